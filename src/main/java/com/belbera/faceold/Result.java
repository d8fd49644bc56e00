/*
 * Shows a circular score that fills from 0 to 100 on a background thread, then reveals a message
 * with two random numbers and a button that asks for a nickname. The layout starts with everything
 * but the score hidden. loadResult drives the score and the final reveal, dialog accepts a
 * non-empty nickname and appends a notice, and restart closes this activity and starts
 * MainActivity again. The nickname is read only to check that it is not empty.
 */
package com.belbera.faceold;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.wssholmes.stark.circular_score.CircularScoreView;

import java.util.Random;

public class Result extends AppCompatActivity {
    TextView text,restart;
    CircularScoreView progress;
    Button load;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        load=findViewById(R.id.load);
        restart=findViewById(R.id.restart);
        text=findViewById(R.id.text);
        progress=findViewById(R.id.two);
        // Only the score is visible at first; text and load are revealed by loadResult, and
        // restart only by a successful dialog.
        text.setVisibility(View.GONE);
        load .setVisibility(View.GONE);
        restart.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        loadResult();
        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog();

            }
        });
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs before startActivity, so Result leaves the back stack and the user
                // lands in a new MainActivity.
                finish();
                Intent intent = new Intent(Result.this, MainActivity.class);
                startActivity(intent);

            }
        });
    }
    public void loadResult(){
        Thread thread = new Thread(){
            @Override
            public void run() {
                // 101 updates 80 ms apart take about eight seconds; an interrupt is only logged
                // and the loop carries on, and the thread is not stored anywhere, so nothing in
                // this class stops it early.
                for (int i = 0; i <= 100; i++) {
                    final int finalI = i;
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress.setScore(finalI);
                            }
                        });
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Posted after the last score update, so text and load appear only once the score
                // has reached 100.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress. setVisibility(View.GONE);
                        load.setVisibility(View.VISIBLE);
                        text.setVisibility(View.VISIBLE);

                        // place is 0 to 99 and total adds another 0 to 99, so total is never below
                        // place. For example, 40 and 25 give "40 из 65".
                        Random random = new Random();
                        int place=random.nextInt(100);
                        int total=place+random.nextInt(100);
                        text.setText(String.format("Ваша очередь %d из %d", place, total));
                    }
                });
            }
        };
        thread.start();
    }
    public void dialog(){
        // The EditText is created here and handed to setView, so the Ok handler reads the typed
        // nickname through this final local.
        final EditText nickEditText = new EditText(this);
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle("Получить фото")
                            .setMessage("Введите ваш ник")
                            .setView(nickEditText)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String nick = String.valueOf(nickEditText.getText());
                                    // An empty nickname changes nothing, and the dialog still
                                    // closes because the positive button dismisses it; tapping
                                    // load again reopens a new dialog.
                                    if (nick.length()>0) {
                                        load.setVisibility(View.GONE);
                                        // Appends to the current text, so the random queue line
                                        // set by loadResult stays above the notice; each further
                                        // successful Ok would append it again, but load is hidden
                                        // here to prevent that.
                                        text.setText(text.getText()+"\n\nВаше фото придет к вам c помощью уведомления");
                                        restart.setVisibility(View.VISIBLE);
                                    }
                                }
                            }).setCancelable(false)
                            .create();
                    dialog.show();

    }
}
