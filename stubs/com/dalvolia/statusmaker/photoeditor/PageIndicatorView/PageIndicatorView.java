// Stands in for the PageIndicatorView library's view (placed under the app's package): its indicator manager.
package com.dalvolia.statusmaker.photoeditor.PageIndicatorView;

import android.content.Context;
import android.view.View;

public class PageIndicatorView extends View {
    public static class IndicatorManager {
        public Object controller;
    }

    public IndicatorManager indicatorManager = new IndicatorManager();

    public PageIndicatorView(Context context) {
        super(context);
    }
}
