package com.elvario.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.StringRequest;
import com.elvario.BuildConfig;
import com.elvario.R;
import com.elvario.belge.BelgeSepetModel;
import com.elvario.kullanici.Kullanici;
import com.elvario.log.retrofit.LogApi;
import com.elvario.retrofit.Error;
import com.elvario.retrofit.Result;
import com.elvario.retrofit.RetrofitAPI;
import com.elvario.utils.images.ImageLoad;
import com.google.android.gms.security.ProviderInstaller;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Static helpers shared by every screen: notices, number and date formats, pickers, server URL,
 * files, images, PDF and a few document rules.
 */
public class Tools {
    private static final String TAG = "Tools";

    /**
     * Gates debug-only paths (websocket client, the WebView test page, SQL logs).
     */
    public static boolean DEBUG = false;

    /**
     * App data folder; signatures, backups and printer files live under it.
     */
    private static final String FILEPATH = "/data/data/com.elvario.mobile";

    /**
     * Base URL when neither the server setting nor the session holds one.
     */
    private static final String DEFAULT_URL = "http://localhost/";

    private static final String DEFAULT_PATTERN = "#,###,###,##0.00";
    private static final Locale TR = new Locale("tr", "TR");

    private static WeakReference<Context> mContext = new WeakReference<>(null);

    public interface OnPickerListener {
        void onSet(Calendar calendar, String value);
    }

    public static void setContext(Context context) {
        mContext = new WeakReference<>(context);
    }

    // -------------------------------------------------------------------------------------------
    // Notices, keyboard, views

    /**
     * Shows a toast with an icon for the kind: 0 error, 1 success, 2 warning. duration is
     * Toast.LENGTH_SHORT or LENGTH_LONG. Calls from a worker thread are posted to the main one.
     */
    public static void bildirim(final Context context, final String mesaj, final int duration, final int tur) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> bildirim(context, mesaj, duration, tur));
            return;
        }

        Toast toast = Toast.makeText(context, mesaj, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        ImageView image = view.findViewById(R.id.toastImage);
        TextView text = view.findViewById(R.id.toastText);

        int color;
        int icon;
        if (tur == 1) {
            color = Color.parseColor("#388E3C");
            icon = android.R.drawable.checkbox_on_background;
        } else if (tur == 2) {
            color = Color.parseColor("#F57C00");
            icon = android.R.drawable.ic_dialog_alert;
        } else {
            color = Color.parseColor("#D32F2F");
            icon = android.R.drawable.ic_delete;
        }

        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(16 * context.getResources().getDisplayMetrics().density);
        view.setBackground(background);
        if (image != null) {
            image.setImageResource(icon);
        }
        if (text != null) {
            text.setText(mesaj);
            text.setTextColor(Color.WHITE);
        }

        toast.setView(view);
        toast.show();
    }

    public static void klavyeKapat(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Closes the keyboard after the given delay in milliseconds.
     */
    public static void klavyeKapat(final Context context, final View view, int delay) {
        if (view == null) {
            return;
        }
        view.postDelayed(() -> klavyeKapat(context, view), delay);
    }

    public static void klavyeAc(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Focuses the field with the cursor at the end of its text.
     */
    public static void focus(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    /**
     * Enables or disables the view and everything inside it.
     */
    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Orientation of the screen last given to setContext, else of the system.
     */
    public static boolean isLandSpace() {
        Context context = mContext.get();
        Configuration configuration = context != null
                ? context.getResources().getConfiguration()
                : Resources.getSystem().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * "small", "normal", "large", "xlarge" or "undefined".
     */
    public static String getScreenSize(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (size) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "normal";
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
            default:
                return "undefined";
        }
    }

    /**
     * Plays a sound file from assets, e.g. "beep.wav".
     */
    public static void playSound(Context context, String asset) {
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(asset);
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.d(TAG, "Ses çalınamadı: " + asset + " " + e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------------
    // Pickers

    /**
     * The field's text (dd.MM.yyyy) seeds the dialog; the listener gets dd.MM.yyyy.
     */
    public static void datePicker(Context context, String current, OnPickerListener listener) {
        datePicker(context, current, DateStrings.DOT_DMY, listener);
    }

    /**
     * The current text is read with the given pattern; the calendar keeps its time of day. The
     * listener gets the picked day as dd.MM.yyyy.
     */
    public static void datePicker(Context context, String current, String pattern, final OnPickerListener listener) {
        final Calendar calendar = Calendar.getInstance();
        Date date = parseDate(current, pattern);
        if (date != null) {
            calendar.setTime(date);
        }
        new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            listener.onSet(calendar, new SimpleDateFormat(DateStrings.DOT_DMY, TR).format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The current text (HH:mm, or any text holding h:m) seeds the dialog; the listener gets
     * HH:mm.
     */
    public static void timePicker(Context context, String current, final OnPickerListener listener) {
        final Calendar calendar = Calendar.getInstance();
        if (current != null) {
            Matcher m = Pattern.compile("(\\d{1,2}):(\\d{1,2})").matcher(current);
            if (m.find()) {
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(1)));
                calendar.set(Calendar.MINUTE, Integer.parseInt(m.group(2)));
            }
        }
        new TimePickerDialog(context, (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            listener.onSet(calendar, String.format(Locale.US, "%02d:%02d", hour, minute));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    // -------------------------------------------------------------------------------------------
    // Numbers

    /**
     * Formats with the pattern (null: #,###,###,##0.00), always with "," grouping and "."
     * decimals, e.g. 1234.5 gives "1,234.50".
     */
    public static String decimalFormat(double value, String pattern) {
        String p = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        DecimalFormat format;
        try {
            format = new DecimalFormat(p, DecimalFormatSymbols.getInstance(Locale.US));
        } catch (IllegalArgumentException e) {
            format = new DecimalFormat(DEFAULT_PATTERN, DecimalFormatSymbols.getInstance(Locale.US));
        }
        return format.format(value);
    }

    /**
     * Numbers of any type, or text read with parseDouble; null counts as 0.
     */
    public static String decimalFormat(Object value, String pattern) {
        double d;
        if (value instanceof Number) {
            d = ((Number) value).doubleValue();
        } else if (value == null) {
            d = 0;
        } else {
            d = parseDouble(value.toString());
        }
        return decimalFormat(d, pattern);
    }

    /**
     * Reads "1234.56", "1,234.56", "1.234,56" and "12,5". Anything unreadable gives 0.
     */
    public static double parseDouble(String value) {
        if (value == null) {
            return 0;
        }
        String s = value.trim();
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException ignored) {
        }

        s = s.replaceAll("[^0-9,.\\-]", "");
        int lastComma = s.lastIndexOf(',');
        int lastDot = s.lastIndexOf('.');
        if (lastComma >= 0 && lastDot >= 0) {
            if (lastComma > lastDot) {
                s = s.replace(".", "").replace(',', '.');
            } else {
                s = s.replace(",", "");
            }
        } else if (lastComma >= 0) {
            // One comma is the decimal mark; several are grouping
            s = s.indexOf(',') != lastComma ? s.replace(",", "") : s.replace(',', '.');
        } else if (lastDot >= 0 && s.indexOf('.') != lastDot) {
            s = s.replace(".", "");
        }

        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double toDouble(String value) {
        return parseDouble(value);
    }

    /**
     * Spells an amount in Turkish words, e.g. "1234.56" with "TL" and "Kr" gives
     * "BinİkiYüzOtuzDörtTLElliAltıKr". The words are joined with ayrac. Null or empty word lists
     * take the Turkish ones (birler 0-9, onlar 0-90, binler per thousand group).
     */
    public static String moneyToText(String tutar, int kurusBasamak, String paraBirimi, String kurusBirimi,
                                     String ayrac, String[] birler, String[] onlar, String[] binler) {
        if (birler == null || birler.length < 10) {
            birler = new String[]{"", "Bir", "İki", "Üç", "Dört", "Beş", "Altı", "Yedi", "Sekiz", "Dokuz"};
        }
        if (onlar == null || onlar.length < 10) {
            onlar = new String[]{"", "On", "Yirmi", "Otuz", "Kırk", "Elli", "Altmış", "Yetmiş", "Seksen", "Doksan"};
        }
        if (binler == null || binler.length < 2) {
            binler = new String[]{"", "Bin", "Milyon", "Milyar", "Trilyon", "Katrilyon", "Kentilyon"};
        }
        String sep = ayrac == null ? "" : ayrac;

        BigDecimal amount = BigDecimal.valueOf(parseDouble(tutar)).setScale(Math.max(kurusBasamak, 0), RoundingMode.HALF_UP);
        boolean eksi = amount.signum() < 0;
        amount = amount.abs();
        long lira = amount.longValue();
        long kurus = amount.subtract(BigDecimal.valueOf(lira)).movePointRight(Math.max(kurusBasamak, 0)).longValue();

        StringBuilder result = new StringBuilder();
        if (eksi) {
            result.append("Eksi").append(sep);
        }
        result.append(lira == 0 ? "Sıfır" : sayiYazi(lira, sep, birler, onlar, binler));
        result.append(paraBirimi == null ? "" : paraBirimi);
        if (kurus > 0) {
            result.append(sayiYazi(kurus, sep, birler, onlar, binler));
            result.append(kurusBirimi == null ? "" : kurusBirimi);
        }
        return result.toString();
    }

    /**
     * Words of a positive number by thousand groups; 1000 is "Bin", not "BirBin".
     */
    private static String sayiYazi(long n, String sep, String[] birler, String[] onlar, String[] binler) {
        List<String> groups = new ArrayList<>();
        int index = 0;
        while (n > 0) {
            int group = (int) (n % 1000);
            if (group > 0) {
                List<String> words = new ArrayList<>();
                if (!(index == 1 && group == 1)) {
                    words.addAll(ucBasamak(group, birler, onlar));
                }
                if (index < binler.length && !binler[index].isEmpty()) {
                    words.add(binler[index]);
                }
                groups.add(0, TextUtils.join(sep, words));
            }
            n /= 1000;
            index++;
        }
        return TextUtils.join(sep, groups);
    }

    /**
     * Words of 1-999; 100 is "Yüz", not "BirYüz".
     */
    private static List<String> ucBasamak(int n, String[] birler, String[] onlar) {
        List<String> words = new ArrayList<>();
        int yuz = n / 100;
        int on = (n / 10) % 10;
        int bir = n % 10;
        if (yuz > 1) {
            words.add(birler[yuz]);
        }
        if (yuz > 0) {
            words.add("Yüz");
        }
        if (on > 0) {
            words.add(onlar[on]);
        }
        if (bir > 0) {
            words.add(birler[bir]);
        }
        return words;
    }

    // -------------------------------------------------------------------------------------------
    // Dates

    /**
     * Now as yyyy-MM-dd HH:mm:ss, the form the tables store.
     */
    public static String NOW() {
        return NOW(DateStrings.TRE_FULL);
    }

    public static String NOW(String pattern) {
        return new SimpleDateFormat(pattern, TR).format(new Date());
    }

    /**
     * Rewrites a date text from one pattern to another. A null input pattern tries the stored
     * and shown forms (yyyy-MM-dd[ HH:mm[:ss]], dd.MM.yyyy[ HH:mm[:ss]]); a null output pattern
     * gives dd.MM.yyyy HH:mm. An unreadable text is returned as it is.
     */
    public static String date(String value, String fromPattern, String toPattern) {
        if (value == null) {
            return "";
        }
        Date date = parseDate(value, fromPattern);
        if (date == null) {
            return value;
        }
        return new SimpleDateFormat(toPattern != null ? toPattern : DateStrings.DOT_DMY_HM, TR).format(date);
    }

    private static Date parseDate(String value, String pattern) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        List<String> patterns = new ArrayList<>();
        if (pattern != null) {
            patterns.add(pattern);
        }
        patterns.addAll(Arrays.asList(DateStrings.TRE_FULL, DateStrings.TRE_DMY_HM, DateStrings.TRE_DMY,
                DateStrings.DOT_FULL, DateStrings.DOT_DMY_HM, DateStrings.DOT_DMY));

        for (String p : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(p, TR);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value.trim(), position);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /**
     * Today as 1 (Monday) to 7 (Sunday); the customers' route days hold these numbers.
     */
    public static String dayOfWeek() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return String.valueOf((day + 5) % 7 + 1);
    }

    // -------------------------------------------------------------------------------------------
    // Text

    /**
     * Turkish letters to ASCII (ç→c, ğ→g, ı→i, İ→I, ö→o, ş→s, ü→u), e.g. for printers.
     */
    public static String ingilizcelestir(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case 'ç': sb.append('c'); break;
                case 'Ç': sb.append('C'); break;
                case 'ğ': sb.append('g'); break;
                case 'Ğ': sb.append('G'); break;
                case 'ı': sb.append('i'); break;
                case 'İ': sb.append('I'); break;
                case 'ö': sb.append('o'); break;
                case 'Ö': sb.append('O'); break;
                case 'ş': sb.append('s'); break;
                case 'Ş': sb.append('S'); break;
                case 'ü': sb.append('u'); break;
                case 'Ü': sb.append('U'); break;
                case 'â': sb.append('a'); break;
                case 'Â': sb.append('A'); break;
                case 'î': sb.append('i'); break;
                case 'Î': sb.append('I'); break;
                case 'û': sb.append('u'); break;
                case 'Û': sb.append('U'); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * "345" gives "3,4,5".
     */
    public static String addCommaBetweenCharacters(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(text.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Drops the control characters (CR, LF, TAB, GS...) that scanners add, and outer spaces.
     */
    public static String barcodeFix(String barcode) {
        if (barcode == null) {
            return "";
        }
        return barcode.replaceAll("\\p{Cntrl}", "").trim();
    }

    /**
     * Lowercase hex MD5 of the UTF-8 text.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decodeBase64(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * "Basic " + Base64 of "user:password".
     */
    public static String basicAuthGenerate(String user, String password) {
        String auth = user + ":" + password;
        return "Basic " + Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The value under key as text (arrays and objects as JSON text); "" when absent or null.
     */
    public static String jsonGet(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }

    /**
     * Converts MySQL-only syntax of the print designs that MysqlParser leaves alone.
     */
    public static String mysqlToSqlite(String sql) {
        if (sql == null) {
            return "";
        }
        String s = sql.replace("`", "");
        s = s.replace("\\'", "''");
        s = s.replaceAll("(?i)\\bCURDATE\\(\\)", "date('now','localtime')");
        s = s.replaceAll("(?i)\\bCURTIME\\(\\)", "time('now','localtime')");
        s = s.replaceAll("(?i)\\bNOW\\(\\)", "datetime('now','localtime')");
        s = s.replaceAll("(?i)\\bSUBSTRING\\(", "substr(");
        s = s.replaceAll("(?i)\\bUCASE\\(", "upper(");
        s = s.replaceAll("(?i)\\bLCASE\\(", "lower(");
        return s;
    }

    // -------------------------------------------------------------------------------------------
    // Server

    /**
     * API base with a trailing "/": the server setting (wtSunucuIp, scheme from wtSunucuHttps),
     * else the session's programUrl, else a local placeholder.
     */
    public static String getUrl(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String ip = preferences.getString("wtSunucuIp", null);
        if (ip != null && !ip.trim().isEmpty()) {
            ip = ip.trim();
            String url = ip.matches("(?i)^https?://.*")
                    ? ip
                    : (preferences.getBoolean("wtSunucuHttps", false) ? "https://" : "http://") + ip;
            return url.endsWith("/") ? url : url + "/";
        }

        String programUrl = new Session(context).getString("programUrl", null);
        if (programUrl != null && !programUrl.trim().isEmpty()) {
            programUrl = programUrl.trim();
            return programUrl.endsWith("/") ? programUrl : programUrl + "/";
        }
        return DEFAULT_URL;
    }

    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Brings the security provider up to date so older devices can speak current TLS. Runs off
     * the main thread; without Play services nothing changes.
     */
    public static void tlsControl(Context context) {
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (Exception | LinkageError e) {
            Log.d(TAG, "TLS sağlayıcısı güncellenemedi: " + e);
        }
    }

    /**
     * Loads the image into the view with the progress bar shown meanwhile; an empty url only
     * hides the bar.
     */
    public static void imageLoad(Context context, String url, NetworkImageView view, ProgressBar progress) {
        if (TextUtils.isEmpty(url)) {
            if (progress != null) {
                progress.setVisibility(View.INVISIBLE);
            }
            return;
        }
        new ImageLoad(context, url, view, progress, null);
    }

    /**
     * Tells the server that a transfer ran; the answer is only logged.
     */
    public static void transferLogStatus(Context context, String data, int personel, int depo, int sube) {
        LogApi api = RetrofitAPI.create(LogApi.class, context);
        new RetrofitAPI<>(api.transferLogStatus(data, personel, depo, sube), new RetrofitAPI.OnCallListener<Result>() {
            @Override
            public void onComplete(Result sonuc) {
            }

            @Override
            public void onError(Error sonuc) {
                Log.d(TAG, "transferLogStatus: " + sonuc.message());
            }
        }).call();
    }

    /**
     * Posts the bitmap as a Base64 JPEG in the form field "image" to getUrl + url. The server
     * answers "name.jpg@md5@size".
     */
    public static void resimYukle(final Context context, Bitmap bitmap, String url) {
        if (bitmap == null) {
            bildirim(context, "Resim seçilmedi.", Toast.LENGTH_SHORT, 2);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        final String resim = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);

        StringRequest request = new StringRequest(Request.Method.POST, getUrl(context) + url,
                response -> {
                    if (response != null && response.contains("jpg")) {
                        bildirim(context, "Resim başarıyla yüklendi.", Toast.LENGTH_SHORT, 1);
                    } else {
                        Log.d(TAG, "Resim yükleme cevabı: " + response);
                    }
                },
                error -> bildirim(context, "Resim yüklenirken hata oluştu.", Toast.LENGTH_SHORT, 0)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("image", resim);
                return params;
            }
        };
        MySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Downloads the file in the background into the app folder under fileName; callers read it
     * later, so the first read may still find nothing.
     */
    public static void getPicturesOnlineAndCreate(final String url, final String fileName) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(20000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.d(TAG, "Resim indirilemedi: " + url);
                    return;
                }
                File file = new File(FILEPATH, fileName);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream in = new BufferedInputStream(connection.getInputStream());
                     OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
            } catch (IOException e) {
                Log.d(TAG, "Resim indirilemedi: " + url + " " + e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    // -------------------------------------------------------------------------------------------
    // Files and images

    /**
     * Makes the folder (with parents) under the app folder, e.g. "Elvario/Yedek".
     */
    public static boolean createFolder(String name) {
        File folder = new File(FILEPATH, name);
        return folder.exists() || folder.mkdirs();
    }

    /**
     * Copies and closes both streams.
     */
    public static void copyFile(FileInputStream from, FileOutputStream to) throws IOException {
        try {
            copy(from, to);
            to.flush();
        } finally {
            from.close();
            to.close();
        }
    }

    /**
     * Deletes the file or folder with everything inside.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * Puts the files, by their names only, into one zip file.
     */
    public static void zip(String[] files, String zipFile) throws IOException {
        File target = new File(zipFile);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(target)))) {
            for (String path : files) {
                File file = new File(path);
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    zip.putNextEntry(new ZipEntry(file.getName()));
                    copy(in, zip);
                    zip.closeEntry();
                }
            }
        }
    }

    /**
     * Extracts the zip into the folder; entries that would land outside it are refused.
     */
    public static void unzip(String zipFile, String targetDir) throws IOException {
        File dir = new File(targetDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Klasör oluşturulamadı: " + targetDir);
        }
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                String base = dir.getCanonicalPath();
                String target = file.getCanonicalPath();
                if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                    throw new IOException("Geçersiz zip girdisi: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(zip, out);
                    }
                }
                zip.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
    }

    /**
     * Bitmap of a drawable resource; vector and shape drawables are drawn into one.
     */
    public static Bitmap decodeResource(Resources resources, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
        if (bitmap == null) {
            Drawable drawable = resources.getDrawable(id, null);
            bitmap = ImageUtils.convertDrawableToBitmap(drawable);
        }
        return bitmap;
    }

    /**
     * Writes the signature to <app folder>/sign/<name>.bmp (PNG data, which BitmapFactory reads
     * back whatever the extension).
     */
    public static boolean saveImageToInternalStorage(Bitmap bitmap, String name) {
        File folder = new File(FILEPATH, "sign");
        if (!folder.exists() && !folder.mkdirs()) {
            Log.d(TAG, "Klasör oluşturulamadı: " + folder);
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".bmp"))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.d(TAG, "İmza kaydedilemedi: " + e.getMessage());
            return false;
        }
    }

    /**
     * Writes a one-page PDF of width x height points: the two logos on top (left and right), the
     * text lines in a monospace font sized to fit, then the bitmap below the text.
     */
    public static void generatePDF(Context context, int width, int height, Bitmap solLogo, Bitmap sagLogo,
                                   Bitmap bitmap, String text, String path) {
        PdfDocument document = new PdfDocument();
        try {
            PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(width, height, 1).create();
            PdfDocument.Page page = document.startPage(info);
            Canvas canvas = page.getCanvas();
            canvas.drawColor(Color.WHITE);

            int top = 0;
            if (solLogo != null) {
                canvas.drawBitmap(solLogo, 0, 0, null);
                top = solLogo.getHeight();
            }
            if (sagLogo != null) {
                canvas.drawBitmap(sagLogo, width - sagLogo.getWidth(), 0, null);
                top = Math.max(top, sagLogo.getHeight());
            }
            if (top > 0) {
                top += 4;
            }

            String[] lines = (text == null ? "" : text).split("\n", -1);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTypeface(Typeface.MONOSPACE);
            paint.setTextSize(100);
            float widest = 1;
            for (String line : lines) {
                widest = Math.max(widest, paint.measureText(line));
            }
            int bitmapHeight = bitmap != null ? bitmap.getHeight() : 0;
            float size = Math.min(100 * width / widest, (height - top - bitmapHeight) / (lines.length * 1.2f));
            size = Math.max(4f, Math.min(size, 24f));
            paint.setTextSize(size);

            float baseline = top + size;
            for (String line : lines) {
                canvas.drawText(line, 0, baseline, paint);
                baseline += size * 1.2f;
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, top + lines.length * size * 1.2f, null);
            }
            document.finishPage(page);

            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
        } catch (IOException | RuntimeException e) {
            // Callers check that the file exists
            Log.d(TAG, "PDF yazılamadı: " + e.getMessage());
        } finally {
            document.close();
        }
    }

    /**
     * Each page of the PDF as a bitmap on white; empty when the file cannot be read.
     */
    public static List<Bitmap> pdfRenderToBitmap(Context context, String path) {
        List<Bitmap> pages = new ArrayList<>();
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    pages.add(bitmap);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.d(TAG, "PDF okunamadı: " + e.getMessage());
        }
        return pages;
    }

    // -------------------------------------------------------------------------------------------
    // Documents

    /**
     * Last series code saved for the table column (session key "<table>_<column>", written on
     * each save), or "".
     */
    public static String sonSeriBelgeNo(String tablo, String alan, String idAlan) {
        String son = sonKod(tablo, alan);
        return son == null ? "" : son;
    }

    /**
     * The code after the last one saved for the table column: its last run of digits counts up
     * with its width kept ("A0009" gives "A0010", "CEK_12" gives "CEK_13"). Without a saved code
     * it is "1".
     */
    public static String sonrakiKodTablo(String tablo, String alan, String idAlan) {
        String son = sonKod(tablo, alan);
        if (TextUtils.isEmpty(son)) {
            return "1";
        }
        Matcher m = Pattern.compile("(\\d+)(\\D*)$").matcher(son);
        if (!m.find()) {
            return son + "1";
        }
        String digits = m.group(1);
        StringBuilder next = new StringBuilder(new BigInteger(digits).add(BigInteger.ONE).toString());
        while (next.length() < digits.length()) {
            next.insert(0, '0');
        }
        return son.substring(0, m.start(1)) + next + m.group(2);
    }

    private static String sonKod(String tablo, String alan) {
        Session session = Kullanici.getSession();
        return session == null ? null : session.getString(tablo + "_" + alan, null);
    }

    /**
     * Lines of the document whose price is 0.
     */
    public static <T extends Model> List<T> sifirFiyatKontrol(Class<T> sepetClass, long belgeNo) {
        String satisNo = Instancer.getValue(sepetClass, BelgeSepetModel.KEY_SATISNO);
        String fiyat = Instancer.getValue(sepetClass, BelgeSepetModel.KEY_FIYAT);
        return new Select().from(sepetClass)
                .where(satisNo + " = ? AND " + fiyat + " = 0", belgeNo)
                .execute();
    }

    /**
     * Checks the customer's debt after the document against the risk limit (0 = no limit).
     * kalanBakiye is the balance without this document (positive = in credit). When the limit
     * is passed it asks, runs onayla on "Evet" and returns false; otherwise it returns true.
     */
    public static boolean riskLimitiKontrol(Context context, double riskLimiti, double kalanBakiye, Object belgeToplam,
                                            DialogInterface.OnClickListener onayla) {
        double toplam = belgeToplam instanceof Number
                ? ((Number) belgeToplam).doubleValue()
                : parseDouble(belgeToplam == null ? null : belgeToplam.toString());
        double borc = toplam - kalanBakiye;
        if (riskLimiti <= 0 || borc <= riskLimiti) {
            return true;
        }

        new AlertDialog.Builder(context)
                .setTitle("Risk Limiti Aşıldı")
                .setMessage("Risk limiti: " + decimalFormat(riskLimiti, null)
                        + "\nBelge sonrası borç: " + decimalFormat(borc, null)
                        + "\nYine de kaydedilsin mi?")
                .setPositiveButton("Evet", onayla)
                .setNegativeButton("Hayır", null)
                .show();
        return false;
    }
}
