/*
 * Row holder that caches a menu name text view, a checkbox and the enclosing card. It declares no
 * layout constant, so the inflating code chooses the layout, which must contain these three ids.
 */
package com.elvario.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class FavoriSecimView extends RecyclerView.ViewHolder {
    public TextView txtMenuAdi;
    public CheckBox chkFavori;
    public CardView cardView;

    public FavoriSecimView(View itemView) {
        super(itemView);

        txtMenuAdi = (TextView) itemView.findViewById(R.id.txtMenuAdi);
        chkFavori = (CheckBox) itemView.findViewById(R.id.chkFavori);
        cardView = (CardView) itemView.findViewById(R.id.cardView);
    }
}
