/*
 * Loads distinct il_il entries from tbil into a Spinner behind a placeholder row, and keeps the
 * last loaded list for getList.
 */
package com.elvario.models;

import android.widget.Spinner;

import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.CustomSpinner;

import java.util.List;

@Table(name = "tbil", id = "il_no")
public class IlList extends Il {

    private List<IlList> mList;

    public List<IlList> getList() {
        return mList;
    }

    public String getValue() {
        return getIl();
    }

    public String toString() {
        return getIl();
    }

    public IlList() {
        super();
    }

    public int getIlNo() {
        return getIlno();
    }

    public List<IlList> getIlWithSpinner(Spinner spinner) {
        // Rows whose il_il is the text 'null' are left out, and so are SQL NULLs, since a
        // comparison with NULL is never true in SQLite.
        mList = new Select().from(IlList.class).where("il_ulke = 'TÜRKİYE'").and("il_il!= 'null'").orderBy("il_ilno").groupBy("il_il").execute();

        // The placeholder "Seçiniz" with ilno -1 sits at position 0, so real entries start at 1;
        // it is never saved, and getList returns null until this method runs.
        IlList empty = new IlList();
        empty.setIl("Seçiniz");
        empty.setIlno(-1);

        mList.add(0, empty);

        spinner.setAdapter(new CustomSpinner(Kullanici.getContext(), mList));

        return mList;
    }

}
