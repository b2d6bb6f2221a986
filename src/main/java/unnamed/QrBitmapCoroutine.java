/*
 * Coroutine body that makes a code bitmap for the given contents, size, margin and format and
 * publishes it to a settable state. invoke builds a fresh copy through create, stores the scope on
 * it, and runs invokeSuspend once, which finishes without suspending. A bitmap cached under
 * cacheKey in the shared LruCache is published at once. Otherwise the contents are encoded into a
 * bit grid, painted into a new ARGB_8888 bitmap, cached and then published.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QrBitmapCoroutine extends SuspendTask implements Function2 {
    public final String cacheKey;
    public final String contents;
    public final int width;
    public final int height;
    public Object scope;
    public final CodeFormat format;
    public final SettableValue state;
    public final int margin;

    public QrBitmapCoroutine(int width, int height, int margin, CodeFormat format, Continuation continuation, SettableValue state, String cacheKey, String contents) {
        super(2, continuation);
        this.cacheKey = cacheKey;
        this.width = width;
        this.height = height;
        this.state = state;
        this.contents = contents;
        this.format = format;
        this.margin = margin;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every input into the new instance and attaches the scope, so each invoke runs on
        // its own instance rather than this one.
        QrBitmapCoroutine qrBitmapCoroutine = new QrBitmapCoroutine(this.width, this.height, this.margin, this.format, continuation, this.state, this.cacheKey, this.contents);
        qrBitmapCoroutine.scope = obj;
        return qrBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QrBitmapCoroutine) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TaskScope taskScope = (TaskScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        LruCache sharedCache = ImageCache.cache;
        LruCache lruCache = ImageCache.cache;
        Bitmap bitmap;
        // The shared cache may be null; then the lookup and the later put are skipped, and every
        // call encodes again.
        if (lruCache != null) {
            bitmap = (Bitmap) lruCache.get(this.cacheKey);
        } else {
            bitmap = null;
        }
        BitmapImage cachedImage;
        if (bitmap != null) {
            cachedImage = new BitmapImage(bitmap);
        } else {
            cachedImage = null;
        }
        SettableValue settableValue = this.state;
        // A cache hit publishes the stored bitmap and returns without encoding.
        if (cachedImage != null) {
            settableValue.setValue(new ImageResult(cachedImage));
            return Unit.INSTANCE;
        }
        Object result;
        try {
            ResultCompanion2 companion = ResultCompanion.COMPANION;
            Visibility encoder = new Visibility((byte) 14);
            EncodeHint hint = EncodeHint.MARGIN;
            Integer marginValue = new Integer(this.margin);
            // Only the margin hint is passed, as a one-entry map. Any Throwable from encoding is
            // caught and kept as a ResultFailure instead of escaping the coroutine.
            result = encoder.encode(this.contents, this.format, this.width, this.height, HashSetCapacity.mapOf(new Pair<>(hint, marginValue)));
        } catch (Throwable th) {
            ResultCompanion2 companion = ResultCompanion.COMPANION;
            result = new ResultFailure(th);
        }
        // a failed encoding still yields a blank bitmap of the requested size
        BitGrid grid = (BitGrid) (!(result instanceof ResultFailure) ? result : null);
        int bitmapWidth;
        int bitmapHeight;
        // After a successful encode the bitmap takes the grid's own dimensions, not the requested
        // width and height.
        if (grid != null) {
            bitmapWidth = grid.width;
            bitmapHeight = grid.height;
        } else {
            bitmapWidth = this.width;
            bitmapHeight = this.height;
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        for (int x = 0; x < bitmapWidth; x++) {
            for (int y = 0; y < bitmapHeight; y++) {
                // Set grid cells become opaque black (-16777216, 0xFF000000) and all other pixels
                // opaque white (-1). Each pixel is a separate setPixel call, so a 512x512 image
                // makes 262,144 calls.
                bitmapCreateBitmap.setPixel(x, y, grid != null && grid.isSet(x, y) ? -16777216 : -1);
            }
        }
        LruCache lruCache2 = ImageCache.cache;
        if (lruCache2 != null) {
            // The blank bitmap from a failed encode is cached too, so a later call with the same
            // key gets it from the cache.
            lruCache2.put(this.cacheKey, bitmapCreateBitmap);
        }
        settableValue.setValue(new ImageResult(new BitmapImage(bitmapCreateBitmap)));
        return Unit.INSTANCE;
    }
}
