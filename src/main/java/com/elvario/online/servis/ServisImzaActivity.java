/*
 * Collects a customer signature for a service record and turns it into an uploaded signed
 * document. On OK, the pad bitmap is scaled to 210×130 and stored by Tools under the belge no, the
 * record is sent to duzenle in PASIF mode, and the activity finishes while getDataSignaturePad
 * asks the server for the form text. That reply drives the rest of the process. A signature bitmap
 * is read from the sign folder and combined with the text and the note into a PDF sized from local
 * branch settings; the first page is rendered, posted as a Base64 JPEG by resimYukle, and the
 * name, MD5 and size the server returns are passed to dosyaYukle.
 */
package com.elvario.online.servis;

import android.net.Uri;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.activeandroid.query.Select;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.elvario.BaseActivity;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.SubeSecenek;
import com.elvario.online.servis.model.Servis;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.Session;
import com.elvario.utils.Tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ServisImzaActivity extends BaseActivity {
  /**
   * Base folder for both the signature .bmp that is read and the generated .pdf, each named after
   * mBelgeNo under "sign".
   */
  private static final String PRINT_FILEPATH = "/data/data/com.elvario.mobile";
  private Button btnOk;
  private Button btnDelete;
  private SignaturePad signaturePad;
  private Bitmap bitmap = null;
  /**
   * These are static, so the last upload's name, MD5 and size are shared by every instance of this
   * activity.
   */
  private static String mResimAdi = "";
  private static String mResimAdiMD5 = "";
  private static String mResimBoyut = "";
  private String mBelgeNo = "";
  private String mCariAdi;
  private String mCariKodu;
  private EditText txtImzaNot;
  private int mSerNo = 0;

  private String mCustomerNumber = "";
  /**
   * Page size for the PDF, filled from branch settings in getDataSignaturePad before
   * generatePdfWithDataAndBitmap uses it.
   */
  private double mDizaynGenislik = 0.00;
  private double mDizaynYukseklik = 0.00;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_servis_imza);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    signaturePad = findViewById(R.id.signature_pad);
    btnOk = findViewById(R.id.btnOk);
    btnDelete = findViewById(R.id.btnDelete);
    txtImzaNot = findViewById(R.id.txtImzaNot);
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {

      // These extras feed every later request: ser_no identifies the record for duzenle, yazdir
      // and dosyaYukle, ser_bno names the files, and cr_adi plus cr_kodu build the upload name.
      mBelgeNo = bundle.getString("ser_bno");
      mSerNo = bundle.getInt("ser_no");
      mCariAdi = bundle.getString("cr_adi");
      mCariKodu = bundle.getString("cr_kodu");

    }
    init();
  }

  private void init() {
    ServisApi api = RetrofitAPI.create(ServisApi.class, this);
    btnOk.setOnClickListener(view -> {
      bitmap = signaturePad.getSignatureBitmap();
      // The null check is paired with isEmpty, so an untouched pad shows a notice instead of
      // saving anything.
      if (bitmap != null && !signaturePad.isEmpty()) {
        // The signature is resized to exactly 210×130 without filtering, whatever the aspect ratio
        // of the drawing.
        bitmap = Bitmap.createScaledBitmap(bitmap, 210, 130, false);
        Tools.saveImageToInternalStorage(bitmap, mBelgeNo);
        // The pad is cleared only after saving; both network calls are started before finish(), so
        // their callbacks run on the finishing activity.
        signaturePad.clear();
        getDataSignaturePad();
        new RetrofitAPI<Result>(api.duzenle(mSerNo, Servis.DuzenleModu.PASIF), new RetrofitAPI.OnCallListener<Result>() {
          @Override
          public void onComplete(Result result) {
          }

          @Override
          public void onError(com.elvario.retrofit.Error error) {
            Log.d("***", error.message());
          }
        }).call();
        finish();
      } else {
        Tools.bildirim(getApplicationContext(), "İmza dosyası bulunamadı...", Toast.LENGTH_SHORT, 0);
      }
    });

    btnDelete.setOnClickListener(view -> signaturePad.clear());
  }

  private void getDataSignaturePad() {
    ServisApi api = RetrofitAPI.create(ServisApi.class, this);
    RetrofitAPI retrofitAPI = new RetrofitAPI<Result>(api.yazdir("Servis Form", 3, mSerNo, Kullanici.getSubeNo()), new RetrofitAPI.OnCallListener<Result>() {
      @Override
      public void onStart() {
        super.onStart();
      }

      @Override
      public void onComplete(Result result) {
        // A null message becomes an Error and goes to onError, which logs it and shows a notice.
        if (result.getMessage() == null) {
          com.elvario.retrofit.Error error = new com.elvario.retrofit.Error();
          error.setMessage("Sonuç null olarak döndü.");
          onError(error);
          return;
        } else {
          // Both settings rows are looked up by name and branch; each must exist and hold integer
          // text, because getAyar is parsed with Integer.valueOf.
          SubeSecenek genislikAyar = new Select()
              .from(SubeSecenek.class).where("ss_adi= 'servis form_genislik3'").and("ss_subeid=" + Kullanici.getSubeNo()).executeSingle();
          SubeSecenek yukseklikAyar = new Select()
              .from(SubeSecenek.class).where("ss_adi= 'servis form_yukseklik3'").and("ss_subeid=" + Kullanici.getSubeNo()).executeSingle();

          // Example: a width setting of "100" gives floor(550.0) = 550 and a height setting of
          // "100" gives floor(750.0) = 750; both are cast to int for the PDF.
          mDizaynGenislik = (double) Math.floor(Integer.valueOf(genislikAyar.getAyar()) * 5.5);
          mDizaynYukseklik = (double) Math.floor(Integer.valueOf(yukseklikAyar.getAyar()) * 7.5);

          // Each "¡" in the reply becomes a line break; empty text after this means there is
          // nothing to print, so no PDF is made.
          String sonuc = result.getMessage().replaceAll("¡", "\n");
          if (sonuc.length() != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(PRINT_FILEPATH + "/sign/" + mBelgeNo + ".bmp");
            if (bitmap != null) {
              String imzaNot = "";
              // Long notes are split into lines of 21 characters
              if (txtImzaNot.getText().length() > 21) {
                String notMetni = txtImzaNot.getText().toString();
                // Example: a 30-character note gives sonuc, characters 0–20, a newline, characters
                // 21–29 and a newline; anything past 42 characters is dropped, and a note of 21 or
                // fewer characters is appended with no newline.
                imzaNot = sonuc + notMetni.substring(0, 21) + "\n";
                imzaNot += notMetni.substring(21, Math.min(42, notMetni.length())) + "\n";
              } else {
                imzaNot = sonuc + txtImzaNot.getText().toString();
              }
              generatePdfWithDataAndBitmap(bitmap, imzaNot, mDizaynGenislik, mDizaynYukseklik);
            } else {
              Tools.bildirim(getApplicationContext(), "İmza olmadan belge kaydedilemez.", Toast.LENGTH_SHORT, 2);
            }
          } else {
            Tools.bildirim(getApplicationContext(), "En az, bir parça yada işçilik girmeden teslim yapılamaz.", Toast.LENGTH_SHORT, 2);
          }
        }
      }

      @Override
      public void onError(com.elvario.retrofit.Error error) {
        Log.d("***", error.message());
        Tools.bildirim(getApplicationContext(), error.message(), Toast.LENGTH_SHORT, 2);
      }
    });
    retrofitAPI.call();
  }

  private void generatePdfWithDataAndBitmap(Bitmap bm, String data, double piXWidth, double pixHeight) {
    Log.d("***", "generatedPDF");
    String imzaPDFPath = PRINT_FILEPATH + "/sign/" + mBelgeNo + ".pdf";
    Tools.generatePDF(this, (int) piXWidth, (int) pixHeight, null, null, bm, data, imzaPDFPath);
    // The first rendered page replaces the bitmap field, so the image uploaded is the PDF page,
    // not the raw signature.
    bitmap = Tools.pdfRenderToBitmap(getApplicationContext(), imzaPDFPath).get(0);
    if (new File(imzaPDFPath).exists()) {
      mCustomerNumber = new Session(getApplicationContext()).getString("customerNumber", "");
       // cari carries the customer name and code joined and URL-encoded; db is the customer number
       // from the session, or empty if none is stored.
       String uploadUrl = "app/servis/upload.php?cari=" + Uri.encode(mCariAdi + mCariKodu) + "&db=" + mCustomerNumber + "&belgeno=" + mBelgeNo;
      // The upload starts before the null check below; resimYukle shows its own notice when the
      // bitmap is null.
      resimYukle(this, bitmap, uploadUrl);
      if (bitmap != null) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String resimTxt = Base64.encodeToString(byteArray, Base64.DEFAULT);
      }
    } else
      Tools.bildirim(this, "Gönderilecek PDF dosyası bulunamadı.", Toast.LENGTH_SHORT, 2);
  }

  public void resimYukle(final Context mContext, Bitmap bitmap, String url) {
    final String resimTxt;
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    // Compressed as JPEG at quality 100, then Base64-encoded with DEFAULT flags, which insert line
    // breaks in the text.
    if (bitmap != null) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
      byte[] byteArray = byteArrayOutputStream.toByteArray();
      resimTxt = Base64.encodeToString(byteArray, Base64.DEFAULT);
      // A new queue is made for each upload; both listeners stop it once the single request ends.
      RequestQueue rq = Volley.newRequestQueue(mContext);
      StringRequest sr = new StringRequest(Request.Method.POST, Tools.getUrl(mContext) + url,
          new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
              rq.stop();
              // Response format: name@md5@size
              if (response.contains("jpg")) {
                // Example: "imza.jpg@abc123@2048" splits into name "imza.jpg", MD5 "abc123" and
                // size "2048"; a reply containing "jpg" must have at least three @-separated
                // parts.
                mResimAdi = response.split("@")[0];
                mResimAdiMD5 = response.split("@")[1];
                mResimBoyut = response.split("@")[2];
                Toast.makeText(mContext, "Resim başarıyla yüklendi.", Toast.LENGTH_SHORT).show();
                // Passes the raw name and code; the cleaning happens inside
                // dosyaYoluveIliskiGonder.
                dosyaYoluveIliskiGonder(mCariAdi + mCariKodu, mBelgeNo, "302880", mResimAdi, mResimAdiMD5, mResimBoyut);
              } else {
                Log.d("***hata:", response.toString());
                Toast.makeText(mContext, "Resim yüklenirken hata oluştu.", Toast.LENGTH_SHORT).show();
              }
            }
          },
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              rq.stop();
              Toast.makeText(mContext, "Resim yüklenirken hata oluştu.", Toast.LENGTH_SHORT).show();
            }
          }) {
        @Override
        protected Map<String, String> getParams() {
          Map<String, String> params = new HashMap<>();
          params.put("image", resimTxt);
          return params;
        }
      };
      rq.add(sr);
    } else {
      Toast.makeText(mContext, "Resim seçilmedi.", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Cleans the customer name and code into a file-style name stored back into mCariAdi, so later
   * uses in this instance see the cleaned value. It then posts the record number, that name, the
   * belge no, ilgiliId and the three upload values to dosyaYukle; the result is only logged.
   */
  private void dosyaYoluveIliskiGonder(String mCariAdiKodu, String belgeNo, String ilgiliId, String resimAdi, String resimAdiMD5, String resimBoyut) {
    ServisApi api = RetrofitAPI.create(ServisApi.class, this);
    // Example: "ACME LTD. STI.C001" (18 characters) becomes "ACME_LTD-_STI-C001" before
    // ingilizcelestir; a longer value is cut to 20 characters and trimmed first, so spaces at the
    // cut do not become underscores.
    if (mCariAdiKodu.length() > 20)
      mCariAdi = Tools.ingilizcelestir(mCariAdiKodu.substring(0, 20).trim().replace(" ", "_").replace(".", "-"));
    else
      mCariAdi = Tools.ingilizcelestir(mCariAdiKodu.replace(" ", "_").replace(".", "-"));
    RetrofitAPI retrofitAPI = new RetrofitAPI<Result>(api.dosyaYukle(mSerNo, mCariAdi, belgeNo, ilgiliId, resimAdi, resimAdiMD5, resimBoyut), new RetrofitAPI.OnCallListener<Result>() {
      @Override
      public void onComplete(Result result) {
        Log.d("***success:", result.getMessage());
      }

      @Override
      public void onError(com.elvario.retrofit.Error error) {
        Log.d("***fail:", error.message());
      }
    });
    retrofitAPI.call();
  }

}
