/*
 * Supplies a page index from the pager, chosen by the discriminator byte. Cases 0 and 1 return the
 * current page. Any other value returns the target page while the pager state is not ready, and
 * null once it is ready. The pager is read fresh on each call, so the result reflects its state at
 * that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final
class ViewIndexSupplier implements Function0 {

    @Override
    public final Object invoke() {
        final int i = discriminator;
        final Pager pager = this.pager;
        switch (i) {
            case 0:
                return Integer.valueOf(pager.currentPage());
            case 1:
                return Integer.valueOf(pager.currentPage());
            case 2:
                if (!(pager.state.isReady())) {
                    return Integer.valueOf(((Number) pager.targetPage.getValue()).intValue());
                }
                return null;
            default:
                if (!(pager.state.isReady())) {
                    return Integer.valueOf(((Number) pager.targetPage.getValue()).intValue());
                }
                return null;
        }
    }

    public ViewIndexSupplier(Pager pagerState, byte b) {
        this.discriminator = b;
        this.pager = pagerState;
    }

    public final byte discriminator;
    public final Pager pager;
}
