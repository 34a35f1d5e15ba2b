/*
 * Shows the basket lines of one warehouse movement, received as the serializable extra
 * "tbdepohareket", and records barcode scans as transfer rows against them. Expected per-box
 * quantities are DepoYonetimGecis rows whose dhno is the negated movement server id, while actual
 * transfers use the positive id; each list row compares the two per box and colours the result.
 * Submitting a numeric query of at least five characters goes to barcodeAra, which either selects
 * the active box or adds one unit for it and rebuilds the list; other queries filter by product
 * name. onResume rebuilds the adapter every time, so rows re-read the database after returning
 * from the detail screen, and back, home and search collapse all go through the kapat
 * confirmation.
 */
package com.elvario.depoyonetim;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.DepoHareket;
import com.elvario.models.DepoSepet;
import com.elvario.models.DepoYonetimGecis;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.Tools;
import com.elvario.views.ListView;
import com.elvario.yazdirma.Yazdirma;

import java.util.ArrayList;
import java.util.List;

public class DepoYonetimSepetActivity extends AppCompatActivity {
    private ImageButton mKoliTemizleButton;
    private TextView mAktifKoli;
    /**
     * Barcode of the box being filled; empty means no box is selected, and that empty value is
     * still written as the box of new transfer rows, which the list then shows as "Kolisiz".
     */
    private String mKoliBarkod = "";
    private CustomRecycler<DepoSepet, ListView> mAdapter;
    private List<DepoSepet> mSepetList;
    private RecyclerView mListView;

    private SearchView mSearchView;
    /**
     * Row to give the red-tinted card background, set on click and on each scan; -1 selects none.
     */
    private int mActivePosition = -1;
    private DepoHareket mDepoHareket;
    /**
     * Format with two slots, colour first and text second, used for every coloured fragment of a
     * row's subtitle.
     */
    private String font = "<b><font color='%s' face='monospace'>%s</font></b>";
    /**
     * Indexed by getColor: 0 when the first value is larger, 1 when it is smaller, 2 when both are
     * equal.
     */
    private String[] colors = new String[]{
            "#424242",
            "#D50000",
            "#33691E"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depo_yonetim_sepet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The movement must be present in the extras; its basket list is kept as the unfiltered
        // data that the search close button restores.
        mDepoHareket = (DepoHareket) getIntent().getExtras().getSerializable("tbdepohareket");
        mSepetList = mDepoHareket.getSepetList();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // Back button attaching
        }
        mListView = findViewById(R.id.listView);
        mAktifKoli = findViewById(R.id.aktifKoli);
        mKoliTemizleButton = findViewById(R.id.koliTemizle);
        // Clearing the box sends later scans to box-less transfer rows; the button hides itself
        // either way.
        mKoliTemizleButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mKoliBarkod)) {
                mAktifKoli.setText(getString(R.string.depo_yonetim_sepet_koli_secilmedi));
                mKoliBarkod = "";
            }
            mKoliTemizleButton.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume so every row re-reads its transfer rows from the database after
        // returning from the detail screen.
        adapterOlustur();
        if (mSearchView != null) {
            mSearchView.requestFocusFromTouch(); // Request focus on search view
            Tools.klavyeKapat(this, mSearchView.getRootView(), 100); // keyboard closing small delay
        }
    }

    /**
     * Picks a colour by comparing val1 with val2; for example getColor(5, 3) gives index 0,
     * getColor(3, 5) index 1 and getColor(4, 4) index 2.
     */
    private String getColor(double val1, double val2) {
        int index;
        if (val1 == val2) {
            index = 2;
        } else if (val1 > val2) {
            index = 0;
        } else {
            index = 1;
        }
        return colors[index];
    }

    /**
     * Creates a new adapter over the full basket list and attaches it; each bind runs database
     * queries for its row, and barcodeAra calls this after every save to refresh all rows.
     */
    public void adapterOlustur() {
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<DepoSepet, ListView>() {
            /**
             * Bu metod bildirildigindeki datayi view'a aktarmak icin kullanilir.
             *
             * @param view     View'nin icerisinde bulunan objeyi atamak icin kullanilir.
             * @param item     Datayi kullanmak icin kullanilir.
             * @param position Objenin bulundugu index.
             */
            @Override
            public void onBindViewHolder(ListView view, final DepoSepet item, final int position) {
                view.txtSubtitle.setTypeface(Typeface.MONOSPACE);
                view.txtLeftTitle.setVisibility(View.GONE); // Hide Left Title.
                view.leftContainer.setVisibility(View.GONE);
                // Collects one HTML line per box for the subtitle; if nothing is appended the
                // subtitle is hidden.
                StringBuilder builder = new StringBuilder();
                // Getting transferred product for current operation.
                List<DepoYonetimGecis> transferList = new Select().from(DepoYonetimGecis.class)
                        .where("dytg_dhno=" + mDepoHareket.getServerId())
                        .and("dytg_urunno=" + item.getUrno())
                        .and("dytg_urunsira=" + item.getUrunsira()).execute();
                // Getting all sized boxes.
                List<DepoYonetimGecis> kolilerList = new Select().from(DepoYonetimGecis.class)
                        .where("dytg_dhno=-" + mDepoHareket.getServerId())
                        .and("dytg_urunno=" + item.getUrno())
                        .and("dytg_urunsira=" + item.getUrunsira())
                        .execute();
                // Sum of transferred units over all printed boxes, compared with the line's total
                // for the header colour and the card background.
                double aktarilanMiktar = 0d;
                // With expected boxes, each expected box is printed with its transferred count,
                // followed by transfers into boxes not expected; without them, only plain transfer
                // lines are printed.
                if (kolilerList != null && kolilerList.size() > 0) {
                    for (DepoYonetimGecis koli : kolilerList) {
                        // Transfer row for the same product line and box as this expected box;
                        // none means zero transferred.
                        DepoYonetimGecis temp = new Select().from(DepoYonetimGecis.class)
                                .where("dytg_dhno=" + mDepoHareket.getServerId())
                                .and("dytg_urunno=" + item.getUrno())
                                .and("dytg_urunsira=" + item.getUrunsira())
                                .and("dytg_koli=?", String.valueOf(koli.getKoli())).executeSingle();
                        double aktarilan = 0d;
                        if (temp != null) {
                            aktarilan = temp.getMiktar();
                        }

                        // Build one padded line per expected box: box, expected, transferred.
                        String underScores = Yazdirma.repeat("_", 26);
                        // Template of 26 underscores: box name at column 0, dashes at 15 and 21,
                        // expected quantity at 17 and transferred at 23, both cut to three
                        // characters and right aligned; underscores become non-breaking spaces
                        // later so the monospace columns line up.
                        String line = Yazdirma.str_insert(underScores, TextUtils.isEmpty(koli.getKoli()) ? "Kolisiz" : koli.getKoli(), 0);
                        line = Yazdirma.str_insert(line, "-", 15);
                        line = Yazdirma.str_insert(line, Yazdirma.sinirlama(String.valueOf((int) koli.getMiktar()), 3, "right"), 17);
                        line = Yazdirma.str_insert(line, "-", 21);
                        line = Yazdirma.str_insert(line, Yazdirma.sinirlama(String.valueOf((int) aktarilan), 3, "right"), 23);
                        // Example: a box expecting 5 with 3 transferred gets index 0 and a cross
                        // in that colour; 6 transferred gives index 1 and a cross; 5 transferred
                        // gives index 2 and a check mark.
                        builder.append(String.format(font, getColor(koli.getMiktar(), aktarilan), line));
                        if (koli.getMiktar() == aktarilan) {
                            builder.append(String.format(font, colors[2], " \u2714"));
                        } else if (koli.getMiktar() < aktarilan) {
                            builder.append(String.format(font, colors[1], " \u2718"));
                        } else {
                            builder.append(String.format(font, colors[0], " \u2718"));
                        }
                        builder.append("<br />");
                        aktarilanMiktar += aktarilan;
                    }

                    // Processing transfers into boxes that are not expected.
                    for (DepoYonetimGecis transfer : transferList) {
                        // Box names are compared ignoring case; a transfer whose box matches no
                        // expected box is shown with an expected quantity of 0.
                        boolean vardir = false;
                        for (DepoYonetimGecis kolili : kolilerList) {
                            if (kolili.getKoli().equalsIgnoreCase(transfer.getKoli())) {
                                vardir = true;
                                break;
                            }
                        }

                        if (!vardir) {
                            String underScores = Yazdirma.repeat("_", 26);

                            String line = Yazdirma.str_insert(underScores, TextUtils.isEmpty(transfer.getKoli()) ? "Kolisiz" : transfer.getKoli(), 0);
                            line = Yazdirma.str_insert(line, "-", 15);
                            line = Yazdirma.str_insert(line, Yazdirma.sinirlama(String.valueOf(0), 3, "right"), 17);
                            line = Yazdirma.str_insert(line, "-", 21);
                            line = Yazdirma.str_insert(line, Yazdirma.sinirlama(String.valueOf((int) transfer.getMiktar()), 3, "right"), 23);

                            // getColor(0, quantity) gives index 1 for any positive quantity and
                            // index 2 for zero; these lines get no mark.
                            builder.append(String.format(font, getColor(0, transfer.getMiktar()), line));
                            builder.append("<br />");
                            aktarilanMiktar += transfer.getMiktar();
                        }
                    }
                } else {
                    // Without expected boxes each transfer gets a shorter 20-character plain line
                    // whose quantity is neither width-limited nor coloured.
                    for (DepoYonetimGecis transfer : transferList) {
                        String underScores = Yazdirma.repeat("_", 20);
                        String line = Yazdirma.str_insert(underScores, TextUtils.isEmpty(transfer.getKoli()) ? "Kolisiz" : transfer.getKoli(), 0);
                        line = Yazdirma.str_insert(line, "-", 15);
                        line = Yazdirma.str_insert(line, String.valueOf((int) transfer.getMiktar()), 17);
                        builder.append(line);
                        builder.append("<br />");
                        aktarilanMiktar += transfer.getMiktar();
                    }
                }

                view.txtTitle.setText(String.format("%s - %s", item.getUrkod(), item.getUradi()));
                // Header colour compares transferred with total: equal gives index 2, more gives
                // index 0, less gives index 1; both numbers are shown truncated to int.
                view.txtTopTitle.setText(Html.fromHtml(String.format("Aktarılacak: <font color=" + getColor(aktarilanMiktar, item.getAdet()) + "><b>%s</b></font>, Toplam: <font color=#536DFE><b>%s</b></font>",
                        (int) aktarilanMiktar,
                        (int) item.getAdet())));

                if (builder.length() > 0) {
                    view.txtSubtitle.setVisibility(View.VISIBLE);
                    // Every underscore is replaced, including any inside box names, so the padding
                    // does not collapse when rendered as HTML.
                    String str = builder.toString().replaceAll("_", "&nbsp;");
                    view.txtSubtitle.setText(Html.fromHtml(str));
                    view.txtSubtitle.setTypeface(Typeface.MONOSPACE);
                } else {
                    view.txtSubtitle.setText("");
                    view.txtSubtitle.setVisibility(View.GONE);
                }

                // Remembers the clicked row for highlighting and opens the detail screen with the
                // basket line and the movement; the list is rebuilt when this activity resumes.
                view.cardView.setOnClickListener(view1 -> {
                    mActivePosition = position;
                    Intent intent = new Intent(DepoYonetimSepetActivity.this, DepoYonetimDetayActivity.class);
                    intent.putExtra("tbdeposepet", item);
                    intent.putExtra("tbdepohareket", mDepoHareket);
                    startActivity(intent);
                });

                // A fully transferred line is always green-tinted, even when it is the active row;
                // otherwise only the active row is red-tinted.
                if (aktarilanMiktar == item.getAdet()) {
                    view.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_green_100));
                } else if (mActivePosition == view.getAdapterPosition()) {
                    view.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_red_100));
                } else {
                    view.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_white_1000));
                }
            }

            /**
             * Listedeki her obje icin 1 kez cagirilir. Objenin gorunumu burada tanimlanir.
             *
             * @param parent   ViewGroupTanimlanan viewin ebeveyni.
             * @param viewType Kacinci view oldugu
             * @return View
             */
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(view);
            }
        });
        mAdapter.setDatas(mSepetList);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_depo_yonetim_sepet, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);

        // The search view doubles as barcode input, so it is expanded at once and kept focused.
        mSearchView = (SearchView) searchViewItem.getActionView();
        mSearchView.setFocusable(true);

        // Set OnFocusChangeListener for SearchView
        mSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus immediately requests it back so scanned input keeps going to the
                // search view; the toasts report each change.
                if (hasFocus) {
                    Toast.makeText(DepoYonetimSepetActivity.this, "fcs", Toast.LENGTH_SHORT).show();
                } else {
                    mSearchView.requestFocusFromTouch();
                    Toast.makeText(DepoYonetimSepetActivity.this, "lost", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // ExpandListener for SearchView
        MenuItemCompat.setOnActionExpandListener(searchViewItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                Tools.klavyeKapat(getBaseContext(), mSearchView); // Close keyboard
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Returning false refuses the collapse; the request instead opens the exit
                // confirmation, which finishes the activity on yes.
                kapat();
                return false;
            }
        });
        // Expanding here runs onMenuItemActionExpand above, which closes the keyboard.
        searchViewItem.expandActionView();
        mSearchView.setQueryHint("Arama...");
        mSearchView.setMaxWidth(Integer.MAX_VALUE); // Set maximum width

        // Set OnQueryTextListener for SearchView
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only the fixed value decides the path: all digits and more than four characters,
                // for example 123456, goes to barcodeAra; 1234 or ABC12 is searched as a product
                // name using the raw query.
                String barkod = Tools.barcodeFix(query); // Fix barcode
                if (TextUtils.isDigitsOnly(barkod) && barkod.length() > 4) {
                    barcodeAra(barkod); // Search barcode
                    mSearchView.setQuery("", false); // Clear search view text
                } else {
                    List<DepoSepet> list = urunAra(query); // Search product
                    // An empty result leaves the current list unchanged rather than showing
                    // nothing.
                    if (list != null && list.size() > 0) {
                        mAdapter.setDatas(list);
                    }
                }
                // Returning false lets the search view carry out its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Find close button and set click listener
        ImageView closeButton = mSearchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear query text and reset the adapter data
                mSearchView.setQueryHint("");
                mSearchView.setQuery("", false);
                // Restores the full basket list after a name filter.
                mAdapter.setDatas(mSepetList);
            }
        });

        mSearchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Barkodlar uzerinde ararken kullanilir.
     *
     * @param barcode Barkod degeri.
     */
    public void barcodeAra(String barcode) {
        // The setting dyt_barkodonek holds the prefix that marks box barcodes; when it is missing
        // or empty, every scan is treated as a product.
        Ayarlar ayarlar = new Select().from(Ayarlar.class)
                .where("ay_alan = 'dyt_barkodonek'").executeSingle();
        if (ayarlar != null && !TextUtils.isEmpty(ayarlar.getDegerstr()) && barcode.startsWith(ayarlar.getDegerstr())) {
            // Only selects the box; nothing is written until a product is scanned.
            mKoliBarkod = barcode;
            mAktifKoli.setText(String.format("Koli: %s", mKoliBarkod));
            mKoliTemizleButton.setVisibility(View.VISIBLE);
        } else {
            // Several basket lines can share one barcode; the unit goes to the first line that
            // still has room, and the limit error is raised only when the last line is also full.
            List<DepoSepet> siralar = DepoSepet.findDepoSepetWithBarcode(barcode, mDepoHareket);
            int temp = 0;
            // Iterating through all products which belong to same barcode.
            for (DepoSepet item : siralar) {
                temp++;
                // Set before the line is known to take the unit, and set again after the adapter
                // is rebuilt.
                mActivePosition = mAdapter.getPosition(item);
                double girilenMiktar = DepoYonetimGecis.total(mDepoHareket.getServerId(), item.getUrno(), item.getUrunsira());
                girilenMiktar += 1;
                // Example with two lines of quantity 2 and 3 holding totals 2 and 1: the first
                // would reach 3 > 2 and is skipped, the second reaches 2, not above 3, and takes
                // the unit; if both were full, the last one reports the limit and stops.
                if (girilenMiktar > item.getAdet() && temp == siralar.size()) {
                    Tools.bildirim(this, "Gelen miktardan fazla giremezsiniz: " + item.getAdet(), 1, 2);
                    Tools.playSound(this, "error.mp3");
                    return;
                } else {
                    if (girilenMiktar > item.getAdet()){
                        continue;
                    }
                }
                Tools.bildirim(this, "Barkod bulundu", 0, 1);
                // Transfers are kept per product line and box, so a scan adds to the row of the
                // active box, using the empty box value when none is selected.
                DepoYonetimGecis dyg = new Select().from(DepoYonetimGecis.class)
                        .where("dytg_dhno=" + mDepoHareket.getServerId())
                        .and("dytg_urunno=" + item.getUrno())
                        .and("dytg_urunsira=" + item.getUrunsira())
                        .and("dytg_koli=?", mKoliBarkod).executeSingle();
                if (dyg != null) {
                    dyg.setMiktar(dyg.getMiktar() + 1);
                } else {
                    dyg = new DepoYonetimGecis();
                    // A new row starts at quantity 1 and records the current user.
                    dyg.setDhno(mDepoHareket.getServerId()).setKoli(mKoliBarkod).setMiktar(1).setUrunno(item.getUrno()).setUrunsira(item.getUrunsira());
                    dyg.setPersonel(Kullanici.getNo());
                }
                dyg.save();
                // Rebuilds the adapter to show the saved count, then finds the line again in the
                // new adapter to highlight it and scroll to it.
                adapterOlustur();
                mActivePosition = mAdapter.getPosition(item);
                mListView.scrollToPosition(mActivePosition);
                // Total over all boxes for this line, compared with the line quantity below.
                double toplamCikan = DepoYonetimGecis.total(mDepoHareket.getServerId(), item.getUrno(), item.getUrunsira());
                // Expected quantity for the active box, stored under the negated movement id.
                DepoYonetimGecis kolideki = new Select().from(DepoYonetimGecis.class)
                        .where("dytg_dhno=-" + mDepoHareket.getServerId())
                        .and("dytg_urunno=" + item.getUrno())
                        .and("dytg_urunsira=" + item.getUrunsira())
                        .and("dytg_koli=?", mKoliBarkod).executeSingle();
                // An exactly filled box beeps, an exceeded box warns with expected and entered
                // counts, otherwise a beep only when the whole line is complete; a box with no
                // expectation and an incomplete line stay silent.
                if (kolideki != null && kolideki.getMiktar() == dyg.getMiktar()) {
                    Tools.playSound(this, "beep.wav");
                } else if (kolideki != null && kolideki.getMiktar() < dyg.getMiktar()) {
                    Tools.bildirim(this, dyg.getKoli() + " kolisi için miktar aşıldı. Beklenen: " + (int) kolideki.getMiktar() + " Girilen: " + (int) dyg.getMiktar(), 1, 0);
                    Tools.playSound(this, "error.mp3");
                } else if (item.getAdet() == toplamCikan) {
                    Tools.playSound(this, "beep.wav");
                }
                // Each scan records at most one unit, so the loop ends after the first line that
                // takes it.
                return;
            }
            // Reached only when no basket line has this barcode, since the last line of a
            // non-empty list always returns above.
            Tools.bildirim(this, "Barkod bulunamadı.", 0, 0);
            Tools.playSound(this, "error.mp3");
        }
    }

    /**
     * Burada urun aranir.
     *
     * @param query Arama ifadesi.
     * @return Eslesme.
     */
    public List<DepoSepet> urunAra(String query) {
        // Matches only product names that contain the upper-cased query, and always searches the
        // full basket list rather than the current filter.
        List<DepoSepet> urunler = new ArrayList<>();
        for (DepoSepet item : mSepetList) {
            if (item.getUradi().indexOf(query.toUpperCase()) > -1) {
                urunler.add(item);
            }
        }
        return urunler;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home goes through the exit confirmation; every item is reported as handled.
        switch (id) {
            case android.R.id.home:
                kapat();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; it asks first.
        kapat();
    }

    /**
     * Shared exit path for back, home and search collapse: "Hayır" only dismisses the dialog,
     * "Evet" finishes the activity.
     */
    private void kapat() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Uyarı");
        builder.setMessage("Sepetten çıkmak üzeresiniz. Çıkmak istiyor musunuz?");
        builder.setNegativeButton("Hayır", null);
        builder.setPositiveButton("Evet", (dialog, which) -> finish());
        builder.create().show();
    }
}
