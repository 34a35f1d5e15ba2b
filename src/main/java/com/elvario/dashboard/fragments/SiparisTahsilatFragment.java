/*
 * Draws the orders-versus-collections pie chart for the dashboard chart option with id 2, reusing
 * the sales layout with its first caption relabelled as orders. onCreateView binds the views and
 * fonts, finds option 2 in the menu's chart list and draws only when it exists. invalidateChart
 * passes the option's period to a new SiparisTahsilatGrafik and writes the orders and collections
 * amounts from its callback. formControl always returns false.
 */
package com.elvario.dashboard.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.elvario.R;
import com.elvario.dashboard.grafikler.SiparisTahsilatGrafik;
import com.elvario.dashboard.models.GrafikSecenek;
import com.elvario.dashboard.models.SiparisTahsilatResult;
import com.elvario.doviz.Doviz;
import com.elvario.kullanici.Kullanici;
import com.elvario.menu.ModelMenu;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Tools;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class SiparisTahsilatFragment extends CustomFragment {

    private TextView txtSiparisTitle;
    private TextView txtSatislar;
    private TextView txtTahsilatlar;
    private TextView txtTotal;
    private TextView txtTitle;
    private PieChart mChart;
    private ProgressBar mProgress;

    private GrafikSecenek mGrafikSecenek;


    @Override
    public String getName() {
        return null;
    }

    @Override
    public Long save() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tahsilat_satis, container, false);

        mChart = (PieChart)view.findViewById(R.id.chart1);
        mProgress = (ProgressBar)view.findViewById(R.id.progress);
        txtTotal = (TextView)view.findViewById(R.id.total);
        txtSiparisTitle = (TextView)view.findViewById(R.id.txtSatislarTitle);
        // The shared layout fragment_tahsilat_satis carries a sales caption, so it is overwritten
        // here. txtSatislar below then holds the orders amount.
        txtSiparisTitle.setText("Siparişler: ");
        //Font
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/ColabThi.otf");
        txtTotal.setTypeface(typeface);

        //Set Font
        txtSatislar = (TextView)view.findViewById(R.id.txtSatislar);
        txtTahsilatlar = (TextView)view.findViewById(R.id.txtTahsilatlar);

        Typeface tfBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/JosefinSans-Bold.ttf");
        txtTitle = (TextView)view.findViewById(R.id.txtTitle);

        txtSatislar.setTypeface(typeface);
        txtTahsilatlar.setTypeface(typeface);
        txtTitle.setTypeface(tfBold);

        ImageButton btnYenile = (ImageButton) view.findViewById(R.id.btnYenile);
        // Refresh goes through formControl, which clears the stored options for id 2 before
        // redrawing, when an option is set.
        btnYenile.setOnClickListener(v -> formControl());


        try {
            List<GrafikSecenek> secenekList = ModelMenu.Grafikler.list();
            if (secenekList.size() > 0 && secenekList.contains( ListUtils.findObject(secenekList , "getId" , 2))){
                // findPosition is reached only after contains has confirmed that an option with id
                // 2 is present, so get receives its index.
                mGrafikSecenek = secenekList.get( ListUtils.findPosition( secenekList , "getId" , 2));
                invalidateChart();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    private void invalidateChart(){
        SiparisTahsilatGrafik grafik = new SiparisTahsilatGrafik(getContext(), mChart, mProgress);
        // Each call builds a fresh chart helper from the stored option's period.
        grafik.setDurum(mGrafikSecenek.getPeriyod());
        grafik.invalidate(new SiparisTahsilatGrafik.GrafikSiparisTahsilatListener() {
            @Override
            public void onComplete(SiparisTahsilatResult result) {
                   String sembol = Doviz.kurSimge(Kullanici.getVarsayilanParaBirimi());

                    // Both figures go through Tools.decimalFormat with a null second argument, the
                    // same formatting the sales fragment uses.
                    txtSatislar.setText(Tools.decimalFormat(result.getSiparisler(),null));
                    txtTahsilatlar.setText(Tools.decimalFormat(result.getTahsilatlar(),null));
                    // The total shows the orders figure, not a sum, followed by a space and the
                    // symbol of the user's default currency.
                    txtTotal.setText(Tools.decimalFormat(result.getSiparisler(),null) + " " + sembol);
            }

            @Override
            public void setTitle(String baslik) {
                txtTitle.setText(baslik);
            }
        });
    }

    @Override
    public boolean formControl() {
        //Options yenilicek secenekleri sil yeniden olusturaşacak
        GrafikSecenek.clear(2);
        // Without a found option only the clearing happens and the chart stays as it is.
        if (mGrafikSecenek != null) {
            invalidateChart();
        }
        return false;
    }



}
