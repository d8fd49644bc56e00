/*
 * Robolectric tests that drive MainActivity through its screens. Each test builds a fresh, resumed
 * activity, clicks its views, and checks their visibility, toasts, dialogs and started intents.
 * Picking a photo goes through the chooser intent that the fab starts, and a result is then fed
 * back through the shadow activity. The load button runs work on a background thread, so tests
 * wait for it by running the main looper until the result view appears.
 */
package com.belbera.faceold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new test instance for each method, so every test gets its own activity,
     * already taken through setup, which means created, started and resumed.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Runs the main looper while the animation thread works, until view shows or 15 s pass. */
    static void idleUntilVisible(View view) throws InterruptedException {
        // Each round first idles the main looper, which runs whatever the background thread has
        // posted so far, and then sleeps so that the thread can make progress. If the view never
        // appears, the loop just ends and the caller's own assertion reports the failure.
        for (int i = 0; i < 300 && view.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void startShowsToolbarPhotoHintHelpAndFab() {
        assertEquals("FaceOld", activity.getSupportActionBar().getTitle());
        // Before any pick, the photo view already holds a placeholder drawable, and a later test
        // compares against it.
        assertNotNull(activity.photo.getDrawable());
        assertEquals(View.VISIBLE, activity.text.getVisibility());
        assertEquals(View.VISIBLE, activity.help.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        assertEquals(View.GONE, activity.load.getVisibility());
        assertEquals(View.GONE, activity.result.getVisibility());
        assertEquals(View.GONE, activity.progress.getVisibility());
    }

    /**
     * Clicks the fab and takes the chooser request it started off the shadow's queue. The returned
     * intent must be passed back to receiveResult so that its request code matches.
     */
    private ShadowActivity.IntentForResult pick() {
        activity.findViewById(R.id.fab).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void fabStartsChooserAndPickedImageIsShown() throws Exception {
        ShadowActivity.IntentForResult started = pick();
        assertEquals(View.GONE, activity.text.getVisibility());
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent get = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());

        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x3 PNG gives a known width to check once the image is decoded.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FileInputStream in = new FileInputStream(file);
        // The content resolver shadow serves this stream for the file URI, so the activity reads
        // the real bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(Uri.fromFile(file), in);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        assertEquals(4, ((BitmapDrawable) activity.photo.getDrawable()).getBitmap().getWidth());
        // The activity must close the stream it was given once it has decoded the image.
        assertFalse(in.getChannel().isOpen());
        assertEquals(View.VISIBLE, activity.load.getVisibility());
    }

    @Test
    public void missingFileCancelledPickAndOtherRequestCodeShowNothing() {
        Drawable placeholder = activity.photo.getDrawable();
        ShadowActivity.IntentForResult started = pick();
        Intent missing = new Intent().setData(Uri.fromFile(new File(folder.getRoot(), "none.png")));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, missing);
        assertEquals("Image was not found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.load.getVisibility());

        ShadowToast.reset();
        // A cancelled pick and an unknown request code are both expected to be ignored: no toast,
        // the placeholder stays and load stays hidden.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, missing);
        activity.onActivityResult(2, Activity.RESULT_OK, missing);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(placeholder, activity.photo.getDrawable());
        assertEquals(View.GONE, activity.load.getVisibility());
    }

    @Test
    public void loadRunsProgressThenShowsResult() throws Exception {
        activity.load.performClick();
        // The first click starts a background run. Pressing the fab while that run is going must
        // stop it from later revealing the result view.
        Thread first = activity.mThread;
        pick();
        // Waiting for the thread and then idling the looper flushes anything it posted, so the
        // GONE check that follows is final.
        first.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.result.getVisibility());

        // A second, uninterrupted run is expected to swap load for progress, and then progress for
        // the result view.
        activity.load.performClick();
        assertEquals(View.GONE, activity.load.getVisibility());
        assertEquals(View.VISIBLE, activity.progress.getVisibility());
        idleUntilVisible(activity.result);
        assertEquals(View.VISIBLE, activity.result.getVisibility());
        assertEquals(View.GONE, activity.progress.getVisibility());
    }

    @Test
    public void helpShowsDescriptionUntilOk() {
        activity.help.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Справка", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Данное приложение позволяет"));
        // The dialog can't be cancelled, so only the positive button dismisses it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resultFinishesAndStartsResult() {
        // The result view hands off to the Result screen and closes this activity.
        activity.result.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Result.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
