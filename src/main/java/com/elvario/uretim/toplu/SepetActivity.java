/*
 * Shows one batch production document, received with an edit mode through the launching Intent, in
 * two pager tabs: a basket list and a detail form. Buttons and menu items send server requests
 * through RetrofitAPI to delete, save, update, produce, undo production or add a product. Each
 * request opens the shared progress dialog in onStart and closes it or finishes the screen when
 * the request completes or fails. A successful produce or undo changes the local status, starts a
 * fresh copy of this activity in the matching mode, and finishes the current one. mFragments is
 * shared with the pager adapter, and the most recently created instance is exposed through a
 * static getter.
 */
package com.elvario.uretim.toplu;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.models.Urun;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.uretim.toplu.fragments.DetayFragment;
import com.elvario.uretim.toplu.fragments.SepetFragment;
import com.elvario.uretim.toplu.model.UretimToplu;
import com.elvario.uretim.toplu.model.UretimTopluSepet;
import com.elvario.uretim.toplu.retrofit.UretimTopluApi;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.DateStrings;
import com.elvario.utils.Tools;

import java.util.ArrayList;

public class SepetActivity extends BaseActivity
{
	/**
	 * Bound to the main looper, so showProgress can post the dialog update to the UI thread from
	 * whatever thread calls it.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	
	private SectionsPagerAdapter mSectionsPagerAdapter;
	
	/**
	 * Set only at the end of onCreate, so getInstance returns null until one onCreate has
	 * finished, and afterwards the most recently created instance until it is destroyed.
	 */
	private static SepetActivity mInstance;
	
    public static SepetActivity getInstance()
	{
		return mInstance;
	}
    
    /** sabit sekme listesi */
    private ArrayList<Fragment> mFragments;
	private ViewPager mViewPager;
	/**
	 * onCreate shows the Aktif bar and hides the Pasif bar only in AKTIF or YENI mode; in other
	 * modes both keep the visibility the layout gives them.
	 */
	private ButtonBarLayout buttonDMAktif, buttonDMPasif;
	private Button btnSil, btnVazgec, btnKaydet, btnUretimYap, btnDuzenle;
	
	/**
	 * The document is read from the "belge" extra. Its status string decides button behaviour: "Y"
	 * makes Vazgeç delete, and "P" turns the production button into undo. Successful produce and
	 * undo calls overwrite the status before relaunching.
	 */
	private UretimToplu mBelge;
	/**
	 * Read from the "mod" extra. PASIF blocks the add-product menu item, and AKTIF or YENI shows
	 * the active button bar.
	 */
	private UretimToplu.DuzenleModu mDuzenleModu;
	
	private ActionBar mActionBar;
	private ProgressDialog mProgress;

	/**
	 * The cast depends on onCreate placing SepetFragment at index 0.
	 */
	public SepetFragment getSepetFragment()
	{
		return ((SepetFragment) mFragments.get(0));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_uretim_toplu_sepet);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		// sekme veri kaynağı belirle
		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		
		mActionBar = getSupportActionBar();
		
		// veri kaynağı ver
		Bundle bundle = getIntent().getExtras();
		// The bundle is used without a null check, so the launching Intent must carry both "belge"
		// and "mod". Every relaunch in this class supplies both.
		mBelge = (UretimToplu) bundle.getSerializable("belge");
		mDuzenleModu = (UretimToplu.DuzenleModu) bundle.get("mod");
		
		// sekme icerikleri ekle
		mFragments = new ArrayList<>();
		// The order is fixed: index 0 is the basket and index 1 is the detail form.
		// getSepetFragment, urunEkle, kaydet, guncelle and getPageTitle all index by these
		// positions.
		mFragments.add(new SepetFragment());
		mFragments.add(new DetayFragment());
		
		mViewPager = (ViewPager) findViewById(R.id.container);
		// mFragments must be filled before this call, because the adapter's getCount reads its
		// size.
		mViewPager.setAdapter(mSectionsPagerAdapter);
		
		TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(mViewPager);

		// One dialog is reused by every request. Because it is not cancelable, the user cannot
		// dismiss it while a call is running.
		mProgress = new ProgressDialog(this);
		mProgress.setCancelable(false);
		
		buttonDMPasif = findViewById(R.id.buttonDMPasif);
		buttonDMAktif = findViewById(R.id.buttonDMAktif);
		
		// sayfa açılış modu belirle
		if (mDuzenleModu == UretimToplu.DuzenleModu.AKTIF || mDuzenleModu == UretimToplu.DuzenleModu.YENI)
		{
			buttonDMAktif.setVisibility(View.VISIBLE);
			buttonDMPasif.setVisibility(View.GONE);
		}

		btnSil = (Button) findViewById(R.id.btnSil);
		btnVazgec = (Button) findViewById(R.id.btnVazgec);
		btnKaydet = (Button) findViewById(R.id.btnKaydet);
		btnUretimYap = (Button) findViewById(R.id.btnUret);
		btnDuzenle = findViewById(R.id.btnDuzenle);
		
		btnSil.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(SepetActivity.this);
				builder.setTitle("Onay");
				builder.setMessage("Toplu üretim fişi silinecek. Onaylıyor musunuz?");
				builder.setPositiveButton("Onayla", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface, int i)
					{
						sil();
					}
				});
				builder.setNegativeButton("Vazgeç", null);

				builder.create().show();
			}
		});

		btnVazgec.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// With status "Y", cancelling deletes the document on the server, and the screen
				// closes only if the delete succeeds. Any other status just closes the screen.
				if (mBelge.getDurum().equalsIgnoreCase("Y"))
				{
					sil();
				}
				else
				{
					finish();
				}
			}
		});

		btnKaydet.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				kaydet(false);
			}
		});
		
		// üretim yap / geri al
		btnUretimYap.setText(mBelge.getDurum().equalsIgnoreCase("P") ? "Geri Al" : "Üretim Yap");
		// Both the label set above and this action branch on status "P". The label is fixed at
		// creation, and it stays correct because a successful produce or undo relaunches the
		// screen with the new status.
		btnUretimYap.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (mBelge.getDurum().equalsIgnoreCase("P"))
				{
					geriAl();
				}
				else
				{
					uretimYap();
				}
			}
		});
		
		// düzenle butonu
		btnDuzenle.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// sayfayı aktif modda yeniden aç
				Intent intent = new Intent(SepetActivity.this, SepetActivity.class);
				// The mode is switched by starting a new instance with the same document in AKTIF
				// mode and finishing this one, not by changing views in place.
				intent.putExtra("belge", mBelge);
				intent.putExtra("mod", UretimToplu.DuzenleModu.AKTIF);
				startActivity(intent);
				finish();
			}
		});
		
		// trim removes the joining space when either the name or the depot name is blank.
		mActionBar.setTitle((mBelge.getAdi() + " " + mBelge.getDepoAdi()).trim());
		// The series and number are joined without a separator; for example, "A" and "12" give
		// "A12 - " followed by the date.
		mActionBar.setSubtitle(mBelge.getSeriBelgeNo() + mBelge.getBelgeNo() + " - " + mBelge.getTarih());
		mActionBar.setDisplayHomeAsUpEnabled(true);

		// This is assigned last, so getInstance never returns an instance whose onCreate is still
		// running.
		mInstance = this;
	}
	
	/**
	 * belgeyi sil
	 */
	private void sil()
	{
		// On result code 1 the screen finishes without hiding the dialog, and onDestroy dismisses
		// it. Any other code hides the dialog and shows an error toast.
		UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, this);
		new RetrofitAPI<Result>(api.sil(mBelge.getNo()), new RetrofitAPI.OnCallListener<Result>()
		{
			@Override
			public void onStart()
			{
				showProgress("Belge siliniyor...");
			}
			
			@Override
			public void onComplete(Result result)
			{
				if (result.getCode() == 1)
				{
					finish();
				}
				else
				{
					hideProgress();
					Toast.makeText(SepetActivity.this, "Hata oluştu", Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onError(com.elvario.retrofit.Error error)
			{
				Toast.makeText(SepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
				
				hideProgress();
			}
		}).call();
	}
	
	/**
	 * uretim yapsin
	 */
	private void uretimYap()
	{
		UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, this);
		// On code 1 only the local copy is marked "P" before the screen reopens in PASIF mode. The
		// dialog is hidden first because this instance finishes straight away.
		new RetrofitAPI<Result>(api.uretimYap(mBelge.getNo()), new RetrofitAPI.OnCallListener<Result>()
		{
			@Override
			public void onStart()
			{
				showProgress("Üretim yapılıyor...");
			}
			
			@Override
			public void onComplete(Result result)
			{
				hideProgress();
				
				if (result.getCode() == 1)
				{
					Intent intent = new Intent(SepetActivity.this, SepetActivity.class);
					
					mBelge.setDurum("P");
					intent.putExtra("belge", mBelge);
					intent.putExtra("mod", UretimToplu.DuzenleModu.PASIF);
					startActivity(intent);
					
					finish();
				}
				else
				{
					Toast.makeText(SepetActivity.this, "Hata oluştu", Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onError(com.elvario.retrofit.Error error)
			{
				Toast.makeText(SepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
				
				hideProgress();
			}
		}).call();
	}
	
	/**
	 * geri al
	 */
	private void geriAl()
	{
		UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, this);
		// This mirrors uretimYap: on success the status becomes "A" and the screen reopens in
		// AKTIF mode. The dialog is hidden only on failure, because success finishes this
		// instance.
		new RetrofitAPI<Result>(api.geriAl(mBelge.getNo()), new RetrofitAPI.OnCallListener<Result>()
		{
			@Override
			public void onStart()
			{
				showProgress("Geri alınıyor...");
			}
			
			@Override
			public void onComplete(Result result)
			{
				if (result.getCode() == 1)
				{
					Intent intent = new Intent(SepetActivity.this, SepetActivity.class);
					
					mBelge.setDurum("A");
					intent.putExtra("belge", mBelge);
					intent.putExtra("mod", UretimToplu.DuzenleModu.AKTIF);
					startActivity(intent);
					
					finish();
				}
				else
				{
					hideProgress();
					Toast.makeText(SepetActivity.this, "Hata oluştu", Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onError(com.elvario.retrofit.Error error)
			{
				Toast.makeText(SepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
				
				hideProgress();
			}
		}).call();
	}
	
	/**
	 * ürün listesini al
	 */
	private void urunList()
	{
		UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, this);
		// The server returns product ids joined by "-". These become the SQL filter that limits
		// the product list screen to those ids.
		new RetrofitAPI<String>(api.urunList(), new RetrofitAPI.OnCallListener<String>()
		{
			@Override
			public void onStart()
			{
				showProgress("Ürün listesi alınıyor...");
			}
			
			@Override
			public void onComplete(String idListesi)
			{
				// The listener is registered on UrunListeActivity before that screen is started.
				// Each product picked there is added to this document with its quantity, and the
				// price and hint arguments are ignored.
				UrunListeActivity.setOnClickListener(new UrunListeActivity.OnClickListener()
				{
					// ürün seçildiğinde işlemler
					@Override
					public void onClick(Urun urun, double miktar, Double fiyat, String hintMiktar)
					{
						// listeye ekle
						urunEkle(urun, miktar);
					}
				});
				
				// ürün listesini aç
				Intent intent = new Intent(SepetActivity.this, UrunListeActivity.class);
				intent.putExtra(UrunListeActivity.SUBTITLE, "Toplu Üretim");
				intent.putExtra(UrunListeActivity.BUTTON_GOSTER, false);
				// For example, "3-7-12" becomes "ur_no IN (3,7,12)".
				intent.putExtra("extraSql", "ur_no IN (" + idListesi.replaceAll("-", ",") + ")");
				startActivity(intent);
				
				hideProgress();
			}
			
			@Override
			public void onError(com.elvario.retrofit.Error error)
			{
				Toast.makeText(SepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
				
				hideProgress();
			}
		}).call();
	}
	
	/**
	 * listeye ekle
	 */
	private void urunEkle(Urun mUrun, double miktar)
	{
		UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, this);
		// No progress dialog is shown. The server returns the new basket row, which is inserted at
		// the top of the basket list.
		new RetrofitAPI<UretimTopluSepet>(api.urunEkle(mBelge.getNo(), mUrun.getNo(), miktar), new RetrofitAPI.OnCallListener<UretimTopluSepet>()
		{
			@Override
			public void onStart()
			{
			}

			@Override
			public void onComplete(UretimTopluSepet sepet)
			{
				((SepetFragment) mFragments.get(0)).getListAdapter().add(0, sepet);
				// rebind every row, so the positions their listeners keep move down with the insert
				((SepetFragment) mFragments.get(0)).getListAdapter().notifyDataSetChanged();

				Tools.bildirim(SepetActivity.this, sepet.getUrunAdi() + " eklendi.", Toast.LENGTH_SHORT, 1);
			}
			
			@Override
			public void onError(com.elvario.retrofit.Error error)
			{
				Toast.makeText(SepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
			}
		}).call();
	}

	/**
	 * belgeyi kaydet
	 */
	public void kaydet(final boolean update)
	{
		UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, this);
		// A new object is built from mBelge's fields. The name comes from the detail tab's text
		// field, and the date is reformatted from DOT_DMY_HM to TRE_DMY_HM.
		UretimToplu belge = new UretimToplu();
		belge.setTarih(Tools.date(mBelge.getTarih(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
		belge.setAdi(((DetayFragment) mFragments.get(1)).getTxtUretimAdi().getText().toString());
		belge.setAciklama(mBelge.getAciklama());
		belge.setBelgeNo(mBelge.getBelgeNo());
		belge.setSeriBelgeNo(mBelge.getSeriBelgeNo());
		belge.setDepoNo(mBelge.getDepoNo());
		belge.setPersonelNo(mBelge.getPersonelNo());
		belge.setNo(mBelge.getNo());
		new RetrofitAPI<Result>(api.kaydet(belge), new RetrofitAPI.OnCallListener<Result>()
		{
			@Override
			public void onStart()
			{
				showProgress(update ? "Güncelleniyor..." : "Belge kaydediliyor...");
			}
			
			@Override
			public void onComplete(Result result)
			{
				// With update true the screen stays open and only the dialog closes; otherwise any
				// completed response finishes the screen.
				if (update)
				{
					hideProgress();
					return;
				}
				
				finish();
			}
			
			@Override
			public void onError(com.elvario.retrofit.Error error)
			{
				Toast.makeText(SepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
				
				hideProgress();
			}
		}).call();
	}

	/**
	 * belgeyi güncelle
	 *
	 * @param kalemler
	 */
	public void guncelle(String kalemler)
	{
		// This builds the same object as kaydet and sends the kalemler string with it. The screen
		// stays open after completion.
		UretimTopluApi api = RetrofitAPI.create(UretimTopluApi.class, this);
		UretimToplu belge = new UretimToplu();
		belge.setTarih(Tools.date(mBelge.getTarih(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM));
		belge.setAdi(((DetayFragment) mFragments.get(1)).getTxtUretimAdi().getText().toString());
		belge.setAciklama(mBelge.getAciklama());
		belge.setBelgeNo(mBelge.getBelgeNo());
		belge.setSeriBelgeNo(mBelge.getSeriBelgeNo());
		belge.setDepoNo(mBelge.getDepoNo());
		belge.setPersonelNo(mBelge.getPersonelNo());
		belge.setNo(mBelge.getNo());
		new RetrofitAPI<Result>(api.guncelle(belge, kalemler), new RetrofitAPI.OnCallListener<Result>()
		{
			@Override
			public void onStart()
			{
				showProgress("Güncelleniyor...");
			}
			
			@Override
			public void onComplete(Result result)
			{
				hideProgress();
			}
			
			@Override
			public void onError(com.elvario.retrofit.Error error)
			{
				Toast.makeText(SepetActivity.this, error.message(), Toast.LENGTH_SHORT).show();
				
				hideProgress();
			}
		}).call();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{
		// A relaunch starts the new instance before finishing the old one, so the old instance's
		// onDestroy can run after the new onCreate. This check keeps it from clearing the newer
		// pointer.
		if (mInstance == this)
		{
			mInstance = null;
		}
		// Successful delete and undo calls finish the screen with the dialog still showing, so it
		// is dismissed here.
		mProgress.dismiss();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_uretim_toplu_sepet, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		// Home button
		if (id == android.R.id.home)
		{
			finish();
		}
		else if (id == R.id.action_sepet)
		{
			// sepet sekmesini göster
			mViewPager.onSaveInstanceState();
			// Index 0 is the basket tab.
			mViewPager.setCurrentItem(0);
		}
		else if (id == R.id.ekle)
		{
			// Adding products is blocked only in PASIF mode; all other modes open the product
			// list.
			if (mDuzenleModu != UretimToplu.DuzenleModu.PASIF)
			urunList();
		}

		// Handled items still return the superclass result.
		return super.onOptionsItemSelected(item);
	}

	public class SectionsPagerAdapter extends FragmentStatePagerAdapter
	{
		public SectionsPagerAdapter(FragmentManager fm)
		{
			super(fm);
		}

		@Override
		public Fragment getItem(int position)
		{
			// Returns the entry in mFragments; instantiateItem puts the restored fragment there after
			// a recreate, so getSepetFragment reaches the same object the pager shows.
			return mFragments.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			// When nothing is saved, super gets the fragment from getItem, so the same object is
			// stored back. After state restore, super returns the restored fragment, which
			// replaces the list entry.
			mFragments.set(position, fragment);
			return fragment;
		}

		@Override
		public int getCount()
		{
			return mFragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// Only positions 0 and 1 have titles; any other position gets null, though getCount is
			// 2.
			switch (position)
			{
				case 0:
					return "SEPET";
				case 1:
					return "DETAY";
			}

			return null;
		}
	}

	public void showProgress(final String message)
	{
		// The show runs on the main thread through the handler, while hideProgress acts directly
		// on the caller's thread.
		mHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				mProgress.setTitle("Sunucudan Veri Aktarımı");
				mProgress.setMessage(message);
				mProgress.show();
			}
		});
	}

	public void hideProgress()
	{
		if (mProgress.isShowing())
		{
			// hide keeps the dialog for reuse by later requests; onDestroy is where it is
			// dismissed.
			mProgress.hide();
		}
	}

	public UretimToplu getBelge()
	{
		return mBelge;
	}

	/**
	 * The replaced document is used by all later requests and button handlers, but the title,
	 * subtitle and button label set in onCreate are not refreshed.
	 */
	public void setBelge(UretimToplu mBelge)
	{
		this.mBelge = mBelge;
	}

	public UretimToplu.DuzenleModu getDuzenleModu()
	{
		return mDuzenleModu;
	}
}
