package unnamed;

/** How a route request ended; the states are DRouter's. */
public final class RouteResult {
    public static final String COMPLETE = "complete";
    public static final String NOT_FOUND = "not_found";
    public static final String STOP_BY_INTERCEPTOR = "stop_by_interceptor";
    public static final String ERROR = "error";

    public final RouteBuilder request;
    public String state;
    /** The class name of the activity or handler that the request reached. */
    public String targetName;

    public RouteResult(RouteBuilder request) {
        this.request = request;
    }

    public boolean isSuccess() {
        return COMPLETE.equals(state);
    }
}
