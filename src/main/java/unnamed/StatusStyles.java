package unnamed;

/** The opening-hours file's shared instance, made once with its kind (the file holds kind 0). */
public final class StatusStyles {
    public final byte kind;

    public StatusStyles(byte kind) {
        this.kind = kind;
    }
}
