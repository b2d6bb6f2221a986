package unnamed;

/**
 * A RouteBuilder for links that come from outside a screen: pushes, the deep-link entry, bridge
 * calls.
 */
public class DeepLinkBuilder extends RouteBuilder {
    protected DeepLinkBuilder(String url) {
        super(url);
    }

    public static DeepLinkBuilder of(String url) {
        return new DeepLinkBuilder(url);
    }

    public static DeepLinkBuilder create(String url) {
        return of(url);
    }

    public static DeepLinkBuilder from(String url) {
        return of(url);
    }

    public static DeepLinkBuilder fromUrl(String url) {
        return of(url);
    }

    public static DeepLinkBuilder forUri(String url) {
        return of(url);
    }

    public static DeepLinkBuilder parse(String url) {
        return of(url);
    }

    public static DeepLinkBuilder open(String url) {
        return of(url);
    }
}
