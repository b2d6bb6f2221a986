/*
 * A PurchaseEntry for a PassProduct that keeps its product, session, price and count exactly as
 * given and returns three of them through the overridden getters. The session has no getter here.
 */
package unnamed;

public final class PassItem extends PurchaseEntry {
    public final PassProduct product;
    public final ResultCallback4 session;
    public final HelperResult price;
    public final Integer count;

    public PassItem(PassProduct product, ResultCallback4 session, HelperResult price, Integer count) {
        this.product = product;
        this.session = session;
        this.price = price;
        this.count = count;
    }

    @Override
    public final HelperResult getPrice() {
        return this.price;
    }

    @Override
    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final ProductInfo getProduct() {
        return this.product;
    }
}
