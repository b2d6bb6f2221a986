/*
 * Launches the intent attached to a text classification through a pending intent whose request
 * code comes from the classified text.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextClassificationAction implements Function0 {
   public final Context context;
   public final TextClassification classification;

   public TextClassificationAction(Context context, TextClassification classification) {
      this.context = context;
      this.classification = classification;
   }

   @Override
   public final Object invoke() {
      TextClassification classification = this.classification;
      String text = classification.getText();
      int requestCode;
      if (text != null) {
         // Equal texts give equal request codes, while a null text uses 0.
         requestCode = text.hashCode();
      } else {
         requestCode = 0;
      }

      Intent intent = classification.getIntent();
      // The flag value is passed through as given.
      PendingIntent pendingIntent = PendingIntent.getActivity(this.context, requestCode, intent, 201326592);
      IntentLauncher.launch(pendingIntent);
      // Returns Unit because it implements a Kotlin function with no result.
      return Unit.INSTANCE;
   }
}
