package unnamed;

/**
 * Mobile carrier, identified by its service name.
 */
public enum MobileCarrier {
    UNKNOWN("unknown"),AU("au"),DOCOMO("docomo"),SOFTBANK("softbank");
    /**
     * Lowercase service name, so it differs from the constant's name.
     */
    public final String code;
    MobileCarrier(String code){
        this.code = code;
    }
}
