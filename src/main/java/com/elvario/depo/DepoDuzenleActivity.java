/*
 * Hosts the editing screen for one warehouse movement document (DepoHareket), opened in the mode
 * passed in the intent: YENI creates a new document, while AKTIF and PASIF load an existing one by
 * ID, and only AKTIF also switches it into edit mode. onCreate builds a two-page pager, with the
 * basket fragment first and the detail fragment second, plus a warehouse spinner whose selection
 * is written straight into the document. Button handlers save, print, delete, cancel or add
 * products. Saving may also upload the document through Transfer and show a report before
 * finishing. A static handle, returned by getInstance, exposes the live instance and its document
 * to other classes.
 */
package com.elvario.depo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.google.android.material.tabs.TabLayout;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.depo.fragments.DepoAyrintiFragment;
import com.elvario.depo.fragments.DepoSepetFragment;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Depo;
import com.elvario.models.DepoHareket;
import com.elvario.models.DepoSepet;
import com.elvario.transfer.model.Duplicates;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.Transposseds;
import com.elvario.transfer.model.VeriModel;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.ListUtils;
import com.elvario.utils.SectionsPagerAdapter;
import com.elvario.utils.Tools;
import com.elvario.yazdirma.Yazdirma;

import java.util.ArrayList;
import java.util.List;

public class DepoDuzenleActivity extends BaseActivity {

    /**
     * Only YENI and AKTIF switch the button bar to the active set in onCreate. Only PASIF closes
     * without the exit dialog in kapat.
     */
    public enum DuzenleModu {
        AKTIF, PASIF, YENI;
    }


    /**
     * Static handle to the most recently created instance. It is set on every onCreate and cleared
     * in onDestroy while it still points to that instance.
     */
    private static DepoDuzenleActivity mInstance;
    /**
     * Page 0 must stay the DepoSepetFragment, because kaydet and urunEkle cast getItem(0) to that
     * type.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private String mBelgeTuru;
    private DepoHareket mBelge;
    private DuzenleModu mDuzenleModu;
    /**
     * Null until yazdir runs; onActivityResult relies on that.
     */
    protected Yazdirma mYazdirma;

    ActionBar mActionBar;


    public DuzenleModu getDuzenleModu() {
        return mDuzenleModu;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so fragments restored there (DepoSepetFragment.mSepet) get this instance.
        mInstance = this;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_depo_sepet);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mActionBar = getSupportActionBar();
        LinearLayout buttonMPasif = findViewById(R.id.buttonDMPasif);
        LinearLayout buttonMAktif = findViewById(R.id.buttonDMAktif);
        TextView mTitle = findViewById(R.id.tvDepoTitle);

        // The intent must carry extras. "mod" and "belgeTuru" are always read, while "belge_id" is
        // read only when the mode is not YENI.
        Bundle args = getIntent().getExtras();
        mDuzenleModu = (DuzenleModu) args.get("mod");
        mBelgeTuru = args.getString("belgeTuru");
        mActionBar.setTitle(mBelgeTuru);
        mActionBar.setDisplayHomeAsUpEnabled(true);

        if (mDuzenleModu == DuzenleModu.YENI) {
            mBelge = DepoHareket.yeniOlustur(mBelgeTuru);
            buttonMAktif.setVisibility(View.VISIBLE);
            buttonMPasif.setVisibility(View.GONE);

        } else {
            // Bundle.getLong yields 0 when the key is absent, so DepoHareket.get receives 0 in
            // that case.
            Long belgeId = args.getLong("belge_id");
            DepoHareket tempB = DepoHareket.get(belgeId);
            mBelge = tempB.duzenleModuKapali();
        }
        // A separate check rather than part of the else branch: AKTIF first loads the document
        // exactly as PASIF does, then additionally calls duzenleModuAktif.
        if (mDuzenleModu == DuzenleModu.AKTIF) {
            buttonMAktif.setVisibility(View.VISIBLE);
            buttonMPasif.setVisibility(View.GONE);
            mBelge.duzenleModuAktif();
        }

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mSectionsPagerAdapter.add(new DepoSepetFragment());
        mSectionsPagerAdapter.add(new DepoAyrintiFragment());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive whichever page is shown.
        mViewPager.setOffscreenPageLimit(2);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);


        Spinner edGirisDepo = findViewById(R.id.spinnerGirisDepo);
        // Only active warehouses (dp_aktif='E') are offered. The adapter is built from this same
        // list, so spinner positions index directly into depos.
        final List<Depo> depos = new Select().from(Depo.class).where("dp_aktif='E'").execute();
        CustomSpinner adapter = new CustomSpinner(this, depos);
        edGirisDepo.setAdapter(adapter);
        int selectedPosition = 0;

        // For a transfer waybill the spinner sets the document's exit warehouse; for every other
        // document type it sets the entry warehouse, mirroring the preselection lookup below. The
        // warehouse id is narrowed to int.
        edGirisDepo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, final View v,
                                       final int position, long id) {
                long girisDepoId = depos.get(position).getId();
                if (mBelge.getBelgeturu().equals(DepoHareket.DEPO_TASIMA_IRSALIYESI)) {
                    mBelge.updateCikisDepo((int) girisDepoId);
                } else {
                    mBelge.updateGirisDepo((int) girisDepoId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView adapterView) {
            }
        });
        // Preselects the warehouse the document already holds by matching each Depo's getNo
        // against the exit or entry warehouse. For a transfer waybill the header also changes to
        // "Depo".
        if (mBelge.getBelgeturu().equals(DepoHareket.DEPO_TASIMA_IRSALIYESI)) {
            selectedPosition = ListUtils.findPosition(
                    depos,
                    "getNo",
                    (long) mBelge.getCikisDepo()
            );
            mTitle.setText("Depo");
        } else {
            selectedPosition = ListUtils.findPosition(
                    depos,
                    "getNo",
                    (long) mBelge.getGirisDepo()
            );
        }
        // Called after the listener is attached, so the spinner may report this preselected
        // position to the listener, which then writes that warehouse back into the document.
        edGirisDepo.setSelection(selectedPosition);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // The check matters when a new instance is created before this one is destroyed. For
        // example, duzenle starts a new activity and then finishes this one, so the new onCreate
        // has already replaced mInstance by the time this onDestroy runs.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }


    /**
     * Reopens the same document in AKTIF mode as a fresh activity and finishes this read-only
     * instance.
     */
    public void duzenle(View v) {
        Intent myIntent = new Intent(this, DepoDuzenleActivity.class);
        myIntent.putExtra("belgeTuru", mBelgeTuru);
        myIntent.putExtra("belge_id", mBelge.getId());
        myIntent.putExtra("mod", DuzenleModu.AKTIF);
        startActivity(myIntent);
        finish();
    }

    /**
     * Creates a new Yazdirma on every call, replacing any earlier one. The document id is narrowed
     * to int for the print job.
     */
    public void yazdir(View v) {
        mYazdirma = new Yazdirma(this, "Depo Hareket Fişi");
        mYazdirma.setBelgeNo(mBelge.getId().intValue());
        mYazdirma.setDizaynNo(3);
        mYazdirma.yazdir();

    }

    public void sil(View v) {
        mBelge.sil();
        finish();
    }

    /**
     * A YENI document is deleted outright, while an existing one is reverted with vazgec. The view
     * argument is unused, which is why kapat passes null.
     */
    public void vazgec(View v) {
        if (mDuzenleModu == DuzenleModu.YENI) {
            mBelge.sil();
        } else {
            mBelge.vazgec();
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // mYazdirma is assigned only in yazdir, so a result before printing began is ignored.
        if (mYazdirma != null) {
            // Forwards the result to the Bluetooth helper of the current print job.
            mYazdirma.getBluetooth().onResult(requestCode, resultCode, data);
        }
    }

    /**
     * The grand total comes from the basket fragment at page 0 and is handed to the document's
     * kaydet. A return of -1 or -2 shows a warning and keeps the screen open; any other value
     * counts as saved.
     */
    public void kaydet(View v) {
        DepoSepetFragment depoSepetFragment = (DepoSepetFragment) mSectionsPagerAdapter.getItem(0);
        double genelToplam = depoSepetFragment.toplam();
        int kdRet = mBelge.kaydet(genelToplam);
        if (kdRet == -1) {
            Tools.bildirim(mInstance, "Sepetinizde çıkış deposu ile giriş deposu aynı olan ürün var!", Toast.LENGTH_SHORT, 0);
        } else if (kdRet == -2) {
            Tools.bildirim(mInstance, "Lütfen depoları kontrol edin!", Toast.LENGTH_SHORT, 0);
        } else {
            SharedPreferences mPrefs = Kullanici.getPreferences();
            // When the wtOtoBelgeGonder preference is true, the screen stays open until the upload
            // reports back; otherwise it finishes at once.
            boolean wtOtoBelgeGonder = mPrefs.getBoolean("wtOtoBelgeGonder", false);
            if (wtOtoBelgeGonder) {
                // Only warehouse movement data is queued for upload.
                ArrayList<VeriModel.Veri> veriList = new ArrayList<VeriModel.Veri>();
                veriList.add(VeriModel.Veri.DEPO_HAREKET);
                Transfer transfer = new Transfer(this, new Transfer.TransferListener() {
                    @Override
                    public void onComplete(List<VeriModel> list) {
                        StringBuilder log = new StringBuilder();
                        boolean hataVar = false;
                        AlertDialog.Builder logBuilder = new AlertDialog.Builder(DepoDuzenleActivity.this);
                        logBuilder.setTitle("Gönderim Raporu");
                        // "Verileri Sil" asks for a second confirmation, then calls
                        // deleteAllDuplicates on every returned model. Unlike "Kapat", it does not
                        // finish the activity.
                        logBuilder.setPositiveButton("Verileri Sil", (dialog, which) -> {
                            AlertDialog.Builder builder = new AlertDialog.Builder(DepoDuzenleActivity.this);
                            builder.setTitle("Uyarı!");
                            builder.setMessage("Sunucuya aktarılmış fakat cihazınızdan silinmemiş olan kayıtları cihazınızdan silmek istediğinize emin misiniz?");
                            builder.setPositiveButton("Sil", (dialog1, which1) -> {
                                for (VeriModel veriModel : list) {
                                    veriModel.deleteAllDuplicates();
                                }
                                Toast.makeText(DepoDuzenleActivity.this, "İşlem tamamlandı.", Toast.LENGTH_SHORT).show();
                            });
                            builder.setNegativeButton("Vazgeç", null);
                            builder.create().show();
                        });
                        logBuilder.setNegativeButton("Kapat", (dialog, which) -> {
                            DepoDuzenleActivity.this.finish();
                        });
                        for (VeriModel veriModel : list) {
                            log.append("<b>");
                            log.append(veriModel.mTitle.toUpperCase());
                            log.append("</b><br />");
                            // mSuccess is used as a format string that receives the transferred
                            // count.
                            log.append(String.format(veriModel.mSuccess, veriModel.mTransferreds));
                            log.append("<br />");
                            // Both lists are checked for null and emptiness. Either one being
                            // non-empty sets hataVar, so a single duplicate is enough to show the
                            // dialog.
                            if (veriModel.mDuplitacesList != null && veriModel.mDuplitacesList.size() > 0) {
                                log.append("<b>TEKRARLANAN KAYITLAR</b> <br />");
                                for (Duplicates item : veriModel.mDuplitacesList) {
                                    log.append("\t Belge Id:");
                                    log.append(item.getClientId());
                                    log.append(" Cari:");
                                    log.append(item.getAdi());
                                    log.append("(");
                                    log.append(item.getKod());
                                    log.append(") Tarih:");
                                    log.append(item.getTarih());
                                    log.append(" <br />");
                                }
                                hataVar = true;
                            }
                            if (veriModel.mTranspossedsList != null && veriModel.mTranspossedsList.size() > 0) {
                                log.append("<b>HATALI KAYITLAR</b> <br />");
                                for (Transposseds item : veriModel.mTranspossedsList) {
                                    log.append("\t  Belge Id:");
                                    log.append(item.getClientId());
                                    log.append(" Hata No:");
                                    log.append(item.getErrorNo());
                                    log.append(" Hata:");
                                    log.append(item.getErrorMessage());
                                    log.append("<br />");

                                }
                                hataVar = true;
                            }

                        }
                        // For example, if every model has empty or null duplicate and error lists,
                        // hataVar stays false and the screen closes with no dialog.
                        if (hataVar) {
                            logBuilder.setMessage(Html.fromHtml(log.toString()));
                            logBuilder.create().show();
                        } else {
                            DepoDuzenleActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(String bilgi) {
                        Tools.bildirim(DepoDuzenleActivity.this, "Gönderilemedi...", Toast.LENGTH_SHORT, 0);
                    }
                });
                transfer.setOtoGonder(true);
                transfer.veriGonder(veriList);

            } else {
                finish();
            }
        }
    }

    public static DepoDuzenleActivity getInstance() {
        return mInstance;
    }

    public DepoHareket getBelge() {
        return mBelge;
    }

    /**
     * Registers a static callback on UrunListeActivity before starting it. Each product picked
     * there is inserted as a DepoSepet line linked to mBelge.
     */
    public void urunEkle(final View v) {
        UrunListeActivity.setOnClickListener((u, miktar, ilkFiyat, barkod) -> {
            int result = new DepoSepet().setDepoHareket(mBelge).insert(u, miktar, ilkFiyat);
            // Only products of type SK or DU make the basket fragment show details and refresh
            // here, right after insertion.
            if (u.getTipi().equalsIgnoreCase("SK") || u.getTipi().equalsIgnoreCase("DU")) {
                DepoSepetFragment sepetFragment = (DepoSepetFragment) mSectionsPagerAdapter.getItem(0);
                sepetFragment.detayGoster();
                sepetFragment.refreshView();
            }
            // A positive insert result reports the line as added; zero or a negative result
            // reports failure.
            if (result > 0) {
                Tools.bildirim(getApplicationContext(), miktar + " " + u.getBirim().getBirim() + " " + u.getAdi() + " SEPETE EKLENDİ.", 0, 1);
            } else {
                Tools.bildirim(getApplicationContext(), miktar + " " + u.getBirim().getBirim() + " " + u.getAdi() + " SEPETE EKLENEMEDİ.", 1, 0);
            }
        });
        Intent i = new Intent(this, UrunListeActivity.class);
        i.putExtra(UrunListeActivity.SUBTITLE, mBelgeTuru);
        // Passes the document id so the product list knows which document it is adding to.
        i.putExtra("belgeId", mBelge.getId());
        startActivity(i);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_depo_hareket, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button goes through the same exit dialog as back on the first page.
        if (id == android.R.id.home) {
            kapat();
        }
        if (id == R.id.action_sepet) {
            mViewPager.onSaveInstanceState();
            mViewPager.setCurrentItem(0);
        }
        if (id == R.id.action_ayrinti) {
            mViewPager.setCurrentItem(1);
        }

        // None of the branches consumes the event, so the superclass handling always runs as well.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // On the detail page, back returns to the basket page first; only on page 0 does it try to
        // close.
        if (mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        } else {
            kapat();
        }
    }

    private void kapat() {
        // For YENI and AKTIF the user chooses between cancel (vazgec), save (kaydet) or staying,
        // and the neutral button simply dismisses. Both handlers are called with a null View,
        // which they do not read.
        if (mDuzenleModu != DuzenleModu.PASIF) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Uyarı");
            builder.setMessage("Belgeden çıkmak üzeresiniz!");
            builder.setNegativeButton("Vazgeç", (d, w) -> {
                vazgec(null);
            });
            builder.setPositiveButton("Kaydet", (dialog, which) -> {
                kaydet(null);
            });
            builder.setNeutralButton("Devam Et", null);
            builder.create().show();
        } else {
            finish();
        }
    }
}
