/*
 * Resolves a Typeface for family, weight, style and synthesis through the repository's matcher. A
 * non-null FontResult is unwrapped to its Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoader implements FunctionLambda {
    public final FontRepository loader;

    public TypefaceLoader(FontRepository fontRepository) {
        this.loader = fontRepository;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        FontRepository fontRepository = this.loader;
        TypefaceResolver matcher = fontRepository.matcher;
        FontResult found = ((FontMatcherImpl) matcher).match((TypefaceFamily) p1, (TypefaceWeight) p2, ((TypefaceStyle) p3).value, ((TypefaceSynthesis) p4).value);
        if (found instanceof FontResult) {
            return (Typeface) found.value;
        }
        // A null match is wrapped in a PendingFontResult linked to the current pending head. That
        // wrapper becomes the new head before resolve runs.
        PendingFontResult newPending = new PendingFontResult(found, fontRepository.pending);
        fontRepository.pending = newPending;
        return newPending.resolve();
    }
}
