/*
 * ActiveAndroid model for rows of the tbsehir table, whose column-name constants serve both the
 * annotations and the raw SQL conditions built in the static helpers. FIELDS pairs the table and
 * each column with a TS type marker. The two static helpers query rows by sh_tur (and, for 'ILCE',
 * by parent sh_ana), put an unsaved "Seçiniz" placeholder at the front, and bind the list to a
 * Spinner through CustomSpinner. getValue and toString supply the id and label for each entry,
 * with -1 for the placeholder.
 */
package com.elvario.models;

import android.widget.Spinner;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Column.ConflictAction;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.elvario.database.TS;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.CustomSpinner;

import java.util.List;

@Table(name = Sehir.TBSEHIR, id = Sehir.ID)
public class Sehir extends Model {
	public static final String TBSEHIR = "tbsehir";
	public static final String ID = "sh_id";
	public static final String AD = "sh_ad";
	public static final String TUR = "sh_tur";
	public static final String ANA = "sh_ana";
	public static final String KOD = "sh_kod";
	public static final String TEL_KOD = "sh_tel_kod";
	public static final String HKS_KOD = "sh_hks_kod";
	/**
	 * The first pair names the table with TS.TYPE_TABLE, and every following pair names one column
	 * with its TS type.
	 */
	public static final String[][] FIELDS = { { TBSEHIR, TS.TYPE_TABLE },
			{ ID, TS.TYPE_INT }, { AD, TS.TYPE_TEXT }, { TUR, TS.TYPE_TEXT },
			{ ANA, TS.TYPE_INT }, { KOD, TS.TYPE_TEXT },
			{ TEL_KOD, TS.TYPE_TEXT }, { HKS_KOD, TS.TYPE_TEXT } };

	@Column(name = HKS_KOD)
	private String sh_hks_kod;

	@Column(name = TEL_KOD)
	private String sh_tel_kod;

	@Column(name = KOD)
	private String sh_kod;

	/**
	 * sh_ana, sh_tur and sh_ad share the unique group AD, so only the combination of parent, type
	 * and name must be unique, and an insert repeating all three fails.
	 */
	@Column(name = ANA, onUniqueConflicts = ConflictAction.FAIL, uniqueGroups = { AD })
	private int sh_ana;

	@Column(name = TUR, onUniqueConflicts = ConflictAction.FAIL, uniqueGroups = { AD })
	private String sh_tur;

	@Column(name = AD, onUniqueConflicts = ConflictAction.FAIL, uniqueGroups = { AD })
	private String sh_ad;

	/**
	 * Unsaved objects such as the spinner placeholder have a null id, so they report -1 instead of
	 * throwing on unboxing.
	 */
	public long getValue() {
		return getId() != null ? getId() : -1;
	}

	@Override
	public String toString() {
		return sh_ad;
	}

	public Sehir setAd(String ad) {
		this.sh_ad = ad;
		return this;
	}

	public String getAd() {
		return sh_ad;
	}

	public Sehir setTur(String tur) {
		this.sh_tur = tur;
		return this;
	}

	public String getTur() {
		return sh_tur;
	}

	public Sehir setAna(int ana) {
		this.sh_ana = ana;
		return this;
	}

	public int getAna() {
		return sh_ana;
	}

	public Sehir setKod(String kod) {
		this.sh_kod = kod;
		return this;
	}

	public String getKod() {
		return sh_kod;
	}

	public Sehir setTel_kod(String tel_kod) {
		this.sh_tel_kod = tel_kod;
		return this;
	}

	public String getTel_kod() {
		return sh_tel_kod;
	}

	public Sehir setHks_kod(String hks_kod) {
		this.sh_hks_kod = hks_kod;
		return this;
	}

	public String getHks_kod() {
		return sh_hks_kod;
	}

	/**
	 * The parent id is concatenated into the condition, so for ana 34 the filter reads sh_ana = 34
	 * together with sh_tur = 'ILCE'.
	 */
	public static List<Sehir> getIlceAndFillSpinner(Spinner spin, long ana) {
		List<Sehir> list = new Select().from(Sehir.class).where(
				Sehir.ANA + " = " + ana).and(Sehir.TUR + "= 'ILCE'").execute();
		// The placeholder is never saved and carries only a name, so its getValue is -1 and its
		// other fields are null or 0.
		Sehir sehir = new Sehir();
		sehir.setAd("Seçiniz");
		// With the placeholder at index 0, spinner position p maps directly to list index p, and
		// real rows start at 1; the returned list includes the placeholder.
		list.add(0, sehir);
		spin.setAdapter(new CustomSpinner(Kullanici.getContext(), list));
		return list;
	}

	public static List<Sehir> getIlAndFillSpinner(Spinner spin) {
		// Unlike the sibling helper, no parent filter is applied, so every row whose sh_tur is
		// 'IL' is listed.
		List<Sehir> list = new Select().from(Sehir.class).where(
				Sehir.TUR + "= 'IL'").execute();
		Sehir sehir = new Sehir();
		sehir.setAd("Seçiniz");
		list.add(0, sehir);
		spin.setAdapter(new CustomSpinner(Kullanici.getContext(), list));

		return list;
	}

}
