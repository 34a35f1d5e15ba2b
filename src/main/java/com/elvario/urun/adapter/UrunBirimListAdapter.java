/*
 * Lists the units of one product (mUrun) in a RecyclerView, and lets the user pick one for the
 * product detail screen. Each row shows the unit name, a price unless hidden, and the stock in
 * that unit, coloured by sign. Every lookup re-reads mUrun.getUrunBirimList(mExtraSql), so setUrun
 * must run before the list is laid out, and setTitle before binding. Tapping a card sends the
 * product, loaded in that unit, and the quantity typed in UrunAyrintiActivity to
 * UrunListeActivity.onClickListener, then finishes that activity. For non-purchase titles a button
 * offers numbered prices, and tapping the text opens a price breakdown dialog.
 */
package com.elvario.urun.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.elvario.R;
import com.elvario.doviz.Doviz;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.TabloGorunum;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.urun.UrunAyrintiActivity;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.Tools;

import java.util.List;

public class UrunBirimListAdapter extends RecyclerView.Adapter<UrunBirimListAdapter.UrunView> {

    /**
     * Passed unchanged to every getUrunBirimList call, so setExtraSql affects both the row count
     * and every row lookup; the default is the always-true SQL condition 1=1.
     */
    private String mExtraSql = "1=1";
    /**
     * Stays null when no 'UrunListe' row exists; the binding code then treats nothing as hidden,
     * so prices are shown.
     */
    private TabloGorunum mTabloGorunum;
    private RecyclerView mRecyclerView;
    private Urun mUrun;
    private Context mContext;
    /**
     * Number of price keys FİYAT1..FİYATn the price popup builds; the constructor replaces it when
     * the settings row exists.
     */
    private int mSatisFiyatSayisi = 3;
    private String mTitle;
    /**
     * The dialog calls size() on this, so it must be set before the unit text is tapped while
     * prices are visible; its entries are used only when it holds exactly four.
     */
    private List<Double> mIskonto;
    /**
     * When non-null, this overrides the row's own price key in the dialog.
     */
    private String mKullFiyat;
    /**
     * A positive value replaces the looked-up price in the dialog; zero or less means the price is
     * looked up with mCariNo.
     */
    private double mSabitFiyat;
    private long mCariNo;
    /**
     * Given to Kullanici.yetkiKontrol to decide whether the price button may appear.
     */
    private int mFiyatIzin;

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    public void setExtraSql(String extraSql) {
        this.mExtraSql = extraSql;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public UrunBirimListAdapter(Context ctx) {
        this.mContext = ctx;
        // Both settings queries run synchronously on the constructing thread.
        Ayarlar ayarlar = new Select().from(Ayarlar.class).where("ay_alan='satis_fiyat_sayisi'").executeSingle();
        if (ayarlar != null) {
            mSatisFiyatSayisi = ayarlar.getDegerint();
        }
        mTabloGorunum = new Select().from(TabloGorunum.class).where("tg_tablo = 'UrunListe'").executeSingle();
    }

    /**
     * Returns this for chaining; notifyDataSetChanged makes every row rebind against the new
     * product.
     */
    public UrunBirimListAdapter setUrun(Urun urun) {
        this.mUrun = urun;
        this.notifyDataSetChanged();
        return this;
    }

    public void setIskonto(List<Double> iskonto) {
        mIskonto = iskonto;
    }

    public void setKullFiyat(String kullFiyat) {
        mKullFiyat = kullFiyat;
    }

    public void setSabitFiyat(double sabitFiyat) {
        mSabitFiyat = sabitFiyat;
    }

    public void setCariNo(long cariNo) {
        mCariNo = cariNo;
    }

    public void setFiyatIzin(int fiyatIzin) {
        this.mFiyatIzin = fiyatIzin;
    }

    public static class UrunView extends RecyclerView.ViewHolder {

        private TextView txtUrunBirim;
        private ImageView btnFiyatlar;
        private CardView mainContent;

        public UrunView(View view) {
            super(view);
            txtUrunBirim = view.findViewById(R.id.txtUrunBirim);
            btnFiyatlar = view.findViewById(R.id.btnFiyatlar);
            mainContent = view.findViewById(R.id.mainContent);
        }
    }

    @Override
    public int getItemCount() {
        // Queries the unit list on each call, so mUrun must be non-null before the RecyclerView
        // asks for a count.
        return mUrun.getUrunBirimList(mExtraSql).size();
    }

    @Override
    public UrunView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_urun_birim_liste, viewGroup, false);
        UrunView vh = new UrunView(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final UrunView view, final int i) {
        // Shared by card taps and, when prices are hidden, text taps: it sends null price and
        // price key, so no specific price is chosen. It relies on
        // UrunAyrintiActivity.getInstance() returning the running screen, whose quantity field it
        // reads.
        final View.OnClickListener clickListener = v -> {
            UrunAyrintiActivity ttc = UrunAyrintiActivity.getInstance();
            Urun urun = Urun.get(mUrun.getNo(), mUrun.getUrunBirimList(mExtraSql).get(i).getBirim());
            UrunListeActivity.onClickListener.onClick(urun, Tools.toDouble(ttc.txtMiktar.getText().toString()), null, null);
            ttc.finish();
        };

        boolean alis = false;
        String kdvDoviz = "";
        String kullfiyat = "";
        double kdvCarpan = 1.0;
        // Purchase documents are recognised only by these two titles (case-insensitive). They use
        // purchase VAT, the product's currency, the fixed key "ALIS", and no price button.
        // Example: VAT 18 gives a multiplier of 118/100 = 1.18.
        if (mTitle.equalsIgnoreCase("Alış Siparişi") || mTitle.equalsIgnoreCase("Alış Faturası")) {
            alis = true;
            if (Kullanici.isUrunListKdvDahil()) {
                kdvCarpan = ((100.0 + mUrun.getKdv(false)) / 100.0);
            }
            kdvDoviz = mUrun.getDoviz();
            kullfiyat = "ALIS";

            view.btnFiyatlar.setVisibility(View.GONE);

        } else {
            if (Kullanici.isUrunListKdvDahil()) {
                kdvCarpan = ((100.0 + mUrun.getSatisKdv(false)) / 100.0);
            }
            // Sales use the row's own price key, and that key's currency, for the inline price.
            kullfiyat = mUrun.getUrunBirimList(mExtraSql).get(i).getKullfiyat();
            kdvDoviz = mUrun.getUrunBirimList(mExtraSql).get(i).getSatisDoviz(kullfiyat);

            // fiyat gosterme yetkisi de kontrol ediliyor
            if (Kullanici.yetkiKontrol(mFiyatIzin, false)) {
                // The button needs both the permission and "fiyat" being absent from the hidden
                // columns.
                if (mTabloGorunum == null || !mTabloGorunum.getGizliler().contains("fiyat")) {
                    view.btnFiyatlar.setVisibility(View.VISIBLE);
                } else {
                    view.btnFiyatlar.setVisibility(View.GONE);
                }
            } else {
                view.btnFiyatlar.setVisibility(View.GONE);
            }


            // Copied into an effectively final local so the popup lambda can capture it.
            final double kdvCarpanC = kdvCarpan;
            view.btnFiyatlar.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(mContext, view.btnFiyatlar);
                // With mSatisFiyatSayisi = 3, this adds "Fiyat 1", "Fiyat 2" and "Fiyat 3". Each
                // label shows the price times the VAT multiplier, while its Intent carries the raw
                // price and its key.
                int i1 = 1;
                while (i1 <= mSatisFiyatSayisi) {
                    double fiyat = mUrun.getUrunBirimList(mExtraSql).get(i).getSatisFiyat("FİYAT" + i1, 0);
                    String doviz = mUrun.getUrunBirimList(mExtraSql).get(i).getSatisDoviz("FİYAT" + i1);
                    if (TextUtils.isEmpty(doviz))
                        doviz = mUrun.getDoviz();

                    String dovizsimge = Doviz.kurSimge(doviz);
                    Intent fiyatIntent = new Intent();
                    fiyatIntent.putExtra("fiyat", fiyat);
                    fiyatIntent.putExtra("kullFiyat", "FİYAT" + i1);
                    popupMenu.getMenu().add("Fiyat " + i1 + " [" + Tools.decimalFormat(fiyat * kdvCarpanC, null) + " " + dovizsimge + "]").setIntent(fiyatIntent);
                    i1++;
                }

                // A chosen entry sends its raw price and key along with the typed quantity, then
                // closes the detail screen.
                popupMenu.setOnMenuItemClickListener(item -> {
                    double fiyat = item.getIntent().getExtras().getDouble("fiyat");
                    String kullFiyat = item.getIntent().getExtras().getString("kullFiyat");
                    UrunAyrintiActivity ttc = UrunAyrintiActivity.getInstance();
                    Urun urun = Urun.get(mUrun.getNo(), mUrun.getUrunBirimList(mExtraSql).get(i).getBirim());
                    UrunListeActivity.onClickListener.onClick(urun, Tools.toDouble(ttc.txtMiktar.getText().toString()), fiyat, kullFiyat);
                    ttc.finish();
                    return false;
                });
                popupMenu.show();
            });

        }

        // The row whose unit matches mUrun.getBirim() after this reset is shaded grey; every other
        // row is set white, so recycled cards never keep a stale colour.
        mUrun.setBirim(null);
        if (mUrun.getBirim().getBirim().equals(mUrun.getUrunBirimList(mExtraSql).get(i).getBirim())) {
            view.mainContent.setCardBackgroundColor(mContext.getResources().getColor(R.color.md_grey_400));
        } else {
            view.mainContent.setCardBackgroundColor(mContext.getResources().getColor(R.color.md_white_1000));
        }

        view.txtUrunBirim.setText(mUrun.getUrunBirimList(mExtraSql).get(i).getBirim());
        // The inline price is looked up with 0 as the second argument, while the dialog passes
        // mCariNo and honours mSabitFiyat, so the two can differ.
        double fiyat = mUrun.getUrunBirimList(mExtraSql).get(i).getSatisFiyat(kullfiyat, 0);
        String doviz = kdvDoviz;
        if (TextUtils.isEmpty(doviz))
            doviz = mUrun.getDoviz();


        // Equivalent to: no view settings, or "fiyat" not hidden.
        if ((mTabloGorunum != null && !mTabloGorunum.getGizliler().contains("fiyat")) || mTabloGorunum == null) {
            view.txtUrunBirim.append(String.format(" (%s %s)", Tools.decimalFormat(fiyat * kdvCarpan, null), doviz));
        }

        // The stock is shown in this row's unit: for example, 24 in stock with multiplier 12 shows
        // "(2)". It is blue when positive, red when negative and uncoloured at zero; the absolute
        // value is shown, so colour alone marks a deficit.
        double carpan = mUrun.getUrunBirimList(mExtraSql).get(i).getCarpan();
        double stokmiktar = mUrun.stokEnvanter().getAdet();

        String renk = "<font>";
        if (stokmiktar > 0.0) {
            renk = "<font color=#536DFE>";
        } else if (stokmiktar < 0.0) {
            renk = "<font color=#E53935>";
        }

        view.txtUrunBirim.append(Html.fromHtml(String.format(renk + "&nbsp;(%s)</font>", Tools.decimalFormat(Math.abs(stokmiktar) / carpan, null))));

        // With prices hidden, a text tap acts like a card tap; otherwise it opens the breakdown
        // dialog.
        if (mTabloGorunum != null && mTabloGorunum.getGizliler().contains("fiyat")) {
            view.txtUrunBirim.setOnClickListener(clickListener);
        } else {
            String finalKullfiyat = kullfiyat;
            boolean finalAlis = alis;
            double finalKdvCarpan = kdvCarpan;
            view.txtUrunBirim.setOnClickListener(v -> {

                // Purchase rows take the product's currency; sales rows take the currency of the
                // effective key. Both fall back to the product's currency when empty.
                String kullfiyat2 = mKullFiyat;
                if (kullfiyat2 == null)
                    kullfiyat2 = finalKullfiyat;

                String doviz2 = "";
                if (finalAlis)
                    doviz2 = mUrun.getDoviz();
                else
                    doviz2 = mUrun.getUrunBirimList(mExtraSql).get(i).getSatisDoviz(kullfiyat2);

                if (TextUtils.isEmpty(doviz2))
                    doviz2 = mUrun.getDoviz();

                double fyt = mSabitFiyat > 0 ? mSabitFiyat : mUrun.getUrunBirimList(mExtraSql).get(i).getSatisFiyat(kullfiyat2, mCariNo);
                double genelmiktar = Tools.parseDouble(UrunAyrintiActivity.getInstance().txtMiktar.getText().toString());

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(String.format("%s %s", genelmiktar, mUrun.getUrunBirimList(mExtraSql).get(i).getBirim()));

                String msg = "";
                msg += "<b>Kdv Hariç:</b> " + Tools.decimalFormat(fyt, null) + " " + doviz2;
                msg += "<br /><b>Kdv Dahil:</b> " + Tools.decimalFormat(fyt * finalKdvCarpan, null) + " " + doviz2;
                msg += "<br /><b>Toplam:</b> " + Tools.decimalFormat(fyt * finalKdvCarpan * genelmiktar, null) + " " + doviz2 + "<br />";
                // Every positive discount is listed. The discounted lines appear only when the
                // first discount is positive; each positive discount is then applied in turn to
                // the VAT-inclusive price. Example: 100 × 1.18 = 118, then 10% and 5% give 118 ×
                // 0.90 × 0.95 = 100.89.
                if (mIskonto.size() == 4) {
                    if (mIskonto.get(0) > 0.0) {
                        msg += "<b>İskonto:</b> %" + String.valueOf(mIskonto.get(0));
                    }

                    if (mIskonto.get(1) > 0.0) {
                        msg += ", %" + String.valueOf(mIskonto.get(1));
                    }

                    if (mIskonto.get(2) > 0.0) {
                        msg += ", %" + String.valueOf(mIskonto.get(2));
                    }

                    if (mIskonto.get(3) > 0.0) {
                        msg += ", %" + String.valueOf(mIskonto.get(3));
                    }

                    if (mIskonto.get(0) > 0.0) {
                        double fiyatY = fyt * finalKdvCarpan;
                        for (double skt : mIskonto) {
                            if (skt > 0.0)
                                fiyatY *= (100.0 - skt) / 100.0;
                        }

                        msg += "<br /><b>İndirimli:</b> " + Tools.decimalFormat(fiyatY, null) + " " + doviz2;
                        msg += "<br/><b>İndirimli Toplam:</b>" + Tools.decimalFormat(fiyatY * genelmiktar, null) + " " + doviz2;
                    }
                }
                builder.setMessage(Html.fromHtml(msg));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            });
        }

        // Card taps always use the shared listener, whatever the price visibility.
        view.mainContent.setOnClickListener(clickListener);
    }
}
