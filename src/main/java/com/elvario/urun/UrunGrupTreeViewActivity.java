/*
 * Shows product groups whose gr_izahat is 'Stok' as a tree next to a synthetic "TÜM ÜRÜNLER"
 * entry, and returns the tapped group's id as the "grupId" extra with RESULT_OK. onCreate reads an
 * incoming "grupId" as the active group and posts init to the main looper one second later. init
 * builds the whole tree recursively through fillParents, attaches it, and expands the ancestor
 * chain that getAktifGrup collects into grupNodes. MyHolder draws each node, highlights the active
 * one and wires its arrows; it reads tView and mActiveGrupId, so tView must be assigned before any
 * node view is created.
 */
package com.elvario.urun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.activeandroid.query.Select;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.models.Grup;

import java.util.ArrayList;
import java.util.List;

public class UrunGrupTreeViewActivity extends BaseActivity {

    private AndroidTreeView tView;
    private ProgressBar mProgressBar;
    /**
     * Zero means no group was passed in, in which case MyHolder highlights the "TÜM ÜRÜNLER" entry
     * instead.
     */
    private long mActiveGrupId = 0;
    private View mActiveView;
    /**
     * Ancestors of the active group, outermost first; filled only by getAktifGrup and walked once
     * in init.
     */
    List<Grup> grupNodes = new ArrayList<>();

    /**
     * Any node tap ends the screen, because auto-toggle is off and expanding happens only through
     * the arrow buttons.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = (node, value) -> {
        Grup item = (Grup) value;
        Intent returnIntent = new Intent();
        returnIntent.putExtra("grupId", item.getId());
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urun_grup_tree_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mActiveGrupId = extras.getLong("grupId",0);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mProgressBar = findViewById(R.id.progress);
        final Handler handler = new Handler(Looper.getMainLooper());
        // The progress bar stays visible during this one-second delay and until init hides it at
        // its end.
        handler.postDelayed(this::init,1000);
    }

    private void init() {
        RelativeLayout containerView = findViewById(R.id.container);
        TreeNode root = TreeNode.root();
        Grup grup = new Grup();
        grup.setAdi("TÜM ÜRÜNLER");

        // The synthetic entry has no database id, and fillParents below adds the real top-level
        // groups to root, not under this entry, so they appear as its siblings.
        root.addChild(new TreeNode(grup).setViewHolder(new MyHolder(this)));

        fillParents(null, root);

        // tView is assigned inside this expression before getView runs, so MyHolder.createNodeView
        // can call tView.selectNode on the new view.
        containerView.addView((tView = new AndroidTreeView(this, root)).getView());
        tView.setDefaultNodeClickListener(nodeClickListener);
        tView.setUseAutoToggle(false);
        tView.setSelectionModeEnabled(true);

        if (mActiveGrupId > 0) {
            // Example: if active group 7 has parent 3 and group 3 has no parent row, grupNodes
            // becomes [3]; the loop finds 3 among root's children and expands it, so 7 becomes
            // visible but is not itself expanded.
            getAktifGrup(mActiveGrupId);

            // Expand the path of ancestor groups down to the active group
            List<TreeNode> nodes = root.getChildren();
            for (Grup grp : grupNodes) {
                // Each ancestor is looked up only among the children of the previously expanded
                // node; on a miss, nodes stays unchanged and the next ancestor is searched at the
                // same level.
                TreeNode node = getNode(grp.getId(), nodes);
                if (node != null) {
                    tView.expandNode(node);
                    nodes = node.getChildren();
                }
            }
        }
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Recursion climbs one parent per call and inserts at index 0, so the outermost ancestor ends
     * up first; it stops when the parent lookup finds no row.
     */
    private void getAktifGrup(long grupId) {
        Grup grup = Grup.load(Grup.class, grupId);
        Grup parentGrup = new Select().from(Grup.class).where("gr_id=" + grup.getParent_id()).executeSingle();
        if (parentGrup != null) {
            grupNodes.add(0, parentGrup);
            getAktifGrup(parentGrup.getId());
        }
    }

    private TreeNode getNode(long grupId, List<TreeNode> nodeList) {
        for (TreeNode node : nodeList) {
            Grup value = (Grup) node.getValue();
            // The null checks skip the synthetic "TÜM ÜRÜNLER" node, whose Grup has no id.
            if (value != null && value.getId() != null && value.getId() == grupId) {
                return node;
            }
        }
        return null;
    }

    private void fillParents(Grup parent, TreeNode treeNode) {
        // Runs one query per node, depth-first; a null parent means top level (gr_parent_id 0),
        // and siblings are ordered by gr_sira, then gr_adi.
        List<Grup> parentGroupList = new Select().from(Grup.class).where("gr_izahat= 'Stok'")
                .and("gr_parent_id=" + (parent == null ? 0 : parent.getId())).orderBy("gr_sira, gr_adi").execute();
        if (parentGroupList.size() > 0) {
            for (Grup grup : parentGroupList) {
                TreeNode child = new TreeNode(grup).setViewHolder(new MyHolder(this));
                treeNode.addChild(child);
                fillParents(grup, child);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home cancels with no result data; every item, including non-home ones, is reported as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED,null);
            finish();
        }
        return true;
    }

    public class MyHolder extends TreeNode.BaseNodeViewHolder<Grup> {

        public MyHolder(Context context) {
            super(context);
        }

        @Override
        public View createNodeView(final TreeNode node, final Grup value) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_profile_node, null, false);

            RelativeLayout buttons = view.findViewById(R.id.buttons);
            RelativeLayout containerMain = view.findViewById(R.id.containerMain);
            RelativeLayout container = view.findViewById(R.id.container);
            ImageButton imgArrowRight = view.findViewById(R.id.arrowRight);
            ImageButton imgArrowDown = view.findViewById(R.id.arrowDown);

            TextView tvName = view.findViewById(R.id.name);
            tvName.setText(value.getAdi());
            // Highlights the node whose id equals mActiveGrupId, or, when no group was passed in,
            // the node named "TÜM ÜRÜNLER", compared ignoring case.
            if (((mActiveGrupId > 0 && value.getId() != null && value.getId() == mActiveGrupId) || (mActiveGrupId == 0 && value.getAdi().equalsIgnoreCase("TÜM ÜRÜNLER")))) {
                containerMain.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                tvName.setTextColor(getResources().getColor(R.color.md_white_1000));
                tView.selectNode(node,true);
                mActiveView = view;
            } else {
                containerMain.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
            }

            // Arrow buttons are shown only for nodes that have children; each arrow acts only when
            // the expansion state matches, then swaps which arrow is visible.
            if (node.getChildren().size() > 0) {
                buttons.setVisibility(View.VISIBLE);
                imgArrowRight.setOnClickListener(v -> {
                    if (!node.isExpanded()) {
                        tView.expandNode(node);
                        imgArrowDown.setVisibility(View.VISIBLE);
                        imgArrowRight.setVisibility(View.GONE);
                    }
                });
                imgArrowDown.setOnClickListener(v -> {
                    if (node.isExpanded()) {
                        tView.collapseNode(node);
                        imgArrowDown.setVisibility(View.GONE);
                        imgArrowRight.setVisibility(View.VISIBLE);
                    }
                });
            }

            // Indents deeper nodes by 15 pixels per level: a level-3 node gets a 45-pixel left
            // margin, while level-1 nodes keep the layout's default.
            if (node.getLevel() > 1) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(node.getLevel() * 15,0,0,0);
                container.setLayoutParams(layoutParams);
                container.requestLayout();
            }
            return view;
        }
    }
}
