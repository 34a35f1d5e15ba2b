/*
 * Draws a pie chart that compares collections with sales for the period set through the inherited
 * setters. invalidate stores the listener, styles the chart, reports a title and then loads data,
 * so the listener must be non-null: it is called during that call for the title and again once
 * data is drawn. Data comes from a locally saved Gson result when one exists, and otherwise from a
 * Retrofit request whose result is drawn and then saved under the same key. setData builds the
 * slices and hands the raw result back through onComplete.
 */
package com.elvario.dashboard.grafikler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ProgressBar;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.reflect.TypeToken;
import com.elvario.R;
import com.elvario.dashboard.models.GrafikBody;
import com.elvario.dashboard.models.GrafikSecenek;
import com.elvario.dashboard.models.SatisTahsilatResult;
import com.elvario.dashboard.retrofit.GrafikRaporApi;
import com.elvario.kullanici.Kullanici;
import com.elvario.retrofit.RetrofitAPI;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SatisTahsilatGrafik extends GrafikAbstract {

    private Context mContext;
    private PieChart mChart;
    private ProgressBar mProgress;

    private GrafikSatisTahsilatListener mGrafikListener;

    /**
     * Host callbacks: setTitle gets the period heading before any data loads, and onComplete gets
     * the result after the chart has been filled.
     */
    public interface GrafikSatisTahsilatListener {
        void onComplete(SatisTahsilatResult tahsilatResult);

        void setTitle(String title);
    }

    public SatisTahsilatGrafik(Context context, PieChart chart, ProgressBar progress) {
        this.mChart = chart;
        this.mContext = context;
        this.mProgress = progress;
    }

    /**
     * Call the inherited setters first, because the title and the request body read mDurum and the
     * dates during this call.
     */
    public void invalidate(GrafikSatisTahsilatListener listener) {
        this.mGrafikListener = listener;

        pieChart();
    }

    private void pieChart() {
        mChart.setNoDataTextColor(mContext.getResources().getColor(R.color.md_grey_700));
        mChart.setNoDataText("Grafik Verileri Alınamadı!");
        // Slices show shares of the total rather than raw amounts, so with CustomPercentFormatter
        // a 300 to 100 split is labelled 75.0% and 25.0%.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(0, 0, 0, 0);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(mContext.getResources().getColor(R.color.grafik_bg));

        mChart.setCenterTextTypeface(Typeface.SANS_SERIF);

        mChart.setTransparentCircleColor(Color.BLACK);
        mChart.setTransparentCircleAlpha(70);

        mChart.setHoleRadius(50);
        // With equal radii there is no band between the hole and the translucent circle for it to
        // show in.
        mChart.setTransparentCircleRadius(50);

        mChart.setDrawCenterText(false);

        mChart.setRotationEnabled(false);
        // Touch rotation is off, so this 50-degree offset stays fixed and sets where the first
        // slice starts.
        mChart.setRotationAngle(50);

        mChart.setHighlightPerTapEnabled(true);

        // 1 = daily, 2 = weekly, 3 = monthly
        switch (mDurum) {
            // Any code other than 1, 2 or 3 leaves the title untouched.
            case 1:
                mGrafikListener.setTitle("GÜNLÜK SATIŞLAR");
                break;

            case 2:
                mGrafikListener.setTitle("HAFTALIK SATIŞLAR");
                break;

            case 3:
                mGrafikListener.setTitle("AYLIK SATIŞLAR");
                break;
        }

        mChart.setEntryLabelColor(mContext.getResources().getColor(R.color.md_white_1000));
        mChart.setEntryLabelTextSize(12f);

        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        getData();
    }

    private void getData() {
        // The anonymous TypeToken subclass captures the concrete result type so Gson can rebuild
        // the saved JSON.
        Type typeOfResult = new TypeToken<SatisTahsilatResult>() {
        }.getType();
        SatisTahsilatResult tahsilatResult = (SatisTahsilatResult) Kullanici.loadGsonData(typeOfResult, GrafikSecenek.KEY_TAHSILATLAR_SATISLAR);
        // A saved result is drawn at once, with no request and no spinner, whatever dates or
        // period are set now.
        if (tahsilatResult != null) {
            setData(tahsilatResult);
        } else {
            final GrafikRaporApi grafikRaporService = RetrofitAPI.create(GrafikRaporApi.class, mContext);
            final GrafikBody body = new GrafikBody();
            // The request carries this instance's period code and both dates.
            body.setCiroDurum(mDurum);
            body.setBaslangicTarihi(mBaslangicTarihi);
            body.setBitisTarihi(mBitisTarihi);
            final RetrofitAPI<SatisTahsilatResult> retrofitAPI = new RetrofitAPI<>(grafikRaporService.satisTahsilatRaporAl(body), new RetrofitAPI.OnCallListener<SatisTahsilatResult>() {
                @Override
                public void onStart() {
                    // The spinner replaces the chart while the request runs; INVISIBLE keeps the
                    // chart's layout space.
                    mProgress.setVisibility(View.VISIBLE);
                    mChart.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onComplete(final SatisTahsilatResult tahsilatResult) {
                    // The result is drawn first and saved after, so later invalidate calls read it
                    // from storage instead of requesting again.
                    setData(tahsilatResult);
                    Kullanici.saveGsonData(GrafikSecenek.KEY_TAHSILATLAR_SATISLAR, tahsilatResult);
                    mProgress.setVisibility(View.GONE);
                    mChart.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(com.elvario.retrofit.Error error) {
                    // On failure the spinner is hidden and the chart is shown again, but neither
                    // setData nor the listener's onComplete runs.
                    mProgress.setVisibility(View.GONE);
                    mChart.setVisibility(View.VISIBLE);
                }
            });
            retrofitAPI.call();
        }
    }

    private void setData(SatisTahsilatResult tahsilatResult) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // A slice is added only for a positive amount, and each added slice gets a matching
        // colour, so slice i gets colour i. If only sales are positive, the one green slice fills
        // the pie and reads 100.0%.
        if (tahsilatResult.getNormal().getTahsilatlar() > 0) {
            colors.add(mContext.getResources().getColor(R.color.grafik_mor));
            entries.add(new PieEntry(tahsilatResult.getNormal().getTahsilatlar(), ""));
        }

        if (tahsilatResult.getNormal().getSatislar() > 0) {
            colors.add(mContext.getResources().getColor(R.color.grafik_yesil));
            entries.add(new PieEntry(tahsilatResult.getNormal().getSatislar(), ""));
        }

        // This label appears only in the legend, which is disabled below.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new CustomPercentFormatter());
        data.setValueTextColor(mContext.getResources().getColor(R.color.md_white_1000));
        data.setValueTextSize(15f);
        mChart.setData(data);

        mChart.getLegend().setEnabled(false);
        // Clears any highlight a tap left on the previous data before the redraw.
        mChart.highlightValues(null);
        mChart.invalidate();

        // Runs on both the saved and the network path, after the chart has been redrawn.
        mGrafikListener.onComplete(tahsilatResult);
    }
}
