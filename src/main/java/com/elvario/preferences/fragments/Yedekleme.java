/*
 * Backup and restore screen in which two dialog preferences each start an AsyncTask with a
 * progress dialog. Backup calls the database helper's backup, saves sessions into the staging
 * folder, zips the folder, deletes it, and offers the archive through a share chooser via
 * FileProvider. Restore asks for confirmation first, then unzips the archive into the staging
 * folder, reloads sessions from it and imports the database. Both tasks turn any failure into a
 * false result that selects an error toast. Both use PreferencesActivity.getInstance() as the
 * context for dialogs, toasts and the database helper.
 */
package com.elvario.preferences.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.elvario.R;
import com.elvario.database.DatabaseHelper;
import com.elvario.kullanici.Kullanici;
import com.elvario.preferences.PreferencesActivity;
import com.elvario.utils.Tools;

import java.io.File;
import java.io.IOException;

/**
 * Backup and restore screen. Every file lives under FILEPATH + "/Elvario": the archive is
 * yedek.zip and the staging folder is Yedek/.
 */
public class Yedekleme extends PreferenceFragment {
    /**
     * Points to the last fragment whose onCreate finished; null before any has.
     */
    private static Yedekleme mInstance;

    /**
     * Root of every backup path, fixed here rather than read from the Context.
     */
    private final static String FILEPATH = "/data/data/com.elvario.mobile";

    public static Yedekleme getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_yedekleme);
        setHasOptionsMenu(true);

        EditTextPreference yedeklePreference = (EditTextPreference) findPreference("yedekle");
        EditTextPreference geriYuklePreference = (EditTextPreference) findPreference("geriYukle");

        yedeklePreference.setOnPreferenceClickListener(preference -> {
            // The click has already shown the dialog, so cancelling it leaves just the backup
            // action.
            yedeklePreference.getDialog().cancel();
            YedekleAsyncTask task = new YedekleAsyncTask();
            task.execute();

            return true;
        });

        geriYuklePreference.setOnPreferenceClickListener(preference -> {
            geriYuklePreference.getDialog().cancel();
            // Restore overwrites current data, so the task starts only from the positive button;
            // the negative button just closes the dialog.
            AlertDialog.Builder builder2 = new AlertDialog.Builder(PreferencesActivity.getInstance()).setTitle("UYARI!")
                    .setMessage("Geri yükleme işleminin geri dönüşü yoktur. Elvario olarak yazılım veya destek ekibinin gözetimi olmadan bu işlemi yapmanızı tavsiye etmiyoruz. Yedekten geri yüklensin mi ?")
                    .setPositiveButton("Yükle", (dialog, which) -> {
                        GeriYukleAsyncTask task = new GeriYukleAsyncTask();
                        task.execute();
                    }).setNegativeButton("Vazgeç", null);
            AlertDialog geriDon = builder2.create();
            geriDon.show();

            return true;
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
     * Restore task; its Boolean parameters and progress type are not used.
     */
    public class GeriYukleAsyncTask extends AsyncTask<Boolean, Boolean, Boolean> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // The dialog is shown on the UI thread before doInBackground starts, and is closed in
            // onPostExecute on either outcome.
            progressDialog = new ProgressDialog(PreferencesActivity.getInstance());
            progressDialog.setTitle("Yedekleme");
            progressDialog.setMessage("Geri yükleniyor. Lütfen bekleyiniz.");
            progressDialog.show();

            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean islemDurumu) {
            if (islemDurumu) {
                Toast.makeText(PreferencesActivity.getInstance(), "Geri yükleme başarılı. Lütfen programı kapatıp tekrar açınız.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(PreferencesActivity.getInstance(), "Yedek geri yüklenirken hata oluştu.", Toast.LENGTH_SHORT).show();
            }

            progressDialog.dismiss();
        }

        @Override
        protected Boolean doInBackground(Boolean... voids) {
            boolean islemDurumu = true;

            try {
                // The unzip must run first, because the session load below reads Yedek/sessions,
                // which the unzip fills.
                Tools.unzip(FILEPATH + "/Elvario/yedek.zip", FILEPATH + "/Elvario/Yedek/");

                DatabaseHelper dbOp = new DatabaseHelper(PreferencesActivity.getInstance());

                File sessionPath = new File(FILEPATH + "/Elvario/Yedek/sessions");
                Kullanici.getSession().loadSessions(sessionPath);

                // An IOException from the import is logged and sets the result to false, so the
                // error toast shows.
                try {
                    dbOp.importDatabase();
                } catch (IOException ioex) {
                    ioex.printStackTrace();
                    islemDurumu = false;
                }

            } catch (Exception ex) {
                // Any other exception from these steps also yields false, without a stack trace.
                islemDurumu = false;
            }


            return islemDurumu;
        }
    }

    /**
     * Backup task; on success it hands yedek.zip to a share chooser instead of showing a toast.
     */
    public class YedekleAsyncTask extends AsyncTask<Boolean, Boolean, Boolean> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(PreferencesActivity.getInstance());
            progressDialog.setTitle("Yedekleme");
            progressDialog.setMessage("Yedek alınıyor. Lütfen beklyiniz.");
            progressDialog.show();

            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean islemDurumu) {
            if (islemDurumu) {
                // Same path that doInBackground zipped to.
                File file = new File(FILEPATH + "/Elvario/yedek.zip");
                // The authority is the package name plus ".provider". It must match a declared
                // FileProvider whose paths cover this file for getUriForFile to return a URI.
                Uri extraUri = FileProvider.getUriForFile(
                        Yedekleme.this.getActivity(),
                        getActivity().getApplicationContext().getPackageName()
                                + ".provider", file);

                Intent email = new Intent(Intent.ACTION_SEND);
                // The grant flags let the receiving app open the content URI without direct access
                // to the app's private files.
                email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                email.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                email.setType("*/*");
                // Addressed to a fixed support recipient. The subject starts with the session's
                // customerNumber, for example "12345 Elvario Mobile Yedek", or is " Elvario Mobile
                // Yedek" when none is stored.
                email.putExtra(
                        android.content.Intent.EXTRA_EMAIL,
                        new String[]{"support@mail.example"});
                email.putExtra(Intent.EXTRA_STREAM, extraUri);
                email.putExtra(
                        android.content.Intent.EXTRA_SUBJECT,
                        Kullanici.getSession().getString("customerNumber", "")
                                + " Elvario Mobile Yedek");

                startActivity(Intent.createChooser(email, "Send email..."));
            } else {
                Toast.makeText(PreferencesActivity.getInstance(),
                        "Yedek alırken hata oluştu.", Toast.LENGTH_SHORT).show();
            }

            // Dismissed after either branch, so the dialog does not outlive the task's result.
            progressDialog.dismiss();
        }

        @Override
        protected Boolean doInBackground(Boolean... voids) {
            boolean islemDurumu = true;

            try {
                DatabaseHelper dbOp = new DatabaseHelper(PreferencesActivity.getInstance());
                // Order matters here. The session save fills Yedek/sessions before the zip reads
                // it, and the staging folder is deleted only after the archive exists.
                dbOp.backupDatabase();

                File sessionPath = new File(FILEPATH + "/Elvario/Yedek/sessions");
                Kullanici.getSession().saveSessions(sessionPath);

                // Only these two entries of the staging folder go into the archive.
                String[] snyFiles = new String[]{FILEPATH + "/Elvario/Yedek/sessions",
                        FILEPATH + "/Elvario/Yedek/kwebticari"};
                Tools.zip(snyFiles, FILEPATH + "/Elvario/yedek.zip");

                // If any earlier step throws, this delete is skipped and the staging folder stays
                // on disk.
                Tools.deleteDir(new File(FILEPATH + "/Elvario/Yedek/"));
            } catch (IOException ex) {
                // Both catch blocks print the trace and return false, which selects the error
                // toast.
                ex.printStackTrace();
                islemDurumu = false;
            } catch (Exception ex) {
                ex.printStackTrace();
                islemDurumu = false;
            }

            return islemDurumu;
        }
    }
}
