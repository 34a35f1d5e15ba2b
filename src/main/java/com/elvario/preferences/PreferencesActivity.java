package com.elvario.preferences;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.elvario.R;
import com.elvario.bluetooth.Bluetooth;
import com.elvario.preferences.fragments.BluetoothAyarlari;
import com.elvario.preferences.fragments.ProgramAyarlari;
import com.elvario.preferences.fragments.Yedekleme;

import java.util.List;

/**
 * Settings screen: headers for the program, Bluetooth printer and backup pages. It owns the
 * Bluetooth object the printer page uses and hands it the device picker's result.
 */
public class PreferencesActivity extends PreferenceActivity {

    @SuppressLint("StaticFieldLeak")
    private static PreferencesActivity mInstance;
    private Bluetooth mBluetooth;

    public static PreferencesActivity getInstance() {
        return mInstance;
    }

    public Bluetooth getBluetooth() {
        return mBluetooth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mInstance = this;
        mBluetooth = Bluetooth.getInstance(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.pref_headers, target);
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        return ProgramAyarlari.class.getName().equals(fragmentName)
                || BluetoothAyarlari.class.getName().equals(fragmentName)
                || Yedekleme.class.getName().equals(fragmentName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mBluetooth.onResult(requestCode, resultCode, data);
    }

    /**
     * Shows a preference's value as its summary; for a list the entry's label is shown.
     */
    private static final Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener = (preference, value) -> {
        String stringValue = value == null ? "" : value.toString();
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int index = listPreference.findIndexOfValue(stringValue);
            preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
        } else {
            preference.setSummary(stringValue);
        }
        return true;
    };

    public static void bindPreferenceSummaryToValue(Preference preference) {
        preference.setOnPreferenceChangeListener(sBindPreferenceSummaryToValueListener);
        sBindPreferenceSummaryToValueListener.onPreferenceChange(preference,
                PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                        .getString(preference.getKey(), ""));
    }
}
