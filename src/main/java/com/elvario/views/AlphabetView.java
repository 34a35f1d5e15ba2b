/*
 * Row holder for a RecyclerView that looks up a text view and its surrounding card once, when the
 * holder is created; LAYOUT names the layout that holds both ids.
 */
package com.elvario.views;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class AlphabetView extends RecyclerView.ViewHolder {
    public TextView txtHarf;
    public static int LAYOUT = R.layout.adapter_alphabet;
    public CardView content;

    public AlphabetView(View v) {
        super(v);

        txtHarf = (TextView) itemView.findViewById(R.id.txtHarf);
        content = (CardView) itemView.findViewById(R.id.content);

    }

}
