/*
 * Compose content lambda with two behaviours picked by kind. Kind 0 hands the stored dark flag and
 * title to CardContent.render. Kind 1 draws the title as a single text element whose color and
 * weight depend on dark. The composer and the change mask arrive as the two untyped invoke
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {

    /**
     * Set to 0 or 1 by whichever constructor ran; invoke switches on it, and any value other than
     * 0 takes the title-text branch.
     */
    public final byte kind;
    public final boolean dark;
    public final String title;

    public CardContentLambda(String title, boolean dark, int ignored) {
        this.kind = 0;
        this.dark = dark;
        this.title = title;
    }

    public CardContentLambda(boolean dark, String title) {
        this.kind = 1;
        this.dark = dark;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        switch (kind) {
            case 0: {
                // Kind 0 ignores the incoming change mask and passes freshly built default flags
                // to the card renderer.
                int defaultFlags = ComposeFlags.defaultFlags(1);
                CardContent.render(dark, title, composer, defaultFlags);
                return Unit.INSTANCE;
            }

            // The body runs when shouldExecute accepts the mask; when the low two bits equal 2 its
            // first argument is false, letting the composer skip. Remembered slots are read in a
            // fixed order, color then weight, on every executing pass.
            default: {
                // Title text composable
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The color is resolved again when dark changed or the slot is empty;
                    // otherwise the remembered Color2 is reused.
                    boolean isChanged = composer.changed(dark);
                    Object value = composer.rememberedValue();
                    long titleColor = ((Color2) (isChanged || value == EmptyComposerKey.EMPTY
                            ? ColorResolver.resolveColor(ColorSpecs.fromArgb(dark ? 4281517567L : 4288256409L), composer)
                            : value)).value;

                    long titleFontSize = FontSizes.scaled(14);

                    isChanged = composer.changed(dark);
                    value = composer.rememberedValue();
                    FontWeight titleFontWeight;
                    // Weight is recomputed and stored whenever dark changed or the slot is empty,
                    // so toggling dark swaps between MEDIUM and normal.
                    if (isChanged || value == EmptyComposerKey.EMPTY) {
                        titleFontWeight = dark ? FontWeights.MEDIUM : FontWeights.normal;
                        composer.updateRememberedValue(titleFontWeight);
                    } else {
                        titleFontWeight = (FontWeight) value;
                    }

                    TextAlignValue alignment = new TextAlignValue(3);
                    ButtonText.render(title, null, titleColor, titleFontSize, titleFontWeight,
                            null, 0L, null, alignment, 0L, 2,
                            false, 2, 0, null, null,
                            composer, 24576, 24960, 240554);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
