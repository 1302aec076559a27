/*
 * Shows the course tab: a header of four navigation entries above a list of at most three courses
 * loaded for category "1". The root view is built in code as a vertical layout with a
 * status-bar-high coloured strip above the inflated layout. When data is bound, the presenter
 * fetches courses and hands them back to setCourseLists, which trims them and feeds the adapter.
 * Header clicks and row clicks open other screens, but header clicks open login first when no
 * token is stored.
 */
package com.prilevik.ielts.view.main.course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.CourseBean;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.ielts.view.course.excellent.ExcellentLectureActivity;
import com.prilevik.ielts.view.course.learning.LearningCoursesActivity;
import com.prilevik.ielts.view.course.learning.details.LCDetailsActivity;
import com.prilevik.ielts.view.course.students.TianDaoStudentsActivity;
import com.prilevik.ielts.view.course.teacher.ApproachedTeacherActivity;
import com.prilevik.ielts.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View mHeaderView;
    private CommonAdapter<CourseBean> commonAdapter;

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, int layoutId) {
        // The strip as tall as the status bar sits above the content, so the content begins below
        // the status bar, which the host activity makes translucent.
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setBackgroundColor(getColorX(R.color.bg_pager));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        View view = new View(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));
        view.setBackgroundColor(getColorX(R.color.colorPrimaryDark));
        linearLayout.addView(view);
        View contentView = getActivity().getLayoutInflater().inflate(layoutId, null);
        linearLayout.addView(contentView);
        return linearLayout;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {

        // The header is inflated by hand and handed to the adapter, so its four entries all route
        // to this fragment's onClick.
        mHeaderView = getActivity().getLayoutInflater().inflate(R.layout.layout_course_header, null);

        mHeaderView.findViewById(R.id.learning_courses).setOnClickListener(this);
        mHeaderView.findViewById(R.id.excellent_lecture).setOnClickListener(this);
        mHeaderView.findViewById(R.id.approached_teacher).setOnClickListener(this);
        mHeaderView.findViewById(R.id.tiandao_students).setOnClickListener(this);

        // Each row shows a course's title and author; tapping a row opens the details screen with
        // that course's id under the key "ID".
        commonAdapter = new CommonAdapter<CourseBean>(){
            @Override
            protected int getLayoutId() {
                return R.layout.item_course;
            }

            @Override
            protected void convert(RecyclerHolder holder, final CourseBean courseBean, int position) {
                holder.getTextView(R.id.title).setText(courseBean.getTitle());
                holder.getTextView(R.id.author).setText(courseBean.getAuthor());

                //条目点击
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The id comes from the bean captured when this row was bound, so each row
                        // opens its own course.
                        bundle.putString("ID", courseBean.getId());
                        openActivity(LCDetailsActivity.class, bundle);

                    }
                });
            }
        };

        commonAdapter.addHeaderView(mHeaderView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // Requests category "1"; the list arrives later through setCourseLists, called from the
        // presenter's success callback.
        getPresenter().getCourseLists("1");
    }

    @Override
    public void setCourseLists(List<CourseBean> courseBeen) {

        List<CourseBean> courseBeanList = null;

        // Keeps only the first three courses: a list of five becomes items 0, 1 and 2, while a
        // list of three or fewer is passed through unchanged.
        if (courseBeen.size() > 3) {
            courseBeanList = new ArrayList<>();
            courseBeanList.add(courseBeen.get(0));
            courseBeanList.add(courseBeen.get(1));
            courseBeanList.add(courseBeen.get(2));
        }else{
            courseBeanList = courseBeen;

        }

        commonAdapter.setDatas(courseBeanList);
    }

    @Override
    public void onClick(View view) {


        // Every header entry needs a stored token; without one the login screen opens instead,
        // with false under "BOOLEAN".
        if(TextUtils.isEmpty(App.getToken())){

            Bundle bundle = new Bundle();
            bundle.putBoolean("BOOLEAN", false);
            openActivity(LoginActivity.class, bundle);

        }else{


            // Each header id maps to one screen; a click from any other view does nothing.
            switch (view.getId()) {
                case R.id.learning_courses:
                    openActivity(LearningCoursesActivity.class);
                    break;

                case R.id.excellent_lecture:
                    openActivity(ExcellentLectureActivity.class);
                    break;

                case R.id.approached_teacher:
                    openActivity(ApproachedTeacherActivity.class);
                    break;

                case R.id.tiandao_students:
                    openActivity(TianDaoStudentsActivity.class);
                    break;
            }
        }
    }
}
