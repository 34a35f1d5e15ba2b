/*
 * Row holder that caches one text view and its card from the item view, and names
 * adapter_garson_miktar_item as the layout whose ids it expects.
 */
package com.elvario.views;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class GarsonMiktarView extends RecyclerView.ViewHolder {

    public TextView txtGrupAdi;
    public CardView cvGrup;
    public static int LAYOUT = R.layout.adapter_garson_miktar_item;

    public GarsonMiktarView(View itemView) {
        super(itemView);
        txtGrupAdi = (TextView) itemView.findViewById(R.id.txtGrupAdi);
        cvGrup = (CardView) itemView.findViewById(R.id.cvGrup);
    }

}
