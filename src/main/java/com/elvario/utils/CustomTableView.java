/*
 * Builds a scrollable table whose header stays in place while the body scrolls vertically, with
 * both moving together horizontally. An Adapter gives the row count and creates and fills one
 * holder per row. update rebuilds every row from it, and the notify methods renumber the existing
 * rows. After each rebuild or renumbering, header cells are widened to the measured width of the
 * matching cells in the first body row. setAdapter links the adapter both ways, so its notify
 * calls reach this view.
 */
package com.elvario.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

public class CustomTableView extends RelativeLayout {

	private HorizontalScrollView mHorizontalScrollView;
	private ScrollView mScrollView;
	private LinearLayout mContainer;

	private TableLayout mContent;
	private TableLayout mHeader;
	/**
	 * Starts as an empty, unattached row from init and is replaced by setHeaderRow; fixHeader
	 * reads cells from whichever row was set last.
	 */
	private TableRow mHeaderRow;
	private LayoutInflater mInflater;
	private Adapter<?> mAdapter;

	public CustomTableView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public CustomTableView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public CustomTableView(Context context)
	{
		super(context);
		init(context);
	}

	/**
	 * Nesting is this layout, then the horizontal scroller, then the vertical container holding
	 * the header table and the vertical scroller with the body table. The header sits outside the
	 * vertical ScrollView, so it stays put when the body scrolls down. Sharing the horizontal
	 * scroller keeps its columns aligned sideways. Every constructor calls this, so calling it
	 * again would add a second set of views.
	 */
	public void init(Context context)
	{
		mHeaderRow = new TableRow(context);
		mInflater = LayoutInflater.from(context);

		mHorizontalScrollView = new HorizontalScrollView(context);
		mScrollView = new ScrollView(context);
		mContainer = new LinearLayout(context);

		mContainer.setOrientation(LinearLayout.VERTICAL);

		mHeader = new TableLayout(context);
		mContent = new TableLayout(context);

		addView(mHorizontalScrollView);
		mHorizontalScrollView.addView(mContainer);
		mContainer.addView(mHeader);
		mContainer.addView(mScrollView);
		mScrollView.addView(mContent);

	}

	public void setHeaderRow(int id){
		// The header table supplies layout params while attachToRoot is false, so the row is added
		// only once, on the next line. The layout root must be a TableRow or the cast fails, and
		// each call adds one more header row.
		mHeaderRow = (TableRow)mInflater.inflate(id, mHeader, false);
		mHeader.addView(mHeaderRow);
	}

	public void setAdapter(Adapter<?> adapter){
		mAdapter = adapter;
		// Does not build any rows; update must be called afterwards.
		adapter.setTableView(this);
	}

	public void update()
	{
		mContent.removeAllViews();
		for(int i = 0; i < mAdapter.getRowCount(); i++)
		{
			// addRow fills the holder stored by the createView just before it, so these two calls
			// must stay paired and in this order.
			TableViewHolder row = mAdapter.createView(mContent);
				mAdapter.addRow(i);
			row.setPosition(i);
			// The tag carries the holder so notifyDataChanged can recover it from the child view.
			row.getView().setTag(row);
			mContent.addView(row.getView());
		}

		fixHeader();
	}

	public void notifyDataChanged(){
		for(int i = 0; i < mAdapter.getRowCount(); i++){
			// Relies on the body still holding at least getRowCount children, each tagged with its
			// holder by update.
			TableViewHolder row = (TableViewHolder)mContent.getChildAt(i).getTag();
			row.setPosition(i);
			row.setPosition(i);
			row.setTag(row);
		}
		fixHeader();
	}

	public void notifiItemDelete(int position){
		// The adapter's count should already exclude the deleted row; for example, removing
		// position 1 of rows 0, 1, 2 leaves the old row 2 renumbered as 1.
		mContent.removeViewAt(position);
		notifyDataChanged();
	}

	public void notifiItemDeleteAll(){
		mContent.removeAllViews();
		notifyDataChanged();
	}

	// Matches the header column widths to the first content row once it has been laid out
	private void fixHeader()
	{

		// Only the first body row is measured; if the body is empty or its first view is not a
		// TableRow, the header is left unchanged.
		View v = mContent.getChildAt(0);
		if(v instanceof TableRow)
		{
			final TableRow r = (TableRow)v;
			for(int i = 0, m = r.getChildCount(); i < m; i++)
			{
				final int position = i;

				final View child = r.getChildAt(i);

				// Posting defers the read until after the pending layout pass, when getWidth
				// returns the laid-out size instead of 0.
				child.post(new Runnable() {
					@Override
					public void run() {
						int cW = child.getWidth();
						// Cells are matched by index, so the header row needs at least as many
						// cells as the first body row. For example, a body cell 120 px wide makes
						// the header cell at least 120 px.
						mHeaderRow.getChildAt(position).setMinimumWidth(cW);
					};
				});

			}
		}
	}

	/**
	 * The holder itself is never added to the layout; only the view passed in, returned by
	 * getView, is.
	 */
	public static class TableViewHolder extends TableRow {
		private View mView;
		private int mPosition;

		public TableViewHolder(Context context, View view)  {
			super(context);
			mView = view;
		}

		public View getView() {
			return mView;
		}

		public int getPosition() {
			return mPosition;
		}
		 public void setPosition(int position) {
			this.mPosition = position;
		}
	}

	/**
	 * Subclasses create a holder in OnCreateView and fill it in OnAddRow. The final createView and
	 * addRow wrappers pass the last created holder from one to the other.
	 */
	public static abstract class Adapter<VH extends TableViewHolder>{

		private CustomTableView mTableView;
		private VH mViewHolder;

		public abstract void OnAddRow(VH holder, int position);
		public abstract VH OnCreateView(ViewGroup container);
		public abstract int getRowCount();

		public void setTableView(CustomTableView tableView){
			mTableView = tableView;
		}

		public final VH createView(ViewGroup container){
			mViewHolder = OnCreateView(container);
			return mViewHolder;
		}

		public final void addRow(int position){
			OnAddRow(mViewHolder, position);
		}

		/**
		 * These forwarders need setAdapter to have run first, since mTableView is set only there.
		 */
		public void update(){
			mTableView.update();
		}

		public void notifyDataChanged(){
			mTableView.notifyDataChanged();
		}

		public void notifiItemDelete(int position){
			mTableView.notifiItemDelete(position);
		}

		public void notifiItemDeleteAll(){
			mTableView.notifiItemDeleteAll();
		}

	}


}
