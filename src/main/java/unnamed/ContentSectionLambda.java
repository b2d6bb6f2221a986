package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A column's full-width content section, the second composable body that R8 merged into
 * SnsShareButtonsLambda (its modes other than 0; moved here so that the share row builds without
 * it). Nothing in the tree builds it, and the section it lays out (ContentSection, over an
 * ItemState's value) is not in the tree, so this file stays out of the build.
 */
public final class ContentSectionLambda implements Function3 {
   public final Object scope;
   public final Object content;

   public ContentSectionLambda(Object scope, Object content) {
      this.scope = scope;
      this.content = content;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      Object content = this.content;
      Object scope = this.scope;
      // Scope must be an ItemState and content a Function1.
      ColumnScope columnScope = (ColumnScope) receiver;
      Composer composer = (Composer) composerArg;
      int flags = ((Number) flagsArg).intValue();
      columnScope.getClass();
      if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
         ContentSection.show(MaterialThemeTokens.fillWidth(EmptyContext.DEFAULT, 1.0F), ((ItemState) scope).value, (Function1) content, composer, 6);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
