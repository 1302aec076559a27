/*
 * Screen for the user's collection that only inflates its layout and sets its title; it loads no
 * data, and its presenter and view contract declare no operations.
 */
package com.prilevik.ielts.view.mine.mycollection;

import android.os.Bundle;
import android.view.View;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;

public class MyCollectionActivity extends ActionBarActivity<MyCollectionPresenter> implements MyCollectionContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycollection;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_mycollection));
    }

    @Override
    public void onBindData() {

    }
}
