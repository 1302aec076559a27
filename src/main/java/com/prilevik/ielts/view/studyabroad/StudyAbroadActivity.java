/*
 * Shows a web page inside the activity: the title is set during view binding, and onBindData
 * configures the WebView, loads a fixed page and keeps followed links in the same view.
 */
package com.prilevik.ielts.view.studyabroad;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;

public class StudyAbroadActivity extends ActionBarActivity<StudyAbroadPresenter> implements
        StudyAbroadContract.View {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_studyabroad;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(this.getString(R.string.studyabroad));
    }

    @Override
    public void onBindData() {
        WebSettings setting = webView.getSettings();
        //启用JavaScript
        setting.setJavaScriptEnabled(true);
        //设置webview启动缓存功能
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.loadUrl("https://api.studyportal.example/ielts/index.php?s=special/sign_up");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                /**设置点击网页里面的超链接还是在当前的webView里跳转**/
                view.loadUrl(url);
                // Returning true after loading the link here stops the system from handing it to
                // another app.
                return true;
            }
        });
    }
}
