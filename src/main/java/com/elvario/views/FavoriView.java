/*
 * Row holder that caches a menu icon, its text and the enclosing card once per holder. It names no
 * layout, so whichever layout is inflated must supply these three ids.
 */
package com.elvario.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class FavoriView extends RecyclerView.ViewHolder {
    public ImageView menuIcon;
    public CardView cardView;
    public TextView menuText;

    public FavoriView(View itemView) {
        super(itemView);

        menuIcon = (ImageView)itemView.findViewById(R.id.menuIcon);

        cardView = (CardView)itemView.findViewById(R.id.cardView);
        menuText = (TextView)itemView.findViewById(R.id.menuText);
    }
}
