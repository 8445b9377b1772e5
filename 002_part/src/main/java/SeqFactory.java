/*
 * Holds start, body and count, and on fromRule pairs them with the given rule in a new CountedSeq,
 * so one factory can yield a loop for each rule.
 */
import java.io.Serializable;

final class SeqFactory extends Formula implements Serializable
{/* SeqFactory */
   protected int start;
   protected Formula body;
   protected int count;

   protected SeqFactory(int startf, Formula f, int c)
   {/* SeqFactory.new */
      count = c; body = f; start = startf;
   }/* SeqFactory.new end */

   protected final Formula fromRule(KeyDefinitionPair k)
   {/* SeqFactory.fromRule */
      return new CountedSeq(start, body, count, k);
   }/* SeqFactory.fromRule end */

}/*SeqFactory end */
