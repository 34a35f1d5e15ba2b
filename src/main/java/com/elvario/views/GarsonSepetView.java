/*
 * Row holder that caches three text views, the card around them, an image button and a plain
 * button from one row, so binding code can fill the text and attach click handlers for each row.
 */
package com.elvario.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class GarsonSepetView extends RecyclerView.ViewHolder {
    public TextView txtUrunBilgi;
    public TextView txtUrunAdi;
    public TextView txtUrunKodu;
    public CardView cardViewUrun;
    public ImageButton btnSil;
    public Button btnIptal;
    /**
     * adapter_garson_sepet_item must contain all six ids looked up below; a missing one leaves its
     * field null.
     */
    public static int LAYOUT = R.layout.adapter_garson_sepet_item;

    public GarsonSepetView(View itemView) {
        super(itemView);
        txtUrunBilgi = (TextView) itemView.findViewById(R.id.txtUrunBilgi);
        txtUrunAdi = (TextView) itemView.findViewById(R.id.txtUrunAdi);
        txtUrunKodu = (TextView) itemView.findViewById(R.id.txtUrunKodu);
        cardViewUrun = (CardView) itemView.findViewById(R.id.cardViewUrun);
        btnSil = (ImageButton) itemView.findViewById(R.id.btnSil);
        btnIptal = (Button) itemView.findViewById(R.id.btnIptal);
    }

}
