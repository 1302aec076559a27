/*
 * Lists the courses of category "4", one row per course showing title, schedule, label and a
 * folded description. The adapter and its footer are built in onBindView, the presenter's request
 * goes out in onBindData, and setCourseLists hands the result to the adapter. A row shows its
 * expand control only when, after layout, the description's line count exceeds the text view's
 * minimum line setting.
 */
package com.prilevik.ielts.view.course.students;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.CourseBean;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class TianDaoStudentsActivity extends ActionBarActivity<TianDaoStudentsPresenter> implements TianDaoStudentsContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in onBindView; setCourseLists uses it, so onBindView must run before any list
     * arrives.
     */
    private CommonAdapter<CourseBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tiandaostudents;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_tiandao_students));
        commonAdapter = new CommonAdapter<CourseBean>() {

            @Override
            protected int getLayoutId() {
                return R.layout.item_tiandaostudents;
            }

            @Override
            protected void convert(final RecyclerHolder holder, final CourseBean courseBean, int position) {
                holder.getTextView(R.id.student).setText(courseBean.getTitle());
                holder.getTextView(R.id.student_time).setText(courseBean.getSchedule());
                holder.getTextView(R.id.student_score).setText(courseBean.getLabel());
                holder.getTextView(R.id.student_content).setText(courseBean.getDescription());
                // A recycled row may come expanded or with its control shown, so it starts folded.
                holder.getTextView(R.id.student_content).setMaxLines(2);
                holder.getView(R.id.expand_all).setVisibility(View.GONE);
                // A text view's line count is known only after it has been laid out, so the check
                // runs in a posted runnable rather than at once.
                holder.getTextView(R.id.student_content).post(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.getTextView(R.id.student_content).getLineCount() > holder.getTextView(R.id.student_content).getMinLines()) {
                            holder.getView(R.id.expand_all).setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Tapping the control turns off single-line mode on the description and hides the
                // control itself; both are undone on the next bind.
                holder.setOnClickListener(R.id.expand_all, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.getTextView(R.id.student_content).setSingleLine(false);
                        holder.getView(R.id.expand_all).setVisibility(View.GONE);
                    }
                });
            }
        };
        // Inflated with a null parent, so the layout params declared on the footer's root in XML
        // are not applied.
        commonAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);

    }

    @Override
    public void onBindData() {
        // The category id is sent as a string; the teacher list asks for "3" instead.
        getPresenter().getCourseLists("4");
    }

    @Override
    public void setCourseLists(List<CourseBean> courseBeen) {
        // Replaces the adapter's rows with the fetched list.
        commonAdapter.setDatas(courseBeen);
    }
}
