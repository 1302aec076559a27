package me.lanmezo.libs.mvp;

/**
 * Presenter base: holds the view between attachView and detachView; getView is null outside
 * that span.
 */
public class XPresenter<V extends XView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
