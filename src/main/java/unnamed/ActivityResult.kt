package unnamed

/**
 * The result of an activity started for its result: resultCode and data.
 */
typealias ActivityResult = androidx.activity.result.ActivityResult
