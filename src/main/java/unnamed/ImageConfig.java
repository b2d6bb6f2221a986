/*
 * Image settings that hand size, maximum image count, path, when option, the four paddings and the
 * compression list unchanged to ImageConfigBase, keeping only an OutputKind of its own.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class ImageConfig extends ImageConfigBase {
   public final OutputKind options;

   public ImageConfig(Size size, int maxImages, String path, OutputKind options, WhenOption when, LeftPadding paddingLeft, RightPadding paddingRight, TopPadding paddingTop, BottomPadding paddingBottom, List compressLevel) {
      super(size, maxImages, path, when, paddingLeft, paddingRight, paddingTop, paddingBottom, compressLevel);
      this.options = options;
   }
}
