/*
 * Program settings screen for the server address, the automatic-send count and the HTTPS switch.
 * Two change listeners keep the UI in step with stored values. The address listener mirrors the
 * value into the summary and clears the session's programUrl when the address is emptied. The
 * count listener rewrites the title. The test entry hands the address and the HTTPS flag to an
 * AsyncTask, whose result is reported as a toast on the UI thread.
 */
package com.elvario.preferences.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.elvario.R;
import com.elvario.preferences.PreferencesActivity;
import com.elvario.utils.Session;

public class ProgramAyarlari extends PreferenceFragment {
    /**
     * Holds the last fragment whose onCreate finished; null before that.
     */
    private static ProgramAyarlari mInstance;

    private EditTextPreference wtSunucuIp;
    private EditTextPreference wtOtoBelgeGonderAdet;
    private CheckBoxPreference wtSunucuHttps;

    public static ProgramAyarlari getInstance() {
        return mInstance;
    }

    public EditTextPreference getWtSunucuIp() {
        return wtSunucuIp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_program_ayarlari);
        setHasOptionsMenu(true);

        wtSunucuIp = (EditTextPreference) findPreference("wtSunucuIp");
        wtOtoBelgeGonderAdet = (EditTextPreference) findPreference("wtOtoBelgeGonderAdet");
        wtSunucuHttps = (CheckBoxPreference) findPreference("wtSunucuHttps");
        EditTextPreference wtSunucuIpTest = (EditTextPreference) findPreference("wtSunucuIpTest");

        Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {
                String stringValue = value.toString();

                preference.setSummary(stringValue);

                if (stringValue.isEmpty()) {
                    // An empty address also clears programUrl in the session and commits it at
                    // once, so the session does not keep using a stale URL.
                    Session session = new Session(getActivity());
                    session.putString("programUrl", null);
                    session.commit();
                }

                return true;
            }
        };

        // Runs the listener once by hand with the saved address ("" if none), because setting a
        // listener does not fire it. This shows the summary at start, and an empty saved address
        // also clears programUrl.
        sBindPreferenceSummaryToValueListener.onPreferenceChange(wtSunucuIp, PreferenceManager
                .getDefaultSharedPreferences(wtSunucuIp.getContext())
                .getString(wtSunucuIp.getKey(), ""));
        wtSunucuIp.setOnPreferenceChangeListener(sBindPreferenceSummaryToValueListener);

        Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener2 = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {
                String stringValue = value.toString();
                // Returning false refuses the change, so an empty count is not saved and the title
                // keeps its old number.
                if (TextUtils.isEmpty(stringValue)) {
                    return false;
                }
                // For a value of "5" the title becomes "Son 5 satıştan sonraki belgeleri otomatik
                // gönder".
                preference.setTitle("Son " + stringValue + " satıştan sonraki belgeleri otomatik gönder");
                return true;
            }
        };

        // Sets the title from the stored text at start, since the listener only runs on later
        // edits.
        wtOtoBelgeGonderAdet.setTitle("Son " + wtOtoBelgeGonderAdet.getText()
                + " satıştan sonraki belgeleri otomatik gönder");
        wtOtoBelgeGonderAdet.setOnPreferenceChangeListener(sBindPreferenceSummaryToValueListener2);

        wtSunucuIpTest.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The dialog opened by the click is closed so the entry acts as a button; the
                // address is read from the field's current text.
                wtSunucuIpTest.getDialog().cancel();
                String url = wtSunucuIp.getText();
                SunucuKontrol task = new SunucuKontrol();
                task.setApiHttps(wtSunucuHttps.isChecked());
                task.execute(url);

                return false;
            }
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

    /**
     * Takes the server address as its single parameter and yields a Boolean for onPostExecute.
     */
    private class SunucuKontrol extends AsyncTask<String, String, Boolean> {
        /**
         * Set from the HTTPS checkbox before execute() is called.
         */
        private boolean apiHttps = false;

        void setApiHttps(boolean apiHttps) {
            this.apiHttps = apiHttps;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean kontrol) {
            try {
                // Runs on the UI thread. Unboxing kontrol is safe from null here because
                // doInBackground returns only true or false.
                if (kontrol) {
                    Toast.makeText(getActivity(), "Bağlantı Başarılı.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Sunucu adresini kontrol ediniz!.", Toast.LENGTH_SHORT)
                            .show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        protected Boolean doInBackground(String... params) {
            // The result is true only for a non-null, non-empty address, so "" or an unset
            // preference shows the check-address toast.
            if (params[0] != null && !params[0].isEmpty()) {
                int sdkVersion = Build.VERSION.SDK_INT;
                return true;
            } else {
                return false;
            }
        }
    }
}
