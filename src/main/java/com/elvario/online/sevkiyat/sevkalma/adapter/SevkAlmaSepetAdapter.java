/*
 * Binds shipment basket rows for a list of SevkiyatSepet items and lets callers tick or untick
 * baskets by number. bindViewHolder fills each row's texts, checkbox and card colour, sends taps
 * to the OnClickListener, and records each row's checkbox in mCheckBoxes. checkAll and unCheckAll
 * update the matching items through set and then tick or untick the recorded checkboxes directly.
 * setOnClickListener must be called before rows are tapped, and setActivePosition only takes
 * effect when a row is next bound.
 */
package com.elvario.online.sevkiyat.sevkalma.adapter;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.online.sevkiyat.model.SevkiyatSepet;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.Tools;

import java.util.HashMap;
import java.util.Map;

public class SevkAlmaSepetAdapter extends CustomRecycler<SevkiyatSepet, SevkAlmaSepetAdapter.SepetView> {

    /**
     * Receives card taps with the tapped item and its current adapter position, and checkbox taps
     * with the whole holder.
     */
    public interface OnClickListener {
        void onClick(SevkiyatSepet sepet, int position);

        void onChecked(SevkAlmaSepetAdapter.SepetView holder);
    }

    public static class SepetView extends RecyclerView.ViewHolder {
        public TextView txtAd;
        public TextView txtKod;
        public TextView txtSubTitle;
        public CheckBox chkOnay;
        public CardView cardView;
        public ProgressBar chkProg;
        public View grupView;


        public SepetView(View itemView) {
            super(itemView);
            txtAd = (TextView) itemView.findViewById(R.id.txtAd);
            txtKod = (TextView) itemView.findViewById(R.id.txtKod);
            txtSubTitle = (TextView) itemView.findViewById(R.id.txtSubTitle);
            chkOnay = (CheckBox) itemView.findViewById(R.id.chkOnay);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            chkProg = (ProgressBar) itemView.findViewById(R.id.chkProg);
            grupView = itemView.findViewById(R.id.grupView);
        }
    }

    private OnClickListener mOnClickListener;
    /**
     * Maps a basket number to the checkbox that currently shows that basket; bindViewHolder fills
     * it, and checkAll and unCheckAll read it.
     */
    private Map<Integer, CheckBox> mCheckBoxes = new HashMap<>();
    /**
     * Adapter position whose row is painted red when it is not fully approved; starts at -1.
     */
    private int mActivePosition = -1;

    public SevkAlmaSepetAdapter(Adapter<SevkiyatSepet, SevkAlmaSepetAdapter.SepetView> adapter) {
        super(adapter);
    }


    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setActivePosition(int position) {
        mActivePosition = position;
    }


    public void bindViewHolder(SepetView holder, SevkiyatSepet serverial, int position) {

        // Keeps the checkbox last bound for each basket number so checkAll and unCheckAll can tick
        // rows on screen at once. Holders are reused, so the checkbox's entry under an older
        // basket's key is dropped first.
        mCheckBoxes.values().remove(holder.chkOnay);
        mCheckBoxes.put(serverial.getSepetNo(), holder.chkOnay);

        holder.grupView.setVisibility(View.GONE);
        if (serverial.getStokSira() > 0)
            holder.grupView.setVisibility(View.VISIBLE);

        // Clears the reused checkbox before applying this basket's approval flag.
        holder.chkOnay.setChecked(false);
        holder.chkOnay.setChecked(serverial.isOnay());

        holder.txtKod.setText(serverial.getUrunKodu());
        holder.txtAd.setText(serverial.getUrunAdi());
        holder.txtAd.append(" ( " + Tools.decimalFormat(serverial.getTutar(), null) + " " + serverial.getParaBirimi() + " ) ");

        // Appends the inventory count: blue when positive, red with the sign dropped when negative
        // (-3 shows as 3), plain when zero.
        if (serverial.getEnvanterAdet() > 0) {
            String html = String.format("<font color=#536DFE>&nbsp;(%s %s)</font>", serverial.getEnvanterAdet(), serverial.getUrunBirim());
            holder.txtAd.append(Html.fromHtml(html));
        } else if (serverial.getEnvanterAdet() < 0) {
            String html = String.format("<font color=#E53935>&nbsp;(%s %s)</font>", Math.abs(serverial.getEnvanterAdet()), serverial.getUrunBirim());
            holder.txtAd.append(Html.fromHtml(html));
        } else {
            String html = String.format("<font>&nbsp;(%s %s)</font>", serverial.getEnvanterAdet(), serverial.getUrunBirim());
            holder.txtAd.append(Html.fromHtml(html));
        }

        // Shipped is the waybill count plus the invoice count, each cast to int on its own; for
        // fractional counts such as 2.5 and 1.5 this gives 3, not 4.
        int sevkEdilen = (int) serverial.getIrsaliyeAdet() + (int) serverial.getFaturaAdet();
        int sevkEdilecek = (int) (serverial.getSevkEdilecekAdet());
        int toplamSiparis = (int) serverial.getSiparisAdet();

        StringBuilder subTitle = new StringBuilder();
        subTitle.append("Sv.Edilen: ");
        subTitle.append("<font color=#536DFE><b>").append(sevkEdilen).append("</b></font>");

        subTitle.append(", Sv.Edilecek: ");
        subTitle.append("<font color=#E53935><b>").append(sevkEdilecek).append("</b></font>");

        subTitle.append(", Sip: ");
        subTitle.append("<font color=#000><b>").append(toplamSiparis).append("</b></font>");


        holder.txtSubTitle.setText(Html.fromHtml(subTitle.toString()));


        // Both listeners are set on every bind, so a reused holder reports the basket it now
        // shows.
        holder.chkOnay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onChecked(holder);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind parameter, so
                // it follows later moves in the list.
                mOnClickListener.onClick(serverial, holder.getAdapterPosition());
            }
        });

        // Green when the quantity to ship equals the ordered quantity and the basket is approved;
        // otherwise red for the active position and white for the rest.
        if (serverial.getSevkEdilecekAdet() == serverial.getSiparisAdet() && serverial.isOnay()) {
            holder.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_green_100));
        } else {
            if (mActivePosition == holder.getAdapterPosition()) {
                holder.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_red_100));
            } else {
                holder.cardView.setCardBackgroundColor(Kullanici.getContext().getResources().getColor(R.color.md_white_1000));
            }
        }
    }


    /**
     * Takes comma-separated basket numbers such as "12,15"; each part must parse as an integer or
     * Integer.valueOf throws. Every matching item is approved and written back at its first index
     * in the data, and its recorded checkbox, if any, is ticked.
     */
    public void checkAll(String sepets) {
        for (SevkiyatSepet sevkiyatSepet : getDatas()) {
            for (String sepet : sepets.split(",")) {
                if (sevkiyatSepet.getSepetNo() == Integer.valueOf(sepet)) {
                    sevkiyatSepet.setOnay(true);
                    set(getDatas().indexOf(sevkiyatSepet), sevkiyatSepet);
                    if (mCheckBoxes.get(sevkiyatSepet.getSepetNo()) != null)
                        mCheckBoxes.get(sevkiyatSepet.getSepetNo()).setChecked(true);
                }
            }
        }
    }

    /**
     * Matches the same way as checkAll, but clears approval and resets the quantity to ship to the
     * ordered quantity, so a card that was green turns white or red when next bound.
     */
    public void unCheckAll(String sepets) {
        for (SevkiyatSepet sevkiyatSepet : getDatas()) {
            for (String sepet : sepets.split(",")) {
                if (sevkiyatSepet.getSepetNo() == Integer.valueOf(sepet)) {
                    sevkiyatSepet.setOnay(false);
                    sevkiyatSepet.setSevkEdilecekAdet(sevkiyatSepet.getSiparisAdet());
                    set(getDatas().indexOf(sevkiyatSepet), sevkiyatSepet);
                    if (mCheckBoxes.get(sevkiyatSepet.getSepetNo()) != null)
                        mCheckBoxes.get(sevkiyatSepet.getSepetNo()).setChecked(false);
                }
            }
        }
    }
}
