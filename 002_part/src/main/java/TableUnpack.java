/*
 * Wraps a term by passing the table and the term to Globals.substBound, the same call PairsBuilder
 * makes.
 */
import java.io.Serializable;

/*
  Fields: table.
*/
final class TableUnpack extends Formula implements Serializable {
    protected NamedTreeNode table;
    protected TableUnpack(NamedTreeNode table) {
        this.table = table;
    }
    protected final Term wrapTerm(final Term term) {
        return Globals.substBound(table, term);
    }
}
