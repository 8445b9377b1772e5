/*
 * Behaves the same as TableUnpack and TableUnpackThree: wrapTerm returns Globals.substBound
 * applied with the stored table.
 */
import java.io.Serializable;

/*
  Fields: table.
*/
final class TableUnpackTwo extends Formula implements Serializable {
    protected NamedTreeNode table;
    protected TableUnpackTwo(NamedTreeNode table) {
        this.table = table;
    }
    protected final Term wrapTerm(final Term term) {
        return Globals.substBound(table, term);
    }
}
