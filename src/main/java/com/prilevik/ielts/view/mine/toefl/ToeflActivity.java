/*
 * Screen that inflates its layout and sets its title from resources; it loads no data, and its
 * contract declares no operations.
 */
package com.prilevik.ielts.view.mine.toefl;

import android.os.Bundle;
import android.view.View;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;

public class ToeflActivity extends ActionBarActivity<ToeflPresenter> implements ToeflContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_toefl;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_tiandaotoefl));
    }

    @Override
    public void onBindData() {

    }
}
