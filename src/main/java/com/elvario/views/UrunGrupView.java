/*
 * Caches the views of one adapter_urun_grup_item row, which puts the cards cvGrup, cvUrun, cvGeri
 * and cvMain in a single layout. One holder type therefore carries every one of them, and the
 * binding code chooses what each cell shows.
 */
package com.elvario.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.elvario.R;

public class UrunGrupView extends RecyclerView.ViewHolder {

    public static int LAYOUT = R.layout.adapter_urun_grup_item;

    public TextView txtGrupAdi, txtUrunAdi, txtFiyat, txtGeriGrupAdi;
    public CardView cvGrup, cvUrun, cvGeri, cvMain;
    /**
     * Volley NetworkImageView, which loads its picture from a URL through the ImageLoader passed
     * to setImageUrl by the binding code; progressBar sits in the same row.
     */
    public NetworkImageView imgUrun;
    public ProgressBar progressBar;

    public UrunGrupView(@NonNull View itemView) {
        super(itemView);

        txtGrupAdi = itemView.findViewById(R.id.txtGrupAdi);
        txtUrunAdi = itemView.findViewById(R.id.txtUrunAdi);
        txtGeriGrupAdi = itemView.findViewById(R.id.txtGeriGrupAdi);
        txtFiyat = itemView.findViewById(R.id.txtFiyat);
        progressBar = itemView.findViewById(R.id.progressBar);
        imgUrun = itemView.findViewById(R.id.imgUrun);
        cvGeri = itemView.findViewById(R.id.cvGeri);
        cvUrun = itemView.findViewById(R.id.cvUrun);
        cvGrup = itemView.findViewById(R.id.cvGrup);
        cvMain = itemView.findViewById(R.id.cvMain);

    }
}
