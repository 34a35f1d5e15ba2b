/*
 * Lists the DepoYonetimGecis entries recorded against one DepoSepet line of a DepoHareket, and
 * opens DepoYonetimGecisActivity to add or edit them. onCreate takes both objects from the intent
 * extras and keeps them in fields. onResume queries the matching entries again, rebuilds the list
 * and recomputes the subtitle totals, so changes saved in the entry screen appear as soon as it
 * closes.
 */
package com.elvario.depoyonetim;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvario.R;
import com.elvario.models.DepoHareket;
import com.elvario.models.DepoSepet;
import com.elvario.models.DepoYonetimGecis;
import com.elvario.utils.CustomRecycler;
import com.elvario.views.ListView;
import com.elvario.yazdirma.Yazdirma;

import java.util.List;

public class DepoYonetimDetayActivity extends AppCompatActivity {
    private DepoHareket mDepoHareket;
    private DepoSepet mDepoSepet;
    private ActionBar mActionBar;
    private RecyclerView mListView;
    private CustomRecycler<DepoYonetimGecis, ListView> mAdapter;
    private List<DepoYonetimGecis> mDepoYonetimList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depo_yonetim_detay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        if (mActionBar != null) mActionBar.setDisplayHomeAsUpEnabled(true);


        // Both extras are required, because they are used below without null checks; the same keys
        // are used when handing them on.
        Bundle extras = getIntent().getExtras();
        mDepoHareket = (DepoHareket) extras.getSerializable("tbdepohareket");
        mDepoSepet = (DepoSepet) extras.getSerializable("tbdeposepet");
        mActionBar.setTitle(mDepoSepet.getUradi());
        FloatingActionButton fabEkle = findViewById(R.id.fabEkle);
        // With no tbdepoyonetimgecis extra, the entry screen treats this as adding a new entry.
        fabEkle.setOnClickListener(v -> {
            Intent itemIntent = new Intent(DepoYonetimDetayActivity.this, DepoYonetimGecisActivity.class);
            itemIntent.putExtra("tbdeposepet", mDepoSepet);
            itemIntent.putExtra("tbdepohareket", mDepoHareket);
            startActivity(itemIntent);
        });

        mListView = findViewById(R.id.listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapterOlustur();
        // Sum of all matching entries, compared against the line's getAdet.
        double _miktar = DepoYonetimGecis.total(mDepoHareket.getServerId(), mDepoSepet.getUrno(), mDepoSepet.getUrunsira());
        String color1 = "#80CBC4";
        String color2 = "#80CBC4";
        // This is an exact double comparison: both numbers are teal only when the entries add up
        // to getAdet. For example, a total of 5.0 against 8.0 turns the first red and the second
        // white.
        if (_miktar != mDepoSepet.getAdet()) {
            color1 = "#EF9A9A";
            color2 = "#FFFFFF";
        }
        // %s prints the doubles as, for example, 5.0, and Html.fromHtml applies the font colors
        // and bold.
        mActionBar.setSubtitle(Html.fromHtml(String.format("Aktarılacak:  <font color=" + color1 + "><b>%s</b></font>, Toplam:  <font color=" + color2 + "><b>%s</b></font>", _miktar, mDepoSepet.getAdet())));
    }


    /**
     * Builds a new adapter on every call, so the list matches the database at resume time. The
     * three ids are concatenated into the where clauses as numbers.
     */
    public void adapterOlustur() {
        mDepoYonetimList = new Select().from(DepoYonetimGecis.class)
                .where("dytg_dhno=" + mDepoHareket.getServerId())
                .and("dytg_urunno=" + mDepoSepet.getUrno())
                .and("dytg_urunsira=" + mDepoSepet.getUrunsira())
                .execute();
        mAdapter = new CustomRecycler<DepoYonetimGecis, ListView>(new CustomRecycler.Adapter<DepoYonetimGecis, ListView>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_view, parent, false);
                return new ListView(itemView);
            }

            @Override
            public void onBindViewHolder(ListView holder, final DepoYonetimGecis item, int position) {
                // Copies the local row id into No before the item goes into the intent, because
                // DepoYonetimGecisActivity reloads the row with getNo().
                item.setNo(item.getId());
                // Builds a fixed-width line: koli at offset 0 (Kolisiz when empty), a dash at 15
                // and the amount at 17. The monospace typeface keeps these columns aligned across
                // rows. The amount is cast to int, so 12.7 shows as 12.
                String line = Yazdirma.repeat(" ", 20);
                holder.txtSubtitle.setVisibility(View.GONE);
                holder.txtTopTitle.setVisibility(View.GONE);
                holder.txtLeftTitle.setVisibility(View.GONE);
                String koli = TextUtils.isEmpty(item.getKoli()) ? "Kolisiz" : item.getKoli();
                line = Yazdirma.str_insert(line, koli, 0);
                line = Yazdirma.str_insert(line, "-", 15);
                line = Yazdirma.str_insert(line, String.valueOf((int) item.getMiktar()), 17);
                holder.txtTitle.setText(line);
                holder.txtTitle.setTypeface(Typeface.MONOSPACE);

                // Passing the row as well puts the entry screen in edit mode, where the delete
                // button is shown.
                holder.cardView.setOnClickListener(v -> {
                    Intent itemIntent = new Intent(DepoYonetimDetayActivity.this, DepoYonetimGecisActivity.class);
                    itemIntent.putExtra("tbdeposepet", mDepoSepet);
                    itemIntent.putExtra("tbdepohareket", mDepoHareket);
                    itemIntent.putExtra("tbdepoyonetimgecis", item);
                    startActivity(itemIntent);
                });
            }
        });
        mAdapter.setDatas(mDepoYonetimList);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no selection reaches the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
        }
        return true;
    }
}
