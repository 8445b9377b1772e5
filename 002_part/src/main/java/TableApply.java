/*
 * Wraps each term by handing it, together with the whole table, to Globals.substAll.
 */
import java.io.Serializable;

/*
  Fields: table.
*/
final class TableApply extends Formula implements Serializable {
    protected NamedTreeNode table;
    protected TableApply(NamedTreeNode table) {
        this.table = table;
    }
    protected final Term wrapTerm(final Term term) {
        return Globals.substAll(table, term);
    }
}
