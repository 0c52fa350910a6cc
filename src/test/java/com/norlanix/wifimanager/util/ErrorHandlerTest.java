/*
 * Calls ErrorHandler.printError on a bare Activity and reads the latest dialog's message after
 * idling the main looper, so the dialog posted to it is shown. A plain message is shown as given,
 * while NO_INTERNET is replaced by the error_internet_message string.
 */
package com.norlanix.wifimanager.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.norlanix.wifimanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

    @Test
    public void showsTheMessageOrTheInternetError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both calls pass 0, so only the message decides what the dialog shows.
        ErrorHandler.printError(activity, 0, "Invalid PIN");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Invalid PIN", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ErrorHandler.printError(activity, 0, "NO_INTERNET");
        ShadowLooper.idleMainLooper();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_internet_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
