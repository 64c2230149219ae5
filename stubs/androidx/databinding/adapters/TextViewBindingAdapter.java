/*
 * Stand-in for the AndroidX data binding adapters (androidx.databinding:databinding-adapters),
 * which the package registry this build uses does not serve. The android:text adapter the
 * generated bindings call.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text unless the view already shows it, so a rebind with equal text keeps the
     * cursor, selection and any spans. Null counts as equal to empty text; spanned text is
     * compared with its spans.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        boolean same = text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText);
        if (!same) {
            view.setText(text);
        }
    }
}
