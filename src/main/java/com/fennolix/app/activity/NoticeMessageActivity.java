/*
 * Shows two tabs, notices and messages, as fragments in a ViewPager that is linked to a TabLayout.
 * The intent extra "CurrentItem" picks the starting tab. FragmentTitlePagerAdapter reads the
 * activity's fragments and titles lists directly, so those lists must stay index-aligned.
 */
package com.fennolix.app.activity;

import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.home.MessageFragment;
import app.home.NoticeFragment;

import com.google.android.material.tabs.TabLayout;
import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeMessageActivity extends FullActivity {

    public List<Fragment> fragments=new ArrayList<>();
    /**
     * Tab titles follow the index order of fragments: 0 is NoticeFragment and 1 is
     * MessageFragment.
     */
    public String[] titles={"公告","消息"};

    public static List<Fragment> getFragments(NoticeMessageActivity activity) {
        return activity.fragments;
    }

    public static String[] getTitles(NoticeMessageActivity activity) {
        return activity.titles;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_message;
    }

    @Override
    public void initView() {
        // The fragments have to be added before the adapter is set, because getCount reads the
        // list size.
        fragments.add(new NoticeFragment());
        fragments.add(new MessageFragment());
        TabLayout mTabLayout = findViewById(R.id.mTabLayout);
        ViewPager mViewPager = findViewById(R.id.mViewPager);


        mViewPager.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager()));
        // Tabs are created from the adapter's getPageTitle values.
        mTabLayout.setupWithViewPager(mViewPager);



        findViewById(R.id.notice_iv_back).setOnClickListener(v ->{
            finish();
        });
        // A missing extra gives 0, which is the first tab already, so nothing is switched. A value
        // of 1 opens the message tab.
        int intExtra = getIntent().getIntExtra("CurrentItem", 0);

        if (intExtra!=0){
            mViewPager.setCurrentItem(intExtra);
        }

    }

    /**
     * Inner class that serves the outer activity's fragments and titles lists. getItem returns the
     * same fragment instance each time it is called.
     */
    public class FragmentTitlePagerAdapter extends FragmentStatePagerAdapter {


        public FragmentTitlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
