/*
 * Builds a plain Dialog from the delete layout, shows it at once and returns it, so the caller can
 * also dismiss it. The name goes into the layout's input field, where the user sees what will be
 * deleted.
 */
package com.cyveDex.ui.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.cyveDex.R;
import com.cyveDex.databinding.DialogDeleteDownloadBinding;

/** Asks before a download is deleted; onConfirmed runs on yes. */
public final class DeleteDialog {
    private DeleteDialog() {
    }

    public static Dialog show(Context context, String name, Runnable onConfirmed) {
        Dialog dialog = new Dialog(context);
        DialogDeleteDownloadBinding binding = DialogDeleteDownloadBinding.inflate(LayoutInflater.from(context));
        binding.titleText.setText(R.string.are_u_sure_delete);
        binding.inputEditText.setText(name);
        binding.buttonNo.setOnClickListener(v -> dialog.dismiss());
        // The dialog is dismissed before onConfirmed runs, so it closes even if the callback
        // throws.
        binding.buttonYes.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirmed.run();
        });
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }
}
