/*
 * Defines shared image option keys, each built with its default value. Two typed getters look a
 * key up in an ImageOptions through DelayUtils.getOption and cast the result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ImageOptionKeys {

    public static final OptionKey sizeKey = new OptionKey(SizeDefaults.DEFAULT);

    public static final OptionKey bitmapConfigKey = new OptionKey(BitmapDefaults.CONFIG);

    /**
     * Created with a null default, unlike the boolean keys.
     */
    public static final OptionKey colorSpaceKey = new OptionKey(null);

    public static final OptionKey allowHardwareKey = new OptionKey(Boolean.TRUE);

    public static final OptionKey nullableKey = new OptionKey(null);

    public static final OptionKey allowRgb565Key = new OptionKey(Boolean.TRUE);

    public static final OptionKey premultipliedKey = new OptionKey(Boolean.TRUE);

    public static final OptionKey disallowAnimatedKey = new OptionKey(Boolean.FALSE);

    /**
     * A stored value that is not a Bitmap.Config throws ClassCastException here.
     */
    public static final Bitmap.Config getBitmapConfig(ImageOptions image) {
        return (Bitmap.Config) DelayUtils.getOption(image, bitmapConfigKey);
    }

    public static final ColorSpace getColorSpace(ImageOptions image) {
        return (ColorSpace) DelayUtils.getOption(image, colorSpaceKey);
    }
}
