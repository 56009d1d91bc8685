/*
 * Attaches TeamActivity to its team layout, wires its clicks and runs initDetail on the main
 * thread. In onCreate the activity registers itself on its own notifier, then sets the team
 * layout, which calls back onViewChanged. That callback fills the tab labels and indicator views,
 * the refresh layout, the avatar, level and count views, attaches one shared click handler to six
 * views, and ends by calling main(). initDetail is rescheduled through the main-thread executor
 * rather than running in the caller's turn. The nested IntentBuilder_ builds the intent and
 * chooses who launches it when a result is wanted.
 */
package com.fennolix.app.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Being HasViews and OnViewChangedListener at once lets it register itself and later be handed
 * back as the view source.
 */
public final class TeamActivity_ extends TeamActivity implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Holds the listeners for this activity only; onCreate makes it current just long enough to
     * register.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Storage for getBean and putBean, keyed by class, one entry per class.
     */
    private final Map<Class<?>, Object> beans_ = (new HashMap<>());

    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier sends the registration in init_ here; the old one is saved so
        // it can be put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        this.init_(savedInstanceState);
        // By now the listener is registered and the window feature requested, but no view field is
        // bound yet.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Comes after the notifier restore and fires onViewChanged, which binds views and runs
        // main().
        setContentView(R.layout.activity_team);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches the current content view; returns null for an id not in it.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must happen before any setContentView, since window features cannot be requested after
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification follows super.setContentView so the lookups in onViewChanged see the
        // new content.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TeamActivity_.IntentBuilder_ intent(Context context) {
        return new TeamActivity_.IntentBuilder_(context);
    }

    public static TeamActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TeamActivity_.IntentBuilder_(fragment);
    }

    public static TeamActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new TeamActivity_.IntentBuilder_(supportFragment);
    }

    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast: a class never put returns null; a stored object of the wrong type fails
        // at the caller.
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // Null from a missing id passes through the cast and leaves the field null; a view of the
        // wrong type throws ClassCastException.
        recycler = (RecyclerView) hasViews.internalFindViewById(R.id.recycler);
        tvPush = (TextView) hasViews.internalFindViewById(R.id.team_push_tv);
        // The three indicator views are kept as plain View with no cast, so any view type is
        // accepted.
        pushView = hasViews.internalFindViewById(R.id.team_push_view);
        tvCertified = (TextView) hasViews.internalFindViewById(R.id.team_certified_tv);
        certifiedView = hasViews.internalFindViewById(R.id.team_certified_view);
        tvUncertified = (TextView) hasViews.internalFindViewById(R.id.team_uncertified_tv);
        uncertifiedView = hasViews.internalFindViewById(R.id.team_uncertified_view);
        // Needs the layout's act_team_sml view to be a SmartRefreshLayout, or the cast fails.
        sml = (SmartRefreshLayout) hasViews.internalFindViewById(R.id.act_team_sml);
        myHeadPictureUrl = (ImageView) hasViews.internalFindViewById(R.id.myHeadPictureUrl);
        myLevel = (TextView) hasViews.internalFindViewById(R.id.myLevel);
        myLevel_image = (ImageView) hasViews.internalFindViewById(R.id.myLevel_image);
        myInviteesPortrait = (ImageView) hasViews.internalFindViewById(R.id.myInviteesPortrait);
        myInviteesPhone = (TextView) hasViews.internalFindViewById(R.id.myInviteesPhone);
        myCommunityTotal = (TextView) hasViews.internalFindViewById(R.id.myCommunityTotal);
        tribalDegree = (TextView) hasViews.internalFindViewById(R.id.tribalDegree);
        allianceDegree = (TextView) hasViews.internalFindViewById(R.id.allianceDegree);
        directPush = (TextView) hasViews.internalFindViewById(R.id.directPush);
        certifieds = (TextView) hasViews.internalFindViewById(R.id.certifieds);
        unCertifieds = (TextView) hasViews.internalFindViewById(R.id.unCertifieds);
        // The six views below are looked up only to attach click handlers and are not kept as
        // fields.
        View view_action_bar_iv_back = hasViews.internalFindViewById(R.id.action_bar_iv_back);
        View view_invite = hasViews.internalFindViewById(R.id.invite);
        View view_act_team_angel_level = hasViews.internalFindViewById(R.id.act_team_angel_level);
        View view_team_push_rl = hasViews.internalFindViewById(R.id.team_push_rl);
        View view_team_certified_rl = hasViews.internalFindViewById(R.id.team_certified_rl);
        View view_team_uncertified_rl = hasViews.internalFindViewById(R.id.team_uncertified_rl);
        // All six handlers forward to the one superclass onClick, which gets the clicked view to
        // decide what to do.
        if (view_action_bar_iv_back != null) {
            view_action_bar_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TeamActivity_.this.onClick(view);
                }
            });
        }
        if (view_invite != null) {
            view_invite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TeamActivity_.this.onClick(view);
                }
            });
        }
        if (view_act_team_angel_level != null) {
            view_act_team_angel_level.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TeamActivity_.this.onClick(view);
                }
            });
        }
        if (view_team_push_rl != null) {
            view_team_push_rl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TeamActivity_.this.onClick(view);
                }
            });
        }
        if (view_team_certified_rl != null) {
            view_team_certified_rl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TeamActivity_.this.onClick(view);
                }
            });
        }
        if (view_team_uncertified_rl != null) {
            view_team_uncertified_rl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TeamActivity_.this.onClick(view);
                }
            });
        }
        // Called after all the fields above are bound and listeners attached; a later
        // setContentView would run it again.
        main();
    }

    @Override
    void initDetail() {
        // Posted to the main thread with zero delay, not run inline, so this returns before the
        // superclass initDetail runs.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                TeamActivity_.super.initDetail();
            }
        }, 0L);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<TeamActivity_.IntentBuilder_> {
        /**
         * Set by the fragment constructors only; they decide which launcher startForResult uses.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TeamActivity_.class);
        }

        /**
         * The platform fragment's host activity supplies the context for the intent.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TeamActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), TeamActivity_.class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // Support fragment first, then platform fragment, so the result comes back to the
            // fragment that started it.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // An Activity context launches through ActivityCompat, passing the request
                    // code and options.
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // Any other context only starts the activity; the request code is not used
                        // and no result comes back.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned for chaining further calls on the same context after the launch.
            return new PostActivityStarter(context);
        }
    }
}
