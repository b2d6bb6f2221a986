/*
 * An immutable host and port pair. The constructor canonicalizes the host and validates the port,
 * and equals, hashCode and toString all work on those stored values. Two instances built from
 * differently written hosts compare equal when they canonicalize to the same string.
 */
package unnamed;

public final class HostAndPort {
    public final String host;
    public final int port;

    public HostAndPort(String host, int port) {
        String canonicalHost = Hostnames.canonicalize(host);
        // A host that cannot be canonicalized is rejected through Logger4.argumentError.
        if (canonicalHost == null) {
            Logger4.argumentError("unexpected hostname: ".concat(host));
            throw null;
        }
        this.host = canonicalHost;
        // -1 means no port was given and becomes 443. Any other value must lie in 1..65535, so 0
        // or 65536 is rejected.
        if (port == -1) {
            port = 443;
        } else if (1 > port || port >= 65536) {
            Logger4.argumentError(StringUtils.prefixed(port, "unexpected port: "));
            throw null;
        }
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HostAndPort)) {
            return false;
        }
        HostAndPort hostAndPort = (HostAndPort) obj;
        return hostAndPort.host.equals(this.host) && hostAndPort.port == this.port;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        int port = this.port;
        String str = this.host;
        // The port is left out of the string when it is 443. For example, host with 443 gives
        // "host", and host with 8080 gives "host:8080".
        if (port == 443) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str);
        sb.append(':');
        sb.append(port);
        return sb.toString();
    }
}
