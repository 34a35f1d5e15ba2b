/*
 * Screen for one Cari with two lists: new documents to start for that Cari, and quick actions on
 * the current document. It reads the document kind, the Cari and a document id from the intent
 * extras. Both lists are built from menu resources, leaving out entries ruled out by the user's
 * module or staff permissions. Picking a new document opens the matching activity and closes this
 * one. The quick list either opens a collection screen for the Cari or prints the current
 * document, and Bluetooth results from printing are passed on in onActivityResult.
 */
package com.elvario.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.cari.tahsilat.CariTahsilatActivity;
import com.elvario.fatura.alis.AlisActivity;
import com.elvario.fatura.satis.SatisActivity;
import com.elvario.irsaliye.satis.IrsaliyeSatisActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Cari;
import com.elvario.siparis.alis.SiparisAlisActivity;
import com.elvario.siparis.satis.SiparisSatisActivity;
import com.elvario.teklif.alis.TeklifAlisActivity;
import com.elvario.teklif.satis.TeklifSatisActivity;
import com.elvario.utils.CustomRecycler;
import com.elvario.yazdirma.MakbuzYazdirma;
import com.elvario.yazdirma.Yazdirma;

import java.util.ArrayList;
import java.util.List;

public class HizliIslemActivity extends BaseActivity {
    private ImageButton mBtnClose;
    private TextView mTitleCari;
    private RecyclerView mListYeniIslem;
    private RecyclerView mListHizli;
    /**
     * Document kind from the "type" extra; it picks both the print title and the printer class.
     */
    private Type mType;
    private Cari mCari;
    /**
     * Read from the "belgeId" extra, where getInt gives 0 if the extra is absent; it is passed as
     * the document number to whichever printer runs.
     */
    private int mBelgeId;
    /**
     * Null until a print is tapped, and each tap replaces it with a new instance. It is kept as a
     * field so onActivityResult can reach its Bluetooth helper.
     */
    private Yazdirma mYazdirma;
    /**
     * Follows the same rules as mYazdirma, but is set only for NAKIT_TAHSILAT.
     */
    private MakbuzYazdirma mMakbuzYazdirma;

    /**
     * NAKIT_TAHSILAT prints through MakbuzYazdirma; every other value prints through Yazdirma.
     */
    public enum Type {
        SATIS_FATURA, ALIS_FATURA, SATIS_SIPARIS, SATIS_IRSALIYE, SATIS_TEKLIF, ALIS_TEKLIF, ALIS_SIPARIS, NAKIT_TAHSILAT
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hizli_islem);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Expected extras are "type" (a Type), "cari" (a serializable Cari) and "belgeId" (an
        // int).
        Bundle bundle = getIntent().getExtras();
        mType = (Type) bundle.get("type");
        mCari = (Cari) bundle.getSerializable("cari");
        mBelgeId = bundle.getInt("belgeId");

        mBtnClose = (ImageButton) findViewById(R.id.btnClose);
        mTitleCari = (TextView) findViewById(R.id.titleCari);
        mTitleCari.setText(mCari.getAdi());
        mListYeniIslem = (RecyclerView) findViewById(R.id.listYeniIslem);

        // The same variable is reused for the second list; the first adapter stays attached to
        // mListYeniIslem after it is reassigned.
        CustomRecycler<MenuItem, ListView> adapter;
        adapter = new CustomRecycler<>(new CustomRecycler.Adapter<MenuItem, ListView>() {
            @Override
            public void onBindViewHolder(ListView holder, MenuItem item, int position) {
                holder.mTitle.setText(item.getTitle().toString());
                holder.mIcon.setImageDrawable(item.getIcon());

                holder.mContent.setOnClickListener(v -> {
                    Class<?> classTo;
                    // Maps the menu item id to the activity that starts a new document of that
                    // kind.
                    switch (item.getItemId()) {
                        case R.id.satisFatura:
                            classTo = SatisActivity.class;
                            break;
                        case R.id.satisSiparis:
                            classTo = SiparisSatisActivity.class;
                            break;
                        case R.id.satisIrsaliye:
                            classTo = IrsaliyeSatisActivity.class;
                            break;
                        case R.id.satisTeklifi:
                            classTo = TeklifSatisActivity.class;
                            break;
                        case R.id.alisFatura:
                            classTo = AlisActivity.class;
                            break;
                        case R.id.alisSiparis:
                            classTo = SiparisAlisActivity.class;
                            break;
                        case R.id.alisTeklifi:
                            classTo = TeklifAlisActivity.class;
                            break;
                        default:
                            classTo = null;
                    }

                    // The target opens with "cariSec" set to true and this screen finishes, so
                    // backing out of the new document does not come back here.
                    Intent intent = new Intent(HizliIslemActivity.this, classTo);
                    intent.putExtra("cariSec", true);
                    startActivity(intent);
                    finish();
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ListView(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_dialog_list, parent, false));
            }

            @Override
            public void onPageChange(int page, int maxPage) {

            }
        });

        mListYeniIslem.setAdapter(adapter);
        mListYeniIslem.setLayoutManager(new LinearLayoutManager(HizliIslemActivity.this));
        adapter.addAll(getMenuItems(R.menu.yeni_islem_menu));

        mListHizli = (RecyclerView) findViewById(R.id.listHizli);

        adapter = new CustomRecycler<>(new CustomRecycler.Adapter<MenuItem, ListView>() {
            @Override
            public void onBindViewHolder(ListView holder, MenuItem item, int position) {
                holder.mTitle.setText(item.getTitle().toString());
                holder.mIcon.setImageDrawable(item.getIcon());

                holder.mContent.setOnClickListener(v -> {
                    // The tahsilat entry hands the Cari to CariTahsilatActivity as getNo(),
                    // getCariSubeNo() and the whole object, then closes this screen.
                    if (item.getItemId() == R.id.tahsilat ) {
                        Intent intent = new Intent(HizliIslemActivity.this, CariTahsilatActivity.class);
                        intent.putExtra("cariNo", mCari.getNo());
                        intent.putExtra("cariSube", mCari.getCariSubeNo());
                        intent.putExtra("cari", mCari);
                        startActivity(intent);
                        finish();
                    } else {
                        // The print title depends on mType; for NAKIT_TAHSILAT it is the plain key
                        // "nakittahsilat" rather than a display label.
                        String baslik = "";
                        switch (mType) {
                            case SATIS_FATURA:
                                baslik = "Satış Faturası";
                                break;
                            case ALIS_TEKLIF:
                                baslik = "Alış Teklifi";
                                break;
                            case ALIS_FATURA:
                                baslik = "Alış Faturası";
                                break;
                            case SATIS_SIPARIS:
                                baslik = "Satış Siparişi";
                                break;
                            case SATIS_IRSALIYE:
                                baslik = "Satış İrsaliyesi";
                                break;
                            case SATIS_TEKLIF:
                                baslik = "Satış Teklifi";
                                break;
                            case ALIS_SIPARIS:
                                baslik = "Alış Siparişi";
                                break;
                            case NAKIT_TAHSILAT:
                                baslik = "nakittahsilat";
                                break;
                        }

                        // Both printers get the same document id and design number 3, and only the
                        // class differs. Unlike the other entries, printing leaves this screen
                        // open, so onActivityResult can still receive Bluetooth results.
                        if(mType == Type.NAKIT_TAHSILAT){
                            mMakbuzYazdirma = new MakbuzYazdirma(HizliIslemActivity.this, baslik);
                            mMakbuzYazdirma.setBelgeNo(mBelgeId);
                            mMakbuzYazdirma.setDizaynNo(3);
                            mMakbuzYazdirma.yazdir();
                        } else {
                            mYazdirma = new Yazdirma(HizliIslemActivity.this, baslik);
                            mYazdirma.setBelgeNo(mBelgeId);
                            mYazdirma.setDizaynNo(3);
                            mYazdirma.yazdir();
                        }
                    }
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ListView(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_dialog_list, parent, false));
            }

            @Override
            public void onPageChange(int page, int maxPage) {

            }
        });

        mListHizli.setAdapter(adapter);
        mListHizli.setLayoutManager(new LinearLayoutManager(HizliIslemActivity.this));
        adapter.addAll(getMenuItems(R.menu.hizli_menu));

        // The close button only finishes the activity and sets no result.
        mBtnClose.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(mYazdirma != null)
            mYazdirma.getBluetooth().onResult(requestCode, resultCode, data);

        if(mMakbuzYazdirma != null)
            mMakbuzYazdirma.getBluetooth().onResult(requestCode, resultCode, data);
    }

    /**
     * Inflates a menu resource into a MenuBuilder that is never shown, just to get MenuItem
     * objects with titles, icons and ids, then drops the items the user may not use. The checks go
     * by item id, not by which resource was inflated, and any item whose id is not listed below is
     * kept.
     */
    private List<MenuItem> getMenuItems(int sample) {
        List<MenuItem> items = new ArrayList<>();
        MenuBuilder menu = new MenuBuilder(this);
        new MenuInflater(this).inflate(sample, menu);
        final int size = menu.size();
        for (int i = 0; i < size; i++) {
            // Each outer if has no braces, so the continue belongs to the inner check: an item is
            // skipped only when its id matches and one of its permission lookups returns 0.
            if (menu.getItem(i).getItemId() == R.id.tahsilat)
                if (Kullanici.getPersonelIzin(5) == 0)
                    continue;
            if (menu.getItem(i).getItemId() == R.id.alisSiparis)
                if (Kullanici.getModulIzin(54) == 0 || Kullanici.getPersonelIzin(49) == 0 ||
                        Kullanici.getModulIzin(55) == 0 || Kullanici.getPersonelIzin(50) == 0)
                    continue;
            // Example: satisSiparis is kept only if getModulIzin(54), getPersonelIzin(49),
            // getModulIzin(56) and getPersonelIzin(51) are all non-zero; a 0 from any one of them
            // skips it.
            if (menu.getItem(i).getItemId() == R.id.satisSiparis)
                if (Kullanici.getModulIzin(54) == 0 || Kullanici.getPersonelIzin(49) == 0 ||
                        Kullanici.getModulIzin(56) == 0 || Kullanici.getPersonelIzin(51) == 0)
                    continue;
            if (menu.getItem(i).getItemId() == R.id.satisIrsaliye)
                if (Kullanici.getModulIzin(45) == 0 || Kullanici.getPersonelIzin(43) == 0)
                    continue;
            if (menu.getItem(i).getItemId() == R.id.satisFatura)
                if (Kullanici.getModulIzin(30) == 0 || Kullanici.getPersonelIzin(30) == 0)
                    continue;
            if (menu.getItem(i).getItemId() == R.id.satisTeklifi)
                if (Kullanici.getModulIzin(62) == 0 || Kullanici.getPersonelIzin(54) == 0)
                    continue;
            if (menu.getItem(i).getItemId() == R.id.alisTeklifi)
                if (Kullanici.getModulIzin(61) == 0 || Kullanici.getPersonelIzin(53) == 0)
                    continue;

            // Reached only when no rule above has skipped the item.
            items.add(menu.getItem(i));
        }
        return items;
    }

    /**
     * Row holder for adapter_dialog_list that keeps the icon, the title and the CardView that
     * takes clicks. The adapters above read its private fields directly, which is allowed because
     * it is nested in this class.
     */
    public static class ListView extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private ImageView mIcon;
        private CardView mContent;

        public ListView(View itemView) {
            super(itemView);
            mIcon = (ImageView) itemView.findViewById(R.id.icon);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mContent = (CardView) itemView.findViewById(R.id.content);
        }
    }


}
