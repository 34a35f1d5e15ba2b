/*
 * Binds a product list into a RecyclerView, drawing a null entry as a loading-spinner row and any
 * other entry as a product card. The constructor loads the 'UrunListe' view-settings row once, and
 * each bind checks its hidden-column list to hide the code, price or stock count. The price shown
 * depends on the title given to setTitle: purchase titles use the product's own currency and
 * purchase VAT, while other titles use the unit's chosen price label and sales VAT. Card taps go
 * to the registered OnClickListener, and image taps open UrunImageViewActivity with the product.
 */
package com.elvario.urun.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.elvario.R;
import com.elvario.doviz.Doviz;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.TabloGorunum;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.urun.UrunImageViewActivity;
import com.elvario.utils.Session;
import com.elvario.utils.Tools;
import com.elvario.utils.images.ImageLoad;

import java.util.List;

public class UrunListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list shared by every mutator; setList must run before appendList, addItem, clear,
     * removeItem or getItemCount, since they all dereference it. A null element here becomes a
     * spinner row.
     */
    private List<Urun> mUrunList;

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_PROG = 0;

    /**
     * View-settings row for this list; it is null when no row matches, and every use checks for
     * null first, so nothing is hidden in that case.
     */
    private TabloGorunum mTabloGorunum;

    private OnClickListener mOnClickListener;
    private Context mContext;
    /**
     * Compared in onBindViewHolder to choose purchase or sales pricing, so it must be set before
     * the first product row is bound.
     */
    private String mTitle;

    public UrunListAdapter(Context _context) {
        mTabloGorunum = new Select()
                .from(TabloGorunum.class)
                .where("tg_tablo = 'UrunListe'")
                .executeSingle();
        mContext = _context;
    }

    public void setTitle(String _title) {
        mTitle = _title;
    }

    /**
     * Replaces the list reference and redraws every row; returns this so calls can be chained.
     */
    public UrunListAdapter setList(List<Urun> data) {
        mUrunList = data;
        notifyDataSetChanged();
        return this;
    }

    /**
     * Adds to the current list rather than replacing it, then redraws every row.
     */
    public UrunListAdapter appendList(List<Urun> data) {
        mUrunList.addAll(data);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Only the new last slot is announced, e.g. a list of 5 becomes 6 and position 5 is inserted;
     * adding null appends a spinner row.
     */
    public void addItem(Urun urun) {
        mUrunList.add(urun);
        notifyItemInserted(mUrunList.size() - 1);
    }

    public void clear() {
        mUrunList.clear();
        notifyDataSetChanged();
    }

    /**
     * Later items shift down one; notifyItemRemoved lets RecyclerView animate just that row.
     */
    public void removeItem(int position) {
        mUrunList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mUrunList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // viewType comes from getItemViewType, so a null list element inflates the spinner layout.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_urun_liste, parent, false);
            vh = new UrunView(view);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progres_spinner, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holders not of type UrunView are spinner rows and only get their progress bar set to
        // indeterminate.
        if (holder instanceof UrunView) {
            String adi = mUrunList.get(position).getAdi();
            // Type "SK" gets a coloured "(SERİ) " prefix through HTML, and the name is appended
            // afterwards so it keeps the default colour.
            if (mUrunList.get(position).getTipi().equalsIgnoreCase("SK")) {
                ((UrunView) holder).textUrunAdi.setText(Html.fromHtml("<font color=#536DFE>" + "(SERİ" + ")" + "&nbsp;" + "</font>"));
                ((UrunView) holder).textUrunAdi.append(adi);
            } else {
                ((UrunView) holder).textUrunAdi.setText(adi);
            }

            ((UrunView) holder).textUrunKodu.setText(mUrunList.get(position).getKod());

            // Visibility is set in both branches because holders are recycled and may still carry
            // an earlier row's state.
            if (mTabloGorunum != null && mTabloGorunum.getGizliler().contains("ur_kod"))
                ((UrunView) holder).textUrunKodu.setVisibility(View.GONE);
            else
                ((UrunView) holder).textUrunKodu.setVisibility(View.VISIBLE);

            UrunBirim urunBirim = mUrunList.get(position).getBirim();

            // Price and stock are shown only when the product has a unit; otherwise a message is
            // appended to the name.
            if (urunBirim != null) {
                String fiyatLabel, dovizKodu;
                double kdv;
                // Stays 1 unless the user setting asks for VAT-inclusive prices; e.g. VAT 18 gives
                // (100+18)/100 = 1.18, so a price of 100 shows as 118.
                double kdvCarpan = 1;
                // Purchase titles use the purchase price label, the product currency and the
                // purchase VAT rate.
                if (mTitle.equalsIgnoreCase("Alış Siparişi") ||
                        mTitle.equalsIgnoreCase("Alış Faturası")) {
                    fiyatLabel = "ALIS";
                    dovizKodu = mUrunList.get(position).getDoviz();
                    if (Kullanici.isUrunListKdvDahil()) {
                        kdv = mUrunList.get(position).getKdv(false);
                        kdvCarpan = (100d + kdv) / 100d;
                    }
                } else {
                    // Sales VAT is read in every non-purchase case but only applied when
                    // VAT-inclusive display is on.
                    kdv = mUrunList.get(position).getSatisKdv(false);
                    if (Kullanici.isUrunListKdvDahil()) {
                        kdvCarpan = (100d + kdv) / 100d;
                    }

                    // The unit decides which price label applies, and that label's own currency is
                    // used.
                    fiyatLabel = urunBirim.getKullfiyat();
                    dovizKodu = urunBirim.getSatisDoviz(fiyatLabel);
                }

                // Falls back to the product currency when the label has no currency of its own.
                String doviz = TextUtils.isEmpty(dovizKodu) ? mUrunList.get(position).getDoviz() : dovizKodu;
                String simge = Doviz.kurSimge(doviz);

                if (mTabloGorunum != null && mTabloGorunum.getGizliler().contains("fiyat"))
                    ((UrunView) holder).textUrunFiyat.setVisibility(View.GONE);
                else {
                    // The global price setting hides the price even when the view settings don't;
                    // otherwise the price for the label is shown, multiplied by kdvCarpan and
                    // followed by the currency symbol.
                    if (!Ayarlar.getBoolean(Ayarlar.SFIYAT_GOSTER))
                        ((UrunView) holder).textUrunFiyat.setVisibility(View.GONE);
                    else {
                        ((UrunView) holder).textUrunFiyat.setVisibility(View.VISIBLE);
                        ((UrunView) holder).textUrunFiyat.setText(String.format(" %s %s", Tools.decimalFormat(urunBirim.getSatisFiyat(fiyatLabel, 0L) * kdvCarpan, null), simge));
                    }
                }

                // A row number above 0 marks a usable inventory record; otherwise a re-index hint
                // is appended to the name.
                if (mUrunList.get(position).stokEnvanter().getUrunno() > 0) {
                    if (mTabloGorunum == null || !mTabloGorunum.getGizliler().contains("soen_adet")) {
                        double adet = mUrunList.get(position).stokEnvanter().getAdet();

                        // Positive stock is shown in blue, negative stock in red with its absolute
                        // value, and zero in the default colour; e.g. -3.0 appears as "(3.0
                        // <birim>)" in red.
                        if (adet > 0) {
                            String colorString = String.format("<font color=#536DFE>&nbsp;(%s %s)</font>", adet, urunBirim.getBirim());
                            ((UrunView) holder).textUrunAdi.append(Html.fromHtml(colorString));
                        } else if (adet < 0) {
                            String colorString = String.format("<font color=#E53935>&nbsp;(%s %s)</font>", Math.abs(adet), urunBirim.getBirim());
                            ((UrunView) holder).textUrunAdi.append(Html.fromHtml(colorString));
                        } else {
                            String colorString = String.format("<font>&nbsp;(%s %s)</font>", adet, urunBirim.getBirim());
                            ((UrunView) holder).textUrunAdi.append(Html.fromHtml(colorString));
                        }
                    }

                } else
                    ((UrunView) holder).textUrunAdi.append(" (Stok envanter tablonuzda problem var. Lütfen indexleyiniz.)");

            } else
                ((UrunView) holder).textUrunAdi.append(" (Ürün birimi alınamadı.)");

            ((UrunView) holder).content.setOnClickListener(v -> {
                // The position is read at click time because the bound position can go stale after
                // inserts or removals; NO_POSITION means the row is gone or not yet laid out.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                    mOnClickListener.onUrunAyrinti(mUrunList.get(pos));
            });

            // The image is shown only when the name is non-null, non-empty, not the default image
            // file and not the literal text "null".
            if (mUrunList.get(position).getResim() != null &&
                    !mUrunList.get(position).getResim().equalsIgnoreCase("urundefault.png") &&
                    !mUrunList.get(position).getResim().equalsIgnoreCase("null") &&
                    !TextUtils.isEmpty(mUrunList.get(position).getResim())) {

                ((UrunView) holder).imgView.setVisibility(View.VISIBLE);

                ((UrunView) holder).imgCard.setOnClickListener(v -> {
                    // Same stale-position guard as the card click; the tapped product is passed to
                    // the viewer as an extra.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION)
                        return;
                    Intent intent = new Intent(mContext, UrunImageViewActivity.class);
                    intent.putExtra("urun", mUrunList.get(pos));
                    mContext.startActivity(intent);
                });

                String resimLink;
                // The base image link comes from session storage and defaults to an empty string.
                Session session = new Session(mContext);
                resimLink = session.getString("resimLink", "");

                //Resim linkinde http yoksa ya da en baştaysa sonuna tmb128_ ekleyip küçük resmi göster
                String plusLink = "";
                // indexOf returns -1 when "http" is absent and 0 when the base starts with it, and
                // both add the "tmb128_" thumbnail prefix; a base with "http" later on leaves
                // plusLink empty.
                if (resimLink.indexOf("http") <= 0)
                    plusLink = resimLink + "tmb128_";


                // An absolute product image link is used as it is; anything else is prefixed with
                // plusLink.
                String link;
                //Api den gelen link http ile başlıyorsa direkt o linki göster
                if (mUrunList.get(position).getResim().startsWith("http"))
                    link = mUrunList.get(position).getResim();
                else
                    link = plusLink + mUrunList.get(position).getResim();

                // ImageLoad is given the row's progress bar; success needs no extra work here, and
                // a failure hides the whole image area.
                new ImageLoad(mContext, link, ((UrunView) holder).imgUrun, ((UrunView) holder).progressBar,
                        new ImageLoad.ImageLoadListener() {
                            @Override
                            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                ((UrunView) holder).imgView.setVisibility(View.GONE);
                            }
                        });
            } else
                ((UrunView) holder).imgView.setVisibility(View.GONE);

        } else
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
    }

    @Override
    public int getItemViewType(int position) {
        // A null element selects the spinner layout and any other element a product card.
        return mUrunList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Holds the card's views, looked up once when the view is inflated.
     */
    public static class UrunView extends RecyclerView.ViewHolder {
        private TextView textUrunAdi;
        private TextView textUrunKodu;
        private TextView textUrunFiyat;
        private CardView content;
        private ImageButton btnUrunEkle;

        //Urun fotografi
        private CardView imgCard;
        private NetworkImageView imgUrun;
        public ProgressBar progressBar;
        public RelativeLayout imgView;

        public UrunView(View v) {
            super(v);
            textUrunAdi = (TextView) v.findViewById(R.id.textUrunAdi);
            textUrunKodu = (TextView) v.findViewById(R.id.textUrunKodu);
            textUrunFiyat = (TextView) v.findViewById(R.id.textUrunFiyat);
            imgCard = (CardView) v.findViewById(R.id.imgCard);
            imgUrun = (NetworkImageView) v.findViewById(R.id.imgUrun);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            imgView = (RelativeLayout) v.findViewById(R.id.imgView);
            content = (CardView) v.findViewById(R.id.content);
        }
    }

    /**
     * Holder for the loading row; its spinner is set indeterminate on bind.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.loading_spinner);
        }
    }

    /**
     * Must be set before the first card tap, because the click handler calls it without a null
     * check.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {

        void onUrunEkle(Urun urun);

        /**
         * Called with the product whose card was tapped, resolved from the list at click time.
         */
        void onUrunAyrinti(Urun urun);
    }
}
