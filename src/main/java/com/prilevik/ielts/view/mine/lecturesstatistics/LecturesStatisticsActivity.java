/*
 * Lists the user's course records. The presenter loads them, and setCourseLists puts them into a
 * recycler adapter that binds the label, title and author of each row. Tapping a row opens that
 * course's details by id, and a fixed footer row sits under the list.
 */
package com.prilevik.ielts.view.mine.lecturesstatistics;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.CourseBean;
import com.prilevik.ielts.view.course.learning.details.LCDetailsActivity;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class LecturesStatisticsActivity extends ActionBarActivity<LecturesStatisticsPresenter> implements LecturesStatisticsContract.View {

    /**
     * Bound by ButterKnife, so it is only usable once the layout is bound, which onBindView relies
     * on.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CommonAdapter<CourseBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecturesstatistics;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_lecture_note));
        // The adapter is built before any data arrives, so the list starts empty until
        // setCourseLists runs.
        commonAdapter = new CommonAdapter<CourseBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_learningcourses;
            }

            @Override
            protected void convert(RecyclerHolder holder, CourseBean courseBean, int position) {
                holder.getTextView(R.id.label).setText(courseBean.getLabel());
                holder.getTextView(R.id.title).setText(courseBean.getTitle());
                holder.getTextView(R.id.author).setText(courseBean.getAuthor());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The course id travels under the key "ID" in the bundle given to the
                        // details screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", courseBean.getId());
                        openActivity(LCDetailsActivity.class, bundle);
                    }
                });
            }
        };
        commonAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // The category id "1" is fixed for this screen.
        getPresenter().getCourseLists("1");
    }

    @Override
    public void setCourseLists(List<CourseBean> beans) {
        // Each successful load passes the whole list the server returned.
        commonAdapter.setDatas(beans);
    }
}
