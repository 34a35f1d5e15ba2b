/*
 * Shows one product's units and a quantity field, so the user can pick an amount for the document
 * the product list was opened for. onCreate reads the extras and chooses the pricing rules from
 * the SUBTITLE title by running that document's condition class. It passes the resulting
 * discounts, price values and permission code to UrunBirimListAdapter, and wires the up/down
 * buttons and the numpad to txtMiktar. Confirming an amount, through the numpad or through the
 * text pad from miktarClick, sends the product and the parsed amount to
 * UrunListeActivity.onClickListener and closes the screen. The last created instance is kept in a
 * static field for getInstance.
 */
package com.elvario.urun;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kosul.AlisKosul;
import com.elvario.kosul.IrsaliyeSatisKosul;
import com.elvario.kosul.SatisKosul;
import com.elvario.kosul.SiparisAlisKosul;
import com.elvario.kosul.SiparisSatisKosul;
import com.elvario.kosul.TeklifAlisKosul;
import com.elvario.kosul.TeklifSatisKosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Urun;
import com.elvario.urun.adapter.UrunBirimListAdapter;
import com.elvario.utils.NumpadIn;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UrunAyrintiActivity extends BaseActivity {
    /**
     * Assigned at the end of onCreate and never cleared in this class, so it can still point to a
     * finished activity.
     */
    private static UrunAyrintiActivity mInstance = null;
    private String mKullFiyat;
    private long mCariNo;
    private Urun urun;
    private int mFiyatIzin;
    private double mSabitFiyat;
    /**
     * Only the switch in onCreate assigns this. With no SUBTITLE extra it stays null, and the
     * adapter receives null.
     */
    private List<Double> mIskonto;
 
    public EditText txtMiktar;
    private GridLayout gridLayout;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Throws at once when the activity is started without extras, because every later setup
        // step reads from bundle.
        Objects.requireNonNull(bundle);

        // setTheme runs before setContentView so the inflated views take the chosen theme.
        // BlueTheme_NoActionBar is used when no THEME extra is given.
        setTheme(bundle.getInt(UrunListeActivity.THEME, R.style.BlueTheme_NoActionBar));
        setContentView(R.layout.activity_urun_ayrinti);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        ImageButton btnUp = (ImageButton) findViewById(R.id.btnUp);
        ImageButton btnDown = (ImageButton) findViewById(R.id.btnDown);

        txtMiktar = (EditText) findViewById(R.id.txtMiktar);
        gridLayout = findViewById(R.id.glNumpad);
        long belgeId = bundle.getLong("belgeId");
        // The ur_no extra is read as cariId and is cast to int for each kosulKontrol call, so
        // values beyond int range are truncated.
        long cariId = bundle.getLong("ur_no");
        String izahat = bundle.getString(UrunListeActivity.SUBTITLE);
        // Without a title none of the pricing fields below are set, and they keep their defaults:
        // null discount list, null price text and zeros.
        if (izahat != null)
        {
            // Each known title builds the condition object for its own document type with belgeId
            // and runs kosulKontrol. It then copies that object's discount list, price text, fixed
            // price and account number. mFiyatIzin gets a fixed code per title. "Satış Faturası"
            // and "Satıştan İade" share one branch and the same code as "Alış Faturası".
            switch (izahat) {
                case "Satış Faturası":
                case "Satıştan İade": {
                    SatisKosul k = new SatisKosul(Kullanici.getContext(), belgeId);
                    k.kosulKontrol((int) cariId, false);
                    mIskonto = k.iskonto;
                    mKullFiyat = k.kullFiyat;
                    mSabitFiyat = k.sabitFiyat;
                    mCariNo = k.cariNo;
                    mFiyatIzin = 777;
                }
                break;
                case "Satış Siparişi": {
                    SiparisSatisKosul k = new SiparisSatisKosul(Kullanici.getContext(), belgeId);
                    k.kosulKontrol((int) cariId, false);
                    mIskonto = k.iskonto;
                    mKullFiyat = k.kullFiyat;
                    mSabitFiyat = k.sabitFiyat;
                    mCariNo = k.cariNo;
                    mFiyatIzin = 1183;
                }
                break;
                case "Satış Teklifi": {
                    TeklifSatisKosul k = new TeklifSatisKosul(Kullanici.getContext(), belgeId);
                    k.kosulKontrol((int) cariId, false);
                    mIskonto = k.iskonto;
                    mKullFiyat = k.kullFiyat;
                    mSabitFiyat = k.sabitFiyat;
                    mCariNo = k.cariNo;
                    mFiyatIzin = 1279;
                }
                break;
                case "Satış İrsaliyesi": {
                    IrsaliyeSatisKosul k = new IrsaliyeSatisKosul(Kullanici.getContext(), belgeId);
                    k.kosulKontrol((int) cariId, false);
                    mIskonto = k.iskonto;
                    mKullFiyat = k.kullFiyat;
                    mSabitFiyat = k.sabitFiyat;
                    mCariNo = k.cariNo;
                    mFiyatIzin = 783;
                }
                break;
                case "Alış Faturası": {
                    AlisKosul k = new AlisKosul(Kullanici.getContext(), belgeId);
                    k.kosulKontrol((int) cariId, false);
                    mIskonto = k.iskonto;
                    mKullFiyat = k.kullFiyat;
                    mSabitFiyat = k.sabitFiyat;
                    mCariNo = k.cariNo;
                    mFiyatIzin = 777;
                }
                break;
                case "Alış Siparişi": {
                    SiparisAlisKosul k = new SiparisAlisKosul(Kullanici.getContext(), belgeId);
                    k.kosulKontrol((int) cariId, false);
                    mIskonto = k.iskonto;
                    mKullFiyat = k.kullFiyat;
                    mSabitFiyat = k.sabitFiyat;
                    mCariNo = k.cariNo;
                    mFiyatIzin = 1184;
                }
                break;
                case "Alış Teklifi": {
                    TeklifAlisKosul k = new TeklifAlisKosul(Kullanici.getContext(), belgeId);
                    k.kosulKontrol((int) cariId, false);
                    mIskonto = k.iskonto;
                    mKullFiyat = k.kullFiyat;
                    mSabitFiyat = k.sabitFiyat;
                    mCariNo = k.cariNo;
                    mFiyatIzin = 1278;
                }
                break;
                // Any other title, such as "Stok Sayım", gets an empty discount list, null price
                // text and zero for every number.
                default: {
                    mIskonto = new ArrayList<>();
                    mKullFiyat = null;
                    mSabitFiyat = 0;
                    mCariNo = 0;
                    mFiyatIzin = 0;
                }
                break;
            }
        }

        // A missing "urun" extra leaves urun null, and urun.getAdi() below then throws whenever an
        // action bar exists.
        urun = (Urun) bundle.getSerializable("urun");
        View.OnClickListener mButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btnUp) {
                    arttir(txtMiktar);
                } else if (id == R.id.btnDown) {
                    eksilt(txtMiktar);
                }

            }
        };

        // The null checks let a layout without these buttons still load.
        if (btnDown != null) {
            btnDown.setOnClickListener(mButtonListener);
        }

        if (btnUp != null) {
            btnUp.setOnClickListener(mButtonListener);
        }

        UrunBirimListAdapter adapter = new UrunBirimListAdapter(this);
        adapter.setUrun(urun);
        adapter.setIskonto(mIskonto);
        adapter.setSabitFiyat(mSabitFiyat);
        adapter.setKullFiyat(mKullFiyat);
        adapter.setCariNo(mCariNo);
        adapter.setFiyatIzin(mFiyatIzin);
        adapter.setTitle(izahat);
        // For a stock count, setExtraSql limits the adapter to rows with bi_carpan= 1.
        if (izahat != null && izahat.equalsIgnoreCase("Stok Sayım")) {
            adapter.setExtraSql("bi_carpan= 1");
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recylerBirimList);
        if (recyclerView != null) {
            // A view cache of 999 keeps nearly all row views instead of recycling them.
            recyclerView.setItemViewCacheSize(999);
            adapter.setRecyclerView(recyclerView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
        }

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(urun.getAdi());
        }

        NumpadIn numpadIn = new NumpadIn(gridLayout, txtMiktar, this);
        // The numpad's text is parsed and sent with urun to the static
        // UrunListeActivity.onClickListener, and then the screen closes. That listener must
        // already be set, or this call throws.
        numpadIn.setOnEnterListener(result -> {
            UrunListeActivity.onClickListener.onClick(urun, Tools.parseDouble(result), null, null);
            finish();
        });
        numpadIn.init();
        mInstance = this;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is acted on, by closing the screen. true is returned for every
        // item, handled or not.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
            } break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean sonuc = super.onCreateOptionsMenu(menu);

        return sonuc;
    }

    /**
     * Reads the field with Tools.parseDouble, so empty text counts as 0 and "2.5" becomes "3.5".
     */
    public void arttir(EditText txtKontrol) {
        double sayi = Tools.parseDouble(txtKontrol.getText().toString());
        sayi=sayi + 1;
        txtKontrol.setText(Tools.decimalFormat(sayi, "#0.###"));
    }
    /**
     * Never goes below 1. With less than 2 in the field, such as "1" or "1.5", the text is left
     * unchanged.
     */
    public void eksilt(EditText txtKontrol) {
        double sayi = Tools.parseDouble(txtKontrol.getText().toString());
        if (sayi >= 2) {
            sayi=sayi - 1;
            txtKontrol.setText(Tools.decimalFormat(sayi, "#0.###"));
        }
    }
    public static UrunAyrintiActivity getInstance() {
        // Returns the stored instance, or null before any onCreate has run.
        return mInstance == null? null : mInstance;
    }

    /**
     * Opens a TextPad bound to txtMiktar. Its result is handled the same way as the numpad's
     * enter: the amount goes to UrunListeActivity.onClickListener and the screen closes.
     */
    public void miktarClick(View v)
    {
        TextPad pd = new TextPad();
        pd.setView(txtMiktar);
        pd.setOnTextpadListener(result -> {
            UrunListeActivity.onClickListener.onClick(urun, Tools.parseDouble(result), null, null);
            finish();
        });
        pd.show(getSupportFragmentManager(), "Textpad");
    }
}
