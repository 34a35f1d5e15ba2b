package com.elvario.utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

/**
 * Paging state of a list row: current page (1-based), page size, total item count and how many
 * page buttons one block shows. CustomRecycler draws the buttons.
 */
public class Pagination {
    private int mCurrentPage = 1;
    private int mItemsPerPage = 10;
    private int mTotal = 0;
    private int mRange = 5;

    public Pagination setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
        return this;
    }

    public Pagination setItemsPerPage(int itemsPerPage) {
        mItemsPerPage = itemsPerPage;
        return this;
    }

    public Pagination setTotal(int total) {
        mTotal = total;
        return this;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getItemsPerPage() {
        return mItemsPerPage;
    }

    public int getTotal() {
        return mTotal;
    }

    public int getRange() {
        return mRange;
    }

    /**
     * Holder of the pagination row; the buttons go into the LinearLayout paggination.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout paggination;

        public ViewHolder(View v) {
            super(v);
            paggination = v.findViewById(R.id.paggination);
        }
    }
}
