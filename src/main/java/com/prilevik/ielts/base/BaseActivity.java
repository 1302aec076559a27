package com.prilevik.ielts.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.prilevik.ielts.manager.AppManager;

import me.lanmezo.libs.mvp.XPresenter;

/**
 * Activity base of every screen: sets the layout, binds the views, creates the presenter named
 * by the type argument P and attaches this view to it, then calls onBindView and onBindData.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected final String TAG = getClass().getSimpleName();

    private P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Called before the content view is set: some screens make the status bar translucent
        // inside getLayoutId.
        int layoutId = getLayoutId();
        View rootView = getLayoutView(getLayoutInflater(), layoutId);
        setContentView(rootView);
        ButterKnife.bind(this);
        presenter = XPresenter.create(getClass());
        presenter.attachView(this);
        onBindView(rootView, savedInstanceState);
        onBindData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        AppManager.getAppManager().removeActivity(this);
    }

    public abstract int getLayoutId();

    /**
     * The content view for the layout id; subclasses may wrap it.
     */
    public View getLayoutView(LayoutInflater inflater, @LayoutRes int layoutResID) {
        return inflater.inflate(layoutResID, null);
    }

    public abstract void onBindView(View rootView, Bundle savedInstanceState);

    public abstract void onBindData();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * The bundle's entries become the intent's extras, read by the target with getIntent().
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public Drawable getDrawableX(@DrawableRes int id) {
        return ContextCompat.getDrawable(this, id);
    }

    public int getColorX(@ColorRes int id) {
        return ContextCompat.getColor(this, id);
    }
}
