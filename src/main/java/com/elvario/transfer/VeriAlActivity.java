/*
 * Lets the user pull data from the server onto the device: label print designs through one button,
 * and table data through a normal and a quick download button. The design request goes through
 * Connect, and the six Base64 fields in its reply are decoded and stored under dizayn1 to dizayn6
 * in the Kullanici session. Both download buttons create a fresh Transfer in the shared mTransfer
 * field, let tabloOlustur fill its table list from the checkboxes, then start veriAl. The button
 * stays disabled until the listener reports completion or an error. The quick button first forces
 * the checkbox states it needs, so those states stay visible afterwards.
 */
package com.elvario.transfer;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.database.TS;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.BankaKrediKartiPlanTaksit;
import com.elvario.models.Depo;
import com.elvario.models.DepoHareket;
import com.elvario.models.Depozito;
import com.elvario.models.DepozitoBakiye;
import com.elvario.models.Duzen2;
import com.elvario.models.Il;
import com.elvario.models.Mesaj;
import com.elvario.models.OzelKod;
import com.elvario.models.Sehir;
import com.elvario.models.SeriAsorti;
import com.elvario.models.SeriStok;
import com.elvario.models.SeriTanim;
import com.elvario.models.ServisIslemYeri;
import com.elvario.models.SonFiyat;
import com.elvario.models.SubeSecenek;
import com.elvario.models.TabloGorunum;
import com.elvario.models.YazdirmaAyarlari;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.Connect;
import com.elvario.utils.CursorCache;
import com.elvario.utils.Tools;

import java.util.Base64;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The checkbox fields are read by tabloOlustur at click time, so the table list always follows
 * their current state.
 */
public class VeriAlActivity extends BaseActivity {
    private CheckBox chkCariKarti, chkStokKarti, chkAyarlar, chkDepoYonetim;
    private Button btnDizaynlAl;
    private ProgressDialog mProgressDialog;
    /**
     * Each download click sets this field before calling tabloOlustur, because tabloOlustur adds
     * tables to whatever this field points to; a later click replaces it with a new Transfer.
     */
    private Transfer mTransfer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_veri_al);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        chkCariKarti = (CheckBox) findViewById(R.id.chkCariKarti);
        chkStokKarti = (CheckBox) findViewById(R.id.chkStokKarti);
        chkAyarlar = (CheckBox) findViewById(R.id.chkAyarlar);
        chkDepoYonetim = (CheckBox) findViewById(R.id.chkDepoYonetim);
        btnDizaynlAl = (Button) findViewById(R.id.btnDizaynAl);

        // One non-cancelable dialog is reused for every design request, so the user cannot close
        // it while a request is pending; the response callbacks close it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("Sunucuya Bağlanıyor");
        mProgressDialog.setMessage("Etiket dizaynı alınıyor. Lütfen bekleyiniz.");
        mProgressDialog.setCancelable(false);

        // Design download: shows the dialog, sends the request and handles the reply
        // asynchronously through the interface below.
        btnDizaynlAl.setOnClickListener(view -> {
            mProgressDialog.show();
            Connect.ConnectInterface connectInterface = new Connect.ConnectInterface() {
                @Override
                public void onComplete(JSONObject response) {
                    mProgressDialog.dismiss();
                    // The reply's Sonuc field is parsed as an integer, and any value above zero
                    // means success: "1" takes the decode branch, while "0" or "-1" shows the
                    // failure notice without touching the session.
                    int sonuc = Integer.parseInt(Tools.jsonGet("Sonuc", response));
                    // Every ¡ in the data field becomes a newline before the text is parsed as
                    // JSON, so the stored designs contain line breaks where that character
                    // appeared.
                    String data = Tools.jsonGet("data", response).replaceAll("¡", "\n");
                    if (sonuc > 0) {
                        try {
                        // The data must be a JSON object holding the six keys dizayn1 through
                        // dizayn6; a missing key makes getString throw JSONException, which lands
                        // in the catch below.
                        JSONObject dizaynlar = new JSONObject(data);
                            // java.util.Base64 exists only from API 26 (Android O), so older
                            // devices fall back to Tools.decodeBase64; both branches store the
                            // same six keys.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Base64.Decoder decoder = Base64.getDecoder();

                                // new String(byte[]) turns the decoded bytes into text with the
                                // platform default charset.
                                String  dizayn1 = new String(decoder.decode(dizaynlar.getString("dizayn1")));
                                Kullanici.getSession().putString("dizayn1", dizayn1);
                                Kullanici.getSession().putString("dizayn2", new String(decoder.decode(dizaynlar.getString("dizayn2"))));
                                Kullanici.getSession().putString("dizayn3", new String(decoder.decode(dizaynlar.getString("dizayn3"))));
                                Kullanici.getSession().putString("dizayn4", new String(decoder.decode(dizaynlar.getString("dizayn4"))));
                                Kullanici.getSession().putString("dizayn5", new String(decoder.decode(dizaynlar.getString("dizayn5"))));
                                Kullanici.getSession().putString("dizayn6", new String(decoder.decode(dizaynlar.getString("dizayn6"))));
                            }else{
                                String  dizayn1 = Tools.decodeBase64(dizaynlar.getString("dizayn1"));
                                Kullanici.getSession().putString("dizayn1", dizayn1);
                                Kullanici.getSession().putString("dizayn2", Tools.decodeBase64(dizaynlar.getString("dizayn2")));
                                Kullanici.getSession().putString("dizayn3", Tools.decodeBase64(dizaynlar.getString("dizayn3")));
                                Kullanici.getSession().putString("dizayn4", Tools.decodeBase64(dizaynlar.getString("dizayn4")));
                                Kullanici.getSession().putString("dizayn5", Tools.decodeBase64(dizaynlar.getString("dizayn5")));
                                Kullanici.getSession().putString("dizayn6", Tools.decodeBase64(dizaynlar.getString("dizayn6")));
                            }
                            // Commit runs only after all six values have been decoded and put, so
                            // a JSONException on any key skips it.
                            Kullanici.getSession().commit();

                            Tools.bildirim(VeriAlActivity.this, "Dizaynlar başarıyla alındı.", 0, 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Tools.bildirim(VeriAlActivity.this, "Hata:Etiket Dizaynları Alınamadı!", 0, 0);
                        }

                    } else {
                        Tools.bildirim(VeriAlActivity.this, "Hata:Etiket Dizaynları Alınamadı!", 0, 0);
                    }
                }


                @Override
                public void onError(String error) {
                    // A network failure closes the dialog and reports with a short Toast instead
                    // of Tools.bildirim.
                    mProgressDialog.hide();
                    Toast.makeText(VeriAlActivity.this, "Hata:Etiket Dizaynları Alınamadı!", Toast.LENGTH_SHORT).show();
                }
            };

            Connect connect = new Connect(this, connectInterface);
            connect.setParams("yazdirma", "yazdir", "etiketDizaynAlBase64", null);
            connect.setTimeout(30000);
            connect.requestStart();
        });

        Button btnVeriAl = (Button) findViewById(R.id.btnVeriAl);
        Button btnHizliVeriAl = (Button) findViewById(R.id.btnHizliVeriAl);

        /* Hızlı indirme butonu dokunma */
        View.OnClickListener hizliVeriAl = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                /* Listener oluşturalım */
                Transfer.TransferListener transferListener = new Transfer.TransferListener() {
                    /* Transfer işlemi tamamlandı */
                    @Override
                    public void onComplete(List<VeriModel> result) {
                        // Only the quick download clears the shared CursorCache list after
                        // success, so entries cached before the download are dropped.
                        CursorCache.getInstance().cacheList.clear();
                        Toast.makeText(VeriAlActivity.this, "Veri alma işlemi tamamlandı.", Toast.LENGTH_SHORT).show();
                        // Re-enables the button that was disabled at click time; both callbacks do
                        // this so that a failed transfer does not leave it locked.
                        v.setEnabled(true);
                        // A log entry records the quick variant together with the Kullanici.getNo,
                        // getDepo and getSubeNo values.
                        Tools.transferLogStatus(VeriAlActivity.this, "Elvario Mobile Hızlı Veri Al", Kullanici.getNo(), Kullanici.getDepo(), Kullanici.getSubeNo());
                    }

                    /* Transfer işlemi hata */
                    @Override
                    public void onError(String error) {
                        // A null error falls back to a generic message. A token error, matched
                        // case-insensitively, also gets a second Toast asking the user to log in
                        // again.
                        Toast.makeText(getBaseContext(), error != null ? error : "Transfer sırasında bilinmeyen bir hata oluştu.", Toast.LENGTH_LONG).show();
                        if ("Token hatası.".equalsIgnoreCase(error)) {
                            Toast.makeText(VeriAlActivity.this, "Token hatası. Lütfen yeniden giriş yapınız.", Toast.LENGTH_SHORT).show();
                        }
                        v.setEnabled(true);
                    }
                };
                mTransfer = new Transfer(VeriAlActivity.this, transferListener);
                // Marks this Transfer as a quick download before any tables are added.
                mTransfer.setHizliVeriAl(true);
                // The quick download always takes the chkCariKarti and chkStokKarti groups and
                // never the chkAyarlar group. chkDepoYonetim keeps the user's choice, so
                // DepoHareket is included only when it is ticked. These setChecked calls also
                // change the visible checkboxes, which then apply to a later normal download.
                chkCariKarti.setChecked(true);
                chkStokKarti.setChecked(true);
                chkAyarlar.setChecked(false);
                tabloOlustur();
                // In tabloOlustur, Mesaj.FIELDS belongs only to the chkAyarlar group, which is
                // unchecked on this path, so it is added here exactly once.
                mTransfer.addTable(Mesaj.FIELDS);
                if (mTransfer.tablesCount() > 0) {
                    // The button is disabled before veriAl so that another tap cannot start a
                    // second transfer while this one runs.
                    v.setEnabled(false);
                    mTransfer.veriAl(null);
                } else {
                    Toast.makeText(getBaseContext(), "Seçim yapmalısınız.", Toast.LENGTH_SHORT).show();
                }
            }
        };

        /* Veri indir dokunma */
        View.OnClickListener veriAl = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                /* Listener oluşturalım */
                Transfer.TransferListener transferListener = new Transfer.TransferListener() {
                    /* Transfer işlemi tamamlandı */
                    @Override
                    public void onComplete(List<VeriModel> result) {
                        Toast.makeText(VeriAlActivity.this, "Veri alma işlemi tamamlandı.", Toast.LENGTH_SHORT).show();
                        v.setEnabled(true);
                        Tools.transferLogStatus(VeriAlActivity.this, "Elvario Mobile Veri Al", Kullanici.getNo(), Kullanici.getDepo(), Kullanici.getSubeNo());
                    }

                    /* Transfer işlemi hata */
                    @Override
                    public void onError(String error) {
                        // Unlike the quick path, a null error shows only the generic message, and
                        // the token check runs only on a non-null error.
                        if (error == null) {
                            Toast.makeText(VeriAlActivity.this, "Transfer sırasında bilinmeyen bir hata oluştu.", Toast.LENGTH_SHORT).show();
                        }else{
                        Toast.makeText(getBaseContext(), error, Toast.LENGTH_SHORT).show();
                        if (error.equalsIgnoreCase("Token hatası.")) {
                            Toast.makeText(VeriAlActivity.this, "Token hatası. Lütfen yeniden giriş yapınız.", Toast.LENGTH_SHORT).show();
                        }}
                        v.setEnabled(true);
                    }
                };
                mTransfer = new Transfer(VeriAlActivity.this, transferListener);
                // The normal download requests exactly what the checkboxes show; with none ticked,
                // tabloOlustur adds nothing and the count check decides whether the user is asked
                // to make a selection.
                tabloOlustur();
                if (mTransfer.tablesCount() > 0) {
                    v.setEnabled(false);
                    mTransfer.veriAl(null);
                } else {
                    Toast.makeText(getBaseContext(), "Seçim yapmalısınız.", Toast.LENGTH_SHORT).show();
                }
            }
        };

        btnVeriAl.setOnClickListener(veriAl);
        btnHizliVeriAl.setOnClickListener(hizliVeriAl);
    }

    /*
    * Tabloyu oluşturur.
    */
    private void tabloOlustur(){

        // Starts from an empty list so that only the currently ticked groups are requested; it
        // reads mTransfer, so the caller must set that field first.
        mTransfer.clearTables();

        // Each ticked checkbox adds a fixed group in this order: chkCariKarti adds three
        // definitions, chkDepoYonetim one, chkStokKarti four and chkAyarlar forty. Ticking only
        // chkCariKarti and chkStokKarti therefore adds 3 + 4 = 7 definitions.
        if(chkCariKarti.isChecked()) {
            mTransfer.addTable(TS.FIELDS_TBCARI);
            mTransfer.addTable(TS.FIELDS_TBCARISUBE);
            mTransfer.addTable(TS.FIELDS_TBCARIBAKIYE);
        }
        if(chkDepoYonetim.isChecked()){
            mTransfer.addTable(DepoHareket.FIELDS);
        }
        if(chkStokKarti.isChecked()) {
            mTransfer.addTable(TS.FIELDS_TBURUN);
            mTransfer.addTable(TS.FIELDS_TBURUNBIRIM);
            mTransfer.addTable(TS.FIELDS_TBSTOKENVANTER);
            mTransfer.addTable(Depozito.FIELDS);
        }

        if(chkAyarlar.isChecked()) {
            mTransfer.addTable(TS.FIELDS_TBDOVIZ);
            mTransfer.addTable(TS.FIELDS_TBKURLAR);
            mTransfer.addTable(TS.FIELDS_TBBANKA);
            mTransfer.addTable(TS.FIELDS_TBBANKAISIM);
            mTransfer.addTable(TS.FIELDS_TBBANKAKKPLAN);
            mTransfer.addTable(BankaKrediKartiPlanTaksit.FIELDS);
            mTransfer.addTable(TS.FIELDS_TBBANKAKK);
            mTransfer.addTable(TS.FIELDS_TBMASAYERLESIM);
            mTransfer.addTable(TS.FIELDS_TBSUBEAYAR);
            mTransfer.addTable(TS.FIELDS_TBPERSONEL);
            mTransfer.addTable(TS.FIELDS_TBSIRKET);
            mTransfer.addTable(TS.FIELDS_KDVDEPARTMAN);
            mTransfer.addTable(TS.FIELDS_TBGRUP);
            mTransfer.addTable(TS.FIELDS_TBDUZEN);
            mTransfer.addTable(Duzen2.FIELDS);
            mTransfer.addTable(TS.FIELDS_TBOZELKODCARI);
            mTransfer.addTable(TS.FIELDS_TBOZELKODSTOK);
            mTransfer.addTable(TS.FIELDS_TBCARIDETAY);
            mTransfer.addTable(TS.FIELDS_TBKOSUL);
            mTransfer.addTable(TS.FIELDS_TBODEMESEKLI);
            mTransfer.addTable(TS.FIELDS_TBSUBE);
            mTransfer.addTable(TS.FIELDS_TBAYARLAR);
            mTransfer.addTable(TS.FIELDS_TBURUNMUADILBARKOD);
            mTransfer.addTable(TS.FIELDS_TBPERSONELSECENEKLER);
            mTransfer.addTable(TS.FIELDS_TBRESYAZDIRMAKURAL);
            mTransfer.addTable(TS.FIELDS_TBALANTANIM);
            mTransfer.addTable(ServisIslemYeri.FIELDS);
            mTransfer.addTable(Depo.FIELDS);
            mTransfer.addTable(Il.FIELDS);
            mTransfer.addTable(SubeSecenek.FIELDS);
            mTransfer.addTable(SonFiyat.FIELDS);
            mTransfer.addTable(Sehir.FIELDS);
            mTransfer.addTable(DepozitoBakiye.FIELDS);
            mTransfer.addTable(YazdirmaAyarlari.FIELDS);
            mTransfer.addTable(SeriStok.FIELDS);
            mTransfer.addTable(SeriAsorti.FIELDS);
            mTransfer.addTable(SeriTanim.FIELDS);
            mTransfer.addTable(Mesaj.FIELDS);
            mTransfer.addTable(OzelKod.FIELDS);
            mTransfer.addTable(TabloGorunum.FIELDS);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is acted on, by closing the screen; returning true reports
        // every item as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
