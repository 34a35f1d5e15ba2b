/*
 * IrsaliyeSatisAdapter shows a list of IrSat records as cards. Each card shows the Cari name with
 * an optional branch suffix, the date and an optional series-plus-number line, with a background
 * chosen from durum and aciklama. setList swaps the list and refreshes all rows. A tap passes that
 * row's IrSat to the OnClickListener set by the caller.
 */
package com.elvario.irsaliye.satis.adapter;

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
import com.elvario.models.IrSat;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class IrsaliyeSatisAdapter extends RecyclerView.Adapter<IrsaliyeSatisAdapter.IrsaliyeSatisView> {
    /**
     * Starts empty so getItemCount returns 0 before the first setList.
     */
    private List<IrSat> mIrsaliyeList = new ArrayList<>();
    private Context mContext;
    private OnClickListener mOnClickListener;

    /**
     * Context, satır renklerini kaynaklardan okumak için saklanır.
     */

    public IrsaliyeSatisAdapter(Context context) {
        mContext = context;
    }


    public IrsaliyeSatisAdapter setList(List<IrSat> irsaliyeList) {
        // A null argument keeps the current list, but the refresh below still runs.
        if (irsaliyeList != null)
            mIrsaliyeList = irsaliyeList;
        notifyDataSetChanged();
        return this;
    }



    @Override
    public int getItemCount() {

        return mIrsaliyeList.size();
    }

    @Override
    public IrsaliyeSatisView onCreateViewHolder(ViewGroup parent, int viewType) {

        View sipSatView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_siparis_satis, parent, false);

        return new IrsaliyeSatisView(sipSatView);
    }

    @Override
    public void onBindViewHolder(IrsaliyeSatisView view, int position) {
        view.textCariAdi.setText(mIrsaliyeList.get(position).getCari().getAdi());

        view.textTarihSaat.setText(Tools.date(mIrsaliyeList.get(position).getTarih(), null, null));
        view.textBelgeNo.setVisibility(View.GONE);
        // Holders are recycled, so the background is reset first; otherwise a row would keep the
        // color of the record it showed before.
        view.mainLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));

        // Rows whose durum equals IrSat.DURUM_AKTIF, ignoring case, get the grey background.
        if (mIrsaliyeList.get(position).getDurum().equalsIgnoreCase(IrSat.DURUM_AKTIF))
            view.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_grey_300));

        // This check runs after the durum check, so an aktif record with aciklama "İrsaliye İptal"
        // ends up red, not grey.
        if (mIrsaliyeList.get(position).getAciklama().equalsIgnoreCase("İrsaliye İptal"))
            view.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_red_300));


        // TextUtils.isEmpty treats both null and "" as no number, and then the line stays hidden.
        if (TextUtils.isEmpty(mIrsaliyeList.get(position).getBelgeno()))
            view.textBelgeNo.setVisibility(View.GONE);
        else {
            // Seri kısmı kırmızı, ardından belge numarası
            String belgeGorunum = String.format("<font color=#F44336>%s</font>%s", mIrsaliyeList.get(position).getSeribelgeno(), mIrsaliyeList.get(position).getBelgeno());
            // Html.fromHtml turns the font tag into a colored span. Seribelgeno "A" and belgeno
            // "123" show as "A123" with only "A" colored.
            view.textBelgeNo.setText(Html.fromHtml(belgeGorunum));
            view.textBelgeNo.setVisibility(View.VISIBLE);
        }


        // setText at the top of the bind resets the name, so this appended suffix does not pile up
        // across recycled binds.
        if (mIrsaliyeList.get(position).getCari().getCariSubeNo() > 0) {
            // &nbsp; puts a non-breaking space between the name and the parenthesised branch name.
            String subeAdi = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", mIrsaliyeList.get(position).getCari().getCariSubeAdi());
            view.textCariAdi.append(Html.fromHtml(subeAdi));
        }


        view.cardViewCari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the position captured when this row was bound.
                mOnClickListener.onClick(mIrsaliyeList.get(position));

            }
        });


    }


    /**
     * Caches the adapter_siparis_satis views by id so binding does not search the layout again.
     */
    public static class IrsaliyeSatisView extends RecyclerView.ViewHolder {
        private TextView textCariAdi;
        private TextView textBelgeNo;
        private TextView textTarihSaat;
        private CardView cardViewCari;
        private RelativeLayout mainLayout;

        public IrsaliyeSatisView(View view) {
            super(view);
            textCariAdi = view.findViewById(R.id.textCariAdi);
            textBelgeNo = view.findViewById(R.id.textBelgeNo);
            textTarihSaat = view.findViewById(R.id.textTarihSaat);
            cardViewCari = view.findViewById(R.id.cardViewCari);
            mainLayout = view.findViewById(R.id.mainLayout);
        }
    }

    /**
     * Must be set before any row is tapped, because the row click calls it directly.
     */
    public void setOnClickListener(OnClickListener cariSec) {
        mOnClickListener = cariSec;
    }

    public interface OnClickListener {

        void onClick(IrSat irSart);

    }
}
