package me.lanmezo.libs.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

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

    /**
     * The presenter a view class names: walks up its generic superclasses to the first one whose
     * type argument is a concrete presenter class (for ActionBarActivity screens that is
     * ActionBarActivity<XxxPresenter>), and creates it through its no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    public static <P> P create(Class<?> viewClass) {
        for (Class<?> cls = viewClass; cls != null; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class && XPresenter.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (P) ((Class<?>) argument).newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException("cannot create " + argument, e);
                    }
                }
            }
        }
        throw new IllegalStateException(viewClass + " names no presenter class");
    }
}
