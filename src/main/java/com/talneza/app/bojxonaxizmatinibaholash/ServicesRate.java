/*
 * Runs one rating step in which the user picks a score of 5, 4, 3 or 2 and moves on. The radio
 * buttons, their row layouts and the Next button all share the rate field. Choosing 2 opens a
 * dialog that needs a non-empty comment, and that comment is saved to shared preferences under
 * commentKey() before the choice takes effect. Next stores rate under rateKey() and starts
 * nextStep(). onCreate reads layoutId() before looking up any view, so the four hook methods at
 * the end set each step's layout, keys and target.
 */
package com.talneza.app.bojxonaxizmatinibaholash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.snackbar.Snackbar;

public class ServicesRate extends AppCompatActivity {

    /**
     * Name of the private preferences file opened in onCreate; both the comment and the rate of
     * this step are written into this one file.
     */
    public static final String infoPreferences = "infoPref";
    public static final String COMMUNITY_RATE = "communityKey";
    public static final String COMMUNITY_COMMENT = "communityKey";
    public static final String SERVICES_RATE = "servicesRateKey";
    public static final String SERVICES_COMMENT = "servicesCommentKey";
    public static final String APPROVE_COMMENT = "approveCommentKey";
    public static final String APPROVE_RATE = "approveRateKey";
    public static final String INSPECTION_COMMENT = "inspectionCommentKey";
    public static final String INSPECTION_RATE = "inspectionRateKey";
    public static final String DIRECTION_TYPE = "directionTypeKey";
    /**
     * Opened in onCreate before any listener is attached, so every click handler can use it
     * without a null check.
     */
    SharedPreferences sharedPreferences;
    /**
     * Every handler sets all four buttons, so exactly one stays checked after a completed choice.
     */
    private RadioButton buttonFive;
    private RadioButton buttonFour;
    private RadioButton buttonThree;
    private RadioButton buttonTwo;
    private TextView nextButton;
    /**
     * Holds 0 until a choice is made, then 2, 3, 4 or 5 to match the checked button.
     */
    private int rate = 0;
    /**
     * Tapping a row does the same as tapping its button, but only when that button is not already
     * checked.
     */
    private LinearLayout five, four, three, two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen in light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // The view ids looked up below must exist in the layout returned here. Otherwise
        // findViewById returns null and the setOnClickListener calls throw.
        setContentView(layoutId());
        // The light status bar flag needs API 23. It gives dark status bar icons on the light
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getSupportActionBar().hide();
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = getSharedPreferences(infoPreferences, MODE_PRIVATE);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        four = findViewById(R.id.four);
        five = findViewById(R.id.five);
        buttonTwo = findViewById(R.id.two_button);
        buttonThree = findViewById(R.id.three_button);
        buttonFour = findViewById(R.id.four_button);
        buttonFive = findViewById(R.id.five_button);
        nextButton = findViewById(R.id.next_button);
        // Example: a tap here sets rate to 5 and clears 4, 3 and 2, even if 5 was already checked.
        buttonFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate = 5;
                buttonFive.setChecked(true);
                buttonFour.setChecked(false);
                buttonThree.setChecked(false);
                buttonTwo.setChecked(false);
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the row when 5 is already checked changes nothing, because rate is
                // already 5.
                if (!buttonFive.isChecked()) {
                    rate = 5;
                    buttonFive.setChecked(true);
                    buttonFour.setChecked(false);
                    buttonThree.setChecked(false);
                    buttonTwo.setChecked(false);
                }
            }
        });
        buttonFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate = 4;
                buttonFive.setChecked(false);
                buttonFour.setChecked(true);
                buttonThree.setChecked(false);
                buttonTwo.setChecked(false);
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!buttonFour.isChecked()) {
                    rate = 4;
                    buttonFive.setChecked(false);
                    buttonFour.setChecked(true);
                    buttonThree.setChecked(false);
                    buttonTwo.setChecked(false);
                }
            }
        });
        buttonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate = 3;
                buttonFive.setChecked(false);
                buttonFour.setChecked(false);
                buttonThree.setChecked(true);
                buttonTwo.setChecked(false);
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!buttonThree.isChecked()) {
                    rate = 3;
                    buttonFive.setChecked(false);
                    buttonFour.setChecked(false);
                    buttonThree.setChecked(true);
                    buttonTwo.setChecked(false);
                }
            }
        });
        // A score of 2 is not applied here. rate and the checks change only when a non-empty
        // comment is saved in the dialog.
        buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflated with no parent because the dialog becomes the view's container through
                // setView.
                final View alertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.comment_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(ServicesRate.this);
                // Back and outside taps cannot close the dialog, so only save or cancel can close
                // it. One of those two listeners always decides the state of buttonTwo.
                builder.setCancelable(false);
                builder.setView(alertView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                final EditText commentEdittext = alertView.findViewById(R.id.comment_edittext);
                TextView saveComment = alertView.findViewById(R.id.save_comment);
                TextView cancelComment = alertView.findViewById(R.id.cancel_comment);
                saveComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isEmpty trims first, so input of only spaces counts as empty. The error
                        // is shown and the dialog stays open for another try.
                        if (isEmpty(commentEdittext)) {
                            commentEdittext.setError(getResources().getString(R.string.empty_area));
                        } else {
                            rate = 2;
                            buttonFive.setChecked(false);
                            buttonFour.setChecked(false);
                            buttonThree.setChecked(false);
                            buttonTwo.setChecked(true);
                            final SharedPreferences.Editor editor = sharedPreferences.edit();
                            // A later save overwrites the earlier comment under the same key.
                            // commit() writes synchronously, so the comment is stored before the
                            // dialog closes.
                            editor.putString(commentKey(), commentEdittext.getText().toString());
                            editor.commit();
                            alertDialog.dismiss();
                        }
                    }
                });
                cancelComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a RadioButton checks it before this listener runs, so cancelling
                        // sets it back to match the rate in place. The other buttons are left as
                        // they were.
                        buttonTwo.setChecked(rate == 2);
                        alertDialog.dismiss();
                    }
                });
            }
        });
        // Opens the same comment dialog as buttonTwo, even when 2 is already chosen, so the
        // comment can be replaced.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View alertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.comment_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(ServicesRate.this);
                builder.setCancelable(false);
                builder.setView(alertView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                final EditText commentEdittext = alertView.findViewById(R.id.comment_edittext);
                TextView saveComment = alertView.findViewById(R.id.save_comment);
                TextView cancelComment = alertView.findViewById(R.id.cancel_comment);
                saveComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEmpty(commentEdittext)) {
                            commentEdittext.setError(getResources().getString(R.string.empty_area));
                        } else {
                            // The row path picks 2 when it is not already checked; the comment
                            // is saved either way.
                            if (!buttonTwo.isChecked()) {
                                rate = 2;
                                buttonFive.setChecked(false);
                                buttonFour.setChecked(false);
                                buttonThree.setChecked(false);
                                buttonTwo.setChecked(true);
                            }
                            final SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString(commentKey(), commentEdittext.getText().toString());
                            editor.commit();
                            alertDialog.dismiss();
                        }
                    }
                });
                // Tapping the row never checks buttonTwo, so cancelling only has to close the
                // dialog and rate stays unchanged.
                cancelComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // rate stays 0 until an option is picked, and 0 means nothing was chosen. The user
                // cannot move on to the next step without a rating, so only 2 to 5 is ever stored
                // under rateKey().
                if (rate != 0) {
                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The int rate is widened to a float, so a 4 is stored as 4.0f.
                    editor.putFloat(rateKey(), rate);
                    // This is also a synchronous write, so the rate is in storage before
                    // the next step starts.
                    editor.commit();
                    // The target screen comes from nextStep(), so a step that overrides it
                    // continues elsewhere without changing this handler.
                    Intent intent = new Intent(ServicesRate.this, nextStep());
                    startActivity(intent);
                } else {
                    // Shows the nothing_selected message for a long Snackbar time and keeps the
                    // user on this step.
                    Snackbar.make(view, getResources().getString(R.string.nothing_selected), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    // The rating steps differ only in their layout, the keys they store under and the screen
    // that Next opens; ComfortsRate overrides these.
    protected int layoutId() {
        // Services layout, which must hold every id that onCreate looks up.
        return R.layout.services_rate;
    }

    /**
     * Key for the services score, stored as a float.
     */
    protected String rateKey() {
        return SERVICES_RATE;
    }

    /**
     * Key for the comment that a score of 2 requires.
     */
    protected String commentKey() {
        return SERVICES_COMMENT;
    }

    /**
     * Services is followed by the comforts step.
     */
    protected Class<?> nextStep() {
        return ComfortsRate.class;
    }

    /**
     * Example: " a " trims to "a", which has length 1, so it is not empty, while "   " trims to
     * length 0.
     */
    private boolean isEmpty(EditText etText) {
        return etText.getText().toString().trim().length() == 0;
    }
}
