/*
 * At start-up initializes the HTTP client, turns off L logging and sets up proxy playback, and
 * keeps the app context plus user id and token in static fields that SPUtils persists under the
 * keys TOKEN and UID.
 */
package com.prilevik.ielts;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.prilevik.audio.cache.L;
import com.prilevik.audio.cache.SocketProxyPlay;
import com.prilevik.ielts.utils.SPUtils;

import xhttp.XHttp;

public class App extends Application {
    private static String UID="";
    private static String token="";
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the static getters and setters pass this context to SPUtils.
        context=getApplicationContext();
        XHttp.init();
        L.writeLogs(false);
        SocketProxyPlay.getInstance().init(this,true);
    }
public static void setToken(String token){
        App.token=token;
    SPUtils.put(context,"TOKEN",token);
}

public static String getToken(){
    // An empty cached value is reloaded from storage, so the token survives a process restart.
    if (TextUtils.isEmpty(token)){
        token=(String)SPUtils.get(context,"TOKEN","");
    }
    return token;
}
public static Context getContext(){
        return context;
}

    public static String getUID(){
       if (TextUtils.isEmpty(UID)){
           UID=(String)SPUtils.get(context,"UID","");
       }
       return UID;
    }

    public static void setUID(String UID) {
        App.UID = UID;
        SPUtils.put(context,"UID",UID);
    }
}
