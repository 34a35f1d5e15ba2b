/*
 * Keeps one process-wide printer object built on V1Printer and reports print outcomes to the user.
 * init(Context) must run before getInstance(), which returns null until then; each later init
 * replaces the stored instance. The constructor registers a callback that logs every event and
 * posts Tools.bildirim notices through a Handler for finished runs and raised exceptions.
 */
package com.elvario.printer;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.sunmi.controller.ICallback;
import com.sunmi.impl.V1Printer;
import com.elvario.utils.Tools;

public class SunmiPrinter extends V1Printer {

    private static SunmiPrinter mInstance;
    private Context mContext;
    private ICallback mCallback;

    public static SunmiPrinter getInstance() {
        return mInstance;
    }

    public static void init(Context context) {
        new SunmiPrinter(context);
    }

    private SunmiPrinter(Context context) {
        super(context);
        mContext = context;
        mInstance = this;
        init();
    }

    private void init() {
        // The Handler binds to the constructing thread's Looper, so init must run on a thread that
        // has one; callbacks may arrive on other threads, and posting moves each notice back to
        // that thread.
        final Handler handler = new Handler();
        mCallback = new ICallback() {
            @Override
            public void onRunResult(final boolean b) {
                Log.i("V1Printer", "onRunResult:" + b);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Tools.bildirim(mContext, b ? "Yazdırıldı" : "Hata", 0, 2);
                    }
                });

            }

            @Override
            public void onReturnString(String s) {
                Log.i("V1Printer", "onReturnString:" + s);
            }

            @Override
            public void onRaiseException(int code, final String msg) {
                Log.i("V1Printer", "onRaiseException:" + code + ":" + msg);
                // The running transaction is cancelled before the notice, and the same fixed
                // message is shown whatever the code.
                cancelTransaction();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Tools.bildirim(mContext, "Yazıcıda kağıt yok.", 0, 0);
                    }
                });
            }
        };
        setCallback(mCallback);
    }

    public Context getContext() {
        return mContext;
    }
}
