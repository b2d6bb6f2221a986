/*
 * A FrameLayout that shows a map through a MapDelegate. Every constructor creates the delegate
 * with this view, its context and a set of map options.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

public class MapView extends FrameLayout {
   public final MapDelegate mapDelegate;

   public MapView(Context context) {
      super(context);
      this.mapDelegate = new MapDelegate(this, context, null);
      // Making the view clickable lets it receive touch events.
      this.setClickable(true);
   }

   public MapView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Here the options are read from the XML attributes, while the context-only constructor
      // passes null and the last constructor takes the options directly.
      this.mapDelegate = new MapDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
      this.setClickable(true);
   }

   public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.mapDelegate = new MapDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
      this.setClickable(true);
   }

   public MapView(Context context, GoogleMapOptions options) {
      super(context);
      this.mapDelegate = new MapDelegate(this, context, options);
      this.setClickable(true);
   }
}
