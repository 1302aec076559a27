/*
 * Lists the courses of category "3", each row showing author, title and an image, and opens the
 * detail screen for a tapped course. The adapter and footer are set up in onBindView, the request
 * goes out in onBindData, and the presenter's result arrives in setCourseLists.
 */
package com.prilevik.ielts.view.course.teacher;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.CourseBean;
import com.prilevik.ielts.view.course.teacher.details.ATDetailsActivity;
import com.prilevik.widget.XImageView;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class ApproachedTeacherActivity extends ActionBarActivity<ApproachedTeacherPresenter> implements ApproachedTeacherContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommonAdapter<CourseBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approachedteacher;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_approached_teacher));
        commonAdapter = new CommonAdapter<CourseBean>() {

            @Override
            protected int getLayoutId() {
                return R.layout.item_approachedteacher;
            }

            @Override
            protected void convert(final RecyclerHolder holder, final CourseBean courseBean, int position) {
                holder.getTextView(R.id.author).setText(courseBean.getAuthor());
                holder.getTextView(R.id.title).setText(courseBean.getTitle());
                ((XImageView) holder.getView(R.id.img)).setImage(courseBean.getImg());
                // Set again on every bind, so a recycled row opens the course it currently shows.
                // That course's id travels in the bundle under the "ID" key.
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", courseBean.getId());
                        openActivity(ATDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // Inflated with a null parent, so the footer root's XML layout params are not applied.
        commonAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // Category "3" selects this screen's courses.
        getPresenter().getCourseLists("3");
    }

    @Override
    public void setCourseLists(List<CourseBean> courseBeen) {
        commonAdapter.setDatas(courseBeen);
    }

}
