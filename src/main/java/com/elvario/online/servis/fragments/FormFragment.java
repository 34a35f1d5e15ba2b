/*
 * Shows and edits the form details of an existing service record held by the hosting
 * ServisSepetActivity, and sends the changes to the server. onCreateView copies the record into
 * the inputs and wires pickers that launch list activities with request codes 2215, 2216 and 2217.
 * Their results, handled in onActivityResult, overwrite the customer, product, serial, address and
 * the linked province and district spinners. guncelle validates the inputs, builds a new Servis
 * from them plus the ids kept in fields, posts it, and on success reopens the basket activity with
 * the returned record. A camera path saves a photo to one fixed file, shrinks it and uploads it.
 */
package com.elvario.online.servis.fragments;

import android.net.Uri;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.ButtonBarLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.activeandroid.query.Select;
import com.google.android.material.textfield.TextInputLayout;
import com.elvario.R;
import com.elvario.cari.CariListeActivity;
import com.elvario.kullanici.Kullanici;
import com.elvario.models.Ayarlar;
import com.elvario.models.Cari;
import com.elvario.models.CariSube;
import com.elvario.models.Sehir;
import com.elvario.models.Urun;
import com.elvario.online.servis.ServisSepetActivity;
import com.elvario.online.servis.ServisSerinoListeActivity;
import com.elvario.online.servis.model.Serino;
import com.elvario.online.servis.model.Servis;
import com.elvario.online.servis.model.ServisIslemYer;
import com.elvario.online.servis.retrofit.ServisApi;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.urun.UrunListeActivity;
import com.elvario.utils.CustomFragment;
import com.elvario.utils.ListUtils;
import com.elvario.utils.Session;
import com.elvario.utils.TextPad;
import com.elvario.utils.Tools;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by ServisSepetActivity, because onCreateView casts getActivity() to it and reads
 * the host's Servis throughout.
 */
public class FormFragment extends CustomFragment {
    /**
     * Request code for the camera capture intent; onActivityResult reads the fixed image file only
     * when this code comes back with RESULT_OK.
     */
    private static final int CODE_CAMERA = 204;
    private static final int UNDER_API_30_CROP_IMAGE = 203;
    private Button btnKaydet, btnVazgec, btnDosyaYukle;
    private TextInputLayout layoutSerino, layoutMusteri, layoutFormNo, layoutUrun;
    private EditText txtSeriNo, txtAriza, txtNot, txtFormNo, txtMusteri, txtUrun, txtAdres;
    private ImageButton btnSerinoAra;
    private Spinner spnIl, spnIlce;
    private LinearLayout layoutIslemYeri;

    /**
     * Province rows behind spnIl, in spinner order, so a selected position indexes straight into
     * this list.
     */
    private List<Sehir> mIlList;
    /**
     * Replaced each time a province is chosen; guncelle reads it by spnIlce's selected position.
     */
    private List<Sehir> mIlceList;
    /**
     * District id to preselect once the district list for the chosen province is loaded; a value
     * of 0 or less leaves the spinner's default selection.
     */
    private long mIlce;
    private Spinner spnServisTuru;
    /**
     * Customer, branch and product ids sent with the update. They are seeded from the record and
     * replaced by picker results, because the text fields only hold display names.
     */
    private long mCariNo;
    private int mCariSubeNo;
    private long mUrunNo;
    private ButtonBarLayout mButtons;
    private ScrollView mContent;
    /**
     * Document number, customer code and customer name from the record; the camera upload URL is
     * built from them.
     */
    private String mBelgeNo, mCariKodu, mCariAdi;
    private Session session;
    private String mCustomerNumber;
    private ServisSepetActivity mSepet;
    private ImageView resimGoster;

    @Override
    public String getName() {
        return "FORM BİLGİLERİ";
    }

    @Override
    public Long save() {
        return null;
    }

    Bitmap bitmap;
    /**
     * If the record's product id has no local Urun row, this shows a message, finishes the host
     * and returns early, so the customer, form number and id fields are never filled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.content_servis_yeni_form_activiy, container, false);
        mSepet = (ServisSepetActivity) getActivity();
        layoutSerino = (TextInputLayout) view.findViewById(R.id.layoutSerino);
        layoutMusteri = (TextInputLayout) view.findViewById(R.id.layoutMusteri);
        layoutFormNo = (TextInputLayout) view.findViewById(R.id.layoutFormNo);
        layoutUrun = (TextInputLayout) view.findViewById(R.id.layoutUrun);
        mButtons = (ButtonBarLayout) view.findViewById(R.id.buttons);
        mButtons.setVisibility(View.GONE);
        txtSeriNo = (EditText) view.findViewById(R.id.txtSeriNo);
        txtMusteri = (EditText) view.findViewById(R.id.txtMusteri);
        txtUrun = (EditText) view.findViewById(R.id.txtUrun);
        txtAdres = (EditText) view.findViewById(R.id.txtAdres);
        txtAriza = (EditText) view.findViewById(R.id.txtAriza);
        txtNot = (EditText) view.findViewById(R.id.txtNot);
        txtFormNo = (EditText) view.findViewById(R.id.txtFormNo);
        btnKaydet = (Button) view.findViewById(R.id.btnKaydet);
        btnVazgec = (Button) view.findViewById(R.id.btnVazgec);
        btnSerinoAra = (ImageButton) view.findViewById(R.id.btnSerinoAra);
        btnDosyaYukle = (Button) view.findViewById(R.id.btnDosyaYukle);
        resimGoster = (ImageView) view.findViewById(R.id.resimGoster);
        // Re-runs the matching validator on every edit, so an error shown by guncelle clears as
        // soon as the field changes.
        txtSeriNo.addTextChangedListener(new ErrorWatcher(txtSeriNo));
        txtMusteri.addTextChangedListener(new ErrorWatcher(txtMusteri));
        txtUrun.addTextChangedListener(new ErrorWatcher(txtUrun));
        txtFormNo.addTextChangedListener(new ErrorWatcher(txtFormNo));
        layoutIslemYeri = (LinearLayout) view.findViewById(R.id.layoutIslemYeri);
        spnIl = (Spinner) view.findViewById(R.id.spnIl);
        spnIlce = (Spinner) view.findViewById(R.id.spnIlce);
        spnServisTuru = (Spinner) view.findViewById(R.id.spnServisTuru);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.spinnerServisTuru, android.R.layout.simple_spinner_item);
        spnServisTuru.setSelection(adapter.getPosition(mSepet.getServis().getTur()));
        layoutIslemYeri.setVisibility(View.GONE);
        // Fills the province spinner and keeps its rows, so spinner positions map onto the same
        // list.
        mIlList = Sehir.getIlAndFillSpinner(spnIl);
        // Read before the province listener runs, so the first district load preselects the
        // record's district.
        mIlce = mSepet.getServis().getIlce();

        // Each province selection reloads the districts for that province and, when a target
        // district id is set, selects it by matching getValue.
        spnIl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mIlceList = Sehir.getIlceAndFillSpinner(spnIlce, mIlList.get(position).getValue());
                if (mIlce > 0) {
                    int position2 = ListUtils.findPosition(mIlceList, "getValue", mIlce);
                    spnIlce.setSelection(position2);
                }

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // Position 0 is kept when the record has no province id above zero.
        int position = 0;
        if (mSepet.getServis().getIl() > 0) {
            position = ListUtils.findPosition(mIlList, "getValue", mSepet.getServis().getIl());
        }

        spnIl.setSelection(position);

        // The picker opens only when permissions are already granted; otherwise checkPermission
        // has just requested them, and the user must tap again after granting.
        btnDosyaYukle.setOnClickListener(v -> {
            if (checkPermission())
                uploadImageFrom();
            else
                Toast.makeText(mSepet, "Kameraya ve Dosyalara erişim izni vermelisiniz.", Toast.LENGTH_LONG).show();

        });

        // Request codes 2215, 2216 and 2217 pick the branch in onActivityResult that applies each
        // picker's result.
        btnSerinoAra.setOnClickListener(v -> {
            Intent i = new Intent(getContext(), ServisSerinoListeActivity.class);
            startActivityForResult(i, 2215);
        });

        txtMusteri.setOnClickListener(v -> {
            Intent i = new Intent(getContext(), CariListeActivity.class);
            i.putExtra(CariListeActivity.SUBTITLE, "Servis Formu");
            startActivityForResult(i, 2216);
        });

        txtUrun.setOnClickListener(v -> {
            Intent i = new Intent(getContext(), UrunListeActivity.class);
            i.putExtra(UrunListeActivity.SUBTITLE, "Servis Formu");
            i.putExtra(UrunListeActivity.RESULT_FLAG, true);
            startActivityForResult(i, 2217);
        });

        // Text fields open a TextPad dialog bound to the field instead of being typed into inline.
        txtFormNo.setOnClickListener(v -> {
            TextPad textPad = new TextPad().setView(txtFormNo);
            textPad.show(getFragmentManager(), "Textpad");
        });

        txtSeriNo.setOnClickListener(v -> {
            TextPad textPad = new TextPad().setView(txtSeriNo);
            textPad.show(getFragmentManager(), "Textpad");
        });
        // Runs asynchronously, so the serial field may be disabled some time after the view is
        // returned.
        bakimYapilmisMi();

        // The serial is locked when the record's invoice place is "İ" or "F", compared without
        // regard to case.
        if(mSepet.getServis().getFaturaYeri().equalsIgnoreCase("İ") || mSepet.getServis().getFaturaYeri().equalsIgnoreCase("F")) {
            txtSeriNo.setEnabled(false);
        }

        txtAdres.setOnClickListener(v -> {
            TextPad textPad = new TextPad().setView(txtAdres);
            textPad.show(getFragmentManager(), "Textpad");
        });
        txtAriza.setOnClickListener(v -> {
            TextPad textPad = new TextPad().setView(txtAriza);
            textPad.show(getFragmentManager(), "Textpad");
        });
        txtNot.setOnClickListener(v -> {
            TextPad textPad = new TextPad().setView(txtNot);
            textPad.show(getFragmentManager(), "Textpad");
        });

        txtSeriNo.setText(mSepet.getServis().getSeriNo());
        txtAdres.setText(mSepet.getServis().getAdres());
        txtNot.setText(mSepet.getServis().getNote());
        txtAriza.setText(mSepet.getServis().getAriza());
        mUrunNo = mSepet.getServis().getUrunNo();
        // Looks up the product locally by id; a missing row aborts the screen below.
        Urun urun = Urun.load(Urun.class, mUrunNo);

        if (urun == null) {
            Toast.makeText(mSepet, "Servise kayıtlı ürün cihaz içerisinde bulunamadı. Lütfen Veri Alınız.", Toast.LENGTH_SHORT).show();
            mSepet.finish();
            return view;
        }


        // Shows the product code in blue, followed by the product name stored on the record.
        txtUrun.setText(TextUtils.concat(Html.fromHtml("<font color='#2979FF'>" + urun.getKod() + "</font>"), " - " + mSepet.getServis().getUrunAdi()));
        txtMusteri.setText(mSepet.getServis().getCariAdi());
        txtFormNo.setText(mSepet.getServis().getFormNo());
        mCariAdi = mSepet.getServis().getCariAdi();
        mCariKodu = mSepet.getServis().getCariKodu();
        mBelgeNo = mSepet.getServis().getBelgeNo();
        mCariNo = mSepet.getServis().getCariNo();
        mCariSubeNo = mSepet.getServis().getCariSubeId();
        mContent = (ScrollView)view.findViewById(R.id.content);

        // In passive edit mode every control inside the scroll content is disabled, so the form
        // becomes read only.
        if(mSepet.getDuzenleModu() == Servis.DuzenleModu.PASIF){
            Tools.setViewEnabled(mContent, false);
        }

        return view;
    }


    /**
     * Offers gallery or camera. The camera intent is told to write into the file from
     * getOutputMediaFile through the app's FileProvider authority, so the photo arrives as that
     * file rather than in the returned Intent.
     */
    private void startDialog() {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(getActivity(), R.style.RedTheme_AlertDialog);

        myAlertDialog.setTitle("Resim Yükleme Seçenekleri");

        myAlertDialog.setMessage("Resimleri nereden yüklemek istersiniz?");

        myAlertDialog.setPositiveButton("Galeri", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                startImageFile();
            }
        });

        myAlertDialog.setNegativeButton("Kamera", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Intent callCameraApplicationIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "com.elvario.mobile.provider", getOutputMediaFile()));
                startActivityForResult(callCameraApplicationIntent, CODE_CAMERA);
            }
        });

        myAlertDialog.show();
    }

    /**
     * Always names the same file, so each capture overwrites the previous one. It returns null
     * only if the directory is missing and cannot be created.
     */
    private static File getOutputMediaFile() {
        File mediaStorageDir = new File(
                "/data/data/com.elvario.mobile/");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_SERVICE.jpg");
    }

    /**
     * The choice dialog appears only on API 30 and up; older versions go straight to
     * startImageFile.
     */
    private void uploadImageFrom() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startDialog();
        }
        else {
            startImageFile();
        }
    }

    @Override
    public boolean formControl() {
        return false;
    }

    /**
     * The serial is required only when the servis_serino setting exists with the value "E".
     * Otherwise any value passes, including an empty one, and any shown error is cleared.
     */
    private boolean validateSerino() {
        Ayarlar ayarServisSeriNo = (Ayarlar) new Select().from(Ayarlar.class).where("ay_alan = 'servis_serino'").executeSingle();
        if (txtSeriNo.getText().toString().trim().isEmpty() && ayarServisSeriNo != null && ayarServisSeriNo.getDegerstr().equalsIgnoreCase("E")) {
            layoutSerino.setError("Serino alanını doldurunuz.");
            return false;
        } else {
            layoutSerino.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateMusteri() {
        if (TextUtils.isEmpty(txtMusteri.getText().toString().trim())) {
            layoutMusteri.setError("Müşteri seçmelisiniz.");
            return false;
        } else {
            layoutMusteri.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateUrun() {
        if (TextUtils.isEmpty(txtUrun.getText().toString().trim())) {
            layoutUrun.setError("Ürün seçmelisiniz.");
            return false;
        } else {
            layoutUrun.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Same rule as the serial check, driven by the servis_formno setting; an empty form number
     * fails only when that setting is "E".
     */
    private boolean validateFormNo() {
        Ayarlar ayar = (Ayarlar) new Select().from(Ayarlar.class).where("ay_alan = 'servis_formno'").executeSingle();
        if (TextUtils.isEmpty(txtFormNo.getText().toString().trim()) && ayar != null && ayar.getDegerstr().equalsIgnoreCase("E")) {
            layoutFormNo.setError("Form numarası yazınız.");
            txtFormNo.clearFocus();
            return false;
        } else {
            layoutFormNo.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * All four validators run before the test, with no short-circuit, so every invalid field shows
     * its error at once. On error the server's message is only toasted and the form stays as it
     * is.
     */
    public void guncelle() {
        boolean validePhone = validateMusteri();
        boolean valideSerino = validateSerino();
        boolean validateFormNo = validateFormNo();
        boolean valideUrun = validateUrun();

        if (validePhone && valideSerino && validateFormNo && valideUrun) {
            Servis servis = new Servis();
            servis.setAdres(txtAdres.getText().toString());
            // Province and district are set only when a selection exists; the positions index the
            // lists that were filled into these spinners.
            if (spnIl.getSelectedItem() != null) {
                servis.setIl(mIlList.get(spnIl.getSelectedItemPosition()).getValue());
            }
            if (spnIlce.getSelectedItem() != null) {
                servis.setIlce(mIlceList.get(spnIlce.getSelectedItemPosition()).getValue());
            }
            // Keeps the record's se_no, which a serial picked in onActivityResult may have
            // replaced on the host's Servis.
            servis.setSe_no(mSepet.getServis().getSe_no());
            servis.setFormNo(txtFormNo.getText().toString());
            servis.setTur(spnServisTuru.getSelectedItem().toString());
            servis.setCariNo(mCariNo);
            servis.setCariSubeId(mCariSubeNo);
            // The product id is narrowed to int here.
            servis.setUrunNo((int) mUrunNo);
            // When personnel permission 1367 returns 0, the team is just the current user's
            // number; otherwise it comes from the Ekip fragment in the host's pager, found by its
            // getName.
            if (Kullanici.getPersonelIzin(1367) == 0) {
                servis.setEkip(String.valueOf(Kullanici.getNo()));
            } else {
                EkipFragment ekipFragment = (EkipFragment) ListUtils.findObject(mSepet.getSectionsPagerAdapter().getFragments(), "getName", "Ekip");
                servis.setEkip(ekipFragment.getEkip());
            }
            servis.setSeriNo(txtSeriNo.getText().toString());
            servis.setNote(txtNot.getText().toString());
            servis.setAriza(txtAriza.getText().toString());
            servis.setBelgeNo(mSepet.getServis().getBelgeNo());
            ServisApi api = RetrofitAPI.create(ServisApi.class, getContext());
            ProgressDialog mProgress = new ProgressDialog(getContext());
            mProgress.setMessage("Güncelleniyor...");
            // On success the returned record restarts ServisSepetActivity in active edit mode, and
            // the current host is finished.
            new RetrofitAPI<>(api.guncelle(servis), new RetrofitAPI.OnCallListener<Servis>() {
                @Override
                public void onComplete(Servis servisRemote) {
                    Intent i = new Intent(getContext(), ServisSepetActivity.class);
                    i.putExtra("servis", servisRemote);
                    i.putExtra("mod", Servis.DuzenleModu.AKTIF);
                    startActivity(i);
                    mSepet.finish();
                }

                @Override
                public void onError(com.elvario.retrofit.Error error) {
                    Toast.makeText(getContext(), error.message(), Toast.LENGTH_SHORT).show();
                }
            }, mProgress).call();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Decodes the fixed capture file and shrinks it to a quarter of each side, for example
            // 4000x3000 becomes 1000x750. It then shows the result and uploads it.
            if (requestCode == CODE_CAMERA) {
                File imgFile = new File("/data/data/com.elvario.mobile/IMG_SERVICE.jpg");
                if (imgFile.exists()) {

                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, myBitmap.getWidth() / 4, myBitmap.getHeight() / 4, false);
                    Bitmap mainBitmap = Bitmap.createBitmap(scaledBitmap);
                    resimGoster.setImageBitmap(mainBitmap);
                    session = new Session(getActivity());
                    mCustomerNumber = session.getString("customerNumber", "");
                    // Customer name and code are joined and URL-encoded as one parameter; the
                    // customer number from the session and the document number are appended as
                    // they are.
                    String url = "app/servis/upload.php?cari=" + Uri.encode(mCariAdi + mCariKodu) + "&db=" + mCustomerNumber + "&belgeno=" + mBelgeNo;
                    Tools.resimYukle(getContext(), mainBitmap, url);
                }
            }

            // A picked serial overwrites the customer, product, serial, address and ids, and
            // writes the serial's id into the host's record, so guncelle sends it as se_no.
            if (requestCode == 2215) { //Serino Ara
                Serino serino = (Serino) data.getExtras().getSerializable("serino");
                txtMusteri.setText(serino.getCariAdi());
                txtUrun.setText(serino.getUrunAdi());
                txtSeriNo.setText(serino.getSerino());
                txtAdres.setText(serino.getCariAdres());
                mUrunNo = serino.getUrunNo();
                mCariNo = serino.getCariNo();
                mCariSubeNo = (int) serino.getCariSubeNo();
                mIlce = serino.getIlce();
                mSepet.getServis().setSe_no(serino.getSerinoId());
                int ilPosition = 0;
                // The province position stays 0 when the serial carries no province.
                if (serino.getIl() > 0) {
                    ilPosition = ListUtils.findPosition(mIlList, "getValue", serino.getIl());
                }

                // Selecting the position already selected fires no event, so the districts are
                // then reloaded directly.
                if (ilPosition == spnIl.getSelectedItemPosition())
                    ilceYukle(ilPosition);
                else
                    spnIl.setSelection(ilPosition);

            } else if (requestCode == 2216) { //Seçilen Müşteri
                // The customer id and branch come from separate extras; only the display name is
                // taken from the Cari object.
                Cari cari = (Cari) data.getExtras().getSerializable("cari");
                long cariNo = (long) data.getExtras().getLong("cariNo");
                int cariSube = (int) data.getExtras().getInt("cariSube");
                String cariAdi = (String) data.getExtras().getString("cariAdi");
                txtMusteri.setText(cari.getAdi());
                mCariNo = cariNo;
                mCariSubeNo = cariSube;

                long il = 0;
                long ilce;
                String adres;
                // With a branch selected, province, district and address come from the local
                // CariSube row; otherwise they come from the customer, whose province and district
                // may be stored as ids or as names.
                if (cariSube > 0) {
                    CariSube subeCari = new Select().from(CariSube.class).where("cs_id=" + mCariSubeNo).executeSingle();
                    il = subeCari.getIl();
                    ilce = subeCari.getIlce();
                    adres = subeCari.getAdres();
                } else {
                    adres = cari.getAdres();
                    // A numeric district is taken as an id; a name is looked up among ILCE rows,
                    // giving 0 when none matches.
                    if (!TextUtils.isEmpty(cari.getIlce()) && TextUtils.isDigitsOnly(cari.getIlce())) {
                        ilce = Long.parseLong(cari.getIlce());
                    } else {
                        Sehir ilceCari = new Select().from(Sehir.class).where("sh_ad=?", cari.getIlce()).and("sh_tur='ILCE'").executeSingle();
                        ilce = ilceCari != null ? ilceCari.getId() : 0;
                    }

                    // The province is resolved only when both the district text and the province
                    // text are present; otherwise it stays 0.
                    if (!TextUtils.isEmpty(cari.getIlce()) && !TextUtils.isEmpty(cari.getIl())) {
                        if (TextUtils.isDigitsOnly(cari.getIl())) {
                            il = Integer.valueOf(cari.getIl());
                        } else {
                            Sehir ilCari = new Select().from(Sehir.class).where("sh_ad=?", cari.getIl()).and("sh_tur='IL'").executeSingle();
                            il = ilCari != null ? ilCari.getId() : 0;
                        }
                    }
                }

                // Must be set before the province position changes or ilceYukle runs, since both
                // read it to preselect the district.
                mIlce = ilce;

                int ilPosition = ListUtils.findPosition(mIlList, "getValue", il);

                if (ilPosition == spnIl.getSelectedItemPosition())
                    ilceYukle(ilPosition);
                else
                    spnIl.setSelection(ilPosition);


                txtAdres.setText(adres);
            } else if (requestCode == 2217) { // Seçilen ürün
                // Only the product name and id are replaced; customer, serial and location stay as
                // they were.
                Urun urun = (Urun) data.getExtras().getSerializable("urun");
                long urunNo = (long) data.getExtras().getLong("urunNo");
                txtUrun.setText(urun.getAdi());
                mUrunNo = urunNo;
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled picker or camera only logs; the form keeps its values.
            Log.d("***", "yeni sürüm hatası");
        }

        else {
            Log.d("***", "bilinmeyen hata");
        }
    }

    /**
     * Does the same work as the province listener, for the case where the province position does
     * not change. mIlce must be set before it is called.
     */
    private void ilceYukle(int position) {
        mIlceList = Sehir.getIlceAndFillSpinner(spnIlce, mIlList.get(position).getValue());
        if (mIlce > 0)
            spnIlce.setSelection(ListUtils.findPosition(mIlceList, "getValue", mIlce));
    }

    /**
     * Queries the server for the record's number with the argument "1". If the first returned
     * row's number equals "1", the serial field is disabled. A failed call is ignored and the
     * field is left as it is.
     */
    public void bakimYapilmisMi() {
        ServisApi serviceIslemYer = RetrofitAPI.create(ServisApi.class, getContext());
        serviceIslemYer.bakimYapilmisMi(mSepet.getServis().getNo(),"1").enqueue(new Callback<List<ServisIslemYer>>() {
            @Override
            public void onResponse(Call<List<ServisIslemYer>> call, Response<List<ServisIslemYer>> response) {
                if (response.body() != null && !response.body().isEmpty() && "1".equalsIgnoreCase(response.body().get(0).getNo())) {
                    txtSeriNo.setEnabled(false);
                }
            }

            @Override
            public void onFailure(Call<List<ServisIslemYer>> call, Throwable t) {

            }
        });
    }

    /**
     * Dispatches on the watched view's id, so one class serves all four validated fields; any
     * other id does nothing.
     */
    private class ErrorWatcher implements TextWatcher {
        private View view;

        private ErrorWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.txtSeriNo:
                    validateSerino();
                    break;
                case R.id.txtMusteri:
                    validateMusteri();
                    break;
                case R.id.txtUrun:
                    validateUrun();
                    break;
                case R.id.txtFormNo:
                    validateFormNo();
                    break;
                default:
                    break;

            }
        }
    }
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * From API 33 it needs READ_MEDIA_IMAGES and CAMERA; below that, WRITE_EXTERNAL_STORAGE and
     * CAMERA. If either is missing, it requests both through the activity and returns false at
     * once, without waiting for the answer.
     */
    private boolean checkPermission()
    {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        else {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
                return false;
            }
        }



    }

    // Gallery selection is not implemented.
    private void startImageFile() {
    }

}
