/*
 * Uploads files to Qiniu storage through one lazily built, shared UploadManager and reports each
 * result to a caller callback. The manager splits files larger than 1 MiB into 512 KiB chunks,
 * waits 10 s to connect and 60 s for a response, and uses https unless the ielts.upload.host
 * property names a host:port, which then becomes a fixed http upload zone. A successful upload
 * yields the CDN base URL joined with the stored key.
 */
package com.prilevik;

import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

import org.json.JSONObject;

public class QiNiuManager {

    private static UploadManager mUploadManager;

    /**
     * Synchronized so that concurrent first calls build only one manager; every later call returns
     * that same instance.
     */
    public static synchronized UploadManager getUploadManager() {
        if (mUploadManager == null) {
            Configuration.Builder builder = new Configuration.Builder()
                    // 分片上传时，每片的大小
                    .chunkSize(512 * 1024)
                    // 启用分片上传阀值
                    .putThreshhold(1024 * 1024)
                    // 链接超时
                    .connectTimeout(10)
                    .useHttps(UploadHost == null)
                    .responseTimeout(60);
            // The setting ielts.upload.host (host:port) sends uploads there over plain http.
            if (UploadHost != null) {
                builder.zone(new FixedZone(new String[]{UploadHost}));
            }
            Configuration config = builder.build();
            mUploadManager = new UploadManager(config);
        }
        return mUploadManager;
    }

    private static QiNiuManager mQiNiuManager;

    private QiNiuManager() {
    }

    public static synchronized QiNiuManager getInstance() {
        if (mQiNiuManager == null) {
            mQiNiuManager = new QiNiuManager();
        }
        return mQiNiuManager;
    }

    private final static String QiNiuDomain = System.getProperty("ielts.cdn.url", "http://res.cdn.example/");

    private final static String UploadHost = System.getProperty("ielts.upload.host");

    /**
     * Returns at once; the result arrives later through the callback, which may be null.
     */
    public void upload(File file,String fileName,String token, final UploadCallback callback) {
        getUploadManager().put(file, fileName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                                /*response包含hash、key等信息，具体字段取决于上传策略的设置
                                    info 包含了本次请求的信息	*/
                Log.d("----", info.toString());
                if (info.isOK()) {
                    if (callback!=null){
                        callback.onSuccess(QiNiuDomain+key);
                    }
                } else {
                    if (callback!=null){
                        callback.onError(key,info);
                    }
                }
            }
        }, null);
    }

    public interface UploadCallback {
        void onSuccess(String key);

        void onError(String key, ResponseInfo info);
    }
}
