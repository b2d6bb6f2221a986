/*
 * For a stored url, tag 0 navigates to it through RouteBuilder and returns Unit. Tag 1 checks the
 * url against the primary RouteTable entry's route name, and any other tag checks it against the
 * secondary entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UrlSchemeResolver implements Function0 {
    public final byte tag;
    public final String url;

    public UrlSchemeResolver(String url, byte literal) {
        this.tag = literal;
        this.url = url;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                RouteBuilder.of(this.url).navigate(null, null);
                return Unit.INSTANCE;
            case 1: {
                // Returns the route prefix if it matches the url, otherwise an empty string
                String prefix = CameraTimestampFormatter.concat(new StringBuilder(), RouteTable.primary.route.name, '.');
                String matched = null;
                if (kotlin.text.StringsKt.startsWith(this.url, prefix, false)) {
                    matched = prefix;
                }
                return matched != null ? matched : "";
            }
            default: {
                String prefix2 = CameraTimestampFormatter.concat(new StringBuilder(), RouteTable.secondary.route.name, '.');
                String matched2 = null;
                if (kotlin.text.StringsKt.startsWith(this.url, prefix2, false)) {
                    matched2 = prefix2;
                }
                return matched2 != null ? matched2 : "";
            }
        }
    }
}
