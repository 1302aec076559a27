/*
 * Shows the speaking Part 1 topics for the category whose id arrives in the launching intent, and
 * opens the content screen for a tapped topic. onBindView reads the intent extras and attaches an
 * adapter to the RecyclerView. onBindData then asks the presenter for the list using the stored
 * id, and the presenter hands the result back through setSpeakPart1List, which replaces the
 * adapter's data.
 */
package com.prilevik.ielts.view.speak.part1.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SpokenListBean;
import com.prilevik.ielts.view.speak.part1.content.SpeakPart1ContentActivity;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class SpeakPart1ListActivity extends ActionBarActivity<SpeakPart1ListPresenter> implements SpeakPart1ListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in onBindView, so setSpeakPart1List relies on onBindView having run before any list
     * arrives.
     */
    CommonAdapter<SpokenListBean.ListBean> commonAdapter;

    /**
     * Only forwarded to the content screen; mId is the category id that is sent to the presenter.
     */
    private String mType;
    private String mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_typelist;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        mType = getIntent().getStringExtra("TYPE");
        mId = getIntent().getStringExtra("ID");

        commonAdapter = new CommonAdapter<SpokenListBean.ListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_speaklist;
            }

            @Override
            protected void convert(RecyclerHolder holder, final SpokenListBean.ListBean listBean, int position) {
                holder.getTextView(R.id.name).setText(listBean.getName());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The title is read from the intent again rather than cached. TYPE and the
                        // tapped bean are passed on, but ID is not.
                        bundle.putString("TITLE", getIntent().getStringExtra("TITLE"));
                        bundle.putString("TYPE", mType);
                        // putSerializable requires ListBean to be Serializable; the content screen
                        // gets the whole bean under the key CLASS.
                        bundle.putSerializable("CLASS", listBean);
                        openActivity(SpeakPart1ContentActivity.class, bundle);
                    }
                });
            }
        };
        // Inflated with a null parent, so the layout attributes on the footer's root element are
        // not applied.
        commonAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // Uses the category id that onBindView read from the intent.
        getPresenter().getSpeakPart1List(mId);
    }

    @Override
    public void setSpeakPart1List(List<SpokenListBean.ListBean> list) {
        commonAdapter.setDatas(list);
    }

}
