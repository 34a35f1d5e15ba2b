/*
 * Models one line of a document's basket as an ActiveAndroid row, with concrete subclasses
 * supplying the table and the column names. Each KEY_ constant is turned into a real column name
 * through Instancer.getValue on the subclass, so the same SQL text works for several line tables.
 * insert prices a product, then either merges it into a matching row or saves a new row, and adds
 * child rows for "DU" and "SK" products by calling insert again. The update methods rewrite one
 * stored row by its NO, and the static get, list, sil and deleteAll read or remove rows by
 * document number. The document from getBelge must be set before most calls, because their queries
 * filter on its number.
 */
package com.elvario.belge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Set;
import com.activeandroid.query.Update;
import com.elvario.doviz.Doviz;
import com.elvario.kosul.Kosul;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.Depozito;
import com.elvario.models.SipSatSepet;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.utils.Filter;
import com.elvario.utils.Instancer;
import com.elvario.utils.Pagination;

import java.util.ArrayList;
import java.util.List;

/**
 * Covers the raw BelgeSepetModel and BelgeModel bounds and the (S) casts applied to rows loaded by
 * class.
 */
@SuppressWarnings("unchecked")
public abstract class BelgeSepetModel<S extends BelgeSepetModel, B extends BelgeModel> extends Model {

    /**
     * These are lookup keys, not column names: getFieldName and Instancer.getValue map each key to
     * the subclass's column. KEY_TABLO maps to the table name.
     */
    public static final String KEY_NO = "NO";
    public static final String KEY_SATISNO = "SATISNO";
    public static final String KEY_URUNNO = "URUNNO";
    public static final String KEY_URUNKOD = "URUNKOD";
    public static final String KEY_URUNADI = "URUNADI";
    public static final String KEY_URUNKUR = "URUNKUR";
    public static final String KEY_FIYAT = "FIYAT";
    public static final String KEY_KDV = "KDV";
    public static final String KEY_OTV = "OTV";
    public static final String KEY_OIV = "OIV";
    public static final String KEY_ADET = "ADET";
    public static final String KEY_BIRIM = "BIRIM";
    public static final String KEY_CARPAN = "CARPAN";
    public static final String KEY_ISKONTO = "ISKONTO";
    public static final String KEY_ISKONTO2 = "ISKONTO2";
    public static final String KEY_ISKONTO3 = "ISKONTO3";
    public static final String KEY_ISKONTO4 = "ISKONTO4";
    public static final String KEY_ACIKLAMA = "ACIKLAMA";
    public static final String KEY_TUTAR = "TUTAR";
    public static final String KEY_GIRISTAR = "GIRISTAR";
    public static final String KEY_CIKISTAR = "CIKISTAR";
    public static final String KEY_BELGETAR = "BELGETAR";
    public static final String KEY_URUNSIRA = "URUNSIRA";
    public static final String KEY_STOKSIRA = "STOKSIRA";
    public static final String KEY_GECISID = "GECISID";
    public static final String KEY_GECISYER = "GECISYER";
    public static final String KEY_PROJE = "PROJE";
    public static final String KEY_DEPO = "DEPO";
    public static final String KEY_SATICI = "SATICI";
    public static final String KEY_IPTAL = "IPTAL";
    public static final String KEY_MALIYET = "MALIYET";
    public static final String KEY_PROMSIRA = "PROMSIRA";
    public static final String KEY_SONISLEMTARIHI = "SONISLEMTARIHI";
    public static final String KEY_SIPARISNO = "SIPARISNO";
    public static final String KEY_PARABIRIMI = "PARABIRIMI";
    public static final String KEY_URUNPARABIRIMI = "URUNPARABIRIMI";
    public static final String KEY_URUNFIYAT = "URUNFIYAT";
    public static final String KEY_MASRAFMERKEZI = "MASRAFMERKEZI";
    public static final String KEY_VAR = "VAR";
    public static final String KEY_TABLO = "TABLO";
    public static final String KEY_GRUPSIRA = "GRUPSIRA";
    public static final String KEY_DEPOZITOSIRA = "DEPOZITOSIRA";
    public static final String KEY_VAR2 = "VAR2";
    public static final String KEY_VAR3 = "VAR3";
    public static final String KEY_VAR4 = "VAR4";
    public static final String KEY_OPSIYON = "OPSIYON";
    public static final String KEY_VAR5 = "VAR5";
    public static final String KEY_VAR6 = "VAR6";
    public static final String KEY_IADE = "IADE";

    /**
     * Only getPagination and setPagination touch this field. list takes its paging from a Filter
     * argument instead.
     */
    protected Pagination mPagination = null;

    public Pagination getPagination() {
        return mPagination;
    }

    public void setPagination( Pagination pagination ) {
        this.mPagination = pagination;
    }

    /**
     * Holds the criteria for the static get. The document supplies the SATISNO condition, a
     * product number above zero adds a URUNNO condition, and a non-null unit adds a bound BIRIM
     * parameter. Each setter returns this so calls can be chained.
     */
    public static class BelgeFilter <B extends BelgeModel> {

        private String mUrunBirim;
        /**
         * The default of 0 means get adds no product condition.
         */
        private long mUrunNo;
        private B mBelge;

        /**
         * get reads the number of this document, so it must not be null.
         */
        public BelgeFilter( B belge ) {
            mBelge = belge;
        }

        public String getUrunBirim() {
            return mUrunBirim;
        }

        public BelgeFilter setUrunBirim( String urunBirim ) {
            mUrunBirim = urunBirim;
            return this;
        }

        public long getUrunNo() {
            return mUrunNo;
        }

        public BelgeFilter setUrunNo( long urunNo ) {
            mUrunNo = urunNo;
            return this;
        }

        public B getBelge() {
            return mBelge;
        }

    }

    public abstract UrunBirim getUrunBirim();

    public abstract long getNo();

    public abstract S setNo( long id );

    /**
     * insert calls kosulKontrol on this object, then reads its iskonto list, kullFiyat,
     * sabitFiyat, cariNo and kosulKdv. updateAdet calls kosulKontrolSepet on it.
     */
    public abstract Kosul getKosul();

    public abstract B getBelge();

    public abstract void setBelge( B belge );

    /**
     * insert and updateAdet pass this value to depozitoluUrunEkle and seriKombiniStokEkle as the
     * line whose child rows are built. The updateIskonto methods return it so callers can chain.
     */
    public abstract S getParent();

    public abstract long getSatisno();

    public abstract S setSatisno( long satisno );

    public abstract int getUrunno();

    public abstract S setUrunno( int urunno );

    public abstract String getUrunkod();

    public abstract S setUrunkod( String urunkod );

    public abstract String getUrunadi();

    public abstract S setUrunadi( String urunadi );

    public abstract double getUrunkur();

    public abstract S setUrunkur( double urunkur );

    public abstract double getFiyat();

    public abstract S setFiyat( double fiyat );

    public abstract double getKdv();

    public abstract S setKdv( double kdv );

    public abstract double getOtv();

    public abstract S setOtv( double otv );

    public abstract int getOiv();

    public abstract S setOiv( int oiv );

    public abstract double getAdet();

    public abstract S setAdet( double adet );

    public abstract String getBirim();

    public abstract S setBirim( String birim );

    public abstract double getCarpan();

    public abstract S setCarpan( double carpan );

    public abstract double getIskonto();

    public abstract S setIskonto( double iskonto );

    public abstract double getIskonto2();

    public abstract S setIskonto2( double iskonto2 );

    public abstract double getIskonto3();

    public abstract S setIskonto3( double iskonto3 );

    public abstract double getIskonto4();

    public abstract S setIskonto4( double iskonto4 );

    public abstract String getAciklama();

    public abstract S setAciklama( String aciklama );

    public abstract double getTutar();

    public abstract S setTutar( double tutar );

    public abstract String getGiristar();

    public abstract S setGiristar( String giristar );

    public abstract String getCikistar();

    public abstract S setCikistar( String cikistar );

    public abstract String getBelgetar();

    public abstract S setBelgetar( String belgetar );

    public abstract int getUrunsira();

    public abstract S setUrunsira( int urunsira );

    public abstract int getStoksira();

    public abstract S setStoksira( int stoksira );

    public abstract int getGecisid();

    public abstract S setGecisid( int gecisid );

    public abstract String getGecisyer();

    public abstract S setGecisyer( String gecisyer );

    public abstract int getProje();

    public abstract S setProje( int proje );

    public abstract int getDepo();

    public abstract S setDepo( int depo );

    public abstract int getSatici();

    public abstract S setSatici( int satici );

    public abstract int getIptal();

    public abstract S setIptal( int iptal );

    public abstract double getMaliyet();

    public abstract S setMaliyet( double maliyet );

    public abstract int getPromsira();

    public abstract S setPromsira( int promsira );

    public abstract String getSonislemtarihi();

    public abstract S setSonislemtarihi( String sonislemtarihi );

    public abstract String getSiparisno();

    public abstract S setSiparisno( String siparisno );

    public abstract String getParabirimi();

    public abstract S setParabirimi( String parabirimi );

    public abstract String getUrunparabirimi();

    public abstract S setUrunparabirimi( String urunparabirimi );

    public abstract double getUrunfiyat();

    public abstract S setUrunfiyat( double urunfiyat );

    public abstract int getMasrafmerkezi();

    public abstract S setMasrafmerkezi( int masrafmerkezi );

    public abstract String getVar();

    public abstract S setVar( String var );

    public abstract BelgeTuru getBelgeTuru();

    public abstract void setUrunBirim( UrunBirim birim );

    /**
     * Supplies both the table class for the ActiveAndroid queries and the key that getFieldName
     * uses to look up columns. If it equals SipSatSepet, insert applies the row-limit check.
     */
    public abstract Class<S> getSepetClass();

    public abstract Class<B> getBelgeClass();

    public abstract int getGrupsira();

    public abstract S setGrupsira( int grupsira );

    public abstract int getDepozitoSira();

    public abstract S setDepozitoSira( int depozitoSira );

    public abstract String getVar2();

    public abstract S setVar2( String var2 );

    public abstract String getVar3();

    public abstract S setVar3( String var3 );

    public abstract String getVar4();

    public abstract S setVar4( String var4 );

    public abstract int getOpsiyon();

    public abstract S setOpsiyon( int opsiyon );

    public abstract String getVar5();

    public abstract S setVar5( String var5 );

    public abstract String getVar6();

    public abstract S setVar6( String var6 );

    public abstract double getIade();

    public abstract S setIade( double iade );

    /**
     * Resolves a KEY_ constant against this line's own class, so every SQL string below uses the
     * subclass's real column and table names.
     */
    private String getFieldName( String key ) {
        return Instancer.getValue( getSepetClass(), key );
    }

    /**
     * Returns -5 when the row limit is reached, the existing row's NO when the product is merged,
     * and otherwise the id from save. A new row's fields are filled on this object itself, so the
     * caller should pass a fresh instance with its document and, for child rows, its STOKSIRA,
     * GRUPSIRA and DEPOZITOSIRA already set.
     */
    public int insert( Urun urun, double adet, Double fiyat, String fiyatTipi ) {
        // The caller's price type is kept here and brought back at the check below when no
        // explicit price is given.
        String ilkSecilenFiyatTipi = fiyatTipi;
        SQLiteDatabase db = Cache.openDatabase();
        //Siparis Maks Satır Sayısı Kontroll
        if( getSepetClass() == SipSatSepet.class ) {
            // When the setting row is missing the limit is Integer.MAX_VALUE, which in practice
            // means no limit. A stored value of 0 or less switches the check off, because of the
            // test that follows.
            Ayarlar ayarlar = new Select().from( Ayarlar.class ).where( "ay_alan= 'sipsat_max_satir'" ).executeSingle();
            int maxSatirSayisi = ayarlar != null ? Integer.valueOf( ayarlar.getDegerstr() ) : Integer.MAX_VALUE;
            if( maxSatirSayisi > 0 ) {
                // Only top-level lines, those with STOKSIRA 0, are counted, so deposit and series
                // child rows do not use up the limit. For example, with a limit of 10 and 10
                // top-level lines already present, the method returns -5.
                String sql = "SELECT COUNT(" + getFieldName( KEY_NO ) + ")" +
                        " FROM " + getFieldName( KEY_TABLO ) +
                        " WHERE " + getFieldName( KEY_SATISNO ) + "=" + getBelge().getNo() +
                        " AND " + getFieldName( KEY_STOKSIRA ) + "= 0";
                Cursor cursor = db.rawQuery( sql, null );
                int satirSayisi = 0;
                try {
                    if( cursor.moveToFirst() )
                        satirSayisi = cursor.getInt( 0 );
                } finally {
                    cursor.close();
                }
                if( satirSayisi >= maxSatirSayisi )
                    return - 5;
            }
        }

        // The unit is stored on this line first, so getUrunBirim and the later pricing use the
        // product's current unit.
        UrunBirim urunBirim = urun.getBirim();
        setUrunBirim( urunBirim );

        // Looks for an existing top-level row in this document that has the same product and the
        // same unit.
        S sepet = new Select()
                .from( getSepetClass() )
                .where( getFieldName( KEY_BIRIM ) + "=?", urunBirim.getBirim() )
                .and( getFieldName( KEY_URUNNO ) + "=" + urun.getNo() )
                .and( getFieldName( KEY_STOKSIRA ) + "=0" )
                .and( getFieldName( KEY_SATISNO ) + "=" + getBelge().getNo() )
                .executeSingle();

        // A merge needs a match with a product number and needs this line to be top level. The
        // stock is then set to the current stock minus adet, except when a "TM" product merges:
        // there updateAdet adjusts the stock itself from the old and new quantities, and
        // subtracting here as well would count the change twice.
        boolean birlestir = sepet != null && sepet.getUrunno() > 0 && getStoksira() == 0;

        // Stok Envanter güncelleme
        if( ! ( birlestir && urun.getTipi().equalsIgnoreCase( "TM" ) ) )
            updateStokEnvanter( urun, urun.stokEnvanter().getAdet() - adet );

        // A merge creates no new row. For "SK" the new quantity replaces the old one; for other
        // types it is added, so 3 already on the line plus 2 calls updateAdet(5). The existing row
        // gets this document first because updateAdet reads from it.
        if( birlestir ) {
            sepet.setBelge( getBelge() );
            if( urun.getTipi().equalsIgnoreCase( "SK" ) )
                sepet.updateAdet( adet );
            else
                sepet.updateAdet( sepet.getAdet() + adet );
            return (int) sepet.getNo();
        }

        String miktarFiyattipi;
        // A document with no type is treated as an empty string, so the comparison below cannot
        // fail on null.
        String belgeTuru = getBelge().getBelgeturu() != null ? getBelge().getBelgeturu() : "";
        // Purchase documents price at "ALIS". A purchase document whose type is "SATIŞTAN İADE"
        // uses the unit's user price type instead, like a sale.
        if( getBelgeTuru() == BelgeTuru.ALIS && !belgeTuru.equalsIgnoreCase( "SATIŞTAN İADE" ) )
            miktarFiyattipi = "ALIS";
        else {
            miktarFiyattipi = urunBirim.getKullfiyat();
        }

        // Merkez Fiyat Tipi Geçerli ise
        if( getBelgeTuru() != BelgeTuru.ALIS ) {
            // If the first element is "E" and the second is not blank, the second element replaces
            // the price type for documents that are not purchases.
            String[] merkezFiyatListesi = Kullanici.merkezinFiyatlariniKullan();
            if( merkezFiyatListesi != null &&
                    merkezFiyatListesi[0].equalsIgnoreCase( "E" ) &&
                    ! TextUtils.isEmpty( merkezFiyatListesi[1].trim() ) ) {
                miktarFiyattipi = merkezFiyatListesi[1];
            }
        }

        // A price type from the caller, given without an explicit price, overrides the unit and
        // central choices. A price type from the condition, applied just below, still overrides
        // it.
        if( fiyat == null && fiyatTipi != null )
            miktarFiyattipi = ilkSecilenFiyatTipi;

        //Kosul
        Kosul kosul = getKosul();
        // Must run before its fields are read. iskonto is read later at indexes 0 to 3, so it has
        // to hold at least four values.
        kosul.kosulKontrol( (int) urun.getNo(), false );

        List<Double> iskontolar = kosul.iskonto;

        if( kosul.kullFiyat != null )
            miktarFiyattipi = kosul.kullFiyat;

        // A fixed price above zero from the condition is taken as it is, in the product's
        // currency. Otherwise the unit price for the chosen type and the condition's account is
        // used, in that price's currency.
        double sabitfiyat = kosul.sabitFiyat;
        double fiyatn = sabitfiyat > 0 ? sabitfiyat : urunBirim.getSatisFiyat( miktarFiyattipi, kosul.cariNo );
        String paraBirimi = sabitfiyat > 0 ? urun.getDoviz() : urunBirim.getSatisDoviz( miktarFiyattipi );
        // A blank price currency falls back to the product's currency, so no conversion happens.
        if( TextUtils.isEmpty( paraBirimi.trim() ) ) {
            paraBirimi = urun.getDoviz();
        }
        // Turns a price in another currency into the product's currency: fiyatn times the price
        // currency's rate on the document date, divided by the product currency's rate with a null
        // date. For example, 10 at a rate of 30 against a product-currency rate of 1 gives 300.
        if( ! paraBirimi.equalsIgnoreCase( urun.getDoviz() ) ) {
            double canliKur = new Doviz( Kullanici.getContext() ).kurAl( paraBirimi, getBelge().getTarih() );
            double sabitKur = new Doviz( Kullanici.getContext() ).kurAl( urun.getDoviz(), null );
            fiyatn = fiyatn * canliKur / sabitKur;
        }

        // The row rate is the document's rate unless the product's currency differs from the
        // document's, in which case it is the product currency's rate on the document date.
        double kur = getBelge().getKur();
        double fiyat2;
        if( ! urun.getDoviz().equalsIgnoreCase( getBelge().getDoviz() ) ) {
            kur = new Doviz( Kullanici.getContext() ).kurAl( urun.getDoviz(), getBelge().getTarih() );
            // The price goes first into the default currency, multiplied by kur unless the product
            // already uses it, and then into the document currency, divided by the document rate
            // unless the document uses the default. For example, 5 at kur 30 on a default-currency
            // document gives 150.
            fiyat2 = urun.getDoviz().equalsIgnoreCase( Kullanici.getVarsayilanParaBirimi() ) ? fiyatn : fiyatn * kur;
            fiyat2 = getBelge().getDoviz().equalsIgnoreCase( Kullanici.getVarsayilanParaBirimi() ) ? fiyat2 : fiyat2 / getBelge().getKur();
        } else {
            fiyat2 = fiyatn;
        }
        // An explicit price replaces the converted value for FIYAT and TUTAR, but URUNFIYAT still
        // keeps the computed product price fiyatn.
        if( fiyat != null )
            fiyat2 = fiyat;

        // Sıra Güncelleme
        int urunsira = 1, depozitoSira = 0, grupSira = 0;
        // The next row order number is the largest in the document plus one, counting child rows,
        // and COALESCE makes the first row 1.
        String sql = "SELECT COALESCE(MAX(" + getFieldName( KEY_URUNSIRA ) + "),0)+1 AS yeniurunsira" +
                " FROM " + getFieldName( KEY_TABLO ) +
                " WHERE " + getFieldName( KEY_SATISNO ) + "=" + getBelge().getNo();
        Cursor cursor = db.rawQuery( sql, null );
        try {
            if( cursor.moveToFirst() )
                urunsira = cursor.getInt( cursor.getColumnIndex( "yeniurunsira" ) );
        } finally {
            cursor.close();
        }

        // A DEPOZITOSIRA already set on this line is kept, which is how deposit child rows share
        // their parent's value. A "DU" product instead draws the next free number in the document.
        if( getDepozitoSira() > 0 ) {
            depozitoSira = getDepozitoSira();
        }
        if( urun.getTipi().equalsIgnoreCase( "DU" ) ) {
            String depozitoSql = "SELECT COALESCE(MAX(" + getFieldName( KEY_DEPOZITOSIRA ) + "),0)+1 AS yeniurunsira" +
                    " FROM " + getFieldName( KEY_TABLO ) +
                    " WHERE " + getFieldName( KEY_SATISNO ) + "=" + getBelge().getNo();
            Cursor depozitoCursor = db.rawQuery( depozitoSql, null );
            try {
                if( depozitoCursor.moveToFirst() )
                    depozitoSira = depozitoCursor.getInt( depozitoCursor.getColumnIndex( "yeniurunsira" ) );
            } finally {
                depozitoCursor.close();
            }
        }

        // Works the same way for GRUPSIRA: a preset value is kept, and an "SK" product draws the
        // next free group number.
        if( getGrupsira() > 0 ){
            grupSira = getGrupsira();
        }
        if( urun.getTipi().equalsIgnoreCase("SK") ){
            String grupSiraSql = "SELECT COALESCE(MAX(" + getFieldName( KEY_GRUPSIRA ) + "),0)+1 AS yenigrupsira" +
                    " FROM " + getFieldName( KEY_TABLO ) +
                    " WHERE " + getFieldName( KEY_SATISNO ) + "=" + getBelge().getNo();
            Cursor grupSiraCursor = db.rawQuery( grupSiraSql, null );
            try{
                if( grupSiraCursor.moveToFirst())
                    grupSira = grupSiraCursor.getInt( grupSiraCursor.getColumnIndex("yenigrupsira"));
            }finally {
                grupSiraCursor.close();
            }
        }

        // TUTAR is the price times the quantity, before any discount. KDV comes from the condition
        // when it is above -1, and from the product's sale rate otherwise.
        setSatisno( getBelge().getNo() )
                .setUrunno( (int) urun.getNo() )
                .setUrunkod( urun.getKod() )
                .setUrunadi( urun.getAdi() )
                .setUrunkur( kur )
                .setMaliyet( urunBirim.getMaaliyet() )
                .setFiyat( fiyat2 )
                .setKdv( kosul.kosulKdv > - 1 ? kosul.kosulKdv : urun.getSatisKdv( false ) )
                .setOtv( urun.getOtv( false ) )
                .setOiv( urun.getOiv( false ) )
                .setAdet( adet )
                .setBirim( urunBirim.getBirim() )
                .setCarpan( urunBirim.getCarpan() )
                .setTutar( fiyat2 * adet )
                .setUrunparabirimi( urun.getDoviz() )
                .setUrunfiyat( fiyatn )
                .setIskonto( iskontolar.get( 0 ) )
                .setIskonto2( iskontolar.get( 1 ) )
                .setIskonto3( iskontolar.get( 2 ) )
                .setIskonto4( iskontolar.get( 3 ) )
                .setParabirimi( getBelge().getDoviz() )
                .setDepo( Kullanici.getDepo() )
                .setUrunsira( urunsira )
                .setGrupsira( grupSira )
                .setDepozitoSira( depozitoSira )
                .setSatici( getBelge().getSatici() );

        // Called after the line's fields are set and before the row is saved.
        kosul.kosulAltIskonto();

        // Child rows are added only after a successful save, because they are linked through this
        // line's product number and sequence numbers. For "SK" the saved row is loaded again,
        // given the document, and its quantity is updated to the total that seriKombiniStokEkle
        // returns.
        int sonuc = save().intValue();
        if( sonuc > 0 && urun.getTipi().equalsIgnoreCase( "DU" ) ) {
            depozitoluUrunEkle( getParent() );
        }else if( sonuc > 0 && urun.getTipi().equalsIgnoreCase( "SK" )){
            double adet2 = seriKombiniStokEkle( getParent(), fiyatTipi );
            S satir = (S) Model.load( getSepetClass(), sonuc );
            satir.setBelge( getBelge() );
            satir.updateAdet( adet2 );
        }
        return sonuc;
    }

    /**
     * Each product whose ur_altgrup equals this line's product becomes a child row in the same
     * group. An existing child gets the parent's quantity added, and a missing child is created
     * with the parent's quantity. The return value is the sum of the children's resulting
     * quantities. For example, parent quantity 3 with one child already at 2 and one new child
     * gives 5 + 3 = 8.
     */
    private double seriKombiniStokEkle( S satir, String fiyatTipi ){
        double adet = 0;

        List<Urun> altGruplar = new Select().from( Urun.class )
                .where( "ur_altgrup=" + satir.getUrunno() )
                .execute();

        for (Urun urun : altGruplar) {
            // A child row is identified by STOKSIRA equal to the parent's product number, together
            // with the same group number, document, product and user unit.
            S altSepet = new Select().from( getSepetClass() )
                    .where( getFieldName( KEY_STOKSIRA ) + "=" + satir.getUrunno() )
                    .and( getFieldName( KEY_GRUPSIRA ) + "=" + satir.getGrupsira() )
                    .and( getFieldName( KEY_SATISNO ) + "=" + getBelge().getNo() )
                    .and( getFieldName( KEY_URUNNO ) + "=" + urun.getNo() )
                    .and( getFieldName( KEY_BIRIM ) + "= ?", urun.getKullbirim() )
                    .executeSingle();
            if( altSepet != null ){
                double yeniAdet = altSepet.getAdet() + satir.getAdet();
                adet += yeniAdet;
                // TUTAR is recomputed inside SQL from the row's stored FIYAT, so the price does
                // not have to be loaded.
                String sql = "UPDATE " + getFieldName( KEY_TABLO ) +
                        " SET " + getFieldName( KEY_ADET ) + "=" + yeniAdet + ", " + getFieldName( KEY_TUTAR ) + "=" + yeniAdet + " * " + getFieldName( KEY_FIYAT ) +
                        " WHERE " + getFieldName( KEY_NO ) + "=" + altSepet.getNo();
                ActiveAndroid.getDatabase().execSQL( sql );
            }else{
                // The document must be set before insert because insert filters by it. STOKSIRA
                // and GRUPSIRA link the child to its parent, and IADE records the parent's
                // quantity.
                S sepet = (S) (new Instancer<S>( getSepetClass()).get());
                sepet.setBelge( getBelge() );
                sepet.setStoksira( satir.getUrunno() );
                sepet.setGrupsira( satir.getGrupsira() );
                sepet.setIade( satir.getAdet() );
                // The recursive insert also reduces stock for the child. The child never merges
                // there, because insert only merges lines whose STOKSIRA is 0.
                sepet.insert( urun, satir.getAdet(), null, fiyatTipi );
                adet += satir.getAdet();
            }
        }
        return adet;
    }

    /**
     * For each deposit definition of the parent product and unit, the deposit quantity is
     * ceil(parent quantity / main amount) times the sub amount. For example, a parent of 25 with
     * main 12 and sub 1 gives ceil(2.08) × 1 = 3. Existing deposit rows are overwritten with this
     * quantity, and missing ones are created by insert.
     */
    private void depozitoluUrunEkle( S sepet ) {
        List<Depozito> depolar = new Select().from( Depozito.class )
                .where( "dp_ana_urno=" + sepet.getUrunno() )
                .and( "dp_ana_birim=?", sepet.getBirim() )
                .execute();
        for (Depozito depozito : depolar) {
            // Definitions whose sub product is 0 are skipped, because no child product can be
            // loaded for them.
            if( depozito.getAltUrno() == 0 )
                continue;
            Urun depoUrun = Urun.get( depozito.getAltUrno(), depozito.getAltBirim() );
            double adet = Math.ceil( sepet.getAdet() / depozito.getAnaMiktar() ) * depozito.getAltMiktar();
            // A deposit row is matched by the parent's product number in STOKSIRA and the parent's
            // DEPOZITOSIRA, so each deposit parent has its own set of rows.
            S depoSepet = new Select().from( getSepetClass() )
                    .where( getFieldName( KEY_STOKSIRA ) + "=" + sepet.getUrunno() )
                    .and( getFieldName( KEY_DEPOZITOSIRA ) + "=" + sepet.getDepozitoSira() )
                    .and( getFieldName( KEY_SATISNO ) + "=" + getBelge().getNo() )
                    .and( getFieldName( KEY_URUNNO ) + "=" + depoUrun.getNo() )
                    .and( getFieldName( KEY_BIRIM ) + "= ?", depoUrun.getKullbirim() )
                    .executeSingle();
            if( depoSepet != null ) {
                // ADET and IADE both receive the computed amount, and TUTAR is recomputed in SQL
                // from the stored price.
                String sql = "UPDATE " + getFieldName( KEY_TABLO ) + " SET "
                        + getFieldName( KEY_ADET ) + "=" + adet + ", "
                        + getFieldName( KEY_IADE ) + "=" + adet + ", "
                        + getFieldName( KEY_TUTAR ) + "=" + adet + " * " + getFieldName( KEY_FIYAT )
                        + " WHERE " + getFieldName( KEY_NO ) + "=" + depoSepet.getNo();
                ActiveAndroid.getDatabase().execSQL( sql );
            } else {
                // insert is given the deposit quantity and no price or price type, so the deposit
                // is priced through the normal path.
                S newDepot = new Instancer<S>( getSepetClass() ).get();
                newDepot.setBelge( getBelge() );
                newDepot.setStoksira( sepet.getUrunno() );
                newDepot.setDepozitoSira( sepet.getDepozitoSira() );
                newDepot.setIade( adet );
                newDepot.insert( depoUrun, adet, null, null );
            }

        }

    }

    /**
     * Sets the field in memory and writes only that column for this NO. TUTAR is not changed.
     */
    public S updateIskonto( double iskonto ) {
        setIskonto( iskonto );
        new Update( getSepetClass() )
                .set( getFieldName( KEY_ISKONTO ) + " = " + getIskonto() )
                .where( getFieldName( KEY_NO ) + " = " + getNo() ).execute();
        return getParent();
    }

    public S updateIskonto2( double iskonto2 ) {
        setIskonto2( iskonto2 );
        new Update( getSepetClass() )
                .set( getFieldName( KEY_ISKONTO2 ) + " = " + getIskonto2() )
                .where( getFieldName( KEY_NO ) + " = " + getNo() ).execute();
        return getParent();
    }

    public S updateIskonto3( double iskonto3 ) {
        setIskonto3( iskonto3 );
        new Update( getSepetClass() )
                .set( getFieldName( KEY_ISKONTO3 ) + " = " + getIskonto3() )
                .where( getFieldName( KEY_NO ) + " = " + getNo() ).execute();
        return getParent();
    }

    public S updateIskonto4( double iskonto4 ) {
        setIskonto4( iskonto4 );
        new Update( getSepetClass() )
                .set( getFieldName( KEY_ISKONTO4 ) + " = " + getIskonto4() )
                .where( getFieldName( KEY_NO ) + " = " + getNo() ).execute();
        return getParent();
    }

    /**
     * Writes an absolute quantity, not a change, for every inventory row of the product. Callers
     * must therefore pass the new stock already worked out, such as the current stock minus the
     * added quantity.
     */
    public static void updateStokEnvanter( Urun urun, double adet ) {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        String sql = "UPDATE tbstokenvanter SET soen_adet =" + adet + " WHERE soen_urunno = " + urun.getNo();
        db.execSQL( sql );
    }

    /**
     * The old quantity is read from this line's stored row, taken before anything changes.
     */
    public void updateAdet( double adet ) {
        // The product is loaded by the line's product number so that its type can select the
        // follow-up work below.
        Urun urun = Urun.load( Urun.class, getUrunno() );
        S eski = new Select().from( getSepetClass() )
                .where( getFieldName( KEY_URUNNO ) + "=" + urun.getNo() )
                .and( getFieldName( KEY_NO ) + "=" + getNo() )
                .executeSingle();
        // eskiAdet and sonHalAdet are read before the row changes, so the "TM" stock adjustment
        // below uses the state before the update.
        double eskiAdet = eski.getAdet();
        double sonHalAdet = urun.stokEnvanter().getAdet();
        // A "DD" child row may drop to 0 when given 0 or less. Any other value that is not above
        // zero, including NaN, becomes 1, so -2 is stored as 1.
        if( urun.getTipi().equalsIgnoreCase( "DD" ) && getStoksira() > 0 && adet <= 0 )
            adet = 0;
        else if( ! ( adet > 0 ) )
            adet = 1;

        // For "SK" lines the requested value is replaced by the total quantity of the children
        // that seriKombiniStokEkle updates.
        if(urun.getTipi().equalsIgnoreCase("SK"))
            adet = seriKombiniStokEkle( getParent(),null );

        // TUTAR follows the new quantity at the current price, and both columns are written in one
        // update.
        setAdet( adet );
        setTutar( getAdet() * getFiyat() );
        new Update( getSepetClass() )
                .set( getFieldName( KEY_ADET ) + " = " + getAdet() + "," +
                        getFieldName( KEY_TUTAR ) + "=" + getTutar())
                .where( getFieldName( KEY_NO ) + " = " + getNo() ).execute();

        // Deposit rows are rebuilt from the new quantity.
        if( urun.getTipi().equalsIgnoreCase( "DU" ) ) {
            depozitoluUrunEkle( getParent() );
        }else if( urun.getTipi().equalsIgnoreCase( "SD" )){
            // For "SD", all rows that share this group, document and STOKSIRA are summed. The
            // total is written to the row whose product number equals this line's STOKSIRA, so
            // that parent row's quantity matches the sum of its children.
            String sql = "SELECT SUM("+ getFieldName( KEY_ADET ) + ") FROM " + getFieldName( KEY_TABLO ) +
                    " WHERE " + getFieldName( KEY_GRUPSIRA ) + "=" + getGrupsira() +
                    " AND " + getFieldName( KEY_SATISNO ) + "=" + getSatisno() +
                    " AND " + getFieldName( KEY_STOKSIRA ) + "=" + getStoksira();
            Cursor cursor = ActiveAndroid.getDatabase().rawQuery( sql,null );
            try{
                if( cursor.moveToFirst() ){
                    adet = cursor.getDouble( 0 );
                }
            }finally {
                cursor.close();
            }
            sql = "UPDATE " + getFieldName( KEY_TABLO ) +
                    " SET " + getFieldName( KEY_ADET ) + " = " + adet + ", "+getFieldName( KEY_TUTAR ) + "= " + adet + " *" + getFieldName( KEY_FIYAT ) +
                    " WHERE " + getFieldName( KEY_GRUPSIRA ) + "=" + getGrupsira() +
                    " AND " + getFieldName( KEY_SATISNO ) + "=" + getSatisno() +
                    " AND " + getFieldName( KEY_URUNNO ) + "=" + getStoksira();
            ActiveAndroid.getDatabase().execSQL( sql );
        }else if( urun.getTipi().equalsIgnoreCase("TM") ){
            // Stock moves by the difference only: stock 10, old 3 and new 5 gives 10 + 3 - 5 = 8.
            updateStokEnvanter( urun, sonHalAdet + eskiAdet - adet );
        }

        // Conditions are applied again once the quantity change is stored.
        getKosul().kosulKontrolSepet();
    }

    /**
     * Writes only the IADE column for this NO.
     */
    public void updateIade( double iade ) {
        setIade( iade );
        new Update( getSepetClass() )
                .set( getFieldName( KEY_IADE ) + "=" + getIade() )
                .where( getFieldName( KEY_NO ) + " = " + getNo() )
                .execute();
    }

    /**
     * Writes only KDV. TUTAR and FIYAT are left as they are.
     */
    public void updateKdv( double kdv ) {
        setKdv( kdv );
        new Update( getSepetClass() )
                .set( getFieldName( KEY_KDV ) + " = " + getKdv() )
                .where( getFieldName( KEY_NO ) + " = " + getNo() )
                .execute();
    }

    public void updateFiyat( double fiyat ) {
        // When the session flag kdvDahil is set, the entered price includes KDV and is reduced to
        // the net price. For example, 118 with KDV 18 becomes 118 / 1.18 = 100.
        if( Kullanici.getSession().getBoolean( "kdvDahil", false ) ) {
            double kdvorani = ( 100 + getKdv() ) / 100;
            fiyat = fiyat / kdvorani;
        }

        setFiyat( fiyat );
        setTutar( getAdet() * getFiyat() );
        // URUNFIYAT converts the line price back into the product's currency: price times the
        // document rate, divided by the row's product rate.
        setUrunfiyat( fiyat * getBelge().getKur() / getUrunkur() );
        Set update = new Update( getSepetClass() )
                .set( getFieldName( KEY_FIYAT ) + " = " + getFiyat() + "," +
                        getFieldName( KEY_TUTAR ) + " = " + getTutar() + "," +
                        getFieldName( KEY_URUNFIYAT ) + " = " + getUrunfiyat() )
                .where( getFieldName( KEY_NO ) + " = " + getNo() );
        update.toSql();
        update.execute();
    }

    public void updateTutar( double tutar ) {
        // This uses the same KDV-inclusive rule as updateFiyat, applied to the total.
        if( Kullanici.getSession().getBoolean( "kdvDahil", false ) ) {
            double kdvorani = ( 100 + getKdv() ) / 100;
            tutar = tutar / kdvorani;
        }

        setTutar( tutar );
        // The unit price is derived from the total. If ADET is 0, the double division gives
        // Infinity or NaN.
        setFiyat( getTutar() / getAdet() );
        setUrunfiyat( getFiyat() * getBelge().getKur() / getUrunkur() );
        new Update( getSepetClass() )
                .set( getFieldName( KEY_FIYAT ) + " = " + getFiyat() + "," +
                        getFieldName( KEY_TUTAR ) + " = " + getTutar() + "," +
                        getFieldName( KEY_URUNFIYAT ) + " = " + getUrunfiyat() )
                .where( getFieldName( KEY_NO ) + " = " + getNo() )
                .execute();
    }

    /**
     * Deletes the deposit child rows of one parent in this document. If either argument is 0
     * nothing runs, so top-level rows with STOKSIRA 0 are never matched.
     */
    public void depozitoSil( int urunNo, int sira ) {
        if( urunNo != 0 && sira != 0 ) {
            SQLiteDatabase db = ActiveAndroid.getDatabase();

            String sql = "DELETE FROM " + getFieldName( KEY_TABLO ) +
                    " WHERE " + getFieldName( KEY_STOKSIRA ) + " = " + urunNo +
                    " AND " + getFieldName( KEY_DEPOZITOSIRA ) + "= " + sira +
                    " AND " + getFieldName( KEY_SATISNO ) + "=" + getBelge().getNo();
            db.execSQL( sql );
        }
    }

    /**
     * Deposit rows for "DU" products are deleted first and rebuilt at the end, because their
     * quantities depend on the parent's unit.
     */
    public void updateBirim( UrunBirim birim ) {
        Urun urun = Urun.load( Urun.class, getUrunno() );
        //DepozitoluUrun ise
        if( urun.getTipi().equalsIgnoreCase( "DU" ) ) {
            depozitoSil( getUrunno(), getDepozitoSira() );
        }

        // Urun Birim Değişiliyor
        setUrunBirim( birim );
        // The price type is chosen as in insert, but without the sales-return exception, without
        // the condition override and with account 0.
        String miktarFiyattipi;
        if( getBelgeTuru() == BelgeTuru.ALIS )
            miktarFiyattipi = "ALIS";
        else
            miktarFiyattipi = birim.getKullfiyat();

        if( getBelgeTuru() != BelgeTuru.ALIS ) {
            String[] merkezFiyatListesi = Kullanici.merkezinFiyatlariniKullan();
            if( merkezFiyatListesi != null &&
                    merkezFiyatListesi[0].equalsIgnoreCase( "E" ) &&
                    ! TextUtils.isEmpty( merkezFiyatListesi[1].trim() ) ) {
                miktarFiyattipi = merkezFiyatListesi[1];
            }
        }

        double fiyat = birim.getSatisFiyat( miktarFiyattipi, 0L );

        // Carpan and cost are taken from the new unit that was just set. The price converts the
        // unit price from the product currency into the document currency: row product rate times
        // price, divided by the document rate.
        setBirim( getUrunBirim().getBirim() );
        setCarpan( getUrunBirim().getCarpan() );
        setFiyat( getUrunkur() * fiyat / getBelge().getKur() );
        setTutar( getFiyat() * getAdet() );
        setMaliyet( getUrunBirim().getMaaliyet() );
        setUrunfiyat( fiyat );

        // The unit name is passed as a bound argument, and the numeric columns are written
        // straight into the SQL.
        new Update( getSepetClass() )
                .set( getFieldName( KEY_BIRIM ) + " = ?," +
                        getFieldName( KEY_CARPAN ) + " = " + getCarpan() + "," +
                        getFieldName( KEY_FIYAT ) + " = " + getFiyat() + "," +
                        getFieldName( KEY_TUTAR ) + " = " + getTutar() + "," +
                        getFieldName( KEY_MALIYET ) + " = " + getMaliyet() + "," +
                        getFieldName( KEY_URUNFIYAT ) + " = " + getUrunfiyat(), getBirim() )
                .where( getFieldName( KEY_NO ) + " = " + getNo() )
                .execute();

        if( urun.getTipi().equalsIgnoreCase( "DU" ) ) {
            depozitoluUrunEkle( getParent() );
        }
    }

    /**
     * Reads at most the first matching row. When nothing matches, a new empty instance is still
     * returned, with no document set. Only the columns listed here are filled, and the unit is
     * loaded for the user's branch.
     */
    public static <S extends BelgeSepetModel> S get( BelgeFilter<?> filter, Class<S> clazz ) {
        S sepet = new Instancer<>( clazz ).get();
        SQLiteDatabase db = Cache.openDatabase();
        String sql = "SELECT * FROM " + Instancer.getValue( clazz, KEY_TABLO ) +
                " WHERE " + Instancer.getValue( clazz, KEY_SATISNO ) + " = " + filter.getBelge().getNo();

        if( filter.getUrunNo() > 0 )
            sql += " AND " + Instancer.getValue( clazz, KEY_URUNNO ) + " = " + filter.getUrunNo();

        String[] args = null;
        if( filter.getUrunBirim() != null ) {
            sql += " AND " + Instancer.getValue( clazz, KEY_BIRIM ) + " = ?";
            args = new String[]{ filter.getUrunBirim() };
        }

        Cursor cursor = db.rawQuery( sql, args );
        try {
            if( cursor.moveToFirst() ) {
                sepet.setNo( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_NO ) ) ) )
                        .setSatisno( filter.getBelge().getNo() )
                        .setUrunno( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNNO ) ) ) )
                        .setUrunkod( cursor.getString( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNKOD ) ) ) )
                        .setUrunadi( cursor.getString( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNADI ) ) ) )
                        .setUrunkur( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNKUR ) ) ) )
                        .setFiyat( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_FIYAT ) ) ) )
                        .setKdv( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_KDV ) ) ) )
                        .setOtv( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_OTV ) ) ) )
                        .setOiv( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_OIV ) ) ) )
                        .setAdet( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ADET ) ) ) )
                        .setBirim( cursor.getString( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_BIRIM ) ) ) );
                sepet.setUrunBirim( new Select()
                        .from( UrunBirim.class )
                        .and( "bi_birim = ?", sepet.getBirim() )
                        .and( "bi_sube=" + Kullanici.getSubeNo() )
                        .and( "bi_urno=" + sepet.getUrunno() )
                        .executeSingle() );
                sepet.setCarpan( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_CARPAN ) ) ) )
                        .setTutar( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_TUTAR ) ) ) )
                        .setIskonto( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ISKONTO ) ) ) )
                        .setIskonto2( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ISKONTO2 ) ) ) )
                        .setIskonto3( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ISKONTO3 ) ) ) )
                        .setIskonto4( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ISKONTO4 ) ) ) )
                        .setUrunsira( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNSIRA ) ) ) )
                        .setGrupsira( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_GRUPSIRA ) ) ) )
                        .setStoksira( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_STOKSIRA ) ) ) );
                sepet.setBelge( filter.getBelge() );
            }
        } finally {
            cursor.close();
        }
        return sepet;
    }

    /**
     * The session key made from the class name and "_ALTURUN" holds the STOKSIRA values to show,
     * used inside IN. Its default "0" lists only top-level lines. Pages start at 0, so page 2 with
     * a limit of 20 becomes LIMIT 40, 20.
     */
    public static <B extends BelgeModel, S extends BelgeSepetModel> List<S> list( BelgeModel<B,S> model, Class<S> clazz, Filter filter ) {
        List<S> belgeSepetModelList = new ArrayList<>();

        String sepetParametre = clazz.toString() + "_ALTURUN";
        String altUrunID = Kullanici.getSession().getString( sepetParametre, "0" );

        SQLiteDatabase db = Cache.openDatabase();

        String sql = "SELECT * FROM " + Instancer.getValue( clazz, KEY_TABLO ) +
                " WHERE " + Instancer.getValue( clazz, KEY_SATISNO ) + " = " + model.getNo() +
                " AND " + Instancer.getValue( clazz, KEY_STOKSIRA ) + " in (" + altUrunID + ")" +
                " ORDER BY " + Instancer.getValue( clazz, KEY_NO ) + " ASC";

        if( filter != null && filter.getLimit() > 0 ) {
            int offset = filter.getPage() * filter.getLimit();
            sql += " LIMIT " + offset + ", " + filter.getLimit();
        }
        Cursor cursor = db.rawQuery( sql, null );
        try {
            if( cursor.moveToFirst() ) {
                do {
                    // Each row gets its own instance, filled from the cursor and linked to the
                    // given document, so each list item can call the update methods on its own.
                    S sepet = new Instancer<>( clazz ).get();
                    sepet.setNo( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_NO ) ) ) )
                            .setSatisno( (int) model.getNo() )
                            .setUrunno( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNNO ) ) ) )
                            .setUrunkod( cursor.getString( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNKOD ) ) ) )
                            .setUrunadi( cursor.getString( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNADI ) ) ) )
                            .setUrunkur( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNKUR ) ) ) )
                            .setFiyat( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_FIYAT ) ) ) )
                            .setKdv( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_KDV ) ) ) )
                            .setOtv( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_OTV ) ) ) )
                            .setOiv( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_OIV ) ) ) )
                            .setAdet( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ADET ) ) ) )
                            .setBirim( cursor.getString( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_BIRIM ) ) ) );
                    sepet.setUrunBirim( new Select()
                            .from( UrunBirim.class )
                            .and( "bi_birim = ?", sepet.getBirim() )
                            .and( "bi_sube=" + Kullanici.getSubeNo() )
                            .and( "bi_urno=" + sepet.getUrunno() )
                            .executeSingle() );
                    sepet.setCarpan( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_CARPAN ) ) ) )
                            .setTutar( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_TUTAR ) ) ) )
                            .setIskonto( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ISKONTO ) ) ) )
                            .setIskonto2( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ISKONTO2 ) ) ) )
                            .setIskonto3( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ISKONTO3 ) ) ) )
                            .setIskonto4( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_ISKONTO4 ) ) ) )
                            .setUrunsira( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_URUNSIRA ) ) ) )
                            .setStoksira( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_STOKSIRA ) ) ) )
                            .setDepozitoSira( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_DEPOZITOSIRA ) ) ) )
                            .setIade( cursor.getDouble( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_IADE )))  )
                            .setGrupsira( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_GRUPSIRA ) ) ) )
                            .setSatici( cursor.getInt( cursor.getColumnIndex( Instancer.getValue( clazz, KEY_SATICI ) ) ) );
                    sepet.setBelge( model );
                    belgeSepetModelList.add( sepet );
                } while( cursor.moveToNext() );
            }
        } finally {
            cursor.close();
        }

        return belgeSepetModelList;
    }

    /**
     * Removes every line of the document in this subclass's table, child rows included, without
     * changing stock.
     */
    public static <S extends BelgeSepetModel> void deleteAll( int satisno, Class<S> clazz ) {
        new Delete().from( clazz )
                .where( Instancer.getValue( clazz, KEY_SATISNO ) + " = ?", satisno )
                .execute();
    }

    /**
     * Adds the line's quantity back to stock before deleting it. It also removes the line's
     * deposit or series child rows. The returned list holds the NOs of the deposit rows and of
     * this line; series children are deleted in bulk and are not listed.
     */
    public static <S extends BelgeSepetModel> List<Long> sil( Class<S> clazz, long no ) {
        S sepet = Model.load( clazz, no );

        Urun urun = Urun.get( sepet.getUrunno(), sepet.getBirim() );
        BelgeSepetModel.updateStokEnvanter( urun, ( sepet.getAdet() + urun.stokEnvanter().getAdet() ) );

        List<Long> urunNolarList = new ArrayList<>();
        if( urun.getTipi().equalsIgnoreCase( "DU" ) ) {
            List<S> depooGruplari = new Select().from( clazz )
                    .where( Instancer.getValue( clazz, KEY_STOKSIRA ) + "=" + urun.getNo() )
                    .and( Instancer.getValue( clazz, KEY_SATISNO ) + "=" + sepet.getSatisno() )
                    .and( Instancer.getValue( clazz, KEY_DEPOZITOSIRA ) + "=" + sepet.getDepozitoSira() )
                    .execute();
            for (S depoGrup : depooGruplari) {
                urunNolarList.add( depoGrup.getNo() );
                depoGrup.delete();
            }
        }else if( urun.getTipi().equalsIgnoreCase("SK") ){
            new Delete().from( clazz )
                    .where( Instancer.getValue( clazz, KEY_SATISNO ) + "=" + sepet.getSatisno() )
                    .and( Instancer.getValue( clazz, KEY_STOKSIRA ) + "=" + urun.getNo() )
                    .and( Instancer.getValue( clazz, KEY_GRUPSIRA ) + "=" + sepet.getGrupsira() )
                    .execute();
        }
        urunNolarList.add( sepet.getNo() );
        sepet.delete();

        return urunNolarList;
    }

    /**
     * Only sales orders, sales invoices and sales dispatch notes are checked; purchase types
     * return false. Profit per unit is the price after four line discounts and the document's
     * sub-discount, minus cost. For example, 100 with a 10% discount and cost 70 gives 20. Only
     * the first row is tested: it returns true when cost is not 0 and profit times parity times
     * quantity is below minKarYuzde.
     */
    public static boolean kullaniciMinSatisKarKontrol( String belgeid, float minKarYuzde, String belgeTuru ) {
        SQLiteDatabase db = Cache.openDatabase();
        String sql = "";
        switch( belgeTuru ) {
            case "Satış Siparişi":
                sql = "SELECT sipsatsp_urunfiyat*((100-sipsatsp_iskonto)/100*(100-sipsatsp_iskonto2)/100*(100-sipsatsp_iskonto3)/100*(100-sipsatsp_iskonto4)/100*(100-sipsat_altiskonto)/100)-sipsatsp_maliyet AS satkar,sipsatsp_urunkur/sipsat_kur AS parite, sipsatsp_maliyet as sp_maliyet, sipsatsp_adet as sp_adet, sipsatsp_urunno, ur_minsatiskari, sipsatsp_urunadi, sipsatsp_urunkod" +
                        " FROM tbsipsatsepet, tbsipsat, tburunbirim, tburun" +
                        " WHERE ur_no=sipsatsp_urunno AND ur_tipi<>'SK' AND ur_tipi<>'VR' AND ur_no=bi_urno AND sipsatsp_birim=bi_birim AND sipsat_id=ABS(sipsatsp_satisno) AND sipsatsp_satisno=" + belgeid;
                break;
            case "Alış Siparişi":
                return false;
            case "Satış Teklifi":
                return false;
            case "Alış Teklifi":
                return false;
            case "Satış Faturası":
                sql = "SELECT sp_urunfiyat*((100-sp_iskonto)/100*(100-sp_iskonto2)/100*(100-sp_iskonto3)/100*(100-sp_iskonto4)/100*(100-st_altiskonto)/100)-sp_maliyet AS satkar,sp_urunkur/st_kur AS parite, sp_maliyet, sp_adet, sp_urunno, ur_minsatiskari, sp_urunadi, sp_urunkod" +
                        " FROM tbsepet, tbsatis, tburunbirim, tburun" +
                        " WHERE ur_no=sp_urunno AND ur_tipi<>'SK' AND ur_tipi<>'VR' AND sp_iptal <> 1 AND ur_no=bi_urno AND sp_birim=bi_birim AND st_id=ABS(sp_satisno) AND sp_satisno=" + belgeid;
                break;
            case "Alış Faturası":
                return false;
            case "Satış İrsaliyesi":
                sql = "SELECT irsatsp_urunfiyat*((100-irsatsp_iskonto)/100*(100-irsatsp_iskonto2)/100*(100-irsatsp_iskonto3)/100*(100-irsatsp_iskonto4)/100*(100-irsat_altiskonto)/100)-irsatsp_maliyet AS satkar,irsatsp_urunkur/irsat_kur AS parite, irsatsp_maliyet as sp_maliyet, irsatsp_adet as sp_adet, irsatsp_urunno, ur_minsatiskari, irsatsp_urunadi, irsatsp_urunkod" +
                        " FROM tbirsatsepet, tbirsat, tburunbirim, tburun" +
                        " WHERE ur_no=irsatsp_urunno AND ur_tipi<>'SK' AND ur_tipi<>'VR' AND ur_no=bi_urno AND irsatsp_birim=bi_birim AND irsat_id=ABS(irsatsp_satisno) AND irsatsp_satisno=" + belgeid;
                break;
            case "Alış İrsaliyesi":
                return false;
        }

        Cursor urunler = db.rawQuery( sql, null );
        try {
            if( urunler.moveToFirst() ) {
                float satkar = urunler.getFloat( urunler.getColumnIndex( "satkar" ) );
                float maliyet = urunler.getFloat( urunler.getColumnIndex( "sp_maliyet" ) );
                float parite = urunler.getFloat( urunler.getColumnIndex( "parite" ) );
                float miktar = urunler.getFloat( urunler.getColumnIndex( "sp_adet" ) );
                if( maliyet != 0 && satkar * parite * miktar + ( 0 ) < minKarYuzde ) {
                    return true;
                }
            }
        } finally {
            urunler.close();
        }
        return false;
    }

    /**
     * ALIS makes insert and updateBirim price at the "ALIS" price type and skips the central price
     * list. SATIS uses the unit's user price type.
     */
    public enum BelgeTuru {
        ALIS,
        SATIS
    }

}
