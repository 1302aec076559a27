/*
 * Stacks a shared action bar above each subclass's own layout in one vertical container, and
 * exposes the bar's title, menu area and menu text to subclasses. These views are bound through
 * ButterKnife annotations and stay null until binding runs on the built layout, so setTitle and
 * the back click depend on that binding.
 */
package com.prilevik.ielts.base;

import android.support.annotation.LayoutRes;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;

public abstract class ActionBarActivity<P extends BasePresenter> extends BaseActivity<P> {
    @BindView(R.id.action_bar_title)
    protected TextView actionBarTitle;
    @BindView(R.id.action_bar_menu)
    protected RelativeLayout actionBarMenu;
    @BindView(R.id.action_bar_menu_text)
    protected TextView actionBarMenuText;

    @Override
    public View getLayoutView(LayoutInflater inflater, @LayoutRes int layoutResID) {
        // The wrapper gets the page background colour. With vertical orientation, views appear in
        // the order they are added, so the bar sits on top.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(getColorX(R.color.bg_pager));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The bar is inflated with no parent, so its root layout params are dropped. They are set
        // explicitly to full width and content height.
        AppBarLayout appBarLayout = (AppBarLayout) getLayoutInflater().inflate(R.layout.layout_actionbar, null);
        appBarLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(appBarLayout);

        // With no params given, this view gets the vertical LinearLayout default of full width and
        // content height. Its root's own layout_* attributes are ignored.
        linearLayout.addView(getLayoutInflater().inflate(layoutResID, null));
        return linearLayout;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The text goes to the custom bar's title view, not the window title.
        actionBarTitle.setText(title);
    }

    @OnClick(R.id.action_bar_back)
    protected void back() {
        finish();
    }

}
