/*
 * Binds a list of SipAl records to card rows for a RecyclerView and reports a tapped card's record
 * to one listener. Each row shows the cari name, the formatted date and, when a document number
 * exists, the serial and number. The branch name follows the cari name when the branch number is
 * positive. The row background marks state: transparent by default, grey for DURUM_AKTIF, and red
 * when the description equals "Sipariş İptal", ignoring case.
 */
package com.elvario.siparis.alis.adapter;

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
import com.elvario.models.SipAl;
import com.elvario.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SiparisAlisAdapter extends RecyclerView.Adapter<SiparisAlisAdapter.SiparisAlisView>
{
    /**
     * Starts empty so getItemCount works before any setList call.
     */
    private List<SipAl> mSiparisList = new ArrayList<>();
    private Context mContext;
    private OnClickListener mOnClickListener;

    public SiparisAlisAdapter(Context context)
    {
        mContext = context;
    }


    /**
     * A null list is ignored but the view is still redrawn; a non-null list is stored by
     * reference, not copied, and the adapter is returned for chaining.
     */
    public SiparisAlisAdapter setList(List<SipAl> siparisList)
    {

        if (siparisList != null)
        {
            mSiparisList = siparisList;
        }
        notifyDataSetChanged();

        return this;
    }
    @Override
    public int getItemCount()
    {
        return mSiparisList.size();
    }

    @Override
    public SiparisAlisAdapter.SiparisAlisView onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_siparis_satis, parent, false);

        return new SiparisAlisView(view);
    }

    @Override
    public void onBindViewHolder(SiparisAlisAdapter.SiparisAlisView siparisAlisView, int position)
    {
        siparisAlisView.textCariAdi.setText(mSiparisList.get(position).getCari().getAdi());
        siparisAlisView.textTarihSaat.setText(Tools.date(mSiparisList.get(position).getTarih(), null, null));
        siparisAlisView.textBelgeNo.setVisibility(View.GONE);
        // The background is reset first because holders are recycled, and a row would otherwise
        // keep the previous record's colour; the red check runs after the grey one, so a cancelled
        // active record shows red.
        siparisAlisView.mainLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));

        if(mSiparisList.get(position).getDurum().equalsIgnoreCase(SipAl.DURUM_AKTIF))
            siparisAlisView.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_grey_300));

        if(mSiparisList.get(position).getAciklama().equalsIgnoreCase("Sipariş İptal"))
            siparisAlisView.mainLayout.setBackgroundColor(mContext.getResources().getColor(R.color.md_red_300));

        // TextUtils.isEmpty treats null and "" alike, so the number view stays hidden in both
        // cases.
        if (TextUtils.isEmpty(mSiparisList.get(position).getBelgeno()))
        {
            siparisAlisView.textBelgeNo.setVisibility(View.GONE);
        }
        else
        {
            // For example, serial A and number 12 render as a red A followed directly by 12.
            String seriNo = String.format("<font color=#F44336>%s</font>%s", mSiparisList.get(position).getSeribelgeno(), mSiparisList.get(position).getBelgeno());
            siparisAlisView.textBelgeNo.setText(Html.fromHtml(seriNo));

            siparisAlisView.textBelgeNo.setVisibility(View.VISIBLE);
        }

        // The suffix is appended after the name set above; setText replaced the text there, so a
        // recycled row does not pile up suffixes.
        if(mSiparisList.get(position).getCari().getCariSubeNo() > 0)
        {
            String cariSubeAdi = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", mSiparisList.get(position).getCari().getCariSubeAdi());
            siparisAlisView.textCariAdi.append(Html.fromHtml(cariSubeAdi));
        }

        siparisAlisView.cardViewCari.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the position captured at bind time; setOnClickListener must have been
                // called before any card is tapped.
                mOnClickListener.onClick(mSiparisList.get(position));
            }
        });
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not repeat the
     * findViewById calls.
     */
    public static class SiparisAlisView extends RecyclerView.ViewHolder
    {
        private TextView textCariAdi;
        private TextView textBelgeNo;
        private TextView textTarihSaat;
        private RelativeLayout mainLayout;
        private CardView cardViewCari;

        public SiparisAlisView(View itemView)
        {
            super(itemView);

            textCariAdi = (TextView) itemView.findViewById(R.id.textCariAdi);
            textBelgeNo = (TextView) itemView.findViewById(R.id.textBelgeNo);
            textTarihSaat = (TextView) itemView.findViewById(R.id.textTarihSaat);
            cardViewCari = (CardView) itemView.findViewById(R.id.cardViewCari);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.mainLayout);
        }
    }

    public void setOnClickListener(OnClickListener listener)
    {
        mOnClickListener = listener;
    }

    public interface OnClickListener
    {
        void onClick(SipAl siparis);
    }
}
