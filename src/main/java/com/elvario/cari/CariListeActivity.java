/*
 * Shows a paged, searchable list of cari records read through Cari.list on a background task, and
 * either hands the tapped cari back to the caller or opens a bottom sheet of follow-up screens for
 * it. Each load goes through CariListAsync with a Filter built from the type clause mTurSql, the
 * search text mOlcut and the page size LIMIT. Page 0 replaces the list, and later pages requested
 * by the endless scroll listener are appended. The type spinner, the alphabet bar, the search box,
 * voice search, onResume and aramaSifirla all start such loads. When the intent carries a
 * subtitle, a tap returns the cari through the static onClickListener or a RESULT_OK intent;
 * without one, taps open the bottom sheet.
 */
package com.elvario.cari;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.SearchableActivity;
import com.elvario.cari.tahsilat.CariTahsilatActivity;
import com.elvario.databinding.ActivityCariListeBinding;
import com.elvario.fatura.alis.AlisActivity;
import com.elvario.fatura.satis.SatisActivity;
import com.elvario.irsaliye.satis.IrsaliyeSatisActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.bottomsheet.BottomMenu;
import com.elvario.models.Cari;
import com.elvario.models.TabloGorunum;
import com.elvario.siparis.alis.SiparisAlisActivity;
import com.elvario.siparis.satis.SiparisSatisActivity;
import com.elvario.teklif.satis.TeklifSatisActivity;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;
import com.elvario.views.CariView;
import com.elvario.web.WebViewActivity;

import java.util.List;

public class CariListeActivity extends SearchableActivity {
    private CustomRecycler<Cari, CariView> mListAdapter;
    private TabloGorunum mTabloGorunum;
    private String mSubTitle;
    /**
     * Page size for every Filter. It starts at 20 and onResume overwrites it with the user's list
     * limit when that is non-zero; being static, the value carries over to later instances of this
     * activity.
     */
    private static int LIMIT = 20;
    public static String SUBTITLE = "carilistsubtitle";
    public static String THEME = "theme";
    private boolean isAbcSearch = false;

    private CariListAsync mSearchAsync;
    private ActivityCariListeBinding cariListe;
    /**
     * SQL condition added to every query. "1" is always true, so no type filter applies; spinner
     * positions 1 to 3 swap in a cr_turu match, and alphabetClick ANDs it onto the name condition.
     */
    private String mTurSql = "1";

    public interface OnClickListener {
        void onClick(Cari cari);
    }

    /**
     * When set, a selected cari goes to this listener instead of being returned as the activity
     * result. Being static, it stays set until setOnClickListener replaces it.
     */
    public static OnClickListener onClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The theme is applied before setContentView inflates the layout, so the theme passed
            // in the extras takes effect; BlueTheme is used when the extras lack the key.
            this.setTheme(bundle.getInt(THEME, R.style.BlueTheme_NoActionBar));
            mSubTitle = bundle.getString(SUBTITLE, "");
        }

        cariListe = DataBindingUtil.setContentView(this, R.layout.activity_cari_liste);
        super.onCreate(savedInstanceState);

        setSupportActionBar(cariListe.toolbar);
        cariListe.toolbar.setTitle("Cari Seç");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
        }

        // A list limit of 0 means no automatic loading: onResume and aramaSifirla then skip their
        // reloads, so the list stays empty until a search is submitted.
        if (Kullanici.getListLimit() == 0) isFocus = true;

        // Restores the last submitted search text, so the first reload in onResume uses it.
        mOlcut = Kullanici.getSession().getString("cariOlcut", "");

        adapterOlustur();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        cariListe.spinnerCariTur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first call comes from the initial layout; only react to user selections.
                if (cariListe.spinnerCariTur.getTag() != null) {
                    // Maps the spinner position to a type clause; for example, position 2 gives
                    // "cr_turu = 'A'". Other positions keep the previous clause.
                    switch (position) {
                        case 0:
                            mTurSql = "1";
                            break;
                        case 1:
                            mTurSql = "cr_turu = 'S'";
                            break;
                        case 2:
                            mTurSql = "cr_turu = 'A'";
                            break;
                        case 3:
                            mTurSql = "cr_turu = 'P'";
                            break;
                    }
                    // Page 0 makes onPostExecute replace the list. This filter sets no search
                    // text, so a type change lists all names of that type.
                    Filter filter = new Filter()
                            .setPage(0)
                            .setExtraSql(mTurSql)
                            .setLimit(LIMIT);
                    new CariListAsync().execute(filter);
                }
                // The tag is set after the check, so the first call only arms the listener and
                // does not trigger a load.
                cariListe.spinnerCariTur.setTag(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        cariListe.recylerCariList.setAdapter(mListAdapter);
        cariListe.recylerCariList.setLayoutManager(layoutManager);
        // The scroll listener asks for further pages, which CariListAsync appends to the current
        // rows.
        cariListe.recylerCariList.addOnScrollListener(endlesScrollerCreate(layoutManager));

        // Holds the column names hidden for the cari list; onBindViewHolder checks it for "cr_kod"
        // and "bakiye", and a missing row (null) shows both.
        mTabloGorunum = new Select().from(TabloGorunum.class).where("tg_tablo = 'cariListe'").executeSingle();

        Handler handler = new Handler();
        // The shake-to-voice-search listener is registered only after a one-second delay.
        handler.postDelayed(() -> setOnShakeListener(this::startVoiceSearch), 1000);
    }

    @Override
    protected void alphabetClick(String harf) {
        isAbcSearch = true;
        Filter filter = new Filter()
                .setPage(0)
                .setExtraSql("cr_adi LIKE '" + harf + "%' AND " + mTurSql)
                .setLimit(LIMIT);
        new CariListAsync().execute(filter);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        /* CHECK LIST LIMIT */
        if (Kullanici.getListLimit() != 0) {
            LIMIT = Kullanici.getListLimit();

            Filter filter = new Filter();
            filter.setLimit(LIMIT);
            filter.setOlcut(mOlcut);
            filter.setExtraSql(mTurSql);
            filter.setPage(0);
            // The task is kept in mSearchAsync so that a new query submission can cancel it.
            mSearchAsync = new CariListAsync();
            mSearchAsync.execute(filter);
        }
    }

    private void adapterOlustur() {
        mListAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Cari, CariView>() {
            // Left empty: paging is driven by the endless scroll listener instead.
            @Override
            public void onPageChange(int page, int limit) {

            }

            @Override
            public void onBindViewHolder(CariView adapter, Cari data, int position) {
                // setText replaces the whole name first, so suffixes appended below never pile up
                // when a view holder is recycled.
                adapter.textCariAdi.setText(data.getAdi());
                adapter.textCariKodu.setText(data.getKod());

                if (mTabloGorunum != null && mTabloGorunum.getGizliler().contains("cr_kod")) {
                    adapter.textCariKodu.setVisibility(View.GONE);
                } else {
                    adapter.textCariKodu.setVisibility(View.VISIBLE);
                }

                // A non-empty branch name is appended in bold red, in parentheses.
                if (!TextUtils.isEmpty(data.getCariSubeAdi())) {
                    String format = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", data.getCariSubeAdi());
                    adapter.textCariAdi.append(Html.fromHtml(format));
                }

                // The balance is shown unless it is hidden. A negative balance shows in red with
                // B, a positive one in blue with A, and zero plain. Math.abs means -150 and 150
                // show the same formatted number and differ only in letter and colour.
                if (mTabloGorunum == null || !mTabloGorunum.getGizliler().contains("bakiye")) {
                    if (data.getBakiye() < 0) {
                        String format = String.format("<font color=#F44336>&nbsp;(%s B)</font>", Tools.decimalFormat(Math.abs(data.getBakiye()), null));
                        adapter.textCariAdi.append(Html.fromHtml(format));
                    } else if (data.getBakiye() > 0) {
                        String format = String.format("<font color=#0277BD>&nbsp;(%s A)</font>", Tools.decimalFormat(Math.abs(data.getBakiye()), null));
                        adapter.textCariAdi.append(Html.fromHtml(format));
                    } else {
                        String format = String.format("&nbsp;(%s)", Tools.decimalFormat(Math.abs(data.getBakiye()), null));
                        adapter.textCariAdi.append(Html.fromHtml(format));
                    }
                }

                /* SELECTED CARI LISTENER */
                adapter.cardViewCari.setOnClickListener(v -> {
                    // Without a subtitle the screen is in browse mode, and a tap opens the action
                    // sheet instead of selecting the cari.
                    if (TextUtils.isEmpty(mSubTitle)) {
                        cariBottomSheet(data, position);
                        return;
                    }

                    // The cari's istihbarat note is shown as a notification before the selection
                    // is delivered.
                    if (!TextUtils.isEmpty(data.getIstihbarat())) {
                        Tools.bildirim(CariListeActivity.this, "Cari İstihbarat: " + data.getIstihbarat(), 1, 2);
                    }

                    // A registered listener takes precedence. Otherwise the number, the branch and
                    // the whole cari are returned as the result and the activity closes.
                    if (onClickListener != null) {
                        onClickListener.onClick(data);
                    } else {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("cariNo", data.getNo());
                        mIntent.putExtra("cariSube", data.getCariSubeNo());
                        mIntent.putExtra("cari", data);
                        CariListeActivity.this.setResult(Activity.RESULT_OK, mIntent);
                        CariListeActivity.this.finish();
                    }
                });

                // Long press opens the sheet in both modes; returning true consumes the event so
                // no click follows.
                adapter.cardViewCari.setOnLongClickListener(v -> {
                    cariBottomSheet(data, position);
                    return true;
                });

                adapter.btnMore.setOnClickListener(v -> cariBottomSheet(data, position));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(CariView.LAYOUT, parent, false);
                return new CariView(itemView);
            }
        });
    }

    /**
     * Each run first adds a null row as a loading indicator and later removes it as the last row,
     * in onPostExecute or, if cancelled, in onCancelled.
     */
    private class CariListAsync extends AsyncTask<Filter, String, List<Cari>> {
        private Filter mFilter;
        /**
         * Records that onPreExecute added the placeholder, so onCancelled removes a row only when
         * one was added.
         */
        private boolean mSatirEklendi = false;

        @Override
        protected void onPreExecute() {
            cariListe.txtUyari.setVisibility(View.GONE);
            mListAdapter.add(null);
            mSatirEklendi = true;
        }

        @Override
        protected void onCancelled(List<Cari> list) {
            if (mSatirEklendi) {
                mListAdapter.remove(mListAdapter.getItemCount() - 1);
            }
        }

        @Override
        protected void onPostExecute(List<Cari> list) {
            // Removes the loading row added in onPreExecute before the results are applied.
            mListAdapter.remove(mListAdapter.getItemCount() - 1);

            // A voice search with a single match selects that cari directly.
            if (mVoiceText != null && list.size() == 1) {
                // Cleared so that later loads are not treated as voice results.
                mVoiceText = null;

                // Clears the saved search and collapses the search view before the single match is
                // delivered the same way as a tap.
                aramaSifirla();
                mActionSearchMenuItem.collapseActionView();

                if (onClickListener != null) {
                    onClickListener.onClick(list.get(0));
                } else {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("cariNo", list.get(0).getNo());
                    mIntent.putExtra("cariSube", list.get(0).getCariSubeNo());
                    mIntent.putExtra("cari", list.get(0));
                    setResult(Activity.RESULT_OK, mIntent);
                    CariListeActivity.this.finish();
                }
                return;
            }

            // The empty warning appears only for page 0; an empty later page just means the end of
            // the list was reached.
            if (list.size() == 0 && mFilter.getPage() == 0) {
                cariListe.txtUyari.setVisibility(View.VISIBLE);
            }

            // Later pages are appended; page 0 clears the adapter and replaces its contents.
            if (mFilter.getPage() > 0) {
                mListAdapter.addAll(list);
            } else {
                mListAdapter.clear();
                mListAdapter.setDatas(list);
            }
        }

        @Override
        protected List<Cari> doInBackground(Filter... filters) {
            // Kept so onPostExecute can tell a first page from a later one.
            mFilter = filters[0];
            return Cari.list(mFilter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;

            // Flips the stored rutGunu flag and the menu check mark together, then calls onResume
            // to reload page 0. That reload runs only when the list limit is non-zero.
            case R.id.rutGunu:
                MenuItem rutGunu = mMenu.findItem(R.id.rutGunu);
                if (Kullanici.getSession().getBoolean("rutGunu", false)) {
                    rutGunu.setChecked(false);
                    Kullanici.getSession().putBoolean("rutGunu", false).apply();
                } else {
                    rutGunu.setChecked(true);
                    Kullanici.getSession().putBoolean("rutGunu", true).apply();
                }

                onResume();
                break;
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        mMenu = menu;
        inflater.inflate(R.menu.cari_menu, mMenu);
        // The check mark is read from the session, so the menu reflects the stored value.
        mMenu.findItem(R.id.rutGunu).setChecked(Kullanici.getSession().getBoolean("rutGunu", false));

        return super.onCreateOptionsMenu(mMenu);
    }

    @Override
    protected void aramaSifirla() {
        // The saved search and mOlcut are cleared, and the reload below sends no search text.
        mOlcut = "";
        Kullanici.getSession().putString("cariOlcut", "");
        Kullanici.getSession().commit();

        // With a list limit, page 0 is reloaded with no search text. Otherwise the list is
        // emptied, as in the mode that does not load automatically.
        if (Kullanici.getListLimit() > 0) {
            mSearchAsync = new CariListAsync();
            Filter filter = new Filter();
            filter.setLimit(LIMIT);
            filter.setExtraSql(mTurSql);
            filter.setPage(0);
            mSearchAsync.execute(filter);
        } else {
            mListAdapter.clear();
        }
    }

    /**
     * Callers set this before starting the activity to receive the chosen cari directly.
     */
    public static void setOnClickListener(OnClickListener onAdapterClick) {
        onClickListener = onAdapterClick;
    }

    @Override
    public void onBackPressed() {
        // When the alphabet button is hidden, back goes to fabHide instead of closing the
        // activity; fabHide is left empty in this class.
        if (!mAlphabet.isFabVisible()){
            fabHide();
        } else {
            super.onBackPressed();
        }
    }

    /* ARAMA DURUMUNDA YAPILACAK AKSİYON */
    @Override
    protected void onQueryTextSubmit(String query) {
        // mOlcut takes the normalized query even when it is too short to search, so later scroll
        // pages use it.
        mOlcut = Tools.barcodeFix(query);
        Filter filter = new Filter()
                .setPage(0)
                .setLimit(LIMIT)
                .setExtraSql(mTurSql)
                .setOlcut(mOlcut);

        // Cancelling the previous task stops its late results from overwriting this search, and
        // its onCancelled removes its loading row.
        if (mSearchAsync != null) {
            mSearchAsync.cancel(true);
        }
        mSearchAsync = new CariListAsync();

        // At least three characters are needed; for example, "ab" starts no search and leaves the
        // saved search unchanged.
        if (mOlcut.length() >= 3) {
            filter.setOlcut(mOlcut);
            filter.setExtraSql(mTurSql);
            mSearchAsync.execute(filter);

            // Saved so onCreate restores it; the hint then shows the last search.
            Kullanici.getSession().putString("cariOlcut", mOlcut);
            Kullanici.getSession().commit();
            mSearchView.setQueryHint(mOlcut);
        }
    }

    @Override
    protected String getQueryHint() {
        return "Cari Ara...";
    }

    @Override
    protected void onVoiceResult(VoiceText text) {
        // Submitting the recognized text runs the same path as a typed query; a single match is
        // picked directly in onPostExecute.
        mSearchView.setQuery(text.getText(), true);
    }

    public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager layoutManager) {
        return new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // More rows are requested only if the list about holds a full page; for example,
                // with LIMIT 20, 19 or more rows. A shorter list means the last page was already
                // reached.
                if (mListAdapter.getItemCount() >= LIMIT - 1) {
                    Filter filter = new Filter();
                    filter.setLimit(LIMIT);
                    filter.setPage(page);
                    filter.setExtraSql(mTurSql);
                    filter.setOlcut(mOlcut);

                    new CariListAsync().execute(filter);
                }
            }
        };
    }

    /**
     * In select mode the short menu is used, and only tahsilat is gated, by personnel permission
     * 5. In browse mode each document entry is removed unless its module and personnel permission
     * values are both non-zero; the two order entries also need module 54 and personnel 49.
     */
    private void cariBottomSheet(Cari cari, int position) {
        BottomMenu menu;

        if (!TextUtils.isEmpty(mSubTitle)) {
            menu = new BottomMenu(this, R.menu.bottomsheet_cari);
            // Tahsilat izni yoksa gizle.
            if (Kullanici.getPersonelIzin(5) == 0) {
                menu.itemDelete(R.id.tahsilat);
            }
        } else {
            menu = new BottomMenu(this, R.menu.bottomsheet_cari_mainactivity);
            if (Kullanici.getPersonelIzin(5) == 0) {
                menu.itemDelete(R.id.tahsilat);
            }
            // Alış siparişi yoksa gizle.
            if (Kullanici.getModulIzin(54) == 0 || Kullanici.getPersonelIzin(49) == 0 ||
                    Kullanici.getModulIzin(55) == 0 || Kullanici.getPersonelIzin(50) == 0) {
                menu.itemDelete(R.id.alisSiparis);
            }
            // Satış siparişi yoksa gizle.
            if (Kullanici.getModulIzin(54) == 0 || Kullanici.getPersonelIzin(49) == 0 ||
                    Kullanici.getModulIzin(56) == 0 || Kullanici.getPersonelIzin(51) == 0) {
                menu.itemDelete(R.id.satisSiparis);
            }
            // Satış irsaliyesi yoksa gizle.
            if (Kullanici.getModulIzin(45) == 0 || Kullanici.getPersonelIzin(43) == 0) {
                menu.itemDelete(R.id.satisIrsaliye);
            }
            // Satış Faturası yoksa gizle.
            if (Kullanici.getModulIzin(30) == 0 || Kullanici.getPersonelIzin(30) == 0) {
                menu.itemDelete(R.id.satisFatura);
            }
            // Satış Teklifi yoksa gizle.
            if (Kullanici.getModulIzin(60) == 0 || Kullanici.getPersonelIzin(52) == 0) {
                menu.itemDelete(R.id.satisTeklifi);
            }
            // Satıştan iade yoksa gizle.
            if (Kullanici.getModulIzin(33) == 0 || Kullanici.getPersonelIzin(33) == 0) {
                menu.itemDelete(R.id.satistanIade);
            }
            // Alış Faturası yoksa gizle.
            if (Kullanici.getModulIzin(29) == 0 || Kullanici.getPersonelIzin(29) == 0) {
                menu.itemDelete(R.id.alisFatura);
            }
        }

        menu.setOnBottomMenuItemListener(item -> {
            // Tediye opens the web view with a script call carrying the cari number and branch,
            // and returns before the class switch.
            if (item.getItemId() == R.id.tediye) {
                Intent intent = new Intent(CariListeActivity.this, WebViewActivity.class);
                intent.putExtra("function",
                        "CariTahsilatTediye(undefined,'Tediye','no', {'crno':" +
                                cari.getNo() + ", 'crsube':" + cari.getCariSubeNo() + "});");
                CariListeActivity.this.startActivity(intent);
                return;
            }

            Class cls = null;
            switch (item.getItemId()) {
                case R.id.caridetay:
                    cls = CariDetayActivity.class;
                    break;

                case R.id.satisFatura:
                    cls = SatisActivity.class;
                    break;

                case R.id.satistanIade:
                    cls = AlisActivity.class;
                    break;

                case R.id.alisFatura:
                    cls = AlisActivity.class;
                    break;

                case R.id.tahsilat:
                    cls = CariTahsilatActivity.class;
                    break;

                case R.id.satisTeklifi:
                    cls = TeklifSatisActivity.class;
                    break;

                case R.id.satisSiparis:
                    cls = SiparisSatisActivity.class;
                    break;

                case R.id.satisIrsaliye:
                    cls = IrsaliyeSatisActivity.class;
                    break;

                case R.id.alisSiparis:
                    cls = SiparisAlisActivity.class;
                    break;

                case R.id.ziyaret:
                    cls = CariZiyaretActivity.class;
                    break;
            }

            // Other items open their screen with the same cariNo, cariSube and cari extras that a
            // selection returns.
            Intent intent = new Intent(CariListeActivity.this, cls);
            intent.putExtra("cariNo", cari.getNo());
            intent.putExtra("cariSube", cari.getCariSubeNo());
            intent.putExtra("cari", cari);

            // satistanIade and alisFatura open the same activity; only this izahat extra tells
            // them apart.
            if (item.getItemId() == R.id.satistanIade) {
                intent.putExtra("izahat", "SATIŞTAN İADE");
            }

            CariListeActivity.this.startActivity(intent);
        });

        menu.show();
    }

    @Override
    protected void fabHide() {
    }
}
