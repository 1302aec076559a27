/*
 * A RecyclerAdapter for lists mixing several item layouts. getMultiItemViewType maps each item to
 * a view type. That type picks the layout in getMultiItemId when a holder is created and is passed
 * again to convertMulti when binding. Subclasses must keep those two mappings consistent for every
 * type they return.
 */
package me.lanmezo.recycler.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public abstract class MultiAdapter<T> extends RecyclerAdapter<T, RecyclerHolder> {

    @Override
    public RecyclerHolder onCreateRealViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(getMultiItemId(viewType), parent, false));
    }

    @Override
    public int getRealItemViewType(List<T> mDatas, int position) {
        // The type comes from the item itself, so changing an item's data can change its layout.
        return getMultiItemViewType(mDatas.get(position));
    }

    @Override
    public void onBindRealViewHolder(RecyclerHolder holder, List<T> mDatas, int position) {
        // Uses the type RecyclerView recorded for this holder, which matches the layout it was
        // inflated from.
        convertMulti(holder, mDatas.get(position), holder.getItemViewType());
    }

    protected abstract int getMultiItemId(int viewType);

    protected abstract void convertMulti(RecyclerHolder holder, T t, int itemViewType);

    protected abstract int getMultiItemViewType(T t);
}
