/*
 * Fetches the test list for a category type and source, marks each test whose files are already in
 * the listener cache, and hands the list to the view.
 */
package com.prilevik.ielts.view.hearing.past.test;

import com.prilevik.ielts.bean.SourceQusetionBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class HearingPastTestPresenter extends HearingPastTestContract.Presenter {
    @Override
    public void getPastTestList(String cat_type, String source_id) {
        apis.sourceQuestion(cat_type, source_id, new JsonCallback<List<SourceQusetionBean>>() {
            @Override
            public void onSuccess(List<SourceQusetionBean> sourceQusetionBeen) {
                for(SourceQusetionBean sourceQusetionBean:sourceQusetionBeen){
                    for(SourceQusetionBean.ListBean listBean:sourceQusetionBean.getList()){
                        File cacheDir=FileUtils.getListenerCacheDir(getView().getContext());
                        // Only a listen_path that resolves inside the cache directory is looked
                        // up, and paths that resolve outside are skipped. listFiles() returns null
                        // when no such folder exists, so download_path stays null and the activity
                        // shows the download icon.
                        if(isInsideDir(cacheDir,listBean.getListen_path())) {
                            listBean.setDownload_path(new File(cacheDir,listBean.getListen_path()).listFiles());
                        }
                    }
                }
                getView().setPastTestList(sourceQusetionBeen);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    private static boolean isInsideDir(File baseDir, String name) {
        try {
            String basePath = baseDir.getCanonicalPath() + File.separator;
            return new File(baseDir, name).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }
}
