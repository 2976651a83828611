// Stands in for the PageIndicatorView library's view (placed under the app's package): its indicator manager, and a row of page dots (count, selected dot).
package com.dalvolia.statusmaker.photoeditor.PageIndicatorView;

import android.content.Context;
import android.util.AttributeSet;

import com.zhpan.indicator.IndicatorView;

public class PageIndicatorView extends IndicatorView {
    public static class IndicatorManager {
        public Object controller;
    }

    public IndicatorManager indicatorManager = new IndicatorManager();

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The number of dots. */
    public void setCount(int count) {
        setPageSize(count);
        notifyDataChanged();
    }

    /** The dot drawn as selected. */
    public void setSelection(int position) {
        onPageSelected(position);
    }
}
