/*
 * Holds one row of adapter_stoksayim_sepet_liste, laid out as columns that each wrap a TextView in
 * a CardView, plus a silImage icon in its own card. Every view is resolved once in the constructor
 * and exposed as a public field for the binding code.
 */
package com.elvario.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class StokSayimSepetListeView extends RecyclerView.ViewHolder {

    public static int LAYOUT = R.layout.adapter_stoksayim_sepet_liste;

    public CardView cvStokKod;
    public CardView cvUrunAdi;
    public CardView cvBirim;
    public CardView cvSayilan;
    public CardView cvStok;
    public CardView cvFark;
    public CardView cvFiyat;
    public CardView cvTutar;
    public CardView cvSil;

    public ImageView silImage;
    /**
     * tvUrunAdi reads the tvStokAdi id and cvStokKod reads the cvStokKodu id, so the layout's ids,
     * not these field names, are what must match.
     */
    public TextView tvStokKod, tvUrunAdi, tvBirim, tvSayilan, tvStok, tvFark, tvTutar, tvFiyat;


    public LinearLayout content;


    public StokSayimSepetListeView(@NonNull View itemView) {
        super(itemView);

        cvStokKod = itemView.findViewById(R.id.cvStokKodu);
        cvUrunAdi = itemView.findViewById(R.id.cvUrunAdi);
        cvBirim = itemView.findViewById(R.id.cvBirim);
        cvSayilan = itemView.findViewById(R.id.cvSayilan);
        cvStok = itemView.findViewById(R.id.cvStok);
        cvFark = itemView.findViewById(R.id.cvFark);
        cvFiyat = itemView.findViewById(R.id.cvFiyat);
        cvTutar = itemView.findViewById(R.id.cvTutar);
        cvSil = itemView.findViewById(R.id.cvSil);
        silImage = itemView.findViewById(R.id.silImage);

        tvStokKod = itemView.findViewById(R.id.tvStokKod);
        tvUrunAdi = itemView.findViewById(R.id.tvStokAdi);
        tvBirim = itemView.findViewById(R.id.tvBirim);
        tvSayilan = itemView.findViewById(R.id.tvSayilan);
        tvStok = itemView.findViewById(R.id.tvStok);
        tvStok = itemView.findViewById(R.id.tvStok);
        tvFark = itemView.findViewById(R.id.tvFark);
        tvFiyat = itemView.findViewById(R.id.tvFiyat);
        tvTutar = itemView.findViewById(R.id.tvTutar);

        // The content view in the inflated layout must be a LinearLayout, or the typed assignment
        // throws ClassCastException.
        content = itemView.findViewById(R.id.content);

    }
}
