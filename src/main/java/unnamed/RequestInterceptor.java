package unnamed;

/**
 * Runs before a route's target opens. It must end by calling request.interceptor.onContinue() to
 * go on, or onInterrupt() to stop the request.
 */
public interface RequestInterceptor {
    void handle(RouteBuilder request);
}
