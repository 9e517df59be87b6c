/*
 * Combines resume, pause, the user-visible hint and hidden changes into one visible or invisible
 * state. dispatchLoad calls onFragmentLoad or onFragmentLoadStop only when that state flips.
 */
package com.example.maidumall.base.basekt;

import com.example.maidumall.base.BaseFragment;

/**
 * ViewPager 懒加载 Fragment: 页面对用户可见时调用 onFragmentLoad(), 不可见时调用 onFragmentLoadStop()。
 * 兼容 setUserVisibleHint (behavior 0) 与只 resume 当前页 (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) 两种方式。
 */
public abstract class BaseLazyViewPagerFragment extends BaseFragment {

    private boolean isLoaded = false;

    public void onFragmentLoad() {
    }

    public void onFragmentLoadStop() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchLoad(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchLoad(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes that arrive before resume are ignored here, because onResume reads the hint
        // itself.
        if (isResumed()) {
            dispatchLoad(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchLoad(!hidden && getUserVisibleHint());
        }
    }

    private void dispatchLoad(boolean visible) {
        // Example: onResume and then setUserVisibleHint(true) both compute true. The second call
        // returns here, so onFragmentLoad runs only once.
        if (visible == isLoaded) {
            return;
        }
        isLoaded = visible;
        if (visible) {
            onFragmentLoad();
        } else {
            onFragmentLoadStop();
        }
    }
}
