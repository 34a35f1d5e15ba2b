/*
 * Retrofit declarations for the Servis endpoints; each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. Most calls carry ids and codes as path segments,
 * list and serinoAra post a map as form fields, and garanti, kaydet, guncelle and islemKaydet send
 * an object as the request body through the converter configured on the Retrofit instance.
 */
package com.elvario.online.servis.retrofit;

import com.elvario.online.servis.model.MakinaPark;
import com.elvario.online.servis.model.Serino;
import com.elvario.online.servis.model.Servis;
import com.elvario.online.servis.model.ServisIslem;
import com.elvario.online.servis.model.ServisIslemYer;
import com.elvario.online.servis.model.Toplam;
import com.elvario.retrofit.Result;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ServisApi {
    /**
     * The request has no body: every attribute, including the MD5 and size strings, travels as a
     * path segment and is percent-encoded by Retrofit, so a '/' in a value cannot add segments.
     */
    @POST("servis/{id}/{cari}/{belgeno}/{customernumber}/{resimadi}/{resimadimd5}/{resimboyut}/dosyayukle")
    Call<Result> dosyaYukle(
            @Path("id") int id,
            @Path("cari") String cari,
            @Path("belgeno") String belgeNo,
            @Path("customernumber") String cariKod,
            @Path("resimadi") String resimAdi,
            @Path("resimadimd5") String resimAdiMd5,
            @Path("resimboyut") String resimBoyut
    );

    @FormUrlEncoded
    @POST("servisliste")
    Call<List<Servis>> list(@FieldMap Map<String, String> fields);

    @POST("yazdir/{belgeTuru}/{dizayn}/{belgeNo}/{sube}")
    Call<Result> yazdir(
            @Path("belgeTuru") String belgeTuru,
            @Path("dizayn") int dizayn,
            @Path("belgeNo") int belgeNo,
            @Path("sube") int sube
    );


    @POST("servis/{id}/faturalastir")
    Call<Result> faturalastir(@Path("id") int id);

    @POST("servis/{id}/irsaliyelestir")
    Call<Result> irsaliyelestir(@Path("id") int id);

    @POST("servis/{id}/gerial")
    Call<Servis> geriAl(@Path("id") int id);

    @POST("servis/garanti")
    Call<MakinaPark> garanti(@Body Servis lSrv);

    @POST("servis/kaydet")
    Call<Servis> kaydet(@Body Servis lSrv);

    @POST("servis/guncelle")
    Call<Servis> guncelle(@Body Servis lSrv);

    /**
     * The enum reaches the path through Retrofit's string conversion, which by default uses its
     * toString.
     */
    @POST("servis/{id}/duzenle/{mod}")
    Call<Result> duzenle(@Path("id") int id, @Path("mod") Servis.DuzenleModu mod);

    @FormUrlEncoded
    @POST("servis/serinoara")
    Call<List<Serino>> serinoAra(@FieldMap Map<String, String> fields);

    /**
     * The object is the body, while durum and stokSira become the last two path segments.
     */
    @POST("servis/islemkaydet/{durum}/{sira}")
    Call<ServisIslem> islemKaydet(
            @Body ServisIslem servisIslem,
            @Path("durum") String durum,
            @Path("sira") int stokSira
    );

    @POST("servis/{id}/islemListe")
    Call<List<ServisIslem>> islemListe(@Path("id") int id);

    @POST("servis/{id}/toplam")
    Call<Toplam> toplam(@Path("id") int id);

    @POST("servisislemyerliste/{serno}/{serislemno}")
    Call<List<ServisIslemYer>> listServisIslemYer(
            @Path("serno") int serNo,
            @Path("serislemno") String serIslemNo
    );

    @POST("bakimyapilmismi/{serno}/{serislemno}")
    Call<List<ServisIslemYer>> bakimYapilmisMi(
            @Path("serno") int serNo,
            @Path("serislemno") String serIslemNo
    );
}
