/*
 * Page that holds a nested ViewPager with tabs. Once its view exists it builds a
 * OneToOnePagerAdapter and links the tabs to the pager.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;

public class OneToOneFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private OneToOnePagerAdapter pagerAdapter;

    private void setupViewPager() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new OneToOnePagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one_to_one, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager_one_to_one);
        // Runs only after both views are found, since setupViewPager uses them.
        setupViewPager();
    }
}
