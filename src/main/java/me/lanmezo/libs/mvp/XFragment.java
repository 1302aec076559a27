package me.lanmezo.libs.mvp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: builds the view from getLayoutId, binds it, creates the presenter named by the
 * type argument P and attaches this view to it, then calls onBindView and onBindData. The
 * presenter is detached and the views unbound when the view is destroyed.
 */
public abstract class XFragment<P extends XPresenter> extends Fragment implements XView {

    private P presenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutView(inflater, getLayoutId());
        unbinder = ButterKnife.bind(this, view);
        presenter = XPresenter.create(getClass());
        presenter.attachView(this);
        onBindView(view, savedInstanceState);
        onBindData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    /**
     * The fragment's view for the layout id; subclasses may wrap it.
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
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(@StringRes int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * The bundle's entries become the intent's extras, read by the target with getIntent().
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public Drawable getDrawableX(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public int getColorX(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }
}
