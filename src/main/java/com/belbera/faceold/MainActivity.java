/*
 * Lets the user pick an image through the system chooser and shows it. It then animates a circular
 * score from 0 to 100 on a background thread and offers a button that opens Result. The floating
 * button resets the screen and starts a pick. onActivityResult decodes the returned content into
 * the ImageView and reveals load, load starts loadPhoto, and result closes this activity and
 * starts Result. mThread is shared between the click handlers and the worker: the fab interrupts
 * and clears it, and the worker's final UI post checks it for null before revealing result.
 */
package com.belbera.faceold;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wssholmes.stark.circular_score.CircularScoreView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity {
    Button load,help,result;
    CircularScoreView progress;
    ImageView photo;
    TextView text;
    Thread mThread;
    /**
     * Request code passed to startActivityForResult; onActivityResult ignores any result that
     * comes back with a different code.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Every view is looked up before the listeners are wired, since each listener reads these
     * fields; the toolbar has to be found before setSupportActionBar can install it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        photo=findViewById(R.id.photo);
        load=findViewById(R.id.load);
        help=findViewById(R.id.help);
        result=findViewById(R.id.result);
        text=findViewById(R.id.text_action);
        progress=findViewById(R.id.two);
         setSupportActionBar(toolbar);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hide everything from a previous run and stop its animation so a new pick starts
                // clean; load reappears only after an image is shown.
                if (mThread != null) mThread.interrupt();
                mThread = null;
                text.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                 load.setVisibility(View.GONE);
                 result.setVisibility(View.GONE);
                getPhoto();
            }
        });
        // Hiding load right away means it cannot be tapped again to start a second worker while
        // this run is shown; the score view made visible here is the one loadPhoto animates.
        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                 loadPhoto();
            }
        });
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Help();
            }
        });
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs before startActivity, so this activity leaves the back stack and
                // Result's restart button builds a fresh MainActivity instead of returning to this
                // one.
                finish();
                 Intent intent = new Intent(MainActivity.this, Result.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Shows a modal help dialog; with setCancelable(false) a back press or outside tap does not
     * close it, only the Ok button, which dismisses it.
     */
    public void Help(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Справка")
                .setMessage("Данное приложение позволяет получить эффект смены пола для изображений с людьми с помощью искуственного интелекта.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Закрываемся
                        dialog.dismiss();
                    }
                }).setCancelable(false);
        builder.create().show();

    }
    public void loadPhoto(){
        mThread = new Thread(){
            @Override
            public void run() {
                // Posts 101 score updates, 0 through 100, one every 50 ms, so a full run takes
                // about five seconds; finalI holds a copy of i because the Runnable can only
                // capture an effectively final value.
                for (int i = 0; i <= 100; i++) {
                    final int finalI = i;
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress.setScore(finalI);
                            }
                        });
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Posted after the final score update, so result is shown only once the bar has
                // reached 100, and not once a new pick has stopped this run.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mThread == null) return;
                        progress. setVisibility(View.GONE);
                        result.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
            mThread.start();
    }
    /**
     * Asks for content of any image type with ACTION_GET_CONTENT wrapped in a chooser; the pick
     * arrives in onActivityResult tagged with RESULT_LOAD_IMAGE.
     */
    public void getPhoto(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), RESULT_LOAD_IMAGE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code falls through, leaving load hidden, so the user
        // has to pick an image before loadPhoto can be started.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK ) {
            try{
                if(data !=null) {
                    final Uri imageUri = data.getData();
                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    // decodeStream reads the whole stream into a full-size Bitmap on the UI
                    // thread; the stream is closed only after decoding has finished.
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();
                    photo.setImageBitmap(selectedImage);
                    // load is revealed only after the image has been set, so the progress
                    // animation can only start once a picture is on screen.
                    load.setVisibility(View.VISIBLE);
                    }
            }
            catch (FileNotFoundException  e){
                e.printStackTrace();
                Toast.makeText(MainActivity.this, "Image was not found", Toast.LENGTH_SHORT).show();

            }
            catch (IOException e){
                e.printStackTrace();
            }

        }

    }
}
