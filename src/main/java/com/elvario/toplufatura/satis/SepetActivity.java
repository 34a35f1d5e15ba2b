/*
 * Shows a paged, searchable list of TopluFaturaSepet rows for the document passed in the "belge"
 * extra, and edits those rows through server calls whose replies are written back into the
 * adapter. onCreate reads the document and its DuzenleModu and sets up the buttons for that mode.
 * onResume then either runs tumunuEkle once for a YENI document or reloads page 0 through
 * getSepet. Tapping a cell selects its row and, where editing is allowed, opens a Numpad or
 * TextPad whose value goes to one of the *Guncelle methods; each posts the row and puts the reply
 * back at the same adapter position. The sonCari and sonCariTextView maps are shared by row
 * binding and those update callbacks, and they decide which row of each TopluCariNo group shows
 * the group's totals. Leaving an editing mode first sends a duzenle request, and a successful mode
 * change restarts this activity with the id the server returns.
 */
package com.elvario.toplufatura.satis;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.cari.CariListeActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Cari;
import com.elvario.models.Urun;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.toplufatura.model.TopluFatura;
import com.elvario.toplufatura.model.TopluFaturaSepet;
import com.elvario.toplufatura.retrofit.FaturaApi;
import com.elvario.toplufatura.retrofit.SepetApi;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Numpad;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SepetActivity extends BaseActivity {
    private ActionBar                                                       mActionBar;
    private Handler                                                         mHandler;
    /**
     * Search criterion in the form "cari, ürün". getSepet splits it into two filters, onCreate
     * restores it from the session, and aramaSifirla clears it.
     */
    private String                                                          mOlcut = "";
    private LinearLayoutManager                                             mLinearLayoutManager;
    private RecyclerView                                                    mListView;
    /**
     * Page size sent as "limit" in each list request; onLoadMore also compares the adapter's item
     * count against it.
     */
    private static int                                                      LIMIT  = 15;
    private CustomRecycler<TopluFaturaSepet, TopluSepetView>                mListAdapter;
    /**
     * Maps a TopluCariNo to the adapter position of the row chosen to show that group's totals.
     * The first row bound for a group claims it, getSepet clears the map on each list load, and
     * the tahsilat and belge no updates reassign it.
     */
    private Map<Integer,Integer>                                            sonCari = new HashMap<>();
    /**
     * Maps a TopluCariNo to the tvToplamTutar view of that group's total row, so the group total
     * can be written into that view; because holders are recycled, an entry is dropped when its
     * view is rebound.
     */
    private Map<Integer,TextView>                                           sonCariTextView = new HashMap<>();
    private ProgressDialog                                                  mProgress;
    private TopluFatura.DuzenleModu                                         mDuzenleModu;
    private TopluFatura                                                     mBelge;
    /**
     * Adapter position of the highlighted row; -1 means none. It is compared during binding so a
     * rebound row keeps its highlight.
     */
    private int                                                             mSelectedPosition = -1;
    /**
     * TopluCariNo of the last tapped row, sent by urunEkle as the cari to add the product to; it
     * stays -1 until a row is tapped.
     */
    private int                                                             mAktifCari = -1;
    /**
     * Root layout of the highlighted row, kept so the next tap can restore that row's striped
     * background.
     */
    private LinearLayout                                                    mSelectedLayout;
    private TextView tvSatis,tvIade,tvTutar,tvTahsilat,tvToplamTutar;
    /**
     * Set after the first onResume of a YENI document, so tumunuEkle runs once and later resumes
     * only reload the list.
     */
    private boolean isTumunuEkle = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toplu_fatura_sepet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();

        mHandler = new Handler(Looper.getMainLooper());

        // The adapter has to exist before it is attached to mListView below.
        adapterOlustur();

        // Without extras, mBelge and mDuzenleModu stay null. A null mode is treated like any mode
        // other than PASIF, so the editing buttons are shown.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            mBelge        = (TopluFatura)               bundle.getSerializable("belge");
            mDuzenleModu  = (TopluFatura.DuzenleModu)   bundle.get("mod");
        }

        mListView         = findViewById(R.id.sepetListe);
        mLinearLayoutManager = new LinearLayoutManager(this);

        mListView.setAdapter(mListAdapter);
        mListView.setLayoutManager(mLinearLayoutManager);
        // Keeps up to 999 off-screen rows bound, so scrolling back reuses them without calling
        // onBindViewHolder again; the views held in sonCariTextView therefore keep their values
        // while out of sight.
        mListView.setItemViewCacheSize(999);

        mActionBar.setDisplayHomeAsUpEnabled(true);

        ButtonBarLayout buttonBarLayout = findViewById(R.id.buttonDMAktif);
        ButtonBarLayout buttonDMPasif   = findViewById(R.id.buttonDMPasif);

        // PASIF is read-only: only the buttonDMPasif bar shows and the header cards get no
        // listeners. Every other mode shows the editing bar and makes the header cards add a cari,
        // add an ürün, or call belgeNoYay.
        if(mDuzenleModu == TopluFatura.DuzenleModu.PASIF) {
            buttonBarLayout.setVisibility(View.GONE);
            buttonDMPasif.setVisibility(View.VISIBLE);
        } else {
            buttonBarLayout.setVisibility(View.VISIBLE);
            buttonDMPasif.setVisibility(View.GONE);
            CardView cvCariAdi = findViewById(R.id.cvCariAdi);
            cvCariAdi.setOnClickListener(view -> cariEkle());
            CardView cvUrunAdi = findViewById(R.id.cvUrunAdi);
            cvUrunAdi.setOnClickListener(view -> urunEkle());
            CardView cvBelgeNo = findViewById(R.id.cvBelgeNo);
            cvBelgeNo.setOnClickListener(view -> belgeNoYay());
        }

        Button btnDuzenle = findViewById(R.id.btnDuzenle);
        Button btnKaydet = findViewById(R.id.btnKaydet);
        Button btnVazgec = findViewById(R.id.btnVazgec);
        Button btnSil    = findViewById(R.id.btnSil);

        btnVazgec.setOnClickListener(view -> vazgecAlert());

        btnDuzenle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A document with getGecis() above zero cannot be switched to AKTIF; the user gets
                // a notification instead of a request.
                if(mBelge.getGecis() > 0) {
                    Tools.bildirim(SepetActivity.this, "Bu işlemler uygulanmış. Önce geri almanız gerek!", 0, 2);
                } else {
                    duzenle(TopluFatura.DuzenleModu.AKTIF);
                }
            }
        });

        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kaydet();
            }
        });
        btnSil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting the whole document asks for confirmation first, and sil runs only on
                // "Evet".
                AlertDialog.Builder uyari = new AlertDialog.Builder(v.getContext());
                uyari.setTitle("Uyarı!");
                uyari.setMessage("Belge silinsin mi?");
                uyari.setIcon(getResources().getDrawable(R.drawable.btn_info_black));
                uyari.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sil();
                    }
                });
                uyari.setNegativeButton("Hayır",null);
                uyari.create().show();
            }
        });

        tvSatis = findViewById(R.id.tvSatis);
        tvIade = findViewById(R.id.tvIade);
        tvTutar = findViewById(R.id.tvTutar);
        tvTahsilat = findViewById(R.id.tvTahsilat);
        tvToplamTutar = findViewById(R.id.tvToplamTutar);

        // The dialog cannot be cancelled by the user; each request callback hides it, so it covers
        // the screen while a request is running.
        mProgress = new ProgressDialog(this);
        mProgress.setCancelable(false);
        // Restores the criterion saved in the user session, so the first getSepet call is already
        // filtered.
        mOlcut    = Kullanici.getSession().getString("topluFaturaOlcut", "");
    }
    /**
     * Fills the footer totals from the summary element that getSepet strips off the end of a list
     * reply. Only a getSepet call with toplam set to true reaches this.
     */
    private void setToplam(TopluFaturaSepet sepet) {
        tvSatis.setText(String.format("Satış (%s)", Tools.decimalFormat(sepet.getToplamSatis(), null)));
        tvIade.setText(String.format("İade (%s)", Tools.decimalFormat(sepet.getToplamIade(), null)));
        tvTutar.setText(String.format("Tutar (%s)", Tools.decimalFormat(sepet.getToplamTutar(), null)));
        tvTahsilat.setText(String.format("Tahsilat (%s)", Tools.decimalFormat(sepet.getToplamTahsilat(), null)));
        tvToplamTutar.setText(String.format("T.Tutar (%s)", Tools.decimalFormat(sepet.getGenelToplamTutar(), null)));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // For a YENI document the first resume runs tumunuEkle, which loads page 0 itself when it
        // succeeds. Every later resume, including returning from the cari and ürün pickers,
        // reloads page 0.
        if(mDuzenleModu == TopluFatura.DuzenleModu.YENI && !isTumunuEkle) {
            tumunuEkle();
            isTumunuEkle = true;
        } else {
            getSepet(0, false);
        }
    }

    /**
     * Builds the adapter. Binding fills a row, sets its colours and click listeners from the edit
     * mode and the row's UrunNo, and uses sonCari to decide whether the row shows its group's
     * tahsilat, belge no and total.
     */
    private void adapterOlustur() {
        mListAdapter = new CustomRecycler<TopluFaturaSepet, TopluSepetView>(new CustomRecycler.Adapter<TopluFaturaSepet, TopluSepetView>() {
            @Override
            public void onBindViewHolder(@NonNull TopluSepetView holder, TopluFaturaSepet satis, int position) {
                holder.tvCariAdi.setText(satis.getCariAdi());
                if(satis.getCariSube() != null) {
                    holder.tvCariAdi.append(" (" + satis.getCariSube() + ")");
                }
                if(!TextUtils.isEmpty(satis.getUrunAdi())) {
                    holder.tvUrunAdi.setText(String.format("%s (%s)", satis.getUrunAdi(),satis.getUrunBirim()));
                } else {
                    holder.tvUrunAdi.setText("");
                }

                holder.tvFiyat.setText(Tools.decimalFormat(satis.getFiyat(), null));
                holder.tvIade.setText(Tools.decimalFormat(satis.getAlisIade(), null));
                holder.tvTutar.setText(Tools.decimalFormat(satis.getTutar(), null));
                holder.tvTahsilat.setText(Tools.decimalFormat(satis.getTahsilat(), null));
                holder.tvToplamTutar.setText(Tools.decimalFormat(satis.getGenelToplam(), null));
                holder.txtBelgeNo.setText(satis.getBelgeNo());
                holder.tvSatis.setText(Tools.decimalFormat(satis.getSatisAdet(), null));
                // The balance is shown without its sign, and the suffix carries the sign: -12.5 is
                // shown as the formatted 12.5 followed by " B", and +12.5 followed by " A". Zero
                // gets no suffix.
                holder.tvBakiye.setText(Tools.decimalFormat(Math.abs(satis.getBakiye()), null));

                if(satis.getBakiye()>0) {
                    holder.tvBakiye.append(" A");
                } else if(satis.getBakiye()<0) {
                    holder.tvBakiye.append(" B");
                }

                // Even positions get the grey stripe, odd ones the plain one; the tap handler
                // below restores backgrounds with the same parity rule.
                if(position%2==0) {
                    holder.llMain.setBackgroundResource(R.drawable.bg_table_grey);
                } else {
                    holder.llMain.setBackgroundResource(R.drawable.bg_table);
                }

                // Runs after the striping so the highlight wins, and records the layout so the
                // next tap can un-highlight it.
                if(mSelectedPosition == position) {
                    holder.llMain.setBackgroundColor(getResources().getColor(R.color.md_blue_300));
                    mSelectedLayout = holder.llMain;
                }

                // Tap handler shared by all cells. It repaints the previously selected layout by
                // the parity of its old position, highlights this row, and records the position
                // and its TopluCariNo as the active cari.
                View.OnClickListener clickListener = view -> {
                    if(mSelectedLayout != null) {
                        if (mSelectedPosition % 2 == 0) {
                            mSelectedLayout.setBackgroundResource(R.drawable.bg_table_grey);
                        } else {
                            mSelectedLayout.setBackgroundResource(R.drawable.bg_table);
                        }
                    }
                    holder.llMain.setBackgroundColor(getResources().getColor(R.color.md_blue_300));
                    mSelectedPosition = position;
                    mSelectedLayout   = holder.llMain;
                    mAktifCari        = satis.getTopluCariNo();
                };

                // Selects the row, opens the input pad matching the tapped view, and shows the
                // row's cari and ürün text in the action bar.
                View.OnClickListener clickListenerAll = view -> {
                    clickListener.onClick(view);
                    numPadListener(view, holder, satis, position);
                    mActionBar.setTitle(holder.tvCariAdi.getText());
                    mActionBar.setSubtitle(holder.tvUrunAdi.getText());
                };
                // Same selection and action bar update as above, but opens no pad.
                View.OnClickListener clickListenerNotNumpad = view -> {
                    clickListener.onClick(view);
                    mActionBar.setTitle(holder.tvCariAdi.getText());
                    mActionBar.setSubtitle(holder.tvUrunAdi.getText());
                };

                // In PASIF mode, or on a row with no product (UrunNo 0), the values are greyed out
                // and tapping satış or iade only selects the row.
                if(mDuzenleModu == TopluFatura.DuzenleModu.PASIF || satis.getUrunNo() == 0) {
                    holder.tvFiyat.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.tvIade.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.tvTutar.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.tvToplamTutar.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.tvTahsilat.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.txtBelgeNo.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.tvSatis.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.tvBakiye.setTextColor(getResources().getColor(R.color.md_grey_400));
                    holder.cvSatis.setOnClickListener(clickListenerNotNumpad);
                    holder.cvIade.setOnClickListener(clickListenerNotNumpad);
                } else {
                    holder.tvFiyat.setTextColor(getResources().getColor(R.color.md_black_1000));
                    holder.tvIade.setTextColor(getResources().getColor(R.color.md_red_400));
                    holder.tvTutar.setTextColor(getResources().getColor(R.color.md_black_1000));
                    holder.tvToplamTutar.setTextColor(getResources().getColor(R.color.md_black_1000));
                    holder.tvTahsilat.setTextColor(getResources().getColor(R.color.md_green_400));
                    holder.txtBelgeNo.setTextColor(getResources().getColor(R.color.md_red_400));
                    holder.tvSatis.setTextColor(getResources().getColor(R.color.md_blue_400));

                    // Balance colour follows its sign: black for zero, blue for positive, red for
                    // negative.
                    if(satis.getBakiye() == 0) {
                        holder.tvBakiye.setTextColor(getResources().getColor(R.color.md_black_1000));
                    } else if(satis.getBakiye() > 0) {
                        holder.tvBakiye.setTextColor(getResources().getColor(R.color.md_blue_500));
                    } else {
                        holder.tvBakiye.setTextColor(getResources().getColor(R.color.md_red_400));
                    }
                    holder.cvSatis.setOnClickListener(clickListenerAll);
                    holder.cvIade.setOnClickListener(clickListenerAll);
                }
                holder.cvCariAdi.setOnClickListener(clickListenerNotNumpad);
                holder.cvUrunAdi.setOnClickListener(clickListenerNotNumpad);

                // Outside PASIF mode, tahsilat and belge no stay editable even on rows with UrunNo
                // 0, because this runs after the block above and overrides its grey colour.
                if(mDuzenleModu != TopluFatura.DuzenleModu.PASIF) {
                    holder.tvTahsilat.setTextColor(getResources().getColor(R.color.md_green_400));
                    holder.txtBelgeNo.setTextColor(getResources().getColor(R.color.md_red_400));

                    holder.cvTahsilat.setOnClickListener(clickListenerAll);
                    holder.txtBelgeNo.setOnClickListener(clickListenerAll);
                }

                // The holder may have shown another group's total row before being recycled.
                // Removing the mapping whose value is this view stops later binds from writing
                // that group's total into it.
                sonCariTextView.values().remove(holder.tvToplamTutar);
                // Her carinin ilk satırı toplam/tahsilat/belge no alanlarını gösterir
                if(!sonCari.containsKey(satis.getTopluCariNo())) {
                    // The first row bound for a cari in this load becomes its total row. For
                    // example, if rows at positions 0 to 2 share TopluCariNo 7, position 0 claims
                    // it and positions 1 and 2 hide their totals.
                    sonCari.put(satis.getTopluCariNo(), position);
                    sonCariTextView.put(satis.getTopluCariNo(), holder.tvToplamTutar);
                } else if(sonCari.get(satis.getTopluCariNo()) == position) {
                    sonCariTextView.put(satis.getTopluCariNo(), holder.tvToplamTutar);
                }


                // Writes the group total into the registered total row's view, whichever view that
                // row currently uses.
                if(sonCariTextView.containsKey(satis.getTopluCariNo())) {
                    sonCariTextView.get(satis.getTopluCariNo()).setText(Tools.decimalFormat(satis.getGenelToplam(), null));
                }
                // The group's total row shows tahsilat, belge no and total, and so does any row
                // with CariNo 0. Every other row hides these fields.
                if((sonCari.containsKey(satis.getTopluCariNo()) && sonCari.get(satis.getTopluCariNo()) == position)
                        || satis.getCariNo()==0) {
                    holder.tvTahsilat.setVisibility(View.VISIBLE);
                    holder.txtBelgeNo.setVisibility(View.VISIBLE);
                    holder.tvToplamTutar.setVisibility(View.VISIBLE);

                    if(mDuzenleModu != TopluFatura.DuzenleModu.PASIF) {
                        holder.cvTahsilat.setOnClickListener(clickListenerAll);
                        holder.txtBelgeNo.setOnClickListener(clickListenerAll);
                    }
                } else {
                    holder.tvTahsilat.setVisibility(View.GONE);
                    holder.txtBelgeNo.setVisibility(View.GONE);
                    holder.tvToplamTutar.setVisibility(View.GONE);
                    holder.tvTahsilat.setOnClickListener(clickListenerNotNumpad);
                    holder.cvBelgeNo.setOnClickListener(clickListenerNotNumpad);
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                View linearLayout = layoutInflater.inflate(R.layout.adapter_toplu_fatura_sepet_liste, parent, false);

                return new TopluSepetView(linearLayout);
            }
        });
        mListAdapter.setProgressGravitiy(CustomRecycler.ProgressGravitiy.LEFT);
    }

    /**
     * Chooses the input pad from the tapped view. The belge no field is an EditText and gets a
     * TextPad. The satış, iade and tahsilat cards get a Numpad bound to their text view, and the
     * entered value is routed by the same view id.
     */
    private void numPadListener(View view,TopluSepetView holder, TopluFaturaSepet sepet, int position) {
        if(view instanceof EditText) {
            TextPad textPad = new TextPad();
            textPad.setView(holder.txtBelgeNo).setOnTextpadListener(s -> {
                belgeNoGuncelle(s, sepet, position);
            }).show(getSupportFragmentManager(),"TextPad");
        } else {
            Numpad numpad = new Numpad();
            switch (view.getId()) {
                case R.id.cvSatis:
                    numpad.setView(holder.tvSatis);
                    break;
                case R.id.cvIade:
                    numpad.setView(holder.tvIade);
                    break;
                case R.id.cvTahsilat:
                    numpad.setView(holder.tvTahsilat);
                    break;
            }
            numpad.setOnNumpadListener(s -> {
                switch (view.getId()) {
                    case R.id.cvSatis:
                        satisGuncelle(s, sepet, position);
                        break;
                    case R.id.cvIade:
                        iadeGuncelle(s, sepet, position);
                        break;
                    case R.id.cvTahsilat:
                        tahsilatGuncelle(s, sepet, position);
                        break;
                    case R.id.cvBelgeNo:
                        belgeNoGuncelle(s, sepet, position);
                        break;
                }
            });
            numpad.show(getSupportFragmentManager(),"Numpad");
        }
    }

    /**
     * Loads one page of rows. With toplam set to false it applies the search filters, shows a null
     * placeholder row while loading, and fills or extends the adapter. With toplam set to true it
     * sends no filters and only refreshes the footer totals from the reply.
     */
    private void getSepet(int  sayfa, boolean toplam){
        if(!toplam) sonCari.clear();

        // Arama ölçütü "cari, ürün" biçiminde
        String olcut[] = {"",""};
        // Examples: "ABC, KALEM" gives cari "ABC" and ürün "KALEM". "A,B,C" keeps only "A" and
        // "B", since parts after the second are dropped. "ABC," splits with limit -1 into "ABC"
        // and "". Without a comma the whole text becomes the cari filter. Only the ürün part is
        // trimmed.
        if(mOlcut.contains(",")) {
            if(mOlcut.split(",").length > 2) {
                olcut[0] = mOlcut.split(",")[0];
                olcut[1] = mOlcut.split(",")[1].trim();
            } else {
                olcut = mOlcut.split(",", -1);

                if(olcut.length > 1) {
                    olcut[1] = olcut[1].trim();
                }
            }
        } else {
            olcut[0] = mOlcut;
        }

        // For a totals request the object stays empty, so the server receives "{}".
        JSONObject object = new JSONObject();
        if(!toplam) {
            try {
                object.putOpt("cari", olcut[0]);
                object.putOpt("urun", olcut[1]);
                object.putOpt("limit", LIMIT);
                object.putOpt("sayfa", sayfa);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SepetApi sepetApi = RetrofitAPI.createWithTimeout(SepetApi.class,this,5);

        new RetrofitAPI(sepetApi.list(mBelge.getId(), object.toString()), new RetrofitAPI.OnCallListener<List<TopluFaturaSepet>>() {
            @Override
            public void onStart() {
                if(!toplam) {
                    // Page 0 replaces the list. The null item appended at the end acts as the
                    // loading row, and the callbacks below remove it again.
                    if(sayfa == 0) mListAdapter.clear();
                    mListAdapter.add(null);
                } else {
                    showProgress("Toplamlar hesaplanıyor...");
                }
            }

            @Override
            public void onComplete(List<TopluFaturaSepet> arr) {
                if(!toplam) {
                    // Removes the placeholder added in onStart, which is still the last item.
                    mListAdapter.remove(mListAdapter.getItemCount() - 1);
                }
                if (arr != null) {
                    if (sayfa == 0) {
                        // The server's last element holds the totals rather than a row. It is
                        // removed before display, and only a totals request passes it to
                        // setToplam.
                        if(arr.size() > 0) {
                            // Son eleman toplamları taşır
                            if(toplam) {
                                setToplam(arr.get(arr.size()-1));
                            }
                            arr.remove(arr.size() - 1);
                        }
                        if(!toplam) {
                            mListAdapter.setDatas(arr);

                            // A fresh scroll listener is attached on every page-0 load, so paging
                            // starts again from the new first page.
                            mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                        }
                    } else {
                        // Later pages also end with a totals element, which is dropped before
                        // appending.
                        if (arr.size() > 0) arr.remove(arr.size() - 1);
                        mListAdapter.addAll(arr);
                    }
                }
                // Totals requests show the dialog; ordinary list loads may not have it open.
                if(mProgress.isShowing()) {
                    mProgress.hide();
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SepetActivity.this, error.message(),0,0);
                if(!toplam) {
                    mListAdapter.remove(mListAdapter.getItemCount() - 1);
                }
                if(mProgress.isShowing()) {
                    mProgress.hide();
                }
            }
        }).call();
    }

    /**
     * Asks the server to switch the document to the given mode. Code 1 returns the document id in
     * getData, and the activity restarts itself in the new mode with that id. Code 3 shows the
     * message, codes 2 and 4 close the screen, and any other code only hides the dialog.
     */
    private void duzenle(TopluFatura.DuzenleModu mod) {
        FaturaApi faturaApi = RetrofitAPI.create(FaturaApi.class,this);
        new RetrofitAPI(faturaApi.duzenle(mBelge.getId(), mod), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                if(mod == TopluFatura.DuzenleModu.AKTIF) {
                    showProgress("Düzenle modu açılıyor...");
                } else if(mod == TopluFatura.DuzenleModu.VAZGEC) {
                    showProgress("Vazgeçiliyor...");
                } else {
                    showProgress("Düzenle modu kapatılıyor...");
                }
            }

            @Override
            public void onComplete(Result arr) {
                mProgress.hide();
                if(arr.getCode() == 1) {
                    Intent intent = new Intent(SepetActivity.this, SepetActivity.class);
                    mBelge.setId(Integer.valueOf(arr.getData()));
                    intent.putExtra("belge",mBelge);
                    intent.putExtra("mod",mod);
                    startActivity(intent);
                    finish();
                } else if (arr.getCode() == 3){
                    Tools.bildirim(SepetActivity.this,arr.getMessage(), 0, 0);
                } else if (arr.getCode() == 2) {
                    finish();
                } else if (arr.getCode() == 4) {
                    finish();
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                mProgress.hide();
                Tools.bildirim(SepetActivity.this, error.message(),0,0);
            }
        }).call();
    }

    /**
     * Saves the document on the server. Code 1 reports success and closes the screen, code 2 shows
     * the server message and stays open, and any other code only hides the dialog.
     */
    private void kaydet() {
        FaturaApi faturaApi = RetrofitAPI.create(FaturaApi.class,this);
        new RetrofitAPI(faturaApi.kaydet(mBelge.getId()), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                showProgress("Belge kaydediliyor...");
            }

            @Override
            public void onComplete(Result arr) {
                mProgress.hide();

                if(arr.getCode() == 1) {
                    Tools.bildirim(SepetActivity.this,arr.getMessage(), 0, 1);
                    finish();
                } else if(arr.getCode() == 2) {
                    Tools.bildirim(SepetActivity.this,arr.getMessage(), 0, 0);
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                mProgress.hide();
                Tools.bildirim(SepetActivity.this, error.message(),0,0);
            }
        }).call();
    }

    /**
     * Registers a static selection callback on CariListeActivity before opening it. Each chosen
     * cari is posted to this document. The callback does not refresh the list; onResume reloads
     * page 0 when this screen comes back.
     */
    private void cariEkle() {
        CariListeActivity.setOnClickListener(new CariListeActivity.OnClickListener() {
            @Override
            public void onClick(Cari _cari) {
                SepetApi sepetApi = RetrofitAPI.create(SepetApi.class,SepetActivity.this);
                new RetrofitAPI(sepetApi.cariEkle(mBelge.getId(), _cari.getNo(), _cari.getCariSubeNo()), new RetrofitAPI.OnCallListener<Result>() {
                    @Override
                    public void onStart() {
                        showProgress("Cari ekleniyor...");
                    }

                    @Override
                    public void onComplete(Result arr) {
                        mProgress.hide();

                        // Success is announced with the cari's name; any other code shows the
                        // server's message.
                        if(arr.getCode() == 1) {
                            Tools.bildirim(SepetActivity.this, _cari.getAdi() + " eklendi.", 0, 1);
                        } else {
                            Tools.bildirim(SepetActivity.this,arr.getMessage(), 0, 0);
                        }
                    }

                    @Override
                    public void onError(com.elvario.retrofit.Error error) {
                        mProgress.hide();

                        Tools.bildirim(SepetActivity.this, error.message(),0,0);
                    }
                }).call();
            }
        });
        Intent intent = new Intent(this,CariListeActivity.class);
        intent.putExtra(CariListeActivity.SUBTITLE,"Toplu Fatura");

        startActivity(intent);
    }
    /**
     * Works like cariEkle but through UrunListeActivity. The product is added under mAktifCari,
     * which is -1 if no row has been tapped yet. No progress dialog is shown for this request.
     */
    private void urunEkle() {
        UrunListeActivity.setOnClickListener(new UrunListeActivity.OnClickListener() {
            @Override
            public void onClick(Urun _urun, double fiyat, Double calismaAdedi, String konum) {
                SepetApi sepetApi = RetrofitAPI.create(SepetApi.class,SepetActivity.this);
                new RetrofitAPI(sepetApi.urunEkle(mBelge.getId(), mAktifCari, _urun.getNo(), _urun.getBirim().getBirim()), new RetrofitAPI.OnCallListener<Result>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(Result arr) {
                        if(arr.getCode() == 1) {
                            Tools.bildirim(SepetActivity.this, _urun.getAdi() + " eklendi.", 0, 1);
                        } else {
                            Tools.bildirim(SepetActivity.this,arr.getMessage(), 0, 0);
                        }
                    }

                    @Override
                    public void onError(com.elvario.retrofit.Error error) {
                        Tools.bildirim(SepetActivity.this, error.message(),0,0);
                    }
                }).call();
            }
        });
        Intent intent = new Intent(this,UrunListeActivity.class);
        intent.putExtra(UrunListeActivity.SUBTITLE,"Toplu Satış");
        // The picker gets the document id as a long, along with the subtitle and the BUTTON_GOSTER
        // flag set to false.
        intent.putExtra(UrunListeActivity.BUTTON_GOSTER,false);
        intent.putExtra("belgeId",(long) mBelge.getId());
        startActivity(intent);
    }

    /**
     * The server returns the full row list after updating the belge numbers. Its trailing totals
     * element is dropped, and the list replaces the adapter contents. A null reply is passed to
     * setDatas unchanged.
     */
    private void belgeNoYay() {
        SepetApi sepetApi = RetrofitAPI.create(SepetApi.class, this);
        new RetrofitAPI(sepetApi.belgeNoYay(mBelge.getId()), new RetrofitAPI.OnCallListener<List<TopluFaturaSepet>>() {
            @Override
            public void onStart() {
                showProgress("Güncelleniyor...");
            }

            @Override
            public void onComplete(List<TopluFaturaSepet> arr) {
                if(arr != null && arr.size() > 0) {
                    arr.remove(arr.size()-1);
                }
                mListAdapter.setDatas(arr);
                mProgress.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SepetActivity.this,error.message(),0,0);
                mProgress.hide();
            }
        }).call();
    }

    /**
     * Deletes the whole document. Code 1 reports success and closes the screen, code 2 shows the
     * message and stays open.
     */
    private void sil() {
        FaturaApi faturaApi = RetrofitAPI.create(FaturaApi.class,this);
        new RetrofitAPI(faturaApi.sil(mBelge.getId()), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                showProgress("Belge siliniyor...");
            }

            @Override
            public void onComplete(Result arr) {
                mProgress.hide();

                if(arr.getCode() == 1) {
                    Tools.bildirim(SepetActivity.this,arr.getMessage(), 0, 1);
                    finish();
                } else if(arr.getCode() == 2) {
                    Tools.bildirim(SepetActivity.this,arr.getMessage(), 0, 0);
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                mProgress.hide();
                Tools.bildirim(SepetActivity.this, error.message(),0,0);
            }
        }).call();
    }

    /**
     * Fills a new document on the server, then loads page 0 only when the reply code is 1. The
     * notification uses level 1 for success and 0 for any other code.
     */
    private void tumunuEkle() {
        SepetApi sepetApi = RetrofitAPI.createWithTimeout(SepetApi.class,this,3);
        new RetrofitAPI(sepetApi.tumunuEkle(mBelge.getId()), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                showProgress("Müşteri ve Stoklar alınıyor. Lütfen bekleyiniz...");
            }

            @Override
            public void onComplete(Result arr) {
                // The list is requested before the dialog is hidden, so both run in this callback.
                if(arr.getCode()==1) {
                    getSepet(0, false);
                }
                Tools.bildirim(SepetActivity.this, arr.getMessage(), 0, arr.getCode()==1 ? 1 : 0);
                mProgress.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SepetActivity.this, error.message(),0,0);
                mProgress.hide();
            }
        }).call();
    }

    /**
     * Writes the parsed quantity into the bound row object before sending it. The server's updated
     * row then replaces the item at the same position, and mSelectedPosition is set so the rebind
     * keeps the highlight.
     */
    private void satisGuncelle(String miktar, TopluFaturaSepet sepet, int position) {
        sepet.setSatisAdet(Tools.parseDouble(miktar));
        SepetApi sepetApi = RetrofitAPI.create(SepetApi.class,this);
        new RetrofitAPI(sepetApi.satisGuncelle(mBelge.getId(), sepet), new RetrofitAPI.OnCallListener<TopluFaturaSepet >() {
            @Override
            public void onStart() {
                showProgress("Güncelleniyor...");
            }

            @Override
            public void onComplete(TopluFaturaSepet arr) {
                mSelectedPosition = position;
                mListAdapter.set(position, arr);
                mProgress.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SepetActivity.this,error.message(),0,0);
                mProgress.hide();
            }
        }).call();
    }

    /**
     * Same flow as satisGuncelle, but the value goes into the iade field and is sent to the
     * iadeGuncelle endpoint.
     */
    private void iadeGuncelle(String miktar, TopluFaturaSepet sepet, int position) {
        sepet.setAlisIade(Tools.parseDouble(miktar));
        SepetApi sepetApi = RetrofitAPI.create(SepetApi.class,this);
        new RetrofitAPI(sepetApi.iadeGuncelle(mBelge.getId(), sepet), new RetrofitAPI.OnCallListener<TopluFaturaSepet >() {
            @Override
            public void onStart() {
                showProgress("Güncelleniyor...");
            }

            @Override
            public void onComplete(TopluFaturaSepet arr) {
                mSelectedPosition = position;
                mListAdapter.set(position, arr);
                mProgress.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SepetActivity.this,error.message(),0,0);
                mProgress.hide();
            }
        }).call();
    }

    /**
     * Same flow as satisGuncelle for tahsilat. It also makes this position the group's total row
     * in sonCari, so the rebind shows the group's totals on the edited row.
     */
    private void tahsilatGuncelle(String miktar, TopluFaturaSepet sepet, int position) {
        sepet.setTahsilat(Tools.parseDouble(miktar));
        SepetApi sepetApi = RetrofitAPI.create(SepetApi.class,this);
        new RetrofitAPI(sepetApi.tahsilatGuncelle(mBelge.getId(), sepet), new RetrofitAPI.OnCallListener<TopluFaturaSepet >() {
            @Override
            public void onStart() {
                showProgress("Güncelleniyor...");
            }
            @Override
            public void onComplete(TopluFaturaSepet arr) {
                mSelectedPosition = position;
                sonCari.put(arr.getTopluCariNo(), position);
                mListAdapter.set(position, arr);
                mProgress.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SepetActivity.this,error.message(),0,0);
                mProgress.hide();
            }
        }).call();
    }

    /**
     * Same flow as tahsilatGuncelle, with the text from the TextPad stored as the row's belge no.
     */
    private void belgeNoGuncelle(String belgeNo, TopluFaturaSepet sepet, int position) {
        sepet.setBelgeNo(belgeNo);
        SepetApi sepetApi = RetrofitAPI.create(SepetApi.class,this);
        new RetrofitAPI(sepetApi.belgeNoGuncelle(mBelge.getId(), sepet), new RetrofitAPI.OnCallListener<TopluFaturaSepet >() {
            @Override
            public void onStart() {
                showProgress("Güncelleniyor...");
            }
            @Override
            public void onComplete(TopluFaturaSepet arr) {
                mSelectedPosition = position;
                sonCari.put(arr.getTopluCariNo(), position);
                mListAdapter.set(position, arr);
                mProgress.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SepetActivity.this,error.message(),0,0);
                mProgress.hide();
            }
        }).call();
    }

    /**
     * Deletes one row on the server and removes it at its adapter position whenever a reply
     * arrives, whatever its code.
     */
    private void satirSil(TopluFaturaSepet sepet,int position) {
        SepetApi sepetApi = RetrofitAPI.create(SepetApi.class,this);
        new RetrofitAPI(sepetApi.sil(sepet), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                showProgress("Siliniyor...");
            }

            @Override
            public void onComplete(Result arr) {
                mListAdapter.remove(position);
                mProgress.hide();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(SepetActivity.this,error.message(),0,0);
                mProgress.hide();
            }
        }).call();
    }

    /**
     * Loads the next page only if the adapter holds at least LIMIT-1 items. With LIMIT 15, a first
     * page that left 14 rows loads more; 13 rows means the list is complete.
     */
    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager linearLayoutManager) {
        return new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                if(mListAdapter.getItemCount() >= LIMIT-1) {
                    getSepet(page, false);
                }
            }
        };
    }

    /**
     * Posts to the main-thread handler so request callbacks can call this from any thread. Each
     * call replaces the title and message of the single shared dialog.
     */
    private void showProgress(String mesaj) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mProgress.setTitle("Sunucudan Veri Aktarımı");
                mProgress.setMessage(mesaj);
                mProgress.show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu _menu) {
        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(R.menu.toplu_fatura_sepet_list_menu,_menu);

        final MenuItem menuItem = _menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) menuItem.getActionView();

        // A saved criterion opens the search field already expanded and filled.
        if(!mOlcut.isEmpty()) {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                menuItem.expandActionView();
            }

            searchView.setQueryHint(mOlcut);
            searchView.setQuery(mOlcut,false);
        }

        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if(searchView.getQuery().toString().isEmpty()) {
                    aramaSifirla();
                }
                return true;
            }
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        });

        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The text is stored even when it is short, but the list reloads only from three
                // characters up. "AB" is kept and used by the next reload; "ABC" reloads at once.
                mOlcut = query;
                if (query.length() >= 3) {
                    getSepet(0, false);
                    searchView.setQueryHint(mOlcut);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // The clear button clears the query and hint and resets the stored search with a reload.
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQueryHint("");
                searchView.setQuery("",false);
                aramaSifirla();
            }
        });

        // Input is capitalised as it is typed.
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        return super.onCreateOptionsMenu(_menu);
    }

    /**
     * Clears the criterion both in memory and in the saved session, then reloads page 0 without
     * filters.
     */
    public void aramaSifirla() {
        mOlcut = "";
        Kullanici.getSession().putString("topluFaturaOlcut", "");
        Kullanici.getSession().commit();

        getSepet(0, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem _item) {
        switch (_item.getItemId()) {
            case android.R.id.home :
                vazgecAlert();
                break;
            // The refresh item recalculates only the footer totals; the rows stay as they are.
            case R.id.yenile:
                getSepet(0, true);
                break;
        }

        return super.onOptionsItemSelected(_item);
    }


    @Override
    protected void onDestroy() {
        // Dismisses the dialog so it is not left attached to a destroyed window.
        mProgress.dismiss();
        super.onDestroy();
    }

    /**
     * Back goes through the same confirmation as the Vazgeç button, so leaving an editing mode
     * always contacts the server.
     */
    @Override
    public void onBackPressed() {
        vazgecAlert();
    }

    /**
     * PASIF closes the screen at once. After confirmation, AKTIF asks the server to switch back to
     * PASIF, and any other mode, including YENI, sends VAZGEC. duzenle then restarts or closes the
     * screen depending on the reply code.
     */
    public void vazgecAlert() {
        if(mDuzenleModu != TopluFatura.DuzenleModu.PASIF) {
            AlertDialog.Builder uyari = new AlertDialog.Builder(this);
            uyari.setTitle("Uyarı!");
            uyari.setMessage("Vazgeçmek isiyor musunuz?");
            uyari.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(mDuzenleModu == TopluFatura.DuzenleModu.AKTIF) {
                        duzenle(TopluFatura.DuzenleModu.PASIF);
                    } else {
                        duzenle(TopluFatura.DuzenleModu.VAZGEC);
                    }
                }
            });
            uyari.setNegativeButton("Hayır",null);
            uyari.setIcon(getResources().getDrawable(R.drawable.btn_info_black));
            uyari.create().show();
        } else {
            finish();
        }
    }

    /**
     * Holds the views of one row, looked up once per inflated layout. txtBelgeNo is an EditText,
     * which numPadListener uses to choose the TextPad.
     */
    public static class TopluSepetView extends RecyclerView.ViewHolder {
        public TextView tvCariAdi, tvUrunAdi, tvFiyat,tvSatis, tvIade, tvTutar,tvToplamTutar,tvTahsilat,tvBakiye;
        public EditText txtBelgeNo;
        public CardView cvSatis, cvIade, cvTahsilat, cvSil, cvBelgeNo,cvCariAdi,cvUrunAdi,cvFiyat,cvTutar,cvToplamTutar,cvBakiye;

        public LinearLayout llMain;

        public TopluSepetView(View _view) {
            super(_view);

            cvCariAdi = _view.findViewById(R.id.cvCariAdi);
            cvUrunAdi = _view.findViewById(R.id.cvUrunAdi);
            cvFiyat   = _view.findViewById(R.id.cvFiyat);
            cvSatis   = _view.findViewById(R.id.cvSatis);
            cvIade    = _view.findViewById(R.id.cvIade);
            cvTutar  = _view.findViewById(R.id.cvTutar);
            cvToplamTutar  = _view.findViewById(R.id.cvToplamTutar);
            cvTahsilat = _view.findViewById(R.id.cvTahsilat);
            cvBelgeNo = _view.findViewById(R.id.cvBelgeNo);
            cvSil     =  _view.findViewById(R.id.cvSil);
            cvBakiye  =  _view.findViewById(R.id.cvBakiye);

            tvUrunAdi = _view.findViewById(R.id.tvUrunAdi);
            tvFiyat   = _view.findViewById(R.id.tvFiyat);
            tvSatis   = _view.findViewById(R.id.tvSatis);
            tvIade    = _view.findViewById(R.id.tvIade);
            tvTutar   = _view.findViewById(R.id.tvTutar);
            tvToplamTutar   = _view.findViewById(R.id.tvToplamTutar);
            tvTahsilat = _view.findViewById(R.id.tvTahsilat);
            txtBelgeNo = _view.findViewById(R.id.tvBelgeNo);
            tvCariAdi = _view.findViewById(R.id.tvCariAdi);
            tvBakiye   =  _view.findViewById(R.id.tvBakiye);

            llMain     = _view.findViewById(R.id.llMain);
        }
    }
}
