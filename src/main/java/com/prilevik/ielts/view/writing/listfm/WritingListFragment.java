/*
 * Lists writing questions for one composition type, filtered by a chosen ability category. On data
 * bind it asks the presenter for the categories under id "4". When they arrive, the first category
 * is selected and its questions are requested, and picking another category in the toggled
 * dropdown reloads the questions. Tapping a question opens WritingActivity with a title chosen by
 * composition type and the item itself as an extra.
 */
package com.prilevik.ielts.view.writing.listfm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.Contracts;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.TypeListBean;
import com.prilevik.ielts.bean.WritingListBean;
import com.prilevik.ielts.view.writing.WritingActivity;
import com.prilevik.widget.XTextView;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

/**
 * Description：<WritingListFragment><br>
 * Remarks：列表页面
 */

public class WritingListFragment extends BaseFragment<WritingListPresenter> implements WritingListContract.View {
    @BindView(R.id.abilityText)
    TextView abilityText;
    @BindView(R.id.compostion)
    RecyclerView compostion;
    @BindView(R.id.ability)
    RecyclerView ability;
    private CommonAdapter<WritingListBean.ListBean> compostionAdapter;
    private CommonAdapter<TypeListBean> abilityAdapter;
    /**
     * Read from the arguments written by newInstance. It is passed to every presenter call and
     * decides the title sent to WritingActivity.
     */
    private String compostionType;
    private String categoryId;

    /**
     * Stores the composition type under "COMPOSTION_TYPE", the key onBindView reads back. The
     * fragment should be created through this factory so that key is present.
     */
    public static Fragment newInstance(String type) {
        WritingListFragment fragment = new WritingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("COMPOSTION_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_writinglist;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        compostionType = getArguments().getString("COMPOSTION_TYPE");
        compostionAdapter = new CommonAdapter<WritingListBean.ListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_writnglist;
            }

            @Override
            protected void convert(RecyclerHolder holder, final WritingListBean.ListBean listBean, int position) {
                holder.getTextView(R.id.title).setText(listBean.getSource());
                ((XTextView) holder.getView(R.id.content)).setHtml(listBean.getQuestion());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Any type other than Contracts.COMPOSTION_TYPE_SMALL falls through to the
                        // large-composition title.
                        if (compostionType.equals(Contracts.COMPOSTION_TYPE_SMALL)) {
                            bundle.putString("TITLE", getString(R.string.title_small_composition));
                        } else {
                            bundle.putString("TITLE", getString(R.string.title_great_composition));
                        }
                        // WritingActivity reads these keys back, "TITLE" for the toolbar and
                        // "CLASS" for the question, so the names must match on both sides.
                        bundle.putSerializable("CLASS", listBean);
                        openActivity(WritingActivity.class, bundle);
                    }
                });
            }
        };
        compostion.setLayoutManager(new LinearLayoutManager(getActivity()));
        compostion.setAdapter(compostionAdapter);
        abilityAdapter = new CommonAdapter<TypeListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_writngability;
            }

            @Override
            protected void convert(RecyclerHolder holder, final TypeListBean writingAbilityBean, int position) {
                holder.getTextView(R.id.title).setText(writingAbilityBean.getName());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a category updates the header, requests the question list for
                        // that category id and collapses the dropdown. The previous questions stay
                        // on screen until the reply replaces them.
                        abilityText.setText(writingAbilityBean.getName());
                        getPresenter().getWritingList(compostionType, writingAbilityBean.getId());
                        ability.setVisibility(View.GONE);
                    }
                });
            }
        };
        ability.setLayoutManager(new LinearLayoutManager(getContext()));
        ability.setAdapter(abilityAdapter);
    }

    @Override
    public void onBindData() {
        // Requests categories under parent id "4" for every composition type; the presenter
        // chooses the endpoint by type. setWritingAbility then triggers the first list load.
        getPresenter().getWritingAbility(compostionType, "4");
    }

    @OnClick(R.id.abilityText)
    public void onViewClicked() {
        // Toggles the category dropdown: if visible it becomes GONE, and from any other state it
        // becomes VISIBLE.
        if (ability.getVisibility() == View.VISIBLE) {
            ability.setVisibility(View.GONE);
        } else {
            ability.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setWritingList(List<WritingListBean.ListBean> data) {
        // Replaces the whole question list. If several requests overlap, whichever reply arrives
        // last is the one shown.
        compostionAdapter.setDatas(data);
    }

    @Override
    public void setWritingAbility(List<TypeListBean> data) {
        // An empty reply selects nothing and requests no questions, leaving the header and
        // question list as they were. Otherwise the entry at index 0 becomes the default category.
        if (data.size() > 0) {
            abilityText.setText(data.get(0).getName());
            getPresenter().getWritingList(compostionType, data.get(0).getId());
        }
        abilityAdapter.setDatas(data);
    }
}
