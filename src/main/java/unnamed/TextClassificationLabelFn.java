/*
 * A composable Function2 that returns the label of a captured TextClassification as a String, read
 * inside a replaceable group. The first argument is taken as the Composer and the second is not
 * read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function2;

public final class TextClassificationLabelFn implements Function2 {
    public final TextClassification $textClassification;

    public TextClassificationLabelFn(TextClassification textClassification) {
        this.$textClassification = textClassification;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        TextClassification textClassification = this.$textClassification;
        Composer composer = (Composer) object;
        composer.startReplaceableGroup(950061013);
        // String.valueOf turns a null label into the text "null" instead of throwing.
        String string = String.valueOf(textClassification.getLabel());
        composer.endReplaceableGroup();
        return string;
    }
}
