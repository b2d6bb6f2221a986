package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.text.Charsets;
import kotlin.collections.EmptyList;

public final class HttpUrlBuilder {

    /**
     * Stored percent-encoded; build decodes it.
     */
    public String encodedPath;
    public FormBuilder queryParameters;
    /**
     * 0 means unset; setPort keeps it within 0 to 65535.
     */
    public int port;

    /**
     * Source of the host, scheme and port that applyDefaults uses when the host is empty.
     */
    public static final HttpUrl defaultUrl = ViewModelResolver.parse("http://localhost");
    public String host;
    public UrlScheme scheme;
    public String username;
    public String password;
    public QueryBuilder queryBuilder;
    /**
     * Segments are stored encoded and decoded in build.
     */
    public List pathSegments;
    public boolean trailingSlash;

    public HttpUrlBuilder() {
        // The two loops below encode these defaults into pathSegments and the FormBuilder.
        Iterable defaultPathSegments = EmptyList.a;
        PaymentMethodParams.Companion.getClass();
        Headers defaultQueryParameters = PaymentMethodParamsBuilder.EMPTY;

        this.host = "";
        this.trailingSlash = false;
        this.port = 0;
        this.scheme = null;
        this.username = null;
        this.password = null;
        PercentEncoder encoder = UrlCodec.ALLOWED_CHARS;

        Charset charset = Charsets.UTF_8;
        byte[] bytes = ComposeUtilsKt.toBytes("", charset);
        int byteCount = bytes.length;
        StringBuilder encodedPathBuilder = new StringBuilder(byteCount);

        // Spaces become %20; characters outside both allowed sets are percent-encoded
        for (byte b : bytes) {
            if ((b != ' ')) {
                if (!UrlCodec.ALLOWED_CHARS.contains(b) && !UrlCodec.EXTRA_ALLOWED_CHARS.contains(b)) {
                    UrlCodec.appendPercentEncoded(encodedPathBuilder, b);
                } else {
                    encodedPathBuilder.append((char) b);
                }
            } else {
                encodedPathBuilder.append("%20");
            }
        }
        this.encodedPath = encodedPathBuilder.toString();

        ArrayList defaultPathSegments_iterator = new ArrayList(CollectionSizes.sizeOrDefault(defaultPathSegments, 10));

        for (Object segment : defaultPathSegments) {
            String s2 = (String) segment;
            s2.getClass();
            // Each default segment is encoded before it is stored, because build decodes every
            // entry of pathSegments.
            defaultPathSegments_iterator.add(UrlCodec.encodePathPart(2, s2));
        }
        this.pathSegments = defaultPathSegments_iterator;

        FormBuilder fb1 = new FormBuilder((byte) 1);
        for (String headerName : (Set<String>) defaultQueryParameters.names()) {
            List headerValuesList = defaultQueryParameters.e(headerName);
            // A name with no value list is still appended, with an empty list of values.
            if (headerValuesList == null)
                headerValuesList = EmptyList.a;
            String encodedPartName = UrlCodec.encodeParameter(headerName, false);
            Iterable header_iterable = (Iterable) headerValuesList;
            ArrayList headerIteratorList = new ArrayList(CollectionSizes.sizeOrDefault(header_iterable, 10));

            for (Object item : header_iterable) {
                String value = (String) item;
                value.getClass();
                headerIteratorList.add(UrlCodec.encodeParameter(value, true));
            }
            fb1.appendAll(encodedPartName, headerIteratorList);
        }
        this.queryParameters = fb1;
        // build reads the parameters from queryBuilder.builder, not from queryParameters directly.
        this.queryBuilder = new QueryBuilder(this.queryParameters, (byte) 26);
    }

    public final HttpUrl build() {
        // Defaults must be applied first so that the host, scheme and port read below are filled
        // in.
        this.applyDefaults();
        UrlScheme urlScheme = this.scheme;
        String str = this.host;
        int n = this.port;

        Iterable pathSegmentsIterator = (Iterable) this.pathSegments;
        ArrayList decodedSegments = new ArrayList(CollectionSizes.sizeOrDefault(pathSegmentsIterator, 10));

        for (Object segment : pathSegmentsIterator) {
            String value = (String) segment;
            // Segments, path, username and password are kept encoded and are decoded only here;
            // the HttpUrl also receives the encoded text from buildString.
            decodedSegments.add(UrlCodec.decode(value));
        }
        PaymentMethodParams parameters = FontSizes.build((FormBuilder) this.queryBuilder.builder);

        String pathString = this.encodedPath;
        String pString = UrlCodec.decodeWithDefaults(0, 0, 15, pathString);
        String string = this.username;
        if (string != null) {
            string = UrlCodec.decode(string);
        }
        String string2 = this.password;
        if (string2 != null) {
            string2 = UrlCodec.decode(string2);
        }
        boolean v = this.trailingSlash;
        // buildString applies the defaults again before UrlWriter writes the fields.
        String sb = buildString();

        return new HttpUrl(
                urlScheme, str, n, decodedSegments, parameters, pString, string, string2, v, sb
        );
    }

    public final String buildString() {
        this.applyDefaults();
        StringBuilder sb = new StringBuilder(256);
        UrlWriter.writeTo(this, sb);
        return sb.toString();
    }

    public final void applyDefaults() {
        String string = this.host;
        // An empty host is treated the same as a missing one.
        if (string.length() <= 0) {
            string = null;
        }
        // Defaults apply only when the host is empty and the effective scheme (a null scheme
        // counts as UrlScheme.DEFAULT) is not named "file", so a file URL keeps its empty host.
        if (!((string != null) || getScheme().name.equals("file"))) {
            HttpUrl u = unnamed.HttpUrlBuilder.defaultUrl;
            this.host = u.a;
            // The host is always replaced here, but the scheme and port are filled only when
            // unset, so values set explicitly are kept.
            if (this.scheme == null) {
                this.scheme = u.g;
            }
            if (this.port == 0) {
                // Goes through setPort so that the range check applies.
                this.setPort(u.b);
            }
        }
    }

    /**
     * Return scheme or default scheme
     */
    public final UrlScheme getScheme() {
        UrlScheme scheme = this.scheme;

        return scheme == null ? UrlScheme.DEFAULT : scheme;
    }

    public final void setPathSegments(List values) {
        // getClass throws a NullPointerException on null, so pathSegments can never become null;
        // the given list is stored directly.
        values.getClass();
        this.pathSegments = values;
    }

    public final void setPort(int port) {
        // Accepts 0 through 65535, with 0 meaning unset; for example, 70000 leaves port unchanged
        // and sends the message to Logger4.reportError.
        if ((port >= 0 && port < 65536)) {
            this.port = port;
        } else {
            Logger4.reportError(StringUtils2.joinNumber(port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
        }
    }

    @Override
    public final String toString() {
        // Unlike buildString, no defaults are applied here, so it shows the fields exactly as they
        // are currently set.
        StringBuilder sb = new StringBuilder(256);
        UrlWriter.writeTo(this, sb);
        return sb.toString();
    }
}
