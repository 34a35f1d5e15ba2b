/*
 * Walks the running program screen by screen and records each one. MainActivity is built with the
 * package's launch intent, then up to twelve rounds each wait for new screens, build them in the
 * order they were started and record them through show. When the current screen is LoginActivity
 * and the ka property is set, the form is filled from mno, ka and ks and submitted. show idles the
 * looper, lays the window out at 720 by 1280, draws it into a PNG and prints the texts that
 * collect gathers. The walk stops early once a round starts nothing.
 */
package com.elvario;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.ErpServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric: the stand-in server on 127.0.0.1, the server setting
 * pointed at it, then the manifest's launcher activity and every screen it opens. Each screen is
 * saved as target/screens/NN-Class.png and its visible texts are printed.
 * Run: mvn test -Dtest=Launcher [-Dmno=1001 -Dka=ahmet -Dks=1234]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Pre-incremented in show, so the first saved file is numbered 01.
     */
    private int mScreen = 0;

    @Test
    public void start() throws Exception {
        ErpServer server = Harness.start();
        // The finally block stops the server even when a screen fails to build or draw.
        try {
            Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                    .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
            Application app = ApplicationProvider.getApplicationContext();
            Activity current = show(Robolectric.buildActivity(MainActivity.class, launch).setup().get());
            // At most twelve rounds, so a pair of screens that keep opening each other still ends
            // the walk.
            for (int i = 0; i < 12; i++) {
                // Without the ka property the login screen waits, the round starts nothing and the
                // loop breaks.
                if (current instanceof LoginActivity && System.getProperty("ka") != null) {
                    ((EditText) current.findViewById(R.id.txtMno)).setText(System.getProperty("mno", ""));
                    ((EditText) current.findViewById(R.id.txtKa)).setText(System.getProperty("ka"));
                    ((EditText) current.findViewById(R.id.txtKs)).setText(System.getProperty("ks", ""));
                    ((Button) current.findViewById(R.id.btnGiris)).performClick();
                }
                // Waits until the screen opens another one, or gives up after a while.
                Harness.bekle(() -> shadowOf(app).peekNextStartedActivity() != null);
                // Robolectric hands the started intents back newest first.
                List<Intent> started = new ArrayList<>();
                Intent next;
                // Inserting each intent at index 0 turns the newest-first order into start order;
                // intents without a component are skipped because no class can be built from them.
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null) {
                        started.add(0, next);
                    }
                }
                // Read before the builds, since building a screen can itself start others that the
                // next round picks up.
                boolean opened = !started.isEmpty();
                for (Intent intent : started) {
                    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    // current ends as the last screen started in this round, which is the one the
                    // next round checks for LoginActivity.
                    current = show(Robolectric.buildActivity(cls, intent).setup().get());
                }
                if (!opened) {
                    break;
                }
            }
        } finally {
            server.stop();
        }
    }

    private Activity show(Activity activity) throws Exception {
        // Two seconds of looper time let server data reach the views before the screen is drawn.
        Harness.bekle(2000, () -> false);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // The drawing holds real pixels because the class runs in native graphics mode.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the third screen, a LoginActivity, becomes 03-LoginActivity.png.
        File png = new File(dir, String.format("%02d-%s.png", ++mScreen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("=== " + activity.getClass().getName() + " -> " + png);
        for (String t : texts) {
            System.out.println("    " + t);
        }
        return activity;
    }

    private void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty and null texts are left out, so only labels with content are printed.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

}
