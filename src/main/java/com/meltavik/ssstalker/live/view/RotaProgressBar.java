package com.meltavik.ssstalker.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The player's loading indicator: a spinning progress bar (the layout gives it an indeterminate
 * style).
 */
public class RotaProgressBar extends ProgressBar {

    /**
     * Only the code and layout-inflation constructors. All behaviour is ProgressBar's own.
     */
    public RotaProgressBar(Context context) {
        super(context);
    }

    public RotaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
