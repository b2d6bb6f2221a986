/*
 * Immutable value carrying a token, its expiration timestamp and a response code, with value
 * equality, a matching hash and a readable toString. createDefault returns a TokenResultBuilder
 * with the expiration preset to 0.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    /**
     * Arguments come as token, code, timestamp, which differs from the field order.
     */
    public TokenResult(String token, int responseCode, long tokenExpirationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public static TokenResultBuilder createDefault() {
        TokenResultBuilder builder = new TokenResultBuilder();
        builder.setTokenExpirationTimestamp(0L);
        return builder;
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final String getToken() {
        return token;
    }

    public final long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof TokenResult) {
                TokenResult other = (TokenResult) o;
                String otherToken = other.token;
                String token = this.token;
                if ((token == null ? otherToken == null : token.equals(otherToken)) && tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
                    int otherCode = other.responseCode;
                    int code = this.responseCode;
                    // Code 0 matches only 0; other codes are compared through
                    // SharedHelpers.sameCode.
                    if (code == 0 ? otherCode == 0 : SharedHelpers.sameCode(code, otherCode)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // 0xf4243 is 1000003, the same multiplier used at each step. The timestamp is folded by
        // XOR-ing its high and low 32 bits, and a code of 0 adds nothing.
        int hash = ((token == null ? 0 : token.hashCode()) ^ 0xf4243) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        int code = this.responseCode;
        return (hash ^ (int) (expiration >>> 32 ^ expiration)) * 1000003 ^ (code != 0 ? SharedHelpers.codeHash(code) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TokenResult{token=").append(token).append(", tokenExpirationTimestamp=")
                .append(tokenExpirationTimestamp).append(", responseCode=");
        int code = this.responseCode;
        // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR; any other value, 0 included,
        // prints the text null.
        return builder.append(code != 1 ? code != 2 ? code != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK").append("}")
                .toString();
    }
}
