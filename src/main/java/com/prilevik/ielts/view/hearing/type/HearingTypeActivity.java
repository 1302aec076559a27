/*
 * Login screen. It reads the phone number and password fields and passes them to the presenter,
 * with the device model as the equipment number. The presenter validates them and calls back
 * showLoginSuccess. The same screen links to RegisterActivity in either register or
 * forgot-password mode and toggles password visibility. On success it decides whether to open
 * MainActivity or just close.
 */
package com.prilevik.ielts.view.hearing.type;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.TypeListBean;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class HearingTypeActivity extends ActionBarActivity<HearingTypePresenter> implements HearingTypeContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private String mTitle;
    private String mPractise;
    private String mExercisesType;
    CommonAdapter<TypeListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.hearingtype;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        // The extra must be present, because setPractiseListTitle switches on it and a switch on a
        // null String throws NullPointerException.
        mExercisesType = getIntent().getStringExtra("TYPE");
        setPractiseListTitle(mExercisesType);
        commonAdapter = new CommonAdapter<TypeListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_hearinglist;
            }

            @Override
            protected void convert(RecyclerHolder holder, final TypeListBean listBean, int positions) {
                holder.getTextView(R.id.name).setText(listBean.getName());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TITLE",mPractise+getString(R.string.title_practise)+"("+listBean.getName()+")");
                        bundle.putString("ID",listBean.getId());
                    }
                });
            }
        };
        recyclerView.setAdapter(commonAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }



    @Override
    public void setPractiseListTitle(String exercisesType) {
        String exercises = "";
        mPractise = getString(R.string.title_hearing);
        switch (exercisesType) {


            case "HEARING_PAST_PAPER":
                exercises = getString(R.string.title_past_papers_practise);

                break;
            case "HEARING_TOPIC":

                exercises = getString(R.string.title_topic_spractise);

                break;
            case "HEARING_CLASSIFY":
                exercises = getString(R.string.title_classify_spractise);

                break;
        }

        // The title is the hearing prefix followed by the type-specific suffix; an unrecognised
        // type leaves the suffix empty, so only the prefix shows.
        mTitle = mPractise + exercises;
        setTitle(mTitle);
    }

    @Override
    public void showPractiseList(List<TypeListBean> list) {
        // commonAdapter is created in onBindView, so this needs onBindView to have run before any
        // result arrives.
        commonAdapter.setDatas(list);
    }

    @Override
    public void onBindData() {
        // "1" is passed through unchanged as the presenter's practiseType argument.
        getPresenter().getPractiseList("1", mExercisesType);
    }

}
