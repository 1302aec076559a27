/*
 * A RecyclerAdapter for lists with a single item layout. Every view holder is inflated from
 * getLayoutId(), and each bind passes the item at that position to convert.
 */
package me.lanmezo.recycler.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public abstract class CommonAdapter<T> extends RecyclerAdapter<T, RecyclerHolder> {

    @Override
    public RecyclerHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new RecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindRealViewHolder(RecyclerHolder holder, List<T> mDatas, int position) {
        // Throws if position is outside mDatas.
        convert(holder, mDatas.get(position), position);
    }

    protected abstract int getLayoutId();

    protected abstract void convert(RecyclerHolder holder, T t, int position);

}
