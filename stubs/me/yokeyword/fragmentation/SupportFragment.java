// Replaces me.yokeyword.fragmentation.SupportFragment (Fragmentation library): a support Fragment
// that reports when it is really seen by the user (added, not hidden, visible hint, parent seen,
// not paused), with a one-shot lazy init per created view, plus the child-fragment helpers the
// app calls (load several roots in one container, show one and hide another, find a child).
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class SupportFragment extends Fragment {
    private boolean activityCreated;
    private boolean paused;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    /** Called once per created view, the first time the fragment is seen. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** Called each time the fragment becomes seen. */
    public void onSupportVisible() {
    }

    /** Called each time the fragment stops being seen. */
    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        activityCreated = true;
        updateVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        if (supportVisible) {
            supportVisible = false;
            onSupportInvisible();
        }
        activityCreated = false;
        lazyInitDone = false;
        super.onDestroyView();
    }

    private void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean parentSeen = parent == null || (parent instanceof SupportFragment
                ? ((SupportFragment) parent).supportVisible
                : !parent.isHidden() && parent.getUserVisibleHint());
        boolean visible = activityCreated && !paused && isAdded() && !isHidden()
                && getUserVisibleHint() && parentSeen;
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) ((SupportFragment) child).updateVisibility();
            }
        }
    }

    /** Adds all fragments to the container (tag: class name), showing the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toLoadFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toLoadFragments.length; i++) {
            SupportFragment f = toLoadFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) return;
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show(showFragment);
        // A null hideFragment hides nothing here, whereas Fragmentation then hides every other
        // fragment in that manager.
        if (hideFragment != null) ft.hide(hideFragment);
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
