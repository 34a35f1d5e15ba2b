/*
 * Base screen for touch-terminal summary reports. On creation it opens FilterActivity for a result
 * and passes the returned JSON filter to filtrele. Subclasses run a typed request through call,
 * fill a shared text buffer with appendTitle and appendLine, and show it with generateText. The
 * shown text can be sent to a Bluetooth printer from the floating button or from the Printer
 * callback. The last filter is kept in params so the filter menu reopens with it prefilled.
 */
package com.elvario.online.raporlar.dokunmatik;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elvario.R;
import com.elvario.online.raporlar.dokunmatik.retrofit.DokunmatikRaporApi;
import com.elvario.printer.ESCPos;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.yazdirma.Printer;

import java.io.IOException;

import retrofit2.Call;

/**
 * T is the response model each subclass receives through call, so it must match the Call the
 * subclass builds.
 */
public abstract class BaseRaporActivity<T> extends AppCompatActivity {

    protected Printer mPrinter;
    private TextView mTxtRaporSonuc;
    private FloatingActionButton mFabYazdir;
    /**
     * Buffer shared between appendLine/appendTitle and generateText; it is emptied after every
     * render, so each report starts fresh.
     */
    private StringBuilder mRaporTextBuilder;
    protected ProgressDialog mProgressDialog;
    protected DokunmatikRaporApi mRetrofit;

    private JsonObject params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ozet_rapor);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mTxtRaporSonuc = findViewById(R.id.txtRaporSonuc);
        mRaporTextBuilder = new StringBuilder();

        mRetrofit = RetrofitAPI.create(DokunmatikRaporApi.class, this);
        mProgressDialog = new ProgressDialog(this);

        // The printer callback ignores the text it receives and prints whatever the TextView
        // currently shows.
        mPrinter = new Printer(this, text -> print());

        mFabYazdir = findViewById(R.id.fabYazdir);
        mFabYazdir.setOnClickListener(view -> print());

        Intent filtreActivity = new Intent(this, FilterActivity.class);
        // Nothing is fetched until the filter screen returns RESULT_OK, so the first report waits
        // on the user's first filter.
        startActivityForResult(filtreActivity, FilterActivity.REQUEST_FILTER_ACTIVITY);
    }

    /**
     * Prints the displayed report centered, then feeds two lines; an IOException is only logged,
     * so a failed print shows nothing on screen.
     */
    private void print() {
        try {
            mPrinter.resetToDefault();
            mPrinter.setJustification(ESCPos.JUSTIFY_CENTER);
            mPrinter.print(mTxtRaporSonuc.getText().toString());
            mPrinter.feed(2);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FilterActivity.REQUEST_FILTER_ACTIVITY) {

            if (resultCode == RESULT_OK) {

                if (intent != null && intent.getExtras() != null) {

                    String clientDetail = intent.getExtras().getString("params");
                    JsonParser parser = new JsonParser();
                    // Kept so that the filtre menu item can later pass the same JSON back to
                    // FilterActivity for prefilling.
                    params = parser.parse(clientDetail).getAsJsonObject();

                    filtrele(params);
                }
            }
        } else {
            // Any other request code is handed to the printer's Bluetooth helper, so its own
            // activity results reach it.
            if (mPrinter != null) {
                mPrinter.getBluetooth().onResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu.xml dosyasını buraya bağlıyoruz
        getMenuInflater().inflate(R.menu.menu_base_rapor_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.filtre) {
            Intent intent = new Intent(this, FilterActivity.class);
            if (params != null) {
                intent.putExtra("params", params.toString());
            }
            startActivityForResult(intent, FilterActivity.REQUEST_FILTER_ACTIVITY);
        }

        // Every item is reported as handled, including ids other than home and filtre.
        return true;
    }

    protected void appendLine(String line) {
        // Each line is preceded by a newline, so appendTitle("A") followed by appendLine("B")
        // gives "\nA\n\nB".
        mRaporTextBuilder.append("\n").append(line);
    }

    protected void appendTitle(String title) {
        mRaporTextBuilder.append("\n").append(title).append("\n");
    }

    protected void generateText() {

        String s = mRaporTextBuilder.toString();

        // An empty buffer means nothing was appended, so the placeholder text is shown and the
        // print button is hidden.
        if (TextUtils.isEmpty(s)) {
            mTxtRaporSonuc.setText("\n\n İSTEDİĞİNİZ KRİTERDE VERİ BULUNAMADI!");
            mFabYazdir.setVisibility(View.GONE);
        } else {
            mTxtRaporSonuc.setText(mRaporTextBuilder.toString());
            mFabYazdir.setVisibility(View.VISIBLE);
        }

        mRaporTextBuilder.delete(0, mRaporTextBuilder.length());
    }

    protected void setProgressMessage(String title, String message) {
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
    }

    /**
     * The progress dialog passed here shows the title and message set through setProgressMessage,
     * so subclasses set those before their first call.
     */
    protected void call(Call<T> call, RetrofitAPI.OnCallListener<T> listener) {
        new RetrofitAPI<>(call, listener, mProgressDialog).call();
    }

    protected abstract void filtrele(JsonObject params);

}
