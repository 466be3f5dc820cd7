package com.sydarel.chinesebon_teacher.home;

import android.support.v4.app.Fragment;

/**
 * Common base of the fragments HomeActivity shows as its tabs.
 */
public class BaseHomeFragment extends Fragment {
}
