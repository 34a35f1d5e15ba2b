/*
 * Fills the Teklif list rows for TeklifSatisActivity. Each row shows the Cari name, plus its sube
 * name when the sube number is positive, along with the date and, when present, the belge number
 * with its seri prefix in red. The row background shows state: grey when durum matches
 * DURUM_AKTIF, and red when the aciklama is "Teklif İptal". Row taps go to the OnClickListener
 * that the owner sets.
 */
package com.elvario.teklif.satis.adapter;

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
import com.elvario.models.Teklif;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TeklifSatisAdapter extends RecyclerView.Adapter<TeklifSatisAdapter.TeklifSatisView> {

    /**
     * Empty at first, so the list shows no rows before the first setList.
     */
    private List<Teklif> mTeklifList = new ArrayList<>();
    private Context mContext;
    private OnClickListener mOnClickListener;

    public TeklifSatisAdapter(Context context) {
        mContext = context;
    }

    /**
     * @param teklifleList list data
     */
    public TeklifSatisAdapter setList(List<Teklif> teklifleList) {
        // A null list keeps the current one. The given list is stored by reference, not copied,
        // and the view is refreshed either way.
        if(teklifleList != null) {
            mTeklifList = teklifleList;
        }
        notifyDataSetChanged();

        return this;
    }

    @Override
    public int getItemCount() {
        return mTeklifList.size();
    }

    @Override
    public TeklifSatisView onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_siparis_satis, parent, false);
        return new TeklifSatisView(view);
    }

    @Override
    public void onBindViewHolder(final TeklifSatisView view, final int position) {

        view.textCariAdi.setText(mTeklifList.get(position).getCari().getAdi());
        view.textTarihSaat.setText(Tools.date(mTeklifList.get(position).getTarih(), null, null));
        view.textBelgeNo.setVisibility(View.GONE);

        // Views are recycled, so the background is reset first; otherwise a colour from an earlier
        // row would carry over.
        view.mainLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));

        if(mTeklifList.get(position).getDurum().equalsIgnoreCase(Teklif.DURUM_AKTIF)){
            view.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_grey_300));
        }

        // Checked after the DURUM_AKTIF test, so a "Teklif İptal" record shows red even when it is
        // also active.
        if(mTeklifList.get(position).getAciklama().equalsIgnoreCase("Teklif İptal")){
            view.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_red_300));
        }

        // If the belge number is empty or null, the label is hidden. Otherwise the seri comes
        // first in red, followed by the number: seri "A" and number "123" show as a red "A"
        // followed by "123".
        if(TextUtils.isEmpty(mTeklifList.get(position).getBelgeno())){
            view.textBelgeNo.setVisibility(View.GONE);
        } else {
            String html = String.format("<font color=#F44336>%s</font>%s", mTeklifList.get(position).getSeribelgeno(), mTeklifList.get(position).getBelgeno());
            view.textBelgeNo.setText(Html.fromHtml(html));
            view.textBelgeNo.setVisibility(View.VISIBLE);
        }

        // Appended after the setText above, so each bind starts from a fresh name; the sube name
        // is added in bold red inside parentheses.
        if(mTeklifList.get(position).getCari().getCariSubeNo() > 0){
            String html = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", mTeklifList.get(position).getCari().getCariSubeAdi());
            view.textCariAdi.append(Html.fromHtml(html));
        }

        // Captures the position at bind time. A listener must be set before the first tap, because
        // the field is called without a null check.
        view.cardViewCari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(mTeklifList.get(position));
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener){
        mOnClickListener = onClickListener;
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind can reuse them.
     */
    public static class TeklifSatisView extends RecyclerView.ViewHolder {

        private TextView textCariAdi, textBelgeNo, textTarihSaat;
        private CardView cardViewCari;
        private RelativeLayout mainLayout;

        public TeklifSatisView(View itemView) {
            super(itemView);

            textCariAdi = itemView.findViewById(R.id.textCariAdi);
            textBelgeNo = itemView.findViewById(R.id.textBelgeNo);
            textTarihSaat = itemView.findViewById(R.id.textTarihSaat);
            cardViewCari = itemView.findViewById(R.id.cardViewCari);
            mainLayout = itemView.findViewById(R.id.mainLayout);
        }
    }

    /**
     * Implemented by the owning screen to receive the tapped Teklif.
     */
    public interface OnClickListener {
        void onClick(Teklif teklif);
    }
}
