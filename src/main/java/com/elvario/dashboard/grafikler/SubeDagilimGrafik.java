/*
 * Renders SubeDagilimResult records as a grouped bar chart with a "Satış" bar and a "Tahsilat" bar
 * per record, each group labelled by getSubeAdi. invalidate stores the title listener and runs
 * barChart, which styles the chart, reports a title for the current mDurum and then calls getData.
 * getData draws data loaded through Kullanici under KEY_SUBE_DAGILIM when it is present. Otherwise
 * it requests the data through GrafikRaporApi with the inherited period and date fields and saves
 * the response under the same key. setData fills the chart and the mSubeler name array, which
 * onValueSelected reads to describe a tapped bar in a Toast.
 */
package com.elvario.dashboard.grafikler;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.reflect.TypeToken;
import com.elvario.R;
import com.elvario.dashboard.models.GrafikBody;
import com.elvario.dashboard.models.GrafikSecenek;
import com.elvario.dashboard.models.SubeDagilimResult;
import com.elvario.dashboard.retrofit.GrafikRaporApi;
import com.elvario.kullanici.Kullanici;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes mDurum, mBaslangicTarihi and mBitisTarihi from GrafikAbstract, and registers itself as the
 * chart's selection listener in barChart.
 */
public class SubeDagilimGrafik extends GrafikAbstract implements OnChartValueSelectedListener {

    private BarChart mChart;
    private ProgressBar mProgress;
    /**
     * Maps each group index to its record's name. It is rebuilt by each setData call whose
     * filtered list is non-empty and stays null until then, so onValueSelected checks for null and
     * range.
     */
    private String[] mSubeler;
    private Context mContext;
    private GrafikSubeDagilimListener mGrafikSubeDagilimListener;

    /**
     * Receives the title that barChart picks from mDurum, synchronously and before any data loads.
     */
    public interface GrafikSubeDagilimListener {
        void setTitle(String title);
    }

    /**
     * Only stores the views; nothing is configured until invalidate is called.
     */
    public SubeDagilimGrafik(BarChart barChart, ProgressBar progressBar) {
        mChart = barChart;
        mContext = mChart.getContext();
        mProgress = progressBar;
    }

    /**
     * Entry point for each draw or redraw. The listener must be non-null, because barChart calls
     * setTitle on it for the three known periods.
     */
    public void invalidate(GrafikSubeDagilimListener grafikSubeDagilimListener) {
        mGrafikSubeDagilimListener = grafikSubeDagilimListener;
        barChart();
    }

    private void getData() {
        // A non-null result here is drawn directly, with no request and no progress bar change.
        // GrafikSecenek.clear writes null under this same key.
        List<SubeDagilimResult> result = Kullanici.loadGsonData(new TypeToken<List<SubeDagilimResult>>() {
        }.getType(), GrafikSecenek.KEY_SUBE_DAGILIM);
        if (result != null) {
            setData(result);
            return;
        }

        // The request body carries the inherited period and date range, so these must be set
        // before invalidate.
        GrafikRaporApi api = RetrofitAPI.create(GrafikRaporApi.class, mChart.getContext());
        GrafikBody body = new GrafikBody();
        body.setCiroDurum(mDurum);
        body.setBaslangicTarihi(mBaslangicTarihi);
        body.setBitisTarihi(mBitisTarihi);
        new RetrofitAPI<>(api.subeDagilimRaporAl(body), new RetrofitAPI.OnCallListener<List<SubeDagilimResult>>() {
            @Override
            public void onStart() {
                // The chart is made INVISIBLE rather than GONE, so it keeps its layout space while
                // the ProgressBar shows.
                mProgress.setVisibility(View.VISIBLE);
                mChart.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onComplete(List<SubeDagilimResult> subeDagilimResultList) {
                // Draws first, then saves the same list under the key that the next getData reads.
                setData(subeDagilimResultList);
                Kullanici.saveGsonData(GrafikSecenek.KEY_SUBE_DAGILIM, subeDagilimResultList);
                mProgress.setVisibility(View.GONE);
                mChart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(com.elvario.retrofit.Error message) {
                // On error nothing is drawn or saved; the chart becomes visible again with
                // whatever it held, or with its no-data text.
                mProgress.setVisibility(View.GONE);
                mChart.setVisibility(View.VISIBLE);
            }
        }).call();
    }


    private void barChart() {
        // The no-data text and colour show whenever setData leaves the chart without data, for
        // example when every record has zero satis and tahsilat.
        mChart.setNoDataTextColor(mContext.getResources().getColor(R.color.md_white_1000));
        mChart.setNoDataText("Grafik Verileri Alınamadı!");
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        // MPAndroidChart stops drawing value labels once more than 60 entries are visible.
        mChart.setMaxVisibleValueCount(60);
        mChart.setPinchZoom(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
        mChart.getAxisLeft().setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setYOffset(5f);
        l.setXOffset(0f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);
        l.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));

        // Any mDurum other than the three period constants causes no setTitle call.
        switch (mDurum) {
            case GrafikSecenek.PERIYOD_GUNLUK:
                mGrafikSubeDagilimListener.setTitle("GÜNLÜK ŞUBE SATIŞLARI");
                break;
            case GrafikSecenek.PERIYOD_HAFTALIK:
                mGrafikSubeDagilimListener.setTitle("HAFTALIK ŞUBE SATIŞLARI");
                break;
            case GrafikSecenek.PERIYOD_AYLIK:
                mGrafikSubeDagilimListener.setTitle("AYLIK ŞUBE SATIŞLARI");
                break;
        }

        getData();
    }

    private void setData(List<SubeDagilimResult> list) {
        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();
        List<SubeDagilimResult> liste = new ArrayList<>();
        // Keeps a record when either amount is positive and drops it otherwise, so bar indices
        // follow the filtered list, not the input list.
        for (SubeDagilimResult temp : list) {
            if (temp.getTahsilat() > 0 || temp.getSatis() > 0) {
                liste.add(temp);
            }
        }

        // With nothing left, the chart is not touched, and a previous mSubeler stays in place.
        if (liste.size() == 0) {
            return;
        }
        // start is 0, so groupCount equals liste.size(), and index i is both the array slot and
        // the entry's initial x.
        int start = 0;
        int groupCount = start + (liste.size() - start);
        mSubeler = new String[liste.size()];
        for (int i = start; i < groupCount; i++) {
            mSubeler[i] = liste.get(i).getSubeAdi();
            values1.add(new BarEntry(i, liste.get(i).getSatis()));
            values2.add(new BarEntry(i, liste.get(i).getTahsilat()));
        }

        XAxis xAxis = mChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new LabelFormatter(mSubeler));
        xAxis.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
        // Reuses the two existing data sets so their colours and labels survive a reload. This
        // assumes index 0 is the satis set and index 1 the tahsilat set, as the else branch builds
        // them.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mChart.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values1, "Satış");
            set1.setColor(mContext.getResources().getColor(R.color.grafik_yesil));
            BarDataSet set2;
            set2 = new BarDataSet(values2, "Tahsilat");
            set2.setColor(mContext.getResources().getColor(R.color.grafik_mor));
            BarData data = new BarData(set1, set2);
            data.setValueFormatter(new LargeValueFormatter());
            mChart.setData(data);
        }

        // These constants give getGroupWidth = (0.4 + 0.03) * 2 + 0.14 = 1.0, so each group spans
        // one x unit and group i runs from i to i + 1. Both the axis maximum and the index cast in
        // onValueSelected depend on this.
        float groupSpace = 0.14f;
        float barSpace = 0.03f;
        float barWidth = 0.4f;
        mChart.getBarData().setBarWidth(barWidth);
        mChart.getBarData().setValueFormatter(new BirimIValueFormatter());
        mChart.getBarData().setValueTextSize(14);
        mChart.getBarData().setValueTextColor(mContext.getResources().getColor(R.color.md_white_1000));
        mChart.getXAxis().setAxisMinimum(start);
        float groupWidth = mChart.getBarData().getGroupWidth(groupSpace, barSpace);
        // Example: 6 records give an axis from 0 to 6 and a minimum horizontal scale of 3, so
        // about two groups fit on screen before scrolling.
        float gruplanmis_deger = start + groupWidth * liste.size();
        mChart.getXAxis().setAxisMaximum(gruplanmis_deger);
        mChart.setScaleMinima(gruplanmis_deger / 2f, 1f);
        // groupBars rewrites each entry's x using the bar width set above. With these values the
        // Satış bar of group i sits at i + 0.285 and the Tahsilat bar at i + 0.715.
        mChart.groupBars(start, groupSpace, barSpace);
        mChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Data set index 0 or 1 selects the "Satış" or "Tahsilat" label.
        String dataSetLabel = mChart.getBarData().getDataSetLabels()[h.getDataSetIndex()];
        // Truncating x recovers the group index, for example 2.715 gives 2. This works only
        // because the group width is 1.0 and start is 0.
        int position = (int) e.getX();
        String label = "";
        // A missing or out-of-range name falls back to an empty label instead of throwing.
        if (mSubeler != null && position < mSubeler.length && position > -1) {
            label = mSubeler[position];
        }
        Toast.makeText(mContext, label + " " + dataSetLabel + ":" + Tools.decimalFormat(e.getY(), null), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNothingSelected() {

    }
}
