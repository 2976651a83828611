package com.dalvolia.statusmaker.photoeditor.MyUtils;

import support.ScrollState;

import scroll.CustomSmoothScroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerScroller extends LinearLayoutManager {

    public LinearLayoutManagerScroller(int orientation) {
        super(orientation);
    }

    @Override
    public final void K0(RecyclerView recyclerView, ScrollState state, int position) {
        // A CustomSmoothScroller is built from the RecyclerView's own context and given the
        // requested position before L0 starts it.
        CustomSmoothScroller linearSmoothScroller = new CustomSmoothScroller(recyclerView.getContext(), 0);
        linearSmoothScroller.targetPosition = position;
        L0(linearSmoothScroller);
    }
}
