/*
 * Runs the waiter's order screen for one table. A grid browses product groups and products drawn
 * from Urun and UrunGrup lists, and a second list shows the table's basket as the server returns
 * it. The table arrives as a serialized MasaYerlesim extra, and each server call goes through
 * RetrofitAPI. The three calls that return a MasaSiparis (load, add, edit line) pass it to
 * masaSiparisGuncelle, which redraws the basket and title and swaps the save and discard buttons.
 * Group navigation shares mSeviye, activeGrup, mPage and mDatas across mainGrup, fillUrunWithGrup,
 * geri and the scroll listener. Save, discard and cancel finish the activity only when their
 * request succeeds.
 */
package com.elvario.siparis.restoran;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.MasaYerlesim;
import com.elvario.models.Grup;
import com.elvario.models.SipSatSepet;
import com.elvario.models.Urun;
import com.elvario.models.UrunBirim;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.siparis.restoran.model.MasaSiparis;
import com.elvario.siparis.restoran.retrofit.GarsonApi;
import com.elvario.urun.UrunGrup;
import com.elvario.utils.CustomRecycler;
import com.elvario.utils.EndlessScrollListener;
import com.elvario.utils.Filter;
import com.elvario.utils.Tools;
import com.elvario.utils.images.ImageLoad;
import com.elvario.views.GarsonSepetView;
import com.elvario.views.UrunGrupView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GarsonSepetActivity extends BaseActivity implements GarsonUtils {

	private RecyclerView mListView;
	private RecyclerView mSepetView;
	private	ProgressDialog mProgressDialog;
	private ProgressBar mProgress;
	/**
	 * Page size for product queries; the scroll listener also uses it to judge whether a further
	 * page can exist.
	 */
	private static int LIMIT = 25;
	private CustomRecycler<Urun, UrunGrupView> mAdapter;
	private CustomRecycler<SipSatSepet, GarsonSepetView> mSepetAdapter;
	private List<Urun> mDatas = new ArrayList<>();
	/**
	 * Depth in the group tree: 0 is the root list, and each opened group adds one.
	 * fillUrunWithGrup shows the main row only above depth 1.
	 */
	private int mSeviye = 0;
	private LinearLayoutManager mLinearLayoutManager;
	private Button btnKaydet;
	private Button btnIptal;
	private Button btnVazgec;
	private float txtSizeNormal = 14.0F;
	private float txtSizeMini = 9.0F;
	/**
	 * Whether basket lines that are not in state "Y" get a cancel button. It is computed once in
	 * onCreate and not updated when the order is refreshed.
	 */
	private boolean mIptalButton = false;
	private MasaYerlesim mMasaYerlesim;
	/**
	 * Grid column count: 3, or 4 in landscape.
	 */
	private int mGridCount = 3;
	private int mPage = 0;
	/**
	 * Group whose products the endless scroll loads next; 0 at the root list.
	 */
	private long activeGrup = 0;
	/**
	 * Most recently created instance, set at the end of onCreate and returned by getInstance.
	 */
	private static GarsonSepetActivity mInstance;
	private ActionBar mActionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_garson_sepet);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Must run before the GridLayoutManager is built, which reads mGridCount.
		if (Tools.isLandSpace()) mGridCount = 4;
		mActionBar = getSupportActionBar();
		mActionBar.setDisplayHomeAsUpEnabled(true);
		// The extras must carry a MasaYerlesim whose order is non-null, since getSiparis() is
		// dereferenced below.
		mMasaYerlesim = (MasaYerlesim) getIntent().getExtras().getSerializable("MasaYerlesim");
		// mProgress is looked up before masaSec because that request's start callback shows it.
		mProgress = findViewById(R.id.progress);
		if (mMasaYerlesim.getSiparis().getId() > 0){
			// An order id above 0 means the table already has an order, so it is loaded from the
			// server and shown with its total and currency.
			masaSec(mMasaYerlesim.getSiparis().getId());
			mActionBar.setTitle(mMasaYerlesim.getAdi() +" ("+Tools.decimalFormat(mMasaYerlesim.getSiparis().getToplam(),null)+" "+mMasaYerlesim.getSiparis().getDoviz()+")");
		}else{
			mActionBar.setTitle(mMasaYerlesim.getAdi());
		}
		mListView = findViewById(R.id.listView);
		mSepetView = findViewById(R.id.sepetView);
		// A non-zero amount or a state other than "A" lets existing basket lines be cancelled one
		// by one.
		mIptalButton = mMasaYerlesim.getSiparis().getTutar() != 0 || !mMasaYerlesim.getSiparis().getDurum().equalsIgnoreCase("A");
		// The grid manager is created before grupAdapterOlustur, which attaches it and fills the
		// root groups.
		mLinearLayoutManager = new GridLayoutManager(this,mGridCount);
		grupAdapterOlustur();
		sepetAdapterOlustur();

		btnKaydet = findViewById(R.id.btnKaydet);
		btnIptal = findViewById(R.id.btnIptal);
		btnVazgec = findViewById(R.id.btnVazgec);
		// Kaydet starts hidden; masaSiparisGuncelle shows it only once the basket has a non-zero
		// total.
		btnKaydet.setVisibility(View.GONE);
		btnVazgec.setVisibility(View.VISIBLE);

		btnKaydet.setOnClickListener(view ->{
			sepetKaydet();
		});

		btnVazgec.setOnClickListener(view ->{
			vazgec();
		});

		btnIptal.setOnClickListener(view ->{
			// Permission 827 is required for cancelling; without it the click does nothing.
			if (!Kullanici.yetkiKontrol(827,true)) return;
			// A non-empty basket needs confirmation. Either way an Adisyon print with spno -1 is
			// requested, and then the cancel request finishes the activity on success.
			if (mMasaYerlesim.getSiparis().getSepet() != null && mMasaYerlesim.getSiparis().getSepet().size() > 0) {
				new AlertDialog.Builder(GarsonSepetActivity.this,R.style.BlueThemeDialog)
						.setTitle("Uyarı").setMessage("İptal etmek istediğinizden emin misiniz?")
						.setPositiveButton("İptal Et", (di,i) ->{
							Map<String, String> postData = new HashMap<>();
							postData.put("belgeturu", "Adisyon");
							postData.put("dizaynno", "1");
							postData.put("spno", "-1");
							yazdir(postData);
							iptal();
						}).setNegativeButton("Vazgeç",null).create().show();
			}else {
				Map<String, String> postData = new HashMap<>();
				postData.put("belgeturu", "Adisyon");
				postData.put("dizaynno", "1");
				postData.put("spno", "-1");
				yazdir(postData);
				iptal();
			}
		});

		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setTitle("Bağlantı");
		mProgressDialog.setCancelable(false);

		// Draws whatever basket the intent's order already carries; the buttons and both adapters
		// must exist by this point.
		masaSiparisGuncelle(mMasaYerlesim.getSiparis());

		mInstance = this;
	}

	/**
	 * Builds the infinite-scroll listener for the product grid. It ignores the page argument it is
	 * given and advances mPage itself.
	 */
	public EndlessScrollListener endlesScrollerCreate(LinearLayoutManager pLinearLayoutManager) {
       return new EndlessScrollListener(pLinearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
				// A first page shorter than 24 rows means nothing more to fetch. The count
				// includes the group, back and main rows, so 20 products plus 4 such rows (24)
				// still triggers a load.
				if (mAdapter.getItemCount() < LIMIT - 1) return;
				mPage++;
				Filter filter = new Filter();
				filter.setLimit(LIMIT);
				filter.setPage(mPage);
				// The next page always filters on activeGrup. At the root, where activeGrup is 0,
				// scrolling past 24 group rows loads page 1 of products in group 0.
				filter.setExtraSql(new String[]{"ur_grup = "+activeGrup});
				mDatas = Urun.getList(filter);
				mAdapter.addAll(mDatas);
            }
        };
	}

	/**
	 * Saves the order: permission 828, an Adisyon print, then a save request that posts the
	 * order's altiskontosuz value as tutar. An empty or null basket only shows a notice.
	 */
	private void sepetKaydet(){
		if (!Kullanici.yetkiKontrol(828,true)) return;
		if (mMasaYerlesim.getSiparis().getSepet() != null && mMasaYerlesim.getSiparis().getSepet().size() > 0) {
			Map<String, String> postData = new HashMap<>();
			postData.put("belgeturu", "Adisyon");
			postData.put("dizaynno", "1");
			yazdir(postData);
			Map<String, String> postDataK = new HashMap<>();
			postDataK.put("tutar", String.valueOf(mMasaYerlesim.getSiparis().getAltiskontosuz()));
			// yazdir and kaydet are started one after the other without waiting for each other,
			// and they share mProgressDialog.
			kaydet(postDataK);
		}else {
			Tools.bildirim(this,"Sepet boş.", 0, 2);
		}
	}

	private void sepetAdapterOlustur() {
		mSepetAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<SipSatSepet, GarsonSepetView>() {
			@Override
			public void onBindViewHolder(GarsonSepetView holder, SipSatSepet siparis, int position) {
				// Prices are stored without VAT. For example, kdv 8 gives a factor 1.08, so a unit
				// price of 10 shows as 10.8 and a line total of 20 as 21.6.
				double kdvOran = (siparis.getKdv() + 100.0) / 100.0;
				holder.txtUrunBilgi.setText(String.format("%s %s x %s = %s", siparis.getAdet(),siparis.getBirim(), Tools.decimalFormat(kdvOran * siparis.getFiyat(),null),Tools.decimalFormat(kdvOran * siparis.getTutar(),null)));
				holder.txtUrunAdi.setText(siparis.getUrunadi());
				holder.txtUrunKodu.setText(siparis.getUrunkod());
				// Both action buttons are hidden first because holders are reused, and a recycled
				// row must not keep a previous line's button.
				holder.btnSil.setVisibility(View.GONE);
				holder.btnIptal.setVisibility(View.GONE);
				// getAciklama must not be null; a non-empty note is appended in red brackets under
				// the product name.
				if (!siparis.getAciklama().isEmpty()) {
					String append = String.format("<font color=#E53935>[%s]</font>", siparis.getAciklama());
					holder.txtUrunAdi.append("\n");
					holder.txtUrunAdi.append(Html.fromHtml(append));
				}
				// Lines in state "Y" can be deleted outright; other lines can only be cancelled,
				// and only when mIptalButton is set.
				if (siparis.getDurum().equalsIgnoreCase("Y")){
					holder.btnSil.setVisibility(View.VISIBLE);
					holder.btnSil.setOnClickListener(view->{
						new AlertDialog.Builder(GarsonSepetActivity.this,R.style.BlueThemeDialog)
								.setTitle("Uyarı").setMessage("Silmek istediğinizden emin misiniz?")
								.setPositiveButton("Sil", (di,i) ->{
									Map<String, String> postData = new HashMap<>();
									postData.put("spno", String.valueOf(siparis.getNo()));
									postData.put("n", "19d");
									postData.put("keycode", "13");
									// The result refreshes the basket through masaSiparisGuncelle.
									sepetDuzelt(postData);
								}).setNegativeButton("Vazgeç",null).create().show();
					});
				}else if(mIptalButton){
					holder.btnIptal.setVisibility(View.VISIBLE);
					holder.btnIptal.setOnClickListener(view->{
						new AlertDialog.Builder(GarsonSepetActivity.this,R.style.BlueThemeDialog)
								.setTitle("Uyarı").setMessage("İptal etmek istediğinizden emin misiniz?")
								.setPositiveButton("Evet", (di,i) ->{
									Map<String, String> postData = new HashMap<>();
									postData.put("spno", String.valueOf(siparis.getNo()));
									postData.put("n", "48d");
									postData.put("keycode", "13");
									// Cancelling a line also requests an Adisyon print for that
									// line number, started right after the edit request.
									sepetDuzelt(postData);

									Map<String, String> postDataYazdir = new HashMap<>();
									postDataYazdir.put("belgeturu", "Adisyon");
									postDataYazdir.put("dizaynno", "1");
									postDataYazdir.put("spno", String.valueOf(siparis.getNo()));
									yazdir(postDataYazdir);
								}).setNegativeButton("Vazgeç",null).create().show();
					});
				}
				// Tapping any line opens GarsonAyrintiActivity with that basket line as a
				// serializable extra.
				holder.cardViewUrun.setOnClickListener(view->{
					Intent intent = new Intent(GarsonSepetActivity.this, GarsonAyrintiActivity.class);
					intent.putExtra("SipSatSepet", siparis);
					startActivity(intent);
				});
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup pParent, int pPosition) {
				View v = LayoutInflater.from(pParent.getContext()).inflate(GarsonSepetView.LAYOUT, pParent, false);
				return new GarsonSepetView(v);
			}
		});
		mSepetView.setLayoutManager(new LinearLayoutManager(this));
		mSepetView.setAdapter(mSepetAdapter);
	}

	/**
	 * Fetches the order with the given id and redraws the basket from the reply. Errors are shown
	 * as a notice and leave the screen as it was.
	 */
	private void masaSec(long masaNo){
		GarsonApi api = RetrofitAPI.create(GarsonApi.class, this);
		new RetrofitAPI<MasaSiparis>(api.masaSec(masaNo) ,
				new RetrofitAPI.OnCallListener<MasaSiparis>() {
					@Override
					public void onStart() {
						mProgress.setVisibility(View.VISIBLE);
					}

					@Override
					public void onComplete(MasaSiparis response) {
						masaSiparisGuncelle(response);
						mProgress.setVisibility(View.GONE);
					}

					@Override
					public void onError(com.elvario.retrofit.Error retrofitError) {
						Tools.bildirim(GarsonSepetActivity.this, retrofitError.message(), 0, 0);
						mProgress.setVisibility(View.GONE);
					}
		}).call();
	}

	/**
	 * Posts an add-product request while hiding the basket. On success the basket is redrawn.
	 */
	private void urunEkle(Map<String, String> postData){
		GarsonApi api = RetrofitAPI.create(GarsonApi.class, this);
		new RetrofitAPI<MasaSiparis>(api.urunEkle(postData) ,
				new RetrofitAPI.OnCallListener<MasaSiparis>() {
					@Override
					public void onStart() {
						mProgress.setVisibility(View.VISIBLE);
						mSepetView.setVisibility(View.GONE);
					}

					@Override
					public void onComplete(MasaSiparis response) {
						masaSiparisGuncelle(response);
						// With the garsonMenu session flag on, the detail screen opens for the
						// first line of the returned basket. The reply must therefore contain at
						// least one line.
						if(Kullanici.getSession().getBoolean("garsonMenu",false)) {
							Intent intent = new Intent(GarsonSepetActivity.this, GarsonAyrintiActivity.class);
							intent.putExtra("SipSatSepet", (Serializable) response.getSepet().get(0));
							startActivity(intent);
						}
						mProgress.setVisibility(View.GONE);
						mSepetView.setVisibility(View.VISIBLE);
					}

					@Override
					public void onError(com.elvario.retrofit.Error retrofitError) {
						Tools.bildirim(GarsonSepetActivity.this, retrofitError.message(), 0, 0);
						mProgress.setVisibility(View.GONE);
						mSepetView.setVisibility(View.VISIBLE);
					}
		}).call();
	}

	/**
	 * Saves the order, and closes the screen only if the server accepts. On error the dialog
	 * closes and the waiter stays on the screen.
	 */
	private void kaydet(Map<String, String> postData){
		GarsonApi api = RetrofitAPI.create(GarsonApi.class, this);
		new RetrofitAPI<Result>(api.kaydet(postData) ,
				new RetrofitAPI.OnCallListener<Result>() {
					@Override
					public void onStart() {
						mProgressDialog.setMessage("Sipariş kaydediliyor...");
						mProgressDialog.show();
					}

					@Override
					public void onComplete(Result response) {
						mProgressDialog.dismiss();
						finish();
					}

					@Override
					public void onError(com.elvario.retrofit.Error retrofitError) {
						Tools.bildirim(GarsonSepetActivity.this, retrofitError.message(), 0, 0);
						mProgressDialog.dismiss();
					}
		}).call();
	}

	private void vazgec(){
		// In polygon mode the basket is saved instead of being discarded.
		if (Boolean.valueOf(Ayarlar.getBoolean("poligon_modu"))){
			sepetKaydet();
		}else {
			// Discards the order on the server and closes the screen on success.
			GarsonApi api = RetrofitAPI.create(GarsonApi.class, this);
			new RetrofitAPI<Result>(api.vazgec(),
					new RetrofitAPI.OnCallListener<Result>() {
						@Override
						public void onStart() {
							mProgressDialog.setMessage("Vazgeçiliyor...");
							mProgressDialog.show();
						}

						@Override
						public void onComplete(Result response) {
							mProgressDialog.dismiss();
							finish();
						}

						@Override
						public void onError(com.elvario.retrofit.Error retrofitError) {
							Tools.bildirim(GarsonSepetActivity.this, retrofitError.message(), 0, 0);
							mProgressDialog.dismiss();
						}
					}).call();
		}
	}

	/**
	 * Cancels the whole order on the server; success finishes the activity. Reached from the
	 * cancel button and, through kapat, from back and home.
	 */
	private void iptal(){
		GarsonApi api = RetrofitAPI.create(GarsonApi.class, this);
		new RetrofitAPI<Result>(api.iptal() ,
				new RetrofitAPI.OnCallListener<Result>() {
					@Override
					public void onStart() {
						mProgressDialog.setMessage("İptal ediliyor...");
						mProgressDialog.show();
					}

					@Override
					public void onComplete(Result response) {
						mProgressDialog.dismiss();
						finish();
					}

					@Override
					public void onError(com.elvario.retrofit.Error retrofitError) {
						Tools.bildirim(GarsonSepetActivity.this, retrofitError.message(), 0, 0);
						mProgressDialog.dismiss();
					}
		}).call();
	}

	/**
	 * Requests a print with the given fields. Unlike the other progress-dialog calls, it never
	 * finishes the activity.
	 */
	private void yazdir(Map<String, String> postData){
		GarsonApi api = RetrofitAPI.create(GarsonApi.class, this);
		new RetrofitAPI<Result>(api.yazdir(postData) ,
				new RetrofitAPI.OnCallListener<Result>() {
					@Override
					public void onStart() {
						mProgressDialog.setMessage("Sipariş yazdırılıyor...");
						mProgressDialog.show();
					}

					@Override
					public void onComplete(Result response) {
						mProgressDialog.dismiss();
					}

					@Override
					public void onError(com.elvario.retrofit.Error retrofitError) {
						Tools.bildirim(GarsonSepetActivity.this, retrofitError.message(), 0, 0);
						mProgressDialog.dismiss();
					}
		}).call();
	}

	/**
	 * Sends a basket line edit (delete or cancel, chosen by the caller's fields), then redraws the
	 * basket from the returned order.
	 */
	public void sepetDuzelt(Map<String, String> postData) {
		GarsonApi api = RetrofitAPI.create(GarsonApi.class, this);
		new RetrofitAPI<MasaSiparis>(api.sepetDuzelt(postData) ,
				new RetrofitAPI.OnCallListener<MasaSiparis>() {
					@Override
					public void onStart() {
						mProgress.setVisibility(View.VISIBLE);
						mSepetView.setVisibility(View.GONE);
					}

					@Override
					public void onComplete(MasaSiparis response) {
						masaSiparisGuncelle(response);
						mProgress.setVisibility(View.GONE);
						mSepetView.setVisibility(View.VISIBLE);
					}

					@Override
					public void onError(com.elvario.retrofit.Error retrofitError) {
						Tools.bildirim(GarsonSepetActivity.this, retrofitError.message(), 0, 0);
						mProgress.setVisibility(View.GONE);
						mSepetView.setVisibility(View.VISIBLE);
					}
		}).call();
	}

	/**
	 * Builds the product grid adapter. Each row is an Urun whose kod picks its card: "grup",
	 * "geri", "main", or anything else for a real product.
	 */
	private void grupAdapterOlustur(){
		mAdapter = new CustomRecycler<>(new CustomRecycler.Adapter<Urun, UrunGrupView>() {
			@Override
			public void onBindViewHolder(UrunGrupView holder, final Urun urun, final int position) {
				// Every card is hidden before one is shown, since reused holders may still show
				// another kind of row.
				holder.cvGeri.setVisibility(View.GONE);
				holder.cvMain.setVisibility(View.GONE);
				holder.cvUrun.setVisibility(View.GONE);
				holder.cvGrup.setVisibility(View.GONE);
				holder.progressBar.setVisibility(View.GONE);
				holder.imgUrun.setVisibility(View.GONE);

				if (urun.getKod().equalsIgnoreCase("grup")) {
					holder.cvGrup.setVisibility(View.VISIBLE);
					holder.txtGrupAdi.setText(urun.getAdi());
				}else if (urun.getKod().equalsIgnoreCase("geri")) {
					holder.cvGeri.setVisibility(View.VISIBLE);
					holder.txtGeriGrupAdi.setText(urun.getAdi());
				}else if (urun.getKod().equalsIgnoreCase("main")) {
					holder.cvMain.setVisibility(View.VISIBLE);
				}else {
					UrunBirim urunBirim = urun.getBirim();
					// The shown price includes VAT. For example, a sales price of 50 with a VAT
					// rate of 18 shows as 59 together with the unit's currency.
					double kdvOran = (urun.getSatisKdv(false)+100.0)/100.0;
					String dovizCinsi = urunBirim.getSatisDoviz(urunBirim.getKullfiyat());
					String tip = urunBirim.getKullfiyat();
					holder.txtFiyat.setText(String.format("%s - %s %s", urunBirim.getBirim(),Tools.decimalFormat(urunBirim.getSatisFiyat(tip, 0)*kdvOran, null), dovizCinsi));
					holder.cvUrun.setVisibility(View.VISIBLE);
					holder.txtUrunAdi.setText(urun.getAdi());
					// An image is loaded only for a real file name; null, empty, "null" and the
					// default image name are skipped.
					if(urun.getResim() != null && !urun.getResim().equalsIgnoreCase("urundefault.png") && !urun.getResim().equalsIgnoreCase("null") && !TextUtils.isEmpty(urun.getResim())){
						holder.progressBar.setVisibility(View.VISIBLE);
						holder.imgUrun.setVisibility(View.VISIBLE);
						String imgUrl = Kullanici.getSession().getString("resimLink","");
						// indexOf is 0 when the link starts with "http" and -1 when it lacks it.
						// Both cases prepend the link and the "tmb128_" prefix; only "http" found
						// later in the link leaves the bare image name.
						imgUrl = (imgUrl.indexOf("http") <= 0 ? imgUrl + "tmb128_" : "") + urun.getResim();
						new ImageLoad(getApplicationContext(), imgUrl, holder.imgUrun, holder.progressBar, new ImageLoad.ImageLoadListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								holder.txtUrunAdi.setTextSize(txtSizeNormal);
							}

							@Override
							public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {
								// A successful load shrinks the name text only when arg1 is true;
								// an error restores the normal size.
								if (arg1) {
									holder.txtUrunAdi.setTextSize(txtSizeMini);
								}
							}
						});
					}
				}

				// All four listeners are set on every bind, but only the visible card can receive
				// a tap.
				holder.cvGrup.setOnClickListener(v -> {
					mSeviye++;
					fillUrunWithGrup(urun);
				});

				holder.cvMain.setOnClickListener(v -> {
					mainGrup();
				});

				holder.cvGeri.setOnClickListener(v -> {
					geri(urun);
				});

				holder.cvUrun.setOnClickListener(v -> {
					// Adds one unit of the tapped product to the order through urunEkle.
					Map<String, String> postData = new HashMap<>();
					postData.put("q", String.valueOf(urun.getNo()));
					postData.put("barkod", "H");
					postData.put("yer", "sip");
					postData.put("adet", "1");
					urunEkle(postData);
				});
			}

			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup pParent, int pPosition) {
				View v = LayoutInflater.from(pParent.getContext()).inflate(UrunGrupView.LAYOUT, pParent, false);
				return new UrunGrupView(v);
			}
		});
		mListView.setLayoutManager(mLinearLayoutManager);
		// The large cache keeps nearly every row's view alive instead of rebinding it, so image
		// requests are not repeated while scrolling.
		mListView.setItemViewCacheSize(9999);
		mListView.setAdapter(mAdapter);
		// Fills the root groups only after the adapter and layout manager are attached.
		mainGrup();
	}
	/**
	 * Resets navigation to the root: depth, page and active group go to 0. Each top-level group
	 * then becomes a "grup" row whose number is the group id.
	 */
	private void mainGrup() {
		activeGrup = 0;
		mPage = 0;
		mSeviye = 0;
		mDatas.clear();
		List<UrunGrup> urunGrupList = UrunGrup.list(0, null);
		for (UrunGrup urunGrup : urunGrupList) {
			Urun urun = new Urun();
			urun.setAdi(urunGrup.getAdi());
			urun.setNo(urunGrup.getGrupId());
			urun.setGrup(urunGrup.getParent_id());
			urun.setKod("grup");
			mDatas.add(urun);
		}
		mAdapter.setDatas(mDatas);
		// A fresh scroll listener replaces the old one, which had counted pages for the previous
		// list.
		mListView.setOnScrollListener(endlesScrollerCreate(mLinearLayoutManager));
	}
	private void geri(Urun urun) {
		// At depth 1 going back returns to the root group list. Deeper levels decrement first, so
		// fillUrunWithGrup decides on the main row with the new depth. The back row carries only
		// the parent's id, so the parent's name and its own parent come from the group table.
		if (mSeviye == 1) {
			mainGrup();
		} else {
			mSeviye--;
			Grup ust = UrunGrup.get(urun.getNo());
			urun.setAdi(ust.getAdi());
			urun.setGrup(ust.getParent_id());
			fillUrunWithGrup(urun);
		}
	}
	/**
	 * Shows one group's content. For subgroups A and B, the order becomes main (only above depth
	 * 1), back, B, A, then the first page of products, because each entry is inserted at the
	 * front.
	 */
	private void fillUrunWithGrup(Urun urun) {
		mPage = 0;
		mDatas.clear();

		Urun geriUrun = new Urun();
		// The back row shows the current group's name but carries its parent's id. geri then uses
		// that id to rebuild the parent level.
		geriUrun.setAdi(urun.getAdi());
		geriUrun.setNo(urun.getGrup());
		geriUrun.setKod("geri");

		Urun mainUrun = new Urun();
		mainUrun.setAdi("Main");
		mainUrun.setNo(0);
		mainUrun.setKod("main");

		Filter filter = new Filter();
		filter.setLimit(LIMIT);
		filter.setPage(mPage);
		// activeGrup must be set here so later scroll pages fetch this group's products.
		activeGrup = urun.getNo();
		filter.setExtraSql(new String[]{"ur_grup = "+urun.getNo()});
		mDatas = Urun.getList(filter);
		List<UrunGrup> urunGrupList = UrunGrup.list((int)urun.getNo(), null);
		for (UrunGrup urunGrup : urunGrupList) {
			Urun urunGrbir = new Urun();
			urunGrbir.setAdi(urunGrup.getAdi());
			urunGrbir.setNo(urunGrup.getGrupId());
			urunGrbir.setGrup(urunGrup.getParent_id());
			urunGrbir.setKod("grup");
			mDatas.add(0, urunGrbir);
		}

		mDatas.add(0, geriUrun);

		if (mSeviye > 1) {
			mDatas.add(0, mainUrun);
		}

		mAdapter.setDatas(mDatas);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.garson_menu, menu);
		// The check mark mirrors the garsonMenu session flag, which urunEkle reads after each
		// addition.
		menu.findItem(R.id.garsonMenu).setChecked(Kullanici.getSession().getBoolean("garsonMenu",false));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

        if (id == android.R.id.home) {
            // The home arrow leaves through the same confirmation as the back key.
            kapat();
        }
		if (id == R.id.garsonMenu){
			// Flips the flag and stores it with apply, then calls onResume directly.
			if (Kullanici.getSession().getBoolean("garsonMenu",false)){
				item.setChecked(false);
				Kullanici.getSession().putBoolean("garsonMenu",false).apply();
			}else {
				item.setChecked(true);
				Kullanici.getSession().putBoolean("garsonMenu",true).apply();
			}
			onResume();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Central redraw for every order reply. A non-empty basket updates the title, the list and the
	 * stored order. A zero total shows Vazgec, and any other total shows Kaydet, so the two are
	 * never visible together.
	 */
	private void masaSiparisGuncelle(MasaSiparis masaSiparis){
		if (masaSiparis.getSepet() != null && masaSiparis.getSepet().size() > 0) {
			mActionBar.setTitle(mMasaYerlesim.getAdi() +" ("+Tools.decimalFormat(masaSiparis.getToplam(),null)+" "+masaSiparis.getDoviz()+")");
			mSepetAdapter.setDatas(masaSiparis.getSepet());
			mMasaYerlesim.setSiparis(masaSiparis);
			if (mMasaYerlesim.getSiparis().getToplam() == 0) {
				btnKaydet.setVisibility(View.GONE);
				btnVazgec.setVisibility(View.VISIBLE);
			}else {
				btnKaydet.setVisibility(View.VISIBLE);
				btnVazgec.setVisibility(View.GONE);
			}
		}else {
			// A null or empty basket clears the list, and with it the stored order's basket (the
			// adapter holds that same list), but leaves the title and the stored total unchanged.
			mSepetAdapter.clear();
			btnKaydet.setVisibility(View.GONE);
			btnVazgec.setVisibility(View.VISIBLE);

		}
	}

	@Override
    public void onBackPressed() {
		// Back does not close the screen directly; it asks first through kapat.
		kapat();
    }

	/**
	 * Confirms leaving, then clicks the cancel button. Exit therefore needs permission 827, may
	 * ask a second time when the basket has lines, prints, and closes only when the cancel request
	 * succeeds.
	 */
	private void kapat(){
		AlertDialog.Builder builder = new AlertDialog.Builder(GarsonSepetActivity.this, R.style.BlueThemeDialog);
		builder.setTitle("Uyarı");
		builder.setMessage("Siparişten çıkmak üzeresiniz. Çıkmak istiyor musunuz?");
		builder.setNegativeButton("Hayır", null);
		builder.setPositiveButton("Evet", (dialog, which) -> {
			btnIptal.callOnClick();
		});
		builder.create().show();
	}

	/**
	 * Returns the static instance set at the end of onCreate, or null before any instance has been
	 * created.
	 */
	public static GarsonSepetActivity getInstance() {
		return mInstance;
	}
}
