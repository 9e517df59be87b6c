package com.example.maidumall.widget.tablayout;

import androidx.fragment.app.Fragment;

/**
 * Hands VpAdapter the fragment of each tab page.
 */
public interface TabPagerListener {
    Fragment getFragment(int position);
}
