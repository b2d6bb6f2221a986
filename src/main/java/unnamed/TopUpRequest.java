/*
 * An immutable request holding a source, options, a listener and a possibly null code. It exposes
 * the listener, code and source through the BaseRequest overrides, and options only through its
 * field.
 */
package unnamed;

public final class TopUpRequest extends BaseRequest {
    public final RequestSource source;
    public final ResultCallback4 options;
    public final HelperResult listener;
    public final Integer code;

    public TopUpRequest(RequestSource requestSource, ResultCallback4 resultCallback4, HelperResult helperResult, Integer num) {
        this.source = requestSource;
        this.options = resultCallback4;
        this.listener = helperResult;
        this.code = num;
    }

    @Override
    public final HelperResult getListener() {
        return this.listener;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final RequestOrigin getSource() {
        return this.source;
    }
}
