/*
 * Adds view binding, click routing, main-thread rescheduling and a launch builder on top of
 * PaymentAuthenticationActivity. In onCreate the activity registers itself on its own notifier and
 * then sets the payment authentication layout. Each setContentView fires that notifier, which
 * calls back onViewChanged to look up the amount, title, info and button views, attach the click
 * handlers and finally run main(). Calls to start and describeVerifyResult are queued onto the
 * main thread before they reach the superclass. The nested IntentBuilder_ launches the screen from
 * a context, a platform fragment or a support fragment.
 */
package com.fennolix.app.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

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
 * Serves as its own view source, view-change listener and bean holder, so the binding callback
 * receives this same activity.
 */
public final class PaymentAuthenticationActivity_ extends PaymentAuthenticationActivity implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier: only listeners registered while it is the current notifier are called
     * back on a content change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean and putBean: one object per class key, kept for the activity's lifetime.
     */
    private final Map<Class<?>, Object> beans_ = (new HashMap<>());

    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current so the registration in init_ lands on it; the old
        // one is kept to be put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the window feature request comes before any content is
        // set.
        this.init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back so later registrations elsewhere do not attach to this
        // activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the notifier is restored; this call fires onViewChanged, so this class binds
        // no view field before this point.
        setContentView(R.layout.activity_payment_authentication);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Window features must be requested before content is set, which is why init_ runs ahead
        // of setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static PaymentAuthenticationActivity_.IntentBuilder_ intent(Context context) {
        return new PaymentAuthenticationActivity_.IntentBuilder_(context);
    }

    public static PaymentAuthenticationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PaymentAuthenticationActivity_.IntentBuilder_(fragment);
    }

    public static PaymentAuthenticationActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new PaymentAuthenticationActivity_.IntentBuilder_(supportFragment);
    }

    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast: an unknown class gives null, and a wrong stored type only fails at the
        // caller's assignment.
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // A missing id gives null and the cast passes it through, so the field stays null; a view
        // of another type throws ClassCastException.
        money = (TextView) hasViews.internalFindViewById(R.id.money);
        action_bar_tv_title = (TextView) hasViews.internalFindViewById(R.id.action_bar_tv_title);
        tvInfo = (TextView) hasViews.internalFindViewById(R.id.tvInfo);
        tvButton = (TextView) hasViews.internalFindViewById(R.id.login_button);
        tvtitle = (TextView) hasViews.internalFindViewById(R.id.tvtitle);
        View view_action_bar_iv_back = hasViews.internalFindViewById(R.id.action_bar_iv_back);
        // Both clickable views forward to the same superclass onClick, which receives the clicked
        // view to tell them apart.
        if (tvButton != null) {
            tvButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PaymentAuthenticationActivity_.this.onClick(view);
                }
            });
        }
        if (view_action_bar_iv_back != null) {
            view_action_bar_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PaymentAuthenticationActivity_.this.onClick(view);
                }
            });
        }
        // Called last so main() sees every bound field and every attached click handler.
        main();
    }

    @Override
    void start(final String token, final String bizId) {
        // Posted to the main thread with zero delay rather than run inline, so this returns before
        // the superclass start runs, even on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                PaymentAuthenticationActivity_.super.start(token, bizId);
            }
        }, 0L);
    }

    @Override
    void describeVerifyResult(final String bizId) {
        // Queued the same way as start, so the superclass body runs on a later main-thread turn.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                PaymentAuthenticationActivity_.super.describeVerifyResult(bizId);
            }
        }, 0L);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<PaymentAuthenticationActivity_.IntentBuilder_> {
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PaymentAuthenticationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the context the intent is built with.
            super(fragment.getActivity(), PaymentAuthenticationActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), PaymentAuthenticationActivity_.class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment first, then the platform fragment, so the result goes to
            // that fragment; only then the bare context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the
                        // request code is dropped and the screen is just started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
