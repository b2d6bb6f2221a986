package unnamed

/**
 * What a share sends: a title, a link, the text that goes with them and an image, as the web and
 * mini-app bridges' setShareInfo receive them (a missing one is null).
 */
class ShareContent(@JvmField val title: String?, @JvmField val url: String?, desc: String?, @JvmField val image: String?) {
    /** The text shared beside the title and link (the bridges' "description"). */
    @JvmField val content: String? = desc

    val description: String? get() = content
}

/** The share targets, in the order ShareUtil dispatches on. */
typealias ShareTarget = ShareChannel

/** The invite page's names (PageContentLambda) for its share row and the content it shares. */
typealias ChannelContent = SnsShareButtonsLambda
typealias ShareChannels = ShareContent
