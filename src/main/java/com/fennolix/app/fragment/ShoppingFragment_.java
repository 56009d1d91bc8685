/*
 * Subclasses ShoppingFragment to inflate its layout, bind its three RecyclerView fields and call
 * main once the view exists. onCreate registers the fragment as a view listener, onCreateView
 * keeps the inflated view, and onViewCreated then triggers onViewChanged, which looks up the views
 * and runs main. onDestroyView clears the stored view and fields again. FragmentBuilder_ creates
 * instances of this subclass and sets their arguments.
 */
package com.fennolix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennolix.app.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShoppingFragment_
        extends ShoppingFragment
        implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in for the duration of init_ so that the registration lands on
        // this fragment's own notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created and after onDestroyView, so lookups are only
        // valid between those two points.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_shopping layout is inflated only when the superclass returns no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_shopping, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view and the bound fields stops the fragment from holding on to a destroyed
        // view hierarchy.
        contentView_ = null;
        mRecycer = null;
        hotRecycler = null;
        recommendRecycler = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the view exists, which in turn binds the fields and calls
        // main.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T>T getBean(Class<T> clazz) {
        // Returns null for a class that was never stored.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T>void putBean(Class<T> clazz, T t) {
        beans_.put(clazz, t);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All three fields must be set before main, which uses them immediately.
        mRecycer = hasViews.internalFindViewById(R.id.fragment_shopping_recycler_tab);
        hotRecycler = hasViews.internalFindViewById(R.id.fragment_shopping_recycler_hot);
        recommendRecycler = hasViews.internalFindViewById(R.id.fragment_shopping_recycler_recommend);
        main();
    }

    /**
     * Builds ShoppingFragment_ instances so that the binding above takes place, copying the
     * builder's arguments onto each one.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ShoppingFragment>
    {


        @Override
        public ShoppingFragment build() {
            ShoppingFragment_ fragment_ = new ShoppingFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
