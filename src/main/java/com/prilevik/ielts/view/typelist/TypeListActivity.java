/*
 * Lists the categories of one practice type and opens the matching practice screen when a row is
 * tapped. The TYPE extra read in onBindView picks both the request the presenter sends from
 * onBindData and the target in openActivity, so the same type strings must appear in both
 * switches. The presenter returns rows through setTypeList, which fills the adapter; each row
 * shows its name and passes its bean to openActivity on click.
 */
package com.prilevik.ielts.view.typelist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.TypeListBean;
import com.prilevik.ielts.view.hearing.classify.HearingClassifyActivity;
import com.prilevik.ielts.view.hearing.past.test.HearingPastTestActivity;
import com.prilevik.ielts.view.hearing.topic.HearingTopicActivity;
import com.prilevik.ielts.view.read.past.ReadPastActivity;
import com.prilevik.ielts.view.speak.part1.list.SpeakPart1ListActivity;
import com.prilevik.ielts.view.speak.part23.list.SpeakPart23ListActivity;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class TypeListActivity extends ActionBarActivity<TypeListPresenter> implements
        TypeListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Type key from the TYPE extra; it is null if the extra is absent, which makes either switch
     * on it throw NullPointerException.
     */
    private String mType;

    CommonAdapter<TypeListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_typelist;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        mType = getIntent().getStringExtra("TYPE");
        // The adapter is built before any data arrives; rows appear once setTypeList supplies
        // them.
        commonAdapter = new CommonAdapter<TypeListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_hearinglist;
            }

            @Override
            protected void convert(RecyclerHolder holder, TypeListBean item, int position) {
                holder.getTextView(R.id.name).setText(item.getName());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(item);
                    }
                });
            }
        };
        // A footer layout is added below the rows, independent of the data.
        commonAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void openActivity(TypeListBean item) {
        // Every branch passes TYPE and ID (the row's id) along with a title; a type matching no
        // case opens nothing.
        Bundle bundle = new Bundle();
        switch (mType) {
            case "HEARING_PAST_PAPER":
                // Hearing titles wrap the row name in brackets after the practice label, e.g. a
                // row named "Travel" gives "<label>(Travel)".
                bundle.putString("TITLE", this.getString(R.string.title_hearing_practise)
                        + "(" + item.getName() + ")");
                bundle.putString("TYPE", mType);
                bundle.putString("ID", item.getId());
                openActivity(HearingPastTestActivity.class, bundle);
                break;
            case "HEARING_TOPIC":
                bundle.putString("TITLE", this.getString(R.string.title_hearing_practise)
                        + "(" + item.getName() + ")");
                bundle.putString("TYPE", mType);
                bundle.putString("ID", item.getId());
                openActivity(HearingTopicActivity.class, bundle);
                break;
            case "HEARING_CLASSIFY":
                bundle.putString("TITLE", this.getString(R.string.title_hearing_practise)
                        + "(" + item.getName() + ")");
                bundle.putString("TYPE", mType);
                bundle.putString("ID", item.getId());
                openActivity(HearingClassifyActivity.class, bundle);
                break;
            // Type "3" opens past reading papers and uses the reading-practice label instead.
            case "3":
                bundle.putString("TITLE", this.getString(R.string.title_read_practise)
                        + "(" + item.getName() + ")");
                bundle.putString("TYPE", mType);
                bundle.putString("ID", item.getId());
                openActivity(ReadPastActivity.class, bundle);
                break;
            // Speaking types "a" and "b" use the row name alone as the title.
            case "a":
                bundle.putString("TITLE", item.getName());
                bundle.putString("TYPE", mType);
                bundle.putString("ID", item.getId());
                openActivity(SpeakPart1ListActivity.class, bundle);
                break;
            case "b":
                bundle.putString("TITLE", item.getName());
                bundle.putString("TYPE", mType);
                bundle.putString("ID", item.getId());
                openActivity(SpeakPart23ListActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onBindData() {
        // The result arrives later through setTypeList; this relies on mType having been set in
        // onBindView.
        getPresenter().getTypeList(mType);
    }

    @Override
    public void setTypeList(List<TypeListBean> typeListBean) {
        // Replaces the adapter's rows with the fetched list.
        commonAdapter.setDatas(typeListBean);
    }
}
