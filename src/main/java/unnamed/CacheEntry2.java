/*
 * Pairs an expiry time with a URL-like object: either a java.net.URL with a code and string
 * payload, or a CacheUrl with neither of those set.
 */
package unnamed;

import java.net.URL;

public final class CacheEntry2 {
	public int code;
	public final Object url;
	public final long expiresAt;
	public Object payload;

	public CacheEntry2(final int code, final URL url, final long expiresAt, final String payload) {
		this.code = code;
		this.url = url;
		this.expiresAt = expiresAt;
		this.payload = payload;
	}

	public CacheEntry2(final long expiresAt, final CacheUrl url) {
		// Fails with a NullPointerException on a null url before any field is set.
		url.getClass();
		this.expiresAt = expiresAt;
		this.url = url;
	}
}
