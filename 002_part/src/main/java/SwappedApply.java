import java.io.Serializable;

final class SwappedApply extends Formula implements Serializable
{/* SwappedApply */
   protected Formula left;
   protected Formula right;

   protected SwappedApply(Formula l, Formula r)
   {/* SwappedApply.new */
      right = r; left = l;
   }/* SwappedApply.new end*/

   protected final
   Term evalWith(final PairsState s)
   {/* SwappedApply.evalWith */
      // depthFirst receives right before left, the reverse of the constructor's argument order
      return Globals.depthFirst(right, left, s);
   }/* SwappedApply.evalWith end */

}/* SwappedApply end */
