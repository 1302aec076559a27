/*
 * Marker view interface implemented by the base fragment. It adds nothing to XView.
 */
package com.prilevik.ielts.base;

import me.lanmezo.libs.mvp.XView;

public interface BaseView extends XView {
}
