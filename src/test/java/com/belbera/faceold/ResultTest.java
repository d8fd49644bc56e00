/*
 * Robolectric tests for the Result activity, which first shows progress and then a queue message
 * with a load button. Tests wait for load to appear using MainActivityTest's looper helper. They
 * then drive the nickname dialog, where an empty nick must change nothing and a non-empty one ends
 * the flow with a restart button.
 */
package com.belbera.faceold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    /**
     * Built fresh for every test method and already resumed.
     */
    private final Result activity = Robolectric.buildActivity(Result.class).setup().get();

    @Test
    public void progressThenQueuePlace() throws Exception {
        assertEquals(View.VISIBLE, activity.progress.getVisibility());
        assertEquals(View.GONE, activity.text.getVisibility());
        assertEquals(View.GONE, activity.load.getVisibility());
        assertEquals(View.GONE, activity.restart.getVisibility());
        MainActivityTest.idleUntilVisible(activity.load);
        assertEquals(View.GONE, activity.progress.getVisibility());
        // The regex must match the whole text, capturing the place and the total.
        Matcher queue = Pattern.compile("Ваша очередь (\\d+) из (\\d+)").matcher(activity.text.getText());
        assertTrue(queue.matches());
        int place = Integer.parseInt(queue.group(1)), from = Integer.parseInt(queue.group(2));
        // Bounds check: the place is below 100, the place is not past the total, and the total
        // exceeds the place by less than 100. For example, place 42 of 97 passes, but 42 of 150
        // fails.
        assertTrue(place < 100 && place <= from && from < place + 100);
    }

    /**
     * Opens the nick dialog with load, types into the first child of the dialog's custom panel,
     * confirms, and idles the looper so that the click's effects land.
     */
    private AlertDialog askNick(String nick) {
        activity.load.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(nick);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void nickDialogKeepsLoadWhenEmptyAndShowsRestartWithNick() throws Exception {
        MainActivityTest.idleUntilVisible(activity.load);
        String queue = activity.text.getText().toString();
        // An empty nick must leave load visible and the queue text untouched.
        AlertDialog dialog = askNick("");
        assertEquals("Получить фото", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Введите ваш ник", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, activity.load.getVisibility());
        assertEquals(queue, activity.text.getText().toString());

        askNick("nick");
        assertEquals(View.GONE, activity.load.getVisibility());
        // A valid nick appends a notice after a blank line to the unchanged queue text.
        assertEquals(queue + "\n\nВаше фото придет к вам c помощью уведомления", activity.text.getText().toString());
        assertEquals(View.VISIBLE, activity.restart.getVisibility());
    }

    @Test
    public void restartFinishesAndStartsMainActivity() {
        activity.restart.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
