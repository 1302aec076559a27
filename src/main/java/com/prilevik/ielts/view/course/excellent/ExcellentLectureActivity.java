/*
 * Lists the courses of category "2" and opens ELDetailsActivity when a row is tapped. onBindView
 * creates the adapter and attaches it to the RecyclerView. onBindData asks the presenter for the
 * list, and the presenter's callback hands it back through setCourseLists into the adapter.
 * setCourseLists uses the adapter directly, so the view must be bound before any data arrives.
 */
package com.prilevik.ielts.view.course.excellent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.CourseBean;
import com.prilevik.ielts.view.course.excellent.details.ELDetailsActivity;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class ExcellentLectureActivity extends ActionBarActivity<ExcellentLecturePresenter> implements ExcellentLectureContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommonAdapter<CourseBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_excellentlecture;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_excellent_lecture));
        // Each row shows its CourseBean's title and label. courseBean is final so that the click
        // listener created for each row can capture it.
        commonAdapter = new CommonAdapter<CourseBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_excellentlecture;
            }

            @Override
            protected void convert(RecyclerHolder holder, final CourseBean courseBean, int position) {
                holder.getTextView(R.id.title).setText(courseBean.getTitle());
                holder.getTextView(R.id.label).setText(courseBean.getLabel());

                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // This key must match the "ID" key that ELDetailsActivity reads with
                        // getStringExtra, or the detail screen gets a null course id.
                        bundle.putString("ID", courseBean.getId());
                        openActivity(ELDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // The footer is inflated with a null parent, so its root layout attributes are not
        // resolved against the list.
        commonAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item,null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // LearningCoursesActivity sends the same request with "1".
        getPresenter().getCourseLists("2");
    }

    @Override
    public void setCourseLists(List<CourseBean> lists) {
        commonAdapter.setDatas(lists);
    }
}
