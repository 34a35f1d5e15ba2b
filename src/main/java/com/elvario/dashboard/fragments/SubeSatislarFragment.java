/*
 * Draws the per-branch sales bar chart for the dashboard chart option with id 3 and reports a
 * tapped bar in a short toast. onCreateView binds the chart and title, finds option 3 in the
 * menu's chart list and draws only when it exists. invalidateChart passes the option's period to a
 * new SubeDagilimGrafik whose callback sets the title. onValueSelected turns the bar's x position
 * into a branch name and its data set into a label.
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
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.elvario.R;
import com.elvario.dashboard.grafikler.SubeDagilimGrafik;
import com.elvario.dashboard.models.GrafikSecenek;
import com.elvario.menu.ModelMenu;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Tools;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class SubeSatislarFragment extends CustomFragment implements OnChartValueSelectedListener {


    private TextView txtTitle;
    private BarChart mChart;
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
        View view = inflater.inflate(R.layout.fragment_sube_satislar, container, false);

        mChart = (BarChart)view.findViewById(R.id.chart1);
        mProgress = (ProgressBar)view.findViewById(R.id.progress);
        //Set Font
        Typeface tfBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/JosefinSans-Bold.ttf");
        txtTitle = (TextView)view.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(tfBold);

        ImageButton btnYenile = (ImageButton) view.findViewById(R.id.btnYenile);
        // Refresh goes through formControl, which clears the stored options for id 3 before
        // redrawing, when an option is set.
        btnYenile.setOnClickListener(v -> formControl());


        try {
            List<GrafikSecenek> secenekList = ModelMenu.Grafikler.list();
            // contains is checked before findPosition, so get only receives the index of an
            // existing option with id 3.
            if (secenekList.size() > 0 && secenekList.contains(ListUtils.findObject(secenekList, "getId", 3))){
                mGrafikSecenek = secenekList.get( ListUtils.findPosition(secenekList , "getId" , 3));
                invalidateChart();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    private void invalidateChart(){
        SubeDagilimGrafik grafik = new SubeDagilimGrafik(mChart, mProgress);
        grafik.setDurum(mGrafikSecenek.getPeriyod());
        // The lambda is the helper's title callback. Unlike the pie charts, this chart has no
        // amount fields to fill.
        grafik.invalidate(baslik -> txtTitle.setText(baslik));
    }

    @Override
    public boolean formControl() {
        //Options yenilicek secenekleri sil yeniden olusturaşacak
        GrafikSecenek.clear(3);
        if (mGrafikSecenek != null) {
            invalidateChart();
        }
        return false;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        String[] mParties = new String[] {
                "Merkez", "Bursa", "İstanbul", "Ankara", "Adana", "Bolu", "Siirt"
        };
        String subemiz = "";
        // The x value is truncated to an index from 0 to 6. For example, x = 2.6 gives İstanbul, x
        // = -0.5 passes the check and gives Merkez, and x = 7 leaves the name empty but the toast
        // still shows.
        if (e.getX() < 7 && e.getX() > -1){
            subemiz = mParties[(int) e.getX()];
        }
        // The stock label is the name of the data set that the highlighted bar belongs to.
        String stok = mChart.getBarData().getDataSetLabels()[h.getDataSetIndex()];

         // For example, x = 1, a data set labelled A and y = 1200 give Bursa A: followed by the
         // formatted 1200.
         Toast.makeText(getContext(),subemiz + " " +stok + ":" + Tools.decimalFormat(e.getY(),null),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNothingSelected() {

    }
}
