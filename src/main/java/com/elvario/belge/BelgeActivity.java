/*
 * Runs an abstract editor activity around one mBelge model and its basket, with four tab pages
 * supplied by the subclass through mFragments. init inflates the layout, calls the abstract
 * setters to fill the permission map, titles, print text, edit intent and fragments, and then
 * wires each action button to the matching model method. The save path applies optional margin,
 * zero-price and risk-limit checks before kaydet stores the model, then either sends it through
 * Transfer and shows a report, or opens HizliIslemActivity. Products are picked in
 * UrunListeActivity, whose listener runs UrunEkleAsync and whose result code can replay the save,
 * cancel or delete buttons. init reads mBelge directly and branches on mDuzenleModu, so both must
 * be set before it runs.
 */
package com.elvario.belge;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.Cache;
import com.google.android.material.tabs.TabLayout;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.belge.fragments.BelgeSepetFragment;
import com.elvario.database.DatabaseHelper;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.HizliIslemActivity;
import com.elvario.models.Alis;
import com.elvario.models.Ayarlar;
import com.elvario.models.Urun;
import com.elvario.transfer.model.Duplicates;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.Transposseds;
import com.elvario.transfer.model.VeriModel;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.Tools;
import com.elvario.yazdirma.Yazdirma;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BelgeActivity<B extends BelgeModel, S extends BelgeSepetModel> extends BaseActivity {

    /**
     * Holds the positive line id returned by the last successful urunEkle in UrunEkleAsync; it is
     * never reset here.
     */
    public int mLastInsertedId;
    protected B mBelge;

    /**
     * Keys into mYetkiListe: setYetki maps each key to a permission value, and each button handler
     * looks up its own key before passing the value to Kullanici.yetkiKontrol. YETKI_DUZENLE is 0
     * and the others run from 1 to 7.
     */
    public static int YETKI_SIL = 1;
    public static int YETKI_YAZDIR = 2;
    public static int YETKI_IPTAL = 3;
    public static int YETKI_VAZGEC = 4;
    public static int YETKI_KAYDET = 5;
    public static int YETKI_GERIAL = 6;
    public static int YETKI_URUNEKLE = 7;
    public static int YETKI_DUZENLE = 0;

    protected Button btnDuzenle;
    protected Button btnUrunEkle;
    protected Button btnSil;
    protected Button btnYazdir;
    protected Button btnVazgec;
    protected Button btnIptal;
    protected Button btnKaydet;
    protected ButtonBarLayout buttonDMPasif;
    protected LinearLayout buttonDMAktif;
    protected ProgressBar mProgressBar;
    protected ActionBar mActionBar;
    protected TextView mTitle;
    protected TextView mSubTitle;
    protected String mBelgeTitle;
    protected HizliIslemActivity.Type mHizliIslemType;
    protected String mYazdirmaIzahat;
    protected Yazdirma mYazdirma;
    /**
     * Chooses the button bars and the behaviour of several buttons: YENI hides btnIptal and makes
     * btnVazgec delete the record, AKTIF turns on the model's edit mode, and PASIF lets kapat
     * finish without asking.
     */
    protected DuzenleModu mDuzenleModu;
    /**
     * Filled by setFragments. SectionsPagerAdapter reads indexes 0 to 3, and UrunEkleAsync casts
     * index 0 to BelgeSepetFragment, so the basket fragment has to come first.
     */
    protected ArrayList<Fragment> mFragments;
    /**
     * Built by setDuzenleIntent; the btnDuzenle handler adds the record id and the AKTIF mode
     * before starting it.
     */
    protected Intent mDuzenleIntent;
    /**
     * The {@link ViewPager} that will host the section contents.
     */
    protected ViewPager mViewPager;
    protected SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Filled by setYetki, keyed by the YETKI_ constants above.
     */
    protected Map<Integer, Integer> mYetkiListe = new HashMap<>();


    /**
     * Kullanicinin kar orani ile dogru giris isleminin yapilip yapilmadigini kontrol ediyor.
     * Kullanicinin minumum kar oranini karsilamayan belgeler kaydedilemez.
     */
    public float kullaniciKarOran;


    /**
     * Only defers to the superclass; nothing here calls init, so the layout, adapter and buttons
     * exist only once init has been called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The abstract setters run before the subtitle is set and before any handler is attached,
     * because the subtitle and the handlers read mYetkiListe, mBelgeTitle, mYazdirmaIzahat,
     * mDuzenleIntent and mFragments.
     */
    protected void init() {
        setContentView(R.layout.activity_siparis_satis_duzenle);

        // Toolbar captions
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();

        mProgressBar = findViewById(R.id.progressBar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tab captions come from SectionsPagerAdapter.getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);

        buttonDMPasif = findViewById(R.id.buttonDMPasif);
        buttonDMAktif = findViewById(R.id.buttonDMAktif);

        mTitle = findViewById(R.id.title);
        mSubTitle = findViewById(R.id.subTitle);

        setHizliIslemType();
        setYetki();
        setBelgeTitle();
        setYazdirmaIzahat();
        setDuzenleIntent();
        setFragments();

        // The subtitle starts as the plain document title; setSepetCount later replaces it with
        // the basket counts and total.
        mSubTitle.setText(mBelgeTitle);

        // setTitle reads the model's account and grand total, so it needs mBelge to be loaded at
        // this point.
        setTitle();

        // DUZENLE
        btnDuzenle = findViewById(R.id.btnDuzenle);
        // Reopens the same record in AKTIF mode through mDuzenleIntent, passing the id under
        // sipsat_id, and then finishes this instance.
        btnDuzenle.setOnClickListener(view -> {
            if (!Kullanici.yetkiKontrol(mYetkiListe.get(YETKI_DUZENLE), true)) {
                return;
            }

            mDuzenleIntent.putExtra("sipsat_id", mBelge.getId());
            mDuzenleIntent.putExtra("mod", DuzenleModu.AKTIF);
            startActivity(mDuzenleIntent);
            finish();
        });

        // VAZGEC
        btnVazgec = findViewById(R.id.btnVazgec);
        btnVazgec.setOnClickListener(view -> {
            // The permission check runs only when the stored value is greater than 0, so a value
            // of 0 lets the button proceed without checking.
            if (mYetkiListe.get(YETKI_VAZGEC) > 0 && !Kullanici.yetkiKontrol(mYetkiListe.get(YETKI_VAZGEC), true)) {
                return;
            }

            // A record still in YENI mode is removed with sil, while an existing one is handed to
            // vazgec; both paths close the activity.
            if (mDuzenleModu == DuzenleModu.YENI) {
                mBelge.sil();
            } else {
                mBelge.vazgec();
            }

            finish();
        });

        // IPTAL / GERI AL
        btnIptal = findViewById(R.id.btnIptal);

        // btnIptal is hidden for new records. For other records, its label and action depend on
        // whether getAciklama contains "İptal": if it does, the button reads GERİ AL and calls
        // geriAl; otherwise it reads İPTAL and calls iptal.
        if (mDuzenleModu == DuzenleModu.YENI) {
            btnIptal.setVisibility(View.GONE);
        } else {
            btnIptal.setVisibility(View.VISIBLE);

            if (mBelge.getAciklama().contains("İptal")) {
                btnIptal.setText("GERİ AL");

                btnIptal.setOnClickListener(view -> {
                    if (!Kullanici.yetkiKontrol(mYetkiListe.get(YETKI_GERIAL), true)) {
                        return;
                    }

                    mBelge.geriAl();
                    finish();
                });
            } else {
                btnIptal.setText("İPTAL");

                btnIptal.setOnClickListener(view -> {
                    if (!Kullanici.yetkiKontrol(mYetkiListe.get(YETKI_IPTAL), true)) {
                        return;
                    }

                    mBelge.iptal();
                    finish();
                });
            }
        }

        // KAYDET
        btnKaydet = findViewById(R.id.btnKaydet);
        // Runs the checks in order: permission, minimum margin, zero price, then risk limit. Any
        // failed check shows a notification or dialog and returns before kaydet.
        btnKaydet.setOnClickListener(view -> {
            if (!Kullanici.yetkiKontrol(mYetkiListe.get(YETKI_KAYDET), true)) {
                return;
            }

            // When KULLANICI_MIN_SATIS_KAR is on, the user's rate is read from tbpersonel by
            // Kullanici.getNo. If no row matches, kullaniciKarOran keeps its previous value, which
            // is 0 the first time.
            if (Ayarlar.getBoolean(Ayarlar.KULLANICI_MIN_SATIS_KAR)) {
                DatabaseHelper dbHelper = new DatabaseHelper(BelgeActivity.this);
                Cursor cursor = dbHelper
                        .getReadableDatabase()
                        .rawQuery("SELECT ps_karoran FROM tbpersonel WHERE ps_no = " + Kullanici.getNo(), null);

                if (cursor.moveToNext()) {
                    kullaniciKarOran =
                            cursor.getFloat(cursor.getColumnIndex("ps_karoran"));
                }
                cursor.close();
                dbHelper.close();

                // A true result means the document's margin is below the user's rate, and the save
                // stops here.
                if (BelgeSepetModel.kullaniciMinSatisKarKontrol(
                        String.valueOf(mBelge.getNo()), kullaniciKarOran, mBelgeTitle)) {
                    Tools.bildirim(
                            Cache.getContext(),
                            mBelgeTitle + " Toplam Karı Kullanıcının Minimum Kar Oranından Düşük!",
                            Toast.LENGTH_LONG,
                            2
                    );
                    return;
                }
            }

            // sifirFiyatkontrol returning true means the basket has zero-price lines; this blocks
            // the save only while SIFIR_FIYAT_ZORUNLU is on.
            if (Ayarlar.getBoolean(Ayarlar.SIFIR_FIYAT_ZORUNLU) && sifirFiyatkontrol()) {
                Tools.bildirim(
                        Cache.getContext(),
                        "Sepetinizde sıfır fiyatlı ürünler var!",
                        Toast.LENGTH_LONG,
                        2);
                return;
            }

            //region RISK LIMITI KONTROL
            if (mBelge.getBelgeClass() != Alis.class) {
                // The risk-limit check is skipped for Alis documents and applies to every other
                // document class.
                mBelge.setCari(null);

                // Adds mIlkTutar to the account balance; for example, a balance of 900 and an
                // mIlkTutar of 100 give 1000. That value is passed to Tools.riskLimitiKontrol
                // together with the limit and the grand total.
                double kalanBakiye = mBelge.getCari().getBakiye() + mBelge.mIlkTutar;

                // On false the handler returns. The listener passed here calls kaydet itself when
                // the dialog is confirmed, so kaydet runs only once on either path.
                if (!Tools.riskLimitiKontrol(
                        view.getContext(),
                        mBelge.getCari().getRisklimiti(),
                        kalanBakiye,
                        mBelge.toplam().get(BelgeModel.Toplam.GENELTOPLAM),
                        (dialog, which) -> {
                            kaydet();
                        })) {
                    return;
                }
            }
            //endregion

            kaydet();
        });

        // URUN EKLE
        btnUrunEkle = findViewById(R.id.btnUrunEkle);
        // Opens the product list through UrunListeActivity(), the same call YENI mode makes
        // automatically after init.
        btnUrunEkle.setOnClickListener(view -> {
            if (!Kullanici.yetkiKontrol(mYetkiListe.get(YETKI_URUNEKLE), true)) {
                return;
            }

            UrunListeActivity();
        });

        // SIL
        btnSil = findViewById(R.id.btnSil);
        // Deletion waits for the confirmation dialog; choosing Vazgeç leaves the record and the
        // activity untouched.
        btnSil.setOnClickListener(view -> {
            if (!Kullanici.yetkiKontrol(mYetkiListe.get(YETKI_SIL), true)) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(BelgeActivity.this);
            builder.setTitle("Belge silinsin mi?");
            builder.setPositiveButton("Sil", (dialog, which) -> {
                mBelge.sil();
                finish();
            });
            builder.setNegativeButton("Vazgeç", null);

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });

        //YAZDIR
        btnYazdir = findViewById(R.id.btnYazdir);
        // A new Yazdirma is built on each press with the print text and the record id. It is
        // stored in mYazdirma so that onActivityResult can forward Bluetooth results to it.
        btnYazdir.setOnClickListener(view -> {
            if (!Kullanici.yetkiKontrol(mYetkiListe.get(YETKI_YAZDIR), true)) {
                return;
            }

            mYazdirma = new Yazdirma(BelgeActivity.this, mYazdirmaIzahat);
            mYazdirma.setBelgeNo(mBelge.getId().intValue());
            mYazdirma.setDizaynNo(3);
            mYazdirma.yazdir();
        });

        // Cancelled records hide the save, delete, add and print buttons; btnIptal stays visible
        // as GERİ AL.
        if (mBelge.getAciklama().contains("İptal")) {
            btnKaydet.setVisibility(View.GONE);
            btnSil.setVisibility(View.GONE);
            btnUrunEkle.setVisibility(View.GONE);
            btnYazdir.setVisibility(View.GONE);
        }

        // In AKTIF mode the active button bar replaces the passive one, and the model is switched
        // into edit mode.
        if (mDuzenleModu == DuzenleModu.AKTIF) {
            buttonDMAktif.setVisibility(View.VISIBLE);
            buttonDMPasif.setVisibility(View.GONE);

            mBelge.DuzenleModuAktif();
        }

        // New records also show the active bar, and the product list opens 100 ms later through a
        // Handler on the current thread's looper.
        if (mDuzenleModu == DuzenleModu.YENI) {
            buttonDMAktif.setVisibility(View.VISIBLE);
            buttonDMPasif.setVisibility(View.GONE);

            new Handler().postDelayed(this::UrunListeActivity, 100);
        }

    }

    /**
     * Stores the model with the grand total cast to Double. If the wtOtoBelgeGonder preference is
     * on, a single Veri from getVeriModel is sent through Transfer; otherwise control goes
     * straight to hizliIslemAc.
     */
    private void kaydet() {
        mBelge.kaydet((Double) mBelge.toplam().get(BelgeModel.Toplam.GENELTOPLAM));

        if (Kullanici.getPreferences().getBoolean("wtOtoBelgeGonder", false)) {
            List<VeriModel.Veri> mVeriList = new ArrayList<>();
            mVeriList.add(getVeriModel());

            Transfer mTransfer = new Transfer(BelgeActivity.this, new Transfer.TransferListener() {
                @Override
                public void onComplete(List<VeriModel> veriModelList) {
                    // Counts the result sections that hold duplicates or failed records; when the
                    // count is zero, no dialog is shown.
                    int uyariVeri = 0;

                    AlertDialog.Builder builder = new AlertDialog.Builder(BelgeActivity.this);
                    builder.setTitle("Gönderim Raporu");
                    // This button asks for a second confirmation, then calls deleteAllDuplicates
                    // on every returned VeriModel. Only Kapat goes on to hizliIslemAc, so after a
                    // deletion the activity stays open.
                    builder.setPositiveButton("Verileri Sil", (dialog, which) -> {
                        AlertDialog.Builder silOnayBuilder = new AlertDialog.Builder(BelgeActivity.this);
                        silOnayBuilder.setTitle("Uyarı!");
                        silOnayBuilder.setMessage("Sunucuya aktarılmış fakat cihazınızdan silinmemiş olan kayıtları cihazınızdan silmek istediğinize emin misiniz?");
                        silOnayBuilder.setPositiveButton("Sil", (dialog12, which1) -> {
                            for (VeriModel silinecekVeri :
                                    veriModelList) {
                                silinecekVeri.deleteAllDuplicates();
                            }

                            Toast.makeText(BelgeActivity.this, "İşlem tamamlandı.", Toast.LENGTH_SHORT).show();
                        });
                        silOnayBuilder.setNegativeButton("Vazgeç", null);
                        silOnayBuilder.create().show();
                    });
                    builder.setNegativeButton("Kapat", (dialog, which) -> {
                        hizliIslemAc();
                    });

                    StringBuilder sb = new StringBuilder();

                    for (VeriModel veriModel :
                            veriModelList) {

                        sb
                                .append("<b>")
                                .append(veriModel.mTitle.toUpperCase())
                                .append("</b>")
                                .append("<br />");

                        // mSuccess is used as the format pattern and mTransferreds as its
                        // argument.
                        String raporString = String.format(veriModel.mSuccess, veriModel.mTransferreds);
                        sb
                                .append(raporString).append("<br />");

                        // Each non-empty duplicate or error list adds its own section to the
                        // report and adds one to uyariVeri.
                        if (veriModel.mDuplitacesList != null && veriModel.mDuplitacesList.size() > 0) {
                            sb.append("<b>TEKRARLANAN KAYITLAR</b> <br />");

                            for (Duplicates mDuplicates : veriModel.mDuplitacesList) {
                                sb
                                        .append("\t Belge Id:")
                                        .append(mDuplicates.getClientId())
                                        .append(" Cari:")
                                        .append(mDuplicates.getAdi())
                                        .append("(" + mDuplicates.getKod() + ")")
                                        .append(" Tarih:")
                                        .append(mDuplicates.getTarih())
                                        .append(" <br />");
                            }

                            uyariVeri++;
                        }

                        if (veriModel.mTranspossedsList != null && veriModel.mTranspossedsList.size() > 0) {
                            sb.append("<b>HATALI KAYITLAR</b> <br />");

                            for (Transposseds mTransposseds : veriModel.mTranspossedsList) {
                                sb
                                        .append("\t  Belge Id:").append(mTransposseds.getClientId())
                                        .append(" Hata No:").append(mTransposseds.getErrorNo())
                                        .append(" Hata:").append(mTransposseds.getErrorMessage())
                                        .append("<br />");
                            }

                            uyariVeri++;
                        }
                    }

                    // The report dialog appears only when there are warnings; Html.fromHtml
                    // renders the <b> and <br /> tags built above.
                    if (uyariVeri > 0) {
                        builder.setMessage(Html.fromHtml(sb.toString()));
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        // hizli islem panele yonlendir
                        hizliIslemAc();
                    }

                }

                @Override
                public void onError(String error) {
                    // The record was already stored by kaydet, so a send failure only shows a
                    // notification and the activity stays open.
                    Tools.bildirim(BelgeActivity.this, "Gönderilemedi...", 0, 0);
                }
            });

            // The auto-send flag is set before veriGonder starts the send.
            mTransfer.setOtoGonder(true);
            mTransfer.veriGonder(mVeriList);

        } else {
            // hizli islem panele yonlendir
            hizliIslemAc();
        }
    }

    // hizli islem panele yonlendir
    private void hizliIslemAc() {
        // Passes the quick-action type, the account and the record id, then finishes this activity
        // so it does not stay under the next screen.
        Intent mIntent = new Intent(BelgeActivity.this, HizliIslemActivity.class);
        mIntent.putExtra("type", mHizliIslemType);
        mIntent.putExtra("cari", mBelge.getCari());
        mIntent.putExtra("belgeId", mBelge.getId().intValue());
        startActivity(mIntent);
        finish();
    }

    /**
     * Builds an HTML title from the account name, the branch name (only when it is non-empty) and
     * the grand total with its currency, each in its own font colour. Nothing happens when there
     * is no action bar. It runs from init and after every add attempt, so the shown total follows
     * the basket.
     */
    public void setTitle() {
        if (mActionBar != null) {
            String html = "<font color=#FFFFFF>" + mBelge.getCari().getAdi() + "</font>";

            if (!TextUtils.isEmpty(mBelge.getCari().getCariSubeAdi())) {
                html += " <font color=#EF9A9A><b>(" + mBelge.getCari().getCariSubeAdi() + ")</b>  </font>";
            }

            html += " <font color=#FFFF00><b>("
                    + Tools.decimalFormat(mBelge.toplam().get(BelgeModel.Toplam.GENELTOPLAM), null)
                    + " " + mBelge.getDoviz() + ")</b></font>";

            mActionBar.setDisplayHomeAsUpEnabled(true);

            mTitle.setText(Html.fromHtml(html));
        }
    }

    /**
     * Subclass hooks. init calls the setters, kaydet uses getVeriModel, UrunListeActivity() passes
     * getDocumentTheme, the save handler uses sifirFiyatkontrol, and UrunEkleAsync calls
     * onUrunEkleComplete after every add attempt.
     */
    public abstract void setFragments();

    public abstract VeriModel.Veri getVeriModel();

    public abstract int getDocumentTheme();

    public abstract void setYetki();

    public abstract void setBelgeTitle();

    public abstract void setYazdirmaIzahat();

    public abstract void setDuzenleIntent();

    public abstract void setHizliIslemType();

    public abstract ProgressBar getProgressBar();

    public abstract boolean sifirFiyatkontrol();

    public abstract void onUrunEkleComplete();

    public B getBelge() {
        return mBelge;
    }

    public DuzenleModu getDuzenleModu() {
        return mDuzenleModu;
    }


    /**
     * The menu item at index 4 takes its checked state from wtOtoBelgeGonder, the same preference
     * that kaydet reads and that action_otomatik_gonder toggles.
     */
    public void defaultCreateOptionMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_siparis_satis_duzenle, menu);

        boolean otoGonder = Kullanici.getPreferences().getBoolean("wtOtoBelgeGonder", false);
        menu.getItem(4).setChecked(otoGonder);
    }

    /**
     * Home goes through kapat, the four tab items jump to pages 0 to 3, and the auto-send item
     * flips both the preference and its check mark. It always returns the superclass result.
     */
    public boolean defaultOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            kapat();
        } else if (id == R.id.action_sepet) {
            mViewPager.onSaveInstanceState();
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.action_ozet) {
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.action_ayrinti) {
            mViewPager.setCurrentItem(2);
        } else if (id == R.id.action_aciklama) {
            mViewPager.setCurrentItem(3);
        } else if (id == R.id.action_otomatik_gonder) {
            if (item.isChecked()) {
                Kullanici.getPreferences().edit().putBoolean("wtOtoBelgeGonder", false).apply();
                item.setChecked(false);
            } else {
                Kullanici.getPreferences().edit().putBoolean("wtOtoBelgeGonder", true).apply();
                item.setChecked(true);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * For product-list results with RESULT_OK, the "button" extra selects which button to click,
     * so the usual permission checks and dialogs still apply. Any other request code is passed to
     * the Bluetooth helper of mYazdirma, but only after printing has started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UrunListeActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                int buttonVar = data.getExtras().getInt("button");

                if (buttonVar == UrunListeActivity.BUTTON_KAYDET) {
                    // callOnClick is available only from this API level, so older devices get a
                    // toast instead of the action.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        // KAYDET BUTONU CLICK EDILDI
                        btnKaydet.callOnClick();
                    } else
                        Toast.makeText(BelgeActivity.this, "Cihazınızın android versiyonu 4.0.3 ve üzeri olmalıdır.", Toast.LENGTH_SHORT).show();

                } else if (buttonVar == UrunListeActivity.BUTTON_VAZGEC) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        // VAZGEC BUTONU CLICK EDILDI
                        btnVazgec.callOnClick();
                    } else
                        Toast.makeText(BelgeActivity.this, "Cihazınızın android versiyonu 4.0.3 ve üzeri olmalıdır.", Toast.LENGTH_SHORT).show();
                } else if (buttonVar == UrunListeActivity.BUTTON_SIL) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        // SIL BUTONU CLICK EDILDI
                        btnSil.callOnClick();
                    } else
                        Toast.makeText(BelgeActivity.this, "Cihazınızın android versiyonu 4.0.3 ve üzeri olmalıdır.", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Bluetooth printer activity icin
            if (mYazdirma != null)
                mYazdirma.getBluetooth().onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first moves one tab to the left, and closes through kapat only from the first page.
        if (mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        } else {
            kapat();
        }
    }

    /**
     * PASIF closes immediately. Other modes show a dialog: Vazgeç clicks btnVazgec, Kaydet clicks
     * btnKaydet (or Geri Al clicks btnIptal for cancelled records), and Devam Et only dismisses
     * it.
     */
    private void kapat() {
        if (mDuzenleModu != DuzenleModu.PASIF) {
            AlertDialog.Builder builder = new AlertDialog.Builder(BelgeActivity.this);
            builder.setTitle("Uyarı");
            builder.setMessage("Belge için yapmak istediğiniz eylemi seçin!");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                builder.setNegativeButton("Vazgeç", (dialog, which) -> btnVazgec.callOnClick());
            } else {
                Toast.makeText(BelgeActivity.this, "Cihazınızın android versiyonu 4.0.3 ve üzeri olmalıdır.", Toast.LENGTH_SHORT).show();
            }

            if (!mBelge.getAciklama().contains("İptal")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    builder.setPositiveButton("Kaydet", (dialog, which) -> btnKaydet.callOnClick());
                } else {
                    Toast.makeText(BelgeActivity.this, "Cihazınızın android versiyonu 4.0.3 ve üzeri olmalıdır.", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    builder.setPositiveButton("Geri Al", (dialog, which) -> btnIptal.callOnClick());
                } else {
                    Toast.makeText(BelgeActivity.this, "Cihazınızın android versiyonu 4.0.3 ve üzeri olmalıdır.", Toast.LENGTH_SHORT).show();
                }
            }

            builder.setNeutralButton("Devam Et", null);

            AlertDialog alert11 = builder.create();
            alert11.show();
        } else {
            finish();
        }
    }

    /**
     * Registers the static pick listener before starting the list. Each pick builds a fresh
     * UrunEkleAsync, because an AsyncTask can execute only once. The list is started for result
     * with REQUEST_CODE, so onActivityResult can handle its button result.
     */
    private void UrunListeActivity() {
        UrunListeActivity.setOnClickListener((urun, miktar, fiyat, kullanici) ->
                new UrunEkleAsync()
                        .setMiktar(miktar)
                        .setFiyat(fiyat)
                        .setKullFiyat(kullanici)
                        .execute(urun));


        Intent mIntent = new Intent(BelgeActivity.this, UrunListeActivity.class);
        mIntent.putExtra(UrunListeActivity.SUBTITLE, mBelgeTitle);
        mIntent.putExtra("belgeId", mBelge.getId());
        mIntent.putExtra(UrunListeActivity.THEME, getDocumentTheme());
        BelgeActivity.this.startActivityForResult(mIntent, UrunListeActivity.REQUEST_CODE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Drops a trailing ".0" by casting to int; for example, 3 lines, 7 items and 150.0 give "title
     * [3/7 - 150]", while 150.5 stays as it is.
     */
    public void setSepetCount(int sepetSatirSayisi, int sepetToplamSayisi, double sepetTutar) {
        String sepetTutarS = String.valueOf(sepetTutar);
        if (sepetTutarS.endsWith(".0")) sepetTutarS = String.valueOf((int) sepetTutar);

        mSubTitle.setText(
                mBelgeTitle + " [" + sepetSatirSayisi + "/" + sepetToplamSayisi + " - " + sepetTutarS + "]"
        );
    }

    public enum DuzenleModu {
        AKTIF, PASIF, YENI
    }

    /**
     * A {@link FragmentStatePagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Serves a fixed set of four pages from mFragments, and returns null for any position
         * outside 0 to 3.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.

            switch (position) {
                case 0:
                    // SEPET
                    return mFragments.get(0);
                case 1:
                    // OZET
                    return mFragments.get(1);
                case 2:
                    // AYRINTI
                    return mFragments.get(2);
                case 3:
                    // ACIKLAMA
                    return mFragments.get(3);
            }


            return null;
        }

        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "SEPET";
                case 1:
                    return "ÖZET";
                case 2:
                    return "AYRINTI";
                case 3:
                    return "AÇIKALAMA";
            }
            return null;
        }
    }


    /**
     * mMiktar defaults to 1 when setMiktar is not called. The setters return this so that they can
     * be chained before execute.
     */
    public class UrunEkleAsync extends AsyncTask<Urun, Integer, Integer> {
        private Urun mUrun;
        private double mMiktar = 1;
        private Double mFiyat;
        private String mKullFiyat;

        public UrunEkleAsync setMiktar(double miktar) {
            this.mMiktar = miktar;
            return this;
        }

        public UrunEkleAsync setFiyat(Double fiyat) {
            this.mFiyat = fiyat;
            return this;
        }

        public UrunEkleAsync setKullFiyat(String kullFiyat) {
            this.mKullFiyat = kullFiyat;
            return this;
        }

        @Override
        protected Integer doInBackground(Urun... params) {
            // The product is kept in mUrun for the notification in onPostExecute; urunEkle runs
            // off the UI thread.
            mUrun = params[0];
            return mBelge.urunEkle(params[0], mMiktar, mFiyat, mKullFiyat);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // A result greater than 0 is the new line id, -5 means the basket line limit was
            // reached, and any other value means the product was not added.
            if (integer > 0) {
                mLastInsertedId = integer;

                // Moves the basket to the page holding the new line. For example, if
                // getLastPageWithId returns 23 and the filter limit is 10, lastPage is floor(2.3)
                // = 2, the filter gets page 2 and mCurrentPage gets 3. Products whose getTipi is
                // DU or SK, in any case, then open the detail popup.
                int lastPage = (int) Math.floor((double) getBelge().getLastPageWithId(integer) / (double) ((BelgeSepetFragment) mFragments.get(0)).getFilter().getLimit());
                ((BelgeSepetFragment) mFragments.get(0)).getFilter().setPage(lastPage);
                ((BelgeSepetFragment) mFragments.get(0)).mCurrentPage = lastPage + 1;

                // MIKTAR-URUNADI SEPETE EKLENDİ SAYFADA GOSTER
                Tools.bildirim(getApplicationContext(),
                        mMiktar + " " + mUrun.getBirim().getBirim() + " " + mUrun.getAdi() + " SEPETE EKLENDİ.",
                        0, 1
                );

                // DETAY - SKT
                // EGER URUN DETAYLI ISE DETAY POPUP ACIP
                // KALEMI EKLEMESINI SAGLAYACAGIZ, YA DA
                // SKT GIRMESINI ISTEYECEGIZ.
                if (mUrun.getTipi().equalsIgnoreCase("DU")
                        || mUrun.getTipi().equalsIgnoreCase("SK")) {
                    ((BelgeSepetFragment) mFragments.get(0)).detayGoster();
                    ((BelgeSepetFragment) mFragments.get(0)).refreshView();
                }

            } else if (integer == -5) {
                Tools.bildirim(getApplicationContext(), "Sepet satır sayısı aşıldı.", 0, 0);
            } else {
                Tools.bildirim(getApplicationContext(), mUrun.getAdi() + " EKLENEMEDİ.", 0, 0);
            }

            // Runs for every outcome, so the subclass hook and the title total refresh even when
            // the add failed.
            onUrunEkleComplete();
            setTitle();
        }
    }
}
