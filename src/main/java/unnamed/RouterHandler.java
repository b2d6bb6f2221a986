package unnamed;

/** The target of a handler route: code that runs instead of an activity. */
public interface RouterHandler {
    void handle(RouteBuilder request, RouteResult result);
}
