/*
 * Caches the name text, the card and the btnSil button of one adapter_liste_personel row, found
 * once when the holder is built.
 */
package com.elvario.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class PersonelView extends RecyclerView.ViewHolder {

    public static int LAYOUT = R.layout.adapter_liste_personel;

    public TextView txtPersonelAdi;
    public CardView content;
    /**
     * Nothing here attaches a listener, so whoever binds the row has to wire its clicks.
     */
    public ImageButton btnSil;


    public PersonelView(@NonNull View itemView) {
        super(itemView);

        txtPersonelAdi = itemView.findViewById(R.id.txtPersonelAdi);
        content = itemView.findViewById(R.id.content);
        btnSil = itemView.findViewById(R.id.btnSil);

    }
}
