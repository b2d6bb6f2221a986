/*
 * Builder contract for a MediaItem: set a Uri, an int image source and extras, then call build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface MediaItemBuilder {
  public MediaItem build();
  public void setListener(Uri uri);
  public void setImageSource(int value);
  public void setExtras(Bundle extras);
}
