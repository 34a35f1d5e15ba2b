/*
 * Captures two signatures for the current service document and sends them to the server. Pressing
 * OK scales both drawings to 100x75, saves them and starts ImzalaAsync. Off the main thread,
 * generatePdfWithDataAndBitmap reloads the images, builds a 200x150 PDF for each with its caption,
 * renders page one back into the two bitmap fields and queues imzaYukleAsync. That task posts each
 * bitmap through resimYukle. Each successful reply then registers the stored file with
 * dosyaYoluveIliskiGonder, so one signing makes two uploads and two registrations. Removing the
 * fragment ends the flow, whether after upload or on delete.
 */
package com.elvario.online.servis.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.elvario.R;
import com.elvario.online.servis.ServisSepetActivity;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.Error;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.Session;
import com.elvario.utils.Tools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ImzaFragment extends Fragment
{
    /**
     * This is the base folder for the sign/ subfolder, which holds both the .bmp images read back
     * and the .pdf files written per document.
     */
    private static final String PRINT_FILEPATH = "/data/data/com.elvario.mobile";
    private ServisSepetActivity mSepet;

    private SignaturePad signaturePadTeslimAlan;
    private SignaturePad signaturePadTeslimEden;

    /**
     * These fields are reassigned twice. They first hold the scaled pad drawings and later the
     * images rendered from the PDFs, which are what gets uploaded.
     */
    private Bitmap bitmapImzaTeslimAlan = null;
    private Bitmap bitmapImzaTeslimEden = null;
    private ProgressBar progressBar;

    private Button btnDelete;
    private Button btnOk;

    private EditText txtImzaNot;
    private EditText txtImzaTeslimAlanIsmi;

    /**
     * These are copied from the service record in onCreateView. The background tasks read these
     * copies rather than the activity.
     */
    private String mBelgeNo = "";
    private int mSerNo = 0;
    private String mCariKodu;
    private String mCariAdi;
    private String mCustomerNumber = "";
    private String urlTA = "";
    private String urlTE = "";
    /**
     * Being static, these are shared by every instance and overwritten by whichever upload reply
     * arrives last.
     */
    private static String mResimAdi = "";
    private static String mResimAdiMD5 = "";
    private static String mResimBoyut = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View mView = inflater.inflate(R.layout.fragment_servis_imza, container, false);
        mSepet = (ServisSepetActivity) getActivity();

        signaturePadTeslimAlan = mView.findViewById(R.id.signature_pad_teslim_alan);
        signaturePadTeslimEden = mView.findViewById(R.id.signature_pad_teslim_eden);
        btnOk = mView.findViewById(R.id.btnOk);
        btnDelete = mView.findViewById(R.id.btnDelete);
        progressBar = mView.findViewById(R.id.progressBar_cyclic);
        txtImzaNot = mView.findViewById(R.id.txtImzaNot);
        txtImzaTeslimAlanIsmi = mView.findViewById(R.id.txtImzaTeslimAlanIsmi);

        mBelgeNo = mSepet.getServis().getBelgeNo();
        mSerNo = mSepet.getServis().getNo();
        mCariAdi = mSepet.getServis().getCariAdi();
        mCariKodu = mSepet.getServis().getCariKodu();
        mCustomerNumber = new Session(getContext()).getString("customerNumber", "");

        btnOk.setOnClickListener(v ->
        {
            // A pad can return a bitmap even when nothing was drawn, so emptiness is tested
            // separately with isEmpty.
            bitmapImzaTeslimAlan = signaturePadTeslimAlan.getSignatureBitmap();
            bitmapImzaTeslimEden = signaturePadTeslimEden.getSignatureBitmap();
            if (bitmapImzaTeslimAlan != null && !signaturePadTeslimAlan.isEmpty() && signaturePadTeslimEden != null && !signaturePadTeslimEden.isEmpty())
            {
                // Both signatures are shrunk to 100x75 without filtering before being stored under
                // the document number plus "ta" or "te".
                bitmapImzaTeslimAlan = Bitmap.createScaledBitmap(bitmapImzaTeslimAlan, 100, 75, false);
                bitmapImzaTeslimEden = Bitmap.createScaledBitmap(bitmapImzaTeslimEden, 100, 75, false);
                Tools.saveImageToInternalStorage(bitmapImzaTeslimAlan, mBelgeNo + "ta");
                Tools.saveImageToInternalStorage(bitmapImzaTeslimEden, mBelgeNo + "te");

                // The pads are cleared before the async work starts. ImzalaAsync clears them once
                // more when it finishes.
                signaturePadTeslimAlan.clear();
                signaturePadTeslimEden.clear();

                new ImzalaAsync().execute();
            }
            else
            {
                Tools.bildirim(getContext(), "İmzalar boş geçilemez...", 0, 0);
            }
        });

        // Discards the drawings and closes the screen without saving or uploading anything.
        btnDelete.setOnClickListener(v ->
        {
            signaturePadTeslimAlan.clear();
            signaturePadTeslimEden.clear();
            finishImzaFragment();
        });

        return mView;
    }

    /**
     * This runs inside ImzalaAsync.doInBackground. It must finish writing both PDFs before the
     * upload task is queued, because the upload sends the bitmaps rendered from them.
     */
    private void generatePdfWithDataAndBitmap()
    {
        String dataTE = "";
        String dataTA = "";
        // Yükle Ve Resimlere Dönüştür
        Bitmap bitmapTA = BitmapFactory.decodeFile(PRINT_FILEPATH + "/sign/" + mBelgeNo + "ta.bmp");
        Bitmap bitmapTE = BitmapFactory.decodeFile(PRINT_FILEPATH + "/sign/" + mBelgeNo + "te.bmp");

        if (bitmapTA == null || bitmapTE == null)
        {
            Tools.bildirim(getContext(), "İmza olmadan belge kaydedilemez.", 0, 2);
        }
        else
        {
            // The note is the caption of the "te" PDF. A 30-character note becomes characters 0 to
            // 20, a newline, then characters 21 to 29.
            if (txtImzaNot.getText().length() > 21)
            {
                dataTE = dataTE + txtImzaNot.getText().toString().substring(0, 21) + "\n";
                // The end index works out to the full length (length - 21 + 21), so everything
                // from index 21 onward is kept.
                dataTE = dataTE.concat(txtImzaNot.getText().toString().substring(21, txtImzaNot.getText().length() - 21 + 21));
            }
            else
            {
                dataTE = dataTE + txtImzaNot.getText().toString();
            }
            // The receiver's typed name becomes the caption of the "ta" PDF, with no line
            // splitting.
            dataTA = dataTA + txtImzaTeslimAlanIsmi.getText().toString();
        }

        String pathTA = PRINT_FILEPATH + "/sign/" + mBelgeNo + "ta.pdf";
        String pathTE = PRINT_FILEPATH + "/sign/" + mBelgeNo + "te.pdf";
        //Yeniden Boyutlandır ve PDF'e Dönüştür
        Tools.generatePDF(getContext(), 200, 150, null, null, bitmapTA, dataTA, pathTA);
        Tools.generatePDF(getContext(), 200, 150, null, null, bitmapTE, dataTE, pathTE);

        //PDF'den Resime Dönüştür
        bitmapImzaTeslimAlan = Tools.pdfRenderToBitmap(getContext(), pathTA).get(0);
        bitmapImzaTeslimEden = Tools.pdfRenderToBitmap(getContext(), pathTE).get(0);

        File fileTA = new File(pathTA);
        File fileTE = new File(pathTE);
        // Both files must exist, or neither upload is queued and a notice is shown instead.
        if (fileTA.exists() && fileTE.exists())
        {
            // The paths are relative and are appended to Tools.getUrl in resimYukle. They differ
            // only in the imza flag, TA or TE, and the customer name plus code is URL-encoded.
            urlTA = "app/servis/upload.php?cari=" + Uri.encode(mCariAdi + mCariKodu) + "&db=" + mCustomerNumber + "&belgeno=" + mBelgeNo + "&imza=TA";
            urlTE = "app/servis/upload.php?cari=" + Uri.encode(mCariAdi + mCariKodu) + "&db=" + mCustomerNumber + "&belgeno=" + mBelgeNo + "&imza=TE";
            // AsyncTask must be started on the main thread, so the launch is posted to the
            // activity from this background thread.
            mSepet.runOnUiThread(() -> new imzaYukleAsync().execute());
        }
        else
        {
            Tools.bildirim(getContext(), "Gönderilecek İmza dosyası bulunamadı.", 0, 2);
        }
    }

    /**
     * Sends one signature image as a form POST and, on a reply naming a jpg, registers it via
     * dosyaYoluveIliskiGonder. A null bitmap is reported by a toast and nothing is sent.
     */
    public void resimYukle(Context mContext, Bitmap bitmap, String url)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (bitmap != null)
        {
            // The bitmap is sent as a JPEG at full quality, then Base64 text, in the form field
            // "image".
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            String encodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

            StringRequest request = new StringRequest(Request.Method.POST, Tools.getUrl(mContext) + url,
                    new Response.Listener<String>()
                    {
                        @Override
                        public void onResponse(String response)
                        {
                            // A reply counts as success only if it contains "jpg". It is then
                            // split on "@" into name, MD5 and size. A reply with fewer than three
                            // parts throws ArrayIndexOutOfBoundsException.
                            if (response.contains("jpg"))
                            {
                                mResimAdi = response.split("@")[0];
                                mResimAdiMD5 = response.split("@")[1];
                                mResimBoyut = response.split("@")[2];
                                Log.d("***", "İmza Başarıyla Yüklendi");
                                Tools.bildirim(mContext, "İmza Başarıyla Yüklendi.", 0, 1);
                                dosyaYoluveIliskiGonder(mCariAdi + mCariKodu, mBelgeNo, mCustomerNumber, mResimAdi, mResimAdiMD5, mResimBoyut);
                            }
                            else
                            {
                                Toast.makeText(mContext, "İmza resmi yüklenirken beklenmeyen bir hata oluştu.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    Toast.makeText(mContext, "İmza resmi yüklenirken hata oluştu." + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> params = new HashMap<>();
                    params.put("image", encodedImage); // Resmi Base64 formatında gönderiyoruz
                    return params;
                }
            };

            // İsteği Volley RequestQueue'a ekleyerek sunucuya gönderin
            RequestQueue requestQueue = Volley.newRequestQueue(mContext);
            requestQueue.add(request);
        }
        else
        {
            Toast.makeText(mContext, "İmza resmi yüklenemedi.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first argument is name plus code concatenated. The cleaned result is sent as the cari
     * path; mCariAdi stays as it is for the other upload's reply.
     */
    private void dosyaYoluveIliskiGonder(String cariKodu, String mBelgeNo, String mCustomerNumber, String mResimAdi, String mResimAdiMD5, String mResimBoyut)
    {
        ServisApi mServisApi = RetrofitAPI.create(ServisApi.class, mSepet);
        String cari;

        // The cari value is cut to its first 20 characters. Spaces then become "_" and dots "-",
        // so "Ab Cd. Ef" becomes "Ab_Cd-_Ef" before Tools.ingilizcelestir runs.
        if (cariKodu.length() > 20)
        {
            cari = Tools.ingilizcelestir(cariKodu.substring(0, 20).replace(" ", "_").replace(".", "-"));
        }
        else
        {
            cari = Tools.ingilizcelestir(cariKodu.replace(" ", "_").replace(".", "-"));
        }

        // Apart from mSerNo, which is the field, every value sent here comes from the parameters,
        // which hide the same-named fields.
        RetrofitAPI<Result> mResult = new RetrofitAPI<>
                (mServisApi.dosyaYukle(mSerNo, cari, mBelgeNo, mCustomerNumber, mResimAdi, mResimAdiMD5, mResimBoyut),
                        new RetrofitAPI.OnCallListener<Result>()
                        {
                            @Override
                            public void onComplete(Result response)
                            {
                                Tools.bildirim(mSepet, "Resimyolu ve ilişkileri başarıyla eklendi.", 0, 1);
                            }

                            @Override
                            public void onError(Error error)
                            {
                                Tools.bildirim(mSepet, "Hata Oluştu." + error.message(), 0, 0);
                            }
                        }
                );
        mResult.call();
    }

    private void finishImzaFragment()
    {
        // Removes only this fragment; the host activity stays. getActivity must not be null at
        // this point.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Shows the progress bar while both uploads are queued, then hides it and closes the screen.
     * It does not wait for the server replies.
     */
    private class imzaYukleAsync extends AsyncTask<Boolean, Boolean, Boolean>
    {
        @Override
        protected void onPreExecute()
        {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Boolean... booleans)
        {

            // These calls only queue the Volley requests and return at once. doInBackground
            // therefore finishes before the server replies; each reply reports its own result.
            resimYukle(getContext(), bitmapImzaTeslimAlan, urlTA);
            resimYukle(getContext(), bitmapImzaTeslimEden, urlTE);

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            try
            {
                // The main thread is held for one second before the bar is hidden and the fragment
                // removed.
                TimeUnit.SECONDS.sleep(1);
            }
            catch (InterruptedException e)
            {
                throw new RuntimeException(e);
            }

            progressBar.setVisibility(View.GONE);

            finishImzaFragment();
        }
    }

    /**
     * Wraps PDF generation so it runs off the main thread. This task does not close the screen
     * itself; imzaYukleAsync does, once queued.
     */
    private class ImzalaAsync extends AsyncTask<Boolean, Boolean, Boolean>
    {
        @Override
        protected void onPreExecute()
        {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Boolean... booleans)
        {
            // Runs off the main thread. It starts imzaYukleAsync on the main thread once both PDFs
            // exist.
            generatePdfWithDataAndBitmap();

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            signaturePadTeslimAlan.clear();
            signaturePadTeslimEden.clear();
            progressBar.setVisibility(View.GONE);
            try
            {
                // This one-second sleep runs on the main thread after the progress bar is already
                // hidden.
                TimeUnit.SECONDS.sleep(1);
            }
            catch (InterruptedException e)
            {
                throw new RuntimeException(e);
            }
        }
    }
}
