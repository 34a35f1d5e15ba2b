/*
 * Shows a document's basket rows in a paged RecyclerView and lets the user edit, delete or clear
 * them. Subclasses supply the data, the document and the delete operations through the abstract
 * methods. init builds the adapter, whose bind callback fills each row and wires its numpad, unit
 * spinner and delete handlers, then starts SepetListAsync to load the page described by mFilter.
 * Edits go through onUpdate, which changes the model, refreshes the activity title, and then
 * either reloads the whole page or swaps just that row via changeItem, which also recomputes the
 * discount column width. mFilter (0-based page) and mCurrentPage (1-based) carry the paging state
 * that every reload uses.
 */
package com.elvario.belge.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.belge.BelgeActivity;
import com.elvario.belge.BelgeModel;
import com.elvario.belge.BelgeSepetModel;
import com.elvario.belge.BelgeYetki;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.Filter;
import com.elvario.utils.Instancer;
import com.elvario.utils.Numpad;
import com.elvario.utils.Pagination;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @param <T> Sepet sınıfınız
 * @param <B> Belge sınıfınız
 */
public abstract class BelgeSepetFragment<T extends BelgeSepetModel,B extends BelgeModel> extends Fragment {

    /**
     * Page size used both for the filter limit and for the pagination row. It is static and
     * public, so a change affects every instance.
     */
    public static int LIMIT = 15;
    protected BelgeActivity mActivity;
    /**
     * 1-based page number, while the filter's page is 0-based. For example, page 1 is loaded as
     * filter page 0.
     */
    public int mCurrentPage = 1;

    private RecyclerView mRecylerSepetListe;
    /**
     * Minimum pixel width for the discount column, computed by setIskontoWidth. While it is 0,
     * binding leaves row widths alone.
     */
    private int mMaxIskontoWidth = 0;
    private CustomRecycler<T, SepetView> mSepetListAdapter;

    private CardView mIskontoHeader;
    private CardView mUrunDetayGosterGizle;
    private CardView mUrunDetay;
    /**
     * Copied from the document by detayGoster and read on every bind, so a row only reflects a
     * change after detayGoster runs and the list rebinds.
     */
    private boolean isUrunDetayKontrol;

    /**
     * The first load does not use this initial filter, because init rebuilds mFilter just before
     * it. Every reload passes whatever mFilter holds at that moment.
     */
    private Filter mFilter = new Filter().setLimit(mCurrentPage).setPage(0);

    /**
     * Inflates the layout, builds the adapter, sets up the header, delete-all button and list,
     * then starts the first load. onPreExecute runs inside execute() and uses mActivity, so
     * mActivity must be assigned before init reaches that call; otherwise the progress step fails
     * and its exception is only printed.
     */
    public View init(LayoutInflater inflater, ViewGroup container) {

        final View view = inflater.inflate(R.layout.fragment_siparis_satis_sepet, container, false);

        final CardView tumunuSil = view.findViewById(R.id.tumunuSil);
        // The adapter callback binds rows, creates holders, and reacts to page changes from the
        // pagination row.
        mSepetListAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<T, SepetView>() {
            @Override
            public void onBindViewHolder(final SepetView holder, final T model, final int pos) {
                // türü için veritabanından bilgiyi çekiyoruz
                Urun urun = Urun.load(Urun.class, model.getUrunno());

                // Ürün detayı göster / gizle kontrolü
                if (isUrunDetayKontrol) {

                    // Alt ürün key değerini
                    final String altUrunKey = model.getSepetClass().toString() + "_ALTURUN";

                    //Alt ürün ayarı aktif ise
                    holder.urunDetay.setVisibility(View.VISIBLE);
                    holder.urunDetayGosterGizle.setVisibility(View.VISIBLE);

                    // urun comes from the local table by product number and is used unchecked here
                    // and below, so every basket row needs its product stored. DU and SK products
                    // get the show/hide pair. The hide button shows when the row's number is one
                    // of the entries in the comma-joined setting. DD and SD products get the
                    // square button only when getStoksira() is above 0. Other types get no button.
                    if (urun.getTipi().equalsIgnoreCase("DU") || urun.getTipi().equalsIgnoreCase("SK")) {

                        // Ürün ekle butonunu gizleyip detay göster butonunu aktif hale getir.
                        holder.btnDetayKare.setVisibility(View.GONE);
                        holder.btnUrunDetayGoster.setVisibility(View.VISIBLE);
                        holder.btnUrunDetayGizle.setVisibility(View.GONE);

                        // Detay gösterme kontrolü
                        if (Arrays.asList(Kullanici.getSession().getString(altUrunKey, "").split(",")).contains(String.valueOf(model.getUrunno()))) {
                            holder.btnUrunDetayGoster.setVisibility(View.GONE);
                            holder.btnUrunDetayGizle.setVisibility(View.VISIBLE);
                        }

                    } else if (urun.getTipi().equalsIgnoreCase("DD") || urun.getTipi().equalsIgnoreCase("SD")) {
                        if (model.getStoksira() > 0) {
                            // Detay göster / gizle butonlarını gizleyip
                            // ekle butonunu aktif hale getir
                            holder.btnUrunDetayGizle.setVisibility(View.GONE);
                            holder.btnUrunDetayGoster.setVisibility(View.GONE);
                            holder.btnDetayKare.setVisibility(View.VISIBLE);
                        } else {
                            // Stok sırası yoksa tüm butonları gizle
                            holder.btnDetayKare.setVisibility(View.GONE);
                            holder.btnUrunDetayGoster.setVisibility(View.GONE);
                            holder.btnUrunDetayGizle.setVisibility(View.GONE);
                        }
                    } else {
                        // Diğer türlerde tüm butonları gizle
                        holder.btnDetayKare.setVisibility(View.GONE);
                        holder.btnUrunDetayGoster.setVisibility(View.GONE);
                        holder.btnUrunDetayGizle.setVisibility(View.GONE);
                    }

                    // Ürünün alt ürün gösterim durumunu değiştir
                    holder.urunDetayGosterGizle.setOnClickListener(v -> {

                        // SharedPreferences dönen string array sini list e ekle.
                        List mAltUrunList = Arrays.asList(Kullanici.getSession().getString(altUrunKey, "0").split(","));
                        // Değiştirilebilir bir kopyasını alıyoruz.
                        List mAltUrunArrayList = new ArrayList(mAltUrunList);
                        if (!mAltUrunArrayList.contains(String.valueOf(model.getUrunno()))) {
                            mAltUrunArrayList.add(String.valueOf(model.getUrunno()));
                        } else {
                            mAltUrunArrayList.remove(String.valueOf(model.getUrunno()));
                        }

                        String result = TextUtils.join(",", mAltUrunArrayList.toArray());
                        Kullanici.getSession().putString(altUrunKey, result);
                        Kullanici.getSession().commit();
                        onDetayClick();
                    });

                } else {
                    holder.urunDetay.setVisibility(View.GONE);
                    holder.urunDetayGosterGizle.setVisibility(View.GONE);
                }


                // Multiplier used only for display when the VAT-included setting is on. For
                // example, a KDV of 18 gives (18+100)/100 = 1.18, so a price of 10 shows as 11.8
                // before formatting. Otherwise the factor is 1.
                double kdv = Kullanici.getSession().getBoolean("kdvDahil", false) ? (model.getKdv() + 100) / 100 : 1;

                holder.txtUrunAdi.setText(model.getUrunadi());
                holder.txtUrunKodu.setText(model.getUrunkod());
                holder.txtMiktar.setText(String.valueOf(model.getAdet()));
                holder.txtIade.setText(String.valueOf(model.getIade()));

                // SK products also get no quantity click listener further down, so their quantity
                // cannot be edited from the row.
                if (urun.getTipi().equalsIgnoreCase("SK")) {
                    holder.txtMiktar.setEnabled(false);
                }

                holder.txtKdv.setText(String.valueOf((int) model.getKdv()));
                holder.txtFiyat.setText(Tools.decimalFormat(model.getFiyat() * kdv, null));
                holder.txtTutar.setText(Tools.decimalFormat(model.getTutar() * kdv, null));

                // Holders are reused, so boxes 2 to 4 are hidden first. Box n then shows if the
                // previous or its own discount is above 0, which lets the user fill the next empty
                // level. For example, iskonto 5 with the others 0 shows box 2 only.
                holder.urunIskonto2.setVisibility(View.GONE);
                holder.urunIskonto3.setVisibility(View.GONE);
                holder.urunIskonto4.setVisibility(View.GONE);

                if (model.getIskonto() > 0 || model.getIskonto2() > 0) {
                    holder.urunIskonto2.setVisibility(View.VISIBLE);
                }
                if (model.getIskonto2() > 0 || model.getIskonto3() > 0) {
                    holder.urunIskonto3.setVisibility(View.VISIBLE);
                }
                if (model.getIskonto3() > 0 || model.getIskonto4() > 0) {
                    holder.urunIskonto4.setVisibility(View.VISIBLE);
                }

                // Loads the units for the document's branch and this product. The model's unit is
                // then put at its own position, so the spinner's list holds the model's object and
                // getPosition below finds it.
                List<UrunBirim> urunBirims = new Select().from(UrunBirim.class)
                        .and("bi_sube=" + model.getBelge().getSube())
                        .and("bi_urno=" + model.getUrunno())
                        .execute();
                int birimPos = model.getUrunBirim().getPosition(urunBirims);
                urunBirims.remove(birimPos);
                urunBirims.add(birimPos, model.getUrunBirim());

                ArrayAdapter<UrunBirim> dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, urunBirims);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                holder.selectBirim.setAdapter(dataAdapter);
                int sayi = dataAdapter.getPosition(model.getUrunBirim());
                holder.selectBirim.setSelection(sayi);
                // Unit changes are blocked only when a unit permission code is configured (above
                // 0) and the user's permission for it is 0.
                if (BelgeYetki.YETKI_BIRIM > 0 && Kullanici.getPersonelIzin(BelgeYetki.YETKI_BIRIM) == 0) {
                    holder.selectBirim.setEnabled(false);
                }
                // The tag swallows the selection callback caused by setSelection. Without it, each
                // bind would call onUpdate with the unit, which reloads the page and rebinds,
                // repeating the same update.
                holder.selectBirim.setTag(true);
                holder.selectBirim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                        // İlk seçim bildirimi setSelection'dan gelir, güncelleme yapılmaz
                        if ((Boolean) holder.selectBirim.getTag()) {
                            holder.selectBirim.setTag(false);
                        } else {
                            onUpdate(holder.selectBirim, urunBirims.get(position), model, pos);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                // Shared handler for cells the user has no permission to edit; it only shows a
                // notice.
                final View.OnClickListener yetkisizIslem = v -> Tools.bildirim(getContext(), "Bu işlem için yetkiniz yok!", Toast.LENGTH_SHORT, 0);
                // One listener serves every editable cell. The switch points the numpad at the
                // text view of the clicked cell, and the entered value goes to onUpdate with that
                // same cell, whose id decides which model field changes.
                final View.OnClickListener numpad = v -> {
                    Numpad numpad1 = new Numpad();
                    numpad1.setOnNumpadListener(value -> {
                        onUpdate(v, value, model, pos);
                    });
                    switch (v.getId()) {
                        case R.id.urunMiktar:
                            numpad1.setView(holder.txtMiktar);
                            break;
                        case R.id.urunIade:
                            numpad1.setView(holder.txtIade);
                            break;
                        case R.id.urunFiyat:
                            numpad1.setView(holder.txtFiyat);
                            break;
                        case R.id.urunTutar:
                            numpad1.setView(holder.txtTutar);
                            break;
                        case R.id.urunKdv:
                            numpad1.setView(holder.txtKdv);
                            break;
                        case R.id.urunIskonto1:
                            numpad1.setView(holder.txtIskonto1);
                            break;
                        case R.id.urunIskonto2:
                            numpad1.setView(holder.txtIskonto2);
                            break;
                        case R.id.urunIskonto3:
                            numpad1.setView(holder.txtIskonto3);
                            break;
                        case R.id.urunIskonto4:
                            numpad1.setView(holder.txtIskonto4);
                            break;
                    }
                    numpad1.show(getFragmentManager(), "Numpad");

                };
                // Quantity and KDV open the numpad unless a permission code is set and the check
                // fails. Price, total and discounts always run the check. Return quantity always
                // opens the numpad.
                if (!urun.getTipi().equalsIgnoreCase("SK")) {
                    holder.urunMiktar.setOnClickListener(BelgeYetki.YETKI_MIKTAR != 0 && !Kullanici.yetkiKontrol(BelgeYetki.YETKI_MIKTAR, false) ? yetkisizIslem : numpad);
                }
                holder.urunIade.setOnClickListener(numpad);
                holder.urunFiyat.setOnClickListener(Kullanici.yetkiKontrol(BelgeYetki.YETKI_FIYAT, false) ? numpad : yetkisizIslem);
                holder.urunKdv.setOnClickListener(BelgeYetki.YETKI_KDV != 0 && !Kullanici.yetkiKontrol(BelgeYetki.YETKI_KDV, false) ? yetkisizIslem : numpad);
                holder.urunTutar.setOnClickListener(Kullanici.yetkiKontrol(BelgeYetki.YETKI_TUTAR, false) ? numpad : yetkisizIslem);
                // When a delete permission code is set, the check runs with true as its second
                // argument, and a failure ends the click. Otherwise a confirmation dialog passes
                // the delete cell and a null value to onUpdate.
                holder.urunSil.setOnClickListener(view1 -> {
                    if (BelgeYetki.YETKI_KALEM_SIL > 0 && !Kullanici.yetkiKontrol(BelgeYetki.YETKI_KALEM_SIL, true)) {
                        return;
                    }

                    final AlertDialog.Builder builder = new AlertDialog.Builder(BelgeSepetFragment.this.getContext());
                    builder.setTitle("Ürün silinsin mi ?");
                    builder.setPositiveButton("Sil", (dialog, which) -> onUpdate(holder.urunSil, null, model, pos));
                    builder.setNegativeButton("Vazgeç", null);
                    final AlertDialog alert = builder.create();
                    alert.show();
                });

                holder.urunIskonto1.setOnClickListener(Kullanici.yetkiKontrol(BelgeYetki.YETKI_ISKONTO, false) ? numpad : yetkisizIslem);
                holder.urunIskonto2.setOnClickListener(Kullanici.yetkiKontrol(BelgeYetki.YETKI_ISKONTO, false) ? numpad : yetkisizIslem);
                holder.urunIskonto3.setOnClickListener(Kullanici.yetkiKontrol(BelgeYetki.YETKI_ISKONTO, false) ? numpad : yetkisizIslem);
                holder.urunIskonto4.setOnClickListener(Kullanici.yetkiKontrol(BelgeYetki.YETKI_ISKONTO, false) ? numpad : yetkisizIslem);
                // The numpad edits these text views and onUpdate reads the value back, so they
                // must show the model's current discounts.
                holder.txtIskonto1.setText(String.valueOf(model.getIskonto()));
                holder.txtIskonto1.setText(String.valueOf(model.getIskonto()));
                holder.txtIskonto2.setText(String.valueOf(model.getIskonto2()));
                holder.txtIskonto3.setText(String.valueOf(model.getIskonto3()));
                holder.txtIskonto4.setText(String.valueOf(model.getIskonto4()));

                // Applies the width from setIskontoWidth so every row's discount column matches
                // the header's minimum width.
                if (mMaxIskontoWidth > 0) {
                    holder.urunIskontoContainer.setMinimumWidth(mMaxIskontoWidth);
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sepet_liste, parent, false);
                return new SepetView(view, getContext());
            }

            // The callback's first argument becomes mCurrentPage and the second becomes the
            // filter's page, then the page reloads with progress shown.
            @Override
            public void onPageChange(int offset, int limit) {
                mCurrentPage = offset;
                mFilter.setPage(limit);
                new SepetListAsync().setProgress(true).execute(mFilter);
            }
        }).setProgressGravitiy(CustomRecycler.ProgressGravitiy.LEFT);

        // These header views must be found before detayGoster, which sets their visibility.
        mUrunDetayGosterGizle = view.findViewById(R.id.urunDetayGosterGizle);
        mUrunDetay = view.findViewById(R.id.urunDetay);

        // Ürün detayı gösterme / gizleme özelliğinin aktif olup olmamasına göre kontroller gerçeleştiriliyor
        detayGoster();

        // Delete-all checks permission twice: before the dialog, and again on confirm against the
        // personnel permission for the second code. After deleteAll it refreshes the title and
        // reloads, keeping mFilter's current page.
        tumunuSil.setOnClickListener(view1 -> {
            if (!Kullanici.yetkiKontrol(BelgeYetki.YETKI_KALEM_SIL, false)) {
                return;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Sepette bulunan ürünlerin hepsi silinsin mi ?");
            builder.setPositiveButton("Sil", (dialog, which) -> {
                if (BelgeYetki.YETKI_KALEM_SIL2 > 0 && Kullanici.getPersonelIzin(BelgeYetki.YETKI_KALEM_SIL2) == 0) {
                    Toast.makeText(getContext(), "Bu işlem için yetkiniz yok!", Toast.LENGTH_SHORT).show();
                    return;
                }
                deleteAll();
                mActivity.setTitle();
                refreshView();
            });
            builder.setNegativeButton("Vazgeç", null);
            final AlertDialog alert = builder.create();
            alert.show();
        });


        // In passive mode, or when the description contains "İptal", delete-all gets no handler;
        // row cells are disabled in the SepetView constructor under the same condition.
        if (getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || getAciklama().contains("İptal")) {
            tumunuSil.setOnClickListener(null);
        }

        mIskontoHeader = view.findViewById(R.id.urunIskonto);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        mRecylerSepetListe = view.findViewById(R.id.sepetListe);
        // A large view cache keeps rows scrolled out of view from being rebound, so their
        // listeners and spinner state stay as bound.
        mRecylerSepetListe.setItemViewCacheSize(999);
        mRecylerSepetListe.setLayoutManager(layoutManager);
        mRecylerSepetListe.setAdapter(mSepetListAdapter);

        // Rebuilds the filter from LIMIT and the current page. For example, mCurrentPage 3 loads
        // filter page 2, so a page set on the public field before init is honoured.
        mFilter = new Filter().setLimit(BelgeSepetFragment.LIMIT).setPage(mCurrentPage - 1);
        new SepetListAsync().setProgress(true).execute(mFilter);

        return view;
    }

    /**
     * Reloads the page mFilter points at, replacing every row including the pagination row.
     */
    public void refreshView(){
        new SepetListAsync().setProgress(true).execute(mFilter);
    }


    /**
     * Called from doInBackground, so subclasses' getSepetList runs off the main thread.
     */
    private List<T> _getSepetList(Filter filter){
        return getSepetList(filter);
    }

    /**
     * ÜRÜN DETAYI GÖSTER / GİZLE ÖZELLİĞİ
     */
    public void detayGoster() {
        // Reads the document's flag and shows or hides the detail header to match it. The rows
        // follow on the next bind.
        this.isUrunDetayKontrol = getBelge().isUrunDetayKontrol();
        if (this.isUrunDetayKontrol) {
            mUrunDetayGosterGizle.setVisibility(View.VISIBLE);
            mUrunDetay.setVisibility(View.VISIBLE);
        } else {
            mUrunDetayGosterGizle.setVisibility(View.GONE);
            mUrunDetay.setVisibility(View.GONE);
        }
    }

    /**
     * value is a String from the numpad, a UrunBirim from the spinner, or null for delete.
     * Quantity, return, unit and delete reload the page; the other fields only replace the edited
     * row. Parse errors show a toast, and any other exception is silently dropped, leaving the row
     * as it was.
     */
    public void onUpdate(View v, Object value,T model,int pos) {
        int offsetP = 0;
        double offset = 0;
        try {
            switch (v.getId()) {
                case R.id.urunMiktar:
                    model.updateAdet(Tools.parseDouble((String) value));
                    refreshView();
                    break;
                case R.id.urunTutar:
                    model.updateTutar(Tools.parseDouble((String) value));
                    break;
                case R.id.urunSil:
                    delete(model.getNo());
                    detayGoster();
                    // Picks the page to show after a delete. For example, if getLastPage returns
                    // 31 and the limit is 15, offset is 30/15 = 2.0, giving filter page 2. If the
                    // user was on page 2, the page stays at the smaller value 1 and mCurrentPage
                    // ends at 2.
                    offset = getBelge().getLastPage() - 1;
                    offsetP = mFilter.getLimit();

                    // Silme sonrası geçerli sayfayı son sayfaya göre ayarla
                    offset /= offsetP;
                    int selectedPage = (int) Math.floor(offset);
                    if (mCurrentPage - 1 < selectedPage) {
                        selectedPage = mCurrentPage - 1;
                    }
                    mFilter.setPage(selectedPage);
                    mCurrentPage = ++selectedPage;
                    refreshView();
                    break;
                case R.id.urunIade:
                    model.updateIade(Tools.parseDouble((String) value));
                    refreshView();
                    break;
                case R.id.urunKdv:
                    model.updateKdv(Tools.parseDouble((String) value));
                    break;
                case R.id.urunFiyat:
                    model.updateFiyat(Tools.parseDouble((String) value));
                    break;
                case R.id.urunIskonto1:
                    model.updateIskonto(Tools.parseDouble((String) value));
                    break;
                case R.id.urunIskonto2:
                    model.updateIskonto2(Tools.parseDouble((String) value));
                    break;
                case R.id.urunIskonto3:
                    model.updateIskonto3(Tools.parseDouble((String) value));
                    break;
                case R.id.urunIskonto4:
                    model.updateIskonto4(Tools.parseDouble((String) value));
                    break;
                case R.id.selectBirim:
                    model.updateBirim((UrunBirim) value);
                    refreshView();
                    break;
            }

            // The title is refreshed after every successful change. Delete and quantity stop here
            // because they already reloaded; return and unit reload and also replace the row.
            mActivity.setTitle();
            if (v.getId() == R.id.urunSil || v.getId() == R.id.urunMiktar) {
                return;
            }
            changeItem(model, pos);
        } catch (Exception ex) {
            // Only number-format errors are reported to the user.
            if (ex instanceof NumberFormatException) {
                Toast.makeText(getContext(), "Hatalı değer girdiniz.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Reloads the page so every row rebinds with the changed sub-item setting.
     */
    public void onDetayClick() {
        new SepetListAsync().setProgress(true).execute(mFilter);
    }

    /**
     * Counts how many of the four discount levels are used by any loaded row and maps 0 to 4 onto
     * the iskonto_100 to iskonto_300 dimensions. For example, rows using only iskonto and iskonto3
     * give 2, so iskonto_200. The header gets the width, and notifyDataSetChanged rebinds rows so
     * they get it too.
     */
    public void setIskontoWidth() {
        boolean iskonto1 = false;
        boolean iskonto2 = false;
        boolean iskonto3 = false;
        boolean iskonto4 = false;
        for (T model : mSepetListAdapter.getDatas()) {
            if (model.getIskonto() > 0) iskonto1 = true;
            if (model.getIskonto2() > 0) iskonto2 = true;
            if (model.getIskonto3() > 0) iskonto3 = true;
            if (model.getIskonto4() > 0) iskonto4 = true;
        }
        int iskontoSayisi = (iskonto1 ? 1 : 0) + (iskonto2 ? 1 : 0) + (iskonto3 ? 1 : 0) + (iskonto4 ? 1 : 0);
        switch (iskontoSayisi) {
            case 0:
                mMaxIskontoWidth = getContext().getResources().getDimensionPixelSize(R.dimen.iskonto_100);
                break;
            case 1:
                mMaxIskontoWidth = getContext().getResources().getDimensionPixelSize(R.dimen.iskonto_150);
                break;
            case 2:
                mMaxIskontoWidth = getContext().getResources().getDimensionPixelSize(R.dimen.iskonto_200);
                break;
            case 3:
                mMaxIskontoWidth = getContext().getResources().getDimensionPixelSize(R.dimen.iskonto_250);
                break;
            case 4:
                mMaxIskontoWidth = getContext().getResources().getDimensionPixelSize(R.dimen.iskonto_300);
                break;
        }
        if (mMaxIskontoWidth > 0) {
            mIskontoHeader.setMinimumWidth(mMaxIskontoWidth);
        }
        mSepetListAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the edited model back at its position, rebinds, then recomputes the discount width,
     * which notifies the adapter a second time.
     */
    public void changeItem(T model, int pos) {
        mSepetListAdapter.remove(pos);
        mSepetListAdapter.add(pos, model);
        mSepetListAdapter.notifyDataSetChanged();
        setIskontoWidth();
    }

    /**
     * Both methods decide read-only mode: a passive edit mode, or a description containing
     * "İptal".
     */
    public abstract BelgeActivity.DuzenleModu getDuzenleModu();
    public abstract String getAciklama();

    /**
     * Runs on the background thread and must return one page of rows for the filter.
     */
    public abstract List<T> getSepetList(Filter filter);
    public abstract B getBelge();
    public abstract void deleteAll();
    public abstract List<Long> delete(long no);


    /**
     * Loads a page off the main thread, then on the main thread sets the rows, appends a
     * pagination row, recomputes discount widths, restores the list and reports counts to the
     * activity.
     */
    private class SepetListAsync extends AsyncTask<Filter, String, List<T>> {

        private boolean isProgress = false;

        public SepetListAsync setProgress(boolean visibility) {
            this.isProgress = visibility;
            return this;
        }

        @Override
        protected void onPreExecute() {

            // With progress on, the list is hidden and the activity's progress bar shown until
            // onPostExecute swaps them back.
            if (isProgress) {
                try {
                    mActivity.getProgressBar().setVisibility(View.VISIBLE);
                    mRecylerSepetListe.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute(List<T> list) {

            try {
                mSepetListAdapter.setDatas(list);

                // The pagination row is a new instance of the document's basket class. It carries
                // the current page, LIMIT and the document's total basket count, and is added
                // after the loaded rows.
                T page = new Instancer<T>(getBelge().getSepetClass()).get();
                int total = getBelge().getSepetCount();
                page.setPagination(new Pagination().setCurrentPage(mCurrentPage).setItemsPerPage(BelgeSepetFragment.LIMIT).setTotal(total));

                mSepetListAdapter.add(page);
                setIskontoWidth();
                if (isProgress) {
                    mActivity.getProgressBar().setVisibility(View.GONE);
                    mRecylerSepetListe.setVisibility(View.VISIBLE);
                }
                // The count is (page - 1) * LIMIT + list.size() - 1. For example, page 2 with a
                // list size of 16 gives 15 + 15 = 30, which is passed with the total and the
                // product quantity.
                int mSepetCount = (((mCurrentPage - 1) * BelgeSepetFragment.LIMIT) + (list.size() - 1));
                mActivity.setSepetCount(mSepetCount, total, getBelge().getToplamUrunAdedi());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected List<T> doInBackground(Filter... strings) {
            return _getSepetList(strings[0]);
        }
    }

    /**
     * Holds the row's cells and text views. In read-only mode the constructor disables the cells
     * and greys the text once per holder, so holders created earlier keep their state.
     */
    public class SepetView extends RecyclerView.ViewHolder {

        private Context mContext;

        private CardView urunAdi;
        private CardView urunKodu;
        private CardView urunMiktar;
        private CardView urunKdv;
        private CardView urunIskonto1;
        private CardView urunIskonto2;
        private CardView urunIskonto3;
        private CardView urunIskonto4;
        private CardView urunFiyat;
        private CardView urunTutar;
        private CardView urunSil;
        private CardView urunIskontoContainer;
        private CardView urunIade;

        private TextView txtUrunAdi;
        private TextView txtUrunKodu;
        private TextView txtMiktar;
        private TextView txtIade;
        private TextView txtKdv;
        private TextView txtIskonto1;
        private TextView txtIskonto2;
        private TextView txtIskonto3;
        private TextView txtIskonto4;
        private TextView txtFiyat;
        private TextView txtTutar;
        private Spinner selectBirim;

        private CardView urunDetayGosterGizle;
        private CardView urunDetay;

        private ImageView btnUrunDetayGoster;
        private ImageView btnUrunDetayGizle;
        private ImageView btnDetayKare;

        SepetView(View view, Context context) {
            super(view);

            mContext = context;
            txtUrunAdi = view.findViewById(R.id.txtUrunAdi);
            txtUrunKodu = view.findViewById(R.id.txtUrunKodu);
            txtMiktar = view.findViewById(R.id.txtMiktar);
            txtIade = view.findViewById(R.id.txtIade);
            txtKdv = view.findViewById(R.id.txtKdv);
            txtIskonto1 = view.findViewById(R.id.txtIskonto1);
            txtIskonto2 = view.findViewById(R.id.txtIskonto2);
            txtIskonto3 = view.findViewById(R.id.txtIskonto3);
            txtIskonto4 = view.findViewById(R.id.txtIskonto4);
            txtFiyat = view.findViewById(R.id.txtFiyat);
            txtTutar = view.findViewById(R.id.txtTutar);
            selectBirim = view.findViewById(R.id.selectBirim);
            urunKodu = view.findViewById(R.id.urunKodu);
            urunAdi = view.findViewById(R.id.urunAdi);
            urunMiktar = view.findViewById(R.id.urunMiktar);
            urunKdv = view.findViewById(R.id.urunKdv);
            urunIskonto1 = view.findViewById(R.id.urunIskonto1);
            urunIskonto2 = view.findViewById(R.id.urunIskonto2);
            urunIskonto3 = view.findViewById(R.id.urunIskonto3);
            urunIskonto4 = view.findViewById(R.id.urunIskonto4);
            urunFiyat = view.findViewById(R.id.urunFiyat);
            urunTutar = view.findViewById(R.id.urunTutar);
            urunSil = view.findViewById(R.id.urunSil);
            urunIskontoContainer = view.findViewById(R.id.urunIskontoContainer);
            urunDetayGosterGizle = view.findViewById(R.id.urunDetayGosterGizle);
            urunDetay = view.findViewById(R.id.urunDetay);
            urunIade = view.findViewById(R.id.urunIade);
            btnUrunDetayGoster = view.findViewById(R.id.btnUrunDetayGoster);
            btnUrunDetayGizle = view.findViewById(R.id.btnUrunDetayGizle);
            btnDetayKare = view.findViewById(R.id.btnDetayKare);

            // Disabled views do not fire click listeners, so the handlers set at bind have no
            // effect in this mode.
            if (getDuzenleModu() == BelgeActivity.DuzenleModu.PASIF || getAciklama().contains("İptal")) {
                urunKodu.setEnabled(false);
                urunAdi.setEnabled(false);
                urunMiktar.setEnabled(false);
                urunIade.setEnabled(false);
                urunKdv.setEnabled(false);
                urunIskonto1.setEnabled(false);
                urunIskonto2.setEnabled(false);
                urunIskonto3.setEnabled(false);
                urunIskonto4.setEnabled(false);
                urunFiyat.setEnabled(false);
                urunTutar.setEnabled(false);
                urunSil.setEnabled(false);
                selectBirim.setEnabled(false);

                txtUrunAdi.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtUrunKodu.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtMiktar.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtIade.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtKdv.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtIskonto1.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtIskonto2.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtIskonto3.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtIskonto4.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtFiyat.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
                txtTutar.setTextColor(mContext.getResources().getColor(R.color.md_grey_400));
            }
        }
    }

    /**
     * Replaces the filter used by later reloads. init overwrites it, so a filter set before init
     * is lost.
     */
    public void setFilter(Filter filter) {
        this.mFilter = filter;
    }

    public Filter getFilter() {
        return mFilter;
    }

}
