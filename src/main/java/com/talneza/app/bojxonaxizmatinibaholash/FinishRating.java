/*
 * Shows the user's finished rating next to everyone's results. onCreate binds the views and reads
 * the stored per-category scores from the preferences file named by infoPreferences. It puts a
 * check icon on the row matching each score, then calls getData. getData sends those scores, the
 * comments and a direction value to the server through Retrofit, and the asynchronous callback
 * fills the UI. For five categories it shows a count and a percentage bar per score (5, 4, 3, 2),
 * plus one overall average. Pressing back restarts MainActivity and closes this screen along with
 * the activities beneath it.
 */
package com.talneza.app.bojxonaxizmatinibaholash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.talneza.app.bojxonaxizmatinibaholash.api.MainAPI;
import com.talneza.app.bojxonaxizmatinibaholash.basicAuth.BasicAuthInterceptor;
import com.talneza.app.bojxonaxizmatinibaholash.requests.MainRequest;
import com.talneza.app.bojxonaxizmatinibaholash.responses.MainResponse;
import com.talneza.app.bojxonaxizmatinibaholash.rows.MainRows;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FinishRating extends AppCompatActivity {
    /**
     * One bar per category and score; the numeric suffix is the score. On a reply, bar N of a
     * category takes its value from response list index N-2, so bar 5 reads index 3 and bar 2
     * reads index 0.
     */
    private ProgressBar communeProgress2,communeProgress3,communeProgress4,communeProgress5;
    private ProgressBar approveProgress2,approveProgress3,approveProgress4,approveProgress5;
    private ProgressBar inspectionProgress2,inspectionProgress3,inspectionProgress4,inspectionProgress5;
    private ProgressBar servicesProgress2,servicesProgress3,servicesProgress4,servicesProgress5;
    private ProgressBar comfortProgress2,comfortProgress3,comfortProgress4,comfortProgress5;
    /**
     * Loading indicator; it is hidden only after a reply with a body has been fully displayed, so
     * it stays visible after a failure or an empty reply.
     */
    private ProgressBar circleProgress;
    private RatingBar ratingBar;
    /**
     * The "Max" views hold the raw count for each score and category, using the same index mapping
     * as the bars; rate shows the overall average with one decimal.
     */
    private TextView rate,commune5Max,commune4Max,commune3Max,commune2Max,approve5Max,approve4Max,approve3Max,approve2Max,inspection5Max,inspection4Max,
            inspection3Max,inspection2Max,services5Max,services4Max,services3Max,services2Max,comfort5Max,comfort4Max,comfort3Max,comfort2Max;
    private int communeFiveProgress = 0;
    /**
     * Per-category weighted means of scores 2–5, and rateFloat, their plain average; all are
     * written only inside onResponse.
     */
    private float rateFloat,midCommune,midApprove,midInspection,midServices,midComfort;
    private MainResponse mainResponse;
    private ArrayList<MainRows> mainRows;
    private String formattedString;
    /**
     * Check icons, one per category and score; at most one per category gets the check image, the
     * one equal to the user's stored score.
     */
    private ImageView commune5check,commune4check,commune3check,commune2check,
            approve5check,approve4check,approve3check,approve2check,
            inspection5check,inspection4check,inspection3check,inspection2check,
            services5check,services4check,services3check,services2check,
            comfort5check,comfort4check,comfort3check,comfort2check;
    /**
     * Preference file name and keys, public so other classes can read and write the same entries;
     * rates are stored as floats, comments as strings.
     */
    public  static final String infoPreferences="infoPref";
    public static final  String COMMUNITY_RATE = "communityRateKey";
    public static final  String INSPECTION_RATE = "inspectionRateKey";
    public static final  String SERVICES_RATE = "servicesRateKey";
    public static final  String COMFORTS_RATE = "comfortsRateKey";
    public static final String APPROVE_RATE = "approveRateKey";
    public static final String COMMUNITY_COMMENT = "communityCommentKey";
    public static final String INSPECTION_COMMENT= "inspectionCommentKey";
    public static final String SERVICES_COMMENT = "servicesCommentKey";
    public static final String COMFORTS_COMMENT = "comfortsCommentKey";
    public static final String APPROVE_COMMENT = "approveCommentKey";
    /**
     * Stored as an int and sent unchanged as the last field of the request; a missing value sends
     * 0.
     */
    public static final String DIRECTION_TYPE = "directionTypeKey";
    // Base URL of the rating server, ending with "/"; unset, the app uses the server's own address.
    public static final String BASE_URL = "baseUrlKey";

    /**
     * Assigned in onCreate before getData runs; getData and the callback both read from it, so it
     * must be set first.
     */
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets the default night mode for the whole app, not just this activity, so every
        // later screen is also forced into light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.finish_rating);
        // The light-status-bar flag only exists from API 23 (M), so older devices skip it and keep
        // their default status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.getSupportActionBar().hide();
        // MODE_PRIVATE keeps the file readable only by this app; it is the same file the key
        // constants above refer to.
        sharedPreferences=getSharedPreferences(infoPreferences,Context.MODE_PRIVATE);
        communeProgress5 = findViewById(R.id.commune_5);
        communeProgress4 = findViewById(R.id.commune_4);
        communeProgress3 = findViewById(R.id.commune_3);
        communeProgress2 = findViewById(R.id.commune_2);

        approveProgress5 = findViewById(R.id.approve_5);
        approveProgress4 = findViewById(R.id.approve_4);
        approveProgress3 = findViewById(R.id.approve_3);
        approveProgress2 = findViewById(R.id.approve_2);

        inspectionProgress5 = findViewById(R.id.inpection_5);
        inspectionProgress4 = findViewById(R.id.inspection_4);
        inspectionProgress3 = findViewById(R.id.inpection_3);
        inspectionProgress2 = findViewById(R.id.inspection_2);

        servicesProgress5 = findViewById(R.id.services_5);
        servicesProgress4 = findViewById(R.id.services_4);
        servicesProgress3 = findViewById(R.id.services_3);
        servicesProgress2 = findViewById(R.id.services_2);

        comfortProgress5 = findViewById(R.id.comfort_5);
        comfortProgress4 = findViewById(R.id.comfort_4);
        comfortProgress3 = findViewById(R.id.comfort_3);
        comfortProgress2 = findViewById(R.id.comfort_2);

        circleProgress=findViewById(R.id.progress_circular);
        ratingBar=findViewById(R.id.rating);
        rate=findViewById(R.id.rate);

        commune5Max=findViewById(R.id.commune_5_max);
        commune4Max=findViewById(R.id.commune_4_max);
        commune3Max=findViewById(R.id.commune_3_max);
        commune2Max=findViewById(R.id.commune_2_max);

        approve5Max=findViewById(R.id.approve_5_max);
        approve4Max=findViewById(R.id.approve_4_max);
        approve3Max=findViewById(R.id.approve_3_max);
        approve2Max=findViewById(R.id.approve_2_max);

        inspection5Max=findViewById(R.id.inspection_5_max);
        inspection4Max=findViewById(R.id.inspection_4_max);
        inspection3Max=findViewById(R.id.inspection_3_max);
        inspection2Max=findViewById(R.id.inspection_2_max);

        services5Max=findViewById(R.id.services_5_max);
        services4Max=findViewById(R.id.services_4_max);
        services3Max=findViewById(R.id.services_3_max);
        services2Max=findViewById(R.id.services_2_max);

        comfort5Max=findViewById(R.id.comfort_5_max);
        comfort4Max=findViewById(R.id.comfort_4_max);
        comfort3Max=findViewById(R.id.comfort_3_max);
        comfort2Max=findViewById(R.id.comfort_2_max);

        commune5check=findViewById(R.id.commune_five_check);
        commune4check=findViewById(R.id.commune_four_check);
        commune3check=findViewById(R.id.commune_three_check);
        commune2check=findViewById(R.id.commune_two_check);

        approve5check=findViewById(R.id.approve_five_check);
        approve4check=findViewById(R.id.approve_four_check);
        approve3check=findViewById(R.id.approve_three_check);
        approve2check=findViewById(R.id.approve_two_check);

        inspection5check=findViewById(R.id.ispection_five_check);
        inspection4check=findViewById(R.id.ispection_four_check);
        inspection3check=findViewById(R.id.ispection_three_check);
        inspection2check=findViewById(R.id.ispection_two_check);

        services5check=findViewById(R.id.services_five_check);
        services4check=findViewById(R.id.services_four_check);
        services3check=findViewById(R.id.services_three_check);
        services2check=findViewById(R.id.services_two_check);

        comfort5check=findViewById(R.id.comfort_five_check);
        comfort4check=findViewById(R.id.comfort_four_check);
        comfort3check=findViewById(R.id.comfort_three_check);
        comfort2check=findViewById(R.id.comfort_two_check);


        // getProgressValue returns a percentage, so the bars need a 0–100 range; only this bar's
        // max is set here, and the other bars keep the max from the layout or ProgressBar's
        // default of 100.
        communeProgress5.setMax(100);

        // Exact float comparison against whole numbers: a missing key (default 0), a score of 1 or
        // a fractional score matches no branch, and that category then shows no check.
        if (sharedPreferences.getFloat(COMMUNITY_RATE,0)==5){
            commune5check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(COMMUNITY_RATE,0)==4){
            commune4check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(COMMUNITY_RATE,0)==3){
            commune3check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(COMMUNITY_RATE,0)==2){
            commune2check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }

        if (sharedPreferences.getFloat(APPROVE_RATE,0)==5){
            approve5check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(APPROVE_RATE,0)==4){
            approve4check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(APPROVE_RATE,0)==3){
            approve3check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(APPROVE_RATE,0)==2){
            approve2check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }

        if (sharedPreferences.getFloat(INSPECTION_RATE,0)==5){
            inspection5check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(INSPECTION_RATE,0)==4){
            inspection4check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(INSPECTION_RATE,0)==3){
            inspection3check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(INSPECTION_RATE,0)==2){
            inspection2check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }

        if (sharedPreferences.getFloat(SERVICES_RATE,0)==5){
            services5check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(SERVICES_RATE,0)==4){
            services4check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(SERVICES_RATE,0)==3){
            services3check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(SERVICES_RATE,0)==2){
            services2check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }

        if (sharedPreferences.getFloat(COMFORTS_RATE,0)==5){
            comfort5check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(COMFORTS_RATE,0)==4){
            comfort4check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(COMFORTS_RATE,0)==3){
            comfort3check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }else if (sharedPreferences.getFloat(COMFORTS_RATE,0)==2){
            comfort2check.setImageResource(R.drawable.ic_baseline_check_circle_24);
        }
        // Called last because the callback writes into the views bound above; the request runs
        // asynchronously, so onCreate returns before any result arrives.
        getData();
    }
    private void getData(){
        // Fields go in the order community, approve, inspection, services, comforts (score then
        // comment), then direction; missing keys send 0 and "".
        MainRequest mainRequest=new MainRequest(sharedPreferences.getFloat(COMMUNITY_RATE,0),
                sharedPreferences.getString(COMMUNITY_COMMENT,""),
                sharedPreferences.getFloat(APPROVE_RATE,0),
                sharedPreferences.getString(APPROVE_COMMENT,""),
                sharedPreferences.getFloat(INSPECTION_RATE,0),
                sharedPreferences.getString(INSPECTION_COMMENT,""),
                sharedPreferences.getFloat(SERVICES_RATE,0),
                sharedPreferences.getString(SERVICES_COMMENT,""),
                sharedPreferences.getFloat(COMFORTS_RATE,0),
                sharedPreferences.getString(COMFORTS_COMMENT,""),sharedPreferences.getInt(DIRECTION_TYPE,0));
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, including the user's comments and
        // every count in the reply.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Keep the basic-auth credentials out of the log
        loggingInterceptor.redactHeader("Authorization");

        // Application interceptors run in the order they are added, so the auth interceptor adds
        // its header before the logging interceptor sees the request; that is why the header
        // redaction above is needed. Write is capped at 11 s, while connect and read each allow 21
        // s.
        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .connectTimeout(21, TimeUnit.SECONDS)
                .readTimeout(21, TimeUnit.SECONDS)
                .writeTimeout(11, TimeUnit.SECONDS)
                .addInterceptor(new BasicAuthInterceptor("admin", "YOUR_PASSWORD"))
                .addInterceptor(loggingInterceptor)
                .build();

        // Retrofit rejects a base URL whose path does not end with "/" by throwing at build time,
        // so a stored override must keep that form.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(sharedPreferences.getString(BASE_URL, "https://rating.example/api/v1/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit generates the MainAPI implementation at runtime from its annotations; the Gson
        // converter turns the request object into the body and the reply into MainResponse.
        MainAPI mainAPI=retrofit.create(MainAPI.class);

        Call<MainResponse> call=mainAPI.getData(mainRequest);

        // enqueue runs the call off the main thread, and on Android Retrofit delivers both
        // callbacks on the main thread, so the views can be updated directly in them.
        call.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                // Retrofit gives a null body for non-2xx replies as well as empty ones, so both
                // cases end here with the toast and the loader left visible.
                mainResponse=response.body();
                if (mainResponse==null){
                    Toast.makeText(getApplicationContext(), R.string.server_error,Toast.LENGTH_LONG).show();
                    return;
                }
                // Each category list must have at least four entries ordered by score ascending
                // (index 0 is score 2, index 3 is score 5); a shorter list throws
                // IndexOutOfBoundsException inside the callback.
                commune5Max.setText(""+mainResponse.getMuomala().get(3).getCount());
                commune4Max.setText(""+mainResponse.getMuomala().get(2).getCount());
                commune3Max.setText(""+mainResponse.getMuomala().get(1).getCount());
                commune2Max.setText(""+mainResponse.getMuomala().get(0).getCount());

                approve5Max.setText(""+mainResponse.getRasmiylashturuv().get(3).getCount());
                approve4Max.setText(""+mainResponse.getRasmiylashturuv().get(2).getCount());
                approve3Max.setText(""+mainResponse.getRasmiylashturuv().get(1).getCount());
                approve2Max.setText(""+mainResponse.getRasmiylashturuv().get(0).getCount());

                inspection5Max.setText(""+mainResponse.getKurik().get(3).getCount());
                inspection4Max.setText(""+mainResponse.getKurik().get(2).getCount());
                inspection3Max.setText(""+mainResponse.getKurik().get(1).getCount());
                inspection2Max.setText(""+mainResponse.getKurik().get(0).getCount());

                services5Max.setText(""+mainResponse.getElektron().get(3).getCount());
                services4Max.setText(""+mainResponse.getElektron().get(2).getCount());
                services3Max.setText(""+mainResponse.getElektron().get(1).getCount());
                services2Max.setText(""+mainResponse.getElektron().get(0).getCount());

                comfort5Max.setText(""+mainResponse.getSharoit().get(3).getCount());
                comfort4Max.setText(""+mainResponse.getSharoit().get(2).getCount());
                comfort3Max.setText(""+mainResponse.getSharoit().get(1).getCount());
                comfort2Max.setText(""+mainResponse.getSharoit().get(0).getCount());


                // Each bar gets its own count as a share of the category's four counts. For
                // example, counts 6, 3, 1, 0 for scores 5, 4, 3, 2 give bars of 60, 30, 10 and 0.
                communeProgress5.setProgress(getProgressValue(mainResponse.getMuomala().get(3).getCount(),mainResponse.getMuomala().get(3).getCount(),mainResponse.getMuomala().get(2).getCount(),mainResponse.getMuomala().get(1).getCount(),mainResponse.getMuomala().get(0).getCount()));
                communeProgress4.setProgress(getProgressValue(mainResponse.getMuomala().get(2).getCount(),mainResponse.getMuomala().get(3).getCount(),mainResponse.getMuomala().get(2).getCount(),mainResponse.getMuomala().get(1).getCount(),mainResponse.getMuomala().get(0).getCount()));
                communeProgress3.setProgress(getProgressValue(mainResponse.getMuomala().get(1).getCount(),mainResponse.getMuomala().get(3).getCount(),mainResponse.getMuomala().get(2).getCount(),mainResponse.getMuomala().get(1).getCount(),mainResponse.getMuomala().get(0).getCount()));
                communeProgress2.setProgress(getProgressValue(mainResponse.getMuomala().get(0).getCount(),mainResponse.getMuomala().get(3).getCount(),mainResponse.getMuomala().get(2).getCount(),mainResponse.getMuomala().get(1).getCount(),mainResponse.getMuomala().get(0).getCount()));

                approveProgress5.setProgress(getProgressValue(mainResponse.getRasmiylashturuv().get(3).getCount(),mainResponse.getRasmiylashturuv().get(3).getCount(),mainResponse.getRasmiylashturuv().get(2).getCount(),mainResponse.getRasmiylashturuv().get(1).getCount(),mainResponse.getRasmiylashturuv().get(0).getCount()));
                approveProgress4.setProgress(getProgressValue(mainResponse.getRasmiylashturuv().get(2).getCount(),mainResponse.getRasmiylashturuv().get(3).getCount(),mainResponse.getRasmiylashturuv().get(2).getCount(),mainResponse.getRasmiylashturuv().get(1).getCount(),mainResponse.getRasmiylashturuv().get(0).getCount()));
                approveProgress3.setProgress(getProgressValue(mainResponse.getRasmiylashturuv().get(1).getCount(),mainResponse.getRasmiylashturuv().get(3).getCount(),mainResponse.getRasmiylashturuv().get(2).getCount(),mainResponse.getRasmiylashturuv().get(1).getCount(),mainResponse.getRasmiylashturuv().get(0).getCount()));
                approveProgress2.setProgress(getProgressValue(mainResponse.getRasmiylashturuv().get(0).getCount(),mainResponse.getRasmiylashturuv().get(3).getCount(),mainResponse.getRasmiylashturuv().get(2).getCount(),mainResponse.getRasmiylashturuv().get(1).getCount(),mainResponse.getRasmiylashturuv().get(0).getCount()));

                inspectionProgress5.setProgress(getProgressValue(mainResponse.getKurik().get(3).getCount(),mainResponse.getKurik().get(3).getCount(),mainResponse.getKurik().get(2).getCount(),mainResponse.getKurik().get(1).getCount(),mainResponse.getKurik().get(0).getCount()));
                inspectionProgress4.setProgress(getProgressValue(mainResponse.getKurik().get(2).getCount(),mainResponse.getKurik().get(3).getCount(),mainResponse.getKurik().get(2).getCount(),mainResponse.getKurik().get(1).getCount(),mainResponse.getKurik().get(0).getCount()));
                inspectionProgress3.setProgress(getProgressValue(mainResponse.getKurik().get(1).getCount(),mainResponse.getKurik().get(3).getCount(),mainResponse.getKurik().get(2).getCount(),mainResponse.getKurik().get(1).getCount(),mainResponse.getKurik().get(0).getCount()));
                inspectionProgress2.setProgress(getProgressValue(mainResponse.getKurik().get(0).getCount(),mainResponse.getKurik().get(3).getCount(),mainResponse.getKurik().get(2).getCount(),mainResponse.getKurik().get(1).getCount(),mainResponse.getKurik().get(0).getCount()));

                servicesProgress5.setProgress(getProgressValue(mainResponse.getElektron().get(3).getCount(),mainResponse.getElektron().get(3).getCount(),mainResponse.getElektron().get(2).getCount(),mainResponse.getElektron().get(1).getCount(),mainResponse.getElektron().get(0).getCount()));
                servicesProgress4.setProgress(getProgressValue(mainResponse.getElektron().get(2).getCount(),mainResponse.getElektron().get(3).getCount(),mainResponse.getElektron().get(2).getCount(),mainResponse.getElektron().get(1).getCount(),mainResponse.getElektron().get(0).getCount()));
                servicesProgress3.setProgress(getProgressValue(mainResponse.getElektron().get(1).getCount(),mainResponse.getElektron().get(3).getCount(),mainResponse.getElektron().get(2).getCount(),mainResponse.getElektron().get(1).getCount(),mainResponse.getElektron().get(0).getCount()));
                servicesProgress2.setProgress(getProgressValue(mainResponse.getElektron().get(0).getCount(),mainResponse.getElektron().get(3).getCount(),mainResponse.getElektron().get(2).getCount(),mainResponse.getElektron().get(1).getCount(),mainResponse.getElektron().get(0).getCount()));

                comfortProgress5.setProgress(getProgressValue(mainResponse.getSharoit().get(3).getCount(),mainResponse.getSharoit().get(3).getCount(),mainResponse.getSharoit().get(2).getCount(),mainResponse.getSharoit().get(1).getCount(),mainResponse.getSharoit().get(0).getCount()));
                comfortProgress4.setProgress(getProgressValue(mainResponse.getSharoit().get(2).getCount(),mainResponse.getSharoit().get(3).getCount(),mainResponse.getSharoit().get(2).getCount(),mainResponse.getSharoit().get(1).getCount(),mainResponse.getSharoit().get(0).getCount()));
                comfortProgress3.setProgress(getProgressValue(mainResponse.getSharoit().get(1).getCount(),mainResponse.getSharoit().get(3).getCount(),mainResponse.getSharoit().get(2).getCount(),mainResponse.getSharoit().get(1).getCount(),mainResponse.getSharoit().get(0).getCount()));
                comfortProgress2.setProgress(getProgressValue(mainResponse.getSharoit().get(0).getCount(),mainResponse.getSharoit().get(3).getCount(),mainResponse.getSharoit().get(2).getCount(),mainResponse.getSharoit().get(1).getCount(),mainResponse.getSharoit().get(0).getCount()));

                // Mean score weighted by count. For example, counts 6, 3, 1, 0 for scores 5, 4, 3,
                // 2 give (30+12+3+0)/10 = 4.5. If all four counts are 0, the result is 0/0, which
                // is NaN.
                midCommune=((float)mainResponse.getMuomala().get(3).getCount()*5+(float)mainResponse.getMuomala().get(2).getCount()*4+(float)mainResponse.getMuomala().get(1).getCount()*3+(float)mainResponse.getMuomala().get(0).getCount()*2)/((float)mainResponse.getMuomala().get(3).getCount()+(float)mainResponse.getMuomala().get(2).getCount() +(float)mainResponse.getMuomala().get(1).getCount()+(float)mainResponse.getMuomala().get(0).getCount());
                midApprove=((float)mainResponse.getRasmiylashturuv().get(3).getCount()*5+(float)mainResponse.getRasmiylashturuv().get(2).getCount()*4+(float)mainResponse.getRasmiylashturuv().get(1).getCount()*3+(float)mainResponse.getRasmiylashturuv().get(0).getCount()*2)/((float)mainResponse.getRasmiylashturuv().get(3).getCount()+(float)mainResponse.getRasmiylashturuv().get(2).getCount()+(float)mainResponse.getRasmiylashturuv().get(1).getCount()+(float)mainResponse.getRasmiylashturuv().get(0).getCount());
                midInspection=((float)mainResponse.getKurik().get(3).getCount()*5+(float)mainResponse.getKurik().get(2).getCount()*4+(float)mainResponse.getKurik().get(1).getCount()*3+(float)mainResponse.getKurik().get(0).getCount()*2)/((float)mainResponse.getKurik().get(3).getCount()+(float)mainResponse.getKurik().get(2).getCount()+(float)mainResponse.getKurik().get(1).getCount()+(float)mainResponse.getKurik().get(0).getCount());
                midServices=((float)mainResponse.getElektron().get(3).getCount()*5+(float)mainResponse.getElektron().get(2).getCount()*4+(float)mainResponse.getElektron().get(1).getCount()*3+(float)mainResponse.getElektron().get(0).getCount()*2)/((float)mainResponse.getElektron().get(3).getCount()+(float)mainResponse.getElektron().get(2).getCount()+(float)mainResponse.getElektron().get(1).getCount()+(float)mainResponse.getElektron().get(0).getCount());
                midComfort=((float)mainResponse.getSharoit().get(3).getCount()*5+(float)mainResponse.getSharoit().get(2).getCount()*4+(float)mainResponse.getSharoit().get(1).getCount()*3+(float)mainResponse.getSharoit().get(0).getCount()*2)/((float)mainResponse.getSharoit().get(3).getCount()+(float)mainResponse.getSharoit().get(2).getCount()+(float)mainResponse.getSharoit().get(1).getCount()+(float)mainResponse.getSharoit().get(0).getCount());
                // Plain average of the five category means, not weighted by how many votes each
                // category has; a NaN in any one category makes the overall value NaN.
                rateFloat=(midApprove+midComfort+midCommune+midInspection+midServices)/5;
                // Verbose logs of the community mean and the five stored scores; they do not
                // affect what is shown.
                Log.v("Rate: ",""+midCommune);

                Log.v("Rate info: ",""+sharedPreferences.getFloat(COMMUNITY_RATE,0)+"\n"
                        +sharedPreferences.getFloat(INSPECTION_RATE,0)+"\n"
                        +sharedPreferences.getFloat(COMFORTS_RATE,0)+"\n"
                        +sharedPreferences.getFloat(SERVICES_RATE,0)+"\n"
                        +sharedPreferences.getFloat(APPROVE_RATE,0)+"\n");
                // Rounds to one decimal using the device's default locale, so 4.46 shows as "4.5",
                // and some locales use a comma as the decimal separator.
                formattedString = String.format("%.1f",rateFloat);
                rate.setText(formattedString);
                // The bar takes the unrounded value, so it can differ slightly from the text; how
                // a fractional value is drawn depends on the bar's step size set in the layout.
                ratingBar.setRating(rateFloat);
                // Reached only when every list above was read without error; an exception earlier
                // in this method leaves the loader showing.
                circleProgress.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Network errors, timeouts and unparseable replies land here; there is no retry,
                // so the screen keeps its loader and stays empty until it is recreated.
                Toast.makeText(getApplicationContext(), R.string.server_error,Toast.LENGTH_LONG).show();

            }
        });
    }
    @Override
    public void onBackPressed(){
        // Starts MainActivity before finishing, so that the task is not left empty. finishAffinity
        // then closes this activity and those below it with the same affinity, so back cannot
        // return to the earlier rating screens.
        startActivity(new Intent(FinishRating.this,MainActivity.class));
        finishAffinity();
    }

    // Share of currentRate in the sum of all counts, in percent
    public int getProgressValue(int currentRate,int five,int four,int three,int two){

        // The sum of all four counts is the 100% mark. max_one_percent is the count that stands
        // for one percent, for example 200 votes give 2.0.
        int max=five+four+three+two;
        float max_one_percent=(float)max/100;

        // The cast truncates toward zero. With a total of 200, a count of 7 gives 7/2.0 = 3.5,
        // which becomes 3, so the bars can sum to less than 100. When every count is 0 this is
        // 0/0.0, which is NaN, and the cast yields 0.
        return (int)(currentRate/max_one_percent);
    }

}
