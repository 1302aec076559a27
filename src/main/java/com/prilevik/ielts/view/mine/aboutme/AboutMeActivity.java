/*
 * Shows the about screen with three tappable entries. Two open web pages in a browser, and one
 * opens the phone dialer with a fixed number filled in. There is nothing to load, so onBindData is
 * empty.
 */
package com.prilevik.ielts.view.mine.aboutme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;

public class AboutMeActivity extends ActionBarActivity<AboutMePresenter> implements AboutMeContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutme;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_aboutme_des));
    }

    @Override
    public void onBindData() {

    }

    @OnClick({R.id.tiandao_school, R.id.consulting_telephone, R.id.official_website})
    public void onViewClicked(View view) {
        Uri uri;
        Intent intent;
        switch (view.getId()) {
            case R.id.tiandao_school:
                uri = Uri.parse("http://" + getString(R.string.title_tiandao_school_des));
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.consulting_telephone:
                // ACTION_DIAL only fills in the dialer and the user still places the call, so no
                // call permission is required.
                intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.official_website:
                uri = Uri.parse("http://" + getString(R.string.title_official_website_des));
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }
}
