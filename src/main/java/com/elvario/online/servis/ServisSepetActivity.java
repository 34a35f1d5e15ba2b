/*
 * Shows one service record (Servis) taken from the intent extras "servis", "mod" and "position" as
 * a set of tabbed fragments in a ViewPager, with a bottom button bar that depends on the edit mode
 * and the current tab. Server calls go through RetrofitAPI with ServisApi or CariApi. Actions that
 * change the mode or status (duzenle, geriAl, irsaliyelestir, faturalastir) do not update the
 * views in place: they start a fresh ServisSepetActivity with the new Servis and mode, then finish
 * this one. The static mInstance lets other code reach the current activity through getInstance().
 * Totals are fetched again on every onResume and written into the action bar subtitle, unless both
 * price columns are hidden.
 */
package com.elvario.online.servis;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.cari.retrofit.CariApi;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.Cari;
import com.elvario.models.TabloGorunum;
import com.elvario.models.Urun;
import com.elvario.online.servis.fragments.EkipFragment;
import com.elvario.online.servis.fragments.FormFragment;
import com.elvario.online.servis.fragments.GarantiFragment;
import com.elvario.online.servis.fragments.IletisimFragment;
import com.elvario.online.servis.fragments.ImzaFragment;
import com.elvario.online.servis.fragments.IscilikFragment;
import com.elvario.online.servis.fragments.IslemFragment;
import com.elvario.online.servis.fragments.ParcaFragment;
import com.elvario.online.servis.model.Servis;
import com.elvario.online.servis.model.Toplam;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.SectionsPagerAdapter;
import com.elvario.utils.Tools;
import com.elvario.yazdirma.OnlineYazdirma;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ServisSepetActivity extends BaseActivity {
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private RelativeLayout mainRelativeLayout;
    private Button btnIslemYap;
    private Button btnGuncelle;
    private Button btnParcaEkle;
    private Button btnIscilikEkle;
    private Button btnTeslim;
    private Button btnDuzenle;
    private Button btnVazgec;
    private Button btnKonumAl;
    private Button btnKonumGit;
    private LinearLayout buttonDMPasif;
    private LinearLayout buttonDMAktif;
    private Button btnYazdir;
    private Servis mServis;
    private ActionBar mActionBar;
    private Menu mOptionMenu;
    private TabLayout mTabLayout;
    /**
     * Starts as PASIF but is overwritten in init() from the "mod" extra. It picks the button group
     * shown and whether the invoice menu items appear.
     */
    private Servis.DuzenleModu mDuzenleModu = Servis.DuzenleModu.PASIF;
    private OnlineYazdirma mYazdirma;
    /**
     * Hidden column names from both table views, merged. getToplam looks for "tutar" (parts) and
     * "tutar_i" (labour) in it. Empty means nothing is hidden.
     */
    private String[] mGizliler = new String[]{};    //Gizli olan kolonlar
    private Button btnSepetImza;
    /**
     * Read from Ayarlar in init(). It controls the signature button and whether delivery needs
     * signature files.
     */
    private Boolean servis_imza_kontrol=false;
    /**
     * Both minute values are filled only inside the Teslim branch of clickListener and compared
     * there.
     */
    private  int servis_minimum_is_suresi=0;
    private  int gecenSure=0;

    /**
     * Loaded from the local database in init(). Either may be null when no row matches.
     */
    private TabloGorunum mParcaTabloGorunum;
    private TabloGorunum mIscilikTabloGorunum;

    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Starts from the customer's stored coordinates and is replaced by the device location once
     * one is fetched.
     */
    private double konumEnlemBilgisi;
    private double konumBoylamBilgisi;

    public Servis getServis() {
        return mServis;
    }

    /*
        Formu düzenleme modunu döndürür
     */
    public Servis.DuzenleModu getDuzenleModu() {
        return mDuzenleModu;
    }

    /**
     * Assigned in onCreate and not cleared anywhere in this class, so it holds the most recently
     * created instance.
     */
    private static ServisSepetActivity mInstance;
    /**
     * Index of the last selected tab. duzenle passes it as "position" so the restarted screen
     * opens on the same tab.
     */
    private int mTabResume = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servis_sepet);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Set before init() so that getInstance() returns this activity from this point on.
        mInstance = this;
        init();

    }

    /**
     * Also called from onConfigurationChanged. Everything here therefore runs again: the queries,
     * the new pager adapter, every listener and the tab selection.
     */
    private void init() {
        mParcaTabloGorunum = new Select()
                .from(TabloGorunum.class)
                .where("tg_tablo = 'servis_parcatablo'")
                .executeSingle();

        mIscilikTabloGorunum = new Select()
                .from(TabloGorunum.class)
                .where("tg_tablo = 'servis_isciliktablo'")
                .executeSingle();

        // Example: a parts value of "tutar,kdv" and a labour value of "tutar_i" join to
        // "tutar,kdv,tutar_i", which splits into three entries. If only labour has a value, the
        // result is ",tutar_i", which gives an extra empty entry. The contains checks ignore it.
        String gizliler = "";
        if (mParcaTabloGorunum != null && !TextUtils.isEmpty(mParcaTabloGorunum.getGizliler())) {
            gizliler = mParcaTabloGorunum.getGizliler();
        }

        if (mIscilikTabloGorunum != null && !TextUtils.isEmpty(mIscilikTabloGorunum.getGizliler())) {
            gizliler += "," + mIscilikTabloGorunum.getGizliler();
        }
        if (!TextUtils.isEmpty(gizliler)) {
            mGizliler = gizliler.split(",");
        }

        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        btnIslemYap = findViewById(R.id.btnIslemYap);
        btnGuncelle = findViewById(R.id.btnGuncelle);
        btnVazgec = findViewById(R.id.btnVazgec);
        btnParcaEkle = findViewById(R.id.btnParcaEkle);
        btnIscilikEkle = findViewById(R.id.btnIscilikEkle);
        btnTeslim = findViewById(R.id.btnTeslim);
        btnDuzenle = findViewById(R.id.btnDuzenle);
        btnYazdir = findViewById(R.id.btnYazdir);
        buttonDMPasif = findViewById(R.id.buttonDMPasif);
        buttonDMAktif = findViewById(R.id.buttonDMAktif);
        btnSepetImza = findViewById(R.id.btnSepetImza);
        btnKonumAl = findViewById(R.id.btnKonumAl);
        btnKonumGit = findViewById(R.id.btnKonumGit);
        mActionBar = getSupportActionBar();

        // The extras must be present, because "mod" and "servis" are read without a null check.
        Bundle extras = getIntent().getExtras();
        mDuzenleModu = (Servis.DuzenleModu) extras.get("mod");

        // AKTIF and YENI both switch to the active button group. PASIF keeps whatever the layout
        // shows by default.
        if (mDuzenleModu == Servis.DuzenleModu.AKTIF) {
            buttonDMAktif.setVisibility(View.VISIBLE);
            buttonDMPasif.setVisibility(View.GONE);
        }

        if (mDuzenleModu == Servis.DuzenleModu.YENI) {
            buttonDMAktif.setVisibility(View.VISIBLE);
            buttonDMPasif.setVisibility(View.GONE);
        }

        mServis = (Servis) extras.getSerializable("servis");

        // Status 2 relabels the delivery button. clickListener picks between delivering and
        // undoing by this label text, so the label alone decides what a press does.
        if(mServis.getDurum() == 2){
            btnTeslim.setText("Geri Al");
        }


        // Example: document number "B-1" with a branch id above zero and branch name "Merkez"
        // gives the subtitle "B-1 - Merkez". getToplam later overwrites this subtitle with the
        // totals.
        if (mServis != null) {
            mActionBar.setTitle(mServis.getCariAdi());
            String subTitle = mServis.getBelgeNo();
            if (mServis.getCariSubeId() > 0) {
                subTitle += String.format(" - %s", mServis.getCariSube());
            }
            mActionBar.setSubtitle(subTitle);
        }
        mActionBar.setDisplayHomeAsUpEnabled(true);

        // Create the adapter that will return a fragment for each tab
        // of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // The order of these adds fixes tab indices 0 to 3 (Islem, Parca, Iscilik, Form).
        // clickListener casts getItem(0) through getItem(3) to exactly these types, so reordering
        // them breaks those casts.
        mSectionsPagerAdapter.add(bul(IslemFragment.class, new IslemFragment()));
        mSectionsPagerAdapter.add(bul(ParcaFragment.class, new ParcaFragment()));
        mSectionsPagerAdapter.add(bul(IscilikFragment.class, new IscilikFragment()));
        mSectionsPagerAdapter.add(bul(FormFragment.class, new FormFragment()));

        // The Garanti tab is added only when the type matches "Garantili Ürün" ignoring case and a
        // serial number is set. A null type throws a NullPointerException here; it is logged and
        // the tab is skipped. When added, this tab takes index 4 and pushes Iletisim to 5.
        try {


            if (mServis.getTur().equalsIgnoreCase("Garantili Ürün") && !TextUtils.isEmpty(mServis.getSeriNo())) {
                mSectionsPagerAdapter.add(bul(GarantiFragment.class, new GarantiFragment()));
            }
        }catch (NullPointerException npe){
            Log.d("***mServis.getTur:",npe.getMessage());
            }

        mSectionsPagerAdapter.add(bul(IletisimFragment.class, new IletisimFragment()));
        // The Ekip tab is added only when personnel permission 1367 returns 1.
        if (Kullanici.getPersonelIzin(1367) ==1) mSectionsPagerAdapter.add(bul(EkipFragment.class, new EkipFragment()));

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // A limit of 6 pages on each side keeps every tab alive, even with the maximum of seven,
        // so their fragments are not torn down while swiping.
        mViewPager.setOffscreenPageLimit(6);
        mTabLayout = findViewById(R.id.tabs);

        tabOlustur();
        btnDuzenle.setOnClickListener(clickListener);
        btnVazgec.setOnClickListener(clickListener);
        btnIslemYap.setOnClickListener(clickListener);
        btnTeslim.setOnClickListener(clickListener);
        btnParcaEkle.setOnClickListener(clickListener);
        btnIscilikEkle.setOnClickListener(clickListener);
        btnGuncelle.setOnClickListener(clickListener);
        btnYazdir.setOnClickListener(clickListener);

        servis_imza_kontrol = Ayarlar.getBoolean("servis_imza_kontrol");
        if (servis_imza_kontrol) {
            btnSepetImza.setVisibility(View.VISIBLE);
        } else {
            btnSepetImza.setVisibility(View.GONE);
        }
        btnSepetImza.setOnClickListener(b -> {
           drawSignatureFragment();
        });

        // Values 1 to 5 select the same index and anything else selects 0. Example: position 6
        // (Ekip when Garanti is present) reopens on tab 0. A missing "position" extra reads as 0.
        int position = extras.getInt("position");
        mTabResume = position;
        switch (position) {
            case 1:
                mViewPager.setCurrentItem(1);
                break;
            case 2:
                mViewPager.setCurrentItem(2);
                break;
            case 3:
                mViewPager.setCurrentItem(3);
                break;
            case 4:
                mViewPager.setCurrentItem(4);
                break;
            case 5:
                mViewPager.setCurrentItem(5);
                break;
            default:
                mViewPager.setCurrentItem(0);
                break;
        }

        // A value of zero or below in either coordinate counts as no stored location, so "get
        // location" is offered instead of "go to location".
        konumBoylamBilgisi = mServis.getCariBoylam();
        konumEnlemBilgisi = mServis.getCariEnlem();
        if(konumEnlemBilgisi>0 && konumBoylamBilgisi>0) {btnKonumGit.setVisibility(View.VISIBLE);
        }else
            btnKonumAl.setVisibility(View.VISIBLE);

        btnKonumGit.setOnClickListener((View v) -> {
            //Konuma Git
            String geoURI = "http://maps.google.com/maps?q=loc:" + konumEnlemBilgisi + "," + konumBoylamBilgisi + " (" + getServis().getCariAdi() + ")";
            Intent geoIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoURI));
            geoIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            startActivity(geoIntent);
        });
        //Hizmet veren kişinin konum bilgisinin alınmaya çalışılması
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        btnKonumAl.setOnClickListener(v -> {
            // Permission is requested with request code 100 only when neither fine nor coarse
            // location is granted. The location is not fetched on that press.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            } else {
                // getLastLocation can succeed with a null location. In that case nothing is sent
                // and nothing is shown.
                fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                if (location != null) {
                                    konumEnlemBilgisi = location.getLatitude();
                                    konumBoylamBilgisi = location.getLongitude();

                                    // The Cari sent to konumGuncelle carries only the two
                                    // coordinates and the customer number.
                                    Cari servisCari = new Cari();
                                    servisCari.setKoordinatenlem(konumEnlemBilgisi);
                                    servisCari.setKoordinatboylam(konumBoylamBilgisi);
                                    servisCari.setCr_no(mServis.getCariNo());
                                    CariApi api = RetrofitAPI.create(CariApi.class, getApplicationContext());
                                    new RetrofitAPI<>(api.konumGuncelle(servisCari), new RetrofitAPI.OnCallListener<Result>() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onComplete(Result result) {
                                            // After a successful update the screen closes, so the
                                            // user returns to the previous screen.
                                            Tools.bildirim(getApplicationContext(), "Konum güncellendi. Enlem:" + konumEnlemBilgisi + " Boylam: " + konumBoylamBilgisi, 0, 1);
                                            finish();
                                        }

                                        @Override
                                        public void onError(com.elvario.retrofit.Error error) {
                                            // Hata durumunda
                                            Tools.bildirim(getApplicationContext(), "Konum güncellenemedi!" + error, 0, 0);
                                        }
                                    }).call();
                                }
                            }
                        });
            }
        });

    }
    /**
     * Replaces the whole content of mainRelativeLayout with ImzaFragment. The transaction is not
     * added to the back stack.
     */
    private void drawSignatureFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainRelativeLayout,new ImzaFragment());
        fragmentTransaction.commit();
    }

    /**
     * Hands the document number, service number, customer name and code to ServisImzaActivity,
     * then closes this screen.
     */
    private void drawSignature() {
        Intent intent = new Intent(this, ServisImzaActivity.class);
        intent.putExtra("ser_bno", getServis().getBelgeNo());
        intent.putExtra("ser_no", getServis().getNo());
        intent.putExtra("cr_adi", getServis().getCariAdi());
        intent.putExtra("cr_kodu", getServis().getCariKodu());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and whenever the user comes back from another screen, such as the
        // counter entry or the signature screen.
        getToplam();
    }

    /**
     * One listener serves every button in the bar and dispatches on the view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        public void onClick(View view) {
            if (view.getId() == R.id.btnDuzenle) {
                duzenle(Servis.DuzenleModu.AKTIF);
            } else if (view.getId() == R.id.btnVazgec) {
                duzenle(Servis.DuzenleModu.PASIF);
            } else if (view.getId() == R.id.btnIslemYap) {
                // Permission 1359 must pass before the Islem tab at index 0 runs its action.
                if (Kullanici.yetkiKontrol(1359, true))
                    ((IslemFragment) mSectionsPagerAdapter.getItem(0)).islemYap();
            } else if (view.getId() == R.id.btnTeslim && ((Button) view).getText().toString().equalsIgnoreCase("Teslim")) {
                //Teslim edilen servis formunun kabul formu imzalanmamış ise imza penceresi yükler
                File taFile = new File("/data/data/com.elvario.mobile/sign/"+ ServisSepetActivity.getInstance().getServis().getBelgeNo()+"ta.bmp");
                // Signature file names are built from the document number with the suffixes
                // "ta.bmp" and "te.bmp".
                File teFile = new File("/data/data/com.elvario.mobile/sign/"+ ServisSepetActivity.getInstance().getServis().getBelgeNo()+"te.bmp");

                // Both the current time and the record time are parsed with the same pattern, so
                // the elapsed minutes come out consistent. Example: a gap of 25 min 30 s gives
                // 1,530,000 ms, which converts and truncates to 25.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH);
                try {
                    Date date1 = simpleDateFormat.parse(Tools.NOW("dd.MM.yyyy HH:mm:ss"));
                    Date date2 = simpleDateFormat.parse(mServis.getKayitTarih());

                    long difference = Math.abs(date1.getTime() - date2.getTime());
                    long differenceDates = TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS);
                    String dayDifference = Long.toString(differenceDates);
                    gecenSure = Integer.parseInt(dayDifference);

                    Log.d("***Geçensüre",gecenSure+"dk");
                }catch (ParseException e) {
                    // If either date string does not match the pattern, the ParseException is
                    // rethrown unchecked and the click fails.
                    throw new RuntimeException(e);
                }
                // The setting string is parsed as an integer. Example: a minimum of 30 with 25
                // elapsed refuses delivery and shows the record time.
                servis_minimum_is_suresi = Integer.valueOf(Ayarlar.getString("aracservis_minimum_is_suresi"));
                if(servis_minimum_is_suresi>gecenSure){
                    Tools.bildirim(ServisSepetActivity.this, "Teslim edebilmek için servis kayıt tarihi üzerinden minimum " + servis_minimum_is_suresi + " DK geçmiş olmalı! Servis Kayıt tarihi :"+mServis.getKayitTarih(), 1, 0);
                } else {
                    // Signatures block delivery only when the setting is on and neither file
                    // exists. Either file alone is enough to go ahead.
                    if(servis_imza_kontrol && !taFile.exists() && !teFile.exists()){
                        Tools.bildirim(ServisSepetActivity.this, "İmzalar olmadan form teslim edilemez. ", 0, 0);
                        drawSignatureFragment();
                    }else {
                        ((IslemFragment) mSectionsPagerAdapter.getItem(0)).teslim();
                    }
                }
            } else if (view.getId() == R.id.btnTeslim && ((Button) view).getText().toString().equalsIgnoreCase("Geri Al")) {
                geriAl();
            } else if (view.getId() == R.id.btnParcaEkle) {
                // Status 2 blocks adding parts here and labour below, with a message shown
                // instead.
                if(mServis.getDurum() == 2){
                    Tools.bildirim(ServisSepetActivity.this, "Teslim edilmiş forma parça ekleyemezsiniz!", 0, 0);
                    return;
                }
                ((ParcaFragment) mSectionsPagerAdapter.getItem(1)).urunEkle();
            } else if (view.getId() == R.id.btnIscilikEkle) {
                if(mServis.getDurum() == 2){
                    Tools.bildirim(ServisSepetActivity.this, "Teslim edilmiş forma işçilik ekleyemezsiniz!", 0, 0);
                    return;
                }
                ((IscilikFragment) mSectionsPagerAdapter.getItem(2)).urunEkle();
            } else if (view.getId() == R.id.btnGuncelle) {
                // After the Form tab saves, the refresh menu item shows a progress spinner.
                // refreshMenuStart does not hide it again.
                if (Kullanici.yetkiKontrol(1350, true)) {
                    ((FormFragment) mSectionsPagerAdapter.getItem(3)).guncelle();
                    refreshMenuStart();
                }
            } else if (view.getId() == R.id.btnYazdir) {
                if (Kullanici.yetkiKontrol(1352, true)) {
                    // The printer object is kept in a field so onActivityResult can pass Bluetooth
                    // results back to it.
                    mYazdirma = new OnlineYazdirma(ServisSepetActivity.this, "Servis Form", 3, mServis.getNo(), Kullanici.getSubeNo());
                    mYazdirma.yazdir();
                }
            }
        }
    };

    //Sekmeleri TabLayout içine yerleştirir
    private void tabOlustur() {

        // Tabs are created from the pager adapter's pages, so the tab order matches the order of
        // adds in init().
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page added to the adapter must be a CustomFragment, or this cast fails.
                CustomFragment fragment = (CustomFragment) mSectionsPagerAdapter.getItem(position);

                mTabResume = position;
                // Button bar per tab: "do action" is always visible. Add-part shows only on Parca,
                // add-labour only on Iscilik and update only on Form. Signature shows only on
                // Islem, whatever the signature setting says.
                if (fragment instanceof IslemFragment) {
                    btnParcaEkle.setVisibility(View.GONE);
                    btnIscilikEkle.setVisibility(View.GONE);
                    btnIslemYap.setVisibility(View.VISIBLE);
                    btnGuncelle.setVisibility(View.GONE);
                    btnSepetImza.setVisibility(View.VISIBLE);
                } else if (fragment instanceof GarantiFragment) {
                    btnParcaEkle.setVisibility(View.GONE);
                    btnIscilikEkle.setVisibility(View.GONE);
                    btnIslemYap.setVisibility(View.VISIBLE);
                    btnGuncelle.setVisibility(View.GONE);
                    btnSepetImza.setVisibility(View.GONE);
                }else if (fragment instanceof ParcaFragment) {
                    btnParcaEkle.setVisibility(View.VISIBLE);
                    btnIscilikEkle.setVisibility(View.GONE);
                    btnIslemYap.setVisibility(View.VISIBLE);
                    btnGuncelle.setVisibility(View.GONE);
                    btnSepetImza.setVisibility(View.GONE);
                } else if (fragment instanceof IscilikFragment) {
                    btnParcaEkle.setVisibility(View.GONE);
                    btnIscilikEkle.setVisibility(View.VISIBLE);
                    btnIslemYap.setVisibility(View.VISIBLE);
                    btnGuncelle.setVisibility(View.GONE);
                    btnSepetImza.setVisibility(View.GONE);
                } else if (fragment instanceof FormFragment) {
                    btnParcaEkle.setVisibility(View.GONE);
                    btnIscilikEkle.setVisibility(View.GONE);
                    btnIslemYap.setVisibility(View.VISIBLE);
                    btnGuncelle.setVisibility(View.VISIBLE);
                    btnSepetImza.setVisibility(View.GONE);
                } else if (fragment instanceof IletisimFragment) {
                    btnParcaEkle.setVisibility(View.GONE);
                    btnIscilikEkle.setVisibility(View.GONE);
                    btnIslemYap.setVisibility(View.VISIBLE);
                    btnGuncelle.setVisibility(View.GONE);
                    btnSepetImza.setVisibility(View.GONE);
                } else if (fragment instanceof EkipFragment) {
                    btnParcaEkle.setVisibility(View.GONE);
                    btnIscilikEkle.setVisibility(View.GONE);
                    btnIslemYap.setVisibility(View.VISIBLE);
                    btnGuncelle.setVisibility(View.GONE);
                    btnSepetImza.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Returns null until an instance has run onCreate.
     */
    public static ServisSepetActivity getInstance() {
        return mInstance;
    }

    /*
        Servis formunu düzenleme moduna geçirir
    */
    private void duzenle(Servis.DuzenleModu mod) {
        // Permission 1349 gates both entering and leaving edit mode. Without it nothing is sent.
        if (Kullanici.yetkiKontrol(1349, true)) {
            ServisApi api = RetrofitAPI.create(ServisApi.class, this);
            new RetrofitAPI<>(api.duzenle(mServis.getNo(), mod), new RetrofitAPI.OnCallListener<Result>() {
                @Override
                public void onStart() {
                            // Shows the progress spinner on the refresh item while the mode change
                            // is sent.
                            refreshMenuStart();
                }

                @Override
                public void onComplete(Result result) {
                    // Code 1 reopens this screen in the new mode on the same tab (unless the user
                    // already left it with Up), code 2 just closes it, and any other code leaves the
                    // screen as is and shows the message.
                    if(result.getCode() == 1) {
                        Intent intent = new Intent(ServisSepetActivity.this, ServisSepetActivity.class);
                        intent.putExtra("mod", mod);
                        // The current mServis is passed on as it is; it is not reloaded from the
                        // server.
                        intent.putExtra("servis", mServis);
                        intent.putExtra("position", mTabResume);
                        if (!isFinishing()) startActivity(intent);
                        finish();
                    }else if (result.getCode() ==2 ){
                        finish();
                    }else {
                        Tools.bildirim(ServisSepetActivity.this,"Servis düzenle moduna geçerken hata oluştu:" + result.getMessage(), 0, 2);
                    }
                }
                @Override
                public void onError(com.elvario.retrofit.Error error) {
                    Tools.bildirim(ServisSepetActivity.this,"Servis düzenle moduna geçerken hata oluştu:" + error.message(), 0, 0);
                }
            }).call();
        }

    }
    /**
     * Shows a spinner in place of the refresh item if the menu exists. A later completion of
     * getToplam, irsaliyelestir or faturalastir hides it again.
     */
    private void refreshMenuStart() {
        MenuItem item = null;
        if (mOptionMenu != null) {
            item = mOptionMenu.findItem(R.id.yenile);
        }
        if (item != null) {
            item.setVisible(true);
            item.setActionView(R.layout.menu_progress);
        }

    }
    /*
   Servisi teslim etme işlemini geri alır
    */
    private void geriAl() {
        // The server returns the updated Servis. The screen restarts in PASIF with it and, with no
        // "position", opens on tab 0.
        ServisApi api = RetrofitAPI.create(ServisApi.class, this);
        new RetrofitAPI<>(api.geriAl(mServis.getNo()), new RetrofitAPI.OnCallListener<Servis>() {
            @Override
            public void onComplete(Servis servis) {
                Intent intent = new Intent(ServisSepetActivity.this, ServisSepetActivity.class);
                intent.putExtra("mod", Servis.DuzenleModu.PASIF);
                intent.putExtra("servis", servis);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(ServisSepetActivity.this,"Servis geri alınırken hata oluştu: " + error.message(), 0, 0);
            }
        }).call();
    }
    public void getToplam() {

        // With both parts and labour totals hidden, the request is skipped and the subtitle keeps
        // its last text.
        if (Arrays.asList(mGizliler).contains("tutar")
                && Arrays.asList(mGizliler).contains("tutar_i")) {
            return;
        }

        MenuItem item = null;
        if (mOptionMenu != null) {
            item = mOptionMenu.findItem(R.id.yenile);
        }

        ServisApi api = RetrofitAPI.create(ServisApi.class, this);
        // Copied into a final local so the callbacks can capture it. It stays null if the menu has
        // not been created yet.
        MenuItem finalItem = item;
        new RetrofitAPI<>(api.toplam(mServis.getNo()), new RetrofitAPI.OnCallListener<Toplam>() {
            @Override
            public void onStart() {
                if (finalItem != null) {
                    finalItem.setVisible(true);
                    finalItem.setActionView(R.layout.menu_progress);
                }
            }

            @Override
            public void onComplete(Toplam toplam) {
                // Each shown total includes VAT. Example: parts 100 plus VAT 18 gives "P: "
                // followed by 118 as formatted by Tools.decimalFormat. If only labour is shown,
                // the leading space of " İ: " is removed by trim().
                String sub = "";
                if (!(Arrays.asList(mGizliler).contains("tutar"))) {
                    sub = "P: " + Tools.decimalFormat(toplam.getParcaTutar() + toplam.getParcaKdv(), null);
                }
                if (!(Arrays.asList(mGizliler).contains("tutar_i"))) {
                    sub += " İ: " + Tools.decimalFormat(toplam.getIscilikTutar() + toplam.getIscilikKdv(), null);
                }

                mActionBar.setSubtitle(sub.trim());
                if (finalItem != null) {
                    finalItem.setVisible(false);
                    finalItem.setActionView(null);
                }
            }

            // Errors are ignored here, so the spinner stays and the subtitle is not changed.
            @Override
            public void onError(com.elvario.retrofit.Error error) {

            }
        }).call();
    }

    /*
      Servisi irsaliyelestirir
     */
    public void irsaliyelestir() {
        MenuItem item = null;
        if (mOptionMenu != null) {
            item = mOptionMenu.findItem(R.id.yenile);
        }

        ServisApi api = RetrofitAPI.create(ServisApi.class, this);
        MenuItem finalItem = item;
        new RetrofitAPI<>(api.irsaliyelestir(mServis.getNo()), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                if (finalItem != null) {
                    finalItem.setVisible(true);
                    finalItem.setActionView(R.layout.menu_progress);
                }
            }

            @Override
            public void onComplete(Result result) {
                // A positive code is stored as the invoice number with place "İ", and the screen
                // restarts in PASIF. Zero or a negative code shows the server message and keeps
                // the screen.
                if (result.getCode() > 0) {
                    mServis.setFatura(result.getCode());
                    mServis.setFaturaYeri("İ");

                    Intent intent = new Intent(ServisSepetActivity.this, ServisSepetActivity.class);
                    intent.putExtra("mod", Servis.DuzenleModu.PASIF);
                    intent.putExtra("servis", mServis);
                    startActivity(intent);
                    finish();
                } else {
                    Tools.bildirim(ServisSepetActivity.this, result.getMessage(), 0, 0);
                }

                if (finalItem != null) {
                    finalItem.setVisible(false);
                    finalItem.setActionView(null);
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(ServisSepetActivity.this, error.message(), 0, 0);

                if (finalItem != null) {
                    finalItem.setVisible(false);
                    finalItem.setActionView(null);
                }
            }
        }).call();
    }

    /*
      Servisi faturalaştırır
     */
    public void faturalastir() {
        MenuItem item = null;
        if (mOptionMenu != null) {
            item = mOptionMenu.findItem(R.id.yenile);
        }

        ServisApi api = RetrofitAPI.create(ServisApi.class, this);
        MenuItem finalItem = item;
        new RetrofitAPI<>(api.faturalastir(mServis.getNo()), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
                if (finalItem != null) {
                    finalItem.setVisible(true);
                    finalItem.setActionView(R.layout.menu_progress);
                }
            }

            @Override
            public void onComplete(Result result) {
                // Same flow as irsaliyelestir, except that the place is stored as "F".
                if (result.getCode() > 0) {
                    mServis.setFatura(result.getCode());
                    mServis.setFaturaYeri("F");

                    Intent intent = new Intent(ServisSepetActivity.this, ServisSepetActivity.class);
                    intent.putExtra("mod", Servis.DuzenleModu.PASIF);
                    intent.putExtra("servis", mServis);
                    startActivity(intent);
                    finish();
                } else {
                    Tools.bildirim(ServisSepetActivity.this, result.getMessage(), 0, 0);
                }

                if (finalItem != null) {
                    finalItem.setVisible(false);
                    finalItem.setActionView(null);
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                Tools.bildirim(ServisSepetActivity.this, error.message(), 0, 0);

                if (finalItem != null) {
                    finalItem.setVisible(false);
                    finalItem.setActionView(null);
                }
            }
        }).call();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the printer's Bluetooth helper only after a print has been started from
        // this screen.
        if (mYazdirma != null) {
            mYazdirma.getBluetooth().onResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.yenile:
                getToplam();
                break;
            // Leaving edit mode is sent, and the screen closes right after. When the reply comes,
            // isFinishing() is already true, so a code-1 reply does not restart the screen.
            // Without permission 1349 the screen simply closes.
            case android.R.id.home:
                duzenle(Servis.DuzenleModu.PASIF);
                finish();
                break;
            case R.id.irsaliyelestir:
                irsaliyelestir();
                break;
            case R.id.faturalastir:
                faturalastir();
                break;
            case R.id.sayacgiris:
                if (Kullanici.yetkiKontrol(1380, true)) {
                    Intent intent = new Intent(ServisSepetActivity.this, ServisSayacActivity.class);
                    intent.putExtra("serNo", mServis.getNo());
                    startActivity(intent);
                }
                break;
        }
        // Returns true for every item, handled or not, so no item press reaches the superclass.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored so that getToplam, irsaliyelestir, faturalastir and refreshMenuStart can find the
        // refresh item.
        mOptionMenu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.servis_sepet_menu, menu);
        try {
            // Counter entry is shown only for a product of type "TK" that has a serial number. Any
            // exception while loading the product hides it and shows the error text.
            if (Urun.load(Urun.class, mServis.getUrunNo()).getTipi().equalsIgnoreCase("TK") && !TextUtils.isEmpty(mServis.getSeriNo())) {
                menu.findItem(R.id.sayacgiris).setVisible(true);
            } else {
                menu.findItem(R.id.sayacgiris).setVisible(false);
            }
        } catch (Exception e) {
            menu.findItem(R.id.sayacgiris).setVisible(false);
            Tools.bildirim(mInstance, "Ürün bilgileri alınırken hata oluştu. Ürünü görme yetkiniz yok ! \n HATA:" + e.getMessage(), 0, 2);
            e.printStackTrace();
        }
        // The dispatch-note and invoice items are hidden in PASIF mode and whenever the invoice
        // place is not "H". After irsaliyelestir or faturalastir sets "İ" or "F" and restarts in
        // PASIF, both stay hidden.
        if (mDuzenleModu == Servis.DuzenleModu.PASIF || !mServis.getFaturaYeri().equals("H")) {
            menu.findItem(R.id.irsaliyelestir).setVisible(false);
            menu.findItem(R.id.faturalastir).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for configuration changes the activity handles itself. The full
        // init() then runs again on the existing views.
        init();
    }

    /**
     * Gives fragments access to the pager adapter so they can reach their sibling tabs.
     */
    public SectionsPagerAdapter getSectionsPagerAdapter() {
        return mSectionsPagerAdapter;
    }
}
