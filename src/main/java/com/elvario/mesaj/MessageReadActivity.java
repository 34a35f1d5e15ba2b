/*
 * Shows one stored message with its lines in reverse order and lets the user send a reply.
 * onCreate loads the Mesaj named by the "messageID" extra. When that message is unread,
 * mesajOkundu tells the server and marks the local row as read only after the server answers.
 * mesajGonder builds a reply addressed to the original sender, quoting the original header and
 * body below the typed text, and closes the screen when the send succeeds.
 */
package com.elvario.mesaj;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.mesaj.retrofit.MesajApi;
import com.elvario.models.Mesaj;
import com.elvario.models.Personel;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.Tools;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MessageReadActivity extends AppCompatActivity {

    private ScrollView mScrollView;
    private EditText txtMessage;
    private TextView tvMessage;
    private Mesaj mMessage;
    private long mMessageID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_read);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Bundle extras = getIntent().getExtras();
        tvMessage = (TextView)findViewById(R.id.tvMessage);
        txtMessage = (EditText)findViewById(R.id.txtMessage);
        mScrollView = (ScrollView)findViewById(R.id.scrollView);
        if (extras != null) {
            mMessageID = extras.getLong("messageID");
            mMessage = Mesaj.load(Mesaj.class, mMessageID);
        }

        // With no extra or no matching row, mMessage stays null and the screen keeps an empty
        // title and text.
        if (mMessage==null) return;

        if (mMessage.getDurum().equalsIgnoreCase("Okunmadı")) {
            mesajOkundu();
        }

        ActionBar actionBar = getSupportActionBar();
        Personel personel = Personel.load(Personel.class,mMessage.getKimden());
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // show or hide the default home button
            actionBar.setTitle(personel != null ? personel.getAdi() : ""); // set a title
            actionBar.setSubtitle(mMessage.getKonu()); // set a subtitle
        }

        tvMessage.setText(reverseLines());
        tvMessage.requestFocus();
    }

    private void mesajOkundu(){

        MesajApi api = RetrofitAPI.create(MesajApi.class, this);
        new RetrofitAPI<Result>(api.mesajOkundu(mMessageID), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(Result result) {
                // The row is reloaded rather than using mMessage, and its local status becomes
                // "Okundu" only after the server accepts the call. On error it stays unread, so
                // the call runs again the next time the message is opened.
                Mesaj m = Mesaj.load(Mesaj.class, mMessageID);
                m.setDurum("Okundu");
                m.save();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(MessageReadActivity.this,"Mesaj okundu bilgisi iletilemedi...",Toast.LENGTH_SHORT).show();
            }
        }).call();
    }

    /**
     * Takes a View so it can be bound as a click handler; it needs mMessage, which onCreate sets
     * only when the message was found.
     */
    public void mesajGonder(View view) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Mesaj Gönderme");
        progressDialog.setMessage("Mesaj gönderiliyor. Lütfen bekleyiniz.");

        Personel p= Personel.load(Personel.class,mMessage.getKimden());
        Personel a= Personel.load(Personel.class,mMessage.getKime());
        // Reply body: the typed text, a dashed separator, then sender, recipient, subject,
        // formatted date and the original message text, each on its own line.
        String msg = txtMessage.getText().toString()
                + "\n\n-------------------------------------------------------------- "
                + "\nKimden: " + (p != null ? p.getAdi() : "")
                + " \nKime: " + a.getAdi()
                + " \nKonu: " + mMessage.getKonu()
                + " \nTarih: " + Tools.date(mMessage.getTarih() + " " + mMessage.getSaat(), null, null)
                + "\nMesaj:" + mMessage.getMesaj();
        // Adds the "Cvp:" prefix only once: a subject that already starts with it in any letter
        // case, such as "cvp:Toplantı", is kept, while "Toplantı" becomes "Cvp:Toplantı".
        String konu = mMessage.getKonu().regionMatches(true, 0, "Cvp:", 0, 4) ? mMessage.getKonu(): "Cvp:" + mMessage.getKonu();

        // The reply goes to the original sender and comes from the logged-in user, stored with
        // status "Okunmadı" and type "M".
        Mesaj mesaj = new Mesaj().setKime(mMessage.getKimden())
                .setKimden(Kullanici.getNo())
                .setKonu(konu)
                .setMesaj(msg)
                .setDurum("Okunmadı")
                .setTip("M");

        MesajApi api = RetrofitAPI.create(MesajApi.class, this);
        new RetrofitAPI<Result>(api.mesajGonder(mesaj), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onComplete(Result result) {
                progressDialog.dismiss();
                finish();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                // On failure the dialog closes but the screen and the typed text stay, so the user
                // can press send again.
                Toast.makeText(MessageReadActivity.this,"Mesaj gönderilemedi. Tekrar deneyiniz.",Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }).call();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home) {
            finish();
        }
        return true;
    }

    private String reverseLines(){

        // Arrays.asList is backed by the split array, and Collections.reverse swaps elements in
        // place, so the list can be reversed even though its size is fixed.
        List<String> _mesajList = Arrays.asList((mMessage.getMesaj()).split(System.getProperty("line.separator")));
        Collections.reverse(_mesajList);
        String str  = "";
        String[] _mesaj_list = _mesajList.toArray(new String[0]);
        // Each line, including the last, is followed by a separator, so "a\nb\nc" becomes
        // "c\nb\na\n".
        for (String string:_mesaj_list) {
            str+=string+System.getProperty("line.separator");
        }
        return str;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Waits one second after a configuration change before scrolling to the bottom of the
        // message view.
        new Handler().postDelayed(() ->
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN), 1000);
    }
}
