/*
 * Row holder that caches two text views, a radio button and the card from each row. It declares no
 * layout constant, so the inflated layout must provide these four ids, or the matching fields stay
 * null.
 */
package com.elvario.views;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class GrafikView extends RecyclerView.ViewHolder {

    public TextView txtAdi;
    public TextView txtBilgi;
    public RadioButton radioButton;
    public CardView cardView;

    public GrafikView(View itemView) {
        super(itemView);
        txtAdi = (TextView)itemView.findViewById(R.id.txtAdi);
        txtBilgi = (TextView)itemView.findViewById(R.id.txtBilgi);
        radioButton = (RadioButton)itemView.findViewById(R.id.radioButton);
        cardView = (CardView)itemView.findViewById(R.id.cardView);
    }
}
