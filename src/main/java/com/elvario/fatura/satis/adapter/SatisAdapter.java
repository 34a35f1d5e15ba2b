/*
 * Shows Satis records as cards in a RecyclerView. setList swaps in a new list and refreshes.
 * onBindViewHolder fills the Cari name and code, date, series and document number and branch name,
 * and colours the row from its state. Taps on a card go to the listener given to
 * setOnClickListener.
 */
package com.elvario.fatura.satis.adapter;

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
import com.elvario.models.Satis;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SatisAdapter extends RecyclerView.Adapter<SatisAdapter.SiparisSatisView> {


    private List<Satis> mSatisList;
    private OnClickListener mOnClickListener;

    private Context mContext;

    public SatisAdapter(Context context) {
        this.mContext = context;
        this.mSatisList = new ArrayList<>();
    }

    /**
     * Null keeps the previous list but still refreshes. Returning this allows the chained
     * construction used in SatisActivity.
     */
    public SatisAdapter setList(List<Satis> siparisSatisList) {
        if (siparisSatisList != null) {
            // Keeps the caller's list itself, so later changes to it show up on the next refresh.
            this.mSatisList = siparisSatisList;
        }

        notifyDataSetChanged();
        return this;
    }


    @Override
    public int getItemCount() {
        return mSatisList.size();
    }


    @Override
    public SiparisSatisView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_siparis_satis, parent, false);
        return new SiparisSatisView(view);
    }

    @Override
    public void onBindViewHolder(SiparisSatisView holder, int position) {
        // Produces "name (code)", for example "ADI (K01)". The branch name may be appended further
        // down.
        holder.textCariAdi.setText(mSatisList.get(position).getCari().getAdi());
        holder.textCariAdi.append(" (" + mSatisList.get(position).getCari().getKod() + ")");

        holder.textTarihSaat.setText(Tools.date(mSatisList.get(position).getTarih(), null, null));

        // Reset first because holders are reused; it is shown again below only when a document
        // number exists.
        holder.textBelgeNo.setVisibility(View.GONE);

        // Background is reset to transparent for reused holders. The checks below run in order, so
        // an "Fatura İptal" row ends up red even when its durum is DURUM_AKTIF.
        holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        if (mSatisList.get(position).getDurum().equalsIgnoreCase(Satis.DURUM_AKTIF)) {
            holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_grey_300));
        }

        if (mSatisList.get(position).getAciklama().equalsIgnoreCase("Fatura İptal")) {
            holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_red_300));
        }

        if (TextUtils.isEmpty(mSatisList.get(position).getBelgeno())) {
            holder.textBelgeNo.setVisibility(View.GONE);
        } else {

            // Series number in red, directly followed by the document number in the default
            // colour. For example, series "A" and number "000123" show as "A000123" with the A
            // red.
            String html = String.format("<font color=#F44336>%s</font>%s", mSatisList.get(position).getSeribelgeno(), mSatisList.get(position).getBelgeno());
            holder.textBelgeNo.setText(Html.fromHtml(html));
            holder.textBelgeNo.setVisibility(View.VISIBLE);
        }

        // A branch number above 0 appends the branch name in bold red parentheses after a
        // non-breaking space.
        if (mSatisList.get(position).getCari().getCariSubeNo() > 0) {
            String html = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", mSatisList.get(position).getCari().getCariSubeAdi());
            holder.textCariAdi.append(Html.fromHtml(html));
        }


        // Sends the item at the position bound here, and the listener must be set before any tap.
        holder.cardViewCari.setOnClickListener((v) -> {
            mOnClickListener.onClick(mSatisList.get(position));
        });

    }

    /**
     * Looks up each row view once when the row is inflated, so binding only sets values.
     */
    public static class SiparisSatisView extends RecyclerView.ViewHolder {

        public TextView textCariAdi;
        public TextView textBelgeNo;
        public TextView textTarihSaat;
        public TextView textAciklama;
        public CardView cardViewCari;
        public RelativeLayout mainLayout;

        public SiparisSatisView(View itemView) {
            super(itemView);


            this.textCariAdi = (TextView) itemView.findViewById(R.id.textCariAdi);
            this.textBelgeNo = (TextView) itemView.findViewById(R.id.textBelgeNo);
            this.textTarihSaat = (TextView) itemView.findViewById(R.id.textTarihSaat);
            this.textAciklama = (TextView) itemView.findViewById(R.id.textAciklama);

            this.cardViewCari = (CardView) itemView.findViewById(R.id.cardViewCari);

            this.mainLayout = (RelativeLayout) itemView.findViewById(R.id.mainLayout);


        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Receives the tapped Satis. SatisActivity uses it to open SatisDuzenle.
     */
    public interface OnClickListener {
        void onClick(Satis s);
    }
}
