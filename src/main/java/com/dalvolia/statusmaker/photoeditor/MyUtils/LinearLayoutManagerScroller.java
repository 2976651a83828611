package com.dalvolia.statusmaker.photoeditor.MyUtils;

import androidx.recyclerview.widget.RecyclerView.State;

import androidx.recyclerview.widget.LinearSmoothScroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerScroller extends LinearLayoutManager {

    public LinearLayoutManagerScroller(int orientation) {
        super(null, orientation, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        // A LinearSmoothScroller is built from the RecyclerView's own context and given the
        // requested position before startSmoothScroll starts it.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
