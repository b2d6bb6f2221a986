/*
 * Kotlin no-argument function that launches an Android intent built from a string: mode 0 opens
 * the dialer, mode 1 composes an email to the string as address, and any other mode views the
 * string as a URI. The two-argument constructor fixes mode 1; the three-argument one takes the
 * mode explicitly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentLauncher implements Function0 {
    public final byte mode;
    public final String data;
    public final Context context;

    public IntentLauncher(Context context, String data) {
        mode = 1;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The string is parsed as the whole URI, so it must already carry its scheme for
                // the dialer to accept it.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + data));
                context.startActivity(dialIntent);
                return Unit.INSTANCE;
            case 1:
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + data));
                // Only the email case checks that some activity can handle the intent; the dial
                // and view cases call startActivity directly, which throws
                // ActivityNotFoundException when nothing matches.
                if (mailIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(mailIntent);
                }
                return Unit.INSTANCE;
            default:
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse(data));
                context.startActivity(viewIntent);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the short constructor, but the caller chooses which of the three launch paths
     * invoke takes.
     */
    public IntentLauncher(Context context, String data, byte mode) {
        this.mode = mode;
        this.context = context;
        this.data = data;
    }
}
