package unnamed

/**
 * One item of the pass plan's introduction (the other version's PassPlanIntroItem): a [title] and
 * its [description]; either may be missing.
 */
data class IntroductionItem(
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
)
