/*
 * Static helpers that build a failure result from an exception, pick the first or second ej9
 * linked from an unwrapped ki5, and hold a default bq1 content built from a ContentSwitchLambda.
 */
package unnamed;

public abstract class ResultHelpers
{
    public static ads_mobile_sdk.dn2 buildFailure(final Exception handled, final Exception ex) {
        final ads_mobile_sdk.z14 builder = ads_mobile_sdk.p24.a();
        builder.a(ex);
        return builder.e();
    }
    
    /**
     * An rk3 yields its b part, a bare ej9 is returned as is, and anything else calls zy8.f() and
     * then returns null; getSecondaryLink differs only in taking c.
     */
    public static final ej9 getPrimaryLink(final ki5 kotlinType) {
        final xqa unwrapped = kotlinType.l0();
        if (unwrapped instanceof rk3) {
            return ((rk3)unwrapped).b;
        }
        if (unwrapped instanceof ej9) {
            return (ej9)unwrapped;
        }
        zy8.f();
        return null;
    }
    
    public static final ej9 getSecondaryLink(final ki5 kotlinType) {
        final xqa unwrapped = kotlinType.l0();
        if (unwrapped instanceof rk3) {
            return ((rk3)unwrapped).c;
        }
        if (unwrapped instanceof ej9) {
            return (ej9)unwrapped;
        }
        zy8.f();
        return null;
    }
    
    public static final bq1 defaultContent;
    
    static {
        final ContentSwitchLambda lambda = new ContentSwitchLambda((byte)16);
        defaultContent = new bq1(1570930506, false, lambda);
    }
}
