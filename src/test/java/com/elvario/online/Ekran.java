package com.elvario.online;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvario.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Small view helpers shared by the online screens' tests. */
public final class Ekran {
    private Ekran() {
    }

    /** Lays out a view tree the size of a phone screen, so lists bind their rows. */
    public static void yerlestir(View v) {
        yerlestir(v, 4000);
    }

    /** Lays the view out 1080 wide at the given height, as a screen of that height shows it. */
    public static void yerlestir(View v, int yukseklik) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(yukseklik, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, yukseklik);
    }

    /** Every text shown under the view, one per line. */
    public static String metinler(View v) {
        StringBuilder sb = new StringBuilder();
        topla(v, sb);
        return sb.toString();
    }

    private static void topla(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                topla(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The row of a list whose texts contain the given text. */
    public static View satir(RecyclerView rv, String metin) {
        yerlestir(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (metinler(rv.getChildAt(i)).contains(metin)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("satır yok: " + metin + " in\n" + metinler(rv));
    }

    /** Every row text of a list. */
    public static List<String> satirlar(RecyclerView rv) {
        yerlestir(rv);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            l.add(metinler(rv.getChildAt(i)));
        }
        return l;
    }

    /** Clicks the item of the open bottom sheet (BottomMenu) with the given title. */
    public static void secenek(String baslik) {
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        satir(rv, baslik).findViewById(R.id.content).performClick();
    }

    /** The titles in the open bottom sheet. */
    public static List<String> secenekler() {
        Dialog d = ShadowDialog.getLatestDialog();
        return satirlar(d.findViewById(R.id.recyclerView));
    }
}
