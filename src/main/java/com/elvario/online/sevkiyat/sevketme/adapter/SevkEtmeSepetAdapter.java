/*
 * Shows shipment basket rows as cards and keeps the checkboxes on screen in step with each
 * basket's approval flag. bindViewHolder fills a recycled holder with the product code and name,
 * the amount and currency, an inventory count coloured by its sign, and the shipped, to-ship and
 * ordered counts. It also records which checkbox currently shows which basket number, in a map
 * shared with checkAll and unCheckAll. Those two methods update the models by basket number and
 * tick or untick any registered checkbox directly. Checkbox and card clicks go to the listener,
 * which must be set with setOnClickListener before any row is clicked.
 */
package com.elvario.online.sevkiyat.sevketme.adapter;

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
import java.util.List;
import java.util.Map;

public class SevkEtmeSepetAdapter extends CustomRecycler<SevkiyatSepet,SevkEtmeSepetAdapter.SevkEtmeView> {

    private OnClickListener mOnClickListener;
    /**
     * Basket number to the checkbox of the holder last bound for it. Entries for rows that
     * scrolled away stay in the map until their checkbox is bound again.
     */
    private Map<Integer,CheckBox> mCheckBoxes = new HashMap<>();
    /**
     * Adapter position whose card is painted red. It starts at -1.
     */
    private int mActivePosition = -1;


    public SevkEtmeSepetAdapter(Adapter<SevkiyatSepet, SevkEtmeView> mAdapter) {
        super(mAdapter);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Only stores the position; the colour changes the next time the row is bound.
     */
    public void setActivePosition(int position)
    {
        this.mActivePosition = position;
    }

    public static class SevkEtmeView extends RecyclerView.ViewHolder
    {
        public TextView txtAd;
        public TextView txtKod;
        public TextView txtSubTitle;
        public CheckBox chkOnay;
        public CardView cardView;
        public ProgressBar chkProg;
        public View grupView;

        public SevkEtmeView(View itemView) {
            super(itemView);

            txtAd = itemView.findViewById(R.id.txtAd);
            txtKod = itemView.findViewById(R.id.txtKod);
            txtSubTitle = itemView.findViewById(R.id.txtSubTitle);
            chkOnay = itemView.findViewById(R.id.chkOnay);
            cardView = itemView.findViewById(R.id.cardView);
            chkProg = itemView.findViewById(R.id.chkProg);
            grupView = itemView.findViewById(R.id.grupView);
        }
    }

    public void bindViewHolder(SevkEtmeView holder, SevkiyatSepet model,int position) {

        // A recycled holder's checkbox is first removed from its old basket number and then
        // registered under this one, so checkAll and unCheckAll do not tick a box that now shows
        // another basket.
        mCheckBoxes.values().remove(holder.chkOnay);
        mCheckBoxes.put(model.getSepetNo(),holder.chkOnay);

        // Reset first because the holder may be reused; the group view shows only when stokSira is
        // above zero.
        holder.grupView.setVisibility(View.GONE);

        if(model.getStokSira() > 0)
        {
            holder.grupView.setVisibility(View.VISIBLE);
        }

        holder.chkOnay.setChecked(false);
        holder.chkOnay.setChecked(model.isOnay());
        holder.txtKod.setText(model.getUrunKodu());
        holder.txtAd.setText(model.getUrunAdi());
        holder.txtAd.append(" ( " + Tools.decimalFormat(model.getTutar(),null) + " " + model.getParaBirimi() + " ) ");

        // Inventory suffix: a positive count is blue, a negative count is red and shown as its
        // absolute value (-3 shows as "(3 unit)"), and zero is uncoloured.
        if(model.getEnvanterAdet() > 0)
        {
            String html = String.format("<font color=#536DFE>&nbsp;(%s %s)</font>",
                    model.getEnvanterAdet(),
                    model.getUrunBirim());
            holder.txtAd.append(Html.fromHtml(html));
        }
        else if(model.getEnvanterAdet() < 0)
        {
            String html = String.format("<font color=#E53935>&nbsp;(%s %s)</font>",
                    Math.abs(model.getEnvanterAdet()),
                    model.getUrunBirim());
            holder.txtAd.append(Html.fromHtml(html));
        }
        else
        {
            String html = String.format("<font>&nbsp;(%s %s)</font>",
                    model.getEnvanterAdet(),
                    model.getUrunBirim());
            holder.txtAd.append(Html.fromHtml(html));
        }

        // Casting to int drops fractions, so an irsaliye count of 2.7 plus a fatura count of 1.5
        // shows as 2 + 1 = 3 shipped.
        int sevkEdilen = (int) model.getIrsaliyeAdet() + (int)model.getFaturaAdet();
        int sevkEdilecek = (int) model.getSevkEdilecekAdet();
        int siparis = (int) model.getSiparisAdet();

        holder.txtSubTitle.setText(Html.fromHtml(String.format(
                "Sv.Edilen: <font color=#536DFE><b>%s</b></font>, Sv.Edilecek: <font color=#E53935><b>%s</b></font>, Sip: <font color=#000><b>%s</b></font>",
                sevkEdilen,
                sevkEdilecek,
                siparis
        )));

        // The checkbox click hands over the whole holder, so the listener can read its current
        // position and checkbox state.
        holder.chkOnay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onChecked(holder);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so it stays right if rows
                // moved after binding.
                mOnClickListener.onClick(model,holder.getAdapterPosition());
            }
        });

        // Green, meaning the basket is approved with its full order quantity, takes precedence
        // over the red active-row highlight; any other row is white.
        if(model.getSevkEdilecekAdet() == model.getSiparisAdet() && model.isOnay()) {
            holder.cardView.setCardBackgroundColor(
                    Kullanici.getContext().getResources().getColor(
                            R.color.md_green_100));
        }else if(mActivePosition == holder.getAdapterPosition()){
            holder.cardView.setCardBackgroundColor(
                    Kullanici.getContext().getResources().getColor(
                            R.color.md_red_100));
        }
        else {
            holder.cardView.setCardBackgroundColor(
                    Kullanici.getContext().getResources().getColor(
                            R.color.md_white_1000));
        }
    }

    /**
     * Callbacks for row clicks; the implementation is supplied through setOnClickListener.
     */
    public interface OnClickListener {
        void onClick(SevkiyatSepet model, int position);
        void onChecked(SevkEtmeSepetAdapter.SevkEtmeView holder);
    }

    /**
     * Takes comma-separated basket numbers such as "12,15", sets onay on each matching model,
     * writes it back with set and ticks the visible checkbox if one is registered. Every token
     * must parse as an integer, or Integer.valueOf throws NumberFormatException.
     */
    public void checkAll(String sepetIds)
    {
        String ids[] = sepetIds.split(",");
        List<SevkiyatSepet> sepetler = getDatas();

        for(SevkiyatSepet sp : sepetler)
        {
            for(String id : ids)
            {
                if(sp.getSepetNo() == Integer.valueOf(id))
                {
                    sp.setOnay(true);

                    this.set(sepetler.indexOf(sp),sp);
                    if(mCheckBoxes.get(sp.getSepetNo()) != null)
                    {
                        ((CheckBox)mCheckBoxes.get(sp.getSepetNo())).setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Undoes approval for the listed basket numbers. Each matching model's to-ship quantity is
     * also reset to its order quantity, so a basket with 10 ordered and 4 to ship goes back to 10.
     */
    public void unCheckAll(String sepetIds)
    {
        String ids[] = sepetIds.split(",");
        List<SevkiyatSepet> sepetler = getDatas();

        for(SevkiyatSepet sp : sepetler)
        {
            for(String id : ids)
            {
                if(sp.getSepetNo() == Integer.valueOf(id))
                {
                    sp.setOnay(false);
                    sp.setSevkEdilecekAdet(sp.getSiparisAdet());
                    this.set(sepetler.indexOf(sp),sp);
                    if(mCheckBoxes.get(sp.getSepetNo()) != null)
                    {
                        ((CheckBox)mCheckBoxes.get(sp.getSepetNo())).setChecked(false);
                    }
                }
            }
        }
    }
}
