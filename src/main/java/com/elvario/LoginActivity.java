/*
 * Sign-in screen that fills its fields from remembered Session values or from the starting
 * intent's extras, and shows an optional demo-user picker once a demo list arrives. A tap on
 * btnGiris checks the three fields, disables the button and sends the login call; on success
 * girisTamam writes the reply and the entered values into the Session, then asks for chart
 * settings and stores them too. Success or failure of that second call both lead to
 * transferBaslat, which opens TransferActivity with the loginIntent received in the extras and
 * closes this screen. The Session is the shared state written by these steps, in that order.
 */
package com.elvario;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.activeandroid.ActiveAndroid;
import com.elvario.databinding.ActivityLoginBinding;
import com.elvario.kullanici.DemoUser;
import com.elvario.kullanici.Kullanici;
import com.elvario.kullanici.model.AyarBody;
import com.elvario.kullanici.model.Login;
import com.elvario.kullanici.retrofit.AyarApi;
import com.elvario.kullanici.retrofit.LoginApi;
import com.elvario.preferences.PreferencesActivity;
import com.elvario.retrofit.Error;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.Session;
import com.elvario.utils.Tools;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

/**
 * Sign-in: customer no, user and password go to the server with Basic auth; the reply fills the
 * Session, the user's saved favourites and charts are restored, then the first download starts.
 */
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding login;
    private Session mSession;
    /**
     * Parcelable read from the "loginIntent" extra; it stays null when absent and is passed on
     * unchanged to TransferActivity.
     */
    private Intent mLoginIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        login = DataBindingUtil.setContentView(this, R.layout.activity_login);
        login.setLoginActivityNesnesi(this);

        ActiveAndroid.initialize(this);
        mSession = new Session(this);
        // Kullanici.init runs here and again in girisTamam, after the Session has been committed.
        Kullanici.init(this);

        // A start without login leaves the splash open behind MainActivity; it ends here.
        if (SplashScreenActivity.getInstance() != null) {
            SplashScreenActivity.getInstance().finish();
        }

        Bundle extras = getIntent().getExtras();
        String customerNumber = mSession.getString("rememberCustomerNumber", "");
        String userName = mSession.getString("rememberUserName", "");
        // Extras override the remembered values only when their key is present; because only null
        // is checked, an empty "userName" extra still replaces a remembered name.
        if (extras != null) {
            mLoginIntent = extras.getParcelable("loginIntent");
            if (extras.getString("customerNumber") != null) {
                customerNumber = extras.getString("customerNumber");
            }
            if (extras.getString("userName") != null) {
                userName = extras.getString("userName");
            }
        }
        login.txtMno.setText(customerNumber);
        login.txtKa.setText(userName);
        // The box reflects only whether a user name is remembered, so a name that came from the
        // extras leaves it unchecked.
        login.chkBeniHatirla.setChecked(!TextUtils.isEmpty(mSession.getString("rememberUserName", "")));
        login.txtVersion.setText(Tools.getVersion(this));
        login.btnGiris.setOnClickListener(v -> giris());

        // The demo card stays hidden unless demoListele gets a non-empty list; on error or an
        // empty list nothing changes.
        login.demoCard.setVisibility(View.GONE);
        demoListele();
    }

    /**
     * Bound to the settings button: the server address is set there before the first sign-in.
     */
    public void ayar() {
        startActivity(new Intent(getApplicationContext(), PreferencesActivity.class));
    }

    private void demoListele() {
        new RetrofitAPI<>(RetrofitAPI.create(DemoUser.DemoApi.class, this).list(), new RetrofitAPI.OnCallListener<List<DemoUser>>() {
            @Override
            public void onComplete(List<DemoUser> sonuc) {
                if (sonuc == null || sonuc.isEmpty()) {
                    return;
                }
                // The placeholder at index 0 makes spinner positions match list indexes, so
                // sonuc.get(position) picks the chosen user. Position 0 is skipped below, so the
                // spinner's initial selection event does not touch the user name field.
                sonuc.add(0, new DemoUser("", "Demo kullanıcı seçiniz"));
                login.demoSpinner.setAdapter(new ArrayAdapter<>(LoginActivity.this, android.R.layout.simple_spinner_dropdown_item, sonuc));
                login.demoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position > 0) {
                            login.txtKa.setText(sonuc.get(position).getKullaniciAdi());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                login.demoCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Error sonuc) {
            }
        }).call();
    }

    @SuppressLint("HardwareIds")
    private void giris() {
        // Customer number and user name are trimmed but the password is not, so spaces in a
        // password are kept.
        String mno = login.txtMno.getText().toString().trim();
        String ka = login.txtKa.getText().toString().trim();
        String ks = login.txtKs.getText().toString();
        if (TextUtils.isEmpty(mno) || TextUtils.isEmpty(ka) || TextUtils.isEmpty(ks)) {
            Tools.bildirim(this, "Müşteri no, kullanıcı adı ve şifre boş bırakılamaz.", 0, 0);
            return;
        }
        // ANDROID_ID goes into the authenticated client as the device id; a null becomes "" so
        // createWithAuth never receives null.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null) {
            deviceId = "";
        }
        // This blocks a second request while one is pending. Only onError re-enables it; on
        // success the screen finishes.
        login.btnGiris.setEnabled(false);
        LoginApi api = RetrofitAPI.createWithAuth(LoginApi.class, this, ka, deviceId, ks);
        new RetrofitAPI<>(api.login(), new RetrofitAPI.OnCallListener<Login>() {
            @Override
            public void onComplete(Login sonuc) {
                girisTamam(sonuc, mno, ka);
            }

            @Override
            public void onError(Error sonuc) {
                login.btnGiris.setEnabled(true);
                Tools.bildirim(LoginActivity.this, sonuc.message(), 1, 0);
            }
        }).call();
    }

    private void girisTamam(Login sonuc, String mno, String ka) {
        // Every value of the reply goes into the Session under its own name, with its own type.
        for (Map.Entry<String, JsonElement> e : new Gson().toJsonTree(sonuc).getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonPrimitive()) {
                continue;
            }
            JsonPrimitive p = e.getValue().getAsJsonPrimitive();
            if (p.isBoolean()) {
                mSession.putBoolean(e.getKey(), p.getAsBoolean());
            } else if (p.isNumber()) {
                // Numbers go through getAsInt, so a fractional value is cut, e.g. 2.75 is stored
                // as 2.
                mSession.putInt(e.getKey(), p.getAsInt());
            } else {
                mSession.putString(e.getKey(), p.getAsString());
            }
        }
        // The fixed keys are written after the reply loop, so they win over any reply field with
        // the same name. An unchecked box stores "" for both remember keys, which onCreate later
        // reads as empty fields and an unchecked box.
        boolean hatirla = login.chkBeniHatirla.isChecked();
        mSession.putString("customerNumber", mno);
        mSession.putString("userName", ka);
        mSession.putString("rememberCustomerNumber", hatirla ? mno : "");
        mSession.putString("rememberUserName", hatirla ? ka : "");
        mSession.putString("programUrl", Tools.getUrl(this));
        mSession.putBoolean("login", true);
        mSession.putBoolean("transfer", false);
        // Committed before Kullanici.init and before the settings call.
        mSession.commit();
        Kullanici.init(this);

        // Each setting is stored as a string under its own key and can overwrite values written
        // above. Both callbacks go on to transferBaslat, so a failed settings call does not stop
        // the sign-in.
        new RetrofitAPI<>(RetrofitAPI.create(AyarApi.class, this).grafikListeAl(), new RetrofitAPI.OnCallListener<List<AyarBody>>() {
            @Override
            public void onComplete(List<AyarBody> ayarlar) {
                if (ayarlar != null) {
                    for (AyarBody ayar : ayarlar) {
                        mSession.putString(ayar.getKey(), ayar.getValue());
                    }
                    mSession.commit();
                }
                transferBaslat();
            }

            @Override
            public void onError(Error sonuc) {
                transferBaslat();
            }
        }).call();
    }

    private void transferBaslat() {
        Intent intent = new Intent(getApplicationContext(), TransferActivity.class);
        intent.putExtra("loginIntent", mLoginIntent);
        startActivity(intent);
        // Finishing removes the login screen from the back stack.
        finish();
    }
}
