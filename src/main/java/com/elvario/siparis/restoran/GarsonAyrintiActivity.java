/*
 * Edits one basket line taken from the intent extra "SipSatSepet": quantity, unit price, line
 * total, unit, description and the full-discount flag. Each edit goes straight to
 * GarsonSepetActivity.getInstance().sepetDuzelt as a string map holding the line number under
 * PARAM_SPNO, the new value under PARAM_YDEGER, a GarsonUtils code under PARAM_N naming the field,
 * and keycode "13". The screen shows tax-inclusive amounts through the factor mKdv, and price and
 * total are divided by it again before sending. Quick-pick grids for description words and
 * quantities send the same requests, and closing sends nothing more because every change has
 * already been sent.
 */
package com.elvario.siparis.restoran;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.SipSatSepet;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.siparis.restoran.model.Aciklama;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Numpad;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;
import com.elvario.views.GarsonMiktarView;
import com.elvario.views.UrunGrupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GarsonAyrintiActivity extends BaseActivity implements GarsonUtils {
    private ActionBar mActionBar;
    private RecyclerView mAciklamaView, mMiktarList;
    private CustomRecycler<Aciklama, UrunGrupView> mAdapter;
    private CustomRecycler<Miktar, GarsonMiktarView> mMiktarAdapter;
    private SipSatSepet mSepet;
    private EditText txtAciklama, txtMiktar, txtFiyat, txtTutar;
    private Button btnOdenmez, btnFiyat1, btnFiyat2, btnFiyat3;
    private double mKdv;
    private Spinner spinnerBirim;
    /**
     * Number of columns in the description grid; onCreate raises it to 6 in landscape before init
     * builds the grid.
     */
    private int mGridCount = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Tools.isLandSpace()) {
            mGridCount = 6;
        }
        setContentView(R.layout.activity_garson_ayrinti);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        init();
    }

    private void init(){
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);
        // Requires the extra to be present; if getExtras() returns null this line throws.
        mSepet = (SipSatSepet) getIntent().getExtras().getSerializable("SipSatSepet");
        spinnerBirim = findViewById(R.id.spinnerBirim);
        // Holds only the units of this line's product that pass the Kullanici.SubeFiyat() filter;
        // the list order decides both the spinner positions and the birimList.get(i) lookup below.
        List<UrunBirim> birimList = new Select().from(UrunBirim.class).and(Kullanici.SubeFiyat()).and("bi_urno=" + mSepet.getUrunno()).execute();
        spinnerBirim.setAdapter(CustomSpinner.adapter(this, birimList));
        // Preselects the line's current unit; the Spinner reports this initial selection through
        // onItemSelected once it lays out.
        spinnerBirim.setSelection(ListUtils.findPosition(birimList, "getBirim", mSepet.getBirim()));
        spinnerBirim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A null tag marks that first, automatic callback, which is swallowed by setting
                // the tag so that no request is sent for it.
                if(spinnerBirim.getTag() == null) {
                    spinnerBirim.setTag(true);
                }
                else {
                    // A real unit change sends the selected unit's number with N_BIRIM and closes
                    // the screen, because the price buttons below were built for the old unit.
                    Map<String, String> request = new HashMap<>();
                    request.put(PARAM_SPNO, String.valueOf(mSepet.getNo()));
                    request.put(PARAM_YDEGER, String.valueOf(birimList.get(i).getNo()));
                    request.put(PARAM_N, N_BIRIM);
                    request.put(PARAM_KEYCODE, "13");
                    GarsonSepetActivity.getInstance().sepetDuzelt(request);
                    finish();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mActionBar.setTitle(mSepet.getUrunadi());
        mAciklamaView = findViewById(R.id.listView);
        mMiktarList = findViewById(R.id.miktarList);
        txtAciklama = findViewById(R.id.txtAciklama);
        txtTutar = findViewById(R.id.txtTutar);
        txtMiktar = findViewById(R.id.txtMiktar);
        txtFiyat = findViewById(R.id.txtFiyat);
        btnOdenmez = findViewById(R.id.btnOdenmez);
        btnFiyat1 = findViewById(R.id.btnFiyat1);
        btnFiyat2 = findViewById(R.id.btnFiyat2);
        btnFiyat3 = findViewById(R.id.btnFiyat3);
        // Tax factor from a percentage rate: a rate of 18 gives (100 + 18) / 100 = 1.18, so a
        // stored price of 10 shows as 11.8.
        mKdv = (100.0 + mSepet.getKdv()) / 100.0;
        txtMiktar.setText(Tools.decimalFormat(mSepet.getAdet(),  null));
        txtFiyat.setText(Tools.decimalFormat(mSepet.getFiyat() * mKdv,  null));
        txtTutar.setText(Tools.decimalFormat(mSepet.getTutar() * mKdv,  null));
        txtAciklama.setText(mSepet.getAciklama());
        // The raw numpad text is sent as the quantity before the field is reformatted; the total
        // is then recomputed from the shown quantity and the tax-inclusive price.
        txtMiktar.setOnClickListener(v -> {
            new Numpad()
                    .setDefaultValue(txtMiktar.getText().toString())
                    .setOnNumpadListener(value -> {
                        Map<String, String> request = new HashMap<>();
                        request.put(PARAM_SPNO, String.valueOf(mSepet.getNo()));
                        request.put(PARAM_YDEGER, value);
                        request.put(PARAM_N, N_ADET);
                        request.put(PARAM_KEYCODE, "13");
                        GarsonSepetActivity.getInstance().sepetDuzelt(request);
                        setMiktar(value);
                        txtTutar.setText(Tools.decimalFormat(getMiktar() * getFiyat(),  null));
                    })
                    .show(getSupportFragmentManager(), "Numpad");
        });
        // The price is set on screen first, and the value sent is the reformatted shown price
        // divided by mKdv; entering 11.8 with factor 1.18 sends about 10.
        txtFiyat.setOnClickListener(v -> {
            new Numpad()
                    .setDefaultValue(txtFiyat.getText().toString())
                    .setOnNumpadListener(value -> {
                        setFiyat(value);
                        txtTutar.setText(Tools.decimalFormat(getMiktar() * getFiyat(),  null));
                        Map<String, String> request = new HashMap<>();
                        request.put(PARAM_SPNO, String.valueOf(mSepet.getNo()));
                        request.put(PARAM_YDEGER, String.valueOf(getFiyat() / mKdv));
                        request.put(PARAM_N, N_FIYAT);
                        request.put(PARAM_KEYCODE, "13");
                        GarsonSepetActivity.getInstance().sepetDuzelt(request);
                    })
                    .show(getSupportFragmentManager(), "Numpad");
        });
        // A new total drives the price as total / quantity; for example, a total of 30 for
        // quantity 2 shows a price of 15. A zero quantity makes the double division give Infinity
        // or NaN rather than throw, and the total sent is divided by mKdv.
        txtTutar.setOnClickListener(v -> {
            new Numpad()
                    .setDefaultValue(txtTutar.getText().toString())
                    .setOnNumpadListener(value -> {
                        setTutar(value);
                        txtFiyat.setText(Tools.decimalFormat(getTutar() / getMiktar(), null));
                        Map<String, String> request = new HashMap<>();
                        request.put(PARAM_SPNO, String.valueOf(mSepet.getNo()));
                        request.put(PARAM_YDEGER, String.valueOf(getTutar() / mKdv));
                        request.put(PARAM_N, N_TUTAR);
                        request.put(PARAM_KEYCODE, "13");
                        GarsonSepetActivity.getInstance().sepetDuzelt(request);
                    }).show(getSupportFragmentManager(), "Numpad");
        });
        // The listener reads txtAciklama after the pad returns, so the text sent is whatever the
        // pad left in the view passed to setView.
        txtAciklama.setOnClickListener(v -> {
            new TextPad().setView(txtAciklama).setOnTextpadListener(value -> {
                Map<String, String> request = new HashMap<>();
                request.put(PARAM_SPNO, String.valueOf(mSepet.getNo()));
                request.put(PARAM_YDEGER, txtAciklama.getText().toString());
                request.put(PARAM_N, N_ACIKLAMA);
                request.put(PARAM_KEYCODE, "13");
                GarsonSepetActivity.getInstance().sepetDuzelt(request);
            }).show(getSupportFragmentManager(), "Textpad");
        });
        // The product row is used only as the currency fallback for the price buttons.
        Urun urun = (Urun) new Select().from(Urun.class).where("ur_no=" + mSepet.getUrunno()).executeSingle();
        UrunBirim birim = (UrunBirim) ListUtils.findObject(birimList, "getBirim", mSepet.getBirim());
        // If the line's unit is not in birimList, the three price buttons keep their layout text
        // and get no click listener.
        if(birim != null) {
            double btnFiyat1Price = (birim.getSatisFiyat("FİYAT1", 0L) * mKdv);
            double btnFiyat2Price = (birim.getSatisFiyat("FİYAT2", 0L) * mKdv);
            double btnFiyat3Price = (birim.getSatisFiyat("FİYAT3", 0L) * mKdv);
            // A price level's own currency is used when set; an empty one falls back to the
            // product's currency.
            String btnFiyat1DovizKodu = !TextUtils.isEmpty(birim.getSatisDoviz("FİYAT1")) ? birim.getSatisDoviz("FİYAT1") : urun.getDoviz();
            String btnFiyat2DovizKodu = !TextUtils.isEmpty(birim.getSatisDoviz("FİYAT2")) ? birim.getSatisDoviz("FİYAT2") : urun.getDoviz();
            String btnFiyat3DovizKodu = !TextUtils.isEmpty(birim.getSatisDoviz("FİYAT3")) ? birim.getSatisDoviz("FİYAT3") : urun.getDoviz();
            btnFiyat1.setText("Fiyat 1 \n(" + Tools.decimalFormat(btnFiyat1Price, null) + " "+ btnFiyat1DovizKodu + ")");
            btnFiyat2.setText("Fiyat 2 \n(" + Tools.decimalFormat(btnFiyat2Price, null) + " "+ btnFiyat2DovizKodu + ")");
            btnFiyat3.setText("Fiyat 3 \n(" + Tools.decimalFormat(btnFiyat3Price, null) + " "+ btnFiyat3DovizKodu + ")");
            // The tax-inclusive price is stored as a Double tag, which btnFiyatClickListener casts
            // back to double.
            btnFiyat1.setTag(btnFiyat1Price);
            btnFiyat2.setTag(btnFiyat2Price);
            btnFiyat3.setTag(btnFiyat3Price);
            btnFiyat1.setOnClickListener(btnFiyatClickListener);
            btnFiyat2.setOnClickListener(btnFiyatClickListener);
            btnFiyat3.setOnClickListener(btnFiyatClickListener);
        }
        // An iskonto of exactly 100 is the state this button toggles; in that state the label
        // shows the undo text.
        if(mSepet.getIskonto() == 100) btnOdenmez.setText("ÖDENMEZ İPTAL");
        // Labels and description are updated from the old iskonto before it flips between 0 and
        // 100, so any other starting value, such as 15, counts as off and becomes 100. Only the
        // new iskonto is sent; the description text set here is not sent by this handler.
        btnOdenmez.setOnClickListener(v -> {
            if(mSepet.getIskonto() == 100) {
                txtAciklama.setText("");
                btnOdenmez.setText("ÖDENMEZ");
            } else {
                txtAciklama.setText("İKRAM");
                btnOdenmez.setText("ÖDENMEZ İPTAL");
            }
            mSepet.setIskonto(mSepet.getIskonto() == 100 ? 0 : 100);
            Map<String, String> request = new HashMap<>();
            request.put(PARAM_SPNO, String.valueOf(mSepet.getNo()));
            request.put(PARAM_YDEGER, String.valueOf(mSepet.getIskonto()));
            request.put(PARAM_N, N_ODENMEZ);
            request.put(PARAM_KEYCODE, "13");
            GarsonSepetActivity.getInstance().sepetDuzelt(request);
        });
        adapterOlustur();
        miktarAdapterOlustur();
    }

    /**
     * Setters strip commas, parse and reformat through Tools.decimalFormat. The getters strip
     * commas again before parsing, so a text such as "1,250.5" reads as 1250.5, and all arithmetic
     * here runs on these shown, tax-inclusive values.
     */
    private void setFiyat(String value) {
        txtFiyat.setText(Tools.decimalFormat(Tools.parseDouble(value.replace(",", "")), null));
    }

    private double getFiyat(){
        return Tools.parseDouble(txtFiyat.getText().toString().replaceAll(",", ""));
    }

    private void setTutar(String value) {
        txtTutar.setText(Tools.decimalFormat(Tools.parseDouble(value.replace(",","")), null));
    }

    private double getTutar(){
        return Tools.parseDouble(txtTutar.getText().toString().replaceAll(",", ""));
    }

    private void setMiktar(String value) {
        txtMiktar.setText(Tools.decimalFormat(Tools.parseDouble(value.replace(",", "")), null));
    }

    private double getMiktar(){
        return Tools.parseDouble(txtMiktar.getText().toString().replaceAll(",", ""));
    }

    /**
     * Shared by the three price buttons: it applies the tagged price as if it had been typed,
     * recomputes the total as quantity × price, and sends the price divided by mKdv with N_FIYAT.
     */
    private View.OnClickListener btnFiyatClickListener = v -> {
        setFiyat(String.valueOf((double) v.getTag()));
        txtTutar.setText(Tools.decimalFormat(getMiktar() * getFiyat(),  null));
        Map<String, String> request = new HashMap<>();
        request.put(PARAM_SPNO, String.valueOf(mSepet.getNo()));
        request.put(PARAM_YDEGER, String.valueOf(getFiyat() / mKdv));
        request.put(PARAM_N, N_FIYAT);
        request.put(PARAM_KEYCODE, "13");
        GarsonSepetActivity.getInstance().sepetDuzelt(request);
    };

    /**
     * Shows this product's description words in a grid of mGridCount columns, reusing UrunGrupView
     * for each tile.
     */
    private void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Aciklama, UrunGrupView>() {
            @Override
            public void onBindViewHolder(UrunGrupView holder, Aciklama urun, int index) {
                // UrunGrupView carries several card types; all but the group card are hidden so
                // that each word shows as a single tile.
                holder.cvGeri.setVisibility(View.GONE);
                holder.cvMain.setVisibility(View.GONE);
                holder.cvUrun.setVisibility(View.GONE);
                holder.cvGrup.setVisibility(View.VISIBLE);
                holder.txtGrupAdi.setText(urun.getAdi());
                holder.cvGrup.setOnClickListener(v -> {
                    // Tapping appends the word after a space and sends the whole text; on an empty
                    // field "%s %s" adds a leading space, so "" plus "X" becomes " X".
                    txtAciklama.setText(String.format("%s %s", txtAciklama.getText().toString(), urun.getAdi()));
                    Map<String, String> request = new HashMap<>();
                    request.put(PARAM_SPNO, String.valueOf(mSepet.getNo()));
                    request.put(PARAM_YDEGER, txtAciklama.getText().toString());
                    request.put(PARAM_N, N_ACIKLAMA);
                    request.put(PARAM_KEYCODE, "13");
                    GarsonSepetActivity.getInstance().sepetDuzelt(request);
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(UrunGrupView.LAYOUT, parent, false);
                return new UrunGrupView(view);
            }
        });
        mAciklamaView.setLayoutManager(new GridLayoutManager(this, mGridCount));
        mAciklamaView.setAdapter(mAdapter);
        List<Aciklama> acList = Aciklama.list(mSepet.getUrunno());
        mAdapter.setDatas(acList);
    }

    /**
     * Builds a horizontal row of fixed quantities from Miktar.list(); each tap sends its value
     * with N_ADET, then shows it and recomputes the total.
     */
    private void miktarAdapterOlustur() {
        mMiktarAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Miktar, GarsonMiktarView>() {
            @Override
            public void onBindViewHolder(GarsonMiktarView holder, Miktar miktar, int index) {
                holder.cvGrup.setVisibility(View.VISIBLE);
                holder.txtGrupAdi.setText(miktar.getName());
                holder.cvGrup.setOnClickListener(v -> {
                    Map<String, String> request = new HashMap<>();
                    request.put(PARAM_SPNO, String.valueOf(mSepet.getNo()));
                    request.put(PARAM_YDEGER, String.valueOf(miktar.getValue()));
                    request.put(PARAM_N, N_ADET);
                    request.put(PARAM_KEYCODE, "13");
                    GarsonSepetActivity.getInstance().sepetDuzelt(request);
                    setMiktar(String.valueOf(miktar.getValue()));
                    txtTutar.setText(Tools.decimalFormat(getMiktar() * getFiyat(), null));
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(GarsonMiktarView.LAYOUT, parent, false);
                return new GarsonMiktarView(view);
            }
        });
        mMiktarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mMiktarList.setAdapter(mMiktarAdapter);
        Boolean poligonMode = Boolean.valueOf(Ayarlar.getBoolean("poligon_modu"));
        // With "poligon_modu" on, the adapter gets no data, so the row stays empty.
        if(!poligonMode){
            mMiktarAdapter.setDatas(Miktar.list());
        }
    }

    /**
     * Name and value pair for one quick-quantity button.
     */
    private static class Miktar {
        private String name;
        private double value;
        public Miktar() {}
        public Miktar(String name, double value){
            this.name = name;
            this.value = value;
        }
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        /**
         * Returns twelve entries in fixed order: five named amounts from 0.25 to 2, then 3 through
         * 9 from the loop, whose bound of 10 is exclusive.
         */
        public static List<Miktar> list(){
            List<Miktar> data = new ArrayList<>();
            data.add(new Miktar("ÇEYREK", 0.25));
            data.add(new Miktar("YARIM", 0.5));
            data.add(new Miktar("TAM", 1));
            data.add(new Miktar("BİR BUÇUK", 1.5));
            data.add(new Miktar("DUBLE", 2));
            for(int i = 3; i < 10; i++){
                data.add(new Miktar(String.valueOf(i), i));
            }
            return data;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.garson_ayrinti_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up and the confirm item both just close the screen, and returning true consumes every
        // item without passing it to the superclass.
        if (id == android.R.id.home || id == R.id.tamam) {
            finish();
        }
        return true;
    }
}
