/*
 * Hosts a web chat page in a WebView with JavaScript enabled, titles the screen with the
 * study-abroad string, and closes when the back button is pressed.
 */
package com.prilevik.ielts.view.customer;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseActivity;

public class CustomerActivity extends BaseActivity<CustomerPresenter> implements CustomerContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer;
    }

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void onBindView(View contentView, Bundle savedInstanceState) {
        setTitle(getString(R.string.studyabroad));
    }

    @Override
    public void onBindData() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//允许使用js
        // Serves cached copies when they exist, so a previously stored page can load without going
        // to the network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓冲文件
        webView.loadUrl("http://tb.53kf.com/webCompany.php?style=15&arg=YOUR_COMPANY_ID");
        //覆盖默认用系统级浏览器打开网页
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Bound only to the back button, so it needs no View argument or id switch.
     */
    @OnClick({R.id.action_bar_back})
    protected void onClickView(){
        finish();
    }
}
