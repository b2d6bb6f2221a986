package unnamed;

import javax.net.ssl.SSLException;

/**
 * SSLException that wraps another SSLException under its own message.
 */
public final class SslWrapperException extends SSLException {

	/**
	 * The given SSLException becomes the cause and is returned by getCause().
	 */
	public SslWrapperException(String reason, SSLException sslException) {
		super(reason, sslException);
	}
}
