package com.dalvolia.statusmaker.photoeditor.Model.Bg;

import java.util.ArrayList;

/**
 * One downloaded background category: a folder under files/Background with its image files. Built
 * on the device, not read from JSON; isSelected marks the chosen chip.
 */
public class BgSub {

    private final String name;

    private final String path;

    private final ArrayList<String> mediaPaths;

    private boolean isSelected;

    public BgSub(String name, String path, ArrayList<String> mediaPaths) {
        this.name = name;
        this.path = path;
        this.mediaPaths = mediaPaths;
    }

    public ArrayList<String> getMediaPaths() {
        return mediaPaths;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
