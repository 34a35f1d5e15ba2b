/*
 * Keeps the report period (start date, end date and a period code) that chart subclasses send with
 * their requests, and supplies formatters that turn MPAndroidChart axis and slice values into
 * text. The setters only store values, and subclasses read the protected fields while they build a
 * request, so the setters must run before a subclass loads its chart. The formatters are inner,
 * non-static classes, so they are created from inside a subclass instance, as the pie charts do
 * with CustomPercentFormatter.
 */
package com.elvario.dashboard.grafikler;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Kurlar;
import com.elvario.utils.Tools;

import java.text.DecimalFormat;

abstract class GrafikAbstract {

    protected String mBaslangicTarihi;
    protected String mBitisTarihi;
    /**
     * Period code; subclasses choose a chart title from it and send it as the request's ciroDurum.
     */
    protected int mDurum;

    public void setBaslangicTarihi(String baslangicTarihi) {
        this.mBaslangicTarihi = baslangicTarihi;
    }

    public void setBitisTarihi(String bitisTarihi) {
        this.mBitisTarihi = bitisTarihi;
    }

    public void setDurum(int durum) {
        this.mDurum = durum;
    }

    public class LabelFormatter implements IAxisValueFormatter {

        private String[] mLabels;

        public LabelFormatter(String[] labels) {
            mLabels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // The cast truncates toward zero, so 2.7 picks mLabels[2] and -0.5 becomes 0 and picks
            // mLabels[0]. -1.5 becomes -1, and any index at or past the array length also gives an
            // empty label.
            int pos = (int) value;
            return pos < mLabels.length && pos > -1 ? mLabels[pos] : "";
        }
    }

    public class CustomPercentFormatter implements IValueFormatter, IAxisValueFormatter {

        protected DecimalFormat mFormat;

        public CustomPercentFormatter() {
            // One decimal place with digit grouping, so 1234.56 becomes 1,234.6 under the default
            // locale's symbols before the percent sign is added.
            mFormat = new DecimalFormat("###,###,##0.0");
        }

        public CustomPercentFormatter(DecimalFormat format) {
            this.mFormat = format;
        }

        // IValueFormatter
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return mFormat.format(value) + "%";
        }

        // IAxisValueFormatter
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return mFormat.format(value) + "%";
        }

        /**
         * Always reports one digit, matching the default pattern, even when a different
         * DecimalFormat was passed in.
         */
        public int getDecimalDigits() {
            return 1;
        }
    }

    public class BirimIAxisValueFormatter implements IAxisValueFormatter {

        private String mSimge;

        public BirimIAxisValueFormatter() {
            // The symbol is looked up once, here, from the user's default currency, so this
            // instance keeps it if that default changes later.
            mSimge = Kurlar.getSimge(Kullanici.getVarsayilanParaBirimi());
        }

        public BirimIAxisValueFormatter(String simge) {
            this.mSimge = simge;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axisBase) {
            // The symbol is appended after a space to the text that Tools.decimalFormat gives for
            // the value.
            return Tools.decimalFormat(value, null) + " " + mSimge;
        }
    }

    class BirimIValueFormatter implements IValueFormatter {

        private String mSimge;

        public BirimIValueFormatter() {
            // Same one-time currency symbol lookup as the axis formatter, used here for values
            // drawn on the chart.
            mSimge = Kurlar.getSimge(Kullanici.getVarsayilanParaBirimi());
        }

        public BirimIValueFormatter(String simge) {
            this.mSimge = simge;
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return Tools.decimalFormat(value, null) + " " + mSimge;
        }
    }
}
