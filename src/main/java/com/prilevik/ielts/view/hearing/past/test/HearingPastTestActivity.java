/*
 * Lists the listening tests of one source, grouped by category, and downloads or opens each one on
 * tap. onBindData asks the presenter for the list, which comes back through setPastTestList into
 * the adapter. Each category row inflates one child view per test and shows a download icon while
 * the test has no local files. A tap fetches the test's SessionBean. With local files it opens
 * HearingPastActivity; otherwise it downloads the zip into the listener cache directory, checks
 * that every entry stays inside that directory, unzips it and records the extracted files on the
 * item.
 */
package com.prilevik.ielts.view.hearing.past.test;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.bean.SourceQusetionBean;
import com.prilevik.ielts.callback.JsonCallback;
import com.prilevik.ielts.utils.FileUtils;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.ielts.utils.ZipUtils;
import com.prilevik.ielts.view.hearing.past.HearingPastActivity;
import com.prilevik.ielts.widget.LoadDataDialog;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

import okhttp3.Call;

import xhttp.XHttp;
import xhttp.callback.FileCallback;

/**
 * 听力 - 历年真题  正常试卷
 */
public class HearingPastTestActivity extends ActionBarActivity<HearingPastTestPresenter> implements HearingPastTestContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Source id taken from the "ID" extra and sent as source_id in onBindData.
     */
    private String mId;
    CommonAdapter<SourceQusetionBean> commonAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        mId=getIntent().getStringExtra("ID");

        commonAdapter=new CommonAdapter<SourceQusetionBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_hearingpasttest;
            }

            @Override
            protected void convert(RecyclerHolder holder, SourceQusetionBean sourceQusetionBean, int position) {
                holder.getTextView(R.id.title).setText(sourceQusetionBean.getCatname());
                // Holders are recycled, so the rows added for an earlier category must be cleared
                // here or they would pile up under this one.
                holder.getLinearLayout(R.id.item).removeAllViews();
                for(final SourceQusetionBean.ListBean listBean:sourceQusetionBean.getList()){
                    // Inflated with no parent, so the row has no layout params of its own; they
                    // are set below as full width, content height and an 8 dp top gap.
                    final RelativeLayout relativeLayout= (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_pasttest,null);
                    RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, ScreenUtils.Dp2Px(getContext(),8),0,0);
                    relativeLayout.setLayoutParams(layoutParams);
                    ((TextView)relativeLayout.findViewById(R.id.section)).setText(listBean.getTitle());
                    ((TextView)relativeLayout.findViewById(R.id.type)).setText(listBean.getCategory());
                    //如果本地文件存在
                    if(listBean.getDownload_path()!=null){
                        ((ImageView)relativeLayout.findViewById(R.id.download)).setImageDrawable(null);
                    }else{
                        ((ImageView)relativeLayout.findViewById(R.id.download)).setImageDrawable(getDrawableX(R.drawable.download));
                    }
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every tap fetches the session again by the test's id, even when its
                            // files are already local.
                            getPresenter().getApis().listeningUpload(listBean.getId(), new JsonCallback<SessionBean>() {
                                @Override
                                public void onSuccess(SessionBean sessionBean) {

                                    // A non-null download_path marks a test already on disk. It is
                                    // copied onto the session so the next screen can play those
                                    // files, and the session is passed under the "CLASS" key.
                                    if(listBean.getDownload_path()!=null){
                                        sessionBean.setDownload_path(listBean.getDownload_path());
                                        Bundle bundle=new Bundle();
                                        bundle.putSerializable("CLASS",sessionBean);
                                        openActivity(HearingPastActivity.class,bundle);
                                    }else{
                                        File cacheDir=FileUtils.getListenerCacheDir(getContext());
                                        // Both the zip name and the folder name must resolve
                                        // inside the cache directory, or the tap ends here without
                                        // a download; a listen_path of "../x" climbs out of it and
                                        // is refused.
                                        if(!isInsideDir(cacheDir,listBean.getListen_path()+".zip")||!isInsideDir(cacheDir,listBean.getListen_path())){
                                            return;
                                        }
                                        final LoadDataDialog loadDataDialog=new LoadDataDialog(getActivity(),"正在下载");
                                        loadDataDialog.show();
                                        // The zip is saved in the cache directory as listen_path
                                        // plus ".zip", the same name checked above.
                                        XHttp.getInstance().get(sessionBean.getZip_url()).execute(new FileCallback(FileUtils.getListenerCacheDir(getContext()).getAbsolutePath(),listBean.getListen_path()+".zip") {
                                            @Override
                                            public void onSuccess(File file) {
                                                // Every entry is checked before anything is
                                                // extracted. If one would land outside the cache
                                                // directory, or the file cannot be read as a zip,
                                                // nothing is unzipped and the icon stays.
                                                if(zipEntriesInsideDir(file,FileUtils.getListenerCacheDir(getContext()))) {
                                                    ZipUtils.unzip(file.getAbsolutePath(),FileUtils.getListenerCacheDir(getContext()).getAbsolutePath());
                                                    // The item now points at the files in the folder
                                                    // named listen_path, which assumes the archive
                                                    // extracts into that folder; listFiles() gives null
                                                    // if it does not. No screen opens here, so a later
                                                    // tap takes the local-files branch.
                                                    listBean.setDownload_path(new File(FileUtils.getListenerCacheDir(getContext()),listBean.getListen_path()).listFiles());
                                                    ((ImageView)relativeLayout.findViewById(R.id.download)).setImageDrawable(null);
                                                }
                                                // Dismissed on success whether or not the entries
                                                // passed the check.
                                                loadDataDialog.dismiss();
                                            }

                                            @Override
                                            public void onFailure(Call call, Exception e) {
                                                loadDataDialog.dismiss();
                                            }
                                        });
                                    }


                                }

                                @Override
                                public void onFailure(Call call, Exception e) {

                                }
                            });
                        }
                    });
                    holder.getLinearLayout(R.id.item).addView(relativeLayout);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // Passes "1" as cat_type with the source id from the intent; the list arrives later
        // through setPastTestList.
        getPresenter().getPastTestList("1",mId);
    }

    @Override
    public void setPastTestList(List<SourceQusetionBean> sourceQusetionBeen) {
        commonAdapter.setDatas(sourceQusetionBeen);
    }

    private static boolean isInsideDir(File baseDir, String name) {
        try {
            // Canonical paths resolve ".." and links before the comparison. The added separator
            // stops a sibling such as /cache/listen2 from matching /cache/listen, and it refuses a
            // name that resolves to the directory itself, such as ".". Any IOException counts as
            // outside.
            String basePath = baseDir.getCanonicalPath() + File.separator;
            return new File(baseDir, name).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean zipEntriesInsideDir(File zip, File baseDir) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zip);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Returns false at the first entry that resolves outside baseDir; true needs every
            // entry to pass, so an archive with no entries passes.
            while (entries.hasMoreElements()) {
                if (!isInsideDir(baseDir, entries.nextElement().getName())) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            // A file that cannot be opened or read as a zip fails the check.
            return false;
        } finally {
            // Closed on every path, including the early return inside the loop.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
