/*
 * Keeps the EditText, its TextInputLayout and the card of one list row, looked up once at
 * construction.
 */
package com.elvario.views;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;

public class SayacView extends RecyclerView.ViewHolder {

    public EditText txtSayac;
    public TextInputLayout txtSayacLayout;
    public CardView cardView;

    /**
     * No LAYOUT constant is declared, so the inflating code picks the layout; it must contain
     * txtSayac, txtSayacLayout and cardView or these fields stay null.
     */
    public SayacView(@NonNull View itemView) {
        super(itemView);

        txtSayac = itemView.findViewById(R.id.txtSayac);
        txtSayacLayout = itemView.findViewById(R.id.txtSayacLayout);
        cardView = itemView.findViewById(R.id.cardView);

    }

}
