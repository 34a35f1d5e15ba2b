/*
 * Lets the user pick which kinds of records to send to the server and shows a report for each kind
 * afterwards. On each tap of the send button, the checkboxes are read into a list of
 * VeriModel.Veri values, which is handed to Transfer.veriGonder; nothing is sent when the list is
 * empty. When the transfer completes, the listener turns the returned VeriModel results into an
 * HTML report of transferred counts, repeated records and failed records. From that report the
 * user can confirm, in a second dialog, calling deleteAllDuplicates on each result.
 */
package com.elvario.transfer;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.transfer.model.Duplicates;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.Transposseds;
import com.elvario.transfer.model.VeriModel;

import java.util.ArrayList;
import java.util.List;

public class VeriGonderActivity extends BaseActivity {

    /**
     * The up arrow closes the screen; true is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_veri_gonder);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        new Handler();

        final Button btnGonder = (Button) findViewById(R.id.btnGonder);
        Button btnVazgec = (Button) findViewById(R.id.btnVazgec);

        // Views are null-checked because findViewById returns null when the inflated layout lacks
        // that id; a missing button simply gets no listener.
        if (btnVazgec!=null) {
            btnVazgec.setOnClickListener(view -> finish());
        }

        if (btnGonder != null) {

            // The checkboxes are looked up on each tap, so the list reflects their state at that
            // moment.
            btnGonder.setOnClickListener(view -> {
                // VT collects the selected kinds in the fixed order of the checks below, whatever
                // the on-screen order of the checkboxes.
                final List<VeriModel.Veri> VT = new ArrayList<VeriModel.Veri>();
                final CheckBox chkSatisSiparis = (CheckBox) findViewById(R.id.chkSatisSiparis);
                final CheckBox chkAlisSiparis = (CheckBox) findViewById(R.id.chkAlisSiparis);
                final CheckBox chkSatisIrsaliye = (CheckBox) findViewById(R.id.chkSatisIrsaliye);
                final CheckBox chkCariGirisCikis = (CheckBox) findViewById(R.id.chkCariGirisCikis);
                final CheckBox chkSatisFatura = (CheckBox) findViewById(R.id.chkSatisFatura);
                final CheckBox chkAlisFatura = (CheckBox) findViewById(R.id.chkAlisFatura);
                final CheckBox chkDepoHareket = (CheckBox) findViewById(R.id.chkDepoHareket);
                final CheckBox chkStokSayim = (CheckBox) findViewById(R.id.chkStokSayim);
                final CheckBox chkSatisTeklif = (CheckBox) findViewById(R.id.chkSatisTeklif);
                final CheckBox chkAlisTeklif = (CheckBox) findViewById(R.id.chkAlisTeklif);

                // A missing or unticked checkbox adds nothing; each ticked one adds one kind.
                if (chkSatisFatura!=null && chkSatisFatura.isChecked())
                    VT.add(VeriModel.Veri.SATIS_FATURASI);
                if (chkSatisTeklif!=null && chkSatisTeklif.isChecked())
                    VT.add(VeriModel.Veri.SATIS_TEKLIF);
                if (chkAlisTeklif!=null && chkAlisTeklif.isChecked())
                    VT.add(VeriModel.Veri.ALIS_TEKLIF);
                if (chkAlisFatura!=null && chkAlisFatura.isChecked())
                    VT.add(VeriModel.Veri.ALIS_FATURASI);
                if (chkSatisSiparis!=null && chkSatisSiparis.isChecked())
                    VT.add(VeriModel.Veri.SATIS_SIPARISI);
                if (chkAlisSiparis!=null && chkAlisSiparis.isChecked())
                    VT.add(VeriModel.Veri.ALIS_SIPARISI);
                if (chkSatisIrsaliye!=null && chkSatisIrsaliye.isChecked())
                    VT.add(VeriModel.Veri.SATIS_IRSALIYESI);
                if (chkDepoHareket!=null && chkDepoHareket.isChecked())
                    VT.add(VeriModel.Veri.DEPO_HAREKET);
                if (chkStokSayim!=null && chkStokSayim.isChecked())
                    VT.add(VeriModel.Veri.STOK_SAYIM);
                // chkCariGirisCikis stands for four kinds at once, so ticking it together with
                // chkZiyaret gives a five-element list.
                if (chkCariGirisCikis!=null && chkCariGirisCikis.isChecked()) {
                    VT.add(VeriModel.Veri.ODEME_NAKIT);
                    VT.add(VeriModel.Veri.ODEME_KREDIKARTI);
                    VT.add(VeriModel.Veri.ODEME_CEK);
                    VT.add(VeriModel.Veri.ODEME_SENET);
                }
                final CheckBox chkZiyaret = (CheckBox) findViewById(R.id.chkZiyaret);
                if (chkZiyaret!=null && chkZiyaret.isChecked())
                    VT.add(VeriModel.Veri.ZIYARET);
                final CheckBox chkKilometre = (CheckBox) findViewById(R.id.chkAracKilometre);
                if (chkKilometre!=null && chkKilometre.isChecked())
                    VT.add(VeriModel.Veri.KILOMETRE);

                // An empty list stops here with a Toast, so veriGonder is never called without a
                // selection.
                if (VT.size() > 0) {
                    // The Transfer is local to this tap; its listener reports back on completion
                    // or on error.
                    Transfer mTransfer = new Transfer(VeriGonderActivity.this, new Transfer.TransferListener() {
                        /*
                         * Transfer işlemi tamamlandı.
                         */
                        @Override
                        public void onComplete(final List<VeriModel> result) {
                            // The report is built as HTML in sb and set as the dialog message only
                            // after every result has been appended.
                            StringBuilder sb = new StringBuilder();
                            AlertDialog.Builder builder = new AlertDialog.Builder(VeriGonderActivity.this);
                            builder.setTitle("Gönderim Raporu");
                            // The positive button opens a second confirmation dialog; deletion
                            // runs only when its Sil button is pressed, and Vazgeç leaves
                            // everything as it is.
                            builder.setPositiveButton("Verileri Sil", (dialog, which) -> {
                                AlertDialog.Builder veriSil = new AlertDialog.Builder(VeriGonderActivity.this);
                                veriSil.setTitle("Uyarı!");
                                veriSil.setMessage("Sunucuya aktarılmış fakat cihazınızdan silinmemiş olan kayıtları cihazınızdan silmek istediğinize emin misiniz?");
                                veriSil.setPositiveButton("Sil", (dialog1, which1) -> {
                                    // Every result in the list is passed to deleteAllDuplicates,
                                    // including kinds that reported no repeated records; VeriModel
                                    // decides what each call removes.
                                    for (VeriModel vi : result) {
                                        vi.deleteAllDuplicates();
                                    }
                                    Toast.makeText(VeriGonderActivity.this, "İşlem tamamlandı.", Toast.LENGTH_SHORT).show();
                                });
                                veriSil.setNegativeButton("Vazgeç", null);
                                veriSil.create().show();
                            });
                            builder.setNegativeButton("Kapat", null);
                            // Each result gets a bold uppercase title, then a success line built
                            // by String.format with mSuccess as the pattern and mTransferreds as
                            // its only argument; for example, a pattern of "%d" with 12 yields
                            // "12".
                            for (VeriModel vi : result) {
                                sb.append("<b>")
                                        .append(vi.mTitle.toUpperCase())
                                        .append("</b><br />")
                                        .append(String.format(vi.mSuccess, vi.mTransferreds))
                                        .append("<br />");
                                // The repeated-records section appears only when the list is
                                // non-null and non-empty. An entry carrying an error message shows
                                // its client id and the message; otherwise it shows the client id
                                // with its getAdi, getKod and getTarih values.
                                if (vi.mDuplitacesList!=null && vi.mDuplitacesList.size() > 0) {
                                    sb.append("<b>TEKRARLANAN KAYITLAR</b> <br />");
                                    for (Duplicates elt : vi.mDuplitacesList) {
                                        if (elt.getErrorMessage()!=null) {
                                            sb.append("\t  Belge Id:")
                                                    .append(elt.getClientId())
                                                    .append(" Hata:")
                                                    .append(elt.getErrorMessage())
                                                    .append("<br />");
                                        } else {
                                            sb.append("\t ")
                                                    .append("Belge Id:")
                                                    .append(elt.getClientId())
                                                    .append(" Cari:")
                                                    .append(elt.getAdi())
                                                    .append("(")
                                                    .append(elt.getKod())
                                                    .append(") ")
                                                    .append("Tarih:")
                                                    .append(elt.getTarih())
                                                    .append(" <br />");
                                        }
                                    }
                                }
                                // Failed records are listed with client id, error number and
                                // message under their own heading, again only when the list has
                                // entries.
                                if (vi.mTranspossedsList!=null && vi.mTranspossedsList.size() > 0) {
                                    sb.append("<b>HATALI KAYITLAR</b> <br />");
                                    for (Transposseds elt : vi.mTranspossedsList) {
                                        sb.append("\t  Belge Id:")
                                                .append(elt.getClientId())
                                                .append(" Hata No:")
                                                .append(elt.getErrorNo())
                                                .append(" Hata:")
                                                .append(elt.getErrorMessage())
                                                .append("<br />");
                                    }
                                }
                            }
                            // Html.fromHtml renders the <b> and <br /> tags, so the line breaks in
                            // the dialog come from those tags rather than from newline characters.
                            builder.setMessage(Html.fromHtml(sb.toString()));
                            builder.create().show();
                        }

                        /*
                         * Transfer işleminde hata var
                         */
                        @Override
                        public void onError(String error) {
                            // An error only shows a Toast; no report dialog is opened.
                            Toast.makeText(VeriGonderActivity.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Starts sending the selected kinds; the results arrive through the listener
                    // above.
                    mTransfer.veriGonder(VT);
                } else {
                    Toast.makeText(VeriGonderActivity.this, "Herhangi bir seçenek işaretlenmemiş.", Toast.LENGTH_SHORT).show();
                }

            });
        }

    }
}
