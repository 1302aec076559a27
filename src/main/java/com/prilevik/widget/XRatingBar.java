/*
 * Builds its four star images in the constructor and keeps them in an array, so a selection can be
 * repainted by index. A tap first updates the stored count and the images, and only then calls the
 * listener. The count cannot be set from outside and starts at 0.
 */
package com.prilevik.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilevik.ielts.R;

/**
 * Row of four stars. Tapping the n-th star selects stars 1 to n and reports n.
 */
public class XRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 4;

    /**
     * Indexed from 0, so star i shows as filled when i is less than the selected count.
     */
    private final ImageView[] mStars = new ImageView[STAR_COUNT];

    private int mCountSelected;

    private OnRatingChangeListener mOnRatingChangeListener;

    public XRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            // Each listener keeps its own count of 1 to 4, because i changes as the loop goes on.
            final int count = i + 1;
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.star_empty);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The images and the stored count change before the listener runs, so
                    // getCountSelected inside onChange already returns the new count.
                    setCountSelected(count);
                    // The listener is optional, and tapping the current star again still reports
                    // the same count.
                    if (mOnRatingChangeListener != null) {
                        mOnRatingChangeListener.onChange(count);
                    }
                }
            });
            mStars[i] = star;
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void setCountSelected(int countSelected) {
        mCountSelected = countSelected;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Example: a count of 2 fills stars 0 and 1 and empties stars 2 and 3.
            mStars[i].setImageResource(i < countSelected ? R.drawable.star : R.drawable.star_empty);
        }
    }

    /**
     * 0 until a star is tapped, then 1 to 4.
     */
    public int getCountSelected() {
        return mCountSelected;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onChange(int countSelected);
    }
}
