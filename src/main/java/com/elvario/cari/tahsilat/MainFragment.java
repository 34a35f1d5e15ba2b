/*
 * Abstract base for fragments that enter a collection. It binds a shared form with a document
 * number, two amount fields, two rate fields, a date, a time, a description and a currency
 * spinner. init(View) must run before any getter or listener, because it looks up the views, loads
 * the Kurlar rows marked kr_kaydet = 'Y' into the spinner, and reads the currency name and rate
 * from CariTahsilatActivity.getInstance(). Amounts are typed through Numpad dialogs and converted
 * into each other with the two rate fields. Picking a spinner item fetches rates for the form's
 * date and time and, by comparing both currencies with the user's default currency, shows, hides
 * and rewires the rate fields.
 */
package com.elvario.cari.tahsilat;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Doviz;
import com.elvario.models.Kurlar;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.CustomSpinner;
import com.elvario.utils.DateStrings;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Numpad;
import com.elvario.utils.TextPad;

import java.util.List;

import static com.elvario.utils.Tools.NOW;
import static com.elvario.utils.Tools.date;
import static com.elvario.utils.Tools.datePicker;
import static com.elvario.utils.Tools.decimalFormat;
import static com.elvario.utils.Tools.parseDouble;
import static com.elvario.utils.Tools.timePicker;

public abstract class MainFragment extends CustomFragment {
	protected EditText txtBelgeNo;
	protected EditText txtTutar;
	protected EditText txtTutarSon;
	protected EditText txtTutarKur;
	protected EditText txtTutarSonKur;
	protected EditText txtSaat;
	protected EditText txtTarih;
	protected EditText txtAciklama;

	protected TextInputLayout tilTutarKur;
	protected TextInputLayout tilTutarSonKur;

	protected Spinner mSpinnerKur;
	/**
	 * Source of the form's own currency name, symbol and initial rate; set in init and read by
	 * every conversion branch.
	 */
	protected CariTahsilatActivity mMain;
	/**
	 * Spinner positions index straight into this list, so it must stay in the same order as the
	 * adapter built from it.
	 */
	protected List<Kurlar> mKurlarList;

	@Override
	public abstract boolean formControl();

	@Override
	public abstract Long save();

	@Override
	public abstract String getName();

	protected void init(View V) {
		mMain = CariTahsilatActivity.getInstance();
		txtBelgeNo = V.findViewById(R.id.txtBelgeNo);

		txtTutar = V.findViewById(R.id.txtTutar);
		txtTutarSon = V.findViewById(R.id.txtTutarSon);
		txtTutarKur = V.findViewById(R.id.txtTutarKur);
		txtTutarSonKur = V.findViewById(R.id.txtTutarSonKur);
		txtAciklama = V.findViewById(R.id.txtAciklama);
		tilTutarSonKur = V.findViewById(R.id.tilTutarSonKur);
		tilTutarKur = V.findViewById(R.id.tilTutarKur);
		mSpinnerKur = V.findViewById(R.id.spinnerKur);

		mKurlarList = new Select().from(Kurlar.class).where("kr_kaydet = 'Y'").execute();
		CustomSpinner<Kurlar> dataAdapter = new CustomSpinner<Kurlar>(getContext(), mKurlarList);

		mSpinnerKur.setAdapter(dataAdapter);

		txtAciklama.setOnClickListener((view) -> {
			new TextPad().setView(txtAciklama).show(getFragmentManager(), "TextPad");
		});

		txtSaat = V.findViewById(R.id.txtSaat);
		txtTarih = V.findViewById(R.id.txtTarih);
		// Date and time default to the current moment; itemSelected later parses these texts to
		// fetch rates, so they must stay in the DOT_DMY and HM formats.
		txtTarih.setText(NOW(DateStrings.DOT_DMY));
		txtTarih.setOnClickListener(view -> {
			datePicker(getContext(), txtTarih.getText().toString(), (calendar, text) -> {
				txtTarih.setText(text);
			});
		});

		txtSaat.setOnClickListener(view -> {
			timePicker(getContext(), txtSaat.getText().toString(), (calendar, text) -> {
				txtSaat.setText(text);
			});
		});

		txtSaat.setText(NOW(DateStrings.HM));

		// Not focusable, so a tap runs the click listener and opens the Numpad instead of the soft
		// keyboard; the same pattern is used for every numeric field here.
		txtTutar.setFocusable(false);
		txtTutar.setOnClickListener(view -> {
			new Numpad().setView(txtTutar).setOnNumpadListener((text) -> {
				try {
					// Commas are stripped before parsing, and an empty field counts as 0. With an
					// amount of 100, kur 1.000000 and kurSon 30.000000, the second amount becomes
					// 100 * 1 / 30 ≈ 3.33.
					double tutar = !TextUtils.isEmpty(txtTutar.getText().toString()) ? parseDouble(txtTutar.getText().toString().replaceAll(",", "")) : 0.00d;
					double kur = parseDouble(txtTutarKur.getText().toString());
					double kurSon = parseDouble(txtTutarSonKur.getText().toString());

					txtTutarSon.setText(decimalFormat((tutar * kur / kurSon), null));
					formatDouble(txtTutar);
				} catch (Exception e) {
					Toast.makeText(mMain, "Hatalı veri girdiniz. Tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
				}
			}).show(getFragmentManager(), "Tutar");
		});

		txtTutarSon.setFocusable(false);
		txtTutarSon.setOnClickListener(view -> {
			new Numpad().setView(txtTutarSon).setOnNumpadListener((text) -> {
				try {
					double tutar = !TextUtils.isEmpty(txtTutarSon.getText().toString()) ? parseDouble(txtTutarSon.getText().toString().replaceAll(",", "")) : 0.00d;
					double kur = parseDouble(txtTutarKur.getText().toString());
					double kurSon = parseDouble(txtTutarSonKur.getText().toString());

					// The inverse conversion: a second amount of 3 with kur 1 and kurSon 30 gives
					// 3 * 30 / 1 = 90.
					txtTutar.setText(decimalFormat((tutar * kurSon / kur), null));
					formatDouble(txtTutarSon);
				} catch (Exception e) {
					Toast.makeText(mMain, "Hatalı veri girdiniz. Tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
				}
			}).show(getFragmentManager(), "Tutar");
		});

		txtBelgeNo.setOnClickListener(view -> {
			new TextPad().setView(txtBelgeNo).show(getFragmentManager(), "Textpad");
		});

		// Before any spinner selection, only the second rate field can be shown, and it is hidden
		// too when the currency is TL.
		txtTutarKur.setVisibility(View.GONE);
		txtTutarSonKur.setHint("Kur");
		if (mMain.getDovizAdi().equalsIgnoreCase("TL")) {
			txtTutarSonKur.setVisibility(View.GONE);
		}

		// Both rate fields start at the same rate, so the two amounts convert 1:1 until
		// itemSelected replaces the rates.
		txtTutarKur.setText(decimalFormat(mMain.getDovizKuru(), "#0.000000"));
		txtTutarSonKur.setText(decimalFormat(mMain.getDovizKuru(), "#0.000000"));

		mSpinnerKur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				itemSelected(adapterView, view, i, l);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		// Finds the activity's currency by calling getAdi reflectively on each list item. When the
		// spinner reports this selection, itemSelected runs and sets the rates and layout.
		mSpinnerKur.setSelection(ListUtils.findPosition(mKurlarList, "getAdi", mMain.getDovizAdi()));
	}


	/**
	 * Reparses and rewrites a field in decimalFormat's default pattern. Unlike the getters below,
	 * it does not strip commas first.
	 */
	protected void formatDouble(EditText editText) {
		editText.setText(decimalFormat(parseDouble(editText.getText().toString()), null));
	}

	/**
	 * Each getter treats an empty field as 0 and removes commas before parsing.
	 */
	protected double getTutarSon() {
		return !TextUtils.isEmpty(txtTutarSon.getText().toString()) ? parseDouble(txtTutarSon.getText().toString().replaceAll(",", "")) : 0.00d;
	}

	protected double getTutar() {
		// Returns -1 if called before init has bound the field.
		if (txtTutar == null) return -1;
		return !TextUtils.isEmpty(txtTutar.getText().toString()) ? parseDouble(txtTutar.getText().toString().replaceAll(",", "")) : 0.00d;
	}

	protected double getTutarSonKur() {
		return !TextUtils.isEmpty(txtTutarSonKur.getText().toString()) ? parseDouble(txtTutarSonKur.getText().toString().replaceAll(",", "")) : 0.00d;
	}

	protected double getTutarKur() {
		return !TextUtils.isEmpty(txtTutarKur.getText().toString()) ? parseDouble(txtTutarKur.getText().toString().replaceAll(",", "")) : 0.00d;
	}

	/**
	 * i is the adapter position and selects the target currency from mKurlarList.
	 */
	private void itemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		getTutar();
		double tutarSon = getTutarSon();
		double kur = 0.00d;
		double kurSon = 0.00d;

		Kurlar lovSon = mKurlarList.get(i);
		// Rates follow the moment entered on the form: its DOT_DMY_HM text is converted to the
		// TRE_DMY_HM format before lookup.
		String tarih = date(txtTarih.getText().toString() + " " + txtSaat.getText().toString(), DateStrings.DOT_DMY_HM, DateStrings.TRE_DMY_HM);
		// kur is the rate of the form's own currency and kurSon the rate of the selected currency.
		// Both are written into the rate fields before any branch reads them through the getters.
		kur = Doviz.kurAl(tarih, mMain.getDovizAdi());
		kurSon = Doviz.kurAl(tarih, lovSon.getAdi());

		txtTutarKur.setText(decimalFormat(kur, "#0.000000"));
		txtTutarSonKur.setText(decimalFormat(kurSon, "#0.000000"));

		String mvarsayilanParaBirimi = Kullanici.getVarsayilanParaBirimi();
		// The branches compare both currencies with the default currency, ignoring case. When both
		// are the default, the rate fields are hidden, their listeners are cleared, and the second
		// amount copies the first.
		if (mMain.getDovizAdi().equalsIgnoreCase(mvarsayilanParaBirimi) && lovSon.getAdi().equalsIgnoreCase(mvarsayilanParaBirimi)) {
			txtTutarKur.setVisibility(View.GONE);
			txtTutarSonKur.setVisibility(View.GONE);

			txtTutarSonKur.setOnClickListener(null);
			txtTutarKur.setOnClickListener(null);

			if (!TextUtils.isEmpty(txtTutar.getText().toString())) {
				txtTutarSon.setText(decimalFormat(parseDouble(txtTutar.getText().toString()), null));
			}
		} else if (mMain.getDovizAdi().equalsIgnoreCase(mvarsayilanParaBirimi) && !lovSon.getAdi().equalsIgnoreCase(mvarsayilanParaBirimi)) {
			// Own currency is the default and the selected one is not. Only the second rate is
			// shown, and the first amount becomes tutarSon * kurSon, so 10 at rate 30 gives 300.
			txtTutarSonKur.setVisibility(View.VISIBLE);
			tilTutarSonKur.setHint(lovSon.getSimge() + " Kur");

			txtTutarKur.setVisibility(View.GONE);

			txtTutar.setText(decimalFormat(tutarSon * kurSon, null));
			txtTutarSonKur.setFocusable(false);
			// Editing this rate recomputes the first amount from the current second amount times
			// the new rate.
			txtTutarSonKur.setOnClickListener(v -> {
				new Numpad().setView(txtTutarSonKur).setOnNumpadListener((textR) -> {
					double tutarSonLoc = getTutarSon();
					double tutarKur = getTutarSonKur();
					txtTutar.setText(decimalFormat(tutarSonLoc * tutarKur, null));
					formatDouble(txtTutarSonKur);
				}).show(getFragmentManager(), "Tutar");
			});

		} else if (!mMain.getDovizAdi().equalsIgnoreCase(mvarsayilanParaBirimi) && lovSon.getAdi().equalsIgnoreCase(mvarsayilanParaBirimi)) {
			/*Eğer seçilen döviz yerel para birimini simgeliyor ise*/
			txtTutarSonKur.setVisibility(View.GONE);

			// Own currency is foreign and the selected one is the default. Only the first rate is
			// shown, and the first amount becomes tutarSon / kur, so 300 at rate 30 gives 10.
			txtTutarKur.setVisibility(View.VISIBLE);
			tilTutarKur.setHint(mMain.getDovizSimge() + " Kur");

			txtTutarSonKur.setOnClickListener(null);

			txtTutar.setText(decimalFormat(tutarSon / getTutarKur(), null));
			txtTutarKur.setFocusable(false);
			// Editing this rate repeats that division with the newly entered rate.
			txtTutarKur.setOnClickListener(v -> {
				new Numpad().setView(txtTutarKur).setOnNumpadListener((textR) -> {
					double tutarSonLoc = getTutarSon();
					double tutarKur = getTutarKur();
					txtTutar.setText(decimalFormat(tutarSonLoc / tutarKur, null));
					formatDouble(txtTutarKur);
				}).show(getFragmentManager(), "Tutar");
			});

		} else if (!mMain.getDovizAdi().equalsIgnoreCase(mvarsayilanParaBirimi) && !lovSon.getAdi().equalsIgnoreCase(mvarsayilanParaBirimi) &&
				mMain.getDovizAdi().equalsIgnoreCase(lovSon.getAdi())) {
			/*Eğer hiçbiri ortak değil ve seçilen para birimi kendi birimimiz ise...*/
			txtTutarKur.setVisibility(View.GONE);
			// Both currencies are foreign and identical. The formula tutarSon * kurSon / kur then
			// divides equal rates, so the first amount equals the second.
			txtTutarSonKur.setVisibility(View.VISIBLE);
			tilTutarSonKur.setHint(mMain.getDovizSimge() + " Kur");

			txtTutarKur.setOnClickListener(null);

			txtTutar.setText(decimalFormat(((getTutarSon() * getTutarSonKur()) / getTutarKur()), null));
			txtTutarSonKur.setFocusable(false);
			txtTutarSonKur.setOnClickListener(v -> {
				new Numpad().setView(txtTutarSonKur).setOnNumpadListener((textR) -> {
					txtTutarSon.setText(String.valueOf(getTutarSon()));
					txtTutar.setText(String.valueOf(getTutar()));

					formatDouble(txtTutarSonKur);
				}).show(getFragmentManager(), "Tutar");
			});

		} else if (!mMain.getDovizAdi().equalsIgnoreCase(mvarsayilanParaBirimi) && !lovSon.getAdi().equalsIgnoreCase(mvarsayilanParaBirimi) &&
				!mMain.getDovizAdi().equalsIgnoreCase(lovSon.getAdi())) {
			/*Eğer hiçbiri ortak değil ve seçilen para birimi kendi birimimiz DEĞİL ise...*/
			txtTutarSonKur.setVisibility(View.VISIBLE);
			// Both currencies are foreign and different, so both rates are shown with their
			// symbols. For example, 10 * 30 / 35 ≈ 8.57.
			tilTutarSonKur.setHint(lovSon.getSimge() + " Kur");

			txtTutarKur.setVisibility(View.VISIBLE);
			tilTutarKur.setHint(mMain.getDovizSimge() + " Kur");

			txtTutar.setText(decimalFormat((getTutarSon() * getTutarSonKur() / getTutarKur()), null));
			txtTutarKur.setFocusable(false);
			// Editing either rate reapplies the same cross-rate formula to the first amount.
			txtTutarKur.setOnClickListener(v -> {
				new Numpad().setView(txtTutarKur).setOnNumpadListener((textR) -> {
					txtTutar.setText(decimalFormat((getTutarSon() * getTutarSonKur() / getTutarKur()), null));
					formatDouble(txtTutarKur);
				}).show(getFragmentManager(), "Tutar");
			});

			txtTutarSonKur.setFocusable(false);
			txtTutarSonKur.setOnClickListener(v -> {
				new Numpad().setView(txtTutarSonKur).setOnNumpadListener((textR) -> {
					txtTutar.setText(decimalFormat((getTutarSon() * getTutarSonKur() / getTutarKur()), null));
					formatDouble(txtTutarSonKur);
				}).show(getFragmentManager(), "Tutar");
			});

		}
	}
}
