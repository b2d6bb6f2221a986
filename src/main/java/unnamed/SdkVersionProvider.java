/*
 * Chooses a DimensionProvider by platform API level at construction,
 * ModernDimensionProvider.PRIMARY on SDK 34 or newer and ByteTag.TAG_1 below. It then registers
 * the powers of two from 1 to 128 with BoxedCollections.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionProvider implements VersionedProvider {

    public final DimensionProvider provider;

    public SdkVersionProvider() {
        DimensionProvider dimensionProviderPrimary;
        if (Build.VERSION.SDK_INT >= 34) {
            dimensionProviderPrimary = ModernDimensionProvider.PRIMARY;
        } else {
            dimensionProviderPrimary = ByteTag.TAG_1;
        }
        this.provider = dimensionProviderPrimary;
        BoxedCollections.register(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
