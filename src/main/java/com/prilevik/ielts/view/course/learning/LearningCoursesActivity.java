/*
 * Lists the courses of category "1" and opens LCDetailsActivity when a row is tapped. onBindView
 * builds the adapter and attaches it to the RecyclerView. onBindData asks the presenter for the
 * list, and the presenter's callback returns it through setCourseLists into the adapter.
 * setCourseLists uses the adapter directly, so the view must be bound before any data arrives.
 */
package com.prilevik.ielts.view.course.learning;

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

public class LearningCoursesActivity extends ActionBarActivity<LearningCoursesPresenter> implements LearningCoursesContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommonAdapter<CourseBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_learningcourses;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_learning_courses));
        commonAdapter = new CommonAdapter<CourseBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_learningcourses;
            }

            @Override
            protected void convert(RecyclerHolder holder, final CourseBean courseBean, int position) {
                holder.getTextView(R.id.label).setText(courseBean.getLabel());
                holder.getTextView(R.id.title).setText(courseBean.getTitle());
                holder.getTextView(R.id.author).setText(courseBean.getAuthor());

                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The bundle carries the course id to LCDetailsActivity under the key
                        // "ID".
                        bundle.putString("ID", courseBean.getId());
                        openActivity(LCDetailsActivity.class, bundle);
                    }
                });
            }
        };

        // The footer view is inflated with a null parent, so its root layout attributes are not
        // resolved against the list.
        commonAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item,null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // ExcellentLectureActivity sends the same request but passes "2" instead.
        getPresenter().getCourseLists("1");
    }

    @Override
    public void setCourseLists(List<CourseBean> lists) {
        commonAdapter.setDatas(lists);
    }
}
