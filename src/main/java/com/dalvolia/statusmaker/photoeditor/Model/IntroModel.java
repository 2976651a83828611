package com.dalvolia.statusmaker.photoeditor.Model;

import androidx.annotation.Keep;

/**
 * One intro slide: its image resource and its title.
 */
@Keep
public class IntroModel {
    private final int icon;
    private final String title;

    public IntroModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
