/*
 * Renders one list with three row kinds: a null entry becomes a progress spinner, a
 * BelgeSepetModel with a Pagination becomes a row of page buttons, and every other item is created
 * and bound by the supplied Adapter. getItemViewType picks the kind, onCreateViewHolder inflates
 * it and onBindViewHolder fills it, while the mutation methods change the list and notify
 * RecyclerView. Page button clicks go back to the Adapter through onPageChange.
 */
package com.elvario.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;
import com.elvario.belge.BelgeSepetModel;

import java.util.ArrayList;
import java.util.List;

public class CustomRecycler<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; only VIEW_ITEM reaches the delegate's
     * onCreateViewHolder.
     */
    private final int VIEW_PAGINATION = 2;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private Adapter<T, VH> mAdapter;
    private List<T> mDatas = new ArrayList<>();
    private ProgressGravitiy mProgressGravitiy = ProgressGravitiy.CENTER;

    public CustomRecycler(Adapter<T, VH> adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // CENTER shows the centered spinner, and any other gravity shows the left one.
        if (holder instanceof ProgressViewHolder) {
            if (mProgressGravitiy == ProgressGravitiy.CENTER) {
                ((ProgressViewHolder) holder).progressCenter.setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holder).progressLeft.setVisibility(View.GONE);
            } else {
                ((ProgressViewHolder) holder).progressCenter.setVisibility(View.GONE);
                ((ProgressViewHolder) holder).progressLeft.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof Pagination.ViewHolder) {

            // Shows a window of page buttons from prev to next. With 95 items, 10 per page and
            // range 5, totalPage is 10; page 3 gives prev 1 and next 5, page 5 gives prev 4 and
            // next 9, and page 7 gives base 2, prev 4 and next 9.
            Pagination paging = ((BelgeSepetModel) mDatas.get(position)).getPagination();
            int prev;

            int totalPage = (int) Math.ceil(paging.getTotal() / (double) paging.getItemsPerPage());

            if (paging.getCurrentPage() == paging.getRange()) {
                prev = (paging.getCurrentPage() - 1);
            } else if (paging.getCurrentPage() <= paging.getRange()) {
                prev = 1;
            } else {
                int base = paging.getCurrentPage() % paging.getRange();
                // start one page before the beginning of the current range block
                prev = paging.getCurrentPage() - base - 1;
            }

            // Window end: range itself when starting at 1, otherwise prev plus range, capped at
            // totalPage.
            int next = paging.getRange();
            if (prev == 1) {
                if (next <= totalPage)
                    next = paging.getRange();
                else
                    next = totalPage;
            } else {
                if (prev + next <= totalPage)
                    next = prev + paging.getRange();
                else
                    next = totalPage;
            }

            // A one-page window hides the row; for example, 5 items, 10 per page and range 5 give
            // prev and next both 1.
            if (prev == next) {
                ((Pagination.ViewHolder) holder).paggination.removeAllViews();
                ((Pagination.ViewHolder) holder).paggination.setVisibility(View.GONE);
            } else {
                ((Pagination.ViewHolder) holder).paggination.setVisibility(View.VISIBLE);
                ((Pagination.ViewHolder) holder).paggination.removeAllViews();

                for (int i = prev; i <= next; i++) {
                    Context context = ((Pagination.ViewHolder) holder).paggination.getContext();

                    Button button;
                    if (i == paging.getCurrentPage()) {
                        button = (Button) LayoutInflater.from(context).inflate(R.layout.pagination_button_active, ((Pagination.ViewHolder) holder).paggination, false);
                    } else {
                        button = (Button) LayoutInflater.from(context).inflate(R.layout.pagination_button, ((Pagination.ViewHolder) holder).paggination, false);
                    }
                    button.setText(String.valueOf(i));

                    final int page = i;
                    // Passes the 1-based page number and that number minus one.
                    button.setOnClickListener(v -> mAdapter.onPageChange(page, page - 1));

                    ((Pagination.ViewHolder) holder).paggination.addView(button);
                }
            }

        } else {
            // Any holder that is neither progress nor pagination is taken to be the delegate's VH
            // type through an unchecked cast.
            mAdapter.onBindViewHolder((VH) holder, mDatas.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // The delegate therefore always receives VIEW_ITEM, value 1, as viewType.
        if (viewType == VIEW_ITEM) {

            holder = mAdapter.onCreateViewHolder(parent, viewType);

        } else if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progres_spinner, parent, false);

            holder = new ProgressViewHolder(v);

        } else {
            // Any remaining type, which is VIEW_PAGINATION, gets the pagination layout.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pagination, parent, false);

            holder = new Pagination.ViewHolder(v);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The pagination check comes before the null check, and a BelgeSepetModel without a
        // Pagination renders as a normal item.
        if (mDatas.get(position) != null && mDatas.get(position) instanceof BelgeSepetModel && ((BelgeSepetModel) mDatas.get(position)).getPagination() != null) {
            return VIEW_PAGINATION;
        } else if (mDatas.get(position) == null) {
            return VIEW_PROG;
        } else {
            return VIEW_ITEM;
        }
    }

    /**
     * Appending null adds a progress row at the end.
     */
    public void add(T t) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add(t);
        notifyItemInserted(mDatas.size() - 1);
    }

    public void add(int index, T t) {
        mDatas.add(index, t);
        notifyItemInserted(index);
    }

    /**
     * An out-of-range index is only logged, with no change and no notification.
     */
    public void set(int index, T t) {
        try {
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            }
            mDatas.set(index, t);
            notifyItemChanged(index);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public void remove(int index) {
        try {
            mDatas.remove(index);
            notifyItemRemoved(mDatas.size());
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object, so the caller's later edits show after the next notify.
     */
    public void setDatas(List<T> t) {
        this.mDatas = t;
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing but still triggers a full refresh.
     */
    public void addAll(List<T> t) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (t != null)
            mDatas.addAll(t);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Matches with equals and returns -1 when the item is absent.
     */
    public int getPosition(T t) {
        return mDatas.indexOf(t);
    }

    public abstract static class Adapter<T, VH> {
        public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType);

        public abstract void onBindViewHolder(VH holder, T t, int position);

        public String loadingMessage(String message) {
            return message;
        }

        /**
         * Does nothing by default; it receives page button clicks from the pagination row.
         */
        public void onPageChange(int page, int position) {

        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout progressCenter, progressLeft;

        public ProgressViewHolder(View v) {
            super(v);
            progressCenter = v.findViewById(R.id.progressCenter);
            progressLeft = v.findViewById(R.id.progressLeft);
        }
    }

    public enum ProgressGravitiy {
        LEFT, CENTER
    }

    /**
     * Returns this for chaining; the choice applies when progress rows are next bound.
     */
    public CustomRecycler<T, VH> setProgressGravitiy(ProgressGravitiy progressGravitiy) {
        this.mProgressGravitiy = progressGravitiy;
        return this;
    }
}
