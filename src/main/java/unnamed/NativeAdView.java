/*
 * Ad view subclass that keeps its component views in the container returned by
 * getNativeAdViewContainer, keyed by fixed string ids. Each setter writes under the same key its
 * matching getter reads, so a key changed in one must change in the other.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class NativeAdView extends AdViewBase {
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    /**
     * Each of the three constructors passes its arguments unchanged to AdViewBase.
     */
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final View getAdvertiserView() {
        return getNativeAdViewContainer().findView("3005");
    }

    public final View getBodyView() {
        return getNativeAdViewContainer().findView("3004");
    }

    public final View getCreativeSummaryView() {
        return getNativeAdViewContainer().findView("3014");
    }

    /**
     * The view under key "3010" is returned only when it is a MediaContainer; any other view, or a
     * null lookup result, gives null.
     */
    public final MediaContainer getMediaView() {
        View mediaViewChild = getNativeAdViewContainer().findView("3010");
        if (mediaViewChild instanceof MediaContainer) {
            return (MediaContainer) mediaViewChild;
        }
        return null;
    }

    public final View getPriceView() {
        return getNativeAdViewContainer().findView("3007");
    }

    public final View getStoreView() {
        return getNativeAdViewContainer().findView("3006");
    }

    public final void setAdvertiserView(View advertiserView) {
        getNativeAdViewContainer().putView(advertiserView, "3005");
    }

    public final void setBodyView(View bodyView) {
        getNativeAdViewContainer().putView(bodyView, "3004");
    }

    public final void setCreativeSummaryView(View creativeSummaryView) {
        getNativeAdViewContainer().putView(creativeSummaryView, "3014");
    }

    public final void setPriceView(View priceView) {
        getNativeAdViewContainer().putView(priceView, "3007");
    }

    public final void setStoreView(View storeView) {
        getNativeAdViewContainer().putView(storeView, "3006");
    }

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
