/*
 * Builds navigation menu entries from the bundled menumobile.json asset, selects them by a
 * four-level group hierarchy and by the signed-in user's module and staff permissions, and fills
 * an Android NavigationView with them. getFavoriMenu, getList and getBaslik each re-read and
 * re-parse the whole asset on every call. getList also records each returned entry in the calling
 * instance's menuHash, so that map keeps growing across calls. Favoriler and Grafikler keep
 * user-chosen menu entries and chart options as Gson-stored lists under the keys "favoriler" and
 * "grafikler" through Kullanici, and each change reloads, edits and rewrites the whole list.
 */
package com.elvario.menu;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.reflect.TypeToken;
import com.elvario.R;
import com.elvario.dashboard.models.GrafikSecenek;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.ListUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is either a parsed menu entry or, when built with an Activity, the loader that
 * parses entries and renders them. Fields marked transient are skipped by Gson's default settings,
 * so stored favourites keep only the non-transient fields.
 */
public class ModelMenu {

    /**
     * When true, loadMenu replaces this entry's own icon with the back icon, whatever icon names.
     */
    public transient boolean back = false;

    /**
     * menu_ad holds the display name after name() has mapped the asset key, and mn_izahat is the
     * description, set to an empty string when the asset value is JSON null.
     */
    public String menu_ad, mn_izahat;

    /**
     * Staff permission code; loadMenu and getFavoriMenu show the entry only when
     * Kullanici.getPersonelIzin returns 1 for it.
     */
    public int izin;
    /**
     * Position in the four-level group hierarchy, where 0 at a level means the entry sits above
     * that level; for example (3,2,0,0) is the second child of top-level group 3.
     */
    public transient int gr1, gr2, gr3, gr4;
    /**
     * Module permission code, checked through Kullanici.getModulIzin in the same way as izin.
     */
    public int modulizin;
    /**
     * Used as the NavigationView item id, the menuHash key and the identity by which Favoriler
     * finds stored entries.
     */
    public int mn_id;

    /**
     * Raw mn_url_mobile value; loaders keep entries whose value contains "Activity", and getList
     * also keeps entries where it is empty.
     */
    public String function;
    /**
     * Drawable resource name that loadMenu resolves at runtime; a name with no matching drawable
     * leaves the item without an icon.
     */
    public String icon;
    public int mn_dr;

    /**
     * True when the entry has no target URL, which marks a group heading rather than a screen.
     */
    public transient boolean main;
    /**
     * Filled only by getList, keyed by mn_id, and never cleared here, so entries from earlier
     * calls stay in it.
     */
    public transient HashMap<Integer, ModelMenu> menuHash;

    /**
     * Source of assets and resources. It stays null for instances made with the no-argument
     * constructor, so getList, getBaslik and loadMenu need an instance made with the Activity
     * constructor.
     */
    private transient Activity activity;

    public ModelMenu(Activity context) {
        activity = context;
        menuHash = new HashMap<>();
    }

    /**
     * Leaves activity and menuHash null; such an instance can only hold data.
     */
    public ModelMenu() {
    }

    /**
     * Returns every screen entry (URL containing "Activity") the user may open, at any group
     * depth, as one flat list. Group headings are skipped because an empty URL never contains
     * "Activity".
     */
    public static List<ModelMenu> getFavoriMenu(Activity activity) {
        List<ModelMenu> menuList = new ArrayList<>();
        try {
            JSONArray menuArray = new JSONArray(loadJSONFromAsset(activity));
            // A missing or mistyped field in any object throws JSONException, which ends the loop,
            // so the caller gets only the entries collected before that object.
            for (int i = 0; i < menuArray.length(); i++) {
                JSONObject menuObject = menuArray.getJSONObject(i);
                if (menuObject.getString("mn_url_mobile").contains("Activity")) {
                    ModelMenu m = new ModelMenu(activity);
                    m.menu_ad = name(menuObject.getString("mn_adi_mobile"));
                    m.mn_izahat = !menuObject.isNull("mn_izahat") ? menuObject.getString("mn_izahat") : "";
                    m.gr1 = menuObject.getInt("mn_gr1");
                    m.gr2 = menuObject.getInt("mn_gr2");
                    m.gr3 = menuObject.getInt("mn_gr3");
                    m.gr4 = menuObject.getInt("mn_gr4");
                    m.izin = menuObject.getInt("mn_izin");
                    m.modulizin = menuObject.getInt("mn_modulizin");
                    m.mn_id = menuObject.getInt("mn_id");
                    m.function = menuObject.getString("mn_url_mobile");
                    m.icon = menuObject.getString("mn_resimurl_mobile");
                    m.main = TextUtils.isEmpty(menuObject.getString("mn_url_mobile"));
                    // Both checks must return 1; an entry allowed by its module but not for this
                    // staff member is dropped.
                    if ((Kullanici.getModulIzin(m.modulizin) == 1) && (Kullanici.getPersonelIzin(m.izin) == 1)) {
                        menuList.add(m);
                    }
                }
            }
            Log.d(ModelMenu.class.getSimpleName(), menuArray.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return menuList;
    }

    /**
     * Returns the direct children of the group given by the arguments, including group headings,
     * without any permission check; loadMenu applies that check. Branch order matters: for
     * example, getList(0,0,0,0) matches the first branch and yields top-level entries (n,0,0,0).
     */
    public List<ModelMenu> getList(int grup1, int grup2, int grup3, int grup4) {
        List<ModelMenu> menuList = new ArrayList<>();
        try {
            JSONArray menuArray = new JSONArray(loadJSONFromAsset(activity));
            for (int i = 0; i < menuArray.length(); i++) {
                JSONObject menuObject = menuArray.getJSONObject(i);
                // Keeps screens and empty-URL group headings alike, so submenus can be listed for
                // drilling down.
                if (menuObject.getString("mn_url_mobile").contains("Activity") || TextUtils.isEmpty(menuObject.getString("mn_url_mobile"))) {
                    ModelMenu m = new ModelMenu(activity);
                    m.menu_ad = name(menuObject.getString("mn_adi_mobile"));
                    m.mn_izahat = !menuObject.isNull("mn_izahat") ? menuObject.getString("mn_izahat") : "";
                    m.gr1 = menuObject.getInt("mn_gr1");
                    m.gr2 = menuObject.getInt("mn_gr2");
                    m.gr3 = menuObject.getInt("mn_gr3");
                    m.gr4 = menuObject.getInt("mn_gr4");
                    m.izin = menuObject.getInt("mn_izin");
                    m.modulizin = menuObject.getInt("mn_modulizin");
                    m.mn_id = menuObject.getInt("mn_id");
                    m.function = menuObject.getString("mn_url_mobile");
                    m.icon = menuObject.getString("mn_resimurl_mobile");
                    m.main = TextUtils.isEmpty(menuObject.getString("mn_url_mobile"));
                    if (grup1 == 0 && menuObject.getInt("mn_gr1") > 0 && menuObject.getInt("mn_gr2") == 0 && menuObject.getInt("mn_gr3") == 0 && menuObject.getInt("mn_gr4") == 0) {
                        menuList.add(m);
                        menuHash.put(m.mn_id, m);
                    } else if (grup2 == 0 && menuObject.getInt("mn_gr1") == grup1 && menuObject.getInt("mn_gr2") > 0 && menuObject.getInt("mn_gr3") == 0 && menuObject.getInt("mn_gr4") == 0) {
                        menuList.add(m);
                        menuHash.put(m.mn_id, m);
                    } else if (grup2 > 0 && grup3 == 0 && menuObject.getInt("mn_gr1") == grup1 && menuObject.getInt("mn_gr2") == grup2 && menuObject.getInt("mn_gr3") > 0 && menuObject.getInt("mn_gr4") == 0) {
                        menuList.add(m);
                        menuHash.put(m.mn_id, m);
                    } else if (grup3 > 0 && menuObject.getInt("mn_gr1") == grup1 && menuObject.getInt("mn_gr2") == grup2 && menuObject.getInt("mn_gr3") == grup3 && menuObject.getInt("mn_gr4") > 0) {
                        menuList.add(m);
                        menuHash.put(m.mn_id, m);
                    }
                }
            }
            Log.d(ModelMenu.class.getSimpleName(), menuArray.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return menuList;
    }

    /**
     * Looks up the display name of the asset entry whose four group values equal this instance's
     * gr1 to gr4. If several match, the last one wins, and if none match, or parsing fails before
     * a match, the result is an empty string.
     */
    public String getBaslik() {
        String baslik = "";
        try {
            JSONArray menuArray = new JSONArray(loadJSONFromAsset(activity));
            for (int i = 0; i < menuArray.length(); i++) {
                JSONObject menuObject = menuArray.getJSONObject(i);
                if ((menuObject.getInt("mn_gr1") == gr1) && (menuObject.getInt("mn_gr2") == gr2) && (menuObject.getInt("mn_gr3") == gr3) && (menuObject.getInt("mn_gr4") == gr4)) {
                    baslik = name(menuObject.getString("mn_adi_mobile"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baslik;
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. It returns
     * null when the asset cannot be opened or read, and every caller passes the result straight to
     * JSONArray.
     */
    public static String loadJSONFromAsset(Activity activity) {
        String json = null;
        try {
            InputStream is = activity.getAssets().open("menumobile.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public String getMenuAd() {
        return menu_ad;
    }

    public int getMenuId() {
        return mn_id;
    }

    /**
     * Maps level numbers 1 to 4 onto gr1 to gr4. Any other number returns 1, so getGr(0) and
     * getGr(5) both give 1.
     */
    public int getGr(int grNo) {
        int gr = 1;
        switch (grNo) {
            case 1:
                gr = gr1;
                break;
            case 2:
                gr = gr2;
                break;
            case 3:
                gr = gr3;
                break;
            case 4:
                gr = gr4;
                break;
        }
        return gr;
    }

    /**
     * Rebuilds the drawer from scratch, so items from a previous level disappear before the new
     * list is added. Permissions are checked again here, because lists from getList contain
     * entries the user may not open.
     */
    public void loadMenu(NavigationView navigationView, List<ModelMenu> modelMenuList) {
        navigationView.getMenu().clear();
        final Menu menu = navigationView.getMenu();
        for (ModelMenu m : modelMenuList) {
            if ((Kullanici.getModulIzin(m.modulizin) == 1) && (Kullanici.getPersonelIzin(m.izin) == 1)) {
                // Items all share group 0 and order 0, so they keep the order of the list. The
                // item id is mn_id, matching the menuHash key. toUpperCase uses the device's
                // default locale, so under a Turkish locale "i" becomes "İ".
                MenuItem item = menu.add(0, m.mn_id, 0, m.menu_ad.toUpperCase());
                // getIdentifier returns 0 when no drawable has that name, which the check below
                // uses to skip the icon.
                int iconResourceId = activity.getResources().getIdentifier(m.icon, "drawable", activity.getPackageName());
                if (iconResourceId > 0)
                    item.setIcon(activity.getResources().getDrawable(iconResourceId));
                // Runs after the normal icon is set, so the back icon always takes precedence.
                if (m.back)
                    item.setIcon(activity.getResources().getDrawable(R.drawable.icon_geri));
            }
        }
        menu.setGroupVisible(1, true);
    }

    // Maps a menu key to its display name; unknown keys are returned unchanged.
    private static String name(String key) {
        String name = key;
        // A null key would throw NullPointerException from the string switch; the asset values
        // passed in come from getString.
        switch (key) {
            case "_m_alis_satis":
                name = "Alış / Satış";
                break;
            case "_m_sikayet":
                name = "Şikayet";
                break;
            case "_m_gorusme":
                name = "Görüşme";
                break;
            case "_m_teklif":
                name = "Teklif";
                break;
            case "_m_satis_raporu":
                name = "Satış Raporu";
                break;
            case "_m_satis_teklifi":
                name = "Satış Teklifi";
                break;
            case "_m_alis_teklifi":
                name = "Alış Teklifi";
                break;
            case "_m_musteri":
                name = "Müşteri";
                break;
            case "_m_satis_irsaliye":
                name = "Satış İrsaliye";
                break;
            case "_m_satis_faturasi":
                name = "Satış Faturası";
                break;
            case "_m_iade":
                name = "İade";
                break;
            case "_m_siparis_satis":
                name = "Satış Siparişi";
                break;
            case "_m_alis_siparisi":
                name = "Alış Siparişi";
                break;
            case "_m_alis_faturasi":
                name = "Alış Faturası";
                break;
            case "_m_stok":
                name = "Stok";
                break;
            case "_m_stok_ekle":
                name = "Stok Ekle";
                break;
            case "_m_satis_raporlari":
                name = "Satış Raporları";
                break;
            case "_m_satis_urun_grup_raporu":
                name = "Özet Grup Raporu";
                break;
            case "_m_satis_urun_ozet_raporu":
                name = "Özet Ürün Raporu";
                break;
            case "_m_ciro":
                name = "Ciro";
                break;
            case "_m_operasyon_kontrol":
                name = "Operasyon Kontrol";
                break;
            case "_m_rapor":
                name = "Rapor";
                break;
            case "_m_gunluk":
                name = "Günlük";
                break;
            case "_m_gunluk_personel_satis":
                name = "Günlük Personel Satış";
                break;
            case "_m_haftalik":
                name = "Haftalik";
                break;
            case "_m_aylik":
                name = "Aylık";
                break;
            case "_m_firma":
                name = "Firma";
                break;
            case "_m_cari":
                name = "Cari";
                break;
            case "_m_depo_yonetimi":
                name = "Depo Yönetimi";
                break;
            case "_m_fiyat_goster":
                name = "Fiyat Göster";
                break;
            case "_m_cari_hesap_ekstre":
                name = "Cari Hesap Ekstre";
                break;
            case "_m_stok_hareket_detayli":
                name = "Stok Hareket Detaylı";
                break;
            case "_m_irsaliye":
                name = "İrsaliye";
                break;
            case "_m_hareket":
                name = "Hareket";
                break;
            case "_m_gorevlerim":
                name = "Görevlerim";
                break;
            case "_m_siparis":
                name = "Sipariş";
                break;
            case "_m_stok_durum":
                name = "Stok Durum";
                break;
            case "_m_hesap_ekstre":
                name = "Hesap Ekstre";
                break;
            case "_m_toplu_hesap_ekstre_ozet":
                name = "Toplu Hesap Ekstre Özet";
                break;
            case "_m_cari_ekle":
                name = "Cari Ekle";
                break;
            case "_m_cari_sec":
                name = "Cari Seç";
                break;
            case "_m_satis":
                name = "Satış";
                break;
            case "_m_cari_tahsilat":
                name = "Tahsilatlar";
                break;
            case "_m_online_satis_siparis":
                name = "Online Satış Siparişi";
                break;
            case "_m_lisans":
                name = "Lisans";
                break;
            case "_m_dokunmatik":
                name = "Dokunmatik";
                break;
            case "_m_poligon_takip":
                name = "Poligon Takip";
                break;
            case "_m_crm":
                name = "CRM";
                break;
            case "_m_genel_ayarlar":
                name = "Genel Ayarlar";
                break;
            case "_m_salon_takip":
                name = "Salon Takip";
                break;
            case "_m_servis":
                name = "Servis";
                break;
            case "_m_sayim":
                name = "Sayım";
                break;
            case "_m_grafikler":
                name = "Grafikler";
                break;
            case "_m_sevkiyat":
                name = "Sevkiyat";
                break;
            case "_m_sevk_alma":
                name = "Sevk Alma";
                break;
            case "_m_depo_hareket":
                name = "Depo Hareket";
                break;
            case "_m_kampanya":
                name = "Kampanya";
                break;
            case "_m_gelir_gider":
                name = "Gelir / Gider";
                break;
            case "_m_hesap_listesi":
                name = "Hesap Listesi";
                break;
            case "_m_toplu_uretim":
                name = "Toplu Üretim";
                break;
            case "_m_transfer":
                name = "Transfer";
                break;
            case "_m_transfer_ayarlari":
                name = "Transfer Ayarları";
                break;
            case "_m_guvenlik":
                name = "Güvenlik";
                break;
            case "_m_iletisim_ayarlari":
                name = "İletişim Ayarları";
                break;
            case "_m_firin":
                name = "Fırın";
                break;
            case "_m_veri_al":
                name = "Veri Al";
                break;
            case "_m_etkinlik":
                name = "Etkinlik";
                break;
            case "_m_uretim":
                name = "Üretim";
                break;
            case "_m_firsat":
                name = "Fırsat";
                break;
            case "_m_satistan_iade":
                name = "Satıştan İade";
                break;
            case "_m_stok_sec":
                name = "Stok Seç";
                break;
            case "_m_aramalar":
                name = "Aramalar";
                break;
            case "_m_sevk_islemleri":
                name = "Sevk İşlemleri";
                break;
            case "_m_veri_gonder":
                name = "Veri Gönder";
                break;
            case "_m_toplu_islem":
                name = "Toplu İşlem";
                break;
            case "_m_gunluk_dagilim":
                name = "Günlük Dağılım";
                break;
            case "_m_aylik_dagilim":
                name = "Aylık Dağılım";
                break;
            case "_m_haftalik_dagilim":
                name = "Haftalık Dağılım";
                break;
            case "_m_stok_durum_listesi":
                name = "Stok Durum Listesi";
                break;
            case "_m_e_fatura":
                name = "E-Fatura";
                break;
            case "_m_fatura":
                name = "Fatura";
                break;
            case "_m_e_irsaliye":
                name = "E-İrsaliye";
                break;
            case "_m_ayarlar":
                name = "Ayarlar";
                break;
            case "_m_raporlar":
                name = "Raporlar";
                break;
        }
        return name;
    }

    /**
     * Stored favourite menu entries. Entries are matched by mn_id, so two objects with the same id
     * count as one favourite.
     */
    public static class Favoriler {

        public static boolean contains(ModelMenu menu) {
            // Reloads the stored list on every call, so this reflects changes saved elsewhere.
            return ListUtils.findPosition(list(), "getMenuId", menu.getMenuId()) != -1;
        }

        /**
         * Returns the index of the first entry with the same getMenuId, or -1 when there is none.
         */
        private static int contains(List<ModelMenu> menuList, ModelMenu menu) {
            return ListUtils.findPosition(menuList, "getMenuId", menu.getMenuId());
        }

        /**
         * Saves even when nothing was removed, rewriting the stored list unchanged.
         */
        public static void delete(ModelMenu menu) {
            List<ModelMenu> favoriler = list();
            int index = contains(favoriler, menu);
            if (index != -1)
                favoriler.remove(index);
            save(favoriler);
        }

        /**
         * An entry already present by id is kept as stored and not replaced by the new object,
         * unlike Grafikler.add.
         */
        public static void add(ModelMenu menu) {
            List<ModelMenu> favoriler = list();
            int index = contains(favoriler, menu);
            if (index == -1)
                favoriler.add(menu);
            save(favoriler);
        }

        /**
         * A null list is ignored, so stored data is never overwritten with null.
         */
        public static void save(List<ModelMenu> favoriler) {
            if (favoriler == null)
                return;
            Kullanici.saveGsonData("favoriler", favoriler);
        }

        /**
         * A missing stored value gives an empty list. Any exception while loading, such as data
         * that no longer parses, falls back to the default favourites in the defaultFavori string
         * resource, and that default is not saved until the next add or delete.
         */
        public static List<ModelMenu> list() {
            try {
                List<ModelMenu> favoriler = (List<ModelMenu>) Kullanici.loadGsonData(new TypeToken<List<ModelMenu>>() {
                }.getType(), "favoriler");
                return favoriler == null ? new ArrayList<>() : favoriler;
            } catch (Exception e) {
                return (List<ModelMenu>) Kullanici.loadGsonDataWitJson(new TypeToken<List<ModelMenu>>() {
                }.getType(), Kullanici.getContext().getString(R.string.defaultFavori));
            }
        }

    }

    /**
     * Stored chart choices for the dashboard, matched by GrafikSecenek id in the same way
     * Favoriler matches by mn_id.
     */
    public static class Grafikler {

        public static boolean contains(GrafikSecenek menu) {
            return ListUtils.findPosition(list(), "getId", menu.getId()) != -1;
        }

        private static int contains(List<GrafikSecenek> menuList, GrafikSecenek menu) {
            return ListUtils.findPosition(menuList, "getId", menu.getId());
        }

        public static void delete(GrafikSecenek menu) {
            List<GrafikSecenek> favoriler = list();
            int index = contains(favoriler, menu);
            if (index != -1)
                favoriler.remove(index);
            save(favoriler);
        }

        /**
         * An existing option with the same id is overwritten, so callers can use this to update
         * settings such as the period as well as to add.
         */
        public static void add(GrafikSecenek menu) {
            List<GrafikSecenek> favoriler = list();
            int index = contains(favoriler, menu);
            if (index == -1)
                favoriler.add(menu);
            else
                favoriler.set(index, menu);
            save(favoriler);
        }

        public static void save(List<GrafikSecenek> favoriler) {
            if (favoriler == null)
                return;
            Kullanici.saveGsonData("grafikler", favoriler);
        }

        /**
         * Unlike Favoriler, a load failure falls back to three built-in options rather than a
         * resource. A missing stored value still gives an empty list, so the defaults appear only
         * after a failure.
         */
        public static List<GrafikSecenek> list() {
            try {
                List<GrafikSecenek> favoriler = (List<GrafikSecenek>) Kullanici.loadGsonData(new TypeToken<List<GrafikSecenek>>() {
                }.getType(), "grafikler");
                return favoriler == null ? new ArrayList<>() : favoriler;
            } catch (Exception e) {
                List<GrafikSecenek> favoriler = new ArrayList<>();
                // All defaults use period 1. Ids 1 to 3 are what contains and add match against
                // once the list is saved.
                favoriler.add(new GrafikSecenek().setId(1).setName("Tahislatlar\nSatışlar").setPeriyod(1));
                favoriler.add(new GrafikSecenek().setId(2).setName("Siparişler\nSatışlar").setPeriyod(1));
                favoriler.add(new GrafikSecenek().setId(3).setName("Şube\nSatışları").setPeriyod(1));
                return favoriler;
            }
        }

    }

}
