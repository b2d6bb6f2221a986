/*
 * Composes the share row for mode 0: four brand buttons, each given a click action that is
 * remembered across compositions and rebuilt only when the context or share content changes. The
 * remembered slots are read in a fixed Facebook, X, LINE, WhatsApp order, which must stay the same
 * on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import android.content.Context;

import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One lambda class serves two composable bodies, selected by mode. Mode 0 draws the share-button
 * row, and any other mode draws the full-width content section (its body is in ContentSectionLambda).
 */
public final class SnsShareButtonsLambda implements Function3 {
   /**
    * 0 selects the share row; every other value takes the default branch.
    */
   public final byte mode;
   /**
    * Holds the Context in mode 0, while content holds the ShareContent.
    */
   public final Object scope;
   public final Object content;

   public SnsShareButtonsLambda(Object scope, Object content, byte mode) {
      this.mode = mode;
      this.scope = scope;
      this.content = content;
   }

   /**
    * Arguments arrive untyped as the receiver scope, the Composer and the change-flag integer, and
    * each mode casts them before use.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      byte mode = this.mode;
      Object content = this.content;
      Object scope = this.scope;
      switch (mode) {
         case 0: {
            RowScope rowScope = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = ((Number) flagsArg).intValue();
            ShareContent shareContent = (ShareContent) content;
            Context context = (Context) scope;
            rowScope.getClass();
            // With flags 16 the check (flags & 0x11) != 16 is false, which allows a skip; 17 or 0
            // make it true and force execution.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // The non-short-circuit | makes both change checks run on every pass, so the
               // composer reads the same sequence of slots each time.
               boolean changed1 = composer.changedInstance(context) | composer.changed(shareContent);
               Object facebookAction = composer.rememberedValue();
               Object empty = RememberDefaults.EMPTY;
               // Reuse the stored action unless an input changed or the slot still holds the EMPTY
               // sentinel from a first composition.
               if (changed1 || facebookAction == empty) {
                  // The trailing byte, 0 to 3 in button order, is what distinguishes the four
                  // actions built from the same context and content.
                  facebookAction = new SnsShareAction(context, shareContent, (byte) 0);
                  composer.updateRememberedValue(facebookAction);
               }
               ShareButtons.shareButton(R.drawable.vector_facebook_01, "Facebook", "com.facebook.katana", (Function0) facebookAction, composer, 432);
               // The X label stacks X above the localized twitter string on a second line.
               String twitterLabel = "X\n" + Dispatch.stringResource(R.string.twitter, composer);
               boolean changed2 = composer.changedInstance(context) | composer.changed(shareContent);
               Object twitterAction = composer.rememberedValue();
               if (changed2 || twitterAction == empty) {
                  twitterAction = new SnsShareAction(context, shareContent, (byte) 1);
                  composer.updateRememberedValue(twitterAction);
               }
               ShareButtons.shareButton(R.mipmap.img_sns_x_01, twitterLabel, "com.twitter.android", (Function0) twitterAction, composer, 384);
               boolean changed3 = composer.changedInstance(context) | composer.changed(shareContent);
               Object lineAction = composer.rememberedValue();
               if (changed3 || lineAction == empty) {
                  lineAction = new SnsShareAction(context, shareContent, (byte) 2);
                  composer.updateRememberedValue(lineAction);
               }
               ShareButtons.shareButton(R.mipmap.img_line_01, "LINE", "jp.naver.line.android", (Function0) lineAction, composer, 432);
               boolean changed4 = composer.changedInstance(context) | composer.changed(shareContent);
               Object whatsappAction = composer.rememberedValue();
               if (changed4 || whatsappAction == empty) {
                  whatsappAction = new SnsShareAction(context, shareContent, (byte) 3);
                  composer.updateRememberedValue(whatsappAction);
               }
               ShareButtons.shareButton(R.drawable.vector_whatsapp_02, "WhatsApp", "com.whatsapp", (Function0) whatsappAction, composer, 432);
            } else {
               // Skipping leaves the previously composed buttons in place.
               composer.skipToGroupEnd();
            }
            // Unit is returned whether or not the body ran.
            return Unit.INSTANCE;
         }
         default: {
            // Any mode other than 0 lands here. It was a second lambda that R8 merged into this
            // class (ContentSectionLambda, out of the build: its section is not in the tree), and
            // nothing in the tree builds this class with another mode, so it composes nothing.
            ColumnScope columnScope = (ColumnScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = ((Number) flagsArg).intValue();
            columnScope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
