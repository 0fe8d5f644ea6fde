/*
 * Shows the launcher layout in light mode with the action bar hidden, and starts ServicesRate when
 * the start button is clicked; RatingStepsTest clicks that button and checks which activity opens.
 */
package com.talneza.app.bojxonaxizmatinibaholash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * The launcher screen. Start opens ServicesRate, the first rating step.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before setContentView, so the layout inflates with day resources whatever
        // the system's night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ServicesRate.class));
            }
        });
    }
}
