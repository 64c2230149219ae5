/*
 * Binding adapters for ImageView. A resource id of 0 leaves the current image alone, while a null
 * bitmap shows the platform's menu view icon instead.
 */
package com.cyveDex.ui.component.binding;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public final class ImageBinding {
    private ImageBinding() {
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, int resource) {
        // 0 is never a valid resource id, so it serves as "no image".
        if (resource != 0) {
            imageView.setImageResource(resource);
        }
    }

    @BindingAdapter("imageBitmap")
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(android.R.drawable.ic_menu_view);
        }
    }
}
