/*
 * General row holder that caches title texts, an icon, a left-side container, and the row's card
 * and root layout, for binding code to fill.
 */
package com.elvario.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class ListView extends RecyclerView.ViewHolder {
    public TextView txtTitle;
    public TextView txtTopTitle;
    public TextView txtSubtitle;
    public TextView txtLeftTitle;
    public TextView txtIstasyon;
    public LinearLayout leftContainer;
    public CardView cardView;
    public RelativeLayout mainLayout;
    public ImageView imgIcon;

    public ListView(View view) {
        super(view);

        // Field names differ from the ids they read: txtTitle reads txtBilgi, txtTopTitle reads
        // txtBelgeNo, txtSubtitle reads txtAciklama, txtLeftTitle reads txtTarih, and
        // leftContainer reads contentTarihSaat. Renaming an id in the layout means updating the
        // matching line here.
        txtTitle = (TextView) view.findViewById(R.id.txtBilgi);
        txtTopTitle = (TextView) view.findViewById(R.id.txtBelgeNo);
        txtSubtitle = (TextView) view.findViewById(R.id.txtAciklama);
        txtLeftTitle = (TextView) view.findViewById(R.id.txtTarih);
        leftContainer =(LinearLayout)view.findViewById(R.id.contentTarihSaat);
        cardView = (CardView) view.findViewById(R.id.cardView);
        mainLayout = (RelativeLayout)view.findViewById(R.id.mainLayout);
        imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
        txtIstasyon = (TextView) view.findViewById(R.id.txtIstasyon);
    }



}
