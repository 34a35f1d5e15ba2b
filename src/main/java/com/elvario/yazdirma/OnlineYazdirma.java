/*
 * Fetches ready-made print text for a document from the remote service and sends it to the printer
 * this class itself is. yazdir calls ServisApi.yazdir with the document type, design, number and
 * branch. onComplete turns each ¡ into a line break, swaps a leading @logo@ marker for a
 * device-specific prefix and passes the result to _print, while empty or missing data only
 * notifies the user.
 */
package com.elvario.yazdirma;

import android.app.Activity;
import android.util.Log;

import com.elvario.kullanici.Kullanici;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.Error;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.Tools;

import java.io.IOException;

public class OnlineYazdirma extends Printer {
    public static final String SATIS_FATURASI = "SATIŞ FATURASI";
    public static final String ALIS_FATURASI = "Alış Faturası";
    public static final String SATIS_IRSALIYESI = "SATIŞ İRSALİYESİ";
    private static boolean DEBUG = false;
    byte[] NVimageCmd = {0x1C, 0x70, 0x01, 0x01};
    private int mBelgeNo;
    private int mDizayn;
    private String mBelgeTuru;
    private Activity mActivity;
    private int mSube;

    public OnlineYazdirma(Activity activity, String belgeTuru, int dizayn, int belgeNo, int sube) {
        super(activity);
        // Routes the Printer callback to _print, so deferred print requests end up here too. A
        // connection made before anything was printed passes null and prints nothing.
        setListener(data -> {
            if (data != null) _print(data);
        });
        mActivity = activity;
        mBelgeTuru = belgeTuru;
        mDizayn = dizayn;
        mBelgeNo = belgeNo;
        mSube = sube;
    }

    public void yazdir() {
        ServisApi service = RetrofitAPI.create(ServisApi.class, mActivity);
        new RetrofitAPI<Result>(service.yazdir(mBelgeTuru, mDizayn, mBelgeNo, mSube), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(Result result) {
                // A null message is routed to onError, so the user sees a failure notice instead
                // of a NullPointerException.
                if (result.getMessage() == null) {
                    Error error = new Error();
                    error.setMessage("Sonuç null olarak döndü.");
                    onError(error);
                    return;
                }
                String data = result.getMessage().replaceAll("¡", "\n");
                if (DEBUG) {
                    Log.d("DATA", data);
                }
                if (data.length() != 0) {
                    // The length check keeps substring from failing on data shorter than the
                    // six-character marker; the marker itself is stripped, so "@logo@ABC" prints
                    // as the device prefix followed by ABC.
                    if (data.length() >= 6 && data.substring(0, 6).equalsIgnoreCase("@logo@")) {
                        if (Kullanici.getBluetoothCihazTuru() == Kullanici.BluetoothCihazTuru.NT_G80) {
                            _print("elektronik" + data.substring(6));

                        } else {
                            // The command bytes become a String so they can be prefixed to the
                            // text passed to print.
                            String cmdStr = new String(NVimageCmd);
                            _print(cmdStr + data.substring(6));
                        }
                    } else {
                        _print(data);
                    }
                } else {
                    Tools.bildirim(mActivity, "Yazdırma verisi bulunamadı.", 0, 2);
                }
            }

            @Override
            public void onError(Error error) {
                Tools.bildirim(mActivity, "Yazdırma verisi alınamadı:" + error.message(), 0, 2);
            }
        }).call();
    }

    /**
     * Print I/O errors are logged and reported to the user.
     */
    private void _print(String data) {
        try {
            print(data);
        } catch (IOException e) {
            e.printStackTrace();
            // The notice is posted to the UI thread so it can be shown from whichever thread print
            // failed on.
            mActivity.runOnUiThread(() -> Tools.bildirim(mActivity, "Yazdırma başarısız oldu:" + e.getMessage(), 0, 2));
        }
    }

}
