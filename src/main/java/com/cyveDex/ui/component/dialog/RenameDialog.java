/*
 * Builds and shows a modal prompt for a new name, and returns the dialog so the caller can dismiss
 * it. The input is prefilled and fully selected, so typing replaces the old name. The keyboard is
 * hidden on either button and opened once the dialog is shown.
 */
package com.cyveDex.ui.component.dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.cyveDex.R;
import com.cyveDex.util.AppUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.function.Consumer;

/** Asks for a new name (prefilled with the current one); onRenamed gets the non-empty text. */
public final class RenameDialog {
    private RenameDialog() {
    }

    public static AlertDialog show(Context context, AppUtil appUtil, String currentName, Consumer<String> onRenamed) {
        TextInputEditText input = new TextInputEditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setSingleLine(true);
        input.setText(currentName);
        input.selectAll();
        FrameLayout container = new FrameLayout(context);
        // Converts 20 dp to pixels. At a density of 2.0 this gives 40 px on the sides, 20 px on
        // top and none at the bottom.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(input);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.video_rename_title)
                .setView(container)
                .setNegativeButton(R.string.cancel, (d, which) -> appUtil.hideSoftKeyboard(input))
                .setPositiveButton(R.string.rename, (d, which) -> {
                    appUtil.hideSoftKeyboard(input);
                    CharSequence text = input.getText();
                    // Blank or whitespace-only text closes the dialog without calling onRenamed.
                    // Surrounding spaces are trimmed, so "  a b " is passed as "a b".
                    if (text != null && text.toString().trim().length() > 0) {
                        onRenamed.accept(text.toString().trim());
                    }
                })
                .create();
        // Focus and keyboard are requested from the show event, once the dialog's window exists,
        // rather than before dialog.show().
        dialog.setOnShowListener(d -> {
            input.requestFocus();
            appUtil.showSoftKeyboard(input);
        });
        dialog.show();
        return dialog;
    }
}
