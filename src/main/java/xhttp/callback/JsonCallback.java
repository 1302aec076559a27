/*
 * Callback with a generic result type that adds nothing; subclasses implement onResponse,
 * onSuccess and onFailure.
 */
package xhttp.callback;

public abstract class JsonCallback<T> extends Callback<T> {

}
