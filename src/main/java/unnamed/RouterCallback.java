package unnamed;

/** Told how a route request ended. */
public interface RouterCallback {
    void onResult(RouteResult result);
}
