/*
 * Reads fontWeightAdjustment from the given Context's current resource configuration, through one
 * shared stateless INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class FontWeightProvider {
    public static final FontWeightProvider INSTANCE = new FontWeightProvider();

    public final int getFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
