/*
 * Bluetooth printer settings screen: it loads its preferences from XML, shows the chosen printer
 * and device type as summaries, and turns two dialog preferences into action buttons. The
 * Bluetooth object comes from PreferencesActivity, so that activity's instance must exist before
 * onCreate runs. Clicking the printer entry forgets the stored printer and opens the connection
 * again. Clicking the test entry prints a test page when connected, or opens the connection
 * otherwise.
 */
package com.elvario.preferences.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.MenuItem;

import com.elvario.R;
import com.elvario.bluetooth.Bluetooth;
import com.elvario.preferences.PreferencesActivity;

public class BluetoothAyarlari extends PreferenceFragment {
    /**
     * Set at the end of onCreate to the most recently created fragment; getInstance returns null
     * until then.
     */
    private static BluetoothAyarlari mInstance;
    private Bluetooth mBluetooth;

    private EditTextPreference wtBluetoothYazici;
    private ListPreference wtBluetoothCihazTuru;

    /**
     * Raw printer command bytes, written right after the test text.
     */
    byte[] NVimageCmd = { 0x1C, 0x70, 0x01, 0x01 };

    public static BluetoothAyarlari getInstance() {
        return mInstance;
    }

    public EditTextPreference getWtBluetoothYazici() {
        return wtBluetoothYazici;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_bluetooth_ayarlari);
        setHasOptionsMenu(true);

        mBluetooth = PreferencesActivity.getInstance().getBluetooth();

        wtBluetoothYazici = (EditTextPreference) findPreference("wtBluetoothYazici");
        wtBluetoothCihazTuru = (ListPreference) findPreference("wtBluetoothCihazTuru");
        EditTextPreference wtBluetoothYaziciTest = (EditTextPreference) findPreference("wtBluetoothYaziciTest");

        PreferencesActivity.bindPreferenceSummaryToValue(wtBluetoothYazici);
        PreferencesActivity.bindPreferenceSummaryToValue(wtBluetoothCihazTuru);

        wtBluetoothYazici
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    public boolean onPreferenceClick(Preference preference) {
                        // A DialogPreference shows its dialog in onClick before this listener is
                        // called, so getDialog() is non-null here and cancel() closes it at once,
                        // making the entry act like a button.
                        wtBluetoothYazici.getDialog().cancel();

                        // Putting null removes the saved printer key, so the blank summary set
                        // below matches the stored state.
                        getPreferenceManager().getSharedPreferences().edit()
                                .putString("wtBluetoothYazici", null).apply();
                        wtBluetoothYazici.setSummary("");

                        // Both branches call open(), so every click starts a new connection
                        // attempt.
                        if (mBluetooth.isConnected()) {
                            mBluetooth.open();
                        } else {
                            mBluetooth.open();

                        }

                        return true;
                    }

                });

        wtBluetoothYaziciTest.setOnPreferenceClickListener(preference -> {
            // Same dialog-closing step as the printer entry, so the test acts as a button.
            wtBluetoothYaziciTest.getDialog().cancel();

            if (mBluetooth.isConnected()) {

                mBluetooth.write("Elvario Sinama Sayfasi");
                mBluetooth.write(NVimageCmd);
            } else {
                mBluetooth.open();
            }

            // Returning false lets the preference's remaining click handling continue.
            return false;
        });

        mInstance = this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            startActivity(new Intent(getActivity(), PreferencesActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
