/*
 * Shows customers in a RecyclerView. Each card gets the name, the code, an optional branch label
 * and a coloured balance, and a tap hands the customer back through OnClickListener. setList must
 * supply the list before the view asks for a count, and setOnClickListener must be called before
 * any card is tapped.
 */
package com.elvario.cari.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;
import com.elvario.models.Cari;
import com.elvario.utils.Tools;

import java.util.List;

public class CariListAdapter extends RecyclerView.Adapter<CariListAdapter.CariView> {

    private List<Cari> mCariList;
    private Context mContext;

    private OnClickListener mOnClickListener;

    public interface OnClickListener{
        void onClick(Cari cari);
    }

    public CariListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the list by reference and redraws every row, then returns the adapter so calls can
     * be chained.
     */
    public CariListAdapter setList(List<Cari> cariList){
        this.mCariList = cariList;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return mCariList.size();
    }

    @NonNull
    @Override
    public CariView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cari_liste, parent, false);
        return new CariView(view);
    }

    /**
     * The branch label and balance are appended after setText resets the name, so each rebind
     * rebuilds the full line without piling up suffixes.
     */
    @Override
    public void onBindViewHolder(@NonNull CariView holder, final int position) {

        holder.textCariAdi.setText(mCariList.get(position).getAdi());
        holder.textCariKodu.setText(mCariList.get(position).getKod());

        // A non-empty branch name is shown in bold red inside parentheses right after the customer
        // name.
        if (!TextUtils.isEmpty(mCariList.get(position).getCariSubeAdi())) {
            String subeAdi = String.format("<b><font color=#F44336>&nbsp;(%s)</font></b>", mCariList.get(position).getCariSubeAdi());
            holder.textCariAdi.append(Html.fromHtml(subeAdi));
        }

        // The sign picks the letter and colour while the absolute value is printed: -150 shows as
        // 150 in red followed by B, 150 as 150 in blue followed by A, and zero uncoloured with no
        // letter.
        if (mCariList.get(position).getBakiye() < 0) {
            String bakiye = String.format("<font color=#F44336>&nbsp;(%s B)</font>", Tools.decimalFormat(Math.abs(mCariList.get(position).getBakiye()), null));
            holder.textCariAdi.append(Html.fromHtml(bakiye));
        } else if (mCariList.get(position).getBakiye() > 0) {
            String bakiye = String.format("<font color=#0277BD>&nbsp;(%s A)</font>", Tools.decimalFormat(Math.abs(mCariList.get(position).getBakiye()), null));
            holder.textCariAdi.append(Html.fromHtml(bakiye));
        } else {
            String bakiye = String.format("&nbsp;(%s)", Tools.decimalFormat(Math.abs(mCariList.get(position).getBakiye()), null));
            holder.textCariAdi.append(Html.fromHtml(bakiye));
        }

        // The position captured at bind time selects the customer handed to the listener.
        holder.cardViewCari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick(mCariList.get(position));
            }
        });

    }

    public void setOnClickListener(OnClickListener listener){
        this.mOnClickListener = listener;
    }

    /**
     * Looks up the card and its two text views once per inflated row, so binding can reuse them.
     */
    public static class CariView extends RecyclerView.ViewHolder{

        private TextView textCariAdi, textCariKodu;
        private CardView cardViewCari;

        public CariView(@NonNull View itemView) {
            super(itemView);

            textCariAdi = itemView.findViewById(R.id.textCariAdi);
            textCariKodu = itemView.findViewById(R.id.textCariKodu);
            cardViewCari = itemView.findViewById(R.id.cardViewCari);
        }
    }

}
