/*
 * Sets up a three-page pager whose pages are built on demand, a page-change callback that relabels
 * the next button, and a click handler on that button. viewPager and nextButton are public so
 * these handlers, which get this activity, can drive them.
 */
package com.dalvolia.statusmaker.photoeditor.Activity;

import app.business.IntroSlideFragment;
import app.ui.listeners.BackPressedCallback;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.ScreenClickDispatcher;
import app.ui.listeners.PageChangeDispatcher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvolia.statusmaker.photoeditor.R;

/**
 * Three intro pages. Next pages forward; on the last page it leads to the dashboard.
 */
public class IntroActivity extends BaseActivity {
    public ViewPager2 viewPager;
    public TextView nextButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro);

        viewPager = (ViewPager2) findViewById(R.id.introPager);
        nextButton = (TextView) findViewById(R.id.nextButton);

        // One IntroSlideFragment a page, told its page by the "position" argument.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // FragmentStateAdapter calls this whenever a page needs a fragment, and may call
                // it again after dropping one. Each page must therefore be rebuildable from its
                // position argument alone.
                IntroSlideFragment fragment = new IntroSlideFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("position", position);
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // Fixed at three, so createFragment only ever receives positions 0, 1 and 2.
                return 3;
            }
        });
        // The button's label follows the page, starting with the first.
        PageChangeDispatcher pageLabels = new PageChangeDispatcher(0, this);
        pageLabels.onPageSelected(0);
        viewPager.registerOnPageChangeCallback(pageLabels);
        // This is the same dispatcher class as the language screen's done button, told apart by
        // the number 2. Here the number comes before the activity.
        nextButton.setOnClickListener(new ScreenClickDispatcher(2, this));

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 8));
    }
}
