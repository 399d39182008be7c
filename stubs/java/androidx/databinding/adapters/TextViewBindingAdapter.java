package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Stand-in for androidx data binding's TextViewBindingAdapter: sets the text unless it is unchanged.
 */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
