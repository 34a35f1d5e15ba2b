/*
 * Shows the items of an Android menu resource as a list in a bottom-sheet dialog and reports the
 * tapped item to a listener. The constructor inflates the menu resource once into MenuItem objects
 * and hands them to a CustomRecycler adapter. itemDelete and setTitle then edit that adapter list,
 * so their changes carry over to later show calls. show builds a fresh sheet view around the same
 * adapter each time. A row tap hides the sheet before calling the listener, so the listener must
 * be set before any item is tapped.
 */
package com.elvario.menu.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvario.R;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomMenu {

    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Holds the MenuItem list that every later edit works on; it is filled once in the constructor
     * and reused by each show.
     */
    private CustomRecycler<MenuItem, ListView> mBottomSheetAdapter;
    private OnBottomMenuItemListener mOnBottomMenuItemListener;
    private Context mContext;
    private int mMenu;

    public void setOnBottomMenuItemListener(OnBottomMenuItemListener listener) {
        mOnBottomMenuItemListener = listener;
    }

    public BottomMenu(Context context, int menu) {
        mContext = context;
        mMenu = menu;
        mBottomSheetDialog = new BottomSheetDialog(mContext);

        mBottomSheetAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<MenuItem, ListView>() {
            @Override
            public void onBindViewHolder(ListView holder, MenuItem item, int position) {
                holder.mTitle.setText(item.getTitle().toString());
                holder.mIcon.setImageDrawable(item.getIcon());
                // Hiding first means the sheet is already off screen when the listener runs.
                holder.mContent.setOnClickListener(v -> {
                    mBottomSheetDialog.hide();
                    mOnBottomMenuItemListener.onItemSelected(item);
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bottom_sheet_list, parent, false);
                return new ListView(view);
            }
        });
        mBottomSheetAdapter.setDatas(getMenuItems());
    }

    public void itemDelete(int id){
        // Finds the row whose MenuItem id matches by passing the getter name "getItemId" to
        // ListUtils.findPosition, then removes that row from the adapter list.
        int position = ListUtils.findPosition(mBottomSheetAdapter.getDatas(), "getItemId", id);
        mBottomSheetAdapter.remove(position);
    }

    public void setTitle(int id, String title){
        int position = ListUtils.findPosition(mBottomSheetAdapter.getDatas(), "getItemId", id);
        // Titles are read at bind time, so the new title appears only after notifyDataSetChanged
        // rebinds the rows.
        mBottomSheetAdapter.getItem(position).setTitle(title);
        mBottomSheetAdapter.notifyDataSetChanged();
    }

    private List<MenuItem> getMenuItems(){
        List<MenuItem> menuItems = new ArrayList<>();
        // A MenuBuilder serves as a standalone Menu so MenuInflater can turn the resource into
        // MenuItem objects without an Activity options menu; the loop then copies them in resource
        // order.
        Menu mb = new MenuBuilder(mContext);
        new MenuInflater(mContext).inflate(mMenu, mb);
        int i = mb.size();
        for (int ii = 0; ii < i; ii++) {
            menuItems.add(mb.getItem(ii));
        }
        return menuItems;
    }

    public void show(){
        // A new sheet view and RecyclerView are inflated on every call, and each is attached to
        // the same adapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sheet,null);

        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mBottomSheetAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

        // After a dismiss the dialog is replaced, so the next show sets its content on a new
        // BottomSheetDialog; hide alone leaves the current dialog in place.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mBottomSheetDialog = new BottomSheetDialog(mContext);
            }
        });
    }

    public void hide() {
        mBottomSheetDialog.hide();
    }

    /**
     * Row holder for adapter_bottom_sheet_list: mContent is the clickable card, and mTitle and
     * mIcon show the item's title and icon.
     */
    public static class ListView extends RecyclerView.ViewHolder {
        private CardView mContent;
        private TextView mTitle;
        private ImageView mIcon;
        public ListView(View itemView) {
            super(itemView);

            mIcon = itemView.findViewById(R.id.icon);
            mTitle = itemView.findViewById(R.id.title);
            mContent = itemView.findViewById(R.id.content);
        }
    }

    public interface OnBottomMenuItemListener {
        void onItemSelected(MenuItem item);
    }
}
