// Stand-in for the Sunmi printer SDK's com.sunmi.impl.V1Printer (no registry serves it).
package com.sunmi.impl;

import android.content.Context;

import com.sunmi.controller.ICallback;

/**
 * The built-in printer of a Sunmi device, without the device: text printed outside a transaction,
 * or committed with commitTransaction, is kept in one buffer for the whole process (getPrinted,
 * clearPrinted). Each commit reports onRunResult(true) to the callback.
 */
public class V1Printer {

    private static final StringBuilder PRINTED = new StringBuilder();

    private ICallback mCallback;
    private StringBuilder mTransaction;

    public V1Printer(Context context) {
    }

    public void setCallback(ICallback callback) {
        mCallback = callback;
    }

    // Resets the printer; drops an open transaction
    public void printerInit() {
        mTransaction = null;
    }

    public void beginTransaction() {
        mTransaction = new StringBuilder();
    }

    public void printText(String text) {
        if (text == null) {
            return;
        }
        if (mTransaction != null) {
            mTransaction.append(text);
        } else {
            synchronized (PRINTED) {
                PRINTED.append(text);
            }
        }
    }

    public void commitTransaction() {
        if (mTransaction == null) {
            return;
        }
        synchronized (PRINTED) {
            PRINTED.append(mTransaction);
        }
        mTransaction = null;
        if (mCallback != null) {
            mCallback.onRunResult(true);
        }
    }

    public void cancelTransaction() {
        mTransaction = null;
    }

    // Everything printed so far, for tests
    public static String getPrinted() {
        synchronized (PRINTED) {
            return PRINTED.toString();
        }
    }

    public static void clearPrinted() {
        synchronized (PRINTED) {
            PRINTED.setLength(0);
        }
    }
}
