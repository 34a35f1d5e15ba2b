/*
 * Loads the ilce rows for one il_il value into a Spinner behind a placeholder row, and keeps that
 * list for getList.
 */
package com.elvario.models;

import android.widget.Spinner;

import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.elvario.kullanici.Kullanici;
import com.elvario.utils.CustomSpinner;

import java.util.List;

@Table(name = "tbil", id = "il_no")
public class IlceList extends Il {

    private List<IlceList> mList;

    public List<IlceList> getList() {
        return mList;
    }

    public String getValue() {
        return getIlce();
    }

    public String toString() {
        return getIlce();
    }

    public IlceList() {
        super();
    }

    public int getIlceNo() {
        return getIlno();
    }

    public List<IlceList> getIlceWithSpinner(Spinner spinner, String il) {
        // The il value is bound as a query parameter, and String.valueOf turns a null il into the
        // text "null". No ordering is requested, so rows come back in whatever order SQLite
        // returns them.
        mList = new Select().from(IlceList.class).where("il_il = ?", String.valueOf(il)).and("il_ilce!= 'null'").execute();

        // The unsaved placeholder with ilno -1 sits at index 0, so its getNo is 0 and real
        // districts start at position 1.
        IlceList empty = new IlceList();
        empty.setIlce("Seçiniz");
        empty.setIlno(-1);

        mList.add(0, empty);

        spinner.setAdapter(new CustomSpinner(Kullanici.getContext(), mList));

        return mList;
    }
}
