package unnamed

/*
 * Other names of the analytics types, as some Kotlin callers spell them: the tracker, the event
 * (route), the page and the action.
 */
typealias Analytics2 = AnalyticsTracker

typealias AnalyticsScreen = ScreenRoute

typealias AnalyticsSource = ScreenName

typealias AnalyticsAction = ActionType
