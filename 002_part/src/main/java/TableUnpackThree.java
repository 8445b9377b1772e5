/*
 * Behaves the same as TableUnpack: wrapTerm hands the table and term to Globals.substBound and
 * returns its result.
 */
import java.io.Serializable;

/*
  Fields: table.
*/
final class TableUnpackThree extends Formula implements Serializable {
    protected NamedTreeNode table;
    protected TableUnpackThree(NamedTreeNode table) {
        this.table = table;
    }
    protected final Term wrapTerm(final Term term) {
        return Globals.substBound(table, term);
    }
}
