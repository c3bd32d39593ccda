// Replaces PagerGridSnapHelper of PagerGridLayoutManager (com.gcssloop.widget), not served on Maven
// Central: snaps a PagerGridLayoutManager to whole pages after a drag or fling.
package com.gcssloop.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return new int[2];
        return ((PagerGridLayoutManager) layoutManager).distanceToPage(layoutManager.getPosition(targetView));
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return layoutManager instanceof PagerGridLayoutManager ? ((PagerGridLayoutManager) layoutManager).findSnapView() : null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Any velocity moves to a page. The library's helper changes page only past PagerConfig's
        // fling threshold and otherwise returns NO_POSITION.
        return layoutManager instanceof PagerGridLayoutManager
                ? ((PagerGridLayoutManager) layoutManager).findTargetPosition(velocityX)
                : RecyclerView.NO_POSITION;
    }
}
