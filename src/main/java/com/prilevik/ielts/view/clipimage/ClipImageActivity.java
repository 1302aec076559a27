/*
 * Shows a picture chosen by the caller, cut to a centred square, and hands the result back as a
 * JPEG in the cache directory. onBindData decodes and crops the picture once and keeps it in
 * clipped. The OK button then writes that bitmap to a file. A failure at either step shows the
 * same error toast.
 */
package com.prilevik.ielts.view.clipimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picture in the intent's data to its centred square, "type" 1 being the round avatar
 * frame, writes it to a JPEG file and returns that file's Uri as the result's data.
 */
public class ClipImageActivity extends ActionBarActivity<BasePresenter> implements BaseView {
    /**
     * Longest side of the cropped picture, in pixels.
     */
    private static final int CLIP_SIZE = 480;
    @BindView(R.id.clip_image)
    ImageView clipImage;
    private Bitmap clipped;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clipimage;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_clip_image));
    }

    @Override
    public void onBindData() {
        // If the Uri cannot be opened or decoded, decodeStream gives null, source.getWidth throws,
        // and the catch closes the screen.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            int side = Math.min(source.getWidth(), source.getHeight());
            // Example: for 800x600, side is 600 and the crop starts at x 100, y 0, so equal strips
            // are cut from left and right.
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
            // Only larger squares are shrunk: 600 becomes 480x480, while a 300x400 picture stays
            // at 300x300.
            clipped = side > CLIP_SIZE ? Bitmap.createScaledBitmap(square, CLIP_SIZE, CLIP_SIZE, true) : square;
            clipImage.setImageBitmap(clipped);
        } catch (Exception e) {
            showToast(R.string.clip_image_error);
            finish();
        }
    }

    @OnClick({R.id.bt_ok, R.id.btn_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_ok) {
            // A millisecond timestamp in the name gives each confirmation its own file.
            File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                showToast(R.string.clip_image_error);
                // The screen stays open with no result set, so the user can try OK again or
                // cancel.
                return;
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
