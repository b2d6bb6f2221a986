package unnamed;

import java.text.BreakIterator;

/**
 * Splits a text at its word boundaries (compose-ui's word segment iterator): one shared instance,
 * over the BreakIterator that ThankYouScreenKt.getWordBreakIterator gives it.
 */
public final class WordSegmenter {
    public static WordSegmenter instance;

    public BreakIterator breakIterator;

    public WordSegmenter(byte kind) {
    }
}
