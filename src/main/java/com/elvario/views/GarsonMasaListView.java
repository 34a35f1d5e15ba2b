/*
 * Row holder that caches one text view and its card from the item view, and names
 * adapter_garson_masa_item as the layout whose ids it expects.
 */
package com.elvario.views;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class GarsonMasaListView extends RecyclerView.ViewHolder {

    public TextView txtMasaAdi;
    public CardView cvMasa;
    public static int LAYOUT = R.layout.adapter_garson_masa_item;

    public GarsonMasaListView(View itemView) {
        super(itemView);
        txtMasaAdi = (TextView) itemView.findViewById(R.id.txtMasaAdi);
        cvMasa = (CardView) itemView.findViewById(R.id.cvMasa);
    }

}
