package com.elvario.cari.tahsilat.liste.model;

import com.activeandroid.Model;
import com.elvario.models.Cari;

/**
 * Common base for the four payment tables, so one list adapter can show rows from any of them.
 */
public abstract class TahsilatTediye extends Model{
    public abstract double getTutar();
    public abstract String getParaBirim();
    public abstract String getTarih();
    public abstract Cari getCari();//cari sube bilgisi ile birlikte gelecek
    public abstract String getBelgeTuru();//Nakit - Kredikarti - Cek - Senet
}
