/*
 * Holds the views of one row inflated from adapter_cari_liste, so an adapter can fill them without
 * searching the view tree again on every bind; each lookup happens once, in the constructor.
 */
package com.elvario.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class MainCariHareketView extends RecyclerView.ViewHolder {

    /**
     * Layout id whose ids match the lookups below; findViewById returns null for any id the
     * inflated row lacks.
     */
    public static int LAYOUT = R.layout.adapter_cari_liste;

    public TextView txtCariAdi;
    public TextView txtTutar;
    public TextView txtIzahat;
    public TextView txtTarih;
    public RelativeLayout content;
    public CardView cardViewCari;

    public MainCariHareketView(@NonNull View itemView) {
        super(itemView);

        txtTarih = itemView.findViewById(R.id.txtTarih);
        txtCariAdi = itemView.findViewById(R.id.txtCariAdi);
        txtIzahat = itemView.findViewById(R.id.txtIzahat);
        txtTutar = itemView.findViewById(R.id.txtTutar);

        content = itemView.findViewById(R.id.content);
        cardViewCari = itemView.findViewById(R.id.cardViewCari);
    }
}
