/*
 * Key format holding a type URL and an output prefix type. requiresPrefix is true for every prefix
 * type except NO_PREFIX. toString prints both fields using the prefix type's label.
 */
package unnamed;

public final class KeyTemplateInfo extends KeyFormat {
    public final String typeUrl;
    public final PrefixType outputPrefixType;

    public KeyTemplateInfo(String typeUrl, PrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override // unnamed.KeyFormat
    public final boolean requiresPrefix() {
        return this.outputPrefixType != PrefixType.NO_PREFIX;
    }

    @Override
    public final String toString() {
        String prefixLabel = this.outputPrefixType.label;
        return StringConcat.concat("(typeUrl=", this.typeUrl, ", outputPrefixType=", prefixLabel, ")");
    }
}
