package unnamed

// Names the cap part's files (CaptureFunction, RentalScreens3, PaymentScreenKt) call under their own names.

/** Kotlin's listOf(element): a one-element list that cannot change. */
object SingletonLists {
    @JvmStatic fun of(element: Any?): List<Any?> = java.util.Collections.singletonList(element)
}
