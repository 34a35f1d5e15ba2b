/*
 * Shows one account (cari) received in the intent extra "cari" and offers actions on it. onCreate
 * shows a non-cancelable progress dialog and runs SunucuKontrol in the background. If the server
 * answers, cariGuncelle downloads the account's tables and then calls init; if not, init runs at
 * once on locally stored data. init reloads mCari, builds the detail and movement tabs, binds
 * name, code, balance and risk-limit text, and dismisses the dialog. The public methods are bound
 * to the layout through setCariDetayActivityNesnesi, so buttons call them directly. The phone and
 * location permission requests all use request code 100.
 */
package com.elvario.cari;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.elvario.R;
import com.elvario.cari.fragments.CariDetayFragment;
import com.elvario.cari.fragments.CariHareketFragment;
import com.elvario.cari.tahsilat.CariTahsilatActivity;
import com.elvario.database.TS;
import com.elvario.databinding.ActivityCariDetayBinding;
import com.elvario.fatura.alis.AlisActivity;
import com.elvario.fatura.satis.SatisActivity;
import com.elvario.irsaliye.satis.IrsaliyeSatisActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.bottomsheet.BottomMenu;
import com.elvario.models.Cari;
import com.elvario.models.Doviz;
import com.elvario.siparis.alis.SiparisAlisActivity;
import com.elvario.siparis.satis.SiparisSatisActivity;
import com.elvario.teklif.satis.TeklifSatisActivity;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.SectionsPagerAdapter;
import com.elvario.utils.Tools;
import com.elvario.web.WebViewActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class CariDetayActivity extends AppCompatActivity {

    /**
     * Starts as the object deserialized from the "cari" extra and is replaced in init by the
     * stored record with the same number and branch; every action method reads it, so the extra
     * must be present.
     */
    private Cari mCari;
    private ProgressDialog progressBar;
    private ActivityCariDetayBinding cariDetay;

    /**
     * Result of the most recent permission check; it is only read right after it is assigned, so
     * no value carries over between actions.
     */
    private int izinKontrol = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cariDetay = ActivityCariDetayBinding.inflate(getLayoutInflater());
        setContentView(cariDetay.getRoot());
        cariDetay.setCariDetayActivityNesnesi(this);
        setSupportActionBar(cariDetay.toolbar);

        Bundle mBundle = getIntent().getExtras();

        // Stays on screen until init finishes or the transfer reports an error, because both paths
        // call dismiss.
        progressBar = new ProgressDialog(CariDetayActivity.this);
        progressBar.setTitle("Sunucuya Bağlanıyor");
        progressBar.setMessage("Cari Bilgilieri Alınıyor. Lütfen bekleyiniz...");
        progressBar.setCancelable(false);
        progressBar.show();

        if (mBundle != null) {
            mCari = (Cari) mBundle.getSerializable( "cari");
        }

        // The reachability test runs off the main thread, and onPostExecute decides between
        // refreshing and building the screen directly.
        new SunucuKontrol().execute(Tools.getUrl(this));
    }

    /**
     * Downloads only this account's rows for the account, branch and balance tables, then builds
     * the screen from the refreshed local data. If an error is reported, the dialog is dismissed
     * and init is not called.
     */
    private void cariGuncelle() {

        final Transfer transfer = new Transfer(this, new Transfer.TransferListener() {
            @Override
            public void onComplete(List<VeriModel> models) {
                init();
            }

            @Override
            public void onError(String hata) {
                if (hata == null) {
                    Toast.makeText(CariDetayActivity.this, "Transfer sırasında bilinmeyen bir hata oluştu." , Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(CariDetayActivity.this.getBaseContext(), hata, Toast.LENGTH_SHORT).show();
                    // A token error gets a second toast asking the user to log in again, in
                    // addition to the raw message.
                    if (hata.equalsIgnoreCase("Token hatası.")) {
                        Toast.makeText(CariDetayActivity.this, "Token hatası. Lütfen yeniden giriş yapınız." , Toast.LENGTH_SHORT).show();
                    }
                }
                progressBar.dismiss();
            }
        });

        transfer.saveTransferBody(null);
        // Empties any earlier table list so that only the three tables added below are requested.
        transfer.clearTables();
        transfer.addTable(TS.FIELDS_TBCARI);
        transfer.addTable(TS.FIELDS_TBCARISUBE);
        transfer.addTable(TS.FIELDS_TBCARIBAKIYE);

        // Quick fetch without the transfer's own progress display, since this activity's dialog is
        // already showing.
        transfer.setHizliVeriAl(true);
        transfer.setProgressShow(false);
        // The account number is narrowed to int here and in init.
        transfer.setCariNo((int)mCari.getNo());
        transfer.veriAl(null);

    }

    private void init () {

        // Rereads the account by number and branch so that values written by a transfer, such as
        // the balance, replace the ones passed in the intent.
        mCari = Cari.get((int)mCari.getNo(), mCari.getCariSubeNo());

        ActionBar mActionBar = getSupportActionBar();

        // The order of the add calls sets the tab order: the detail tab comes first and the
        // movements tab second.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        ViewPager mViewPager = findViewById(R.id.container);

        mActionBar.setDisplayHomeAsUpEnabled(true);

        CariDetayFragment detayFragment = new CariDetayFragment();
        detayFragment.setCari(mCari);

        CariHareketFragment cariHareketFragment = new CariHareketFragment();
        cariHareketFragment.setCari(mCari);

        mSectionsPagerAdapter.add(detayFragment);
        mSectionsPagerAdapter.add(cariHareketFragment);

        mViewPager.setAdapter(mSectionsPagerAdapter);

        cariDetay.tabLayout.setupWithViewPager(mViewPager);

        cariDetay.setCariAdi(mCari.getAdi());
        cariDetay.setCariKodu(mCari.getKod());

        String simge = "";
        // The currency data is looked up by account number, and the symbol is appended to both
        // amounts below. If the lookup fails, a toast is shown and finish is called, but the rest
        // of this method still runs with simge empty, because finish only closes the activity
        // later.
        Map<Doviz.DovizSonuc, Object> mDoviz = Doviz.dovizAl(mCari.getNo());

        try {
            simge = (String) mDoviz.get(Doviz.DovizSonuc.SIMGE);
        } catch (Exception e) {
            Toast.makeText(this, "Carinin döviz bilgileri alınamadı. Lütfen verilerinizi eksiksiz alınız.", Toast.LENGTH_SHORT).show();
            finish();
        }

        // Shown only for an account that has a risk limit and a debt. Example: limit 1000 and
        // balance -300 give 700, shown blue with "limit var."; a balance of -1500 gives -500,
        // shown as 500 in red with "limit geçilmiş". A result of exactly 0 also takes the red
        // branch.
        if (mCari.getRisklimiti() > 0 && mCari.getBakiye() < 0) {

            double limit    = mCari.getRisklimiti() - Math.abs(mCari.getBakiye());
            cariDetay.setRiskLimiti(String.format("%s%s", Tools.decimalFormat(Math.abs(limit), null), com.elvario.doviz.Doviz.kurSimge(simge)));
            // the bound text is set now, so the notes appended below are not overwritten later
            cariDetay.executePendingBindings();

            if (limit > 0) {
                cariDetay.txtRiskLimiti.setTextColor(getResources().getColor(R.color.md_blue_600));
                cariDetay.txtRiskLimiti.append(" limit var.");
            } else {
                cariDetay.txtRiskLimiti.setTextColor(getResources().getColor(R.color.md_red_600));
                cariDetay.txtRiskLimiti.append(" limit geçilmiş.");
            }

            cariDetay.txtRiskLimiti.setVisibility(View.VISIBLE);
        }

        // A positive balance is labeled ALACAKLI in blue, and zero or a negative balance is
        // labeled BORÇLU in red. The amount is always shown as an absolute value, so -250 is
        // displayed as 250 plus the symbol.
        double bakiye = mCari.getBakiye();
        if (bakiye > 0) {
            cariDetay.txtBakiye.setTextColor(getResources().getColor(R.color.md_blue_600));
            cariDetay.txtBakiyeDurum.setTextColor(getResources().getColor(R.color.md_blue_600));
            cariDetay.setCariBakiyeDurum("ALACAKLI");
        } else {
            cariDetay.txtBakiye.setTextColor(getResources().getColor(R.color.md_red_600));
            cariDetay.txtBakiyeDurum.setTextColor(getResources().getColor(R.color.md_red_600));
            cariDetay.setCariBakiyeDurum("BORÇLU");
        }

        cariDetay.setCariBakiye(String.format("%s%s", Tools.decimalFormat(Math.abs(bakiye), null), com.elvario.doviz.Doviz.kurSimge(simge)));

        progressBar.dismiss();

    }

    /**
     * Lists up to four numbers (two phones and two mobiles), skipping any that are empty or 7
     * characters or shorter. Each listed number is normalized by telFix.
     */
    public void aramaYap () {
        PopupMenu popupMenu = new PopupMenu(CariDetayActivity.this, cariDetay.btnArama);

        if (!TextUtils.isEmpty(mCari.getTel())) {
            if (mCari.getTel().length() > 7) {
                popupMenu.getMenu().add(telFix(mCari.getTel()));
            }
        }

        if (!TextUtils.isEmpty(mCari.getTel2())) {
            if (mCari.getTel2().length() > 7) {
                popupMenu.getMenu().add(telFix(mCari.getTel2()));
            }
        }

        if (!TextUtils.isEmpty(mCari.getCep())) {
            if (mCari.getCep().length() > 7) {
                popupMenu.getMenu().add(telFix(mCari.getCep()));
            }
        }

        if (!TextUtils.isEmpty(mCari.getCep2())) {
            if (mCari.getCep2().length() > 7) {
                popupMenu.getMenu().add(telFix(mCari.getCep2()));
            }
        }

        popupMenu.setOnMenuItemClickListener(menuItem -> {
            // Tapping a number places a direct call only if CALL_PHONE is already granted.
            // Otherwise permission is requested and no call is made, so the user has to tap again
            // after granting it.
            final Intent aramaYap = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + menuItem.getTitle()));
            izinKontrol = ContextCompat.checkSelfPermission(CariDetayActivity.this,
                    Manifest.permission.CALL_PHONE);
            if (izinKontrol != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(CariDetayActivity.this,
                        new String[]{android.Manifest.permission.CALL_PHONE},
                        100);
            } else {
                startActivity(aramaYap);
            }
            return false;
        });

        popupMenu.setGravity(Gravity.FILL);
        popupMenu.show();
    }

    /**
     * Does nothing when the account has no e-mail address. Otherwise a mailto URI goes through a
     * chooser, letting the user pick the mail app.
     */
    public void mailAt () {
        if (!TextUtils.isEmpty(mCari.getMail())) {
            final Intent mailAt = new Intent(Intent.ACTION_VIEW);
            mailAt.setData(Uri.parse("mailto:" + mCari.getMail()));
            startActivity(Intent.createChooser(mailAt, "E-mail"));
        }
    }

    /**
     * Follows the same check-then-request pattern as calling, and opens the location screen in
     * view mode only when fine location is already granted.
     */
    public void konumAl () {

        final Intent mIntent = new Intent(CariDetayActivity.this, CariKonumActivity.class);
        izinKontrol = ContextCompat.checkSelfPermission(CariDetayActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (izinKontrol != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CariDetayActivity.this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    100);
        } else {
            mIntent.putExtra("cari", mCari);
            mIntent.putExtra("type", CariKonumActivity.KonumType.GORUNTULE);
            startActivity(mIntent);
        }

    }

    /**
     * Opens the visit screen with the account, guarded by the same fine-location permission as
     * konumAl.
     */
    public void ziyaretEt () {
        final Intent konumAl = new Intent(CariDetayActivity.this, CariZiyaretActivity.class);
        izinKontrol = ContextCompat.checkSelfPermission(CariDetayActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (izinKontrol != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CariDetayActivity.this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    100);
        } else {
            konumAl.putExtra("cari", mCari);
            startActivity(konumAl);
        }

    }

    /**
     * Only when permission 5 passes yetkiKontrol does the collection screen open, receiving the
     * number, the branch and the whole account object.
     */
    public void tahsilatYap () {

        if (Kullanici.yetkiKontrol(5, false)) {
            final Intent tahsilatIntent = new Intent(this, CariTahsilatActivity.class);
            tahsilatIntent.putExtra("cariNo", mCari.getNo());
            tahsilatIntent.putExtra("cariSube", mCari.getCariSubeNo());
            tahsilatIntent.putExtra("cari", mCari);
            startActivity(tahsilatIntent);
        } else {
            Tools.bildirim(this, "Cari Tahsilat yetkisi yok!", 0,2);
        }
    }

    /**
     * Passes the web view a script call with the number and branch embedded. For example, number
     * 12 and branch 3 produce "... {'crno':12, 'crsube':3});".
     */
    public void odemeYap () {
        final Intent odemeYap = new Intent(this, WebViewActivity.class);
        odemeYap.putExtra("function", "CariTahsilatTediye(undefined,'Tediye','no', {'crno':" +mCari.getNo()+ ", 'crsube':" +mCari.getCariSubeNo()+ "});");
        startActivity(odemeYap);
    }

    /**
     * Builds the bottom sheet, then removes items the user may not use. An item is removed when
     * any of its required module or personnel permissions is 0. For example, a purchase order
     * needs modules 54 and 55 and personnel permissions 49 and 50.
     */
    public void islemler () {

        final BottomMenu bottomMenu = new BottomMenu(this, R.menu.bottomsheet_cari_mainactivity);
        // The account-detail entry is removed because this screen already shows it.
        bottomMenu.itemDelete(R.id.caridetay);

        if (Kullanici.getPersonelIzin(5) == 0) {
            bottomMenu.itemDelete(R.id.tahsilat);
        }

        if (Kullanici.getModulIzin(54) == 0 || Kullanici.getPersonelIzin(49) == 0 || Kullanici.getModulIzin(55) == 0 || Kullanici.getPersonelIzin(50) == 0) {
            bottomMenu.itemDelete(R.id.alisSiparis);
        }

        if (Kullanici.getModulIzin(54) == 0 || Kullanici.getPersonelIzin(49) == 0 || Kullanici.getModulIzin(56) == 0 || Kullanici.getPersonelIzin(51) == 0) {
            bottomMenu.itemDelete(R.id.satisSiparis);
        }

        if (Kullanici.getModulIzin(45) == 0 || Kullanici.getPersonelIzin(43) == 0) {
            bottomMenu.itemDelete(R.id.satisIrsaliye);
        }

        if (Kullanici.getModulIzin(30) == 0 || Kullanici.getPersonelIzin(30) == 0) {
            bottomMenu.itemDelete(R.id.satisFatura);
        }

        if (Kullanici.getModulIzin(60) == 0 || Kullanici.getPersonelIzin(52) == 0) {
            bottomMenu.itemDelete(R.id.satisTeklifi);
        }

        if (Kullanici.getModulIzin(33) == 0 || Kullanici.getPersonelIzin(33) == 0) {
            bottomMenu.itemDelete(R.id.satistanIade);
        }

        if (Kullanici.getModulIzin(29) == 0 || Kullanici.getPersonelIzin(29) == 0) {
            bottomMenu.itemDelete(R.id.alisFatura);
        }

        bottomMenu.setOnBottomMenuItemListener(mItem -> {

            Intent mIntent = null;

            // Payment is handled before the switch because it needs only the script extra and none
            // of the account extras added below.
            if (mItem.getItemId() == R.id.tediye) {
                mIntent = new Intent(CariDetayActivity.this, WebViewActivity.class);
                mIntent.putExtra("function", "CariTahsilatTediye(undefined,'Tediye','no', {'crno':" +mCari.getNo()+ ", 'crsube':" +mCari.getCariSubeNo()+ "});");
                startActivity(mIntent);
                return;
            }

            switch (mItem.getItemId()) {
                case R.id.caridetay :
                    mIntent = new Intent(CariDetayActivity.this, CariDetayActivity.class);
                    break;
                case R.id.satisIrsaliye :
                    mIntent = new Intent(CariDetayActivity.this, IrsaliyeSatisActivity.class);
                    break;
                // Returns from sales and purchase invoices both open AlisActivity.
                case R.id.satistanIade :
                case R.id.alisFatura :
                    mIntent = new Intent(CariDetayActivity.this, AlisActivity.class);
                    break;
                case R.id.alisSiparis :
                    mIntent = new Intent(CariDetayActivity.this, SiparisAlisActivity.class);
                    break;
                case R.id.satisSiparis :
                    mIntent = new Intent(CariDetayActivity.this, SiparisSatisActivity.class);
                    break;
                case R.id.satisTeklifi :
                    mIntent = new Intent(CariDetayActivity.this, TeklifSatisActivity.class);
                    break;
                case R.id.satisFatura :
                    mIntent = new Intent(CariDetayActivity.this, SatisActivity.class);
                    break;
                case R.id.tahsilat:
                    mIntent = new Intent(CariDetayActivity.this, CariTahsilatActivity.class);
                    break;
                case R.id.ziyaret :
                    mIntent = new Intent(CariDetayActivity.this, CariZiyaretActivity.class);
                    break;
            }

            // Each screen opened from the switch receives the same three extras: number, branch
            // and the account object.
            mIntent.putExtra("cariNo", mCari.getNo());
            mIntent.putExtra("cariSube", mCari.getCariSubeNo());
            mIntent.putExtra("cari", mCari);
            startActivity(mIntent);

        });

        bottomMenu.show();

    }

    // Checks internet access; fetches fresh data if online, otherwise shows local data.
    private class SunucuKontrol extends AsyncTask<String, String, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {

            // true means the server answered, so data is refreshed before the screen is built;
            // false builds it straight from stored data.
            if (aBoolean) {
                cariGuncelle();
            } else {
                init();
            }

        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                // Online means HTTP 200 from the server URL (the caller passes Tools.getUrl) within
                // a 5 s connect timeout. Any other code or an IOException counts as offline, and
                // stored data is shown instead.
                final HttpURLConnection connection = (HttpURLConnection) new URL(strings[0]).openConnection();
                try {
                    connection.setConnectTimeout(5000);
                    connection.connect();
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        Log.wtf("Connection", "Success !");
                        return true;
                    } else {
                        return false;
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                return false;

            }
        }
    }

    /**
     * Removes parentheses and adds a leading 0 when the first character is not 0. For example,
     * "(532) 1234567" becomes "0532 1234567". charAt(0) requires a non-empty string after
     * stripping, and the callers only pass values longer than 7 characters.
     */
    public static String telFix (String tel) {
        tel = tel.replaceAll("\\(", "");
        tel = tel.replaceAll("\\)", "");
        if (!String.valueOf(tel.charAt(0)).equalsIgnoreCase("0"))
            tel = "0" + tel;
        return tel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cari_detay, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home :
                finish();
                break;
            // The refresh item repeats the same reachability check and refresh-or-build path as
            // onCreate.
            case R.id.yenile:
                new SunucuKontrol().execute(Tools.getUrl(this));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Request code 100 is shared by the call, location and visit requests. The result is only
     * reported with a toast, and the action that asked for the permission is not resumed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 100: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "İzin Kabul Edildi.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "İzin Reddedildi.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
