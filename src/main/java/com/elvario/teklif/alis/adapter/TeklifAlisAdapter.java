/*
 * Binds a list of TekAl offers to cards that show the cari name, date and optional document
 * number. The card background colour shows the offer's state, and a tap passes the offer to the
 * OnClickListener set by the screen.
 */
package com.elvario.teklif.alis.adapter;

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
import com.elvario.models.TekAl;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TeklifAlisAdapter extends RecyclerView.Adapter<TeklifAlisAdapter.TeklifAlisView> {

    private Context mContext;

    /**
     * setList stores the given list reference and never copies it; a null argument keeps the
     * current list.
     */
    private List<TekAl> mTeklifList = new ArrayList<>();

    private OnClickListener mOnClickListener;

    public TeklifAlisAdapter(Context context) {
        mContext = context;
    }

    /**
     * Refreshes all rows even when the list is null, and returns the adapter so calls can be
     * chained.
     */
    public TeklifAlisAdapter setList(List<TekAl> teklifList) {
        if (teklifList != null) mTeklifList = teklifList;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return mTeklifList.size();
    }

    @Override
    public TeklifAlisView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_siparis_satis, parent, false);
        return new TeklifAlisView(v);
    }

    @Override
    public void onBindViewHolder(TeklifAlisView holder, final int position) {
        holder.textCariAdi.setText(mTeklifList.get(position).getCari().getAdi());
        holder.textTarihSaat.setText(Tools.date(mTeklifList.get(position).getTarih(), null, null));
        // Hidden first and shown again below only when the record has a document number, so a
        // recycled card never keeps an old number.
        holder.textBelgeNo.setVisibility(View.GONE);
        // The background is reset to transparent on every bind because holders are reused. The
        // later checks then override it, and since the "Teklif İptal" check runs last, an active
        // and cancelled offer ends up red, not grey.
        holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));

        if (mTeklifList.get(position).getDurum().equalsIgnoreCase(TekAl.DURUM_AKTIF))
            holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_grey_300));

        if (mTeklifList.get(position).getAciklama().equalsIgnoreCase("Teklif İptal"))
            holder.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_red_300));

        if (TextUtils.isEmpty(mTeklifList.get(position).getBelgeno())) {
            holder.textBelgeNo.setVisibility(View.GONE);
        } else {
            // The series is drawn in red before the plain number; series "A" with number "123"
            // shows a red "A" followed by "123".
            String belgeNo =
                    String.format("<font color=#F44336>%s</font>%s",
                            mTeklifList.get(position).getSeribelgeno(),
                            mTeklifList.get(position).getBelgeno());
            holder.textBelgeNo.setText(Html.fromHtml(belgeNo));
            holder.textBelgeNo.setVisibility(View.VISIBLE);
        }

        // For a branch number above 0 the branch name is appended in bold red in parentheses. The
        // setText above resets the text on each bind, so appends do not pile up on recycled cards.
        if (mTeklifList.get(position).getCari().getCariSubeNo() > 0) {
            String cariSubeNo =
                    String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>",
                            mTeklifList.get(position).getCari().getCariSubeAdi());
            holder.textCariAdi.append(Html.fromHtml(cariSubeNo));
        }

        // The click handler captures this bind's position and forwards the matching offer to
        // mOnClickListener.
        holder.cardViewCari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(mTeklifList.get(position));
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(TekAl teklif);
    }

    /**
     * Looks up the card's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public static class TeklifAlisView extends RecyclerView.ViewHolder {
        private TextView textCariAdi;
        private TextView textBelgeNo;
        private TextView textTarihSaat;
        private CardView cardViewCari;
        private RelativeLayout mainLayout;

        public TeklifAlisView(View view) {
            super(view);

            textCariAdi = view.findViewById(R.id.textCariAdi);
            textBelgeNo = view.findViewById(R.id.textBelgeNo);
            textTarihSaat = view.findViewById(R.id.textTarihSaat);
            cardViewCari = view.findViewById(R.id.cardViewCari);
            mainLayout = view.findViewById(R.id.mainLayout);
        }
    }
}
