package com.prilevik.libs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Html.ImageGetter for a TextView: each <img> first shows a grey placeholder as wide as the given
 * width; Glide loads the picture in the background, it is scaled to that width keeping its aspect,
 * and the text is set again so the lines make room for it.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final Context mContext;
    private final TextView mTextView;
    private final int mWidth;

    public HtmlImageGetter(Context context, TextView textView, int width) {
        mContext = context;
        mTextView = textView;
        mWidth = width;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        placeholder.setBounds(0, 0, mWidth, mWidth / 2);
        urlDrawable.setDrawable(placeholder);
        Glide.with(mContext).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int height = (int) ((long) mWidth * resource.getHeight() / resource.getWidth());
                Drawable drawable = new BitmapDrawable(mContext.getResources(), resource);
                drawable.setBounds(0, 0, mWidth, height);
                urlDrawable.setDrawable(drawable);
                // The span keeps this same drawable; setting the text again re-measures the lines.
                mTextView.setText(mTextView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * Stands in the text for an image and draws whatever drawable it currently holds.
     */
    private static class UrlDrawable extends Drawable {

        private Drawable mDrawable;

        void setDrawable(Drawable drawable) {
            mDrawable = drawable;
            setBounds(drawable.getBounds());
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (mDrawable != null) {
                mDrawable.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (mDrawable != null) {
                mDrawable.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
