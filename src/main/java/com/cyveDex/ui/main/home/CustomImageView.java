/*
 * A view in the home package that adds nothing to com.cyveDex.util.CustomImageView. Its three
 * constructors only forward to the parent's, so layouts can inflate it under this name.
 */
package com.cyveDex.ui.main.home;

import android.content.Context;
import android.util.AttributeSet;

/** The detected-video thumbnail; the same view as the downloaded-video one. */
public class CustomImageView extends com.cyveDex.util.CustomImageView {
    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
