package com.prilevik.ielts.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over prebuilt page views, with a title per page for the tab strip. Page i and title i
 * belong together. The context is not needed: the pages are built by the caller.
 */
public class TabAdapter extends PagerAdapter {

    private final List<View> views;
    private final List<String> titles = new ArrayList<>();

    public TabAdapter(Context context, List<View> views) {
        this.views = views;
    }

    public void addAll(List<String> titles) {
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
