package unnamed

/** Route chargespot://my_location: the home map moves to the user's location on this event. */
class MyLocationHandler : RouterHandler {
    override fun handle(request: RouteBuilder, result: RouteResult) {
        AppEvents.post("my_location", Unit)
    }
}
