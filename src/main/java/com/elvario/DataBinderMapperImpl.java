/*
 * Builds data binding objects for sixteen layouts and converts between layout ids, view tags and
 * BR ids. getDataBinder turns an R.layout id into a local index from 1 to 16 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and constructs the matching *BindingImpl. getLayoutId goes the other way, from tag to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns BR values into names
 * through InnerBrLookup. The three tables and the switch must list the same layouts and tags; a
 * layout added to only one of them is either not found or rejected with an exception.
 */
package com.elvario;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvario.databinding.ActivityAracKmBindingImpl;
import com.elvario.databinding.ActivityCariDetayBindingImpl;
import com.elvario.databinding.ActivityCariKonumBindingImpl;
import com.elvario.databinding.ActivityCariListeBindingImpl;
import com.elvario.databinding.ActivityCariTahsilatBindingImpl;
import com.elvario.databinding.ActivityCariZiyaretBindingImpl;
import com.elvario.databinding.ActivityFirmaBindingImpl;
import com.elvario.databinding.ActivityFiyatGosterBindingImpl;
import com.elvario.databinding.ActivityLoginBindingImpl;
import com.elvario.databinding.ActivityMainBindingImpl;
import com.elvario.databinding.ActivitySatisDetayIrsaliyeBindingImpl;
import com.elvario.databinding.ActivityVoiceBindingImpl;
import com.elvario.databinding.FragmentOdemeCekBindingImpl;
import com.elvario.databinding.FragmentOdemeKrediKartiBindingImpl;
import com.elvario.databinding.FragmentOdemeNakitBindingImpl;
import com.elvario.databinding.FragmentOdemeSenetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value above 0 as a hit; none of these constants may be 0.
   */
  private static final int LAYOUT_ACTIVITYARACKM = 1;

  private static final int LAYOUT_ACTIVITYCARIDETAY = 2;

  private static final int LAYOUT_ACTIVITYCARIKONUM = 3;

  private static final int LAYOUT_ACTIVITYCARILISTE = 4;

  private static final int LAYOUT_ACTIVITYCARITAHSILAT = 5;

  private static final int LAYOUT_ACTIVITYCARIZIYARET = 6;

  private static final int LAYOUT_ACTIVITYFIRMA = 7;

  private static final int LAYOUT_ACTIVITYFIYATGOSTER = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYSATISDETAYIRSALIYE = 11;

  private static final int LAYOUT_ACTIVITYVOICE = 12;

  private static final int LAYOUT_FRAGMENTODEMECEK = 13;

  private static final int LAYOUT_FRAGMENTODEMEKREDIKARTI = 14;

  private static final int LAYOUT_FRAGMENTODEMENAKIT = 15;

  private static final int LAYOUT_FRAGMENTODEMESENET = 16;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; the initial
   * capacity of 16 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout is put once; putting a key a second time would overwrite the earlier value
    // rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arac_km, LAYOUT_ACTIVITYARACKM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cari_detay, LAYOUT_ACTIVITYCARIDETAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cari_konum, LAYOUT_ACTIVITYCARIKONUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cari_liste, LAYOUT_ACTIVITYCARILISTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cari_tahsilat, LAYOUT_ACTIVITYCARITAHSILAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cari_ziyaret, LAYOUT_ACTIVITYCARIZIYARET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firma, LAYOUT_ACTIVITYFIRMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fiyat_goster, LAYOUT_ACTIVITYFIYATGOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_satis_detay_irsaliye, LAYOUT_ACTIVITYSATISDETAYIRSALIYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice, LAYOUT_ACTIVITYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_odeme_cek, LAYOUT_FRAGMENTODEMECEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_odeme_kredi_karti, LAYOUT_FRAGMENTODEMEKREDIKARTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_odeme_nakit, LAYOUT_FRAGMENTODEMENAKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_odeme_senet, LAYOUT_FRAGMENTODEMESENET);
  }

  /**
   * Builds the binding for a single root view: it returns null for unlisted layouts and throws for
   * a listed layout whose view tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which goes straight to the null return at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag decides which binding is built below, so a null tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string: the layout name with "layout/" in front and "_0"
      // after. Any other tag throws IllegalArgumentException naming the tag received. For example,
      // R.layout.activity_login with tag "layout/activity_login_0" yields an
      // ActivityLoginBindingImpl, while any other tag on that view throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARACKM: {
          if ("layout/activity_arac_km_0".equals(tag)) {
            return new ActivityAracKmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_arac_km is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARIDETAY: {
          if ("layout/activity_cari_detay_0".equals(tag)) {
            return new ActivityCariDetayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cari_detay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARIKONUM: {
          if ("layout/activity_cari_konum_0".equals(tag)) {
            return new ActivityCariKonumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cari_konum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARILISTE: {
          if ("layout/activity_cari_liste_0".equals(tag)) {
            return new ActivityCariListeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cari_liste is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARITAHSILAT: {
          if ("layout/activity_cari_tahsilat_0".equals(tag)) {
            return new ActivityCariTahsilatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cari_tahsilat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARIZIYARET: {
          if ("layout/activity_cari_ziyaret_0".equals(tag)) {
            return new ActivityCariZiyaretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cari_ziyaret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRMA: {
          if ("layout/activity_firma_0".equals(tag)) {
            return new ActivityFirmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firma is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIYATGOSTER: {
          if ("layout/activity_fiyat_goster_0".equals(tag)) {
            return new ActivityFiyatGosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fiyat_goster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSATISDETAYIRSALIYE: {
          if ("layout/activity_satis_detay_irsaliye_0".equals(tag)) {
            return new ActivitySatisDetayIrsaliyeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_satis_detay_irsaliye is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICE: {
          if ("layout/activity_voice_0".equals(tag)) {
            return new ActivityVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTODEMECEK: {
          if ("layout/fragment_odeme_cek_0".equals(tag)) {
            return new FragmentOdemeCekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_odeme_cek is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTODEMEKREDIKARTI: {
          if ("layout/fragment_odeme_kredi_karti_0".equals(tag)) {
            return new FragmentOdemeKrediKartiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_odeme_kredi_karti is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTODEMENAKIT: {
          if ("layout/fragment_odeme_nakit_0".equals(tag)) {
            return new FragmentOdemeNakitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_odeme_nakit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTODEMESENET: {
          if ("layout/fragment_odeme_senet_0".equals(tag)) {
            return new FragmentOdemeSenetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_odeme_senet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every index from 1
    // to 16 has a case that either returns or throws.
    return null;
  }

  /**
   * Overload that takes an array of root views; a null or empty array returns null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws, as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout whose first view has a tag also ends at the
      // null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both give 0, so callers cannot tell
    // them apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes the Integer only when it is non-null; for example,
    // "layout/activity_main_0" returns R.layout.activity_main.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id, so only the values 0 to 18 defined in BR
    // give a name; 13, for instance, gives "cariAdi".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns new mapper instances for two libraries, the androidx base adapters and the signature
    // pad package, building fresh objects on every call; the capacity of 2 matches the two
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static block runs on the first access to sKeys rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values are the matching BR field names; the nineteen entries cover 0
     * through 18 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(1, "AracKMActivityNesnesi");
      sKeys.put(2, "CariDetayActivityNesnesi");
      sKeys.put(3, "CariKonumActivityNesnesi");
      sKeys.put(4, "CariListeActivityNesnesi");
      sKeys.put(5, "CariTahsilatActivityNesnesi");
      sKeys.put(6, "CariZiyaretActivityNesnesi");
      sKeys.put(7, "FirmaActivityNesnesi");
      sKeys.put(8, "FiyatGosterActivityNesnesi");
      sKeys.put(9, "LoginActivityNesnesi");
      sKeys.put(10, "MainActivityNesnesi");
      sKeys.put(11, "SatisDetayNesnesi");
      sKeys.put(12, "VoiceActivityNesnesi");
      // Putting 0 after 12 changes nothing, since SparseArray keeps its keys sorted whatever the
      // insertion order.
      sKeys.put(0, "_all");
      sKeys.put(13, "cariAdi");
      sKeys.put(14, "cariBakiye");
      sKeys.put(15, "cariBakiyeDurum");
      sKeys.put(16, "cariKodu");
      sKeys.put(17, "enlemBoylam");
      sKeys.put(18, "riskLimiti");
    }
  }

  /**
   * Reverse of the switch in getDataBinder, mapping tag string to R.layout id; only getLayoutId
   * reads it, and it is built on first access like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must equal the tag string tested in the matching case of getDataBinder, or
      // getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_arac_km_0", R.layout.activity_arac_km);
      sKeys.put("layout/activity_cari_detay_0", R.layout.activity_cari_detay);
      sKeys.put("layout/activity_cari_konum_0", R.layout.activity_cari_konum);
      sKeys.put("layout/activity_cari_liste_0", R.layout.activity_cari_liste);
      sKeys.put("layout/activity_cari_tahsilat_0", R.layout.activity_cari_tahsilat);
      sKeys.put("layout/activity_cari_ziyaret_0", R.layout.activity_cari_ziyaret);
      sKeys.put("layout/activity_firma_0", R.layout.activity_firma);
      sKeys.put("layout/activity_fiyat_goster_0", R.layout.activity_fiyat_goster);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_satis_detay_irsaliye_0", R.layout.activity_satis_detay_irsaliye);
      sKeys.put("layout/activity_voice_0", R.layout.activity_voice);
      sKeys.put("layout/fragment_odeme_cek_0", R.layout.fragment_odeme_cek);
      sKeys.put("layout/fragment_odeme_kredi_karti_0", R.layout.fragment_odeme_kredi_karti);
      sKeys.put("layout/fragment_odeme_nakit_0", R.layout.fragment_odeme_nakit);
      sKeys.put("layout/fragment_odeme_senet_0", R.layout.fragment_odeme_senet);
    }
  }
}
