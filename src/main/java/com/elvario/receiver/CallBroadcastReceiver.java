/*
 * Handles phone-state broadcasts. It acts only on a ringing call that has an incoming number, and
 * only when the user's call setting is on. It then finds the first cari whose phone fields end in
 * the same ten digits, saves a Cagri record of the call, and opens the call dialog.
 */
package com.elvario.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.elvario.cari.CariCagriDialogActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Cagri;
import com.elvario.models.Cari;
import com.elvario.utils.Tools;

/**
 * With wtTelefonCagriAlma on, a ringing number is matched to a cari by its phone numbers, stored
 * as a Cagri row and shown in CariCagriDialogActivity.
 */
public class CallBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set on each onReceive and read only within that same call.
     */
    private String number;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            return;
        }
        number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (TextUtils.isEmpty(number)) {
            return;
        }

        // The database and the user settings are initialized here, before the call setting and the
        // cari table are read.
        ActiveAndroid.initialize(context);
        Kullanici.init(context);
        if (!Kullanici.isTelefonCagriAktif()) {
            return;
        }

        // The last 10 digits are compared, so "+90 532 411 20 10" finds "0532 411 20 10".
        String rakamlar = number.replaceAll("[^0-9]", "");
        String son = rakamlar.length() > 10 ? rakamlar.substring(rakamlar.length() - 10) : rakamlar;
        // Strips spaces, dashes and parentheses from a column and keeps its last 10 characters, so
        // "(0532) 411-20-10" becomes "5324112010" and matches the cleaned incoming digits.
        String kolon = "substr(replace(replace(replace(replace(%1$s,' ',''),'-',''),'(',''),')',''),-10)";
        String sql = "SELECT " + Cari.NO + " FROM " + Cari.TBCARI + " WHERE "
                + String.format(kolon, Cari.TEL) + " = ? OR " + String.format(kolon, Cari.TEL2) + " = ? OR "
                + String.format(kolon, Cari.CEP) + " = ? OR " + String.format(kolon, Cari.CEP2) + " = ? LIMIT 1";

        Cari cari = null;
        // The same ten digits are bound once for each of the four phone columns, and LIMIT 1 keeps
        // only the first matching row.
        Cursor c = ActiveAndroid.getDatabase().rawQuery(sql, new String[]{son, son, son, son});
        try {
            if (c.moveToFirst()) {
                cari = Cari.get(c.getInt(0), 0);
            }
        } finally {
            c.close();
        }

        // The call is recorded even when no cari matched, with only the raw number and the time.
        Cagri cagri = new Cagri();
        cagri.setTel(number);
        cagri.setTarih(Tools.NOW());
        if (cari != null) {
            cagri.setCarino(cari.getNo());
            cagri.setCariAdi(cari.getAdi());
            cagri.setCariAdresi(cari.getAdres());
        }
        cagri.save();

        Intent dialog = new Intent(context, CariCagriDialogActivity.class);
        // NEW_TASK is required because the receiver's context is not an Activity.
        dialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialog.putExtra("number", number);
        if (cari != null) {
            dialog.putExtra("cari", cari);
        }
        context.startActivity(dialog);
    }
}
