/*
 * Builds its tabs from the pager's adapter, with one text view per page, and wires the two
 * directions. Tapping a tab moves the pager to its page. A page change repaints the tabs through
 * select. The tab count is read once per setUpWithViewPager call.
 */
package me.lanmezo.recycler;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of equal-width tabs for a ViewPager: one tab per page, titled by the adapter's page
 * title. Tapping a tab shows its page; the current page's tab has the accent text colour, kept
 * in step as pages change.
 */
public class RecyclerTabLayout extends LinearLayout {

    /**
     * Colours in ARGB with full alpha: grey for the other tabs and blue for the current one.
     */
    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF6794FF;

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUpWithViewPager(final ViewPager viewPager) {
        // Clears the tabs from any earlier call before building them again.
        removeAllViews();
        // The pager must already have its adapter, since its count and titles are read here.
        PagerAdapter adapter = viewPager.getAdapter();
        // 12 dp in pixels, so a screen density of 2 gives 24 px of padding on every side.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // A width of 0 with weight 1 splits the row evenly, so three tabs each take a third.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The page listener fires only on later changes, so the page showing now is marked here.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // Setting the selected state also lets selector backgrounds or colours on the tab
            // follow the current page.
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
