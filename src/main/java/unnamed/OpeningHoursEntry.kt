package unnamed

/** One line of opening hours: its status, the detail parts shown joined after it, and a note below. */
class OpeningHoursEntry(
    @JvmField val status: HoursStatus,
    @JvmField val detail: List<String>,
    @JvmField val note: String?,
)
