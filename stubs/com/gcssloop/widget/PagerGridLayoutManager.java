// Replaces PagerGridLayoutManager of PagerGridLayoutManager (com.gcssloop.widget), not served on
// Maven Central: lays items out in pages of rows x columns cells (each page as large as the
// RecyclerView) that scroll sideways, and reports the page count and the page shown. Use with
// PagerGridSnapHelper to move a page at a time.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Lacks the library's paging calls such as prePage, nextPage, scrollToPage and smoothScrollToPage.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public interface PageListener {
        /** The number of pages changed. */
        void onPageSizeChanged(int pageSize);

        /** The page shown changed (0-based). */
        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOnePageSize;
    private int mOffset;
    private int mPageCount = -1;
    private int mPageIndex = -1;
    private PageListener mPageListener;

    /** orientation: the app asks for 1, sideways, the one orientation laid out here. */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // The orientation argument is ignored. The library's manager also pages vertically when
        // given VERTICAL (0).
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOnePageSize = mRows * mColumns;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int pageCount() {
        return (getItemCount() + mOnePageSize - 1) / mOnePageSize;
    }

    private int maxOffset() {
        return Math.max(0, pageCount() - 1) * Math.max(0, pageWidth());
    }

    private int currentPage() {
        int length = pageWidth();
        return length <= 0 ? 0 : Math.round(mOffset / (float) length);
    }

    /** Without a fixed height, the grid is as tall as its rows of the first item. */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY
                || getItemCount() == 0 || View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        View child = recycler.getViewForPosition(0);
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / mColumns;
        int cellHeight = measureCell(child, cellWidth, -1);
        recycler.recycleView(child);
        int height = cellHeight * mRows + getPaddingTop() + getPaddingBottom();
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(width, height);
    }

    /** Measures a child to fill a cell (cellHeight < 0: its own height); returns the cell height used. */
    private int measureCell(View child, int cellWidth, int cellHeight) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int horizontal = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int vertical = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - horizontal), View.MeasureSpec.EXACTLY);
        int heightSpec = cellHeight < 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(Math.max(0, cellHeight - vertical), View.MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
        return child.getMeasuredHeight() + vertical;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return;
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        mOffset = Math.min(mOffset, maxOffset());
        fill(recycler);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (state.isPreLayout()) return;
        int pages = pageCount();
        if (pages != mPageCount) {
            mPageCount = pages;
            PagerConfig.logd("page count " + pages);
            if (mPageListener != null) mPageListener.onPageSizeChanged(pages);
        }
        selectPage(currentPage());
    }

    private void selectPage(int page) {
        if (page == mPageIndex) return;
        mPageIndex = page;
        PagerConfig.logd("page " + page);
        if (mPageListener != null) mPageListener.onPageSelect(page);
    }

    /** Lays out the cells that meet the visible area at the current offset. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = pageWidth();
        int pageHeight = pageHeight();
        if (pageWidth > 0 && pageHeight > 0) {
            int cellWidth = pageWidth / mColumns;
            int cellHeight = pageHeight / mRows;
            Rect visible = new Rect(mOffset, 0, mOffset + pageWidth, pageHeight);
            Rect cell = new Rect();
            for (int i = 0; i < getItemCount(); i++) {
                int page = i / mOnePageSize;
                int index = i % mOnePageSize;
                int left = index % mColumns * cellWidth + page * pageWidth;
                int top = index / mColumns * cellHeight;
                cell.set(left, top, left + cellWidth, top + cellHeight);
                if (!Rect.intersects(visible, cell)) continue;
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureCell(child, cellWidth, cellHeight);
                int l = left - mOffset + getPaddingLeft();
                int t = top + getPaddingTop();
                layoutDecoratedWithMargins(child, l, t, l + cellWidth, t + cellHeight);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffset + dx, maxOffset()));
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        mOffset = position / mOnePageSize * Math.max(0, pageWidth());
        requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectPage(currentPage());
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(Math.signum(targetPosition / mOnePageSize * pageWidth() - mOffset), 0);
    }

    // ---- for PagerGridSnapHelper

    /** Scroll (x, y) that brings the page of this position into place. */
    int[] distanceToPage(int position) {
        return new int[]{position / mOnePageSize * pageWidth() - mOffset, 0};
    }

    /** A laid-out child of the page nearest to the current offset. */
    View findSnapView() {
        int page = currentPage();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getPosition(child) / mOnePageSize == page) return child;
        }
        return null;
    }

    /** First position of the page a fling with this velocity ends on. */
    int findTargetPosition(int velocityX) {
        int length = pageWidth();
        if (length <= 0 || getItemCount() == 0) return RecyclerView.NO_POSITION;
        int page = mOffset / length + (velocityX > 0 ? 1 : 0);
        page = Math.max(0, Math.min(page, pageCount() - 1));
        return page * mOnePageSize;
    }
}
