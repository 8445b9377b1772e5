/*
 * Applies the table through Globals.substAll to terms and to plain text. Plain text is first
 * wrapped as a TextExpr with flag 0.
 */
import java.io.Serializable;

/*
  Fields: table.
*/
final class TableLookup extends Formula implements Serializable {
    protected NamedTreeNode table;
    protected TableLookup(NamedTreeNode table) {
        this.table = table;
    }
    protected final Term wrapTerm(final Term term) {
        return Globals.substAll(table, term);
    }
    protected final Term makeLeaf(final String text) {
        return Globals.substAll(table, new TextExpr(text, 0));
    }
}
