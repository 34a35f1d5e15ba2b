/*
 * Row holder that looks up six text views and a card once in its constructor, so an adapter can
 * fill them for each row without further lookups.
 */
package com.elvario.views;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class CariHareketView extends RecyclerView.ViewHolder {
    public TextView txtBelgeTuru;
    public TextView txtCariSube;
    public TextView txtSube;
    public TextView txtBorc;
    public TextView txtAlacak;
    public TextView txtBakiye;
    /**
     * Names adapter_cari_liste, the same resource that CariView names. A layout inflated for this
     * holder must contain the ids looked up below, or those fields stay null.
     */
    public static int LAYOUT = R.layout.adapter_cari_liste;

    public CardView cardViewCari;
    public CariHareketView(View itemView) {
        super(itemView);

        txtBelgeTuru = (TextView) itemView.findViewById(R.id.txtBelgeTuru);
        txtCariSube = (TextView) itemView.findViewById(R.id.txtCariSube);
        txtSube = (TextView) itemView.findViewById(R.id.txtSube);
        txtBorc = (TextView) itemView.findViewById(R.id.txtBorc);
        txtAlacak = (TextView) itemView.findViewById(R.id.txtAlacak);
        txtBakiye = (TextView) itemView.findViewById(R.id.txtBakiye);
        cardViewCari = (CardView) itemView.findViewById(R.id.cardViewCari);

    }
}
