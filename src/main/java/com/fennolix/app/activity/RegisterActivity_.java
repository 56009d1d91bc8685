/*
 * Binds RegisterActivity to its layout, routes its clicks and queues two of its methods onto the
 * main thread. onCreate registers the activity on its own notifier while that notifier is current,
 * then sets the registration layout; the content change calls back onViewChanged. That callback
 * fills the recycler, logo, text input, label and layout fields, attaches one shared click handler
 * to six views, and then runs main(). initEdit and initlogin are reposted through the main-thread
 * executor before the superclass bodies run. The nested IntentBuilder_ starts this screen, with or
 * without a result, from a context or either kind of fragment.
 */
package com.fennolix.app.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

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
 * Implements HasViews so onViewChanged can look up views through this activity, and BeanHolder for
 * the class-keyed map.
 */
public final class RegisterActivity_ extends RegisterActivity implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Only listeners registered while this notifier is current get the callback, which is why
     * onCreate swaps it in first.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-to-object map: a second putBean with the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = (new HashMap<>());

    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped for this one, so init_ registers the activity on
        // this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must precede super.onCreate and setContentView, because the window feature request is
        // only accepted before content exists.
        this.init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps this activity's notifier from collecting
        // registrations made by other objects.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged; any superclass code in onCreate therefore runs before this class
        // binds the fields and calls main().
        setContentView(R.layout.activity_register);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Plain lookup in the current content; an id missing from the layout yields null.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies after the superclass sets content, so a later call
        // rebinds the fields and runs main() again.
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

    public static RegisterActivity_.IntentBuilder_ intent(Context context) {
        return new RegisterActivity_.IntentBuilder_(context);
    }

    public static RegisterActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new RegisterActivity_.IntentBuilder_(fragment);
    }

    public static RegisterActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new RegisterActivity_.IntentBuilder_(supportFragment);
    }

    public <T> T getBean(Class<T> beanClass) {
        // The cast is unchecked: a class never stored returns null, and a mismatched type fails
        // where the result is used.
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null, since casting null succeeds; a view of a different
        // type throws ClassCastException.
        mRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.mRecyclerView);
        im_logo = (ImageView) hasViews.internalFindViewById(R.id.im_logo);
        mobile = (EditText) hasViews.internalFindViewById(R.id.mobile);
        password = (EditText) hasViews.internalFindViewById(R.id.password);
        password2 = (EditText) hasViews.internalFindViewById(R.id.password2);
        edit_code = (EditText) hasViews.internalFindViewById(R.id.edit_code);
        inviteCode = (EditText) hasViews.internalFindViewById(R.id.inviteCode);
        send_code = (TextView) hasViews.internalFindViewById(R.id.send_code);
        login_button = (TextView) hasViews.internalFindViewById(R.id.login_button);
        register_login = (TextView) hasViews.internalFindViewById(R.id.register_login);
        register_title = (TextView) hasViews.internalFindViewById(R.id.register_title);
        register_ll = (LinearLayout) hasViews.internalFindViewById(R.id.register_ll);
        setting_pwd_ll = (LinearLayout) hasViews.internalFindViewById(R.id.setting_pwd_ll);
        // These four views get click handlers only and are not kept as fields.
        View view_privacy = hasViews.internalFindViewById(R.id.privacy);
        View view_agreement = hasViews.internalFindViewById(R.id.agreement);
        View view_action_bar_iv_back = hasViews.internalFindViewById(R.id.action_bar_iv_back);
        View view_login_button_next = hasViews.internalFindViewById(R.id.login_button_next);
        // Every listener below forwards to the single superclass onClick, which must tell the
        // views apart from the view it receives.
        if (send_code != null) {
            send_code.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.onClick(view);
                }
            });
        }
        if (login_button != null) {
            login_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.onClick(view);
                }
            });
        }
        // Each null check skips wiring when the layout lacks that id, so a missing view causes no
        // crash here.
        if (view_privacy != null) {
            view_privacy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.onClick(view);
                }
            });
        }
        if (view_agreement != null) {
            view_agreement.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.onClick(view);
                }
            });
        }
        if (view_action_bar_iv_back != null) {
            view_action_bar_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.onClick(view);
                }
            });
        }
        if (view_login_button_next != null) {
            view_login_button_next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.onClick(view);
                }
            });
        }
        // Runs only after every field above is assigned and every listener attached, so main() can
        // use them.
        main();
    }

    @Override
    void initEdit(final int type) {
        // Zero-delay post to the main thread: the superclass initEdit runs on a later main-thread
        // turn, even when called on that thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                // The final parameter lets the anonymous Runnable capture type for the deferred
                // call.
                RegisterActivity_.super.initEdit(type);
            }
        }, 0L);
    }

    @Override
    void initlogin() {
        // Deferred like initEdit, so a caller cannot rely on the superclass initlogin having
        // finished when this returns.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                RegisterActivity_.super.initlogin();
            }
        }, 0L);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<RegisterActivity_.IntentBuilder_> {
        /**
         * At most one of these two is set, depending on the constructor used; both stay null for
         * the context constructor.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RegisterActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context for the intent.
            super(fragment.getActivity(), RegisterActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), RegisterActivity_.class);
            fragmentSupport_ = fragment;
        }

        public PostActivityStarter startForResult(int requestCode) {
            // Prefers the support fragment, then the platform fragment, so the result comes back
            // to the fragment that asked.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        // Activity context: started through ActivityCompat with the request code
                        // and the last options.
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // Without an Activity there is nothing to return a result to, so only a
                        // plain start with the options happens.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned so the caller can chain more calls on the same context after the launch.
            return new PostActivityStarter(context);
        }
    }
}
