/*
 * Binds one row of adapter_servis_parca_liste, a column layout where each cell sits in its own
 * CardView and holds a TextView, Spinner, CheckBox or image. The constructor resolves every view
 * once. After that, the binding code reads and writes the public fields directly, so field names
 * and layout ids have to stay in step.
 */
package com.elvario.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

public class ServisParcaListeView extends RecyclerView.ViewHolder {

    public static int LAYOUT = R.layout.adapter_servis_parca_liste;

    /**
     * Column cards, kept apart from the controls inside them so that each column's container can
     * be reached on its own.
     */
    public CardView cvStokKod;
    public CardView cvUrunAdi;
    public CardView cvMiktar;
    public CardView cvBirim;
    public CardView cvFiyat;
    public CardView cvKdv;
    public CardView cvDepo;
    public CardView cvDovizFiyat;
    public CardView cvParaBirim;
    public CardView cvTutar;
    public CardView cvDovizTutar;
    public CardView cvAciklama;
    public CardView cvSatici;
    public CardView cvKleim;
    public CardView cvSil;

    public ImageView silImage;
    /**
     * Plain display cells; tvUrunAdi is filled from the tvStokAdi id, not from an id named after
     * the field.
     */
    public TextView tvStokKod, tvUrunAdi, tvMiktar, tvFiyat, tvKdv, tvDovizFiyat, tvTutar, tvDovizTutar, tvAciklama,tvParaBirim;
    public CheckBox chkKleim;


    // Spinners
    public Spinner spinnerBirim;
    /**
     * No adapter or listener is set on these spinners here, so their entries and selection
     * handling come from the binding code.
     */
    public Spinner spinnerDepo;
    public Spinner spinnerSatici;

    public LinearLayout content;



    public ServisParcaListeView(@NonNull View itemView) {
        super(itemView);

        // The id is cvStokKodu while the field is cvStokKod; a rename in the layout has to follow
        // the id, not the field name.
        cvStokKod = itemView.findViewById(R.id.cvStokKodu);
        cvUrunAdi = itemView.findViewById(R.id.cvUrunAdi);
        cvMiktar= itemView.findViewById(R.id.cvMiktar);
        cvBirim = itemView.findViewById(R.id.cvBirim);
        cvFiyat = itemView.findViewById(R.id.cvFiyat);
        cvKdv = itemView.findViewById(R.id.cvKdv);
        cvDepo = itemView.findViewById(R.id.cvDepo);
        cvDovizFiyat = itemView.findViewById(R.id.cvDovizFiyat);
        cvParaBirim = itemView.findViewById(R.id.cvParaBirim);
        cvTutar = itemView.findViewById(R.id.cvTutar);
        cvDovizTutar = itemView.findViewById(R.id.cvDovizTutar);
        cvAciklama = itemView.findViewById(R.id.cvAciklama);
        cvSatici = itemView.findViewById(R.id.cvSatici);
        cvKleim = itemView.findViewById(R.id.cvKleim);
        cvSil = itemView.findViewById(R.id.cvSil);
        silImage = itemView.findViewById(R.id.silImage);

        tvStokKod = itemView.findViewById(R.id.tvStokKod);
        tvUrunAdi = itemView.findViewById(R.id.tvStokAdi);
        tvMiktar = itemView.findViewById(R.id.tvMiktar);
        tvFiyat = itemView.findViewById(R.id.tvFiyat);
        tvKdv = itemView.findViewById(R.id.tvKdv);
        tvDovizFiyat = itemView.findViewById(R.id.tvDovizFiyat);
        tvTutar = itemView.findViewById(R.id.tvTutar);
        tvDovizTutar = itemView.findViewById(R.id.tvDovizTutar);
        tvAciklama = itemView.findViewById(R.id.tvAciklama);
        tvParaBirim = itemView.findViewById(R.id.tvParaBirim);
        chkKleim = itemView.findViewById(R.id.chkKleim);

        spinnerBirim = itemView.findViewById(R.id.spinnerBirim);
        spinnerDepo = itemView.findViewById(R.id.spinnerDepo);
        spinnerSatici = itemView.findViewById(R.id.spinnerSatici);

        // findViewById casts to the field's type, so if the content view in the inflated layout is
        // not a LinearLayout, this assignment throws ClassCastException.
        content = itemView.findViewById(R.id.content);

    }
}
