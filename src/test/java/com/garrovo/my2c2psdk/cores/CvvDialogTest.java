/*
 * Shows CvvDialog on the application context, checks that its btn_close view reads "Close", and
 * checks that clicking it dismisses the dialog.
 */
package com.garrovo.my2c2psdk.cores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;



import com.evdenia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CvvDialogTest {
    @Test
    public void closeButtonDismissesTheDialog() {
        CvvDialog dialog = new CvvDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("Close", ((TextView) dialog.findViewById(R.id.btn_close)).getText().toString());

        // performClick runs the button's click listener directly, with no touch events.
        dialog.findViewById(R.id.btn_close).performClick();

        assertFalse(dialog.isShowing());
    }
}
