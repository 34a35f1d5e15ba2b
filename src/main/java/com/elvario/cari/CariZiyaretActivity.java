/*
 * Lets a field user record a visit to one customer, who arrives as the serialized "cari" extra.
 * The visit status is not picked by the user: it is derived from earlier rows in tbcariaciklama.
 * The typed note, that status, the customer's stored coordinates and the staff number are then
 * written through Ziyaret.save. onCreate must run first, because it loads mCari, the staff number
 * and the spinner state that ziyaretKaydet and save read later. After a successful save, the visit
 * is sent at once through Transfer when the wtOtoBelgeGonder preference is on, with a report
 * dialog for duplicates or errors; otherwise the quick-operation screen opens for the new record
 * id.
 */
package com.elvario.cari;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elvario.R;
import com.elvario.database.DatabaseHelper;
import com.elvario.databinding.ActivityCariZiyaretBinding;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.Cari;
import com.elvario.models.Ziyaret;
import com.elvario.transfer.model.Duplicates;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.Transposseds;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.DateStrings;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CariZiyaretActivity extends AppCompatActivity {
    private ActivityCariZiyaretBinding cariZiyaret;
    protected SQLiteDatabase db;
    private ActionBar mActionBar;
    private Spinner spinner;
    private Cari mCari;
    /**
     * sqlCaCrno, sqlCaDurum and sqlCaIslemtarihi hold only the row currently read by the scan in
     * onCreate and serve as scratch values for that loop.
     */
    private int sqlCaCrno;
    private String sqlCaDurum = "";
    private String sqlCaIslemtarihi = "";
    /**
     * These labels are also the ca_durum values that save stores, so the first entry must match
     * the text that onCreate compares against on later visits.
     */
    private static final String[] paths = {"Ziyarete Başla", "Ziyareti Bitir"};
    /**
     * Row id returned by the last save; a value of 0 or below means the insert is treated as
     * failed.
     */
    long insert_id = 0;
    /**
     * Coordinates as text, filled by konumAl only when both stored coordinates are nonzero;
     * otherwise they stay null and are saved as null.
     */
    private String mEnlem, mBoylam;
    private int mPersonelNo;

    public Cari getCari() {
        return mCari;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cariZiyaret = DataBindingUtil.setContentView(this, R.layout.activity_cari_ziyaret);
        cariZiyaret.setCariZiyaretActivityNesnesi(this);
        setSupportActionBar(cariZiyaret.toolbar);
        mActionBar = getSupportActionBar();
        assert mActionBar != null;
        mActionBar.setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();

        if (null != mActionBar) {
            mActionBar.setDisplayHomeAsUpEnabled(true);

            if (null != extras) {
                assert extras != null;
                // The caller must pass the customer under "cari", since the rest of the activity
                // reads mCari without checking it.
                mCari = (Cari) extras.getSerializable("cari");
                mActionBar.setTitle(mCari.getAdi());
                mActionBar.setSubtitle(Html.fromHtml("Ziyaret "));
            }

        }

        // Kullanici is initialised with this context before getNo here and before getModulIzin and
        // getPreferences are read later.
        Kullanici.init(this);
        mPersonelNo = Kullanici.getNo();
        spinner = findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, paths);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The user cannot change the status; it is chosen below from the visit history, so
        // successive visits alternate between start and finish.
        spinner.setEnabled(false);

        DatabaseHelper dbHelper = new DatabaseHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT * FROM tbcariaciklama ORDER BY ca_id";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Counts every visit row of this customer, whatever its status; the parity of this count
        // decides the next status.
        Cursor countCursor = db.rawQuery("SELECT count(*) FROM tbcariaciklama WHERE ca_crno=" + mCari.getNo(), null);
        countCursor.moveToFirst();
        int sonCinci = countCursor.getInt(0);
        countCursor.close();
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date sqlDate = new Date();
        Date sDate = new Date();

        // Scans all rows, not only this customer's; the selection changes only if some matching
        // "Ziyarete Başla" row has a timestamp before now, otherwise index 0 (start) stays
        // selected.
        while (cursor.moveToNext()) {

            sqlCaDurum = cursor.getString(cursor.getColumnIndex("ca_durum"));
            sqlCaCrno = cursor.getInt(cursor.getColumnIndex("ca_crno"));
            sqlCaIslemtarihi = cursor.getString(cursor.getColumnIndex("ca_islemtarihi"));

            try {
                sqlDate = format.parse(sqlCaIslemtarihi);
                sDate = format.parse(Tools.NOW(DateStrings.TRE_FULL));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (mCari.getNo() == sqlCaCrno && sqlCaDurum.equalsIgnoreCase("Ziyarete Başla")) {

                if (sDate.after(sqlDate)) {

                    // An even count means each start has its finish, so a new visit starts; for
                    // example, 3 rows (start, finish, start) is odd, so "Ziyareti Bitir" is
                    // preselected.
                    if (sonCinci % 2 == 0) {
                        spinner.setSelection(0);
                    } else {
                        spinner.setSelection(1);
                    }

                }
            }
        }

        cursor.close();
        dbHelper.close();


        cariZiyaret.txtAciklama.setOnClickListener(v -> new TextPad().setView(cariZiyaret.txtAciklama)
                .show(getSupportFragmentManager(), "TextPad"));

        // Runs last so that the coordinates are ready before save can attach them.
        konumAl();

    }

    /**
     * Saves only when the note is non-empty; a save result above 0 counts as success and chooses
     * between the auto-send path and opening the quick-operation screen directly.
     */
    public void ziyaretKaydet() {

        if (cariZiyaret.txtAciklama.getText() == null || cariZiyaret.txtAciklama.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(this, "Açıklama Girmek Zorundasınız.", Toast.LENGTH_SHORT).show();
        } else {

            // Keeps the new row id in insert_id so that either path can pass it on as belgeId.
            boolean result = (insert_id = save()) > 0;

            if (result) {


                if (Kullanici.getPreferences().getBoolean("wtOtoBelgeGonder", false)) {

                    VeriModel.Veri ziyaretId = VeriModel.Veri.ZIYARET;

                    List<VeriModel.Veri> modellist = new ArrayList<>();
                    modellist.add(ziyaretId);

                    // Copied into a final local so that the listener and its lambdas can capture
                    // it.
                    final long finalInsert_id = insert_id;
                    // Transfer reports back here: onComplete receives a list of VeriModel results,
                    // and onError receives a message.
                    Transfer transfer = new Transfer(CariZiyaretActivity.this, new Transfer.TransferListener() {
                        @Override
                        public void onComplete(List<VeriModel> models) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(CariZiyaretActivity.this);
                            builder.setTitle("Gönderim Raporu");

                            // Deleting asks for confirmation in a second dialog, then calls
                            // deleteAllDuplicates on every returned model and shows a toast
                            // without leaving this screen.
                            builder.setPositiveButton("Verileri Sil", (dialog, which) -> {

                                AlertDialog.Builder newBuilder = new AlertDialog.Builder(CariZiyaretActivity.this);
                                newBuilder.setTitle("Uyarı!");
                                newBuilder.setMessage("Sunucuya aktarılmış fakat cihazınızdan silinmemiş olan kayıtları cihazınızdan silmek istediğinize emin misiniz?");
                                newBuilder.setPositiveButton("Sil", (dialog1, which1) -> {

                                    for (VeriModel model : models) {
                                        model.deleteAllDuplicates();
                                    }

                                    Toast.makeText(CariZiyaretActivity.this, "İşlem tamamlandı.", Toast.LENGTH_SHORT).show();

                                });

                                newBuilder.setNegativeButton("Vazgeç", null);

                                newBuilder.create().show();


                            });

                            // Closing the report moves on to the quick-operation screen with the
                            // saved id.
                            builder.setNegativeButton("Kapat", (dialog, which) -> hizliIslemAc((int) finalInsert_id));

                            StringBuilder message = new StringBuilder();
                            boolean openDialog = false;

                            // Builds an HTML report with a bold uppercase title per model and its
                            // mSuccess format filled with mTransferreds, plus duplicate and error
                            // sections when those lists are non-empty.
                            for (VeriModel model : models) {

                                message.append("<b>");
                                message.append(model.mTitle.toUpperCase());
                                message.append("</b><br />");
                                message.append(String.format(model.mSuccess, model.mTransferreds));
                                message.append("<br />");


                                if (null != model.mDuplitacesList && model.mDuplitacesList.size() > 0) {

                                    message.append("<b>TEKRARLANAN KAYITLAR</b> <br />");
                                    for (Duplicates duplicates : model.mDuplitacesList) {

                                        message.append("\t ");
                                        message.append("Belge Id:");
                                        message.append(duplicates.getClientId());
                                        message.append(" Cari:");
                                        message.append(duplicates.getAdi());
                                        message.append("(");
                                        message.append(duplicates.getKod());
                                        message.append(") Tarih:");
                                        message.append(duplicates.getTarih());
                                        message.append(" <br />");

                                    }

                                    openDialog = true;

                                }

                                if (null != model.mTranspossedsList && model.mTranspossedsList.size() > 0) {

                                    message.append("<b>HATALI KAYITLAR</b> <br />");
                                    for (Transposseds transposseds : model.mTranspossedsList) {

                                        message.append("\t ");
                                        message.append(" Belge Id:");
                                        message.append(transposseds.getClientId());
                                        message.append(" Hata No:");
                                        message.append(transposseds.getErrorNo());
                                        message.append(" Hata:");
                                        message.append(transposseds.getErrorMessage());
                                        message.append("<br />");

                                    }
                                    openDialog = true;
                                }

                            }

                            // The report is shown only if some model had duplicates or errors; a
                            // clean transfer goes straight to the next screen.
                            if (openDialog) {
                                builder.setMessage(Html.fromHtml(message.toString()));
                                builder.create().show();
                            } else {
                                hizliIslemAc((int) finalInsert_id);
                            }


                        }

                        @Override
                        public void onError(String error) {
                            // On failure only a notification appears; the visit row is already
                            // saved locally and the activity stays open.
                            Tools.bildirim(CariZiyaretActivity.this, "Gönderilemedi...", 0, 0);

                        }
                    });

                    // Sets the automatic-send flag before veriGonder is called with the single
                    // ZIYARET entry.
                    transfer.setOtoGonder(true);
                    transfer.veriGonder(modellist);
                } else {
                    hizliIslemAc((int) insert_id);
                }
            } else {
                Toast.makeText(this, "Ziyarette hata oluştu.", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Opens the quick-operation screen in cash-collection mode for this customer and visit id,
     * then finishes this activity so that Back does not return to the visit form.
     */
    private void hizliIslemAc(int belgeId) {
        Intent i = new Intent(CariZiyaretActivity.this, HizliIslemActivity.class);
        i.putExtra("type", HizliIslemActivity.Type.NAKIT_TAHSILAT);
        i.putExtra("cari", mCari);
        i.putExtra("belgeId", belgeId);
        startActivity(i);
        finish();
    }

    /**
     * Builds the visit row from the form and the activity state: the status is the spinner text,
     * the timestamp is the current time in TRE_FULL format, and the coordinates may be null.
     * Returns Ziyaret.save's result, which callers use as the new id.
     */
    private long save() {

        Ziyaret ziyaret = new Ziyaret();
        ziyaret.setCa_aciklama(cariZiyaret.txtAciklama.getText().toString());
        ziyaret.setCa_crno((int) mCari.getNo());
        ziyaret.setCa_islemtarihi(Tools.NOW(DateStrings.TRE_FULL));
        ziyaret.setCa_durum(spinner.getSelectedItem().toString());
        ziyaret.setCa_koordinatenlem(mEnlem);
        ziyaret.setCa_koordinatboylam(mBoylam);
        ziyaret.setCa_personel(mPersonelNo);
        return ziyaret.save();


    }

    /**
     * Uses the customer's stored coordinates rather than a live fix, and only when
     * getModulIzin(765) returns 1; if either coordinate is 0, nothing is set and no message
     * appears.
     */
    public void konumAl() {
        // Gps Konum Al
        if (Kullanici.getModulIzin(765) == 1) {

            double enlem = mCari.getKoordinatenlem();
            double boylam = mCari.getKoordinatboylam();

            if (enlem != 0 && boylam != 0) {

                mEnlem = String.valueOf(enlem);
                mBoylam = String.valueOf(boylam);

                cariZiyaret.setEnlemBoylam(mEnlem + " - " + mBoylam);
                Tools.bildirim(getApplicationContext(), "Güncel konum alındı.", Toast.LENGTH_SHORT, 1);

            }

        } else {
            Tools.bildirim(this, "Gps modül izni gerekiyor.", Toast.LENGTH_SHORT, 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
