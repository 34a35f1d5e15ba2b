/*
 * Edits one stock count document and its product lines (StokSayimSepet). The caller's mode decides
 * the behaviour: YENI creates a document, while AKTIF and PASIF load one by belge_id. PASIF is
 * read-only, so the depot is not written, rows are disabled and closing does not ask. Selecting a
 * depot in the spinner and resuming the screen both call adapterOlustur, which rebuilds the line
 * list. Products are added through UrunListeActivity, and its result buttons are routed to kaydet,
 * vazgec or sil. kaydet either just closes, or sends STOK_SAYIM data through Transfer and shows a
 * report when duplicates or errors come back.
 */
package com.elvario.stoksayim;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Depo;
import com.elvario.models.StokSayim;
import com.elvario.models.StokSayimSepet;
import com.elvario.transfer.model.Duplicates;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.Transposseds;
import com.elvario.transfer.model.VeriModel;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Numpad;
import com.elvario.utils.Tools;
import com.elvario.views.StokSayimSepetListeView;

import java.util.ArrayList;
import java.util.List;

public class StokSayimDuzenleActivity extends BaseActivity {

    /**
     * The layout manager is set once in onCreate; each adapterOlustur call replaces only the
     * adapter.
     */
    private RecyclerView mListView;
    private ActionBar mActionBar;
    private CustomRecycler<StokSayimSepet, StokSayimSepetListeView> mAdapter;
    private StokSayim mBelge;
    /**
     * Read once from the "mod" extra and never changed, so switching to edit goes through duzenle,
     * which restarts the screen.
     */
    private DuzenleModu mDuzenleModu;
    private Spinner spinnerGirisDepo;
    /**
     * Two button groups; YENI and AKTIF show the active group, while PASIF keeps whatever
     * visibility the layout defines.
     */
    private LinearLayout buttonDMPasif, buttonDMAktif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stok_sayim_duzenle);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mActionBar = getSupportActionBar();

        buttonDMPasif = findViewById(R.id.buttonDMPasif);
        buttonDMAktif = findViewById(R.id.buttonDMAktif);

        Bundle bundle = getIntent().getExtras();
        // Both the list screen and duzenle put a DuzenleModu enum here, and it is cast back
        // directly.
        mDuzenleModu = (DuzenleModu) bundle.get("mod");

        mActionBar.setDisplayHomeAsUpEnabled(true);

        if (mDuzenleModu == DuzenleModu.YENI) {
            mBelge = StokSayim.yeniOlustur();
            buttonDMAktif.setVisibility(View.VISIBLE);
            buttonDMPasif.setVisibility(View.GONE);
        } else {
            // AKTIF and PASIF both load the existing document by the long belge_id extra.
            mBelge = StokSayim.get(bundle.getLong("belge_id"));
        }
        if (mDuzenleModu == DuzenleModu.AKTIF) {
            buttonDMAktif.setVisibility(View.VISIBLE);
            buttonDMPasif.setVisibility(View.GONE);
        }

        spinnerGirisDepo = (Spinner) findViewById(R.id.spinnerGirisDepo);
        // Depots offered are those with dp_aktif 'E', status 1, plus status 2 when personnel
        // permission 0 equals 1, narrowed by the branch condition from Kullanici.sube. For
        // example, with permission 1 the second clause becomes "(dp_durum = 1 OR dp_durum = 2)";
        // with any other value it becomes "(dp_durum = 1 )".
        final List<Depo> depos = new Select()
                .from(Depo.class)
                .where("dp_aktif= 'E'")
                .and("(dp_durum = 1 " + (Kullanici.getPersonelIzin(0)==1 ? "OR dp_durum = 2" : "") + ")")
                .and(Kullanici.sube("dp_sube", 515))
                .execute();

        // The same depos list backs the spinner and is captured by the listener, so a spinner
        // position indexes depos directly.
        CustomSpinner spinnerAdapter = new CustomSpinner<>(this, depos);
        spinnerGirisDepo.setAdapter(spinnerAdapter);
        spinnerGirisDepo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also fires this once for its initial selection, so opening a
                // document writes its depot back and builds the list. In PASIF mode the depot is
                // not written.
                final long depo = depos.get(position).getId();
                if (mDuzenleModu != DuzenleModu.PASIF) {
                    mBelge.updateDepo(depo);
                }
                adapterOlustur();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects the document's depot by comparing each depot's getNo against the document's
        // stored depot value.
        int yeriSelect = ListUtils.findPosition(depos, "getNo", (long) mBelge.getDepo());
        spinnerGirisDepo.setSelection(yeriSelect);

        mListView =  (RecyclerView) findViewById(R.id.listView);
        mListView.setLayoutManager(new LinearLayoutManager(this));

        StokSayim.getJsonData();
    }

    private void adapterOlustur() {
        mAdapter = new CustomRecycler<StokSayimSepet, StokSayimSepetListeView>(new CustomRecycler.Adapter<StokSayimSepet, StokSayimSepetListeView>() {
            @Override
            public void onBindViewHolder(StokSayimSepetListeView v, StokSayimSepet belge, int position) {
                // Enabling or disabling the whole row by mode keeps PASIF rows from being edited
                // or deleted.
                if (mDuzenleModu == DuzenleModu.PASIF) {
                    Tools.setViewEnabled(v.content, false);
                } else {
                    Tools.setViewEnabled(v.content, true);
                }
                // Rows alternate backgrounds, with the grey one on even positions (0, 2, 4…).
                if (position % 2 == 0) {
                    v.content.setBackground(getResources().getDrawable(R.drawable.bg_table_grey));
                } else {
                    v.content.setBackground(getResources().getDrawable(R.drawable.bg_table));
                }
                v.tvStokKod.setText(belge.getUrun().getKod());
                v.tvUrunAdi.setText(belge.getUrun().getAdi());
                v.tvBirim.setText(belge.getBirim());
                v.tvSayilan.setText(Tools.decimalFormat(belge.getSaymiktar(), null));
                v.tvStok.setText(Tools.decimalFormat(belge.getMevmiktar(), null));
                // The difference is counted minus stock; for example, counted 12 and stock 10 show
                // 2, and with price 5 the amount below is 5 × 2 = 10.
                v.tvFark.setText(Tools.decimalFormat(belge.getSaymiktar() - belge.getMevmiktar(), null));
                v.tvFiyat.setText(Tools.decimalFormat(belge.getUrfiyat(), null));
                v.tvTutar.setText(Tools.decimalFormat(belge.getUrfiyat() * (belge.getSaymiktar() - belge.getMevmiktar()), null));

                // Tapping the counted value opens a Numpad prefilled with the shown text. On
                // confirm, the line is updated and the record returned by updateSayilan replaces
                // the row at the position captured at bind time.
                v.tvSayilan.setOnClickListener(el -> {
                    Numpad numpad  = new Numpad();
                    numpad.setOnNumpadListener(val -> {
                        mAdapter.set(position, belge.updateSayilan(Tools.toDouble(val)));
                    });
                    numpad.setDefaultValue(((TextView) el).getText().toString());
                    numpad.show(getSupportFragmentManager(), "Numpad");
                });
                // Deletes the line from storage first, then removes it from the adapter at its
                // bound position.
                v.cvSil.setOnClickListener(el -> {
                    belge.delete();
                    mAdapter.remove(position);
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(StokSayimSepetListeView.LAYOUT, parent, false);
                return new StokSayimSepetListeView(v);
            }
        });
        // Editable modes take the lines from StokSayimSepet.update(mBelge), while PASIF only lists
        // them.
        List<StokSayimSepet> datas = mDuzenleModu!=DuzenleModu.PASIF ? StokSayimSepet.update(mBelge) : StokSayimSepet.list(mBelge);
        mAdapter.setDatas(datas);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On opening, the list is therefore built both here and from the spinner's selection
        // callback. Resuming after the product list also refreshes it with newly added lines.
        adapterOlustur();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow goes through the same close flow as the back button.
            kapat();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back button leaves only when kapat calls finish.
        kapat();
    }

    private void kapat() {
        // Editable modes ask first: Vazgeç closes without sending, Kaydet runs kaydet, and Devam
        // Et has no listener, so it only dismisses the dialog and stays on the screen.
        if (mDuzenleModu != DuzenleModu.PASIF) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Uyarı");
            builder.setMessage("Belgeden çıkmak üzeresiniz!");
            builder.setNegativeButton("Vazgeç", (el, arg) -> this.vazgec(null));
            builder.setPositiveButton("Kaydet", (el, arg) -> this.kaydet(null));
            builder.setNeutralButton("Devam Et", null);
            builder.create().show();
        } else {
            finish();
        }
    }

    /**
     * YENI is a new document, AKTIF an editable existing one and PASIF a read-only view.
     */
    public enum DuzenleModu {
        AKTIF, PASIF, YENI
    }

    /**
     * The View parameter lets the layout use this as a click handler; onActivityResult calls it
     * with null.
     */
    public void sil(View v) {
        new AlertDialog.Builder(this)
                .setTitle("Uyarı")
                .setMessage("Sayım silinsin mi?")
                .setPositiveButton("Evet", (el, arg) -> {
                    // Deletes the document through StokSayim.sil, then closes the screen.
                    mBelge.sil();
                    finish();
                })
                .setNegativeButton("Hayır", null).create().show();
    }

    /**
     * Closes without sending anything.
     */
    public void vazgec(View v) {
        finish();
    }

    public void kaydet(final View v) {
        // When the wtOtoBelgeGonder preference is off (its default is false), saving only closes
        // the screen.
        boolean otoBelgeGonder = Kullanici.getPreferences().getBoolean("wtOtoBelgeGonder", false);
        if (otoBelgeGonder) {
            // Only the stock count data type is sent.
            List<VeriModel.Veri> veriler = new ArrayList<>();
            veriler.add(VeriModel.Veri.STOK_SAYIM);
            new Transfer(this, new Transfer.TransferListener() {
                @Override
                public void onComplete(final List<VeriModel> veriler) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(StokSayimDuzenleActivity.this);
                    builder.setTitle("Gönderim Raporu");
                    // Verileri Sil asks for a second confirmation, then calls deleteAllDuplicates
                    // on every model returned by the transfer.
                    builder.setPositiveButton("Verileri Sil", (el0, arg0) -> {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(StokSayimDuzenleActivity.this);
                        builder2.setTitle("Uyarı!");
                        builder2.setMessage("Sunucuya aktarılmış fakat cihazınızdan silinmemiş olan kayıtları cihazınızdan silmek istediğinize emin misiniz?");
                        builder2.setPositiveButton("Sil", (el1, arg1) -> {
                            for (VeriModel model : veriler) {
                                model.deleteAllDuplicates();
                            }
                            Toast.makeText(StokSayimDuzenleActivity.this, "İşlem tamamlandı.", Toast.LENGTH_SHORT).show();
                        });
                        builder2.setNegativeButton("Vazgeç", null);
                        builder2.create().show();

                    });
                    builder.setNegativeButton("Kapat", (dialogInterface, i) -> finish());

                    // The report is HTML: for each model a bold title, a success line, then
                    // optional duplicate and error sections listing each record's client id.
                    StringBuilder mesaj = new StringBuilder();
                    boolean hata = false;
                    for (VeriModel model : veriler) {
                        mesaj.append("<b>").append(model.mTitle.toUpperCase()).append("</b><br />");
                        // mSuccess is used as a format string, with the transferred count as its
                        // argument.
                        mesaj.append(String.format(model.mSuccess, model.mTransferreds)).append("<br />");

                        if (model.mDuplitacesList != null && model.mDuplitacesList.size() > 0) {
                            hata = true;
                            mesaj.append("<b>TEKRARLANAN KAYITLAR</b> <br />");
                            for (Duplicates duplicates : model.mDuplitacesList) {
                                mesaj.append("\t").append(" Belge Id:").append(duplicates.getClientId())
                                        .append(" Cari:").append(duplicates.getAdi())
                                        .append("(").append(duplicates.getKod()).append(")")
                                        .append(" Tarih:").append(duplicates.getTarih())
                                        .append(" <br />");
                            }
                        }
                        if (model.mTranspossedsList != null && model.mTranspossedsList.size() > 0) {
                            hata = true;
                            mesaj.append("<b>HATALI KAYITLAR</b> <br />");
                            for (Transposseds transposseds : model.mTranspossedsList) {
                                mesaj.append("\t ").append(" Belge Id:").append(transposseds.getClientId())
                                        .append(" Hata No:").append(transposseds.getErrorNo())
                                        .append(" Hata:").append(transposseds.getErrorMessage())
                                        .append("<br />");
                            }
                        }
                    }

                    // The report is shown only when a duplicate or error section was added;
                    // otherwise the screen closes right away.
                    if (hata) {
                        builder.setMessage(Html.fromHtml(mesaj.toString()));
                        builder.create().show();
                    } else {
                        finish();
                    }
                }

                @Override
                public void onError(String text) {
                    // On failure only a notification is shown, and the screen stays open so the
                    // user can retry.
                    Tools.bildirim(StokSayimDuzenleActivity.this, "Gönderilemedi...", 0, 0);
                }
            }).veriGonder(veriler);
        } else {
            finish();
        }
    }

    public void urunEkle(View v) {
        // The listener is set statically on UrunListeActivity before it starts. Each chosen
        // product inserts a new line into this document, and a result greater than zero counts as
        // success.
        UrunListeActivity.setOnClickListener((urun, miktar, fiyat, aciklama) -> {
            StokSayimSepet oSepet = new StokSayimSepet();
            long sonuc = oSepet.setStokSayim(mBelge).insert(urun, miktar, fiyat);
            if (sonuc > 0) {
                Tools.bildirim(this, String.valueOf(miktar) + " " + urun.getBirim().getBirim() + " " + urun.getAdi() + " SEPETE EKLENDİ.", 0, 1);
            } else {
                Tools.bildirim(this, urun.getAdi() + " EKLENEMEDİ.", 0, 1);
            }
        });
        Intent intent = new Intent(this, UrunListeActivity.class);
        intent.putExtra(UrunListeActivity.SUBTITLE, "Stok Sayım");
        // The product list also receives this document's id.
        intent.putExtra("belgeId", mBelge.getId());
        intent.putExtra(UrunListeActivity.FOCUS_FLAG, true);
        startActivityForResult(intent, UrunListeActivity.REQUEST_CODE);
    }

    /**
     * Restarts this screen in AKTIF mode for the same document and finishes the current instance,
     * turning the read-only view into an editable one.
     */
    public void duzenle(View v) {
        Intent intent = new Intent(StokSayimDuzenleActivity.this, StokSayimDuzenleActivity.class);
        intent.putExtra("belge_id", mBelge.getId());
        intent.putExtra("mod", StokSayimDuzenleActivity.DuzenleModu.AKTIF);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The product list returns which button the user pressed, and each one is routed to the
        // same handler this screen uses.
        if (requestCode == UrunListeActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                int button =  extras.getInt("button");
                if (button == UrunListeActivity.BUTTON_KAYDET) {
                    kaydet(null);
                } else if (button == UrunListeActivity.BUTTON_VAZGEC) {
                    vazgec(null);
                }  else if (button == UrunListeActivity.BUTTON_SIL) {
                    sil(null);
                }
            }
        }
    }
}
