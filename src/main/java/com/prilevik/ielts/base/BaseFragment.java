/*
 * Inflates each page layout and paints its root with the shared page background colour.
 */
package com.prilevik.ielts.base;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import com.prilevik.ielts.R;

import me.lanmezo.libs.mvp.XFragment;

public abstract class BaseFragment<P extends BasePresenter> extends XFragment<P> implements BaseView {

    @Override
    public View getLayoutView(LayoutInflater inflater, @LayoutRes int layoutResID) {
        // No parent is passed, so the root's layout_* attributes are not applied here.
        View view = inflater.inflate(layoutResID, null);
        view.setBackgroundColor(getColorX(R.color.bg_pager));
        return view;
    }
}
