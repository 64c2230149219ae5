/*
 * Holds stateless helpers that screens receive by injection. Each method works only on its
 * arguments, system services or a fresh random value, so one instance can be shared freely.
 */
package com.cyveDex.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

/** Small helpers the downloader's screens share: keyboard, clipboard and link checks. */
public class AppUtil {
    @Inject
    public AppUtil() {
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case nothing happens.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(View view) {
        // Focus is requested first so that showSoftInput has the focused view to target.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The clipboard's text, or "" when it holds none. */
    public String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Any missing piece, whether service, clip or items, yields an empty string; only the
        // first item's text is read.
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip() == null
                || clipboard.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    public boolean isUrl(String text) {
        // Trims first, so surrounding spaces do not stop a match; null gives false.
        return text != null && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /** A typed address as a URL to load: with a scheme when it looks like an address. */
    public String toUrl(String text) {
        String trimmed = text.trim();
        if (trimmed.toLowerCase(Locale.ROOT).startsWith("http://") || trimmed.toLowerCase(Locale.ROOT).startsWith("https://")) {
            return trimmed;
        }
        return "https://" + trimmed;
    }

    public String getUUID() {
        // A new random UUID string on every call.
        return UUID.randomUUID().toString();
    }
}
