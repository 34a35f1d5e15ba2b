/*
 * Shows purchase documents (Alis) as cards in a RecyclerView. setList swaps in a new list and
 * redraws. onBindViewHolder fills each card with the account name, date, document number and type,
 * and colours the card by status and description. A tap on a card hands that row's Alis to the
 * listener given through setOnClickListener, which must be set before any card is tapped.
 */
package com.elvario.fatura.alis.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;
import com.elvario.models.Alis;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class AlisAdapter extends RecyclerView.Adapter<AlisAdapter.SiparisSatisView> {

    private List<Alis> mSatisList = new ArrayList<>();
    private Context mContext;
    private OnClickListener mOnClickListener;

    public AlisAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the reference it is given, not a copy. A null argument keeps the previous list but
     * still triggers a full redraw. Returns this so calls can be chained.
     */
    public AlisAdapter setList(List<Alis> siparisSatisList) {
        if (siparisSatisList != null) {
            mSatisList = siparisSatisList;
        }

        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return mSatisList.size();
    }

    @NonNull
    @Override
    public SiparisSatisView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_siparis_satis, parent, false);
        return new SiparisSatisView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SiparisSatisView holder, final int position) {
        // setText resets the name here, so the branch suffix and type appended further down do not
        // pile up when a holder is recycled.
        holder.textCariAdi.setText(mSatisList.get(position).getCari().getAdi());
        holder.textTarihSaat.setText(Tools.date(mSatisList.get(position).getTarih(), null, null));
        holder.textBelgeNo.setVisibility(View.GONE);
        // Holders are reused, so the background is reset first. The checks below then run in
        // order, so a row that is both active and "Fatura İptal" ends up red, because the red
        // colour is set last.
        holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));

        if (mSatisList.get(position).getDurum().equalsIgnoreCase(Alis.DURUM_AKTIF)) {
            holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_grey_300));
        }

        // The comparison ignores case, so "fatura iptal" also turns the row red.
        if (mSatisList.get(position).getAciklama().equalsIgnoreCase("Fatura \u0130ptal")) {
            holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_red_300));
        }

        // Visibility depends only on belgeno. The series part is shown in front of it in red, so
        // series "A" with number "123" reads as a red "A" followed by "123".
        if (TextUtils.isEmpty(mSatisList.get(position).getBelgeno())) {
            holder.textBelgeNo.setVisibility(View.GONE);
        } else {
            String belgeNo = String.format("<font color=#F44336>%s</font>%s",
                    mSatisList.get(position).getSeribelgeno(),
                    mSatisList.get(position).getBelgeno());
            holder.textBelgeNo.setText(Html.fromHtml(belgeNo));
            holder.textBelgeNo.setVisibility(View.VISIBLE);
        }

        // The branch name is added in bold red brackets only when the account's branch number is
        // positive.
        if (mSatisList.get(position).getCari().getCariSubeNo() > 0) {
            String cariSubeAdi = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>",
                    mSatisList.get(position).getCari().getCariSubeAdi());
            holder.textCariAdi.append(Html.fromHtml(cariSubeAdi));
        }

        // The document type goes on a second line in small grey text, under the name.
        holder.textCariAdi.append("\n");
        holder.textCariAdi.append(Html.fromHtml("<font size=2 color=#888888>" +
                mSatisList.get(position).getBelgeturu() +
                "</font>"));

        // The position is captured when the row is bound, and the listener is called without a
        // null check.
        holder.cardViewCari.setOnClickListener(v -> mOnClickListener.onClick(mSatisList.get(position)));
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(Alis alis);
    }

    /**
     * Looks up the card's views once, when it is created, so binding does not search the layout
     * again.
     */
    public static class SiparisSatisView extends RecyclerView.ViewHolder {

        private CardView cardViewCari;
        private TextView textCariAdi;
        private TextView textBelgeNo;
        private TextView textTarihSaat;
        private RelativeLayout mainLayout;

        public SiparisSatisView(View itemView) {
            super(itemView);
            textCariAdi = itemView.findViewById(R.id.textCariAdi);
            textBelgeNo = itemView.findViewById(R.id.textBelgeNo);
            textTarihSaat = itemView.findViewById(R.id.textTarihSaat);
            cardViewCari = itemView.findViewById(R.id.cardViewCari);
            mainLayout = itemView.findViewById(R.id.mainLayout);
        }
    }
}
