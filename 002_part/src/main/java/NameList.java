/*
 * Result of a token-consuming step: the name read and the tokens left after it, as returned by
 * Globals.expectSymbol and parseIdentifier.
 */
import java.io.Serializable;

/*
  Fields: name, rest.
*/
final class NameList implements Serializable {
    protected String name;
    protected SList rest;
    protected NameList(String name, SList rest) {
        this.rest = rest;
        this.name = name;
    }
    protected final String getName() {
        return name;
    }
    protected final SList getRest() {
        return rest;
    }
}
