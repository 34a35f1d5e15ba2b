/*
 * Adds, edits or deletes one DepoYonetimGecis entry (a koli and an amount) for the DepoSepet line
 * of the DepoHareket passed in the intent. A tbdepoyonetimgecis extra means edit mode; without it
 * the delete button is hidden. Saving first looks for an entry with the same koli under the same
 * movement and product, then rejects, merges, updates or inserts. Every path that saves first
 * passes adetKontrol.
 */
package com.elvario.depoyonetim;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.DepoHareket;
import com.elvario.models.DepoSepet;
import com.elvario.models.DepoYonetimGecis;
import com.elvario.utils.Tools;

public class DepoYonetimGecisActivity extends AppCompatActivity {
    private DepoHareket mDepoHareket;
    private DepoSepet mDepoSepet;
    private DepoYonetimGecis mDepoYonetimGecis;
    private EditText mTxtKoli;
    private EditText mTxtMiktar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depo_yonetim_gecis);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Bundle extras = getIntent().getExtras();
        mDepoHareket = (DepoHareket) extras.getSerializable("tbdepohareket");
        this.mDepoSepet = (DepoSepet) extras.getSerializable("tbdeposepet");
        this.mDepoYonetimGecis = (DepoYonetimGecis) extras.getSerializable("tbdepoyonetimgecis");

        mTxtKoli = findViewById(R.id.txtKoli);
        mTxtMiktar = findViewById(R.id.txtMiktar);
        // Selecting the whole koli on focus lets typing replace it rather than append to it.
        mTxtKoli.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mTxtKoli.selectAll();
            }
        });

        Button btnKaydet = findViewById(R.id.btnKaydet);
        Button btnVazgec = findViewById(R.id.btnVazgec);
        Button btnSil = findViewById(R.id.btnSil);
        if (mDepoYonetimGecis != null) {
            // The serialized copy is replaced by a fresh load, using the No the list screen set
            // from the row id.
            mDepoYonetimGecis = DepoYonetimGecis.load(DepoYonetimGecis.class, mDepoYonetimGecis.getNo());
            mTxtKoli.setText(mDepoYonetimGecis.getKoli());
            mTxtMiktar.setText(String.valueOf((int) mDepoYonetimGecis.getMiktar()));
        } else btnSil.setVisibility(View.GONE);

        btnVazgec.setOnClickListener(v -> this.finish());
        btnSil.setOnClickListener(v -> {
            // Deletes without confirmation; the list screen refreshes in its onResume.
            mDepoYonetimGecis.delete();
            DepoYonetimGecisActivity.this.finish();
        });
        btnKaydet.setOnClickListener(v -> {
            if (this.getMiktar() == 0) {
                Tools.bildirim(DepoYonetimGecisActivity.this, "Sıfır değer girilemez.", Toast.LENGTH_SHORT, 2);
                return;
            }

            // The koli is bound as a parameter, while the numeric ids are concatenated.
            DepoYonetimGecis old = new Select().from(DepoYonetimGecis.class)
                    .where("dytg_koli = ?", this.getKoli())
                    .and("dytg_urunsira=" + mDepoSepet.getUrunsira())
                    .and("dytg_urunno=" + mDepoSepet.getUrno())
                    .and("dytg_dhno=" + mDepoHareket.getServerId())
                    .executeSingle();

            if (old != null) {
                // When editing, a match whose koli differs from the edited row's means the typed
                // koli belongs to another entry, and it is rejected. If the koli is the same
                // ignoring case, only the amount changes.
                if (mDepoYonetimGecis != null) {
                    if (!mDepoYonetimGecis.getKoli().equalsIgnoreCase(old.getKoli())) {
                        Tools.bildirim(DepoYonetimGecisActivity.this, "Bu koli daha önce eklenmiş!", Toast.LENGTH_SHORT, 0);
                        return;

                    } else {
                        // Only the change is checked, because the total already includes the old
                        // amount. With getAdet 10, a total of 7 and an old amount of 3: typing 5
                        // checks 7+2=9 and passes, while typing 7 checks 7+4=11 and fails.
                        if (!adetKontrol(this.getMiktar() - mDepoYonetimGecis.getMiktar())) return;
                        mDepoYonetimGecis.setMiktar(this.getMiktar()).save();
                    }

                } else {
                    // Adding a koli that already exists merges into it by adding the typed amount
                    // to that row.
                    if (!adetKontrol(this.getMiktar())) return;
                    old.setMiktar(old.getMiktar() + this.getMiktar());
                    old.save();
                }

            } else {
                if (mDepoYonetimGecis != null) {
                    // Renaming to an unused koli uses the same delta check as an amount-only edit.
                    if (!adetKontrol(this.getMiktar() - mDepoYonetimGecis.getMiktar())) return;
                    mDepoYonetimGecis.setKoli(this.getKoli());
                    mDepoYonetimGecis.setMiktar(this.getMiktar());
                    mDepoYonetimGecis.save();


                } else {
                    // A new koli checks the full amount, and the row is stamped with the user from
                    // Kullanici.getNo().
                    if (!adetKontrol(this.getMiktar())) return;
                    new DepoYonetimGecis()
                            .setPersonel(Kullanici.getNo())
                            .setDhno(mDepoHareket.getServerId())
                            .setUrunno(mDepoSepet.getUrno())
                            .setUrunsira(mDepoSepet.getUrunsira())
                            .setMiktar(this.getMiktar())
                            .setKoli(this.getKoli())
                            .save();
                }
            }
            this.finish();
        });
    }


    /**
     * Returns false and shows the limit when the stored total plus arttir would exceed getAdet.
     * arttir is negative when an edit lowers the amount.
     */
    private boolean adetKontrol(double arttir) {
        double _total = DepoYonetimGecis.total(mDepoHareket.getServerId(), mDepoSepet.getUrno(), mDepoSepet.getUrunsira());
        if (_total + arttir > mDepoSepet.getAdet()) {
            Tools.bildirim(DepoYonetimGecisActivity.this, "Gelen miktardan fazla giremezsiniz: " + mDepoSepet.getAdet(), Toast.LENGTH_LONG, 2);
            return false;
        }
        return true;
    }

    private double getMiktar() {
        return Tools.parseDouble(mTxtMiktar.getText().toString());
    }

    private String getKoli() {
        return mTxtKoli.getText().toString();
    }
}
