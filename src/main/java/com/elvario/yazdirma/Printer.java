/*
 * Routes receipt text to one of three print paths, chosen from the user's device type: a Sunmi
 * built-in printer, an NT_G80 Bluetooth printer that receives a rendered image, or another
 * Bluetooth printer driven by ESCPos. For the G80 path, print stores the text and scales the GIB
 * logo. YazdirAsync then checks storage permissions, getPictureOnline fetches a company logo
 * record from the server, and generatePdfWithDataAndBitmap draws everything into a PDF, renders it
 * to a bitmap and sends it through ESCPos. mData and isEFatura are set by print and read later by
 * that asynchronous chain, so a second print before the chain ends changes what it prints.
 */
package com.elvario.yazdirma;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;

import com.elvario.R;
import com.elvario.bluetooth.Bluetooth;
import com.elvario.dosya.model.DosyaModel;
import com.elvario.dosya.retrofit.DosyaApi;
import com.elvario.kullanici.Kullanici;
import com.elvario.printer.BluetoothOutputStream;
import com.elvario.printer.ESCPos;
import com.elvario.printer.SunmiPrinter;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.Tools;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Tüm yazdırma işlemlerinin bu sınıf üzerinden yapılması
 *
 * */
@SuppressWarnings({"WeakerAccess", "unused", "ConstantConditions", "SimplifyStreamApiCallChains"})
public class Printer {

    // When true, init skips Bluetooth setup and print skips the G80 path, so a GENEL device ends
    // with no ESCPos writer and print writes nothing.
    public static boolean DEBUG = false;

    // Last text passed to print, with "elektronik" removed for e-invoices; the G80 PDF step and
    // the line count read it.
    private String mData;
    private SunmiPrinter mSunmi;
    private ESCPos mESCPos;
    private Bluetooth mBluetooth;
    private Activity activity;
    // Line count of mData, set just before the G80 bitmap is sent.
    private int mSatir;
    // Set by print when the text contains "E-"; decides whether the GIB logo goes into the PDF.
    boolean isEFatura;

    private static final int PERMISSION_REQUEST_CODE = 200;
    // Folder where the downloaded company logo and the generated PDF are written and read back.
    private static final String PRINT_FILEPATH = "/data/data/com.elvario.mobile";

    // Server path of the company logo with "mobile/" stripped; used both in the download URL and
    // as the local file name.
    private String logoName;

    // istediğimiz img dosyasını yapıştırdık ve bitmap e çevirdik. G80 ye göre ayarlayabiliriz
    private Bitmap bitmapGIBLogo, scaledGIBLogo,
            bitmapSirketLogo, scaledSirketLogo;

    // Called on each Bluetooth connection with the last printed text, which is null if nothing has
    // been printed yet.
    private PrintListener mPrintListener;

    public Printer(Activity activity) {
        mSunmi = SunmiPrinter.getInstance();
        init(activity);
    }

    public Printer(Activity activity, PrintListener mPrintListener) {
        mSunmi = SunmiPrinter.getInstance();
        this.mPrintListener = mPrintListener;
        init(activity);
    }

    protected void setListener(PrintListener printListener) {
        this.mPrintListener = printListener;
    }

    // Only GENEL devices get a Bluetooth link and an ESCPos writer on top of it; for other device
    // types both stay null, which is why the ESCPos helpers below check the device type first.
    private void init(Activity activity) {
        this.activity = activity;
        if (!DEBUG &&  Kullanici.getCihazTuru() == Kullanici.CihazTuru.GENEL) {
            mBluetooth = Bluetooth.getInstance(this.activity);

            this.mBluetooth.setListener(new BluetoothSPP.BluetoothConnectionListener() {
                public void onDeviceConnected(String name, String address) {
                    if (mPrintListener != null) mPrintListener.onPrinterConnected(mData);

                    Tools.bildirim(activity, "Yazıcıya bağlanıldı.", 0, 1);

                }

                public void onDeviceDisconnected() {
                    // A disconnect during a list-all request is not reported to the user.
                    if (!Kullanici.isActiveBluetoothListAllRequest()) {
                        Tools.bildirim(activity, "Yazıcı bağlantısı koptu.", 0, 2);
                    }
                }

                public void onDeviceConnectionFailed() {
                    Tools.bildirim(activity, "Yazıcıya bağlanılamadı", 0, 0);

                }
            });

            // All ESC/POS bytes go out over the connection held in mBluetooth.
            mESCPos = new ESCPos(new BluetoothOutputStream(mBluetooth));
        }

    }

    // Takes one path per call, tested in order: Sunmi, then NT_G80, then any ESCPos writer; if
    // none applies the text is dropped. Sunmi and ESCPos print at once with Turkish letters
    // converted to English ones, while G80 returns immediately and prints later from the
    // background chain.
    public void print(String data) throws IOException {

        this.mData = data;
         //E-fatura olup olmadığına bakılıyor.
        if (mData.contains("E-")){
            isEFatura = true;
            // Only mData is cleaned; the local data used by the Sunmi and ESCPos branches keeps
            // the word.
            this.mData = this.mData.replace("elektronik", "");
        } else {
            isEFatura = false;
        }


        // Sunmi çihazı ise
        if (Kullanici.getCihazTuru() == Kullanici.CihazTuru.SUNMI) {
            mSunmi.printerInit();
            mSunmi.beginTransaction();
            // türkçe karakterleri ingilizce karakterlere dönüştürür
            mSunmi.printText(Tools.ingilizcelestir(data));
            mSunmi.commitTransaction();
        } else if (!DEBUG && Kullanici.getBluetoothCihazTuru() == Kullanici.BluetoothCihazTuru.NT_G80) {
            // g80 için gib logosunu almak gerekiyor

            // bitmap haline getiriyoruz bunu
            bitmapGIBLogo = Tools.decodeResource(activity.getResources(),
                    R.drawable.gib_logo);

            // Scaled to 200x200 pixels whatever the source size; the PDF step receives this copy.
            scaledGIBLogo = Bitmap.createScaledBitmap(bitmapGIBLogo, 200, 200, false);


            // Printing continues in YazdirAsync; print returns before anything reaches the
            // printer.
            new YazdirAsync().execute();

        } else if (mESCPos != null) {
            mESCPos.print(Tools.ingilizcelestir(data));
        }
    }

    // Only GENEL devices forward to ESCPos; other device types do nothing here and in the two
    // methods below.
    public void resetToDefault() throws IOException {
        if (Kullanici.getCihazTuru() == Kullanici.CihazTuru.GENEL) {
            mESCPos.resetToDefault();
        }
    }

    public void setJustification(int type) throws IOException {
        if (Kullanici.getCihazTuru() == Kullanici.CihazTuru.GENEL) {
            mESCPos.setJustification(type);
        }
    }

    public void feed(int line) throws IOException {
        if (Kullanici.getCihazTuru() == Kullanici.CihazTuru.GENEL) {
            mESCPos.feed(2);
        }
    }

    // Sunmi and IOT terminals always count as connected, since they need no Bluetooth link; other
    // devices need an open link and no active list-all request.
    public boolean isConnected() {
        boolean isConnected = mBluetooth != null && mBluetooth.isConnected();
        isConnected = isConnected && !Kullanici.isActiveBluetoothListAllRequest(); // bağlantı olsa bile listall req varsa yok olarak algılanır
        return isConnected || Kullanici.getCihazTuru() == Kullanici.CihazTuru.SUNMI || Kullanici.getCihazTuru() == Kullanici.CihazTuru.IOT_TERMINAL;
    }

    public ESCPos getESCPos() {
        return mESCPos;
    }

    public Bluetooth getBluetooth() {
        return mBluetooth;
    }

    private void getPictureOnline() {

        Map<String, String> loginFieldMap = new HashMap<>();
        try {

            // Asks for up to 999 file records of the user's branch, page 0; a JSON error leaves
            // "parameters" unset and the call still goes ahead.
            loginFieldMap.put("parameters", new JSONObject().putOpt("limit", 999).putOpt("sube", Kullanici.getSubeNo()).putOpt("sayfa", 0).toString());
            loginFieldMap.put("param_type", "json");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        DosyaApi api = RetrofitAPI.create(DosyaApi.class, activity);

        // Both onComplete and onError end in generatePdfWithDataAndBitmap, so printing proceeds
        // with or without a company logo.
        RetrofitAPI rt = new RetrofitAPI<>(api.transferDosyaYolu(loginFieldMap), new RetrofitAPI.OnCallListener<List<DosyaModel>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(List<DosyaModel> model) {

                // With no records, only the GIB logo is passed, and generatePdfWithDataAndBitmap
                // uses even that only for e-invoices.
                if (model == null || model.isEmpty()) {
                    generatePdfWithDataAndBitmap(scaledGIBLogo, null);
                    return;
                }

                // serverdan gelen resim yolu
                logoName = model.get(0).getDy_yol();
                logoName = logoName.replace("mobile/", "");


                // The URL is the session's "resimLink" with "thumbnail/" removed, plus "mobile/"
                // and the file name; the file is then read from PRINT_FILEPATH under that name.
                Tools.getPicturesOnlineAndCreate(Kullanici.getSession().getString("resimLink", "")
                        .replace("thumbnail/", "") + "mobile/" + logoName, logoName);

                try {


                    // If the file is not there, decodeFile returns null and the scaling throws,
                    // which the catch below absorbs; scaledSirketLogo then keeps its previous
                    // value, null on the first print.
                    bitmapSirketLogo = BitmapFactory.decodeFile(PRINT_FILEPATH + "/" + logoName);

                    scaledSirketLogo = Bitmap.createScaledBitmap(bitmapSirketLogo,
                            200, 200, false);


                } catch (NullPointerException e) {
                    Log.d("***", "Dosya yerelde yok.");

                }


                generatePdfWithDataAndBitmap(scaledGIBLogo, scaledSirketLogo);
            }

            @Override
            public void onError(com.elvario.retrofit.Error error) {

                generatePdfWithDataAndBitmap(scaledGIBLogo, null);

                Log.d("***", "Resim dosyası bulunamadı.");

            }
        });
        rt.call();

    }

    // Draws a 600x1500 PDF from mData and the logos into PRINT_FILEPATH, then reads it back,
    // renders it to a bitmap and sends that through ESCPos.printf.
    private void generatePdfWithDataAndBitmap(Bitmap gibLogo, Bitmap sirketLogo) {
        Log.d("***", "generatedPDF");


        // 600x1500 nın anlamı pdf in genişlik uzunluk cinsinden.
        if (isEFatura) {
            Tools.generatePDF(activity, 600, 1500, gibLogo, sirketLogo,
                    null, mData, PRINT_FILEPATH + "/elvario-document-for-g80-printer.pdf");
        } else {
            Tools.generatePDF(activity, 600, 1500, null, sirketLogo,
                    null, mData, PRINT_FILEPATH + "/elvario-document-for-g80-printer.pdf");
        }

        File file = new File(PRINT_FILEPATH + "/elvario-document-for-g80-printer.pdf");


        if (file.exists()) {
            mSatir = getSatirSayisi();

            // Line count times 3.9, rounded down; for example, 40 lines give floor(156.0) = 156,
            // passed as printf's second argument.
            double satir = Math.floor(mSatir * 3.9);

            // Only the first rendered page is printed.
            Bitmap bmp = Tools.pdfRenderToBitmap(activity, PRINT_FILEPATH + "/elvario-document-for-g80-printer.pdf").get(0);

            mESCPos.printf(100, (int) satir, bmp, activity);

        } else {
            Tools.bildirim(activity, "Yazdırılacak dosya bulunamadı.", 0, 2);
        }
    }

    // Asks the user again; "İzin Ver" reruns checkPermission, which shows the system request if
    // either permission is still missing.
    private void alertView() {
        new AlertDialog.Builder(activity, R.style.RedTheme_AlertDialog).
                setTitle("Permission Denied").
                setInverseBackgroundForced(true).
                setMessage("Yadırma işlemine devam etmek için dosya okuma yazma izni vermelisiniz, izin verilsin mi?").
                setNegativeButton("İzin Verme", new DialogInterface.OnClickListener() { // define the 'Cancel' button
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("İzin Ver", new DialogInterface.OnClickListener() { // define the 'Create' button
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        checkPermission();
                    }
                })
                .show();
    }

    // Needs both storage read and write. If either is missing, it starts the system request with
    // code 1 and returns false without waiting for the answer, so the current print is dropped.
    private boolean checkPermission() {
        int result = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {

            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

            return false;
        }
    }

    // data içindeki satir sayısını dönüyor.
    private int getSatirSayisi() {
        return mData.split("\n").length; // \n e göre dizine atıyor ordan bakılıyor
    }

    public interface PrintListener {
        void onPrinterConnected(String data);
    }

    // Runs the permission check off the main thread; onPostExecute, back on the main thread,
    // starts the logo download or reports the missing permission.
    private class YazdirAsync extends AsyncTask<Boolean, Boolean, Boolean> {

        @Override
        protected void onPreExecute() {
            Log.d("***", "onpreexecute.");
        }

        @Override
        protected Boolean doInBackground(Boolean... strings) {
            // From Android 13 (TIRAMISU) on, storage permissions are not checked and printing
            // always proceeds.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (checkPermission()) {
                    // Your Permission granted already .Do next code
                    return true;
                } else {
                    checkPermission();
                    return false;
                }
            } else {
                return true;
            }

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (aBoolean) {
                getPictureOnline();
            } else {
                Tools.bildirim(activity, "Dosya okuma-yazma yetkisi yok. Yazdırmak için yetki veriniz.", 1, 2);
                Log.d("***", "Yetki yok, yazdırılamaz.");
            }
        }
    }
}
