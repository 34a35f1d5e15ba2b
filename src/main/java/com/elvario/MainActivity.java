/*
 * Runs the app's home screen: on launch it shows a splash screen and calls init one second later,
 * unless the "activity" extra equals "transfer", in which case init runs at once. init sends the
 * user to the login or transfer screens when the session lacks those flags. Otherwise it builds
 * the drawer menu, the search bar with its record list, the favourites strip, the chart pager and
 * the recent-movement list, gating each part with Kullanici permission checks. Record searches run
 * through CariListAsync, and movements load ten at a time through Retrofit with endless scrolling.
 * When module 765 is enabled, location tracking and a web-socket service are started, and
 * onActivityResult refreshes the favourites and charts after they are edited.
 */
package com.elvario;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.ActiveAndroid;
import com.google.android.material.navigation.NavigationView;
import com.elvario.arac.AracKMActivity;
import com.elvario.cari.CariDetayActivity;
import com.elvario.cari.CariZiyaretActivity;
import com.elvario.cari.model.CariHareket;
import com.elvario.cari.retrofit.CariApi;
import com.elvario.cari.tahsilat.CariTahsilatActivity;
import com.elvario.dashboard.fragments.SatisTahsilatFragment;
import com.elvario.dashboard.fragments.SiparisTahsilatFragment;
import com.elvario.dashboard.fragments.SubeSatislarFragment;
import com.elvario.dashboard.models.GrafikSecenek;
import com.elvario.databinding.ActivityMainBinding;
import com.elvario.doviz.Doviz;
import com.elvario.fatura.alis.AlisActivity;
import com.elvario.fatura.satis.SatisActivity;
import com.elvario.irsaliye.satis.IrsaliyeSatisActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.FavoriSecimActivity;
import com.elvario.menu.ModelMenu;
import com.elvario.menu.bottomsheet.BottomMenu;
import com.elvario.mesaj.MessageListActivity;
import com.elvario.models.Cari;
import com.elvario.online.servis.ServisActivity;
import com.elvario.preferences.PreferencesActivity;
import com.elvario.printer.SunmiPrinter;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.siparis.alis.SiparisAlisActivity;
import com.elvario.siparis.restoran.GarsonActivity;
import com.elvario.siparis.satis.SiparisSatisActivity;
import com.elvario.teklif.satis.TeklifSatisActivity;
import com.elvario.utils.Alphabet;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Filter;
import com.elvario.utils.ImageUtils;
import com.elvario.utils.SectionsPagerAdapter;
import com.elvario.utils.Tools;
import com.elvario.views.CariView;
import com.elvario.views.FavoriView;
import com.elvario.views.MainCariHareketView;
import com.elvario.views.WtSearchView;
import com.elvario.web.WebViewActivity;
import com.elvario.gps.TrackingService;
import com.elvario.websocket.WebSocketService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Implements the drawer's item listener, so every drawer tap, including submenu navigation and
 * back headers, is routed to onNavigationItemSelected.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Request code passed to requestPermissions in startTrackingService and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_LOCATION = 2;
    private ActivityMainBinding main;
    /**
     * Created with the activity, so it posts to the main thread; onCreate uses it to delay init by
     * 1000 ms while the splash screen is up.
     */
    private Handler mHandler = new Handler();
    private CustomRecycler<Cari, CariView> mCariAdapter;
    private CustomRecycler<ModelMenu, FavoriView> mFavoriAdapter;
    private CustomRecycler<CariHareket, MainCariHareketView> mCariHareketListAdapter;
    private RecyclerView mListView;
    /**
     * Starts as an empty string so the equalsIgnoreCase check in onCreate works even when no extra
     * is passed.
     */
    private String mGetActivity = "";
    private SectionsPagerAdapter mPageAdapter;
    private Alphabet mAlphabet;
    private ModelMenu mModelMenu;
    /**
     * Set at the end of onCreate, so getInstance returns null until the first onCreate finishes,
     * including while init runs synchronously on the "transfer" path.
     */
    private static MainActivity mInstance;
    /**
     * Last non-empty text entered in the search bar; onResume reuses it to reload the record list.
     */
    private String mQuery = "";
    private boolean isAbcSearch = false;
    /**
     * Shared by the movement RecyclerView and the EndlessScrollListener attached in
     * getCariHareket, which must watch the same manager to detect the end of the list.
     */
    private LinearLayoutManager mCariHareketLinearLayoutManager;

    public static MainActivity getInstance() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        main = DataBindingUtil.setContentView(this, R.layout.activity_main);
        main.setMainActivityNesnesi(this);

        // Shaking the device starts voice search in the search view instead of requiring a tap.
        setOnShakeListener(() -> main.wtSearchView.startVoiceSearch());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mGetActivity = extras.getString("activity", "");
        }

        // The splash is started first and init is posted 1000 ms later; init finishes the splash
        // through its static instance once setup reaches that point.
        if (!mGetActivity.equalsIgnoreCase("transfer")) {
            startActivity(new Intent(getApplicationContext(), SplashScreenActivity.class));
            mHandler.postDelayed(this::init, 1000);
        } else {
            init();
        }

        // getCallingActivity is non-null only when this activity was started for a result, so this
        // logs the caller's package only in that case.
        if (getCallingActivity() != null) {
            Log.d("getPackageName()", getCallingActivity().getPackageName());
        }
        mInstance = this;
    }

    private void init() {
        // These initializations come first because the session checks, menus and permission
        // lookups below read from them.
        ActiveAndroid.initialize(MainActivity.this);
        Kullanici.init(this);
        SunmiPrinter.init(this);

        main.wtSearchView.setBackgroundColor(getResources().getColor(R.color.grafik_bg));
        main.wtSearchView.setActivity(MainActivity.this);

        // Tapping a letter lists records whose name starts with it, bypassing the typed query and
        // allowing up to 1000 rows from page 0.
        mAlphabet = new Alphabet(this, new Alphabet.OnClickListener() {
            @Override
            public void onClick(String query) {
                isAbcSearch = true;
                // Escape quotes so the letter cannot break out of the SQL literal
                String harf = String.valueOf(query).replace("'", "''");
                // Example: tapping "A" produces the clause cr_adi LIKE 'A%', so every name
                // beginning with A matches; String.valueOf turns a null letter into the text
                // "null".
                Filter f = new Filter().setPage(0).setExtraSql("cr_adi LIKE '" + harf + "%'").setLimit(1000);
                new CariListAsync().execute(f);
            }

            @Override
            public void onStartTransform() {

            }

            @Override
            public void onEndTransform() {

            }

            @Override
            public void onClose() {

            }
        });
        // The letter button stays hidden until the search field gains focus.
        mAlphabet.getAbcButton().hide();

        // If the user is not logged in, control goes to the login screen and nothing below runs,
        // so mListView stays null, which onResume checks for.
        boolean login = Kullanici.getSession().getBoolean("login", false);
        if (!login) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
            return;
        }

        // A logged-in session without the transfer flag is sent to the transfer screen first, and
        // this activity closes the same way.
        boolean transfer = Kullanici.getSession().getBoolean("transfer", false);
        if (!transfer) {
            startActivity(new Intent(getApplicationContext(), TransferActivity.class));
            finish();
            return;
        }

        // No toolbar is passed, so the toggle only reacts to drawer movement; the drawer is opened
        // by the search view's left button.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, main.drawerLayout, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @SuppressLint("NewApi")
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                // Slide the main content along with the drawer
                main.mainLayout.setTranslationX(slideOffset * drawerView.getWidth());

                // Bringing the drawer to the front and requesting layout keeps it drawn above the
                // content that is being translated beside it.
                main.drawerLayout.bringChildToFront(drawerView);
                main.drawerLayout.requestLayout();

                // setStatusBarColor exists only from API 21, so older devices keep their default
                // status bar; the open drawer uses the lighter chart colour and the closed state
                // the dark one.
                if (Build.VERSION.SDK_INT >= 21) {
                    if (main.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(getResources().getColor(R.color.grafik_bg));
                    } else {
                        Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(getResources().getColor(R.color.grafik_bg_dark));
                    }
                }
            }


            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        main.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        main.navView.setNavigationItemSelectedListener(this);
        View headerView = main.navView.getHeaderView(0);
        TextView textVersion = headerView.findViewById(R.id.txtVersion);
        // Shows the app version from Tools in the drawer header.
        textVersion.setText(Tools.getVersion(MainActivity.this));

        // The drawer starts from the list for group levels 0,0,0,0, the same getList call
        // onNavigationItemSelected makes with a tapped item's groups.
        mModelMenu = new ModelMenu(this);
        List<ModelMenu> list = mModelMenu.getList(0, 0, 0, 0);
        mModelMenu.loadMenu(main.navView, list);

        main.wtSearchView.setLeftButtonListener(v -> main.drawerLayout.openDrawer(Gravity.LEFT));
        main.wtSearchView.setQueryListener(new WtSearchView.QueryListener() {
            @Override
            public void onEnter(String query) {
                // Permission 3 gates record search; a denied user gets a notice and the layouts
                // are left unchanged.
                if (Kullanici.yetkiKontrol(3, false)) {
                    if (!TextUtils.isEmpty(query)) {
                        mQuery = query;
                        // Only a non-empty query switches to the record list; an empty one reloads
                        // with a default Filter without changing which layout is shown.
                        mListView.setVisibility(View.VISIBLE);
                        Filter f = new Filter();
                        f.setOlcut(query);
                        new CariListAsync().execute(f);
                        main.mainLayout.setVisibility(View.GONE);
                        main.cariListLayout.setVisibility(View.VISIBLE);
                    } else {
                        new CariListAsync().execute(new Filter());
                    }
                } else {
                    Tools.bildirim(MainActivity.this, "Cari seçme yetkisi yok!", 0, 2);
                }
            }

            @Override
            public void onBack() {
                if (mAlphabet.isShow()) {
                    fabHide(true);
                } else {
                    main.mainLayout.setVisibility(View.VISIBLE);
                    main.cariListLayout.setVisibility(View.GONE);
                    mAlphabet.getAbcButton().hide();
                }
            }

            @Override
            public void onFocus(boolean hasFocus) {
                // Gaining focus swaps the dashboard for the record list and shows the letter
                // button, but only for users with permission 3.
                if (hasFocus) {
                    if (Kullanici.yetkiKontrol(3, false)) {
                        main.mainLayout.setVisibility(View.GONE);
                        main.cariListLayout.setVisibility(View.VISIBLE);
                        mAlphabet.getAbcButton().show();
                    } else {
                        Tools.bildirim(MainActivity.this, "Cari seçme yetkisi yok!", 0, 2);
                    }
                }
            }
        });

        // The right button opens a popup whose choices are matched by title text, so renaming an
        // item requires changing the matching branch below.
        main.wtSearchView.setRihtButtonListener(v -> {
            PopupMenu popup = new PopupMenu(MainActivity.this, v);

            popup.getMenu().add("Favori Ayarı").setIcon(R.drawable.btn_detay);
            popup.getMenu().add("Program Ayarları").setIcon(R.drawable.icon_ayar);
            popup.getMenu().add("Mesaj Kutusu").setIcon(R.drawable.icon_ayar);
            popup.getMenu().add("Araç KM").setIcon(R.drawable.icon_ayar);
            popup.getMenu().add("Kullanıcı Değiştir").setIcon(R.drawable.wt_search_view_clear_white);
            popup.setOnMenuItemClickListener(item -> {
                // Request code 1 brings the result back to onActivityResult, which reloads the
                // favourites and the chart pager.
                if(item.getTitle().toString().equalsIgnoreCase("Favori Ayarı")) {
                    Intent favSec = new Intent(MainActivity.this, FavoriSecimActivity.class);
                    startActivityForResult(favSec, 1);
                } else if(item.getTitle().toString().equalsIgnoreCase("Program Ayarları")) {
                    startActivity(new Intent(getApplicationContext(), PreferencesActivity.class));
                } else if(item.getTitle().toString().equalsIgnoreCase("Mesaj Kutusu")) {
                    startActivity(new Intent(getApplicationContext(), MessageListActivity.class));
                } else if(item.getTitle().toString().equalsIgnoreCase("Araç KM")) {
                    startActivity(new Intent(getApplicationContext(), AracKMActivity.class));
                }else {
                    logout();
                }
                return false;
            });
            popup.show();
        });

        // When the opening-screen setting is on, the service screen opens on top and the dashboard
        // permission setup below is skipped, so the movement adapter is never created.
        if (Kullanici.getAcilisEkrani()) {
            startActivity(new Intent(MainActivity.this, ServisActivity.class));
        } else {
            // Permission 1740 gates the dashboard; within it, 1741 decides whether the chart area
            // shows and 1742 whether the movement list is built.
            if (Kullanici.yetkiKontrol(1740, false)) {
                if (Kullanici.yetkiKontrol(1741, false))
                    main.chartLayout.setVisibility(View.VISIBLE);
                else
                    main.chartLayout.setVisibility(View.INVISIBLE);

                if(Kullanici.yetkiKontrol(1742, false)) {
                    cariHareketAdapterOlustur();
                    mCariHareketLinearLayoutManager = new LinearLayoutManager(this);
                    main.cariHareketRecycler.setAdapter(mCariHareketListAdapter);
                    // A cache of 9999 views keeps bound movement rows instead of recycling them
                    // while scrolling.
                    main.cariHareketRecycler.setItemViewCacheSize(9999);
                    main.cariHareketRecycler.setLayoutManager(mCariHareketLinearLayoutManager);
                    // Loads the first page; later pages are requested by the scroll listener
                    // attached when page 0 completes.
                    getCariHareket(0);
                } else {
                    main.cariHareketRecycler.setVisibility(View.GONE);
                    main.txtCariHareketError.setVisibility(View.GONE);
                    main.favoriLayout.setVisibility(View.GONE);
                }
            } else {
                main.chartLayout.setVisibility(View.INVISIBLE);
                main.favoriLayout.setVisibility(View.GONE);
            }
        }

        // The record adapter must exist before any search can run, because CariListAsync clears
        // and fills it.
        cariAdapterOlustur();
        mListView = findViewById(R.id.listView);

        // Closes the splash that onCreate opened; on the login or transfer redirects above, init
        // returns before this point.
        if (SplashScreenActivity.getInstance() != null) {
            SplashScreenActivity.getInstance().finish();
        }

        main.favoriList.setItemViewCacheSize(999);
        // Scrolling the favourites hides the letter button.
        main.favoriList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mAlphabet.getAbcButton().hide();
            }
        });
        main.favoriList.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false));
        mFavoriAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<ModelMenu, FavoriView>() {
            @Override
            public void onBindViewHolder(FavoriView holder, ModelMenu data, int position) {
                // mn_id 0 marks the "Favori Ekle" tile that favoriListFill appends last; tapping
                // it opens favourite selection with request code 1.
                if (data.mn_id == 0) {
                    holder.menuText.setText("Favori Ekle");
                    holder.menuIcon.setImageDrawable(getResources().getDrawable(R.drawable.btn_ekle));
                    holder.cardView.setOnClickListener(v -> {
                        Intent favSec = new Intent(MainActivity.this, FavoriSecimActivity.class);
                        startActivityForResult(favSec, 1);
                    });
                } else if (Kullanici.getModulIzin(data.modulizin) == 1 && Kullanici.getPersonelIzin(data.izin) == 1) {
                    holder.menuText.setText(data.menu_ad);

                    // The icon is looked up by its drawable name; getIdentifier returns 0 for an
                    // unknown name, so the view keeps its default icon in that case.
                    int id = getResources().getIdentifier(data.icon, "drawable", getPackageName());
                    if (id > 0) {
                        Bitmap bitmap = ImageUtils.convertDrawableToBitmap(getResources().getDrawable(id));
                        bitmap = ImageUtils.changeImageColor(bitmap, getResources().getColor(R.color.md_grey_700));
                        holder.menuIcon.setImageBitmap(bitmap);
                    }

                    holder.cardView.setOnClickListener(v -> {
                        try {
                            // The target screen is resolved by name under com.elvario. A name
                            // that does not resolve ends in the catch block, which asks the user
                            // to remove and re-add the favourite.
                            Intent intent = new Intent(getApplicationContext(), Class.forName("com.elvario." + data.function));
                            // An izahat value is passed along, and the "SATIŞTAN İADE" text also
                            // sets cariSec, the same rule the drawer handler applies.
                            if (!TextUtils.isEmpty(data.mn_izahat)) {
                                intent.putExtra("izahat", data.mn_izahat);
                                if (data.mn_izahat.equalsIgnoreCase("SATIŞTAN İADE")) {
                                    intent.putExtra("cariSec", true);
                                }
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(MainActivity.this, "Favori menu açılamadı. Lütfen bu favori menüsünü kaldırıp tekrar ekleyiniz.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_favori_list_view, parent, false);
                return new FavoriView(v);
            }
        });

        // The favourites are filled only after mFavoriAdapter exists, because favoriListFill
        // writes into it.
        favoriListFill();
        createSlider();

        // Module 765 enables both location tracking and the web socket; the socket service is
        // started only if a network is connected at this moment, and this method does not retry.
        if (Kullanici.getModulIzin(765) == 1) {
            startTrackingService();
            if (isNetworkConnected()) {
                Intent serviceIntent = new Intent(this, WebSocketService.class);
                serviceStart(serviceIntent);
            } else {
                Log.d("***", "İnternet bağlantısı yok");
            }
        }

        // Module 615 enables the home-screen shortcut, which is re-sent on every init that reaches
        // this point.
        if(Kullanici.getModulIzin(615) == 1) {
            createShortCut();
        }
    }

    public void ayarlar() {
        startActivity(new Intent(getApplicationContext(), PreferencesActivity.class));
    }

    public void ara() {
        // Without CALL_PHONE this only asks for it with request code 1; onRequestPermissionsResult
        // handles only the location code, so the call starts on a later tap after the grant.
        Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0850 000 00 00"));
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            startActivity(phoneIntent);
        }
    }

    /**
     * Reports whether any network is currently connected; a null ConnectivityManager raises the
     * caught NullPointerException and yields false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        try {
            return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        } catch (NullPointerException e) {
            Log.d("***", "hata:" + e);
            return false;
        }
    }

    /**
     * Rebuilds the chart pager from the saved chart choices, reusing the same adapter after
     * clearing it. Ids 1, 2 and 3 map to the three chart fragments, and other ids add nothing. Any
     * exception is printed and the pager is left as it was.
     */
    private void createSlider() {
        try {
            if (mPageAdapter == null) mPageAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
            else mPageAdapter.clear();
            List<GrafikSecenek> list = ModelMenu.Grafikler.list();
            if (list.size() > 0) {
                for (GrafikSecenek g : list) {
                    switch (g.getId()) {
                        case 1:
                            mPageAdapter.add(new SatisTahsilatFragment());
                            break;
                        case 2:
                            mPageAdapter.add(new SiparisTahsilatFragment());
                            break;
                        case 3:
                            mPageAdapter.add(new SubeSatislarFragment());
                            break;
                    }
                }


                // Page 0 is highlighted first; the listener moves the highlight as the user
                // swipes.
                main.container.setAdapter(mPageAdapter);
                addBottomDots(0);
                main.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        addBottomDots(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                // With no saved charts the pager is emptied and the dots row shows a "no chart
                // selected" message instead.
                mPageAdapter.clear();
                main.container.setAdapter(mPageAdapter);
                main.layoutDots.removeAllViews();
                TextView textView = new TextView(this);
                textView.setText(R.string.main_activitiy_herhangi_bir_grafik_secilmedi);
                main.layoutDots.addView(textView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws one bullet per pager page and darkens the current one. Example: 3 pages and
     * currentPage 1 give three grey bullets with the second drawn darker; currentPage must be
     * below the page count.
     */
    private void addBottomDots(int currentPage) {
        final int count = mPageAdapter.getCount();
        TextView[] dots = new TextView[count];

        main.layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;&nbsp;"));
            dots[i].setTextSize(45);
            dots[i].setTextColor(getResources().getColor(R.color.md_grey_400));
            main.layoutDots.addView(dots[i]);
        }

        // With zero pages there is nothing to highlight, which this guard covers.
        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.md_grey_800));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 carries a voice result and code 1 the favourite-selection result.
        switch (requestCode) {
            case 100:
                // -1 equals RESULT_OK; only the first recognised phrase is used, parsed by
                // SearchableActivity and then submitted as if typed, through the search view's
                // onEnter.
                if (resultCode == -1 && data != null) {
                    List<String> stringList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    SearchableActivity.VoiceText voiceText = SearchableActivity.parseVoiceText(stringList.get(0));
                    main.wtSearchView.getEditText().requestFocus();
                    main.wtSearchView.getEditText().setText(voiceText.getText());
                    main.wtSearchView.onEnter();
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    favoriListFill();
                    createSlider();
                }
                break;
        }
    }

    /**
     * Builds the favourites strip from the saved favourites, keeping only those allowed by both
     * module and personnel permission, then appends the add tile. Example: three saved favourites
     * with one not permitted give two tiles plus "Favori Ekle". Exceptions are printed and the
     * strip is left unchanged.
     */
    private void favoriListFill() {
        try {
            List<ModelMenu> ln = ModelMenu.Favoriler.list();
            List<ModelMenu> menu = new ArrayList<>();
            for (ModelMenu mn : ln) {
                if (Kullanici.getModulIzin(mn.modulizin) == 1 && Kullanici.getPersonelIzin(mn.izin) == 1) {
                    menu.add(mn);
                }
            }
            ModelMenu mn = new ModelMenu();
            mn.mn_id = 0;
            menu.add(mn);
            mFavoriAdapter.setDatas(menu);
            main.favoriList.setAdapter(mFavoriAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        Intent intent = null;
        // Each drawer item id maps to its ModelMenu in menuHash, filled by loadMenu.
        ModelMenu menu = mModelMenu.menuHash.get(id);

        // Menu 3050000 launches a separate app by action and package, passing the session token;
        // if that fails it opens the store listing through the market scheme, then through the web
        // page when no store app is present.
        if (menu.mn_id == 3050000) {

            try {
                Intent launchIntent = new Intent("com.elvario.webpos.MAIN_ACTIVITY");
                launchIntent.setPackage("com.elvario.webpos");
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.putExtra("token", Kullanici.getToken());
                startActivity(launchIntent);
            } catch (Exception e) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.elvario.webpos")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.elvario.webpos")));
                }
            }
            return true;
        }

        // A main item opens a submenu: the list for its group levels is loaded, and the tapped
        // item is turned into a "back" header at the top. Its deepest non-zero group level is
        // cleared and the header is stored under the same id. Example: groups 4,2,0,0 load
        // getList(4,2,0,0) and the header becomes 4,0,0,0, so tapping it loads getList(4,0,0,0);
        // that header becomes 0,0,0,0 and leads back to the root list. The fourth level is always
        // passed as 0.
        if (menu.main) {
            List<ModelMenu> list = mModelMenu.getList(menu.gr1, menu.gr2, menu.gr3, 0);

            if (menu.gr1 > 0 && menu.gr2 == 0 && menu.gr3 == 0 && menu.gr4 == 0) {
                menu.menu_ad = menu.getBaslik();
                menu.gr1 = 0;
                menu.gr2 = 0;
                menu.gr3 = 0;
                menu.gr4 = 0;
                menu.back = true;
                mModelMenu.menuHash.put(id, menu);
                list.add(0, menu);
            } else if (menu.gr1 > 0 && menu.gr2 > 0 && menu.gr3 == 0 && menu.gr4 == 0) {
                menu.menu_ad = menu.getBaslik();
                menu.gr2 = 0;
                menu.gr3 = 0;
                menu.gr4 = 0;
                menu.back = true;
                mModelMenu.menuHash.put(id, menu);
                list.add(0, menu);
            } else if (menu.gr1 > 0 && menu.gr2 > 0 && menu.gr3 > 0 && menu.gr4 == 0) {
                menu.menu_ad = menu.getBaslik();
                menu.gr3 = 0;
                menu.gr4 = 0;
                menu.back = true;
                mModelMenu.menuHash.put(id, menu);
                list.add(0, menu);
            } else if (menu.gr1 > 0 && menu.gr2 > 0 && menu.gr3 > 0 && menu.gr4 > 0) {
                menu.menu_ad = menu.getBaslik();
                menu.gr4 = 0;
                menu.back = true;
                mModelMenu.menuHash.put(id, menu);
                list.add(0, menu);
            }

            mModelMenu.loadMenu(main.navView, list);
        } else {
            // Item 2 is handled by doing nothing. Every other leaf opens the screen named by its
            // function under com.elvario.
            switch (id) {
                case 2:
                    break;
                default:
                    try {
                        // A leaf opens the activity named by its function under the package; dr is
                        // added only when positive.
                        intent = new Intent(getApplicationContext(), Class.forName("com.elvario." + menu.function));
                        if (menu.mn_dr > 0)
                            intent.putExtra("dr", menu.mn_dr);
                        if (!TextUtils.isEmpty(menu.mn_izahat)) {
                            intent.putExtra("izahat", menu.mn_izahat);
                            if (menu.mn_izahat.equalsIgnoreCase("SATIŞTAN İADE")) {
                                intent.putExtra("cariSec", true);
                            }
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        return true;
                    }
                    startActivity(intent);
                    main.drawerLayout.closeDrawer(GravityCompat.START);
                    break;
            }
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Outside the search field, back first closes an open drawer and otherwise asks before
        // closing the app.
        if (!main.wtSearchView.isFocus()) {
            if (main.drawerLayout.isDrawerOpen(GravityCompat.START))
                main.drawerLayout.closeDrawer(GravityCompat.START);
            else {
                new AlertDialog.Builder(this).setTitle("Uyarı").setMessage("Program kapatılsın mı?")
                        .setPositiveButton("Kapat", (dialog, id) -> finish())
                        .setNegativeButton("Vazgeç", null)
                        .create().show();
            }
        } else {
            // Inside the search field, back either handles the letter panel or closes the search
            // view, depending on whether the letter button is visible.
            if (!mAlphabet.isFabVisible())
                fabHide(false);
            else
                main.wtSearchView.close();
        }
    }

    /**
     * Creates the adapter for search results. Each row shows name, code, an optional branch in red
     * and the balance, and a tap opens a bottom sheet of record actions trimmed by permissions.
     */
    private void cariAdapterOlustur() {
        mCariAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Cari, CariView>() {
            @Override
            public void onBindViewHolder(CariView holder, Cari data, int position) {
                holder.textCariAdi.setText(data.getAdi());
                holder.textCariKodu.setText(data.getKod());
                if (!TextUtils.isEmpty(data.getCariSubeAdi())) {
                    String subeAdi = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", data.getCariSubeAdi());
                    holder.textCariAdi.append(Html.fromHtml(subeAdi));
                }

                // The balance sign picks the suffix: -150 shows "(150 B)" in red, 150 shows "(150
                // A)" in blue, and 0 shows plain "(0)"; the absolute value is always formatted by
                // Tools.decimalFormat.
                if (data.getBakiye() < 0) {
                    String bakiye = String.format("<font color=#F44336>&nbsp;(%s B)</font>", Tools.decimalFormat(Math.abs(data.getBakiye()), null));
                    holder.textCariAdi.append(Html.fromHtml(bakiye));
                } else if (data.getBakiye() > 0) {
                    String bakiye = String.format("<font color=#0277BD>&nbsp;(%s A)</font>", Tools.decimalFormat(Math.abs(data.getBakiye()), null));
                    holder.textCariAdi.append(Html.fromHtml(bakiye));
                } else {
                    String bakiye = String.format("&nbsp;(%s)", Tools.decimalFormat(Math.abs(data.getBakiye()), null));
                    holder.textCariAdi.append(Html.fromHtml(bakiye));
                }

                View.OnClickListener onClickListener = v -> {
                    BottomMenu bm = new BottomMenu(MainActivity.this, R.menu.bottomsheet_cari_mainactivity);

                    // Each action is removed when its module or personnel permission is 0; the
                    // order actions need both the 54/49 pair and their own pair.
                    if (Kullanici.getPersonelIzin(5) == 0)
                        bm.itemDelete(R.id.tahsilat);
                    if ((Kullanici.getModulIzin(54) == 0 || Kullanici.getPersonelIzin(49) == 0)   // Alış Siparişi
                            || (Kullanici.getModulIzin(55) == 0 || Kullanici.getPersonelIzin(50) == 0))
                        bm.itemDelete(R.id.alisSiparis);
                    if ((Kullanici.getModulIzin(54) == 0 || Kullanici.getPersonelIzin(49) == 0)   //Satış Siparişi
                            || (Kullanici.getModulIzin(56) == 0 || Kullanici.getPersonelIzin(51) == 0))
                        bm.itemDelete(R.id.satisSiparis);
                    if (Kullanici.getModulIzin(45) == 0 || Kullanici.getPersonelIzin(43) == 0)   // Satış İrsaliyesi
                        bm.itemDelete(R.id.satisIrsaliye);
                    if (Kullanici.getModulIzin(30) == 0 || Kullanici.getPersonelIzin(30) == 0)   // Satış Fatura
                        bm.itemDelete(R.id.satisFatura);
                    if (Kullanici.getModulIzin(60) == 0 || Kullanici.getPersonelIzin(52) == 0)   // Satış Teklifi
                        bm.itemDelete(R.id.satisTeklifi);
                    if (Kullanici.getModulIzin(33) == 0 || Kullanici.getPersonelIzin(33) == 0)   // Satıştan iade
                        bm.itemDelete(R.id.satistanIade);
                    if (Kullanici.getModulIzin(29) == 0 || Kullanici.getPersonelIzin(29) == 0)   // Alış Fatura
                        bm.itemDelete(R.id.alisFatura);
                    bm.setOnBottomMenuItemListener(item -> {
                        Intent intent = null;
                        // Payment out does not open an activity class; it opens the web view with
                        // a script call carrying the record number and branch.
                        if (item.getItemId() == R.id.tediye) {
                            intent = new Intent(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("function", "CariTahsilatTediye(undefined,'Tediye','no', {'crno':" + data.getNo() + ", 'crsube':" + data.getCariSubeNo() + "});");
                            MainActivity.this.startActivity(intent);
                            return;
                        }
                        Class<?> _class = null;

                        switch (item.getItemId()) {
                            case R.id.caridetay:
                                _class = CariDetayActivity.class;
                                break;
                            case R.id.tahsilat:
                                _class = CariTahsilatActivity.class;
                                break;
                            case R.id.alisSiparis:
                                _class = SiparisAlisActivity.class;
                                break;
                            case R.id.alisFatura:
                                _class = AlisActivity.class;
                                break;
                            case R.id.satisSiparis:
                                _class = SiparisSatisActivity.class;
                                break;
                            case R.id.satisIrsaliye:
                                _class = IrsaliyeSatisActivity.class;
                                break;
                            case R.id.satisFatura:
                                _class = SatisActivity.class;
                                break;
                            case R.id.satisTeklifi:
                                _class = TeklifSatisActivity.class;
                                break;
                            // Return from sale reuses the purchase invoice screen and tells it
                            // apart through the izahat extra added below.
                            case R.id.satistanIade:
                                _class = AlisActivity.class;
                                break;
                            case R.id.ziyaret:
                                _class = CariZiyaretActivity.class;
                                break;
                        }

                        // Every action screen receives the record number, branch number and the
                        // record object itself.
                        intent = new Intent(MainActivity.this, _class);
                        intent.putExtra("cariNo", data.getNo());
                        intent.putExtra("cariSube", data.getCariSubeNo());
                        intent.putExtra("cari", data);
                        if (item.getItemId() == R.id.satistanIade) {
                            intent.putExtra("izahat", "SATIŞTAN İADE");
                        }
                        MainActivity.this.startActivity(intent);
                    });
                    bm.show();
                };

                holder.btnMore.setOnClickListener(onClickListener);
                holder.cardViewCari.setOnClickListener(onClickListener);

                // CariListAsync tags a lone search result with "bottomsheet", so a single match
                // opens its action sheet as soon as the row is bound, and again on any rebind.
                if (data.getVar3() != null && data.getVar3().equalsIgnoreCase("bottomsheet")) {
                    onClickListener.onClick(holder.btnMore);
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(CariView.LAYOUT, parent, false);
                return new CariView(v);
            }
        });
    }

    /**
     * Creates the adapter for the recent-movement list on the dashboard.
     */
    private void cariHareketAdapterOlustur() {
        mCariHareketListAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<CariHareket, MainCariHareketView>() {
            @Override
            public void onBindViewHolder(MainCariHareketView holder, CariHareket data, int position) {
                String cariAdi = "";
                // Names of 30 characters or more are cut to their first 30; a 45-character name
                // shows only characters 0 to 29.
                if (data.getCariAdi().length() < 30) {
                    cariAdi = data.getCariAdi();
                } else {
                    cariAdi = data.getCariAdi().substring(0, 30);
                }
                holder.txtCariAdi.setText(cariAdi);
                holder.txtIzahat.setText(data.getIzahat());
                holder.txtTarih.setText(data.getTarih());

                // The amount is shown in bold, followed by the currency symbol that Doviz derives
                // from the currency code.
                String simge = Doviz.kurSimge(data.getParaBirimi());
                holder.txtTutar.setText(Html.fromHtml("<b>" + data.getTutar() + "</b>" + simge));

                // Both fonts are loaded from assets on every bind.
                Typeface robot = Typeface.createFromAsset(getAssets(), "fonts/Neris-Light.otf");
                Typeface robotMedium = Typeface.createFromAsset(getAssets(), "fonts/Neris-SemiBold.otf");

                holder.txtTutar.setTypeface(robotMedium);
                holder.txtTarih.setTypeface(robot);
                holder.txtCariAdi.setTypeface(robot);
                holder.txtIzahat.setTypeface(robot);

                // Type "G" colours the amount green; every other type, including an empty one,
                // colours it purple.
                if (data.getTur().equalsIgnoreCase("G"))
                    holder.txtTutar.setTextColor(getResources().getColor(R.color.grafik_yesil));
                else
                    holder.txtTutar.setTextColor(getResources().getColor(R.color.grafik_mor));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cari_hareket_liste_main, parent, false);
                return new MainCariHareketView(v);
            }
        });

    }

    /**
     * Fetches one page of ten movements. Page 0 replaces the list and attaches the endless-scroll
     * listener, and later pages are appended.
     */
    private void getCariHareket(int sayfa) {
        CariApi api = RetrofitAPI.create(CariApi.class, getBaseContext());
        RetrofitAPI<List<CariHareket>> retrofitAPI = new RetrofitAPI<>(api.hareketListeTumu(new CariHareket.Filter().setSayfa(sayfa).setLimit(10)), new RetrofitAPI.OnCallListener<List<CariHareket>>() {
            @Override
            public void onStart() {
                main.txtCariHareketError.setVisibility(View.GONE);
                if (sayfa == 0)
                    mCariHareketListAdapter.clear();
                // A null entry is appended as the loading row; onComplete and onError both remove
                // the last item, which assumes that row is still last.
                mCariHareketListAdapter.add(null);
            }

            @Override
            public void onComplete(List<CariHareket> result) {
                mCariHareketListAdapter.remove((mCariHareketListAdapter.getItemCount() - 1));
                // A null result leaves the list as it was, with only the loading row removed.
                if (result != null) {
                    if (sayfa == 0) {
                        mCariHareketListAdapter.setDatas(result);
                        main.cariHareketRecycler.addOnScrollListener(endlesScrollerCreate(mCariHareketLinearLayoutManager));
                    } else {
                        mCariHareketListAdapter.addAll(result);
                    }
                }
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                mCariHareketListAdapter.remove((mCariHareketListAdapter.getItemCount() - 1));

                // The error text appears only when nothing has been loaded, so a failed later page
                // keeps the rows already shown.
                if (mCariHareketListAdapter.getDatas().size() == 0)
                    main.txtCariHareketError.setVisibility(View.VISIBLE);
            }
        });

        retrofitAPI.call();

    }

    /**
     * Runtime permissions exist only from API 23, so on API 22 and below every permission counts
     * as granted.
     */
    @TargetApi(23)
    private boolean hasPermission(String p) {
        if (Build.VERSION.SDK_INT <= 22)
            return true;
        return (checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Any denied location permission stops here; tracking starts only when all were
            // granted and module 765 is still enabled.
            case PERMISSIONS_REQUEST_LOCATION:
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_DENIED) {
                        return;
                    }
                }
                if (Kullanici.getModulIzin(765) == 1)
                    serviceStart(new Intent(this, TrackingService.class));
                break;
        }
    }

    /**
     * Collects the missing location permissions and requests them together; when none are missing,
     * or below API 23 where hasPermission always returns true, the tracking service starts
     * directly.
     */
    private void startTrackingService() {
        final Set<String> permissions = new HashSet<>();

        if (!hasPermission(ACCESS_FINE_LOCATION))
            permissions.add(ACCESS_FINE_LOCATION);

        if (!hasPermission(ACCESS_COARSE_LOCATION))
            permissions.add(ACCESS_COARSE_LOCATION);

        if (!permissions.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_LOCATION);
        else
            serviceStart(new Intent(this, TrackingService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // mListView is null until init reaches its assignment, for example after a login redirect.
        // When the record list is visible, it is reloaded from page 0 with the last query, limited
        // to 250 rows.
        if (mListView != null) {
            if (mListView.getVisibility() == View.VISIBLE) {
                Filter f = new Filter().setPage(0).setOlcut(mQuery).setLimit(250);
                new CariListAsync().execute(f);
            }
        }
    }

    /**
     * Loads records for a Filter off the main thread and puts them into the search-result list.
     */
    private class CariListAsync extends AsyncTask<Filter, String, List<Cari>> {
        @Override
        protected void onPreExecute() {
            // The list is cleared and a null loading row is added before the query starts.
            mCariAdapter.clear();
            mCariAdapter.add(null);
        }

        @Override
        protected void onPostExecute(List<Cari> items) {
            // Removes the loading row added in onPreExecute; a null result leaves the list empty.
            if (mCariAdapter.getItemCount() > 0)
                mCariAdapter.remove(mCariAdapter.getItemCount() - 1);
            if (items != null) {
                // Exactly one match is marked so that binding it opens its action sheet at once.
                if (items.size() == 1) {
                    items.get(0).setVar3("bottomsheet");
                }
                mCariAdapter.setDatas(items);
                // The adapter and a new layout manager are set again on every load.
                mListView.setAdapter(mCariAdapter);
                mListView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            }
        }

        @Override
        protected List<Cari> doInBackground(Filter... fi) {
            // Only the first Filter passed to execute is used.
            return Cari.list(fi[0]);
        }
    }


    private void fabHide(boolean fab) {
    }

    /**
     * Asks the launcher, through the legacy install-shortcut broadcast, to add a home-screen icon
     * that opens the waiter screen with the shortcut extra set.
     */
    private void createShortCut() {

        Intent shortcutIntent = new Intent(getApplicationContext(), GarsonActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shortcutIntent.putExtra("shortcut", true); // Kısa yoldan açıldığını gösteren extra
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        Intent addIntent = new Intent();
        addIntent.putExtra("duplicate", false); // Çok katlı olmasını engelle
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Garson Uygulaması");
        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.mipmap.ic_launcher);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getApplicationContext().sendBroadcast(addIntent);

    }

    /**
     * Creates the scroll listener that asks for the next movement page near the end of the list.
     */
    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager linearLayoutManager) {
        return new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // With pages of ten rows, a first page shorter than nine means the list is
                // complete, so no further request is made; for example, 7 rows stop paging.
                if (mCariHareketListAdapter.getItemCount() >= 9) {
                    getCariHareket(page);
                }
            }
        };
    }

    private void stopTrackingService() {
    }

    /**
     * Shows the exit dialog: "Çıkış" only closes this activity and keeps the session, while
     * "Kullanıcı Değiştir" resets the session and returns to login.
     */
    public void logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Çıkış");
        builder.setMessage("Çıkış yapabilir yada farklı bir kullanıcıyla giriş yapabilirsiniz. Kullanıcı değiştirirseniz giriş ekranına yönelndirileceksiniz! Kullanıcı değiştirmek istiyor musunuz?.");
        builder.setNeutralButton("Kullanıcı Değiştir", (dialog, which) -> {
            // The four login-related values are read before the clear so they can be written back,
            // keeping the stored customer and user names prefilled on the login screen.
            String cn = Kullanici.getSession().getString("customerNumber", "");
            String un = Kullanici.getSession().getString("userName", "");
            String _cn = Kullanici.getSession().getString("rememberCustomerNumber", "");
            String _un = Kullanici.getSession().getString("rememberUserName", "");

            // The clear is committed before the values are restored, and a second commit saves
            // those values.
            Kullanici.getSession().clear();
            Kullanici.getSession().commit();

            Kullanici.getSession().putString("customerNumber", cn);
            Kullanici.getSession().putString("userName", un);
            Kullanici.getSession().putString("rememberCustomerNumber", _cn);
            Kullanici.getSession().putString("rememberUserName", _un);
            Kullanici.getSession().commit();

            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        });
        builder.setPositiveButton("Çıkış", (dialog, which) -> finish());

        builder.create().show();

    }

}
