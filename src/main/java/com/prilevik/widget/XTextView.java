/*
 * A text view that shows HTML markup, optionally with embedded images loaded through an
 * HtmlImageGetter sized to a given width. Both setHtml overloads leave the current text unchanged
 * when their input is rejected.
 */
package com.prilevik.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.prilevik.libs.utils.HtmlImageGetter;

import java.util.ArrayList;
import java.util.List;

public class XTextView extends AppCompatTextView {

    /**
     * 文字间距
     */
    private float textLineSpaceExtra = 0;
    /**
     * 控件宽度
     */
    private int width;
    /**
     * 每一行的内容
     */
    private List<String> lines = new ArrayList<>();
    /**
     * 每一个标记的值
     */
    private List<Integer> tailLines = new ArrayList<>();
    /**
     * 文字高度
     */
    private float textHeight;
    /**
     * 对齐方式
     */
    private Align align = Align.ALIGN_LEFT;

    /**
     * 第一次计算行
     */
    private boolean firstCalc = true;
    // 行间距倍数
    private      float   lineSpacingMultiplier = 1.0f;
    // 行间距的额外值
    private      float   lineSpacingAdd        = 0.0f;
    // 原始高度
    private      int     originalHeight         = 0;
    // 原始行数
    private      int     originalLineCount      = 0;
    // 原始内边间距下边距
    private      int     originalPaddingBottom  = 0;
    // 是否从我这来的设置内边间距指令
    private      boolean setPaddingFromMe       = false;

    /**
     * Constructor for creating the view from code.
     */
    public XTextView(Context context) {
        super(context);
    }

    /**
     * Constructor used when inflating from XML, so layout attributes reach the superclass.
     */
    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Horizontal text alignment choices; the align field defaults to ALIGN_LEFT.
     */
    public enum Align {
        ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either input keeps the previous text.
     */
    public void setHtml(String html) {
        if (!TextUtils.isEmpty(html)) {
            setText(Html.fromHtml(html));
        }
    }

    /**
     * Needs a non-empty html and a positive width; otherwise nothing is set.
     */
    public void setHtml(String html, int width) {
        if (!TextUtils.isEmpty(html) && width > 0) {
            // The getter receives this view and the width, so it has what it needs to size and
            // show the images it loads.
            HtmlImageGetter imgGetter = new HtmlImageGetter(getContext(), this, width);
            setText(Html.fromHtml(html, imgGetter, null));
        }
    }
}
