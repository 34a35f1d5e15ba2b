/*
 * Lets the user pick favourite menu entries and dashboard charts, and sends each change to the
 * server as a settings entry. A vertical list shows menus from ModelMenu.getFavoriMenu, each with
 * a checkbox tied to the shared ModelMenu.Favoriler store. A horizontal list shows three fixed
 * chart options, and the period chosen for each is kept in ModelMenu.Grafikler. Every toggle first
 * changes the shared store and then uploads the session string saved under "favoriler" or
 * "grafikler". Leaving by the up button or by back returns RESULT_OK.
 */
package com.elvario.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.dashboard.models.GrafikSecenek;
import com.elvario.kullanici.Kullanici;
import com.elvario.kullanici.model.AyarBody;
import com.elvario.kullanici.retrofit.AyarApi;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.ListUtils;
import com.elvario.views.FavoriSecimView;
import com.elvario.views.GrafikView;

import java.util.ArrayList;
import java.util.List;

public class FavoriSecimActivity extends BaseActivity {

    private ActionBar mActionBar;
    private RecyclerView mListView;
    private CustomRecycler<ModelMenu, FavoriSecimView> mAdapter;
    /**
     * The same list is handed to mAdapter; when a row is bound, its entry is checked against
     * ModelMenu.Favoriler.
     */
    private List<ModelMenu> mMenuList;
    private RecyclerView mGrafikView;
    private CustomRecycler<GrafikSecenek, GrafikView> mGrafikAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favori_secim);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        mActionBar = getSupportActionBar();
        mListView = (RecyclerView) findViewById(R.id.listView);
        mGrafikView = (RecyclerView) findViewById(R.id.grafikView);

        // The charts scroll sideways; the menu list below uses the default vertical layout.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(FavoriSecimActivity.this, LinearLayoutManager.HORIZONTAL,false);

        mGrafikView.setLayoutManager(layoutManager);
        // A cache this large keeps up to 9999 offscreen rows as built views instead of sending
        // them to the recycle pool.
        mGrafikView.setItemViewCacheSize(9999);
        mListView.setLayoutManager(new LinearLayoutManager(FavoriSecimActivity.this));
        mListView.setItemViewCacheSize(9999);


        mMenuList = ModelMenu.getFavoriMenu(this);
        mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<ModelMenu,FavoriSecimView>() {
            @Override
            public void onBindViewHolder(FavoriSecimView holder, ModelMenu item, int position) {
                holder.txtMenuAdi.setText(item.getMenuAd());
                // The checkbox shows whether the shared Favoriler store holds the item, not any
                // field of the item itself.
                holder.chkFavori.setChecked(ModelMenu.Favoriler.contains(item));

                // Tapping anywhere on the card flips the checkbox, which runs the listener below,
                // so a card tap and a checkbox tap add, remove and save the same way.
                holder.cardView.setOnClickListener(v -> {
                    holder.chkFavori.setChecked(!holder.chkFavori.isChecked());
                });

                // Checked adds the item to Favoriler and unchecked deletes it; either way
                // favoriKaydet runs afterwards, so each single toggle starts one upload.
                holder.chkFavori.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b) {
                        ModelMenu.Favoriler.add(item);
                    }else {
                        ModelMenu.Favoriler.delete(item);
                    }
                    favoriKaydet();
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_favori_secim_list_view, parent, false);
                return new FavoriSecimView(v);
            }

            @Override
            public void onPageChange(int page, int maxPage) {

            }
        });

        mAdapter.setDatas(mMenuList);
        mListView.setAdapter(mAdapter);

        mGrafikAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<GrafikSecenek, GrafikView>() {
            @Override
            public void onBindViewHolder(GrafikView holder, GrafikSecenek item, int position) {
                holder.txtAdi.setText(item.getName());
                // The chart objects built below get only an id and a name, so a selected chart's
                // period is read from the stored entry that ListUtils.findObject returns for the
                // same getId value.
                if (ModelMenu.Grafikler.contains(item)) {
                    holder.radioButton.setChecked(true);

                    // 1 shows "Günlük", 2 "Haftalık" and 3 "Aylık"; any other value leaves
                    // txtBilgi as the layout or an earlier bind left it.
                    switch (ListUtils.findObject(ModelMenu.Grafikler.list(),"getId", item.getId()).getPeriyod()) {
                        case 1:
                            holder.txtBilgi.setText("Günlük");
                            break;
                        case 2:
                            holder.txtBilgi.setText("Haftalık");
                            break;
                        case 3:
                            holder.txtBilgi.setText("Aylık");
                            break;
                    }
                }else {
                    holder.radioButton.setChecked(false);
                }
                // The radio button only shows state and is not clickable, so all input goes
                // through the card and its popup.
                holder.radioButton.setClickable(false);
                holder.cardView.setOnClickListener(view -> {
                     btn1(holder, item,view);

                });
            }

            // Shows the period popup for one chart and applies the choice to the row, to item and
            // to Grafikler. Example: choosing "Haftalık" on the chart with id 2 sets txtBilgi to
            // "Haftalık" and periyod to 2, adds the item to Grafikler, calls
            // GrafikSecenek.clear(2) and uploads.
            private void btn1(GrafikView holder, GrafikSecenek item,View view) {

                PopupMenu popupMenu = new PopupMenu(FavoriSecimActivity.this, view, Gravity.CENTER);
                popupMenu.getMenu().add("Günlük");
                popupMenu.getMenu().add("Haftalık");
                popupMenu.getMenu().add("Aylık");
                popupMenu.getMenu().add("Seçimi Kaldır");

                popupMenu.setOnMenuItemClickListener(menuItem -> {


                    // Checked up front for every choice; only the removal branch below unchecks it
                    // again.
                    holder.radioButton.setChecked(true);

                    // Branches on the visible title, so these strings must exactly match the ones
                    // added to the popup above.
                    switch(menuItem.getTitle().toString()) {
                        case "Günlük":
                            holder.txtBilgi.setText("Günlük");
                            item.setPeriyod(1);
                            break;
                        case "Haftalık":
                            holder.txtBilgi.setText("Haftalık");
                            item.setPeriyod(2);
                            break;
                        case "Aylık":
                            holder.txtBilgi.setText("Aylık");
                            item.setPeriyod(3);
                            break;
                        // Removal resets the label to "Günlük", unchecks the row and takes the
                        // chart out of Grafikler.
                        case "Seçimi Kaldır":
                            holder.txtBilgi.setText("Günlük");
                            holder.radioButton.setChecked(false);
                            ModelMenu.Grafikler.delete(item);
                            break;
                    }

                    // The add comes after the switch, so the stored item already carries the
                    // period just set.
                    if (!menuItem.getTitle().toString().equalsIgnoreCase("Seçimi Kaldır")) {
                        ModelMenu.Grafikler.add(item);
                    }

                    // Cleared by chart id after every choice, removal included, and only then is
                    // the current "grafikler" session value uploaded.
                    GrafikSecenek.clear(item.getId());
                    grafikKaydet();


                    return true;
                });

                popupMenu.show();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_grafiki_secim_list_view, parent, false);
                return new GrafikView(v);
            }
        });

        // The chart options are fixed here with ids 1 to 3; these ids are what the Grafikler
        // lookup and GrafikSecenek.clear work with.
        List<GrafikSecenek> grafikSecenekList = new ArrayList<>();
        grafikSecenekList.add(new GrafikSecenek().setId(1).setName("Tahislatlar\nSatışlar"));
        grafikSecenekList.add(new GrafikSecenek().setId(2).setName("Siparişler\nSatışlar"));
        grafikSecenekList.add(new GrafikSecenek().setId(3).setName("Şube\nSatışları"));

        mGrafikAdapter.setDatas(grafikSecenekList);
        mGrafikView.setAdapter(mGrafikAdapter);

        mActionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Only the home (up) button finishes, with RESULT_OK; any other item is still reported as
     * handled because the method returns true.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Uploads the session's "grafikler" string under the key "grafikler", sending an empty string
     * if nothing is stored. The call starts at once, and neither success nor failure is acted on
     * here.
     */
    private void grafikKaydet() {
        AyarApi ayarApi = RetrofitAPI.create(AyarApi.class, this);
        AyarBody body = new AyarBody();
        body.setKey("grafikler");
        body.setValue(Kullanici.getSession().getString("grafikler", ""));
        new RetrofitAPI<>(ayarApi.kaydet(body), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(Result body) {
                //Kayıt Başarılı
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                //Kayıt Başarısız
            }
        }).call();
    }

    /**
     * Works like grafikKaydet but for the "favoriler" key; it reads the session only after the
     * caller has already changed Favoriler.
     */
    private void favoriKaydet() {
        AyarApi ayarApi = RetrofitAPI.create(AyarApi.class, this);
        AyarBody body = new AyarBody();
        body.setKey("favoriler");
        body.setValue(Kullanici.getSession().getString("favoriler", ""));
        new RetrofitAPI<>(ayarApi.kaydet(body), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(Result body) {
                //Kayıt Başarılı
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {
                //Kayıt Başarısız
            }
        }).call();
    }
}
