/*
 * Shows a paged, searchable product list for picking products into a document, and hands each
 * chosen product back either as an activity result or through the static OnClickListener. The
 * search box, letter buttons, group picker, barcode scanner and voice input each build a Filter
 * and run UrunListAsync, which queries Urun.getList off the main thread and then replaces or
 * appends adapter rows; endless scrolling asks for later pages with the same filter. Barcode text
 * goes through UrunBarcodeAsync, which looks up one product and falls back to a list search when
 * nothing matches. Before a product leaves the screen, urunKontrol applies the stock-level
 * settings for the document type held in mTitle. SQL conditions live in mExtraSql, mHarfSql and
 * mGrupSql and are combined into mExtraSqlArray, which later searches and page loads reuse.
 */
package com.elvario.urun;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Update;
import com.elvario.R;
import com.elvario.SearchableActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.Grup;
import com.elvario.models.PersonelSecenekler;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.urun.adapter.UrunListAdapter;
import com.elvario.utils.Barcode;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Filter;
import com.elvario.utils.Session;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class UrunListeActivity extends SearchableActivity {
    /**
     * Keys of intent extras that callers use to configure this screen and that are forwarded to
     * the detail screen.
     */
    public static String RESULT_FLAG = "result";
    public static String FOCUS_FLAG = "focus";
    public static String BARCODE_FLAG = "barcode";
    public static String SUBTITLE = "urunlistsubtitle";
    public static String THEME = "theme";
    public static String BUTTON_GOSTER = "buttonGoster";
    /**
     * Receives products in list mode (mResult false); it is static, so one registration serves
     * every instance, and it must be set before a product can be added, because every add path
     * calls it directly.
     */
    public static OnClickListener onClickListener;
    public static int REQUEST_CODE = 4521;
    /**
     * Codes put in the "button" extra of the RESULT_OK intent by the bottom buttons and the
     * matching voice commands.
     */
    public static int BUTTON_KAYDET = 1;
    public static int BUTTON_VAZGEC = 2;
    public static int BUTTON_SIL = 3;

    /**
     * Set while a letter filter from the alphabet bar is active; abcSifirla clears it and drops
     * the letter condition.
     */
    private boolean isAbcSearch = false;
    private boolean isFocus = false;
    /**
     * When the caller sets it, the scanner opens as soon as the screen is created.
     */
    private boolean isBarcodeOpen = false;
    /** true after the first onPause; before it, barcodeInit in onCreate has already started the camera */
    private boolean mKameraDurduruldu = false;
    /**
     * When true, a chosen product is returned to the caller as RESULT_OK with "urun" and "urunNo"
     * extras, instead of opening the detail screen or going to the static listener.
     */
    private boolean mResult = false;
    private boolean buttonGoster = true;

    private UrunListAdapter mUrunListAdapter;

    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerUrunList;

    private UrunListAsync mSearchAsync;
    private ZBarScannerView mBarcodeLayout;

    private RelativeLayout mBarcodeContainer;
    private ActionBar mActionBar;
    private ProgressBar mProgressBar;
    private TextView mTxtUyari;
    private TextView mSubTitle;
    private Button btnKaydet, btnVazgec, btnSepet, btnSil;

    private String mTitle;
    private int mTheme;
    /**
     * Group chosen in the tree screen; its id is passed back to that screen when it is opened
     * again.
     */
    private Grup mActiveGrup;
    /**
     * Null when no group is chosen, so that slot of mExtraSqlArray is empty.
     */
    private String mGrupSql;
    private String mHarfSql;
    /**
     * Condition passed in by the caller; it stays the first element of every version of
     * mExtraSqlArray.
     */
    private String mExtraSql;
    /**
     * Static page size shared by all instances; onCreate replaces it with the user's list limit
     * when that limit is not zero.
     */
    private static int LIMIT = 20;
    private long mBelgeId;
    /**
     * Keeps the last search text under "urunOlcut"; onCreate reads it back as the default
     * criterion.
     */
    private Session mSession;

    /**
     * May contain null entries, for example when no letter or group condition is set.
     */
    private String[] mExtraSqlArray;

    public TextToSpeech mTextToSpeech;

    /**
     * Overwritten on every onCreate, so getInstance returns the most recently created screen.
     */
    private static UrunListeActivity mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Callers must start this activity with extras, because the bundle is used without a null
        // check.
        Bundle bundle = getIntent().getExtras();
        mTitle = bundle.getString(SUBTITLE);
        mBelgeId = bundle.getLong("belgeId");
        mExtraSql = bundle.getString("extraSql");
        buttonGoster = bundle.getBoolean(BUTTON_GOSTER, true);
        // At start only the caller's condition applies; letter and group conditions are added
        // later.
        mExtraSqlArray = new String[]{mExtraSql};
        buttonGoster = bundle.getBoolean(BUTTON_GOSTER, true);

        // SETLENEN TEMAYI KULLAN. SETLENMEMIS ISE VARSAYILAN
        mTheme = bundle.getInt(THEME, R.style.BlueTheme_NoActionBar);
        // setTheme runs before setContentView so the inflated views use the chosen theme.
        setTheme(mTheme);
        setContentView(R.layout.activity_urun_liste);
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Cari Seç");

        if (buttonGoster) {
            RelativeLayout buttonLayout = (RelativeLayout) findViewById(R.id.buttonLayout);
            buttonLayout.setVisibility(View.VISIBLE);

            btnKaydet = (Button) findViewById(R.id.btnKaydet);
            btnVazgec = (Button) findViewById(R.id.btnVazgec);
            btnSil = (Button) findViewById(R.id.btnSil);
            btnSepet = (Button) findViewById(R.id.btnSepet);

            // The basket button cancels with no data; the other three finish with RESULT_OK and a
            // "button" code of 1, 2 or 3.
            View.OnClickListener onClickListener1 = view -> {

                if (view.getId() == R.id.btnSepet) {
                    setResult(RESULT_CANCELED, null);
                    finish();
                } else {
                    Intent returnIntent = new Intent();
                    if (view.getId() == R.id.btnKaydet) {
                        returnIntent.putExtra("button", BUTTON_KAYDET);
                    } else if (view.getId() == R.id.btnVazgec) {
                        returnIntent.putExtra("button", BUTTON_VAZGEC);
                    } else if (view.getId() == R.id.btnSil) {
                        returnIntent.putExtra("button", BUTTON_SIL);
                    }
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            };

            btnKaydet.setOnClickListener(onClickListener1);
            btnVazgec.setOnClickListener(onClickListener1);
            btnSil.setOnClickListener(onClickListener1);
            btnSepet.setOnClickListener(onClickListener1);
        }

        /**
         * Bool result: setResult(RESULT_OK, new Intent().putExtra("urun", urun))
         **/
        mResult = bundle.getBoolean(RESULT_FLAG, false);
        isFocus = bundle.getBoolean(FOCUS_FLAG, false);
        isBarcodeOpen = bundle.getBoolean(BARCODE_FLAG, false);

        // A list limit of zero means no opening list is loaded, so the screen starts in focus
        // mode.
        if (Kullanici.getListLimit() == 0) {
            isFocus = true;
        }

        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle("TÜM ÜRÜNLER");
        }
        if (!TextUtils.isEmpty(mTitle)) {
            mActionBar.setSubtitle(mTitle);
        }

        /**
         * Adapter ve RecyclerView kurulumlari
         */
        mUrunListAdapter = new UrunListAdapter(this);
        mUrunListAdapter.setOnClickListener(new UrunListAdapter.OnClickListener() {
            // Quick add: once the stock check passes, the product goes to the static listener with
            // quantity 1.0, no price and no anaFis.
            @Override
            public void onUrunEkle(Urun urun) {

                if (!urunKontrol(urun)) {
                    return;
                }

                onClickListener.onClick(urun, 1.0, null, null);
            }

            @Override
            public void onUrunAyrinti(Urun urun) {

                if (!urunKontrol(urun)) {
                    return;
                }

                if (mResult) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("urun", urun);
                    returnIntent.putExtra("urunNo", urun.getNo());

                    setResult(RESULT_OK, returnIntent);
                    finish();
                } else {
                    Intent intent = new Intent(UrunListeActivity.this, UrunAyrintiActivity.class);
                    intent.putExtra("ur_no", urun.getNo());
                    intent.putExtra(SUBTITLE, mTitle);
                    intent.putExtra(THEME, mTheme);
                    intent.putExtra("belgeId", mBelgeId);
                    intent.putExtra("urun", urun);
                    startActivity(intent);
                }
            }
        });


        // Starts with an empty list so that the loading row added in onPreExecute has a list to go
        // into.
        mUrunListAdapter.setList(new ArrayList<>());
        mUrunListAdapter.setTitle(mTitle);

        mRecyclerUrunList = (RecyclerView) findViewById(R.id.recylerUrunList);
        mLinearLayoutManager = new LinearLayoutManager(this);

        // A cache of 9999 keeps off-screen row views bound instead of rebinding them while
        // scrolling.
        mRecyclerUrunList.setItemViewCacheSize(9999);
        mRecyclerUrunList.setLayoutManager(mLinearLayoutManager);
        mRecyclerUrunList.setAdapter(mUrunListAdapter);
        mRecyclerUrunList.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));


        mProgressBar = findViewById(R.id.progressBar);
        mTxtUyari = findViewById(R.id.txtUyari);
        mSession = new Session(this);
        // An explicit "olcut" extra wins; otherwise the last saved search text is used, or an
        // empty string.
        mOlcut = bundle.getString("olcut", mSession.getString("urunOlcut", ""));


        /**
         * Açılış Listeleme
         */
        if (Kullanici.getListLimit() != 0) {
            LIMIT = Kullanici.getListLimit();
            Filter filter = new Filter();
            filter.setLimit(LIMIT);
            filter.setOlcut(mOlcut);
            filter.setExtraSql(mExtraSqlArray);
            filter.setPage(0);
            mSearchAsync = new UrunListAsync().setSearch(true);
            mSearchAsync.execute(filter);
        }

        mBarcodeLayout = (ZBarScannerView) findViewById(R.id.barcodeLayout);
        mBarcodeContainer = (RelativeLayout) findViewById(R.id.barcodeContainer);
        mBarcodeLayout.setDrawingCacheEnabled(false);


        mInstance = this;

        // barcodeInit toggles the scanner, so it opens here only if the container is GONE at this
        // point.
        if (isBarcodeOpen) {
            barcodeInit();
        }

        // Tapping the toolbar opens the group tree; its answer arrives in onActivityResult under
        // request 102.
        toolbar.setOnClickListener(view -> {
            Intent intent = new Intent(UrunListeActivity.this, UrunGrupTreeViewActivity.class);
            if (mActiveGrup != null) {
                intent.putExtra("grupId", mActiveGrup.getId());
            }
            startActivityForResult(intent, 102);
        });
        // Shake detection is registered after a one-second delay; a shake starts voice search.
        new Handler().postDelayed(() -> setOnShakeListener(UrunListeActivity.this::startVoiceSearch), 1000);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // mKameraDurduruldu skips the first resume, where barcodeInit has already started the
        // camera; later resumes restart the camera only if the scanner is visible, pairing with
        // stopCamera in onPause.
        if (mKameraDurduruldu && mBarcodeContainer.getVisibility() == View.VISIBLE) {
            mBarcodeLayout.startCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102:
                    // A missing grupId reads as 0; the title then falls back to all products
                    // whenever Grup.load returns null.
                    long grupId = data.getLongExtra("grupId", 0);
                    mActiveGrup = Grup.load(Grup.class, grupId);

                    if (mActiveGrup == null) {
                        mActionBar.setTitle("TÜM ÜRÜNLER");
                    } else {
                        mActionBar.setTitle(mActiveGrup.getAdi());
                    }

                    // For example, grupId 7 gives "ur_grup=7" and the array {mExtraSql, mHarfSql,
                    // "ur_grup=7"}, so any active letter filter still applies. This filter sets no
                    // olcut.
                    mGrupSql = grupId > 0 ? "ur_grup=" + grupId : null;
                    mExtraSqlArray = new String[]{mExtraSql, mHarfSql, mGrupSql};
                    Filter filter = new Filter();
                    filter.setLimit(LIMIT);
                    filter.setExtraSql(mExtraSqlArray);
                    filter.setPage(0);
                    mSearchAsync = new UrunListAsync().setSearch(true);
                    mSearchAsync.execute(filter);
                    break;
            }
        }
    }

    /**
     * Returns false only when stock blocking is on and the product has no stock; a warning alone
     * still returns true. mTitle must be non-null whenever a product whose type is not "HZ" is
     * checked.
     */
    private boolean urunKontrol(Urun urun) {

        // Products of type "HZ" and the "Servis Formu" and "Stok Sayım" documents skip every
        // check; purchase documents skip them on the next line.
        if (!urun.getTipi().equalsIgnoreCase("HZ") && !mTitle.equalsIgnoreCase("Servis Formu") && !mTitle.equalsIgnoreCase("Stok Sayım")) {

            if (!mTitle.equalsIgnoreCase("Alış Faturası") && !mTitle.equalsIgnoreCase("Alış Siparişi")) {
                if (Ayarlar.getBoolean(Ayarlar.STOK_SEVIYE_ENGELLE)) {
                    // Blocking takes precedence over warning. For example, with
                    // STOK_SEVIYE_ENGELLE on and a stock count of 0, "Satıştan İade" still passes,
                    // while other sale documents are refused with a notification.
                    if (urun.stokEnvanter().getAdet() <= 0 && !mTitle.equalsIgnoreCase("Satıştan İade")) {
                        Tools.bildirim(this, "Stokta olmayan ürünleri satamazsınız.", 1, 2);
                        return false;
                    }
                } else if (Ayarlar.getBoolean(Ayarlar.STOK_SEVIYE_UYAR)) {
                    if (urun.stokEnvanter().getAdet() <= 0) {
                        Tools.bildirim(this, urun.getAdi() + " stoklarda bulunmamaktadır.", 0, 2);
                    }
                }
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch ends by returning true, so the item counts as handled even when the id
        // matches no case.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_CANCELED, null);
                finish();
                break;
            // Closes the keyboard first so it does not cover the scanner, then toggles the
            // scanner.
            case R.id.action_barcode:
                Tools.klavyeKapat(this, mRecyclerUrunList, 100);

                barcodeInit();
                break;
            // Toggles "ua_barkod_pencere" (default true), which decides whether a single scanned
            // or spoken product opens the detail screen.
            case R.id.barcodeAyar:

                if (item.isChecked()) {
                    // Etkin
                    Kullanici.getPreferences().edit().putBoolean("ua_barkod_pencere", false).apply();
                    item.setChecked(false);
                } else {
                    // Kapali
                    Kullanici.getPreferences().edit().putBoolean("ua_barkod_pencere", true).apply();
                    item.setChecked(true);
                }
                break;
            case R.id.kdvdahil:
                // Writes the opposite of the current check state for this user ('H' when it was
                // checked, 'E' when it was not), then flips the check and reloads page 0.
                new Update(PersonelSecenekler.class)
                        .set("perscnk_urunlistekdv=" + (item.isChecked() ? "'H'" : "'E'"))
                        .where("perscnk_psno=" + Kullanici.getNo())
                        .execute();

                item.setChecked(!item.isChecked());

                Filter filter = new Filter();
                filter.setLimit(LIMIT);
                filter.setOlcut(mOlcut);
                filter.setExtraSql(mExtraSqlArray);
                filter.setPage(0);
                mSearchAsync = new UrunListAsync().setSearch(true);
                mSearchAsync.execute(filter);
                Kullanici.clear();
                break;
            // Toggles "ua_stok_durum" (default false) and reloads page 0 with the current
            // criterion and conditions.
            case R.id.stokdurum:
                if (item.isChecked()) {
                    // Etkin
                    Kullanici.getPreferences().edit().putBoolean("ua_stok_durum", false).apply();
                    item.setChecked(false);
                } else {
                    // Kapali
                    Kullanici.getPreferences().edit().putBoolean("ua_stok_durum", true).apply();
                    item.setChecked(true);
                }

                filter = new Filter();
                filter.setLimit(LIMIT);
                filter.setOlcut(mOlcut);
                filter.setExtraSql(mExtraSqlArray);
                filter.setPage(0);
                mSearchAsync = new UrunListAsync().setSearch(true);
                mSearchAsync.execute(filter);
                break;
        }
        return true;
    }

    private void barcodeInit() {
        if (mBarcodeContainer.getVisibility() == View.GONE) {
            mBarcodeContainer.setVisibility(View.VISIBLE);
            // resumeCameraPreview re-arms the scanner after each result so that the next code is
            // read; each code starts its own lookup task.
            mBarcodeLayout.setResultHandler(new ZBarScannerView.ResultHandler() {
                @Override
                public void handleResult(me.dm7.barcodescanner.zbar.Result result) {
                    new UrunBarcodeAsync().execute(result.getContents());
                    mBarcodeLayout.resumeCameraPreview(this);
                }
            });
            mBarcodeLayout.startCamera();
        } else {
            // A second call hides the scanner and stops the camera.
            mBarcodeContainer.setVisibility(View.GONE);
            mBarcodeLayout.stopCamera();
        }
    }

    /**
     * Returns the most recently created instance, or null before any onCreate.
     */
    public static UrunListeActivity getInstance() {
        if (mInstance != null) {
            return mInstance;
        }

        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.urun_list_menu, menu);

        // Items are fetched by position, so the order in urun_list_menu must keep the barcode
        // window, stock state and VAT items at indexes 1, 2 and 3.
        final MenuItem menuItemBarcode = menu.getItem(1);
        final MenuItem stokDurum = menu.getItem(2);
        final MenuItem kdvDahil = menu.getItem(3);

        menuItemBarcode.setChecked(Kullanici.getPreferences().getBoolean("ua_barkod_pencere", true));
        stokDurum.setChecked(Kullanici.getPreferences().getBoolean("ua_stok_durum", false));
        kdvDahil.setChecked(Kullanici.isUrunListKdvDahil());

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void aramaSifirla() {
        mSession.putString("urunOlcut", "");
        mSession.commit();

        if (Kullanici.getListLimit() > 0) {
            mSearchAsync = new UrunListAsync().setSearch(true);
            Filter filter = new Filter();
            filter.setLimit(LIMIT);
            filter.setExtraSql(mExtraSqlArray);
            filter.setPage(0);
            mSearchAsync.execute(filter);
        } else {
            mUrunListAdapter.clear();
        }
    }

    /**
     * Empty here, so a back press while the alphabet button is hidden does nothing.
     */
    @Override
    protected void fabHide() {

    }

    /**
     * Replaces any listener set before; being static, it outlives this activity.
     */
    public static void setOnClickListener(OnClickListener onClickListener) {
        UrunListeActivity.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * fiyat is non-null only for amount barcodes; every call in this class passes null for
         * anaFis.
         */
        void onClick(Urun urun, double miktar, Double fiyat, String anaFis);
    }

    /**
     * Listeyi bölümlere ayıran Asyn Task sınıfıdır
     */
    private class UrunListAsync extends AsyncTask<Filter, String, List<Urun>> {
        private boolean mIsNewPage = false;
        private boolean mIsSearch = false;
        private Filter mFilter;

        public UrunListAsync setNewPage(boolean newPage) {
            mIsNewPage = newPage;
            return this;
        }

        public UrunListAsync setSearch(boolean search) {
            mIsSearch = search;
            return this;
        }

        @Override
        protected void onPreExecute() {
            mTxtUyari.setVisibility(View.GONE);
            mUrunListAdapter.addItem(null);
            if (mIsSearch) {
                mProgressBar.setVisibility(View.VISIBLE);
                mRecyclerUrunList.setVisibility(View.GONE);
            }
        }

        @Override
        protected List<Urun> doInBackground(Filter... filters) {
            // The filter is kept so onPostExecute can tell a first page from a later one.
            mFilter = filters[0];

            return Urun.getList(filters[0]);
        }

        @Override
        protected void onPostExecute(List<Urun> list) {
            try {

                // Voice shortcut: when a spoken query matches exactly one product, that product is
                // used directly rather than listed.
                if (mVoiceText != null && list.size() == 1) {
                    Urun urun = Urun.get(list.get(0).getNo(), list.get(0).getKullbirim());
                    if (mVoiceText != null && mVoiceText.getUnit() != null) {
                        // When a unit was spoken, each birimPakets group that contains it is
                        // scanned, and any product unit whose name equals a member of that group
                        // becomes the product's unit; later matches overwrite earlier ones.
                        for (UrunBirim bir : urun.getUrunBirimList()) {

                            for (String[] s : birimPakets) {
                                if (Arrays.asList(s).contains(mVoiceText.getUnit())) {
                                    for (String u : s) {
                                        if (bir.getBirim().equalsIgnoreCase(u)) {
                                            urun.setBirim(bir);
                                            urun.setKullbirim(u);
                                        }
                                    }
                                }
                            }

                        }
                    }

                    // Resets the search and collapses the search view before routing, so the list
                    // goes back to its unfiltered state.
                    aramaSifirla();
                    mActionSearchMenuItem.collapseActionView();

                    if (!urunKontrol(urun)) {
                        return;
                    }

                    // Routing matches the barcode path: detail screen when the barcode-window
                    // setting is on outside result mode, return in result mode, otherwise the
                    // listener with the spoken quantity.
                    if (Kullanici.getPreferences().getBoolean("ua_barkod_pencere", true) && !mResult) {

                        Intent intent = new Intent(UrunListeActivity.this, UrunAyrintiActivity.class);

                        intent.putExtra("ur_no", urun.getNo());
                        intent.putExtra("urun", urun);
                        intent.putExtra(SUBTITLE, mTitle);
                        intent.putExtra("belgeId", mBelgeId);
                        startActivity(intent);

                    } else if (mResult) {
                        Intent intent = new Intent();

                        intent.putExtra("urun", urun);
                        intent.putExtra("urunNo", urun.getNo());
                        setResult(RESULT_OK, intent);

                        mVoiceText = null;

                        finish();
                    } else {
                        onClickListener.onClick(urun, mVoiceText.getQuantity(), null, null);
                        mVoiceText = null;
                    }
                    mVoiceText = null;
                    return;
                }

                // The empty-list warning appears only for an empty first page; an empty later page
                // just adds nothing.
                if (list.size() == 0 && mFilter.getPage() == 0) {
                    mTxtUyari.setVisibility(View.VISIBLE);
                }

                mUrunListAdapter.removeItem(mUrunListAdapter.getItemCount() - 1);

                if (!mIsNewPage) {
                    mUrunListAdapter.setList(list);
                } else {
                    mUrunListAdapter.appendList(list);
                }

                if (mIsSearch) {
                    mProgressBar.setVisibility(View.GONE);
                    mRecyclerUrunList.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            // onPostExecute does not run for a cancelled AsyncTask, so the loading row and
            // visibility are restored here.
            mUrunListAdapter.removeItem(mUrunListAdapter.getItemCount() - 1);

            if (mIsSearch) {
                mProgressBar.setVisibility(View.GONE);
                mRecyclerUrunList.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Builds the paging listener; onQueryTextSubmit installs a fresh instance so paging restarts
     * with the new criterion.
     */
    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager linearLayoutManager) {
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // More pages are requested only when at least LIMIT - 1 rows are present; with
                // LIMIT 20, a search that returned 12 rows never pages. Page tasks are not kept in
                // mSearchAsync, so alphabetClick does not cancel them.
                if (mUrunListAdapter.getItemCount() >= LIMIT - 1) {
                    Filter filter = new Filter();
                    filter.setLimit(LIMIT);
                    filter.setPage(page);
                    filter.setOlcut(mOlcut);
                    filter.setExtraSql(mExtraSqlArray);
                    new UrunListAsync().setNewPage(true).execute(filter);
                }
            }
        };

        return endlessScrollListener;
    }

    @Override
    public void onBackPressed() {
        if (!mAlphabet.isFabVisible()) {
            fabHide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void alphabetClick(String harf) {
        // Cancelling the running search keeps its late result from overwriting the letter result.
        if (mSearchAsync != null) {
            mSearchAsync.cancel(true);
        }

        isAbcSearch = true;
        // For example, the letter "K" gives ur_adi LIKE 'K%'. The array keeps the group condition,
        // and this filter sets no olcut.
        mHarfSql = "ur_adi LIKE '" + harf + "%'";

        mExtraSqlArray = new String[]{mExtraSql, mHarfSql, mGrupSql};
        Filter filter = new Filter();
        filter.setLimit(LIMIT);
        filter.setExtraSql(mExtraSqlArray);
        filter.setPage(0);
        mSearchAsync = new UrunListAsync().setSearch(true);
        mSearchAsync.execute(filter);
    }

    @Override
    protected void onQueryTextSubmit(String query) {
        // Input that is all digits and longer than 4 characters after barcodeFix is treated as a
        // barcode: "8690123" goes to barcode lookup, while "1234" and "abc" go to text search.
        String olcut = Tools.barcodeFix(query);

        if (TextUtils.isDigitsOnly(olcut) && olcut.length() > 4) {
            new UrunBarcodeAsync().execute(olcut);

            // Collapses the search view after a barcode so that the next scan or entry starts
            // clean.
            if (!mSearchView.isIconified()) {
                mSearchView.setIconified(true);
            }

            return;
        }

        Filter filter = new Filter();
        filter.setLimit(LIMIT);
        filter.setExtraSql(mExtraSqlArray);
        filter.setPage(0);

        mSearchAsync = new UrunListAsync().setSearch(true);
        // Text shorter than 3 characters runs no search and keeps the list's filter. Longer text is
        // saved and shown as the search hint.
        if (olcut.length() >= 3) {
            mOlcut = olcut;
            filter.setOlcut(mOlcut);
            mSearchAsync.execute(filter);
            mSession.putString("urunOlcut", mOlcut);
            mSession.commit();
            mSearchView.setQueryHint(mOlcut);
            mRecyclerUrunList.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
        }
    }

    @Override
    protected String getQueryHint() {
        return "Ürün Ara";
    }

    @Override
    protected void onVoiceResult(VoiceText voiceText) {

        Intent returnIntent = new Intent();

        if (voiceText.getText().equalsIgnoreCase("KAYDET")) {
            returnIntent.putExtra("button", BUTTON_KAYDET);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (voiceText.getText().equalsIgnoreCase("VAZGEÇ")) {
            returnIntent.putExtra("button", BUTTON_VAZGEC);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else if (voiceText.getText().equalsIgnoreCase("SİL")) {
            returnIntent.putExtra("button", BUTTON_SIL);
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            mSearchView.setQuery(voiceText.getText(), true);
        }
    }

    /**
     * Drops only the letter condition, keeping the caller and group conditions, and reloads only
     * when a letter search was active and the list limit is positive.
     */
    private void abcSifirla() {
        if (isAbcSearch) {
            isAbcSearch = false;
            if (Kullanici.getListLimit() > 0) {
                mExtraSqlArray = new String[]{mExtraSql, mGrupSql};
                Filter filter = new Filter();
                filter.setLimit(LIMIT);
                filter.setOlcut(mOlcut);
                filter.setExtraSql(mExtraSqlArray);
                filter.setPage(0);
                new UrunListAsync().setSearch(true).execute(filter);
            }
        }
    }


    /**
     * barcodeControl records whether Barcode.control accepted the raw code; it decides below
     * whether the parsed type's quantity and price are used.
     */
    private class UrunBarcodeAsync extends AsyncTask<String, String, Urun> {
        private boolean barcodeControl = false;
        private Barcode barcode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Urun doInBackground(String... params) {
            barcode = new Barcode();
            // The lookup uses barcode.getBarcode(), not the raw text, and a product counts as
            // found only when its number is positive.
            barcodeControl = barcode.control(params[0]);
            Filter f = new Filter();
            f.setOlcut(barcode.getBarcode());
            Urun urun = Urun.get(f);
            if (urun != null && urun.getNo() > 0) {
                return urun;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Urun urun) {
            if (urun == null) {
                Tools.playSound(UrunListeActivity.this, "error.mp3");
                Tools.bildirim(UrunListeActivity.this, "Barkod bulunamadı...", 0, 0);

                // When nothing is found, the code becomes the list criterion for a wider search;
                // it replaces mOlcut but is not saved to the session.
                mOlcut = barcode.getBarcode();
                Filter f = new Filter();
                f.setLimit(LIMIT);
                f.setExtraSql(mExtraSqlArray);
                f.setPage(0);
                f.setOlcut(mOlcut);

                mSearchAsync = new UrunListAsync().setSearch(true);
                mSearchAsync.execute(f);
                Toast.makeText(UrunListeActivity.this, "Muadilkod, Ürün Kodu, Ürün Adı alanlarına göre listelendi...", Toast.LENGTH_SHORT).show();
            } else {
                if (!urunKontrol(urun)) {
                    return;
                }

                // The detail screen opens only for default-type barcodes; weight, count and amount
                // barcodes skip it and go straight to the listener outside result mode.
                if (barcode.getType() == Barcode.Type.VARSAYILAN && Kullanici.getPreferences().getBoolean("ua_barkod_pencere", true) && !mResult) {
                    Intent intent = new Intent(UrunListeActivity.this, UrunAyrintiActivity.class);
                    intent.putExtra("ur_no", urun.getNo());
                    intent.putExtra("urun", urun);
                    intent.putExtra(SUBTITLE, mTitle);
                    intent.putExtra("belgeId", mBelgeId);
                    startActivity(intent);
                } else if (mResult) {
                    Intent intent = new Intent();

                    intent.putExtra("urun", urun);
                    intent.putExtra("urunNo", urun.getNo());
                    setResult(RESULT_OK, intent);

                    finish();
                } else {
                    // An accepted weight or count barcode passes its parsed quantity, and an
                    // amount barcode also passes its price; an accepted code of any other type
                    // adds nothing.
                    if (barcodeControl) {
                        if (barcode.getType() == Barcode.Type.GRAMAJ || barcode.getType() == Barcode.Type.ADET) {
                            onClickListener.onClick(urun, barcode.getMiktar(), null, null);
                        } else if (barcode.getType() == Barcode.Type.TUTAR) {
                            onClickListener.onClick(urun, barcode.getMiktar(), barcode.getFiyat(), null);
                        }
                    } else {
                        onClickListener.onClick(urun, barcode.getMiktar(), null, null);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // After shutdown the TextToSpeech engine cannot be used again, so it has to be created
        // anew before speaking.
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
        }
        super.onPause();
        // The camera is stopped on every pause, visible or not, and the flag tells onResume that a
        // restart is needed.
        mBarcodeLayout.stopCamera();
        mKameraDurduruldu = true;
    }


}
