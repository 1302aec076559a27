/*
 * Adds common headers and an optional loading dialog to each XHttp request, then turns the
 * response envelope into typed callbacks. onStart sets the headers and shows the dialog.
 * onResponse parses the body as a BaseBean and, by its code, posts onSuccess with data parsed into
 * T, opens the login screen, or posts onFailure, each followed by onFinish, which closes the
 * dialog. T is read from the generic superclass, so callers subclass it with a concrete type
 * argument.
 */
package com.prilevik.ielts.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.prilevik.ielts.App;
import com.prilevik.ielts.Contracts;
import com.prilevik.ielts.base.BaseBean;
import com.prilevik.ielts.bean.ErrorBean;
import com.prilevik.ielts.view.login.LoginActivity;
import com.prilevik.ielts.widget.LoadDataDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import xhttp.HttpException;
import xhttp.XHttp;
import xhttp.callback.Callback;

/**
 * 最简单的数据请求接口，返回为BaseBean格式。
 */
public abstract class JsonCallback<T> extends Callback<T> {
    /**
     * One Gson is shared by every callback, for the envelope and for the data.
     */
    private static final Gson gson = new Gson();

    /**
     * Stays null with the no-argument constructor, so onStart and onFinish then skip the dialog.
     */
    private LoadDataDialog loadDataDialog;

    public JsonCallback() {
    }

    public JsonCallback(Activity context, String text) {
        loadDataDialog = new LoadDataDialog(context, text);
    }

    public JsonCallback(Activity context) {
        loadDataDialog = new LoadDataDialog(context);
    }

    @Override
    public Request onStart(Request request) {
        //添加公共参数和字段
        Locale locale = App.getContext().getResources().getConfiguration().locale;
        // Only the language code, such as "en" or "zh", goes into the lang header, not the
        // country.
        String language = locale.getLanguage();
        // header() replaces any value already set under the same name, so these common values take
        // the place of any the caller set.
        Request requestWithHeaders = request.newBuilder()
                .header("accept_encoding", "gzip")
                .header("lang", language)//当前语言
                .header("os", "Android")//手机系统
                .header("tdappversion", "1")
                .header("utype", "1")
                .header("uid", App.getUID())//当前用户的id
                .header("Client-Version", Contracts.ClientVersion)
                .header("token",App.getToken())
                .build();

        Log.d("----", requestWithHeaders.toString());
        // This copy of the headers has token removed before it is logged. requestWithHeaders
        // itself still carries the token.
        Log.d("----", requestWithHeaders.headers().newBuilder().removeAll("token").build().toString());
        // A GET has no body.
        Log.d("----", String.valueOf(requestWithHeaders.body()));

        //开启加载对话框
        if (loadDataDialog != null)
            loadDataDialog.show();
        return requestWithHeaders;
    }


    @Override
    public void onResponse(final Call call, Response response) {
        try {
            // The body can be read only once; a null body or bad JSON throws into the catch below.
            String json = response.body().string();
            final BaseBean baseBean = gson.fromJson(json, BaseBean.class);
            Log.d("----", baseBean.toString());
            // The type argument comes from the runtime class's direct superclass, so new
            // JsonCallback<Foo>(){} yields Foo; with no type argument the cast fails and the catch
            // reports it through onFailure.
            ParameterizedType superclass = ((ParameterizedType) getClass().getGenericSuperclass());
            final Type type = superclass.getActualTypeArguments()[0];
            // data is written back to JSON so it can be parsed a second time, into T or ErrorBean,
            // once the code shows which is wanted.
            final String data = gson.toJson(baseBean.getData());
            if (baseBean.getCode() == 0) {
                XHttp.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(gson.<T>fromJson(data, type));
                        onFinish();
                    }
                });

            } else if (baseBean.getCode()==10307){
                //跳转到登录页面
                Intent intent = new Intent(App.getContext(),LoginActivity.class);
                // The activity is started from App.getContext() rather than an Activity, which
                // needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("BOOLEAN",false);
                App.getContext().startActivity(intent);
                // For code 10307 neither onSuccess nor onFailure runs, only onFinish, which closes
                // the dialog.
                XHttp.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        onFinish();
                    }
                });
            }else {
                // Any other nonzero code is treated as an error whose data carries the message for
                // the HttpException.
                final ErrorBean errorBean = gson.fromJson(data, ErrorBean.class);
                XHttp.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        onFailure(call, new HttpException(baseBean.getCode(),errorBean.getMsg()));
                        onFinish();
                    }
                });
            }
        } catch (final Exception e) {
            // Failures while reading or parsing end here and still reach onFinish, so the dialog
            // does not stay open.
            e.printStackTrace();
            XHttp.getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    onFailure(call, e);
                    onFinish();
                }
            });
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (loadDataDialog != null)
            loadDataDialog.dismiss();
    }
}
