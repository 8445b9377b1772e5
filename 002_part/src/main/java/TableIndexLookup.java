import java.io.Serializable;

/*
  Fields: table, key.
*/
final class TableIndexLookup extends Formula implements Serializable {
    protected NamedTreeNode table;
    protected String key;
    protected TableIndexLookup(NamedTreeNode table, String key) {
        this.key = key;
        this.table = table;
    }
    protected final int countArgs(final Term term) {
        // Returns the int from Globals.occursIn for the stored key in the table.
        return Globals.occursIn(table, key, term);
    }
}
