package unnamed

/**
 * How the membership screen was entered (the launching intent's "type" extra): [Sugotoku] for
 * "sugotoku", else [Normal]. It picks the screen's colours, icons, fallback title and banners, and
 * a redeemed code's purpose.
 */
enum class ConsentSource {
    Normal,
    Sugotoku,
}
