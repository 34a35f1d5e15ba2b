/*
 * Pulls server tables page by page into the local SQLite database, and pushes locally stored
 * documents to the server. Receiving runs veriAl, then SunucuKontrol, then veriAlBasla, which
 * builds or resumes a TransferBody, stores it in the session and requests one page. VeriAlAsync
 * writes that page in a transaction and calls veriAlBasla again for the next page, or nextTable
 * for the next table, until complete() runs. Sending runs veriGonder, then VeriGonderLoadAsync
 * builds one VeriModel per requested type, and veriGonderBaslat and VeriGonderAsync post them one
 * at a time, indexed by mSendOrder. Both flows share mProgress and the TransferListener, and
 * receiving also shares mTablePosition and the saved session keys that make resuming possible.
 */
package com.elvario.transfer.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.elvario.database.DatabaseHelper;
import com.elvario.database.TS;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Alis;
import com.elvario.models.BankaKrediKartiPlanTaksit;
import com.elvario.models.Cek;
import com.elvario.models.Depo;
import com.elvario.models.DepoHareket;
import com.elvario.models.DepoSepet;
import com.elvario.models.DepoYonetimGecis;
import com.elvario.models.Depozito;
import com.elvario.models.DepozitoBakiye;
import com.elvario.models.Duzen2;
import com.elvario.models.Il;
import com.elvario.models.IrSat;
import com.elvario.models.Kilometre;
import com.elvario.models.KrediKart;
import com.elvario.models.Mesaj;
import com.elvario.models.Nakit;
import com.elvario.models.OzelKod;
import com.elvario.models.Satis;
import com.elvario.models.Sehir;
import com.elvario.models.Senet;
import com.elvario.models.SeriAsorti;
import com.elvario.models.SeriStok;
import com.elvario.models.SeriTanim;
import com.elvario.models.ServisIslemYeri;
import com.elvario.models.SipAl;
import com.elvario.models.SipSat;
import com.elvario.models.SonFiyat;
import com.elvario.models.StokEnvanter;
import com.elvario.models.StokSayim;
import com.elvario.models.SubeSecenek;
import com.elvario.models.TabloGorunum;
import com.elvario.models.TekAl;
import com.elvario.models.Teklif;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.models.YazdirmaAyarlari;
import com.elvario.models.Ziyaret;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.transfer.retrofit.TransferApi;
import com.elvario.utils.CursorCache;
import com.elvario.utils.Filter;
import com.elvario.utils.JsonCache;
import com.elvario.utils.OkHttpConnect;
import com.elvario.utils.Tools;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each step of either flow is started from the callback of the step before it, so the instance
 * fields carry the state from one asynchronous step to the next.
 */
public class Transfer {
    private Context mContext;
    private TransferListener listener;
    /**
     * When greater than zero it is copied into every TransferBody built in this class; zero leaves
     * the body's cari number unset.
     */
    private int mCariNo;
    /**
     * Optional; every use checks it for null, so headless callers can follow progress without the
     * dialog.
     */
    private TransferProgressListener mTransferProgressListener;

    /**
     * Shared by both flows; VeriGonderLoadAsync replaces it with a new horizontal dialog, so any
     * reference taken earlier points at the dismissed one.
     */
    public ProgressDialog mProgress;
    /**
     * Created in veriGonderBaslat, so it posts to the thread that started the send; the OkHttp
     * callbacks use it to touch the dialog and the listener.
     */
    private Handler mSendHandler;

    /**
     * Only reset to zero, in sifirla; nothing in this class adds to it.
     */
    public int toplam = 0;
    /**
     * Only ever assigned false, when a receive transaction rolls back.
     */
    public boolean transfer = false;
    /**
     * Each entry is a field table whose [0][0] element is the server table name used for requests,
     * deletes and progress text; the list order is the receive order and mTablePosition indexes
     * it.
     */
    private List<String[][]> mTables = new ArrayList<>();
    /**
     * Advanced by nextTable and restored from a saved body on resume; every message, delete and
     * insert for the current page reads the table at this index.
     */
    private int mTablePosition = 0;
    private boolean showProgress = true;
    /**
     * When true, the first page does not clear the local table, and every body carries the "TRUE"
     * flag; getSavedTransferBody overwrites it with the value stored with the saved body.
     */
    private boolean hizli = false;
    private boolean isOtoGonder = false;
    private boolean isBackground = false;
    /**
     * When false, saveTransferBody stores nothing and the resume prompt for a saved body is not
     * shown.
     */
    private boolean mLastBodyEnabled = true;

    /**
     * Clears the ActiveAndroid caches before anything else, then fills mTables in the fixed order
     * that receiving follows, from index 0 to 48.
     */
    public Transfer(Context context, TransferListener listener) {
        ActiveAndroid.clearCache();
        Cache.clear();

        this.mContext = context;
        this.listener = listener;

        mProgress = new ProgressDialog(context);
        mProgress.setCancelable(false);

        // Tabloları bir listeye koyuyor
        mTables.add(0, TS.FIELDS_TBDOVIZ);
        mTables.add(1, TS.FIELDS_TBKURLAR);
        mTables.add(2, TS.FIELDS_TBURUN);
        mTables.add(3, TS.FIELDS_TBURUNBIRIM);
        mTables.add(4, TS.FIELDS_TBSTOKENVANTER);
        mTables.add(5, TS.FIELDS_TBBANKA);
        mTables.add(6, TS.FIELDS_TBBANKAISIM);
        mTables.add(7, TS.FIELDS_TBBANKAKKPLAN);
        mTables.add(8, TS.FIELDS_TBBANKAKK);
        mTables.add(9, TS.FIELDS_TBCARI);
        mTables.add(10, TS.FIELDS_TBCARISUBE);
        mTables.add(11, TS.FIELDS_TBCARIBAKIYE);
        mTables.add(12, TS.FIELDS_TBMASAYERLESIM);
        mTables.add(13, TS.FIELDS_TBSUBEAYAR);
        mTables.add(14, TS.FIELDS_TBPERSONEL);
        mTables.add(15, TS.FIELDS_TBSIRKET);
        mTables.add(16, TS.FIELDS_KDVDEPARTMAN);
        mTables.add(17, TS.FIELDS_TBGRUP);
        mTables.add(18, TS.FIELDS_TBDUZEN);
        // From here on some entries come from the model classes' FIELDS constants instead of TS;
        // all of them are read the same way.
        mTables.add(19, Duzen2.FIELDS);
        mTables.add(20, TS.FIELDS_TBOZELKODCARI);
        mTables.add(21, TS.FIELDS_TBOZELKODSTOK);
        mTables.add(22, TS.FIELDS_TBCARIDETAY);
        mTables.add(23, TS.FIELDS_TBKOSUL);
        mTables.add(24, TS.FIELDS_TBODEMESEKLI);
        mTables.add(25, TS.FIELDS_TBSUBE);
        mTables.add(26, TS.FIELDS_TBAYARLAR);
        mTables.add(27, TS.FIELDS_TBURUNMUADILBARKOD);
        mTables.add(28, TS.FIELDS_TBPERSONELSECENEKLER);
        mTables.add(29, TS.FIELDS_TBRESYAZDIRMAKURAL);
        mTables.add(30, TS.FIELDS_TBALANTANIM);
        mTables.add(31, TS.FIELDS_TBKDV);
        mTables.add(32, ServisIslemYeri.FIELDS);
        mTables.add(33, Depo.FIELDS);
        mTables.add(34, Il.FIELDS);
        mTables.add(35, BankaKrediKartiPlanTaksit.FIELDS);
        mTables.add(36, SubeSecenek.FIELDS);
        mTables.add(37, SonFiyat.FIELDS);
        mTables.add(38, Sehir.FIELDS);
        mTables.add(39, Depozito.FIELDS);
        mTables.add(40, DepozitoBakiye.FIELDS);
        mTables.add(41, YazdirmaAyarlari.FIELDS);
        mTables.add(42, SeriAsorti.FIELDS);
        mTables.add(43, SeriStok.FIELDS);
        mTables.add(44, SeriTanim.FIELDS);
        mTables.add(45, Mesaj.FIELDS);
        mTables.add(46, OzelKod.FIELDS);
        mTables.add(47, TabloGorunum.FIELDS);
        mTables.add(48, DepoHareket.FIELDS);
    }

    /**
     * Read only when a TransferBody is built, so it has to be set before veriAl to affect the
     * first request.
     */
    public void setCariNo(int CariNo) {
        this.mCariNo = CariNo;
    }

    public void setTransferProgressListener(TransferProgressListener mTransferProgressListener) {
        this.mTransferProgressListener = mTransferProgressListener;
    }

    public void setBackground(boolean background) {
        this.isBackground = background;
    }

    /**
     * A saved body found on resume overrides this with the flag stored alongside it.
     */
    public void setHizliVeriAl(boolean hizli) {
        this.hizli = hizli;
    }

    public void setOtoGonder(boolean isOtoGonder) {
        this.isOtoGonder = isOtoGonder;
    }

    /**
     * Also decides, after a server 500, whether the table list is restored from the session before
     * continuing.
     */
    public void setLastBodyEnabled(boolean enabled) {
        this.mLastBodyEnabled = enabled;
    }

    /**
     * Page size derived from free heap; setLimit recomputes it before the first page of each
     * table, and limit() caps it.
     */
    private int memorialLimit;
    /**
     * Upper bound on the records requested per page, whatever the free memory.
     */
    private static final int LIMIT = 4000;

    // Boş belleğe göre sayfa başına alınacak kayıt sayısı hesaplanıyor
    private void setLimit() {
        // Heap currently in use: allocated minus free within the allocation.
        long currentMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        // Free headroom in MiB times four, e.g. maxMemory 512 MiB with 256 MiB in use gives 256 *
        // 4 = 1024 records; the int cast applies to the byte difference before the divisions.
        memorialLimit = (int) (Runtime.getRuntime().maxMemory() - currentMemory) / 1024 / 1024 * 4;
    }

    /**
     * Appends after the 49 default tables unless clearTables ran first, so an added table is
     * received last.
     */
    public void addTable(String[][] table) {
        mTables.add(table);
    }

    public void clearTables() {
        mTables.clear();
    }

    /**
     * The count includes any tables added or restored, not only the defaults.
     */
    public int tablesCount() {
        return mTables.size();
    }

    /**
     * Returns the smaller of the memory-based figure and 4000, e.g. 2000 MiB free gives 8000,
     * capped to 4000.
     */
    private int limit(){
        return memorialLimit > LIMIT ? LIMIT  : memorialLimit;
    }

    public void setProgressShow(boolean show) {
        showProgress = show;
    }

    /**
     * Called by nextTable after mTablePosition has been advanced, so the messages name the new
     * table; the max is a placeholder of 100 until setTransferTable sets the server's real total.
     */
    private void sifirla() {
        toplam = 0;
        if (!isBackground && showProgress) {
            mProgress.setMessage(mTables.get(mTablePosition)[0][0] + " alınıyor.");
        }
        // The dialog's max and progress are reset even in background mode, because the next
        // table's progress is computed from it.
        mProgress.setMax(100);
        mProgress.setProgress(0);

        // The headless listener gets the same reset as the dialog.
        if (mTransferProgressListener != null) {
            mTransferProgressListener.onMessage(mTables.get(mTablePosition)[0][0] + " alınıyor.");
            mTransferProgressListener.onMax(100);
            mTransferProgressListener.onProgress(0);
        }
    }

    /**
     * Filled off the UI thread by VeriGonderLoadAsync, then read and updated at index mSendOrder
     * by veriGonderBaslat and VeriGonderAsync; it is handed to onComplete as the per-type result.
     */
    private List<VeriModel> veriModelList;

    /**
     * Gönderilecek belgeleri hazırlar ve sunucuya gönderir
     *
     * @param request Gönderilecek belgeler
     */
    public void veriGonder(List<VeriModel.Veri> request) {
        // Documents are gathered off the UI thread, and sending begins only in that task's
        // onPostExecute.
        new VeriGonderLoadAsync().execute(request);
    }
    /**
     * Index of the model being sent; it starts at zero and is only incremented, by the skip in
     * veriGonderBaslat and by VeriGonderAsync.onPostExecute.
     */
    private int mSendOrder = 0;
    /**
     * Sends one model per call and is re-entered after each finishes, so models go to the server
     * strictly in list order, one request at a time.
     */
    private void veriGonderBaslat() {
        // Models with no records are skipped by recursion without a request, e.g. with counts [0,
        // 3] the first is skipped and the second is sent with mSendOrder 1.
        if (veriModelList.size() > mSendOrder && veriModelList.get(mSendOrder).mProgressMax == 0){
            mSendOrder++;
            veriGonderBaslat();
            return;
        }
        if (veriModelList.size() > mSendOrder) {
            OkHttpConnect http = new OkHttpConnect(mContext, 99999, 60);
            // Posts the model's JSON payload to the server function named in mFunction.
            http.setParams("transfer", "transfer", veriModelList.get(mSendOrder).mFunction, veriModelList.get(mSendOrder).mData, "json");
            // Recreated for each model; veriGonderBaslat always runs from an onPostExecute here,
            // so posts land on the UI thread.
            mSendHandler = new Handler();
            http.callJsonAsync(new OkHttpConnect.OnCallback() {
                @Override
                public void onResponse(JSONObject result) {
                    try {
                        VeriGonderAsync puts = new VeriGonderAsync();
                        // A positive Sonuc hands the response to VeriGonderAsync, which cleans up
                        // and moves on; -1 reports the server's Hata text; any other value, such
                        // as 0, neither continues nor reports.
                        if (Integer.parseInt(Tools.jsonGet("Sonuc", result)) > 0)
                            puts.execute(result);
                        else {
                            if (Integer.parseInt(Tools.jsonGet("Sonuc", result)) == -1)
                                mSendHandler.post(() -> {
                                    mProgress.hide();
                                    listener.onError(Tools.jsonGet("Hata", result));
                                });
                        }
                    } catch (Exception e) {
                        // Covers a Sonuc that is missing or not numeric; the dialog is hidden and
                        // the chain stops here.
                        mSendHandler.post(() -> {
                            mProgress.hide();
                            listener.onError("Transfer esnasında hata oluştu: " + e.getMessage());
                        });
                    }
                }

                @Override
                public void onError(IOException e) {
                    // A network failure reports the current model's mError text followed by the
                    // exception message, and stops the chain.
                    mSendHandler.post(() -> {
                        mProgress.hide();
                        listener.onError(veriModelList.get(mSendOrder).mError + e.getMessage());
                    });
                }
            }, "transfer");
        } else {
            // Reached once mSendOrder has passed the last model, so every model has been sent or
            // skipped; the list is returned with each model's transferred, rejected and duplicate
            // results.
            Tools.bildirim(mContext, "Veri gönderme işlemi tamamlandı.", 0, 1);
            Tools.transferLogStatus(mContext, "Elvario Mobile Veri Gönder", Kullanici.getNo(), Kullanici.getDepo(), Kullanici.getSubeNo());
            mProgress.hide();
            listener.onComplete(veriModelList);
        }
    }

    /**
     * Gathers the requested document types into veriModelList in the background, then opens the
     * send dialog and starts the chain.
     */
    private class VeriGonderLoadAsync extends AsyncTask<List<VeriModel.Veri>, Boolean, Boolean> {
        @Override
        protected void onPreExecute() {
            // The dialog here is the spinner created in the constructor; a horizontal one replaces
            // it once the counts are known.
            mProgress.setMessage("Gönderilecek Belgeler Hesaplanıyor...");
            mProgress.show();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // A new dialog is created, since the horizontal style is set before the dialog is
            // shown, and the max of each model is set later by VeriGonderAsync.
            mProgress.dismiss();
            mProgress = new ProgressDialog(mContext);
            mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgress.setMessage("Sunucuya bağlanıyor...");
            mProgress.show();

            veriGonderBaslat();
        }

        @Override
        protected Boolean doInBackground(List<VeriModel.Veri>... lists) {

            // A fresh list each run, so the results of an earlier send are not mixed in.
            veriModelList = new ArrayList<>();

            // Manual sends use the default Filter; only automatic sends limit it to the configured
            // document count.
            Filter filter= new Filter();
            // Only automatic sending limits the filter to the last getOtoBelgeGonderAdet documents.
            // Manual sends use a default Filter.
            if (isOtoGonder)
                filter.setLimit(Kullanici.getOtoBelgeGonderAdet());
            for (VeriModel.Veri request : lists[0]) {
                switch (request) {
                    // Satış sipariş
                    case SATIS_SIPARISI: {
                        VeriModel model = new VeriModel();
                        // getJsonData returns the payload at [0] and the record count as text at
                        // [1]; the count becomes the progress max and lets veriGonderBaslat skip
                        // empty types.
                        String[] json = SipSat.getJsonData(SipSat.class, filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "satisSiparis";
                        model.mMessage = "Satış Siparişleri Gönderiliyor";
                        model.mSuccess = "%s adet satış siparişi aktarıldı.";
                        model.mError = "Satış Siparişleri Aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Satış Siparişi";
                        veriModelList.add(model);
                        break;
                    }
                    // Satış faturası
                    case SATIS_FATURASI: {
                        VeriModel model = new VeriModel();
                        String[] json = Satis.getJsonData(Satis.class, filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "satisFatura";
                        model.mMessage = "Satış Faturaları Gönderiliyor";
                        model.mSuccess = "%s adet satış faturası aktarıldı.";
                        model.mError = "Satış Faturaları Aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Satış Faturası";
                        veriModelList.add(model);
                        break;
                    }
                    // Alış faturası
                    case ALIS_FATURASI: {
                        VeriModel model = new VeriModel();
                        String[] json = Alis.getJsonData(Alis.class, filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "alisFatura";
                        model.mMessage = "Alış Faturaları Gönderiliyor";
                        model.mSuccess = "%s adet alış faturası aktarıldı.";
                        model.mError = "Alış Faturaları Aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Alış Faturası";
                        veriModelList.add(model);
                        break;
                    }
                    // Satış irsaliyesi
                    case SATIS_IRSALIYESI: {
                        VeriModel model = new VeriModel();
                        String[] json = IrSat.getJsonData(IrSat.class, filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "satisIrsaliye";
                        model.mMessage = "Satış İrsaliyeleri Gönderiliyor";
                        model.mSuccess = "%s adet satış irsaliyesi aktarıldı.";
                        model.mError = "Satış İrsaliyeleri Aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Satış İrsaliyesi";
                        veriModelList.add(model);
                        break;
                    }
                    // Satış teklifi
                    case SATIS_TEKLIF: {
                        VeriModel model = new VeriModel();
                        String[] json = Teklif.getJsonData(Teklif.class, filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "satisTeklif";
                        model.mMessage = "Satış Teklifleri Gönderiliyor";
                        model.mSuccess = "%s adet satış teklifi aktarıldı.";
                        model.mError = "Satış Teklifleri Aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Satış Teklifi";
                        veriModelList.add(model);
                        break;
                    }
                    // Alış teklifi
                    case ALIS_TEKLIF: {
                        VeriModel model = new VeriModel();
                        String[] json = TekAl.getJsonData(TekAl.class, filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "alisTeklif";
                        model.mMessage = "Alış Teklifleri Gönderiliyor";
                        model.mSuccess = "%s adet alış teklifi aktarıldı.";
                        model.mError = "Alış Teklifleri Aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Alış Teklifi";
                        veriModelList.add(model);
                        break;
                    }
                    // Alış siparişi
                    case ALIS_SIPARISI: {
                        VeriModel model = new VeriModel();
                        String[] json = SipAl.getJsonData(SipAl.class, filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "alisSiparis";
                        model.mMessage = "Alış Siparişleri Gönderiliyor";
                        model.mSuccess = "%s adet alış siparişi aktarıldı.";
                        model.mError = "Alış Siparişleri Aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Alış Siparişi";
                        veriModelList.add(model);
                        break;
                    }
                    // Nakit ödeme
                    case ODEME_NAKIT: {
                        VeriModel model = new VeriModel();
                        // The payment, movement, visit and kilometre types use a getJsonData that
                        // takes only the filter instead of the class and filter.
                        String[] json = Nakit.getJsonData(filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "odemeNakit";
                        model.mMessage = "Nakit tahsilatlar Gönderiliyor";
                        model.mSuccess = "%s adet tahsilatlar aktarıldı.";
                        model.mError = "Nakit tahsilatlar aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Nakit Tahsilat";
                        veriModelList.add(model);
                        break;
                    }
                    // Kredi kartı ödeme
                    case ODEME_KREDIKARTI: {
                        VeriModel model = new VeriModel();
                        String[] json = KrediKart.getJsonData(filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "odemeKrediKart";
                        model.mMessage = "Kredi Kartı Tahsilat Gönderiliyor";
                        model.mSuccess = "%s adet kredi kartı tahsilatı aktarıldı.";
                        model.mError = "Kredi kartı tahsilatları aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Kredi Kartı Tahsilat";
                        veriModelList.add(model);
                        break;
                    }
                    // çek ödeme
                    case ODEME_CEK: {
                        VeriModel model = new VeriModel();
                        String[] json = Cek.getJsonData(filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "odemeCek";
                        model.mMessage = "Çek tahsilatları Gönderiliyor";
                        model.mSuccess = "%s adet tahsilatlar aktarıldı.";
                        model.mError = "Çek tahsilatları aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Çek Tahsilat";
                        veriModelList.add(model);
                        break;
                    }
                    // Senet ödeme
                    case ODEME_SENET: {
                        VeriModel model = new VeriModel();
                        String[] json = Senet.getJsonData(filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "odemeSenet";
                        model.mMessage = "Senet tahsilatları Gönderiliyor";
                        model.mSuccess = "%s adet tahsilatlar aktarıldı.";
                        model.mError = "Senet tahsilatları aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Senet Tahsilat";
                        veriModelList.add(model);
                        break;
                    }

                    // Depo hareket
                    case DEPO_HAREKET: {
                        VeriModel model = new VeriModel();
                        String[] json = DepoHareket.getJsonData(filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "depoHareket";
                        model.mMessage = "Depo Hareketleri Gönderiliyor";
                        model.mSuccess = "%s adet depo hareketi aktarıldı.";
                        model.mError = "Depo hareketleri aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Depo Hareket";
                        veriModelList.add(model);
                        break;
                    }

                    // Stok sayım
                    case STOK_SAYIM: {
                        VeriModel model = new VeriModel();
                        // This call takes no filter, so the automatic send limit does not apply to
                        // stock counts.
                        String[] json = StokSayim.getJsonData();
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "stokSayim";
                        model.mMessage = "Stok sayımları Gönderiliyor";
                        model.mSuccess = "%s adet stok sayımı aktarıldı.";
                        model.mError = "Stok sayımları aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Stok Sayım";
                        veriModelList.add(model);
                        break;
                    }
                    // Ziyaret
                    case ZIYARET: {
                        VeriModel model = new VeriModel();
                        String[] json = Ziyaret.getJsonData(filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "ziyaret";
                        model.mMessage = "Ziyaretler Gönderiliyor";
                        model.mSuccess = "%s adet ziyaret aktarıldı.";
                        model.mError = "Ziyaretler aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Ziyaret";
                        veriModelList.add(model);
                        break;
                    }
                    // Kilometre
                    case KILOMETRE: {
                        VeriModel model = new VeriModel();
                        String[] json = Kilometre.getJsonData(filter);
                        model.mData = json[0];
                        model.mType = request;
                        model.mFunction = "kilometre";
                        model.mMessage = "Araç Kilometre Gönderiliyor";
                        model.mSuccess = "%s adet araç kilometre bilgisi aktarıldı.";
                        model.mError = "Araç Kilometre aktarılamadı...";
                        model.mProgressMax = Integer.valueOf(json[1]);
                        model.mTitle = "Kilometre";
                        veriModelList.add(model);
                        break;
                    }
                }
            }

            return true;
        }
    }

    /**
     * Processes one successful server response: deletes the accepted local records, collects
     * rejected and duplicate entries on the current model, then advances to the next model.
     */
    private class VeriGonderAsync extends AsyncTask<JSONObject, Integer, Integer> {
        @Override
        protected void onPreExecute() {
            // Prepares the dialog for the current model, with its message and its record count as
            // the max.
            mSendHandler.post(() -> {
                mProgress.setProgress(0);
                mProgress.setMessage(veriModelList.get(mSendOrder).mMessage);
                mProgress.setMax(veriModelList.get(mSendOrder).mProgressMax);
                mProgress.show();
            });
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Each published value is the running count within the array being processed.
            mProgress.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Advancing before the call is what moves the chain on; without it the same model
            // would be sent again.
            mSendOrder++;
            veriGonderBaslat();
        }

        @Override
        protected Integer doInBackground(JSONObject... args) {
            try {
                // Each of the five response arrays is optional; a missing or null key becomes an
                // empty array, so its loop does nothing.
                siparisTemizle(
                        args[0].isNull("transferreds") ? new JSONArray() : new JSONArray(Tools.jsonGet("transferreds", args[0])),
                        args[0].isNull("transpossed") ? new JSONArray() : new JSONArray(Tools.jsonGet("transpossed", args[0])),
                        args[0].isNull("duplicates") ? new JSONArray() : new JSONArray(Tools.jsonGet("duplicates", args[0])),
                        args[0].isNull("paramsZiyaret") ? new JSONArray() : new JSONArray(Tools.jsonGet("paramsZiyaret", args[0])),
                        args[0].isNull("paramsKilometre") ? new JSONArray() : new JSONArray(Tools.jsonGet("paramsKilometre", args[0]))
                );

            } catch (JSONException e) {
                // A malformed entry stops the cleanup part way, but the task still returns and the
                // chain goes on to the next model.
                e.printStackTrace();
            }
            return 1;
        }

        /**
         * Sipariş temizle
         *
         * @param transferreds Aktarılanları tutar
         * @param transpossed  Aktarılamayanları tutar
         */
        private void siparisTemizle(JSONArray transferreds, JSONArray transpossed, JSONArray duplicates, JSONArray paramsZiyaret, JSONArray paramsKilometre) throws JSONException {

            // Each accepted kilometre entry deletes its local record by client_id; the count
            // restarts at 1 in each of the three delete loops, so mTransferreds ends as the length
            // of the last non-empty one, e.g. 2 kilometre entries then 3 transferreds give 3.
            for (int a = 0; a < paramsKilometre.length(); a++) {
                JSONObject obj = paramsKilometre.getJSONObject(a);
                veriModelList.get(mSendOrder).delete(obj.getInt("client_id"));
                veriModelList.get(mSendOrder).mTransferreds = a + 1;
                publishProgress(a + 1);
            }

            // Accepted visits are removed the same way through the current model's delete.
            for (int a = 0; a < paramsZiyaret.length(); a++) {
                JSONObject obj = paramsZiyaret.getJSONObject(a);
                veriModelList.get(mSendOrder).delete(obj.getInt("client_id"));
                veriModelList.get(mSendOrder).mTransferreds = a + 1;
                publishProgress(a + 1);
            }

            // Regular accepted documents, matched by the client_id the payload carried.
            for (int a = 0; a < transferreds.length(); a++) {
                JSONObject obj = transferreds.getJSONObject(a);
                veriModelList.get(mSendOrder).delete(obj.getInt("client_id"));
                veriModelList.get(mSendOrder).mTransferreds = a + 1;
                publishProgress(a + 1);
            }

            // Rejected entries are only recorded with their error number and message; their local
            // records are not deleted, so they stay in the next send.
            List<Transposseds> transpossedsList = new ArrayList<>();
            for (int a = 0; a < transpossed.length(); a++) {
                JSONObject obj = transpossed.getJSONObject(a);
                Transposseds posseds = new Transposseds();
                posseds.setClientId(obj.getInt("client_id"));
                posseds.setErrorMessage(obj.getString("errormessage"));
                posseds.setErrorNo(obj.getInt("errorno"));

                transpossedsList.add(posseds);
            }

            // Duplicate entries use optional fields: cr_kod and errormessage become null when
            // absent, server_id becomes 0, cr_adi and tarih become empty text.
            List<Duplicates> duplicatesList = new ArrayList<>();
            for (int a = 0; a < duplicates.length(); a++) {
                Duplicates duplicat;
                JSONObject obj = duplicates.getJSONObject(a);
                duplicat = new Duplicates();
                duplicat.setClientId(obj.getInt("client_id"));
                duplicat.setKod(obj.optString("cr_kod",null));
                duplicat.setAdi(obj.optString("cr_adi"));
                duplicat.setTarih(obj.optString("tarih"));
                duplicat.setServerId(obj.optInt("server_id", 0));
                duplicat.setErrorMessage(obj.optString("errormessage",null));

                duplicatesList.add(duplicat);
            }

            // The lists are attached to the model so the TransferListener can show them after
            // onComplete.
            veriModelList.get(mSendOrder).mDuplitacesList = duplicatesList;

            veriModelList.get(mSendOrder).mTranspossedsList = transpossedsList;
        }
    }

    /**
     * Runs the TLS check off the UI thread behind its own dialog, then starts the receive on the
     * UI thread.
     */
    private class SunucuKontrol extends AsyncTask<String, String, Boolean> {

        /**
         * Separate from mProgress, and only created when showProgress was true at construction.
         */
        private ProgressDialog mProgressDialog;
        private TransferBody body;
        private boolean showProgress;

        SunucuKontrol(TransferBody body, boolean showProgress) {
            this.body = body;
            this.showProgress = showProgress;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (showProgress) {
                mProgressDialog = new ProgressDialog(mContext);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setMessage("Bağlantı kontrol ediliyor.");
                mProgressDialog.show();
            }
        }

        @Override
        protected void onPostExecute(Boolean bool) {

            // The first request is made only after the check has finished.
            if (bool) {
                // Transfer başlat
                veriAlBasla(body);
            } else
                listener.onError("Sunucuya bağlanılamadı. Lütfen bağlantınızı kontrol ediniz. Ya da teknik destek almak için destek merkezini arayınız.");
            if (showProgress) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // Runs before any request of the receive flow.
            Tools.tlsControl(mContext);
            return true;
        }
    }

    /**
     * Verileri paketten çıkarır ve tabloya kaydeder
     */
    public void veriAl(TransferBody body) {
        // A null body starts fresh or offers to resume a saved one; a non-null body is requested
        // as given.
        new SunucuKontrol(body, showProgress).execute();
    }

    /**
     * Requests one page described by the body; the follow-up calls come from
     * VeriAlAsync.onPostExecute or the error handler, so this runs once per page.
     */
    private void veriAlBasla(TransferBody body) {

        TransferApi transferApi = RetrofitAPI.create(TransferApi.class, mContext);

        if (body == null) {
            // Önceki kaydedilmiş transfer varmı diye kontrol ediliyor eğer varsa hazır gelen body set ediliyor
            body = getSavedTransferBody();
            // When a body is saved and resuming is enabled, the request waits for the user's
            // choice, and each button calls this method again.
            if (body != null && mLastBodyEnabled) {
                TransferBody finalBody = body;
                new AlertDialog.Builder(mContext)
                        .setTitle("Transfer")
                        .setMessage("Yarım kalmış transfer bulundu. Eski transfer kaldığı yerden devam etsin mi?")
                        .setPositiveButton("Devam Et", (dialogInterface, i) -> {
                            // Progress and table index come back from the saved body, and
                            // setLastTables restores the table list stored with it, so the
                            // position points at the same table as before.
                            mProgress.setMax(finalBody.getToplam());
                            mProgress.setProgress(finalBody.getSaved());
                            mTablePosition = finalBody.getPosition();

                            setLastTables();

                            veriAlBasla(finalBody);
                        })
                        .setNegativeButton("Yeniden Başlat", (dialogInterface, i) -> {
                            // Clears the saved body first, so the recursive call with null finds
                            // nothing saved and takes the fresh path.
                            saveTransferBody(null);

                            veriAlBasla(null);
                        })
                        .create()
                        .show();
                // The rest of the method runs only from the dialog buttons.
                return;
            }

            // A fresh body starts at the current mTablePosition, which is 0 on a new instance,
            // with a page size from current free memory.
            setLimit();
            body = new TransferBody();
            body.setFields("*");// Veritabanından çekilecek sütun ayarı
            body.setLimit(limit()); // Kaç kayıt alınacağı
            body.setSayfa(0); // Kaçıncı sayfa
            body.setTable(mTables.get(mTablePosition)[0][0]); // Alınacak tablo table adı
            body.setToplam(1); // Alınan verilerin toplam sayısı
            body.setPosition(mTablePosition); // Tablo numarası, kaçıncı tabloda kaldığını göstermek için kullanılıyor
            body.setSaved(0); // Gelen verilerin kaç tanesi kaydedildiğini gösteriyor, ProgressBar'daki progress'e set ediliyor

            if (mCariNo > 0)
                body.setCariNo(mCariNo);
        }

        // Only the request name changes; mTables keeps tburun, so the local delete and insert
        // still use tburun, and the check does not match tburunNewApp on later pages.
        if (body.getTable().equalsIgnoreCase("tburun")) body.setTable("tburunNewApp");
        // The server receives the flag as the text "TRUE".
        if (hizli) body.setHizli(String.valueOf(true).toUpperCase());

        // Stored before each request, so an error or a closed app can resume at this exact page
        // and table.
        saveTransferBody(body);
        if (body.getTable().equalsIgnoreCase("tbmasayerlesim")) {
            Log.d("break", "point");
        }
        // Copied into a final local so the callbacks can capture it.
        TransferBody finalBody = body;
        new RetrofitAPI<>(transferApi.tabloAl(body), new RetrofitAPI.OnCallListener<TransferTable>() {
            @Override
            public void onStart() {

                // Background and hidden runs skip the dialog but still inform the headless
                // listener.
                if (!isBackground && showProgress) {
                    mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mProgress.setMessage("Bağlanıyor[" + mTables.get(mTablePosition)[0][0].replaceAll("tb", "") + "]...");
                    mProgress.show();
                }

                if (mTransferProgressListener != null)
                    mTransferProgressListener.onMessage("Bağlanıyor[" + mTables.get(mTablePosition)[0][0].replaceAll("tb", "") + "]...");
            }

            @Override
            public void onComplete(TransferTable transferTable) {

                // setTransferTable also sets the progress max to the server's total for the table
                // before the page is written.
                VeriAlAsync asyncTask = new VeriAlAsync();
                asyncTask.setTransferTable(transferTable);
                asyncTask.setLastBody(finalBody);
                asyncTask.execute(transferTable.getTable());
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {

                // A -1 status without a token error skips the current table: the next table is
                // requested, or, e.g. with 49 tables at position 48, complete() runs.
                if (error.status() == -1 && !error.message().equalsIgnoreCase(RetrofitAPI.ERROR_TOKEN)) {
                    if (mTables.size() - 1 > mTablePosition) {
                        veriAlBasla(nextTable());
                    } else
                        complete();
                } else {
                    // A 500 in the foreground offers the resume prompt with this request's own body. In the
                    // background, or for other errors, the error is reported and the saved body stays for a
                    // later resume.
                    if (error.status() == 500 && !isBackground) {
                        // The body of the failed request is offered for retry, not the one read
                        // from the session.
                        TransferBody savedTransferBody = finalBody;
                        new AlertDialog.Builder(mContext)
                                .setTitle("Transfer")
                                .setMessage("(" + error.status() + " - " + error.message() + "). Bağlantınızda problem oluştu internet bağlantınızı kontrol edip tekrar deneyiniz. devam edilsin mi ?")
                                .setPositiveButton("Devam Et", (dialogInterface, i) -> {
                                    mProgress.setMax(savedTransferBody.getToplam());
                                    mProgress.setProgress(savedTransferBody.getSaved());
                                    mTablePosition = savedTransferBody.getPosition();

                                    // Unlike the first prompt, this one is reachable with resuming
                                    // disabled, so the table list is restored only when it was
                                    // saved.
                                    if (mLastBodyEnabled)
                                        setLastTables();

                                    veriAlBasla(savedTransferBody);
                                })
                                .setNegativeButton("Yeniden Başlat", (dialogInterface, i) -> {
                                    saveTransferBody(null);

                                    veriAlBasla(null);
                                })
                                .create()
                                .show();
                    } else {
                        // Other errors and background 500s only report and hide the dialog; the
                        // saved body remains in the session for a later veriAl(null).
                        listener.onError(error.message());
                        if (!isBackground)
                            mProgress.hide();
                    }
                }
            }
        }).call();
    }

    /**
     * Advances to the next table and builds its page-0 body; setLimit runs first so the page size
     * reflects free memory at that moment.
     */
    private TransferBody nextTable() {
        setLimit();
        mTablePosition++;
        sifirla();

        TransferBody body = new TransferBody();
        body.setFields("*");// Veritabanından çekilecek sütun ayarı
        body.setLimit(limit()); // Kaç kayıt alınacağı
        body.setSayfa(0); // Kaçıncı sayfa
        body.setTable(mTables.get(mTablePosition)[0][0]); // Alınacak tablo table adı
        body.setToplam(1); // Alınan verilerin toplam sayısı
        body.setPosition(mTablePosition); // Tablo numarası, kaçıncı tabloda kaldığını göstermek için kullanılıyor
        body.setSaved(0); // Gelen verilerin kaç tanesi kaydedildiğini gösteriyor, ProgressBar'daki progress'e set ediliyor

        if (mCariNo > 0)
            body.setCariNo(mCariNo);

        return body;
    }

    /**
     * Writes one received page in the background and decides in onPostExecute whether to fetch the
     * next page, the next table, or finish.
     */
    private class VeriAlAsync extends AsyncTask<JsonArray, Integer, Integer> {

        private TransferTable mTransferTable;
        private TransferBody mLastBody;
        /**
         * Set only by the transaction's commit callback; if no commit is reported, onPostExecute
         * takes the error path.
         */
        private boolean isCommit = false;
        private DatabaseHelper.TransactionListener mListener;
        /**
         * Set only on rollback; if neither callback runs, onError receives null.
         */
        private String hata;

        void setTransferTable(TransferTable transferTable) {
            this.mTransferTable = transferTable;

            // The dialog max becomes the table's server total, which onPostExecute compares with
            // progress to detect the last page.
            mProgress.setMax(transferTable.getToplam());

            if (mTransferProgressListener != null)
                mTransferProgressListener.onMax(transferTable.getToplam());
        }

        void setLastBody(TransferBody body) {
            this.mLastBody = body;
        }

        @Override
        protected void onPreExecute() {
            if (!isBackground && showProgress)
                mProgress.setMessage(mTables.get(mTablePosition)[0][0].replaceAll("tb", "") + " alınıyor...");

            if (mTransferProgressListener != null)
                mTransferProgressListener.onMessage(mTables.get(mTablePosition)[0][0].replaceAll("tb", "") + " alınıyor...");
            // Bridges database transaction events into task state: commit and rollback decide the
            // outcome, and each saved record publishes one step.
            mListener = new DatabaseHelper.TransactionListener() {
                @Override
                public void onCommit() {
                    isCommit = true;
                }

                @Override
                public void onRollback() {
                    String table = mTables.get(mTablePosition)[0][0];
                    hata = "Transfer yapılamadı. " + table + " alınırken hata oluştu.";
                    transfer=false;
                    isCommit = false;
                }

                @Override
                public void onResponse() {
                    // Called once per record, so progress counts records, not pages.
                    publishProgress(1);
                }
            };
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // The saved count lives in the body, so a resumed body continues from its earlier
            // total, e.g. saved 4000 plus 1000 records gives progress 5000.
            mLastBody.setSaved(mLastBody.getSaved() + values[0]);
            mProgress.setProgress(mLastBody.getSaved());

            if (mTransferProgressListener != null)
                mTransferProgressListener.onProgress(mProgress.getProgress());
        }

        @Override
        protected Integer doInBackground(JsonArray... objects) {

            // The movement table goes through depoHareketInsert, which also writes the related
            // basket and transfer rows; every other table goes through the generic JSON insert.
            if (mTables.get(mTablePosition)[0][0].equalsIgnoreCase("tbdepohareket")) {
                depoHareketInsert(objects[0], mTransferTable.getSayfa(), mListener);
            } else {
                DatabaseHelper db = new DatabaseHelper(mContext);

                // İlk sayfada tablo temizleniyor
                if (mTransferTable.getSayfa() == 0 && !hizli) {
                    db.deleteAll(mTables.get(mTablePosition)[0][0]);
                }

                // The table's field definition maps JSON keys to columns; hizli is passed through.
                db.jsonInsert(objects[0], mTables.get(mTablePosition), mListener, hizli);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {

            if (isCommit) {
                // E.g. a total of 9500 with limit 4000: progress 4000 then 8000 fetch pages 1 and
                // 2, and 9500 moves to the next table; this relies on one onResponse per received
                // record.
                if (mProgress.getProgress() < mTransferTable.getToplam()) {
                    // tabloda daha veri var
                    TransferBody body = new TransferBody();
                    body.setFields("*");
                    // The page size stays fixed for the whole table; only nextTable and a fresh
                    // start recompute it.
                    body.setLimit(mLastBody.getLimit());
                    body.setSayfa(mTransferTable.getSayfa() + 1);
                    body.setTable(mTables.get(mTablePosition)[0][0]);
                    body.setToplam(mTransferTable.getToplam());
                    body.setPosition(mTablePosition);
                    body.setSaved(mProgress.getProgress());

                    if (mCariNo > 0)
                        body.setCariNo(mCariNo);
                    // Transfer başlat
                    veriAlBasla(body);
                } else {
                    // After the last table in the list, complete() runs instead.
                    if (mTables.size() - 1 > mTablePosition)
                        veriAlBasla(nextTable());
                    else
                        complete();
                }
            } else {
                // Hata var demektir
                listener.onError(hata);
                if (!isBackground)
                    mProgress.hide();
            }
        }
    }

    /**
     * Inserts one page of warehouse movements with their basket lines and transfer records inside
     * one transaction whose outcome is forwarded to the given listener.
     */
    private void depoHareketInsert(JsonArray array, int sayfa, DatabaseHelper.TransactionListener listener) {
        // These deletes run on the first page only, as other tables are cleared, and before the
        // transaction begins, so a later rollback does not bring these rows back.
        if (sayfa == 0) {
            ActiveAndroid.getDatabase().execSQL("DELETE FROM tbdepohareket");
            ActiveAndroid.getDatabase().execSQL("DELETE FROM tbdeposepet");
            ActiveAndroid.getDatabase().execSQL("DELETE FROM tbdepoyonetimgecis");
        }

        // Public, final, transient and static fields are skipped, so only the models' non-public
        // instance fields are read from JSON; lenient parsing accepts loose JSON.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC, Modifier.PUBLIC)
                .setLenient()
                .serializeNulls()
                .create();
        // The commit and rollback callbacks forward to VeriAlAsync's listener, which sets isCommit
        // or hata.
        ActiveAndroid.getDatabase().beginTransactionWithListenerNonExclusive(new SQLiteTransactionListener() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onCommit() {
                listener.onCommit();
            }

            @Override
            public void onRollback() {

                listener.onRollback();
            }
        });
        try {

            // Sunucudan gelmeyen yerel depo hareketleri siliniyor. Only on the first page: a later
            // page does not hold the rows that the earlier pages brought.
            List<DepoHareket> depoHareketListServer = DepoHareket.list(DepoHareket.DEPO_TASIMA_FISI, new Filter().setLimit(9999));
            for (DepoHareket item :
                    depoHareketListServer) {
                boolean control = false;
                for (JsonElement element :
                        array) {
                    // Compares dh_server_id of every element with each local movement, so the
                    // check costs local count times page size.
                    if (element.getAsJsonObject().get("dh_server_id").getAsInt() == item.getServerId())
                        control = true;
                }
                // On later pages the loop still runs but deletes nothing; a removed movement also
                // loses its basket lines and its transfer rows, keyed both by its number and by
                // its negated number.
                if (!control && sayfa == 0) {
                    ActiveAndroid.getDatabase().execSQL("DELETE FROM tbdeposepet WHERE so_hareketno = " + item.getNo());
                    ActiveAndroid.getDatabase().execSQL("DELETE FROM tbdepoyonetimgecis WHERE dytg_dhno = " + item.getNo());
                    ActiveAndroid.getDatabase().execSQL("DELETE FROM tbdepoyonetimgecis WHERE dytg_dhno = -" + item.getNo());
                    item.delete();
                }
            }

            for (JsonElement element :
                    array) {


                // The movement, its sepet array and its depoyonetimgecis array are all read from
                // the same element.
                DepoHareket depoHareket = gson.fromJson(element, DepoHareket.class);
                List<DepoSepet> depoSepetList = gson.fromJson(element.getAsJsonObject().get("sepet"), new TypeToken<List<DepoSepet>>() {
                }.getType());
                List<DepoYonetimGecis> gecis = gson.fromJson(element.getAsJsonObject().get("depoyonetimgecis"), new TypeToken<List<DepoYonetimGecis>>() {
                }.getType());


                // A server id that already exists locally is not inserted again, so a repeated
                // page does not duplicate movements.
                if (new Select().from(DepoHareket.class).where("dh_server_id=" + depoHareket.getServerId()).executeSingle() == null) {
                    // The row id returned by save becomes the hareketno of each basket line, tying
                    // the lines to the local movement.
                    long hareketId = depoHareket.save();
                    for (DepoSepet sepet :
                            depoSepetList) {
                        sepet.setHareketno((int) hareketId);
                        sepet.save();
                    }
                    // Rows keyed by the negated server id are removed before the received transfer
                    // rows are saved.
                    new Delete().from(DepoYonetimGecis.class).where("dytg_dhno= -" + depoHareket.getServerId()).execute();
                    if (gecis != null) {
                        for (DepoYonetimGecis mgecis :
                                gecis) {
                            mgecis.save();
                        }
                    }
                }
                // Called for every element, inserted or skipped, so progress matches the number of
                // received records.
                listener.onResponse();
                Log.d("Elemet", element.toString());
                Log.d("depoHareket", depoHareket.toString());
            }
            // Marked successful only if every element was processed; any exception skips this, and
            // endTransaction then rolls back and reports onRollback.
            ActiveAndroid.getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.getDatabase().endTransaction();
        }
    }

    /**
     * Stores the body, the current table list with positions, and the hizli flag, so a later run
     * can rebuild the same order and resume at the same page.
     */
    public void saveTransferBody(TransferBody body) {

        if (!mLastBodyEnabled) return;

        // Null clears only the body key; the table list and hizli flag stay but are not read
        // without a body.
        if (body == null) {
            Kullanici.getSession().putString("transferBody", null).apply();
            return;
        }

        Gson gson = new Gson();
        String myJson = gson.toJson(body);
        Kullanici.getSession().putString("transferBody", myJson).apply();


        // The full list is stored with every page, so any change made by addTable or clearTables
        // is resumed with it.
        List<LastTable> lastTables = new ArrayList<>();
        for (int a = 0; a < mTables.size(); a++) {
            LastTable table = new LastTable();
            table.setPosition(a);
            table.setFields(mTables.get(a));

            lastTables.add(table);
        }

        String lastTablesJson = gson.toJson(lastTables);
        Kullanici.getSession().putString("transferTables", lastTablesJson).apply();
        Kullanici.getSession().putBoolean("transferHizli", hizli).apply();
    }

    /**
     * Returns null when nothing is saved; otherwise, as a side effect, it restores hizli to the
     * value stored with the body.
     */
    private TransferBody getSavedTransferBody() {

        Gson gson = new Gson();
        String json = Kullanici.getSession().getString("transferBody", null);
        if (json == null) return null;

        hizli = Kullanici.getSession().getBoolean("transferHizli", false);
        return gson.fromJson(json, TransferBody.class);
    }

    /**
     * Positions were saved as 0..n-1 in order, so each add at its position appends and the
     * original order returns.
     */
    private void setLastTables() {
        Gson gson = new Gson();
        String json = Kullanici.getSession().getString("transferTables", null);

        List<LastTable> lastTables = gson.fromJson(json, new TypeToken<List<LastTable>>() {
        }.getType());
        mTables.clear();
        for (LastTable table : lastTables)
            mTables.add(table.getPosition(),
                    table.getFields());
    }

    /**
     * Runs once after the last table: products with status 'P' are removed, the stock and unit
     * rows first, because their subqueries read those products from tburun.
     */
    private void complete() {
        new Delete().from(StokEnvanter.class).where("soen_urunno IN (SELECT ur_no FROM tburun WHERE ur_durum = 'P')").execute();
        new Delete().from(UrunBirim.class).where("bi_urno IN (SELECT ur_no FROM tburun WHERE ur_durum = 'P')").execute();
        new Delete().from(Urun.class).where("ur_durum= 'P'").execute();
        // The receive flow passes null; only sending returns model results.
        listener.onComplete(null);
        // The saved body is cleared, so the next veriAl(null) starts fresh without a prompt.
        saveTransferBody(null);
        CursorCache.getInstance().cacheList.clear();
        JsonCache.getInstance().cacheList.clear();
        JsonCache.getInstance().clearCache(true);
        // In-memory caches and user data are cleared, so later reads see the newly received
        // tables.
        Kullanici.clear();
        if (!isBackground)
            mProgress.hide();
    }

    /**
     * onComplete gets the model list after sending and null after receiving; onError gets a
     * message and ends the flow.
     */
    public interface TransferListener {

        void onComplete(List<VeriModel> modelList);
        void onError(String message);
    }

    /**
     * Mirrors the dialog's max, progress and message for callers that do not show it.
     */
    public interface TransferProgressListener {
        void onMax(int max);
        void onProgress(int progress);
        void onMessage(String message);
    }
}
