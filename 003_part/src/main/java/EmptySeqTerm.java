/*
 * A Pattern whose describe and typeName both return the fixed name ImpSeq.Empty.
 */
import java.io.Serializable;

final class EmptySeqTerm extends Pattern implements Serializable {
    protected EmptySeqTerm() {
    }

    public String describe() {
        return "ImpSeq.Empty";
    }

    public String typeName() {
        return "ImpSeq.Empty";
    }
}
