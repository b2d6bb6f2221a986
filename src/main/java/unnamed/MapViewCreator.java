/*
 * Function-reference object for the MapHostView constructor: invoke casts its two arguments to
 * Context and GoogleMapOptions and builds a new view with them. Callers use the shared INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMapOptions;

import kotlin.jvm.functions.Function2;

public final class MapViewCreator extends FunctionRef implements Function2 {
    /**
     * The arity of 2, the name "<init>" and the JVM signature describe the referenced constructor
     * to FunctionRef.
     */
    public static final MapViewCreator INSTANCE = new MapViewCreator(2, MapHostView.class, "<init>", "<init>(Landroid/content/Context;Lcom/google/android/gms/maps/GoogleMapOptions;)V", 0);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new MapHostView((Context) obj, (GoogleMapOptions) obj2);
    }

    public MapViewCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
