/*
 * Small helpers: verbose and warning logging gated on the enabled level of one fixed tag, a shared
 * composable lambda, and conversion of a text field's state into the platform ExtractedText that
 * input methods read.
 */
package unnamed;

import android.util.Log;
import android.view.inputmethod.ExtractedText;

import kotlin.text.StringsKt;

public abstract class ExtractedTextUtils {
    public static final ComposableLambda2 serializer = new ComposableLambda2(-1671268843, false, new SlotContentLambda((byte) 11));

    public static void logVerbose(String str) {
        // Level 2 is Log.VERBOSE; the message is dropped unless that level is enabled for the tag.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", str);
        }
    }

    public static void logWarning(String str) {
        // Level 5 is Log.WARN.
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", str);
        }
    }

    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = textFieldValue.annotatedString.text;
        // The whole text is reported: the offsets span 0 to its length, and a partialStartOffset
        // of -1 marks this as a full report rather than a partial change.
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = textFieldValue.annotatedString.text.length();
        extractedText.partialStartOffset = -1;
        long j = textFieldValue.selection;
        // The selection is a packed long, and TextRange.start and TextRange.end unpack its two
        // ends.
        extractedText.selectionStart = TextRange.start(j);
        extractedText.selectionEnd = TextRange.end(j);
        // 1 marks single-line text: set when the text has no line break
        extractedText.flags = !StringsKt.contains(textFieldValue.annotatedString.text, '\n', false) ? 1 : 0;
        return extractedText;
    }
}
