/*
 * Associates a PairsState key with a Formula definition; both are stored as given and read back
 * through the final getters.
 */
import java.io.Serializable;

final class KeyDefinitionPair implements Serializable {
    protected PairsState key;
    protected Formula definition;

    protected KeyDefinitionPair(PairsState paramKey, Formula paramDefinition) {
        this.definition = paramDefinition;
        this.key = paramKey;
    }

    protected final PairsState getKey() {
        return this.key;
    }

    protected final Formula getDefinition() {
        return this.definition;
    }
}
