/*
 * Shows who is on a phone call, using a serialized Cari under "cari" and a raw number under
 * "number" from the intent extras. A known Cari shows its name, address and account-card button;
 * otherwise the number appears with an add button. cariIslem opens a bottom menu of account
 * actions, pruned by module and staff permission codes. Each action starts its screen with the
 * Cari's number, branch and object, while tediye opens a WebView with a script call. more offers
 * the recent-calls list and a call-back that needs the CALL_PHONE permission.
 */
package com.elvario.cari;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;

import com.elvario.R;
import com.elvario.cari.tahsilat.CariTahsilatActivity;
import com.elvario.fatura.alis.AlisActivity;
import com.elvario.fatura.satis.SatisActivity;
import com.elvario.irsaliye.satis.IrsaliyeSatisActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.bottomsheet.BottomMenu;
import com.elvario.models.Cari;
import com.elvario.siparis.alis.SiparisAlisActivity;
import com.elvario.siparis.satis.SiparisSatisActivity;
import com.elvario.teklif.satis.TeklifSatisActivity;
import com.elvario.web.WebViewActivity;

public class CariCagriDialogActivity extends AppCompatActivity {

    private Cari mCari;
    private String mNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cari_arama_dialog);
        // Without extras, both mCari and mNumber stay null and the unknown-number branch runs.
        Bundle data = getIntent().getExtras();
        if(data != null){
            mCari = (Cari) data.getSerializable("cari");
            mNumber = data.getString("number");
        }

        TextView txtAdi = findViewById(R.id.txtCariAdi);
        TextView txtAdresi = findViewById(R.id.txtCariAdresi);
        Button btnAddCari = findViewById(R.id.btnCariEkle);
        Button btnCariKart = findViewById(R.id.btnCariKart);

        if(mCari != null){
            txtAdi.setText(mCari.getAdi());
            txtAdresi.setText(mCari.getAdres());
            btnAddCari.setVisibility(View.GONE);
            btnCariKart.setVisibility(View.VISIBLE);
        }else{
            txtAdi.setText("Bilinmeyen Numara");
            txtAdresi.setText(mNumber);
            btnCariKart.setVisibility(View.GONE);
            btnAddCari.setVisibility(View.VISIBLE);
        }
    }

    public void cariIslem(View view) {
        BottomMenu menu = new BottomMenu(this, R.menu.bottomsheet_cari_mainactivity);

        // Each menu item is removed when any of its module codes (getModulIzin) or staff codes
        // (getPersonelIzin) returns 0. For example, satisSiparis survives only if modules 54 and
        // 56 and staff codes 49 and 51 are all nonzero.
        if(Kullanici.getPersonelIzin(5)==0)
            menu.itemDelete(R.id.tahsilat);

        if(Kullanici.getModulIzin(54)==0 || Kullanici.getPersonelIzin(49)==0 ||  Kullanici.getModulIzin(55)==0 || Kullanici.getPersonelIzin(50)==0)
            menu.itemDelete(R.id.alisSiparis);

        if(Kullanici.getModulIzin(54)==0 || Kullanici.getPersonelIzin(49)==0 ||  Kullanici.getModulIzin(56)==0 || Kullanici.getPersonelIzin(51)==0)
            menu.itemDelete(R.id.satisSiparis);

        if(Kullanici.getModulIzin(45)==0 || Kullanici.getPersonelIzin(43)==0)
            menu.itemDelete(R.id.satisIrsaliye);

        if(Kullanici.getModulIzin(30)==0 || Kullanici.getPersonelIzin(30)==0)
            menu.itemDelete(R.id.satisFatura);

        if(Kullanici.getModulIzin(60)==0 || Kullanici.getPersonelIzin(52)==0)
            menu.itemDelete(R.id.satisTeklifi);

        if(Kullanici.getModulIzin(33)==0 || Kullanici.getPersonelIzin(33)==0)
            menu.itemDelete(R.id.satistanIade);

        if(Kullanici.getModulIzin(29)==0 || Kullanici.getPersonelIzin(29)==0)
            menu.itemDelete(R.id.alisFatura);

        // Tediye is handled first and returns early. It builds a JavaScript call string with the
        // Cari's number and branch and passes it as the "function" extra.
        menu.setOnBottomMenuItemListener(m -> {
            if(m.getItemId() == R.id.tediye){
                Intent intent2 = new Intent(CariCagriDialogActivity.this, WebViewActivity.class);
                intent2.putExtra("function", "CariTahsilatTediye(undefined,'Tediye','no', {'crno':" + mCari.getNo() + ", 'crsube':" + mCari.getCariSubeNo() + "});");
                startActivity(intent2);
                return;
            }
            Class activity = null;
            // satistanIade opens the same AlisActivity as alisFatura; the two entries differ only
            // in their menu item.
            switch (m.getItemId()) {
                case R.id.caridetay:
                    activity = CariDetayActivity.class;
                    break;
                case R.id.tahsilat:
                    activity = CariTahsilatActivity.class;
                    break;
                case R.id.alisFatura:
                    activity = AlisActivity.class;
                    break;
                case R.id.alisSiparis:
                    activity = SiparisAlisActivity.class;
                    break;
                case R.id.satisFatura:
                    activity = SatisActivity.class;
                    break;
                case R.id.satisSiparis:
                    activity = SiparisSatisActivity.class;
                    break;
                case R.id.satisIrsaliye:
                    activity = IrsaliyeSatisActivity.class;
                    break;
                case R.id.satistanIade:
                    activity = AlisActivity.class;
                    break;
                case R.id.satisTeklifi:
                    activity = TeklifSatisActivity.class;
                    break;
                case R.id.ziyaret:
                    activity = CariZiyaretActivity.class;
                    break;
            }


            // Every target activity receives the same extras: cariNo, cariSube, the serialized
            // Cari and temsilci set to true.
            Intent intent = new Intent(CariCagriDialogActivity.this, activity);
            intent.putExtra("cariNo", mCari.getNo());
            intent.putExtra("cariSube", mCari.getCariSubeNo());
            intent.putExtra("cari", mCari);
            intent.putExtra("temsilci", true);

            startActivity(intent);


        });

        menu.show();
    }

    public void cariEkle(View view) {
        Toast.makeText(this, "Yapım aşamasında.", Toast.LENGTH_SHORT).show();
    }

    public void vazgec(View view) {
        finish();
    }

    /**
     * Items are matched by their title text, so the strings passed to add and compared in the
     * listener must stay identical.
     */
    public void more(View view){
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenu().add("SON ARAMALAR");
        popup.getMenu().add("GERİ ARA");

        popup.setOnMenuItemClickListener(m -> {
            if(m.getTitle().toString().equalsIgnoreCase("SON ARAMALAR")){
                startActivity(new Intent(this, CariCagriActivity.class));
            }else if(m.getTitle().toString().equalsIgnoreCase("GERİ ARA")){
                // The call-back number comes from the Cari's tel when the caller is known,
                // otherwise from the incoming number, and is then normalized by
                // CariDetayActivity.telFix.
                String telNo = mCari == null ? mNumber : mCari.getTel();
                    telNo = CariDetayActivity.telFix(telNo);
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNo));
                    // Without CALL_PHONE, the permission is requested with code 1 and no call is
                    // made, so the user has to pick GERİ ARA again after granting it.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        return false;
                    }
                startActivity(callIntent);
            }
            // Every branch returns false from the click listener.
            return false;
        });
        popup.show();
    }
}
