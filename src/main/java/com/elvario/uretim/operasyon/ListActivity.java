/*
 * Shows a paged, server-fetched list of production work-order operations, lets the user pick one,
 * and sends status changes for it back over the REST API. Tapping a card copies that operation's
 * ids, date, status label, unit, quantity and note into activity fields and the detail views. The
 * Onayla, Başla, Atla and Beklet buttons read those fields and, after a confirm dialog, call
 * workOrderUserOperationUpdate with the status code "T", "U", "A" or "B". Onayla also computes an
 * elapsed-time string and sends the entered quantity through workOrderUserItemUpdate before
 * restarting the activity. getList loads pages of LIMIT rows: page 0 on resume, refresh and after
 * status changes, and later pages through an endless scroll listener that is attached once page 0
 * arrives.
 */
package com.elvario.uretim.operasyon;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.activeandroid.query.Select;
import com.elvario.BaseActivity;
import com.elvario.LoginActivity;
import com.elvario.R;
import com.elvario.gps.TrackingService;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.YazdirmaAyarlari;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.uretim.operasyon.model.KeyValue;
import com.elvario.uretim.operasyon.model.UretimOperasyon;
import com.elvario.uretim.operasyon.retrofit.UretimOperasyonApi;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.DateStrings;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;
import com.elvario.websocket.WebSocketService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the selected operation as plain fields shared by the card click handler, the button
 * handlers, the print menu and the update requests, so a card must be tapped before those fields
 * carry real values.
 */
public class ListActivity extends BaseActivity {

    /**
     * Log tag used when the quantity text fails to parse in the Onayla handler.
     */
    private static final String TAG = "Operasyon Kontrol";
    /**
     * Page size sent as "limit" in every list request, and also the threshold that
     * endlesScrollerCreate uses to decide whether more pages are worth asking for.
     */
    private static int LIMIT = 15;
    private ActionBar mActionBar;

    private TextView textViewUrun;
    private TextView textViewInfo;
    private TextView textViewDurum;
    private TextView textViewBirim;
    private Button buttonOnayla;
    private Button buttonBasla;
    private Button buttonAtla;
    private Button buttonBeklet;
    private RecyclerView mOperasyonListView;
    private EditText editTextDeger;
    private EditText editTextAciklama;
    private SwipeRefreshLayout mRefresh;
    private ProgressDialog mProgress;
    private LinearLayoutManager mLinearLayoutManager;
    private CustomRecycler<UretimOperasyon, ListView> mListAdapter;
    /**
     * Nothing in this class reassigns this field, so every getList(mSonSayfa) call asks for page
     * 0, which also clears the adapter before the rows come back.
     */
    private int mSonSayfa = 0;
    /**
     * Adapter position of the highlighted card; -1 means no card has been tapped, so no row
     * matches it during binding.
     */
    private int selectedPosition = -1;
    /**
     * Bound to the main looper so showProgress can post dialog work from any thread; onDestroy
     * drops whatever is still queued here.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Both strings are filled on a card tap, with fallback text when the model has no customer or
     * output product, and are then copied into the two detail text views.
     */
    public String uretimOperasyonInfo = "";
    public String uretimOperasyonUrun = "";
    private String mErpis_ad;
    private String mUrunBirimCikisBirim;
    private int mSepetCikis_id;
    private int mSepetGiris_id;
    private int mErpieo_id;
    /**
     * Holds a readable status label such as "Üretime Başlandı", not the one-letter server code,
     * and the button guards compare against these labels.
     */
    private String mErpieo_durum;
    private int mErpieo_sira;
    private String mErpie_ad;
    private String mErpop_ad;
    private String mErpie_tarih;
    /**
     * baslamaTarihi is set when Başla is confirmed, bitisTarihi when Onayla is confirmed;
     * gecenSure is the "H Sa M Dk" text built from them and sent as erpieo_sure.
     */
    private String baslamaTarihi;
    private String bitisTarihi;
    private String gecenSure;
    /**
     * One-letter status codes sent as erpieo_durum; they are the same letters the card click maps
     * back to labels.
     */
    private String tamamlandi = "T";
    private String uretimde = "U";
    private String beklemede = "B";
    private String atla = "A";
    /**
     * editTextStringValue keeps the quantity text last read by Onayla, and the other three buttons
     * check it when no card has been tapped; editTextValue is the parsed number sent by
     * workOrderUserItemUpdate.
     */
    private double editTextValue;
    private String editTextStringValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uretim_operasyon_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();

        // Declared final so the Onayla lambda can capture it; it parses both the work-order date
        // and the time stamps made by Tools.NOW with the same pattern.
        final SimpleDateFormat sdf = new SimpleDateFormat(DateStrings.TRE_FULL);

        // Must run before setAdapter below, because mListAdapter stays null until adapterOlustur
        // builds it.
        adapterOlustur();
        mOperasyonListView = (RecyclerView) findViewById(R.id.operasyonListView);
        editTextDeger = (EditText) findViewById(R.id.editTextDeger);
        editTextDeger = (EditText) findViewById(R.id.editTextDeger);
        textViewInfo = (TextView) findViewById(R.id.textViewInfo);
        textViewUrun = (TextView) findViewById(R.id.textViewUrun);
        textViewDurum   = (TextView) findViewById(R.id.textViewDurum);
        textViewBirim   = (TextView) findViewById(R.id.textViewBirim);
        buttonOnayla   = (Button) findViewById(R.id.buttonOnayla);
        buttonBasla    = (Button) findViewById(R.id.buttonBasla);
        buttonAtla     = (Button) findViewById(R.id.buttonAtla);
        buttonBeklet   = (Button) findViewById(R.id.buttonBeklet);
        editTextAciklama   = (EditText) findViewById(R.id.editTextAciklama);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mOperasyonListView.setAdapter(mListAdapter);
        mOperasyonListView.setLayoutManager(mLinearLayoutManager);

        mProgress = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a request runs; it is hidden from
        // the request callbacks.
        mProgress.setCancelable(false);

        mRefresh = (SwipeRefreshLayout) findViewById(R.id.refresh);
        if (mRefresh != null) mRefresh.setColorSchemeResources(R.color.greenThemeColorPrimary);
        // The swipe spinner is stopped at once and the list reloads from page 0, which shows its
        // own placeholder row instead.
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefresh.setRefreshing(false);
                getList(mSonSayfa);
            }
        });
        // Operasyon açıklamasını sonuna ışınla
        editTextAciklama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the cursor after the last character of the note each time the field is
                // tapped, so extra text is appended to the existing note.
                editTextAciklama.setSelection((int)editTextAciklama.getText().length());
            }
        });
        mActionBar.setDisplayHomeAsUpEnabled(true);

        // Onayla first checks the quantity text: the parse result is thrown away and only serves
        // to reject text that is not a number.
        buttonOnayla.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                editTextStringValue = editTextDeger.getText().toString();

                if(editTextStringValue == null) {
                    editTextStringValue.equalsIgnoreCase("");
                }
                // Empty text skips the parse, reaches the else branch below and shows the "Lütfen
                // seçim yapınız" toast.
                if (!editTextStringValue.equalsIgnoreCase("")) {
                    Double.parseDouble(editTextStringValue);
                }
            } catch (NumberFormatException e) {
                Log.e(TAG, e.getMessage());
                Toast.makeText(ListActivity.this, " Geçersiz miktar ! ", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only non-empty text that parsed as a double gets to the confirm dialog.
            if (editTextStringValue != null && !editTextStringValue.equalsIgnoreCase("")) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListActivity.this);

                //başlık belirliyoruz
                alertDialogBuilder.setTitle("Operasyon Tamamlandı mı?");
                //evet butonuna basılırsa işlemler
                alertDialogBuilder.setPositiveButton("Evet", (ayDialog, id) -> {
                    // Made with the same TRE_FULL pattern as sdf, so it parses back into a Date
                    // below.
                    bitisTarihi = Tools.NOW(DateStrings.TRE_FULL);
                        try {
                            // baslamaTarihi is set only when Başla is confirmed, and it lasts only
                            // as long as this activity instance. Without it, the duration is
                            // measured from the work order date mErpie_tarih. Both strings must
                            // match sdf's yyyy-MM-dd HH:mm:ss pattern.
                            if (baslamaTarihi == null) {
                                d1 = sdf.parse(mErpie_tarih);
                                d2 = sdf.parse(bitisTarihi);
                                long difference = d2.getTime() - d1.getTime();
                                // Minutes wrap at 60. For example, a difference of 5,400,000 ms
                                // gives "1 Sa 30 Dk", and 93,600,000 ms gives "26 Sa 0 Dk".
                                long minutes = (difference / (1000 * 60)) % 60;
                                long hours = difference / (1000 * 60 * 60);
                                gecenSure = hours + " Sa " + minutes + " Dk";
                            }
                            else {
                                d1 = sdf.parse(baslamaTarihi);
                                d2 = sdf.parse(bitisTarihi);
                                long difference = d2.getTime() - d1.getTime();
                                long minutes = (difference / (1000 * 60)) % 60;
                                long hours = difference / (1000 * 60 * 60);
                                gecenSure = hours + " Sa " + minutes + " Dk";
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    // The quantity update is started before the status update, with the outgoing
                    // basket id and the operation id taken from the last card tap.
                    workOrderUserItemUpdate(ListActivity.this.mSepetCikis_id); // Yapılan işlemi sepet çıkışa güncelletme
                    workOrderUserOperationUpdate(ListActivity.this.mErpieo_id, tamamlandi); //Operasyon durumunu tamlamandı olarak güncelleme
                    // Restarts the screen with the same intent, which drops the selection and
                    // baslamaTarihi; the new instance loads page 0 again in onResume.
                    finish();
                    startActivity(getIntent());
                });
                alertDialogBuilder.setNegativeButton("Hayır",null);

                final AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();
            } else {
                Toast.makeText(ListActivity.this, " Lütfen seçim yapınız ! ", Toast.LENGTH_SHORT).show();
            }
          }
        });

        buttonBasla.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mErpieo_durum holds the label, so it is compared with "Üretime Başlandı" rather
                // than "U". It stays null until a card is tapped, and after that it always holds
                // some label, so the second branch only fires before any selection when Onayla has
                // not stored any text.
                if (mErpieo_durum != null && mErpieo_durum.equalsIgnoreCase("Üretime Başlandı")) {
                    Toast.makeText(getApplicationContext(), "Üretime başladınız.", Toast.LENGTH_SHORT).show();
                }
                else if (mErpieo_durum == null && (editTextStringValue == null || editTextStringValue.isEmpty())) {
                    Toast.makeText(ListActivity.this, " Lütfen seçim yapınız ! ", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListActivity.this);

                    //başlık belirliyoruz
                    alertDialogBuilder.setTitle("Operasyona Başlansın mı?");
                    //evet butonuna basılırsa işlemler
                    alertDialogBuilder.setPositiveButton("Evet", (ayDialog, id) -> {
                        // This start time is what Onayla measures from; it lives only as long as
                        // this activity instance.
                        baslamaTarihi = Tools.NOW(DateStrings.TRE_FULL);
                        textViewDurum.setText(mErpieo_durum);
                        workOrderUserOperationUpdate(ListActivity.this.mErpieo_id, uretimde); //Operasyon durumunu üretimde olarak güncelleme
                        // Reloads from page 0, which clears the adapter and shows the placeholder
                        // row while the request runs.
                        getList(mSonSayfa);
                    });
                    alertDialogBuilder.setNegativeButton("Hayır",null);

                    final AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();

                }
            }

        });
        buttonAtla.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard pattern as Başla, here against the "Üretim Atlandı" label.
                if (mErpieo_durum != null && mErpieo_durum.equalsIgnoreCase("Üretim Atlandı")) {
                    Toast.makeText(getApplicationContext(), "Üretimi Atladınız.", Toast.LENGTH_SHORT).show();
                }
                else if (mErpieo_durum == null && (editTextStringValue == null || editTextStringValue.isEmpty())) {
                    Toast.makeText(ListActivity.this, " Lütfen seçim yapınız ! ", Toast.LENGTH_SHORT).show();
                } else {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListActivity.this);

                    //başlık belirliyoruz
                    alertDialogBuilder.setTitle("Operasyon Atlansın mı?");
                    //evet butonuna basılırsa işlemler
                    alertDialogBuilder.setPositiveButton("Evet", (ayDialog, id) -> {
                        // Sends the "A" code with the current note and gecenSure for the selected
                        // operation.
                        workOrderUserOperationUpdate(ListActivity.this.mErpieo_id, atla); //Operasyon durumunu atlandı olarak güncelleme
                        getList(mSonSayfa);
                    });
                    alertDialogBuilder.setNegativeButton("Hayır",null);

                    final AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();

                }
            }
        });
        buttonBeklet.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard pattern as Başla, here against the "Üretim Beklemede" label.
                if (mErpieo_durum != null && mErpieo_durum.equalsIgnoreCase("Üretim Beklemede")) {
                    Toast.makeText(getApplicationContext(), "Üretim Beklemede.", Toast.LENGTH_SHORT).show();
                }
                else if (mErpieo_durum == null && (editTextStringValue == null || editTextStringValue.isEmpty())) {
                    Toast.makeText(ListActivity.this, " Lütfen seçim yapınız ! ", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListActivity.this);

                    //başlık belirliyoruz
                    alertDialogBuilder.setTitle("Operasyon Beklemeye Alınsın mı?");
                    //evet butonuna basılırsa işlemler
                    alertDialogBuilder.setPositiveButton("Evet", (ayDialog, id) -> {
                        // Sends the "B" code with the current note and gecenSure, then reloads
                        // page 0.
                        workOrderUserOperationUpdate(ListActivity.this.mErpieo_id, beklemede); //Operasyon durumunu beklemede olarak güncelleme
                        getList(mSonSayfa);
                    });
                    alertDialogBuilder.setNegativeButton("Hayır",null);

                    final AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();

                }
            }
        });
    }
    /**
     * Parsed start and end dates, kept as fields so the Onayla lambda can assign them.
     */
    Date d1 = null,d2 = null;


    /**
     * Prints through the server only when a local print setting named MobileBarkod_tur exists for
     * the user's branch and its value is not "MobileBluetooth"; otherwise nothing happens here.
     */
    private void yazdir(int DizaynTuru,int OperasyonID, String OperasyonAdi, int adet) {
            // Bluetooth dışındaki yazdırma türlerinde yazdırma sunucu üzerinden yapılır
            final YazdirmaAyarlari yazdirmaAyarlari = new Select()
                    .from(YazdirmaAyarlari.class)
                    .where("yazayar_isim='MobileBarkod_tur'")
                    .and("yazayar_sb_id=" + Kullanici.getSubeNo())
                    .executeSingle();

            // ActiveAndroid's executeSingle gives the first matching row or null, and a null row
            // skips printing.
            if(yazdirmaAyarlari != null && !yazdirmaAyarlari.getDeger().equalsIgnoreCase("MobileBluetooth")){
                UretimOperasyonApi operasyonApi = RetrofitAPI.create(UretimOperasyonApi.class,this);
                RetrofitAPI<Result> call = new RetrofitAPI<Result>(operasyonApi.workOrderPrnPrint(DizaynTuru,OperasyonID,OperasyonAdi,adet),
                        new RetrofitAPI.OnCallListener<Result>() {

                            @Override
                            public void onStart() {
                                mProgress.setMessage("Operasyon yazdırılıyor...");
                                mProgress.show();
                            }

                            @Override
                            public void onComplete(Result data) {
                                // Result code 1 is shown with the last argument 1; any other code
                                // is shown with 0, the same as a network error.
                                if (data.getCode() == 1)
                                    Tools.bildirim(getApplicationContext(), data.getMessage(), 0, 1);
                                else
                                    Tools.bildirim(getApplicationContext(), data.getMessage(), 0, 0);
                                mProgress.hide();
                            }

                            @Override
                            public void onError(com.elvario.retrofit.Error error) {
                                Tools.bildirim(getApplicationContext(), error.message(), 0, 0);
                                mProgress.hide();
                            }
                        });

                    call.call();

            }
    }

    /**
     * Builds the adapter whose bind step fills each card and whose click handler turns a card into
     * the current selection.
     */
    public void adapterOlustur() {
        mListAdapter = new CustomRecycler<UretimOperasyon, ListView>(new CustomRecycler.Adapter<UretimOperasyon, ListView>() {

            @Override
            public void onBindViewHolder(ListView holder, final UretimOperasyon model, final int position) {
                // Rows with an input product show it and the input basket quantity after the
                // work-order name; rows without one show only the name.
                if (model.getUrunGirisAdi() == null) {
                    holder.txtTitle.setText(model.getErpie_ad());
                }
                else {
                    holder.txtTitle.setText(model.getErpie_ad() + " - ( " + model.getUrunGirisAdi() + " ) " + "Giriş Miktarı:  " + model.getSepetGirisMiktar());
                }
                // mErpis_ad is rewritten on every bind, so it holds the station of the last row
                // drawn, not of the selected row.
                if (model.getErpis_ad() == null) {
                    mErpis_ad = "İstasyon Yok";
                } else {
                    mErpis_ad = model.getErpis_ad();
                }
                holder.txtLeftTitle.setText(model.getErpie_tarih());
                holder.txtTopTitle.setText("İş Emri Adı");
                holder.txtIstasyon.setText(model.getErpop_ad() + " - " + mErpis_ad);


                // The highlight depends only on selectedPosition, so a redrawn row picks up the
                // right background without any per-row state.
                if (position == selectedPosition) {
                    holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.md_blue_grey_200));
                }
                else {
                    holder.cardView.setCardBackgroundColor(getResources().getColor(R.color.md_white_1000));
                }
                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the tapped row's keys into the activity fields that the buttons,
                        // the update requests and the print menu read later.
                        mErpie_tarih = model.getErpie_tarih();
                        mUrunBirimCikisBirim = model.getUrunBirimCikisBirim();
                        mSepetCikis_id = model.getSepetCikisId();
                        mSepetGiris_id = model.getSepetGirisId();
                        mErpieo_id     = model.getErpieo_id();
                        mErpie_ad = model.getErpie_ad();

                        // The old position is kept so that both the previously and the newly
                        // selected cards are redrawn with the right background.
                        final int updateId = selectedPosition;

                        selectedPosition = position;

                        mListAdapter.notifyItemChanged(updateId);
                        mListAdapter.notifyItemChanged(selectedPosition);

                        if (model.getCr_adi() != null) {
                            uretimOperasyonInfo     = model.getCr_adi();
                        }else {
                            uretimOperasyonInfo     = "Cari Bilgisi Yok ";
                        }
                        if (model.getUrunCikisAdi() != null) {
                            uretimOperasyonUrun     = model.getUrunCikisAdi();
                        }else {
                            uretimOperasyonUrun     = "Ürün çıktı bilgisi mevcut değil.";
                        }
                        // Status codes from the model are mapped to labels here.
                        if (model.getErpieo_durum() == null){
                            mErpieo_durum = "Durum Yok !";
                        }else if (model.getErpieo_durum().equalsIgnoreCase("U")){
                            mErpieo_durum = "Üretime Başlandı";
                        }else if (model.getErpieo_durum().equalsIgnoreCase("B")){
                            mErpieo_durum = "Üretim Beklemede";
                        }else if (model.getErpieo_durum().equalsIgnoreCase("P")){
                            mErpieo_durum = "Üretim Planlamada";
                        }else if(model.getErpieo_durum().equalsIgnoreCase("A")){
                            mErpieo_durum = "Üretim Atlandı";
                        }else if(model.getErpieo_durum().equalsIgnoreCase("T")){
                            mErpieo_durum = "Üretim Tamamlandı";
                        }else{
                            mErpieo_durum = "Beklenmedik bir durum yaşandı !";
                        }

                        textViewUrun.setText(uretimOperasyonUrun);
                        textViewInfo.setText(uretimOperasyonInfo);
                        textViewDurum.setText(mErpieo_durum);
                        textViewBirim.setText(mUrunBirimCikisBirim);
                        // The output basket quantity is shown as text, so it becomes the value
                        // Onayla reads and sends unless the user edits it.
                        editTextDeger.setText(String.valueOf(model.getSepetCikisAsilMiktar()));
                        editTextAciklama.setText(model.getErpieo_aciklama());

                        // Posted so that the full redraw runs after the current click has been
                        // handled.
                        mOperasyonListView.post(new Runnable() {
                            @Override
                            public void run() {
                                mListAdapter.notifyDataSetChanged();
                            }
                        });


                    }
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates the operation card layout without attaching it, as RecyclerView
                // expects, and wraps it in the ListView holder.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_operasyon_list_view, parent, false);
                return new ListView(itemView);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start as well as on every return to the screen, so the list reloads
        // from page 0 each time.
        getList(mSonSayfa);
    }

    private void getList(final int sayfa) {
        // If building the request body throws, the empty object made here is sent instead.
        JSONObject jobject = new JSONObject();
        try {
            jobject = new JSONObject()
                    .putOpt("limit", LIMIT)
                    .putOpt("olcut", "")
                    .putOpt("sayfa", sayfa);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        UretimOperasyonApi terazi2Api = RetrofitAPI.create(UretimOperasyonApi.class, this);
        RetrofitAPI<List<UretimOperasyon>> call = new RetrofitAPI<List<UretimOperasyon>>(terazi2Api.list(jobject.toString()),new RetrofitAPI.OnCallListener<List<UretimOperasyon>>() {

            @Override
            public void onStart() {
                // Page 0 clears the old rows; a null item is then appended as a loading
                // placeholder row at the end of the list.
                if (sayfa == 0) {
                    mListAdapter.clear();
                }
                mListAdapter.add(null);
            }

            @Override
            public void onComplete(List<UretimOperasyon> data) {
                // Removes the placeholder added in onStart, which is expected to still be the last
                // item.
                mListAdapter.remove(mListAdapter.getItemCount() -1);

                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                }

                if (data != null) {
                    // Page 0 replaces the data and attaches a fresh scroll listener instance;
                    // later pages are appended to the existing rows.
                    if (sayfa == 0) {
                        mListAdapter.setDatas(data);
                        mOperasyonListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
                    } else {
                        mListAdapter.addAll(data);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Toast.makeText(ListActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                // The placeholder is removed on failure too, so a failed load leaves no loading
                // row behind.
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
            }
        });
        call.call();
    }

    /**
     * Sends a single field, erpies_asilmiktar, for the basket id given as ID; Onayla passes the
     * outgoing basket id of the selected card.
     */
    public void workOrderUserItemUpdate(int ID) {
        UretimOperasyonApi operasyonApi  = RetrofitAPI.create(UretimOperasyonApi.class, this);
        UretimOperasyon uretimOperasyon2 = new UretimOperasyon();
        KeyValue keyValue                = new KeyValue();

        // editTextDeger must hold text that Double.parseDouble accepts. Onayla checks that the
        // text is not empty and can be parsed. The value is sent back as a string, for example "5" becomes
        // "5.0".
        editTextValue = Double.parseDouble(editTextDeger.getText().toString());
        keyValue.setField("erpies_asilmiktar");
        keyValue.setValue(String.valueOf(editTextValue));
        uretimOperasyon2.addUpdate(keyValue);

        RetrofitAPI<Result> call = new RetrofitAPI<Result>(operasyonApi.workOrderUserItemUpdate(uretimOperasyon2, ID),
                new RetrofitAPI.OnCallListener<Result>() {
                    @Override
                    public void onStart() {
                        showProgress("Güncelleniyor...");
                    }

                    @Override
                    public void onComplete(Result data) {
                        hideProgress();
                    }

                    @Override
                    public void onError(com.elvario.retrofit.Error error) {
                        Toast.makeText(ListActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });

        call.call();
    }

    /**
     * Sends three fields for the operation id: the status code, the current note text and
     * gecenSure. gecenSure is only assigned in Onayla's handler, so for Başla, Atla and Beklet it
     * is null in a fresh instance.
     */
    public void workOrderUserOperationUpdate(int ID, String durum) {
        UretimOperasyonApi operasyonApi  = RetrofitAPI.create(UretimOperasyonApi.class, this);
        UretimOperasyon uretimOperasyon2 = new UretimOperasyon();
        KeyValue keyValue                = new KeyValue();
        KeyValue keyValue2               = new KeyValue();
        KeyValue keyValue3               = new KeyValue();

        keyValue.setField("erpieo_durum");
        keyValue.setValue(durum);
        uretimOperasyon2.addUpdate(keyValue);
        keyValue2.setField("erpieo_aciklama");
        keyValue2.setValue(editTextAciklama.getText().toString());
        uretimOperasyon2.addUpdate(keyValue2);
        keyValue3.setField("erpieo_sure");
        keyValue3.setValue(gecenSure);
        uretimOperasyon2.addUpdate(keyValue3);

        RetrofitAPI<Result> call = new RetrofitAPI<Result>(operasyonApi.workOrderUserOperationUpdate(uretimOperasyon2, ID),
                new RetrofitAPI.OnCallListener<Result>() {
                    @Override
                    public void onStart() {
                        showProgress("Güncelleniyor...");
                    }

                    @Override
                    public void onComplete(Result data) {
                        hideProgress();
                    }

                    @Override
                    public void onError(com.elvario.retrofit.Error error) {
                        Toast.makeText(ListActivity.this, error.message(), Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                });

        call.call();
    }

    /**
     * Sends the same print request as yazdir but skips its print setting check.
     */
    public void workOrderOperationPrint(int dizaynTuru,int operasyonID,String operasyonAdi,int adet) {
            UretimOperasyonApi operasyonApi = RetrofitAPI.create(UretimOperasyonApi.class,this);
            RetrofitAPI<Result> call = new RetrofitAPI<Result>(operasyonApi.workOrderPrnPrint(dizaynTuru,operasyonID,operasyonAdi,adet),
                    new RetrofitAPI.OnCallListener<Result>() {

                        @Override
                        public void onStart() {
                            mProgress.setMessage("Operasyon yazdırılıyor...");
                            mProgress.show();
                        }

                        @Override
                        public void onComplete(Result data) {
                            if (data.getCode() == 1)
                                Tools.bildirim(getApplicationContext(), data.getMessage(), 0, 1);
                            else
                                Tools.bildirim(getApplicationContext(), data.getMessage(), 0, 0);
                            mProgress.hide();
                        }

                        @Override
                        public void onError(com.elvario.retrofit.Error error) {
                            Tools.bildirim(getApplicationContext(), error.message(), 0, 0);
                            mProgress.hide();
                        }
                    });

        call.call();
    }

    public void showProgress(final String message) {
        // Posting to the main looper lets callers on any thread show the dialog; the title is set
        // here on each call.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mProgress.setTitle("Sunucudan Veri Aktarımı");
                mProgress.setMessage(message);
                mProgress.show();
            }
        });
    }

    public void hideProgress() {
        // hide keeps the dialog object for reuse by the next request; it is only dismissed in
        // onDestroy.
        if (mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops queued showProgress posts so none can show the dialog after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        mProgress.dismiss();
        super.onDestroy();
    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager linearLayoutManager) {
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // More pages are asked for only when the list already holds at least LIMIT - 1
                // items, 14 with LIMIT 15; for example, a first page of 8 rows stops all further
                // loading.
                if (mListAdapter.getItemCount() >= LIMIT - 1) {
                    getList(page);
                }
            }
        };
        return endlessScrollListener;
    }

    // Overflow
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_uretim_operasyon, menu);
        // Returning true makes the inflated menu visible in the action bar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The up arrow asks for confirmation, the same as the back key.
            case android.R.id.home:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListActivity.this);

                //başlık belirliyoruz
                alertDialogBuilder.setTitle("Operasyondan çıkmak istiyor musunuz?");
                //evet butonuna basılırsa işlemler
                alertDialogBuilder.setPositiveButton("Evet", (ayDialog, i) -> {
                        finish();
                });
                alertDialogBuilder.setNegativeButton("Hayır",null);

                final AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();
                break;
            case R.id.action_logout:
                logout();
                break;
            case R.id.action_refresh:
                // Refresh restarts the activity instead of calling getList, so the selection and
                // any start time are lost as well.
                finish();
                startActivity(getIntent());
                break;

            //Operasyon yazdıralım app menusu
            case R.id.action_print_1:
                // The server's reply is shown by yazdir.
                yazdir(1, mErpieo_id, mErpie_ad, 1);
                break;
            case R.id.action_print_2:
                yazdir(2, mErpieo_id, mErpie_ad, 1);
                break;
            case R.id.action_print_3:
                yazdir(3, mErpieo_id, mErpie_ad, 1);
                break;
        }

        return true;
    }

    private void stopTrackingService() {
        stopService(new Intent(this, TrackingService.class));
    }

    /**
     * Offers two ways out: switching user clears the session, keeps four login keys, stops
     * services and opens the login screen, while Çıkış only closes this screen.
     */
    private void logout() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);

        alertDialogBuilder.setTitle("Çıkış");

        alertDialogBuilder.setMessage("Çıkış yapabilir yada farklı bir kullanıcıyla giriş yapabilirsiniz. Kullanıcı değiştirirseniz giriş ekranına yönelndirileceksiniz! Kullanıcı değiştirmek istiyor musunuz?.");

        alertDialogBuilder.setNeutralButton("Kullanıcı Değiştir", (dialog, which) -> {
            // The four values are read before the clear so they can be written back once the
            // session is empty.
            String customerNumber = Kullanici.getSession().getString("customerNumber", "");
            String userName = Kullanici.getSession().getString("userName", "");
            String rvCustomerNumber = Kullanici.getSession().getString("rememberCustomerNumber", "");
            String rvUserName = Kullanici.getSession().getString("rememberUserName", "");

            // Committing the clear first and then re-adding the saved keys leaves only those four
            // entries in the session.
            Kullanici.getSession().clear();
            Kullanici.getSession().commit();

            Kullanici.getSession().putString("customerNumber", customerNumber);
            Kullanici.getSession().putString("userName", userName);
            Kullanici.getSession().putString("rememberCustomerNumber", rvCustomerNumber);
            Kullanici.getSession().putString("rememberUserName", rvUserName);
            Kullanici.getSession().commit();

            // The tracking service is stopped only when getModulIzin(765) returns 1.
            if (Kullanici.getModulIzin(765) == 1){
                stopTrackingService();
            }

            //Çıkış yapıldığında websocket servisini de durduruyoruz.
            ListActivity.this.stopService(new Intent(ListActivity.this, WebSocketService.class));

            // The login screen is started before this activity finishes, so it becomes the visible
            // screen.
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        });

        alertDialogBuilder.setPositiveButton("Çıkış", (dialog, which) -> {
            // Closes only this activity; the session keys are left as they are.
            finish();
        });

        alertDialogBuilder.create().show();
    }

    // Geri tuşuna basıldığında işlem için
    @Override
    public void onBackPressed() {

    // super.onBackPressed is not called, so the back key leaves the screen only through Evet in
    // this dialog.
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ListActivity.this);

                //başlık belirliyoruz
                alertDialogBuilder.setTitle("Operasyondan çıkmak istiyor musunuz?");
                //evet butonuna basılırsa işlemler
                alertDialogBuilder.setPositiveButton("Evet", (ayDialog, i) -> {
                        finish();
                });
                alertDialogBuilder.setNegativeButton("Hayır",null);

                final AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();
    }
}
