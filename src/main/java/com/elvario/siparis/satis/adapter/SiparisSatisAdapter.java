/*
 * Shows a list of SipSat records in a RecyclerView, one card per record, with the account name, a
 * formatted date and an optional document number. setList swaps in a new list and redraws every
 * row. onCreateViewHolder inflates the row layout, and the SiparisSatisView holder caches its
 * views. onBindViewHolder then fills and colors those views from the record at that position. A
 * tap on a card hands that record to the OnClickListener registered through setOnClickListener.
 */
package com.elvario.siparis.satis.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;
import com.elvario.models.SipSat;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SiparisSatisAdapter extends RecyclerView.Adapter<SiparisSatisAdapter.SiparisSatisView> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setList supplies data; setList stores the
     * caller's list reference itself, so later changes to that list show up on the next redraw.
     */
    private List<SipSat> mSiparisList = new ArrayList<>();
    private OnClickListener mOnClickListener;

    public SiparisSatisAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list keeps the current data but still notifies, so the rows redraw unchanged;
     * returning this lets the call be chained after the constructor.
     */
    public SiparisSatisAdapter setList(List<SipSat> list) {
        if (list != null) {
            mSiparisList = list;
        }
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return mSiparisList.size();
    }

    @Override
    public SiparisSatisView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_siparis_satis, parent, false);
        return new SiparisSatisView(v);
    }

    @Override
    public void onBindViewHolder(SiparisSatisView siparis, final int position) {
        // The name is set first so that the branch suffix appended further down follows it;
        // setText also clears any suffix left on a recycled holder.
        siparis.textCariAdi.setText(mSiparisList.get(position).getCari().getAdi());
        siparis.textTarihSaat.setText(Tools.date(mSiparisList.get(position).getTarih(), null, null));
        // Hidden up front; the belgeno check below shows it again only when there is a number.
        siparis.textBelgeNo.setVisibility(View.GONE);

        // Holders are recycled, so the background is reset before the checks; otherwise a row
        // could keep the previous row's color. The checks run in order and the last match wins, so
        // a description of "Sipariş İptal" overrides the DURUM_AKTIF grey.
        siparis.mainLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        if (mSiparisList.get(position).getDurum().equalsIgnoreCase(SipSat.DURUM_AKTIF)) {
            siparis.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_grey_300));
        }
        if (mSiparisList.get(position).getAciklama().equalsIgnoreCase("Sipariş İptal")) {
            siparis.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_red_300));
        }
        if (TextUtils.isEmpty(mSiparisList.get(position).getBelgeno())) {
            siparis.textBelgeNo.setVisibility(View.GONE);
        } else {
            // The series prefix sits inside a font color tag and the number follows with no
            // separator, e.g. prefix A and number 123 render as A123 with only A colored.
            final String html = String.format("<font color=#F44336>%s</font>%s",
                    mSiparisList.get(position).getSeribelgeno(), mSiparisList.get(position).getBelgeno());
            siparis.textBelgeNo.setText(Html.fromHtml(html));
            siparis.textBelgeNo.setVisibility(View.VISIBLE);
        }
        // Only a branch number above 0 adds the branch name, bold and colored, in parentheses
        // after a non-breaking space.
        if (mSiparisList.get(position).getCari().getCariSubeNo() > 0) {
            final String html = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>",
                    mSiparisList.get(position).getCari().getCariSubeAdi());
            siparis.textCariAdi.append(Html.fromHtml(html));
        }

        // A new listener is installed on each bind and looks up the record by the position
        // captured at bind time.
        siparis.cardViewCari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onClick(mSiparisList.get(position));
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(SipSat siparis);
    }

    /**
     * Caches the row's views once per holder so binding does not repeat the findViewById lookups.
     */
    public static class SiparisSatisView extends RecyclerView.ViewHolder {

        public TextView textCariAdi, textBelgeNo, textTarihSaat;
        public CardView cardViewCari;
        public RelativeLayout mainLayout;

        public SiparisSatisView(View view) {
            super(view);
            this.textCariAdi = (TextView) view.findViewById(R.id.textCariAdi);
            this.textBelgeNo = (TextView) view.findViewById(R.id.textBelgeNo);
            this.textTarihSaat = (TextView) view.findViewById(R.id.textTarihSaat);
            this.cardViewCari = (CardView) view.findViewById(R.id.cardViewCari);
            this.mainLayout = (RelativeLayout) view.findViewById(R.id.mainLayout);
        }
    }
}
