/*
 * Base activity that adds a search action view, an optional alphabet picker and voice input, and
 * leaves the searching itself to subclasses through abstract hooks. onCreate creates an Alphabet
 * that forwards letter clicks to alphabetClick. onCreateOptionsMenu wires the search item's
 * expand, collapse, submit and close events to fabHide, aramaSifirla, onQueryTextSubmit and
 * finish. For voice input, the mic item starts speech recognition, and onActivityResult picks one
 * result, parses it with parseVoiceText, stores it in mVoiceText, expands the search item and
 * calls onVoiceResult.
 */
package com.elvario;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.elvario.utils.Alphabet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class SearchableActivity extends BaseActivity {

    /**
     * Assigned in onCreateOptionsMenu; onActivityResult expands it, so it must be set before a
     * speech result comes back.
     */
    protected MenuItem mActionSearchMenuItem;
    protected Menu mMenu;
    protected SearchView mSearchView;
    /**
     * When non-empty, the search opens expanded; if the menu has no barcode item, this value also
     * becomes the hint and the query text.
     */
    protected String mOlcut = "";
    /**
     * When true, the search opens expanded, and collapsing it finishes the activity.
     */
    protected boolean isFocus = false;
    protected Alphabet mAlphabet;
    protected VoiceText mVoiceText = null;
    /**
     * Read in onCreate after super.onCreate; when it is false, mAlphabet stays null, and the
     * expand listener touches mAlphabet only when this is true.
     */
    protected boolean isAlphabet = true;

    protected abstract String getQueryHint();

    protected abstract void fabHide();

    protected abstract void onQueryTextSubmit(String query);

    protected abstract void aramaSifirla();

    protected abstract void onVoiceResult(VoiceText voiceText);

    protected abstract void alphabetClick(String letter);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isAlphabet) {
            mAlphabet = new Alphabet(this, new Alphabet.OnClickListener() {
                @Override
                public void onClick(String letter) {
                    alphabetClick(letter);
                }
            });
        }
    }

    public final static int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Each row lists the spellings of one unit; parseVoiceText takes the second word as the unit
     * if it appears in any row. Entries are upper case to match the uppercased input.
     */
    public static String[][] birimPakets = {
            {"ADET", "AD", "TANE"},
            {"TON"},
            {"PAKET", "PK"},
            {"KİLO", "KG", "K", "KILO", "KİLOGRAM", "KILOGRAM"},
            {"GRAM", "GR", "G"},
            {"TENEKE", "TNK"},
            {"LİTRE", "LITRE", "LT"},
    };

    public static class VoiceText {
        private int quantity = 1;
        private String unit = null;
        private String text = null;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Splits a spoken phrase into quantity, unit and text. For example, "3 KG ELMA" gives quantity
     * 3, unit "KG" and text "ELMA", while "3 ELMA" gives quantity 3, no unit and text "3 ELMA".
     */
    public static VoiceText parseVoiceText(String voiceText) {
        // Uppercases with the default locale; a null argument throws here.
        voiceText = voiceText.toUpperCase();
        String[] voiceTexts;
        VoiceText result = new VoiceText();
        boolean setText = true;

        // Keeps only digits and dots, and a leftover dot fails isDigitsOnly. Exactly 13 digits, as
        // in "869 0123 456789", make the joined digits the whole text, with the default quantity
        // and unit.
        if (TextUtils.isDigitsOnly(voiceText.replaceAll("[^\\d.]", ""))) {
            if (voiceText.replaceAll("[^\\d.]", "").length() == 13) {
                result.setText(voiceText.replaceAll("[^\\d.]", ""));
                setText = false;
            }
        }

        if (setText) {
            // Splits on single spaces, so two spaces in a row leave an empty word.
            voiceTexts = voiceText.split(" ");

            if (voiceTexts.length > 0) {
                // An empty first word passes isDigitsOnly, and Integer.valueOf then throws,
                // leaving the quantity at 1.
                if (TextUtils.isDigitsOnly(voiceTexts[0])) {
                    try {
                        result.setQuantity(Integer.valueOf(voiceTexts[0]));
                    } catch (NumberFormatException ignored) {
                        // Quantity keeps its default when the number does not fit an int.
                    }
                }
            }

            // The unit is looked for only in the second word, whether or not the first word was a
            // number. On a match, the text becomes the words from the third onward, or is empty if
            // there are none.
            if (voiceTexts.length >= 2) {
                for (String[] birimPaket : birimPakets) {
                    if (Arrays.asList(birimPaket).contains(voiceTexts[1])) {
                        result.setUnit(voiceTexts[1]);
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 2; i < voiceTexts.length; i++) {
                            stringBuilder.append(voiceTexts[i]);
                            stringBuilder.append(" ");
                        }
                        voiceText = stringBuilder.toString().trim();
                        break;
                    }
                }
            }

            // Without a unit match, the text is the full uppercased input, including any leading
            // number.
            result.setText(voiceText);
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The barcode item is optional; it is hidden here and shown only while the search is
        // expanded.
        final MenuItem actionBarcode = menu.findItem(R.id.action_barcode);
        if (actionBarcode != null) actionBarcode.setVisible(false);

        mActionSearchMenuItem = menu.findItem(R.id.action_search);
        // The menu passed in must already hold an action_search item whose action view is a
        // SearchView.
        mSearchView = (SearchView) mActionSearchMenuItem.getActionView();

        // When there is a barcode item, mOlcut only triggers the expansion and is not put into the
        // query.
        if (!mOlcut.isEmpty() || isFocus) {
            mActionSearchMenuItem.expandActionView();
            if (actionBarcode != null) actionBarcode.setVisible(true);
            else {
                mSearchView.setQueryHint(mOlcut);
                mSearchView.setQuery(mOlcut, false);
            }
        } else {
            mSearchView.setQueryHint(getQueryHint());
        }

        MenuItemCompat.setOnActionExpandListener(mActionSearchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // SearchView genişlediğinde çağrılır
                if (isAlphabet) {
                    if (!mAlphabet.isFabVisible()) fabHide();
                }
                if (actionBarcode != null) actionBarcode.setVisible(true);

                return true; // Genişletmeyi izin ver
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // SearchView daraltıldığında çağrılır
                if (isFocus) {
                    finish();
                }

                if (mSearchView.getQuery().toString().isEmpty()) {
                    aramaSifirla();
                }

                if (actionBarcode != null) actionBarcode.setVisible(false);

                return true; // Daraltmayı izin ver
            }
        });

        mSearchView.setMaxWidth(Integer.MAX_VALUE);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                SearchableActivity.this.onQueryTextSubmit(query);
                // Returning false lets SearchView carry out its default submit handling after the
                // hook runs.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.contains("\n")) {
                    // Text that contains a newline is submitted as it is, newline included; this
                    // call resolves to the listener's own onQueryTextSubmit, which forwards to the
                    // activity.
                    onQueryTextSubmit(newText);
                }
                return false;
            }
        });

        final ImageView closeButton = mSearchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(view -> {
            mSearchView.setQueryHint("");
            mSearchView.setQuery("", false);
            aramaSifirla();
        });

        mSearchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, not only the mic, is reported as handled, and super is never called.
        int id = item.getItemId();

        if (id == R.id.action_mic) {
            startVoiceSearch();
        }

        return true;
    }

    public void startVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Assumes a non-empty result list; the first entry is used unless the loop
                    // below finds one that starts with a number.
                    String bestResult = results.get(0); // En iyi sonucu al

                    // Sonuçlar arasında sayı olan bir sonuç bulunursa onu seç
                    for (String result : results) {
                        String[] test = result.split(" ");
                        // For results ["ELMA 3 KG", "3 KG ELMA"], the second is chosen because its
                        // first word is all digits; an empty result also passes, since its only
                        // word is empty.
                        if (TextUtils.isDigitsOnly(test[0])) {
                            bestResult = result;
                            break;
                        }
                    }

                    mVoiceText = parseVoiceText(bestResult);
                    // Expanding here also runs the expand listener before the subclass receives
                    // the parsed text.
                    mActionSearchMenuItem.expandActionView();
                    onVoiceResult(mVoiceText);
                }

                break;
            }
        }
    }
}
