// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters AAR, not
// served here); only setText is used.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text adapter called from executeBindings.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs, so an unchanged value keeps the cursor and selection of
     * an EditText. null and "" count as the same.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
