package unnamed

/** Where a place stands against its opening hours now; OpeningHours labels and colours it by ordinal. */
enum class HoursStatus {
    CLOSED,
    OPENING,
    CLOSING_SOON,
}
