/*
 * Subclass of MiddleFragment that inflates fragment_middle, looks up each view field once the view
 * exists, and then calls main, so main always runs with the views bound. onCreate registers this
 * instance with its own notifier, onViewCreated fires it, and onViewChanged does the lookups.
 * onDestroyView sets the fields back to null, which is why MiddleFragment's callbacks check them.
 * FragmentBuilder_ creates instances with arguments attached.
 */
package com.fennolix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MiddleFragment_
    extends MiddleFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's own while init_ registers the
        // listener, then restored, so registration lands only on onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout when the superclass supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_middle, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the view fields lets late network callbacks detect the destroyed view through
        // their null checks.
        mTablayout = null;
        notRecycler = null;
        remiddleRecycler = null;
        differentRecycler = null;
        frame_search = null;
        mBanner = null;
        refreshLayout = null;
        FrameHot = null;
        FrameMiddle = null;
        imgGif = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged through the notifier, which binds the fields and calls main.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MiddleFragment_.FragmentBuilder_ builder() {
        return new MiddleFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> clazz) {
        // Beans are keyed by class; an unregistered class gives null.
        return((T) beans_.get(clazz));
    }

    @Override
    public <T extends Object> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTablayout =((TabLayout) hasViews.internalFindViewById(R.id.fragment_middle_tablayout));
        notRecycler =((RecyclerView) hasViews.internalFindViewById(R.id.fragment_middle_recycler_not));
        remiddleRecycler =((RecyclerView) hasViews.internalFindViewById(R.id.fragment_middle_recycler_remiddle));
        differentRecycler =((RecyclerView) hasViews.internalFindViewById(R.id.fragment_middle_recycler_different));
        frame_search =((FrameLayout) hasViews.internalFindViewById(R.id.frame_search));
        mBanner =((Banner) hasViews.internalFindViewById(R.id.banner_indicator_container));
        refreshLayout =((SmartRefreshLayout) hasViews.internalFindViewById(R.id.refreshLayout));
        FrameHot =((FrameLayout) hasViews.internalFindViewById(R.id.frame_hot));
        FrameMiddle =((FrameLayout) hasViews.internalFindViewById(R.id.frame_middle));
        imgGif =((ImageView) hasViews.internalFindViewById(R.id.img_gif));
        // main is called only after all ten fields are assigned, because it immediately uses
        // imgGif, mTablayout, frame_search and refreshLayout.
        main();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MiddleFragment_.FragmentBuilder_, MiddleFragment>
    {


        @Override
        public MiddleFragment build() {
            MiddleFragment_ fragment_ = new MiddleFragment_();
            // The arguments collected by the builder become the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
