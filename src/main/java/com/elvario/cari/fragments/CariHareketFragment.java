/*
 * Lists the account's movements in a RecyclerView, fetching them page by page from the remote
 * CariApi through RetrofitAPI. Each request appends a null item as a loading row in onStart and
 * removes the last item again when it completes or fails. The first page replaces the list and
 * only then attaches the endless scroll listener, which asks for further pages while the list is
 * long enough. setCari must be called before the view is created, because the first request reads
 * the account number at once.
 */
package com.elvario.cari.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;
import com.elvario.cari.model.CariHareket;
import com.elvario.cari.retrofit.CariApi;
import com.elvario.menu.bottomsheet.BottomMenu;
import com.elvario.models.Cari;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.views.CariHareketView;
import com.elvario.web.WebViewActivity;

import java.util.List;

public class CariHareketFragment extends CustomFragment
{
	/**
	 * Page size sent with every request; it also sets the length the list must reach before
	 * scrolling loads more.
	 */
	private static int LIMIT = 25;
	private LinearLayoutManager mLinearLayoutManager;
	private RecyclerView mListView;
	private CustomRecycler<CariHareket, CariHareketView> mListAdapter;
	private Cari mCari;
	private TextView txtError;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_cari_hareket, container, false);
		mListView = (RecyclerView) view.findViewById(R.id.listView);
		txtError = (TextView)view.findViewById(R.id.txtError);
		adapterOlustur();
		mLinearLayoutManager = new LinearLayoutManager(getContext());
		mListView.setAdapter(mListAdapter);
		// Keeps up to 9999 off-screen rows built instead of rebinding them while scrolling.
		mListView.setItemViewCacheSize(9999);
		mListView.setLayoutManager(mLinearLayoutManager);
		getCariHareket(0);
		return view;
	}

	@Override
	public String getName()
	{
		return "Hareketler";
	}

	@Override
	public Long save() { return null;}
	@Override
	public boolean formControl() { return false; }

	private void adapterOlustur()
	{
		mListAdapter = new CustomRecycler<CariHareket, CariHareketView>(new CustomRecycler.Adapter<CariHareket, CariHareketView>()
		{
			@Override
			public void onBindViewHolder(CariHareketView holder, final CariHareket data, int position)
			{
				holder.txtBelgeTuru.setText(data.getIzahat().toUpperCase());
				String subeAdi = data.getCariSube() != null ? " \nCari Şube: "+data.getCariSube() : "";
				holder.txtCariSube.setText(data.getTarih());
				holder.txtSube.setText(String.format("Şube: %s%s", data.getSubeAdi(), subeAdi));
				holder.txtBakiye.setText(data.getBakiye()+" "+data.getBorcSimge());
				// The value "-1" in borc marks a credit row: the alacak amount is shown in blue
				// and the debit view is hidden. Any other value is shown as a red debit. Both
				// branches set both visibilities because holders are reused between rows.
				if(data.getBorc().equalsIgnoreCase("-1"))
				{
					holder.txtAlacak.setText(data.getAlacak());
					holder.txtAlacak.setTextColor(getResources().getColor(R.color.md_blue_600));
					holder.txtBorc.setVisibility(View.GONE);
					holder.txtAlacak.setVisibility(View.VISIBLE);
				}
				else
				{
					holder.txtBorc.setText(data.getBorc());
					holder.txtBorc.setTextColor(getResources().getColor(R.color.md_red_600));
					holder.txtBorc.setVisibility(View.VISIBLE);
					holder.txtAlacak.setVisibility(View.GONE);
				}
				// Only rows with a belgeTuru open the bottom menu; the else branch clears the
				// listener so a reused holder does not keep the previous row's click.
				if(data.getBelgeTuru() != null) holder.cardViewCari.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						BottomMenu bottomMenu = new BottomMenu(getContext(), R.menu.bottomsheet_cari_hareket);
						bottomMenu.setOnBottomMenuItemListener(new BottomMenu.OnBottomMenuItemListener() {
							@Override
							public void onItemSelected(MenuItem menuItem) {
								if(menuItem.getItemId() == R.id.belgeyeGit)
								{
									Intent intent = new Intent(getContext(), WebViewActivity.class);
									// The row's function string is passed to the web view with a
									// trailing semicolon added.
									intent.putExtra("function", data.getFunction()+";");
									startActivity(intent);
								}
								else if(menuItem.getItemId() == R.id.yazdir)
								{
									// The print item shows only a short toast and starts nothing.
									Toast.makeText(getContext(), "Yapım aşamasında!", Toast.LENGTH_SHORT).show();
								}
							}
						});
						bottomMenu.show();
					}
				});
				else holder.cardViewCari.setOnClickListener(null);
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
			{
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cari_hareket_liste, parent, false);
				return new CariHareketView(view);
			}
		});
	}

	private void getCariHareket(final int sayfa)
	{
		CariApi api = RetrofitAPI.create(CariApi.class, getContext());
		new RetrofitAPI<>(api.hareketList(new CariHareket.Filter().setSayfa(sayfa).setLimit(LIMIT), mCari.getNo()), new RetrofitAPI.OnCallListener<List<CariHareket>>()
		{
			@Override
			public void onStart()
			{
				txtError.setVisibility(View.GONE);
				// A page-0 request empties the list first; the null added next is the loading row
				// that both callbacks remove as the last item.
				if(sayfa == 0) mListAdapter.clear();
				mListAdapter.add(null);
			}

			@Override
			public void onComplete(List<CariHareket> data)
			{
				// Removes the loading row, which must still be the last item; null data leaves the
				// list unchanged.
				mListAdapter.remove(mListAdapter.getItemCount()-1);
				if(data != null)
				{
					if (sayfa == 0)
					{
						// The scroll listener is set only after a successful first page, and every
						// reload of page 0 replaces the previous listener.
						mListAdapter.setDatas(data);
						mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
					}
					else mListAdapter.addAll(data);
				}
			}

			@Override
			public void onError(com.elvario.retrofit.Error error)
			{
				mListAdapter.remove(mListAdapter.getItemCount()-1);
				// The error text appears only when no rows are loaded; after a failed later page
				// the rows already shown stay.
				if(mListAdapter.getDatas().size() == 0) txtError.setVisibility(View.VISIBLE);
			}
		}).call();
	}

	public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager mLinearLayoutManager)
	{
		return new EndlessScrollListener(mLinearLayoutManager) {
			@Override
			public void onLoadMore(int page)
			{
				// More pages are fetched only if the list holds at least LIMIT-1 items (24). A
				// first page of 10 rows gives 10 items, so scrolling requests nothing more.
				if(mListAdapter.getItemCount() >= LIMIT-1) getCariHareket(page);
			}
		};
	}

	public void setCari(Cari mCari) {
		this.mCari = mCari;
	}
}
