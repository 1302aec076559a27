package me.lanmezo.recycler.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that shows header views above the data items and footer views below
 * them. Subclasses handle only the data items through the "real" hooks, with positions counted
 * from the first data item.
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types of headers and footers: each gets its own type from these bases up, so the
     * real item types (from 0 by default) must stay below TYPE_HEADER.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private List<T> mDatas = new ArrayList<>();
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    public abstract VH onCreateRealViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRealViewHolder(VH holder, List<T> mDatas, int position);

    public int getRealItemViewType(List<T> mDatas, int position) {
        return 0;
    }

    /**
     * Replaces the data list; header and footer views stay.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * The data items only, without headers and footers.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mDatas.size() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) {
            return TYPE_HEADER + position;
        }
        int realPosition = position - mHeaderViews.size();
        if (realPosition < mDatas.size()) {
            return getRealItemViewType(mDatas, realPosition);
        }
        return TYPE_FOOTER + realPosition - mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER) {
            return new FixedViewHolder(mFooterViews.get(viewType - TYPE_FOOTER));
        }
        if (viewType >= TYPE_HEADER) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER));
        }
        return onCreateRealViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        onBindRealViewHolder((VH) holder, mDatas, position - mHeaderViews.size());
    }

    /**
     * Holds a header or footer view. Views inflated without a parent have no layout params;
     * they get the full list width.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
