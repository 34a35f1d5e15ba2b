/*
 * Row holder that caches every widget of one row in its constructor: the cards wrapping each cell,
 * the text views for values, two spinners, four image views, the detail card and the content
 * layout. Binding code then reads and writes these public fields directly instead of calling
 * findViewById per bind. Because all lookups happen here, the holder only works with a layout that
 * defines every id used below.
 */
package com.elvario.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class DepoSepetListeView extends RecyclerView.ViewHolder {
    public static int LAYOUT = R.layout.adapter_depo_sepet_liste;

    public CardView cvStokKod;
    public CardView cvUrunAdi;
    public CardView cvMiktar;
    public CardView cvBirim;
    public CardView cvFiyat;
    public CardView cvKdv;
    public CardView cvDepo;
    public CardView cvTutar;
    public CardView cvSil;
    public CardView urunDetayGosterGizle;
    public CardView urunDetay;
    public ImageView btnUrunDetayGoster;
    public ImageView btnUrunDetayGizle;
    public ImageView btnDetayKare;
    public ImageView silImage;
    public TextView tvStokKod;
    public TextView tvUrunAdi;
    public TextView tvMiktar;
    public TextView tvFiyat;
    public TextView tvKdv;
    public TextView tvTutar;
    public Spinner spinnerBirim;
    public Spinner spinnerDepo;
    public LinearLayout content;



    public DepoSepetListeView(View itemView) {
        super(itemView);
        // Some field names differ from their ids: cvStokKod reads cvStokKodu and tvUrunAdi reads
        // tvStokAdi. A layout change must keep those ids, or the fields end up null.
        cvStokKod = (CardView)itemView.findViewById(R.id.cvStokKodu);
        cvUrunAdi = (CardView)itemView.findViewById(R.id.cvUrunAdi);
        cvMiktar = (CardView)itemView.findViewById(R.id.cvMiktar);
        cvBirim = (CardView)itemView.findViewById(R.id.cvBirim);
        cvFiyat = (CardView)itemView.findViewById(R.id.cvFiyat);
        cvKdv = (CardView)itemView.findViewById(R.id.cvKdv);
        cvDepo = (CardView)itemView.findViewById(R.id.cvDepo);
        cvTutar = (CardView)itemView.findViewById(R.id.cvTutar);
        cvSil = (CardView)itemView.findViewById(R.id.cvSil);
        cvBirim = (CardView) itemView.findViewById(R.id.cvBirim);
        urunDetayGosterGizle = (CardView)itemView.findViewById(R.id.urunDetayGosterGizle);
        urunDetay = (CardView)itemView.findViewById(R.id.urunDetay);
        btnUrunDetayGoster = (ImageView)itemView.findViewById(R.id.btnUrunDetayGoster);
        btnUrunDetayGizle = (ImageView)itemView.findViewById(R.id.btnUrunDetayGizle);
        btnDetayKare = (ImageView)itemView.findViewById(R.id.btnDetayKare);
        silImage =(ImageView) itemView.findViewById(R.id.silImage);
        tvStokKod = (TextView)itemView.findViewById(R.id.tvStokKod);
        tvUrunAdi = (TextView)itemView.findViewById(R.id.tvStokAdi);
        tvMiktar = (TextView)itemView.findViewById(R.id.tvMiktar);
        tvFiyat = (TextView)itemView.findViewById(R.id.tvFiyat);
        tvKdv = (TextView)itemView.findViewById(R.id.tvKdv);
        tvTutar = (TextView)itemView.findViewById(R.id.tvTutar);
        // findViewById returns null for any id missing from the inflated item view, so each id
        // here must be present in adapter_depo_sepet_liste, or the matching field stays null.
        spinnerDepo = (Spinner)itemView.findViewById(R.id.spinnerDepo);
        spinnerBirim = (Spinner)itemView.findViewById(R.id.spinnerBirim);
        content = (LinearLayout) itemView.findViewById(R.id.content);
    }
}
