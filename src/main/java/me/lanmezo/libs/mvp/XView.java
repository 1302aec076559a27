/*
 * Contract for a view layer: it exposes its Activity and Context and shows toast messages from
 * plain text or a string resource.
 */
package me.lanmezo.libs.mvp;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;

public interface XView {

    Activity getActivity();

    Context getContext();

    void showToast(String message);

    /**
     * resId must name a string resource, as the annotation requires.
     */
    void showToast(@StringRes int resId);

}
