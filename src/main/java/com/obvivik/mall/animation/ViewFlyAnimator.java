/*
 * Flies a small view across the current activity's window and tells a listener when the flight
 * starts and ends. Both start methods add a transparent full-window LinearLayout to the activity's
 * decor view, add the view to it and pin it at the start point with margins. startFlyAnimation
 * then plays one view-animation set that traces an arc. startCurveAnimation plays a rise and then
 * a fall as two property-animator sets, and the fall is started from the rise's end callback. A
 * listener must be set before starting, since the callbacks call it unchecked.
 */
package com.obvivik.mall.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;

public class ViewFlyAnimator {

    public interface FlyListener {
        void onFlyStart(ViewFlyAnimator animator);

        void onFlyEnd(ViewFlyAnimator animator);
    }

    private Context context;
    private ViewGroup container;
    private FlyListener listener;
    /**
     * Total time in milliseconds. startFlyAnimation uses all of it, while the curve path gives
     * duration / 2 (250 ms by default) to each of its two phases.
     */
    private int duration = 500;

    public ViewFlyAnimator(Context context) {
        this.context = context;
    }

    public void setListener(FlyListener listener) {
        this.listener = listener;
    }

    private ViewGroup addOverlayLayout() {
        // The cast needs the context to be an Activity; any other context throws
        // ClassCastException here.
        ViewGroup rootLayout = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        layout.setId(Integer.MAX_VALUE);
        layout.setBackgroundResource(android.R.color.transparent);
        rootLayout.addView(layout);
        return layout;
    }

    private View positionView(View view, int[] loc) {
        int translationX = loc[0];
        int translationY = loc[1];

        // The view is forced to 10 x 10 dp whatever its own size, and its top-left corner is
        // placed by margins, with loc[0] as x and loc[1] as y in pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F));
        lp.leftMargin = translationX;
        lp.topMargin = translationY;
        view.setLayoutParams(lp);
        return view;
    }

    public void startFlyAnimation(final View view, int[] startLoc, int[] endLoc) {
        container = addOverlayLayout();
        container.addView(view);
        positionView(view, startLoc);

        int childOffsetX = 20;
        // The x distance gets 20 extra pixels on top of the coordinate difference. For start (100,
        // 800) and end (300, 200), xMoveLength is 220 and yMoveLength is -600, so the view ends
        // 220 px right and 600 px up.
        final int xMoveLength = endLoc[0] - startLoc[0] + childOffsetX;
        final int yMoveLength = endLoc[1] - startLoc[1];

        TranslateAnimation xMoveAnim = new TranslateAnimation(0, xMoveLength, 0, 0);
        xMoveAnim.setInterpolator(new LinearInterpolator());
        xMoveAnim.setRepeatCount(0);
        xMoveAnim.setFillAfter(true);

        TranslateAnimation yMoveAnim = new TranslateAnimation(0, 0, 0, yMoveLength);
        // Linear sideways motion against an accelerating vertical one bends the path into an arc.
        yMoveAnim.setInterpolator(new AccelerateInterpolator());
        yMoveAnim.setRepeatCount(0);
        xMoveAnim.setFillAfter(true);

        // false lets each child keep its own interpolator, while the duration set on the set
        // applies to both.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillAfter(false);
        animationSet.addAnimation(yMoveAnim);
        animationSet.addAnimation(xMoveAnim);
        animationSet.setDuration(duration);

        view.startAnimation(animationSet);
        // Attaching the listener after startAnimation still works because the animation only
        // begins on a later draw pass.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
                listener.onFlyStart(ViewFlyAnimator.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The set does not fill after, so the view would snap back to its start margins at
                // the end; hiding it keeps that from showing.
                view.setVisibility(View.GONE);
                listener.onFlyEnd(ViewFlyAnimator.this);
            }
        });

    }

    public void startCurveAnimation(final View view, final View targetView, final int[] startLoc, final int[] endLoc) {
        container = addOverlayLayout();
        container.addView(view);
        positionView(view, startLoc);

        playCurveAnimation(view, targetView, startLoc, endLoc);
    }

    private void playCurveAnimation(final View view, View targetView, final int[] startLoc, final int[] endLoc) {
        // Rise phase: translationX goes from half to a fifth of targetView's width by integer
        // division, so a 200 px target moves it from 100 to 40, while translationY goes linearly
        // from 0 to -100.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX",
                targetView.getWidth() / 2,
                targetView.getWidth() / 5);
        animatorX.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", 0, -100);
        animatorY.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.setDuration(duration / 2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
                listener.onFlyStart(ViewFlyAnimator.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                playFallAnimation(view, startLoc, endLoc);
            }
        });

        animatorSet.start();
    }

    private void playFallAnimation(final View view, final int[] startLoc, final int[] endLoc) {
        int childOffsetX = 20;
        // Uses the same +20 px offset as startFlyAnimation, so the translations end where that
        // path ends.
        int xMoveLength = endLoc[0] - startLoc[0] + childOffsetX;
        int yMoveLength = endLoc[1] - startLoc[1];

        // Starts where the rise left off (the target's width / 5), so the view does not jump
        // sideways between phases.
        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), xMoveLength);
        animatorX2.setInterpolator(new LinearInterpolator());
        // -100 is where the rise left translationY, so the vertical motion continues without a
        // jump and then speeds up as it falls.
        ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(view, "translationY", -100, yMoveLength);
        animatorY2.setInterpolator(new AccelerateInterpolator());

        AnimatorSet finalSet = new AnimatorSet();
        finalSet.play(animatorX2).with(animatorY2);
        finalSet.setDuration(duration / 2);
        finalSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);

                listener.onFlyEnd(ViewFlyAnimator.this);
            }
        });
        finalSet.start();
    }
}
