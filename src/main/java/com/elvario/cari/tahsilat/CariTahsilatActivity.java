/*
 * Collection screen for one Cari passed in the "cari" extra. onCreate reads that account, loads
 * its currency rate, symbol and name through Doviz.dovizAl, shows the signed balance in the
 * toolbar subtitle and fills a ViewPager with cash, credit card, cheque and note fragments.
 * tahsilatKaydet validates and saves the visible fragment, then opens HizliIslemActivity directly,
 * or first sends the matching record type through Transfer and reports the result in a dialog when
 * the wtOtoBelgeGonder preference is set. A static instance lets other classes reach this activity
 * and its currency getters while it is alive.
 */
package com.elvario.cari.tahsilat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.cari.tahsilat.fragments.CekFragment;
import com.elvario.cari.tahsilat.fragments.KrediKartiFragment;
import com.elvario.cari.tahsilat.fragments.NakitFragment;
import com.elvario.cari.tahsilat.fragments.SenetFragment;
import com.elvario.databinding.ActivityCariTahsilatBinding;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.Cari;
import com.elvario.models.Doviz;
import com.elvario.transfer.model.Duplicates;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.Transposseds;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.Filter;
import com.elvario.utils.SectionsPagerAdapter;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CariTahsilatActivity extends BaseActivity {
    private static CariTahsilatActivity mInstance;
    private ActivityCariTahsilatBinding cariTahsilat;
    private ActionBar mActionBar;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * mDovizKuru starts at 0 and is set to 1 after loading when it is still 0, so getDovizKuru
     * returns a non-zero rate once a Cari was read.
     */
    private double mDovizKuru = 0d, mDovizKuruAlis = 0d;
    private String mDovizSimge, mDovizAdi;
    private Cari mCari;
    private ViewPager mViewPager;

    /**
     * Returns null before the first onCreate and after the current instance is destroyed, so
     * callers must check for null.
     */
    public static CariTahsilatActivity getInstance() {
        return mInstance;
    }

    public String getDovizAdi(){
        return mDovizAdi;
    }
     public double getDovizKuru() {
        return mDovizKuru;
    }

    public String getDovizSimge() {
        return mDovizSimge;
    }

    public Cari getCari() {
        return mCari;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cariTahsilat = DataBindingUtil.setContentView(this, R.layout.activity_cari_tahsilat);
        // The data binding variable gives the layout's expressions access to this activity.
        cariTahsilat.setCariTahsilatActivityNesnesi(this);

        setSupportActionBar(cariTahsilat.toolbar);
        // The static instance lets other classes reach this screen through getInstance(). It is
        // cleared in onDestroy when it still points to this activity.
        mInstance = CariTahsilatActivity.this;
        mActionBar = getSupportActionBar();

        Bundle intent = getIntent().getExtras();

        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);

            // Without extras, mCari stays null and mDovizKuru stays 0, because the fallback to 1
            // is only applied inside this block; the same happens when there is no action bar.
            if (intent != null) {
                // The extras must carry a Serializable Cari under "cari", since getAdi and getNo
                // are called on it at once.
                mCari = (Cari) intent.getSerializable("cari");
                mActionBar.setTitle(mCari.getAdi());
                Map<Doviz.DovizSonuc, Object> doviz = Doviz.dovizAl(mCari.getNo());
                // A missing map entry fails on unboxing and a wrong type fails on the cast, so the
                // catch also covers incomplete currency data; finish only schedules closing, so
                // the rest of onCreate still runs.
                try {
                    mDovizKuru = (double) doviz.get(Doviz.DovizSonuc.KUR);
                    mDovizKuruAlis = (double) doviz.get(Doviz.DovizSonuc.ALIS_KUR);
                    mDovizSimge = (String) doviz.get(Doviz.DovizSonuc.SIMGE);
                    mDovizAdi = (String) doviz.get(Doviz.DovizSonuc.AD);

                } catch (Exception e) {
                    Toast.makeText(mInstance, "Carinin döviz bilgileri alınamadı. Lütfen verilerinizi eksiksiz alınız.", Toast.LENGTH_SHORT).show();
                    finish();
                }

                double cariBakiye = mCari.getBakiye();
                // Negative balances are shown as their absolute value with the suffix B in one
                // font color, positive ones with the suffix A in another, and zero with no suffix
                // or color; for example -40 yields the magnitude 40 formatted by
                // Tools.decimalFormat followed by B.
                String renklibakiye = cariBakiye < 0 ? String.format("<font color=#F8BBD0>&nbsp;(%s B)</font>", Tools.decimalFormat(Math.abs(cariBakiye), null)) : (cariBakiye > 0 ? String.format("<font color=#90CAF9>&nbsp;(%s A)</font>", Tools.decimalFormat(Math.abs(cariBakiye), null)) : String.format("&nbsp;(%s)", Tools.decimalFormat(Math.abs(cariBakiye), null)));
                // Html.fromHtml turns the font tags and the non-breaking space into styled
                // subtitle text.
                mActionBar.setSubtitle(Html.fromHtml("Tahsilat "+renklibakiye));


                if (mDovizKuru == 0)
                    mDovizKuru = 1;
            }
        }

// Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // The order of the add calls fixes each fragment's tab index, and tahsilatKaydet picks the
        // fragment to validate and save by the pager's current index.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mSectionsPagerAdapter.add(new NakitFragment());
        mSectionsPagerAdapter.add(new KrediKartiFragment());
        mSectionsPagerAdapter.add(new CekFragment());
        mSectionsPagerAdapter.add(new SenetFragment());
        mViewPager.setAdapter(mSectionsPagerAdapter);


        // The check covers layouts in which the binding has no tabs view.
        if (cariTahsilat.tabs != null) {
            cariTahsilat.tabs.setupWithViewPager(mViewPager);
        }
        List<Cari> cariSpinner = Cari.list(new Filter());
        CustomSpinner<Cari> customSpinner = new CustomSpinner<>(CariTahsilatActivity.this,cariSpinner);
        Spinner s =new Spinner(CariTahsilatActivity.this);
        s.setAdapter(customSpinner);



    }

    /**
     * Validates and saves only the fragment on the visible tab, then routes to the quick action
     * screen, either directly or after an automatic send, depending on the user preference.
     */
    public void tahsilatKaydet(){
        // A true result from formControl means the form passed validation; false leads to the
        // missing field toast at the end.
        boolean hataVarmi = mSectionsPagerAdapter.getItem(mViewPager.getCurrentItem()).formControl();
        if (hataVarmi){
            // save returns the new document id; a value of 0 or less is treated as a failed
            // payment.
            long belge_id = mSectionsPagerAdapter.getItem(mViewPager.getCurrentItem()).save();
            if (belge_id > 0){
                // The preference defaults to false, so without it the document is only saved
                // locally and the quick action screen opens at once.
                if (Kullanici.getPreferences().getBoolean("wtOtoBelgeGonder",false)){
                    String sekmeAdi = mSectionsPagerAdapter.getItem(mViewPager.getCurrentItem()).getName();
                    List<VeriModel.Veri> gonderilecekVeriler = new ArrayList<>();
                    VeriModel.Veri _veri = null;
                    // The tab name from getName must match one of these strings exactly; otherwise
                    // _veri stays null and that null is what gets added to the send list.
                    switch (sekmeAdi){
                        case "Nakit":
                            _veri = VeriModel.Veri.ODEME_NAKIT;
                            break;
                        case "Çek":
                            _veri = VeriModel.Veri.ODEME_CEK;
                            break;
                        case "Senet":
                            _veri = VeriModel.Veri.ODEME_SENET;
                            break;
                        case "Kredi Karti":
                            _veri = VeriModel.Veri.ODEME_KREDIKARTI;
                            break;
                    }
                    gonderilecekVeriler.add(_veri);

                    // Transfer reports back through this listener: onComplete gets one VeriModel
                    // per sent type, and onError gets a message.
                    Transfer transfer = new Transfer(this, new Transfer.TransferListener() {
                        @Override
                        public void onComplete(List<VeriModel> transferSonucs){
                            AlertDialog.Builder builder = new AlertDialog.Builder(CariTahsilatActivity.this);
                            builder.setTitle("Gönderim Raporu");


                            // Deletion takes a second confirmation; only then is
                            // deleteAllDuplicates called on every returned model.
                            builder.setPositiveButton("Verileri Sil", (dialog, which) -> {
                                AlertDialog.Builder b = new AlertDialog.Builder(CariTahsilatActivity.this);
                                b.setTitle("Uyarı!");
                                b.setMessage("Sunucuya aktarılmış fakat cihazınızdan silinmemiş olan kayıtları cihazınızdan silmek istediğinize emin misiniz?");
                                b.setPositiveButton("Sil", (dialog1, which1) -> {
                                    for (VeriModel model : transferSonucs){
                                        model.deleteAllDuplicates();
                                    }
                                    Toast.makeText(CariTahsilatActivity.this, "İşlem tamamlandı.", Toast.LENGTH_SHORT).show();
                                });
                                b.setNegativeButton("Vazgeç", null);
                                b.create().show();
                            });

                            // Closing the report continues to the quick action screen with the
                            // saved document id.
                            builder.setNegativeButton("Kapat", (dialog, which) -> {
                                hizliIslemAc((int)belge_id);
                            });

                            // deletAllShow becomes true when any model reports duplicate or failed
                            // records; only then is the report dialog shown.
                            boolean deletAllShow = false;
                            StringBuilder stringBuilder = new StringBuilder();
                            for (VeriModel model : transferSonucs){
                                //Veriler için detaylı döngü.

                                stringBuilder.append("<b>").append(model.mTitle.toUpperCase()).append("</b>").append("<br />");
                                // mSuccess serves as the format string, with the transferred count
                                // as its argument.
                                stringBuilder.append(String.format(model.mSuccess,model.mTransferreds)).append("<br />");

                                if (model.mDuplitacesList != null && model.mDuplitacesList.size() > 0){
                                    stringBuilder.append("<b>TEKRARLANAN KAYITLAR</b> <br />");
                                    for (Duplicates duplicates : model.mDuplitacesList){
                                        stringBuilder.append("\t Belge Id:").append(duplicates.getClientId()).append(" Cari:").append(duplicates.getAdi()).append("(").append(duplicates.getKod()).append(")").append( " Tarih:").append(duplicates.getTarih()).append(" <br />");
                                    }
                                    deletAllShow = true;
                                }

                                if (model.mTranspossedsList != null && model.mTranspossedsList.size() > 0){
                                    stringBuilder.append("<b>HATALI KAYITLAR</b> <br />");
                                    for (Transposseds ts : model.mTranspossedsList){
                                        stringBuilder.append("\t  Belge Id:").append(ts.getClientId()).append(" Hata No:").append(ts.getErrorNo()).append(" Hata:").append(ts.getErrorMessage()).append("<br />");
                                    }
                                    deletAllShow = true;
                                }
                            }

                            if(deletAllShow){
                                builder.setMessage(Html.fromHtml(stringBuilder.toString()));
                                builder.create().show();
                            }else {
                                //Hata yoksa doğrudan hızlı işlem ekranını aç.
                                hizliIslemAc((int)belge_id);
                            }
                        }

                        @Override
                        public void onError( String hata) {
                            // On failure only a notification appears; the saved document stays on
                            // the device and the screen stays open.
                            Tools.bildirim(CariTahsilatActivity.this,"Gönderilemedi...",Toast.LENGTH_SHORT, 0);

                        }
                    });

                    // Automatic mode is set before veriGonder starts the send.
                    transfer.setOtoGonder(true);
                    transfer.veriGonder(gonderilecekVeriler);
                }else {
                    hizliIslemAc((int)belge_id);
                }

            }else {
                Toast.makeText(this, "Ödemede hata oluştu.", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this, "Eksik alan var.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the Cari and the saved document id to HizliIslemActivity with type NAKIT_TAHSILAT,
     * then finishes so that Back does not return to the filled form.
     */
    private void hizliIslemAc(int belgeId){
        Intent i = new Intent(CariTahsilatActivity.this, HizliIslemActivity.class);
        i.putExtra("type", HizliIslemActivity.Type.NAKIT_TAHSILAT);
        i.putExtra("cari",mCari);
        i.putExtra("belgeId",belgeId);
        startActivity(i);
        finish();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button

        switch (item.getItemId()) {
            // The Up button closes the screen; the call still goes on to super afterwards.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance from being cleared when an older one is
        // destroyed after it.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

}
