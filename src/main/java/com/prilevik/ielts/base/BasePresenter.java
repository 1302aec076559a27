/*
 * Base presenter; all instances share one Apis object, created when the class loads.
 */
package com.prilevik.ielts.base;

import com.prilevik.ielts.api.Apis;

import me.lanmezo.libs.mvp.XPresenter;

public class BasePresenter<V extends BaseView> extends XPresenter<V> {
    protected static final Apis apis = new Apis();

    public Apis getApis() {
        return apis;
    }
}
