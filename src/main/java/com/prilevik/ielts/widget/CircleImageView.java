package com.prilevik.ielts.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's round head-portrait view: the circleimageview library's view under the app's name.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
