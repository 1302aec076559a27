/*
 * Shows the mock-test instructions layout with no data binding. Its start button calls
 * startModelTest on the hosting ModelTestActivity.
 */
package com.prilevik.ielts.view.model.hint;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.view.model.test.ModelTestActivity;

public class ModelHintFragment extends BaseFragment<ModelHintPresenter> implements ModelHintContract.View {

    public static ModelHintFragment newInstance() {
        return new ModelHintFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modelhint;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
    }

    @Override
    public void onBindData() {
    }

    @OnClick(R.id.start)
    public void onViewClicked() {
        ((ModelTestActivity) getActivity()).startModelTest();
    }
}
