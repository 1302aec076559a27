/*
 * Shows a titled list of past reading papers for the source whose ID comes in the launching
 * intent, grouped by category. onBindView reads the extras and builds the adapter. onBindData then
 * asks ReadPastPresenter for the groups, and the answer comes back through setPastTestList into
 * the adapter. Tapping a paper opens ReadActivity with that paper.
 */
package com.prilevik.ielts.view.read.past;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SourceQusetionBean;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.ielts.view.read.ReadActivity;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class ReadPastActivity extends ActionBarActivity<ReadPastPresenter> implements ReadPastContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set from the "ID" extra in onBindView and read in onBindData, so onBindView has to run
     * first.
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
        mId = getIntent().getStringExtra("ID");
        commonAdapter = new CommonAdapter<SourceQusetionBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_hearingpasttest;
            }

            @Override
            protected void convert(RecyclerHolder holder, final SourceQusetionBean sourceQusetionBean, int position) {
                holder.getTextView(R.id.title).setText(sourceQusetionBean.getCatname());
                // A recycled holder still holds the entries of its earlier item, so they are
                // cleared before new ones go in; otherwise a reused row would show both lists.
                holder.getLinearLayout(R.id.item).removeAllViews();
                for (final SourceQusetionBean.ListBean listBean : sourceQusetionBean.getList()) {
                    // The layout is inflated with a null parent, so the params set below size the
                    // entry: full width, wrapped height and an 8 dp top gap.
                    RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(ReadPastActivity.this.getContext()).inflate(R.layout.layout_pasttest, null);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, ScreenUtils.Dp2Px(ReadPastActivity.this.getContext(), 8), 0, 0);
                    relativeLayout.setLayoutParams(layoutParams);
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The final loop variable gives each listener its own paper, which is
                            // sent as a serializable extra under "CLASS".
                            bundle.putSerializable("CLASS", listBean);
                            openActivity(ReadActivity.class, bundle);
                        }
                    });
                    ((TextView) relativeLayout.findViewById(R.id.section)).setText(listBean.getTitle());
                    ((TextView) relativeLayout.findViewById(R.id.type)).setText(listBean.getCategory());
                    // INVISIBLE rather than GONE, so the download view keeps its space in the
                    // layout.
                    relativeLayout.findViewById(R.id.download).setVisibility(View.INVISIBLE);
                    holder.getLinearLayout(R.id.item).addView(relativeLayout);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // The result arrives later through setPastTestList.
        getPresenter().getPastTestList("3", mId);
    }


    @Override
    public void setPastTestList(List<SourceQusetionBean> sourceQusetionBeen) {
        commonAdapter.setDatas(sourceQusetionBeen);
    }
}
