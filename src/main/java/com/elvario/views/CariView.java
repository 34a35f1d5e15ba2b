/*
 * Row holder that caches two text views, a card and a more button from the item view, so binding
 * code can fill each row and attach click handling.
 */
package com.elvario.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class CariView extends RecyclerView.ViewHolder {
    public TextView textCariAdi;
    public TextView textCariKodu;

    public CardView cardViewCari;
    public ImageButton btnMore;
    /**
     * The ids looked up below must exist in the inflated layout; any absent one leaves its field
     * null.
     */
    public static int LAYOUT = R.layout.adapter_cari_liste;

    public CariView(View itemView) {
        super(itemView);
        textCariAdi = (TextView) itemView.findViewById(R.id.textCariAdi);
        textCariKodu = (TextView) itemView.findViewById(R.id.textCariKodu);
        cardViewCari = (CardView) itemView.findViewById(R.id.cardViewCari);
        btnMore = (ImageButton) itemView.findViewById(R.id.btnMore);
    }
}
