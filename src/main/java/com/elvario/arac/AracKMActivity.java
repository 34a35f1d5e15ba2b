/*
 * Form screen for recording a vehicle odometer reading as an opening or closing entry, with a note
 * and the last known coordinates. onCreate binds the layout and loads the user number. It fills
 * the type spinner and preselects the closing entry when the local tbkilometre table holds an
 * earlier opening entry; then konumAl copies the stored latitude and longitude from the session.
 * aracKMKaydet validates the input and saves a Kilometre row through save. When the automatic-send
 * preference is on, it uploads kilometre data with Transfer and shows an HTML report of duplicate
 * and failed records. mEnlem and mBoylam are shared state that konumAl fills and save reads.
 */
package com.elvario.arac;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elvario.R;
import com.elvario.database.DatabaseHelper;
import com.elvario.databinding.ActivityAracKmBinding;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Kilometre;
import com.elvario.transfer.model.Duplicates;
import com.elvario.transfer.model.Transfer;
import com.elvario.transfer.model.Transposseds;
import com.elvario.transfer.model.VeriModel;
import com.elvario.utils.DateStrings;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AracKMActivity extends AppCompatActivity {
	private ActivityAracKmBinding aracKm;
	
	private ActionBar mActionBar;

	/**
	 * Index 0 is the opening reading and index 1 the closing one; the label text itself is stored
	 * as km_durum and compared in onCreate.
	 */
	private static final String[] paths = {"Araç Açılış KM","Araç Kapanış KM"};
	private String sqlKmDurum,sqlKmIslemtarihi;
	private int mPersonelNo; 
	private String mEnlem;

	private String mBoylam;
	long insert_id = 0;
	protected SQLiteDatabase db;

	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{ 
		super.onCreate(savedInstanceState); 
		
		aracKm = DataBindingUtil.setContentView(this,R.layout.activity_arac_km);
		aracKm.setAracKMActivityNesnesi(this);
		
		setSupportActionBar(aracKm.toolbar);
		mActionBar = getSupportActionBar();
		mActionBar.setDisplayHomeAsUpEnabled(true);

		mActionBar.setTitle("Araç Kilometre");

		// Kullanici.init runs before getNo and before every later session, preference and
		// permission read in this class.
		Kullanici.init(this);
		
		mPersonelNo = Kullanici.getNo();
		
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,paths);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		aracKm.spinner.setAdapter(adapter);
		 
		SQLiteDatabase db = (new DatabaseHelper(this)).getReadableDatabase();
		
		Cursor cursor = db.rawQuery("SELECT * FROM tbkilometre ORDER BY  km_id", null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date fdate = new Date();
		Date sdate = new Date();
		
		// Every row is scanned. Any opening-KM row stamped earlier than now switches the spinner
		// to the closing item, and nothing switches it back; e.g. a single opening row from this
		// morning makes the form default to closing.
		while (cursor.moveToNext())  {
			sqlKmDurum = cursor.getString(cursor.getColumnIndex("km_durum"));
			sqlKmIslemtarihi = cursor.getString(cursor.getColumnIndex("km_islemtarihi"));
			
			// If parsing fails, the comparison below uses the dates from the previous row, or the
			// initial new Date() values on the first row.
			try {
					fdate = sdf.parse(sqlKmIslemtarihi);
					sdate = sdf.parse(Tools.NOW(DateStrings.TRE_FULL));
				} catch (ParseException e) {

					e.printStackTrace();
				}
			if(sqlKmDurum.equalsIgnoreCase("Araç Açılış KM")){
				
				if(sdate.after(fdate)){
					aracKm.spinner.setSelection(1);
				}
			}
		}
		cursor.close();
		db.close();
		
		// Tapping the note field opens a TextPad dialog attached to that same field.
		aracKm.txtAciklama.setOnClickListener(view -> new TextPad().setView(aracKm.txtAciklama).show(getSupportFragmentManager(), "TextPad"));
		
		konumAl();
	}
	
	private long save() {
		Kilometre kullanici = new Kilometre();
		kullanici.setKm_aciklama(aracKm.txtAciklama.getText().toString());
		kullanici.setKm_durum(aracKm.spinner.getSelectedItem().toString());
		kullanici.setKm_islemtarihi(Tools.NOW(DateStrings.TRE_FULL));
		// Empty text is stored as a reading of 0.
		if(aracKm.txtAracKm.getText().toString().equalsIgnoreCase("")){
			kullanici.setKm_deger(0);
		} else {
			kullanici.setKm_deger(Integer.parseInt(aracKm.txtAracKm.getText().toString()));
		}
		kullanici.setKm_perno(mPersonelNo);
		// When konumAl stored no coordinates, String.valueOf turns the null fields into the text
		// "null".
		kullanici.setKm_koordinatenlem(String.valueOf(mEnlem));
		kullanici.setKm_koordinatboylam(String.valueOf(mBoylam));
		// Returns the id from Kilometre.save; aracKMKaydet treats only a value above 0 as a
		// successful insert.
		return kullanici.save();
	}


    public void aracKMKaydet(){

		// Nothing is saved unless a reading has been typed; the user only gets a toast.
		if(aracKm.txtAracKm.getText() == null
				|| aracKm.txtAracKm.getText().toString().equalsIgnoreCase("")){
			Toast.makeText(this,"KM Girmek Zorundasınız.",Toast.LENGTH_SHORT).show();
			return;
		}

			insert_id = save();
			if (insert_id > 0) {
				// With the wtOtoBelgeGonder preference on (default off), only KILOMETRE data is
				// sent right away; otherwise the user is notified and the screen closes.
				if(Kullanici.getPreferences().getBoolean("wtOtoBelgeGonder",false)) {

					VeriModel.Veri veri = VeriModel.Veri.KILOMETRE;
					List<VeriModel.Veri> veriList = new ArrayList<>();
					veriList.add(veri);

					Transfer transfer = new Transfer(this, new Transfer.TransferListener() {
						@Override
						public void onComplete(List<VeriModel> models) {

							AlertDialog.Builder builder = new AlertDialog.Builder(AracKMActivity.this);
							builder.setTitle("Gönderim Raporu");
							// This button asks for confirmation in a second dialog, then calls
							// deleteAllDuplicates on every model returned by the transfer.
							builder.setPositiveButton("Verileri Sil",(dialogInterface, i) -> {
								AlertDialog.Builder build = new AlertDialog.Builder(AracKMActivity.this);
								build.setTitle("Uyarı!");
								build.setMessage("Sunucuya aktarılmış fakat cihazınızdan silinmemiş olan kayıtları cihazınızdan silmek istediğinize emin misiniz?");
								build.setPositiveButton("Sil",(dialogInterface1, i1) -> {
									for(VeriModel veriModel: models){
										veriModel.deleteAllDuplicates();
									}
									Toast.makeText(AracKMActivity.this,"İşlem tamamlandı.",Toast.LENGTH_SHORT).show();
								});
								build.setNegativeButton("Vazgeç",null);
								build.create().show();
							});
							builder.setNegativeButton("Kapat",(dialogInterface, i) -> finish());

							// Builds an HTML report per model: a bold upper-case title and
							// mSuccess formatted with mTransferreds, followed by any duplicate and
							// failed-record sections. For example, a model with one duplicate adds
							// the TEKRARLANAN KAYITLAR header and one line with its client id,
							// name, code and date.
							StringBuilder mesaj = new StringBuilder();
							boolean mesajleriAl = false;

							for(VeriModel veriModel: models){
								mesaj.append("<b>");
								mesaj.append(veriModel.mTitle.toUpperCase());
								mesaj.append("</b><br />");
								mesaj.append((String.format(veriModel.mSuccess,veriModel.mTransferreds)));
								mesaj.append("<br />");
								if(veriModel.mDuplitacesList != null){
									if(veriModel.mDuplitacesList.size() > 0){
										mesaj.append("<b>");
										mesaj.append("TEKRARLANAN KAYITLAR");
										mesaj.append("</b> <br />");
										for(Duplicates duplicates: veriModel.mDuplitacesList){
											mesaj.append("\t Belge Id:");
											mesaj.append(duplicates.getClientId());
											mesaj.append(" Cari:");
											mesaj.append(duplicates.getAdi());
											mesaj.append("(");
											mesaj.append(duplicates.getKod());
											mesaj.append(")");
											mesaj.append(" Tarih:");
											mesaj.append(duplicates.getTarih());
											mesaj.append(" <br />");
										}
										mesajleriAl = true;
									}
								}

								if(veriModel.mTranspossedsList != null){
									if(veriModel.mTranspossedsList.size() > 0){
										mesaj.append("<b>");
										mesaj.append("HATALI KAYITLAR");
										mesaj.append("</b> <br />");
										for(Transposseds transposseds: veriModel.mTranspossedsList){
											mesaj.append("\t  Belge Id:");
											mesaj.append(transposseds.getClientId());
											mesaj.append(" Hata No:");
											mesaj.append(transposseds.getErrorNo());
											mesaj.append(" Hata:");
											mesaj.append(transposseds.getErrorMessage());
											mesaj.append("<br />");
										}

										mesajleriAl = true;
									}
								}
							}

							// The report dialog appears only when some model had duplicate or
							// failed records; a transfer with neither just closes the screen.
							if(mesajleriAl){

								builder.setMessage(Html.fromHtml(mesaj.toString()));
								builder.create().show();
							} else {
								finish();
							}

						}

						@Override
						public void onError(String error) {
							// On a send failure the screen stays open, and the row saved above
							// remains in the local table.
							Tools.bildirim(AracKMActivity.this, "Gönderilemedi...", 0, 0);
						}
					});

					transfer.setOtoGonder(true);
					transfer.veriGonder(veriList);
				} else {
					Tools.bildirim(getApplicationContext(), "İşlem Başarılı...", 0, 1);
					finish();
				}
			}

    }
	public void konumAl(){

		// Coordinates are taken only when module permission 765 returns 1 and both lat and lng
		// exist in the session; otherwise mEnlem and mBoylam keep their previous values.
		if(Kullanici.getModulIzin(765) == 1){

			String lat = Kullanici.getSession().getString("lat",null);
			String lng = Kullanici.getSession().getString("lng",null);

			if(lat != null &&  lng != null){
				mEnlem = lat;
				mBoylam = lng;
				aracKm.setEnlemBoylam(mEnlem + " - " + mBoylam);
				Tools.bildirim(getApplicationContext(),"Güncel konum alındı.",0,1);
			}
		} else {

			Tools.bildirim(this,"Gps modül izni gerekiyor.",0,0);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home arrow closes the screen.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
