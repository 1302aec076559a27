/*
 * Callback whose result type is Bitmap; subclasses supply onResponse and the other abstract
 * methods.
 */
package xhttp.callback;

import android.graphics.Bitmap;

public abstract class BitmapCallback extends Callback<Bitmap> {

    private StringBuffer stringBuffer;

}
