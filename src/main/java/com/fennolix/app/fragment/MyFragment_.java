/*
 * Subclass of MyFragment that binds its views and clicks by hand. onCreate registers this object
 * with its own OnViewChangedNotifier, onCreateView keeps the root view, and onViewCreated fires
 * the notifier. The notifier makes onViewChanged look up each field by id, attach click listeners
 * that forward to MyFragment.onClick, and finally call main. onDestroyView drops the root and all
 * twelve bound fields, which is why the parent null-checks them. Instances come from builder(),
 * which copies its arguments onto a new MyFragment_, and beans_ is a per-instance map behind
 * getBean and putBean.
 */
package com.fennolix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyFragment_
    extends MyFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * This fragment's own notifier. onCreate installs it as the current one only while init_ and
     * super.onCreate run.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view returned by onCreateView. It is null before creation and after onDestroyView, and
     * then internalFindViewById returns null.
     */
    private View contentView_;
    /**
     * Per-instance store behind getBean and putBean, keyed by class. A second put for the same
     * class replaces the first value.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that the registration in init_ attaches to it. The
        // previous notifier is restored afterwards so other instances keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers onViewChanged with whichever notifier is current, which onCreate has just set
        // to onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        // Unchecked cast: a wrong target type fails only where the result is used.
        return ((T) contentView_.findViewById(id));
    }

    /**
     * Called from onViewCreated after contentView_ is set, so lookups can succeed. An id missing
     * from the layout gives null, and the listener for that view is skipped.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        this.user_head = ((ImageView) hasViews.internalFindViewById(R.id.user_head));
        this.phone = ((TextView) hasViews.internalFindViewById(R.id.phone));
        this.grade = ((TextView) hasViews.internalFindViewById(R.id.grade));
        this.angel = ((TextView) hasViews.internalFindViewById(R.id.angel));
        this.refreshLayout = ((SmartRefreshLayout) hasViews.internalFindViewById(R.id.refreshLayout));
        this.partenerFlag = ((TextView) hasViews.internalFindViewById(R.id.partenerFlag));
        this.experienceValue = ((TextView) hasViews.internalFindViewById(R.id.experienceValue));
        this.markupDegree = ((TextView) hasViews.internalFindViewById(R.id.markupDegree));
        this.activeDegree = ((TextView) hasViews.internalFindViewById(R.id.activeDegree));
        this.digitalCoin = ((TextView) hasViews.internalFindViewById(R.id.digitalCoin));
        this.authentication = ((TextView) hasViews.internalFindViewById(R.id.authentication));
        this.uid = ((TextView) hasViews.internalFindViewById(R.id.uid));
        // These rows are needed only for their click listeners, so they stay local instead of
        // becoming fields.
        View view_invite = hasViews.internalFindViewById(R.id.invite);
        View view_team = hasViews.internalFindViewById(R.id.team);
        View view_fragment_my_rl_friend = hasViews.internalFindViewById(R.id.fragment_my_rl_friend);
        View view_setting = hasViews.internalFindViewById(R.id.setting);
        View view_sign_out = hasViews.internalFindViewById(R.id.sign_out);
        View view_notify_msg = hasViews.internalFindViewById(R.id.notify_msg);
        View view_user_base_detail_rl1 = hasViews.internalFindViewById(R.id.user_base_detail_rl1);
        View view_user_base_detail_rl2 = hasViews.internalFindViewById(R.id.user_base_detail_rl2);
        View view_user_base_detail_rl3 = hasViews.internalFindViewById(R.id.user_base_detail_rl3);
        View view_rl_classRoom = hasViews.internalFindViewById(R.id.rl_classRoom);
        View view_custom_server = hasViews.internalFindViewById(R.id.custom_server);
        // Each listener passes the clicked view to MyFragment.onClick, which switches on its id.
        if (view_invite!= null) {
            view_invite.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (authentication!= null) {
            authentication.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (view_team!= null) {
            view_team.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (view_fragment_my_rl_friend!= null) {
            view_fragment_my_rl_friend.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }

        if (view_setting!= null) {
            view_setting.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (view_sign_out!= null) {
            view_sign_out.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (user_head!= null) {
            user_head.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (view_notify_msg!= null) {
            view_notify_msg.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (grade!= null) {
            grade.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (angel!= null) {
            angel.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (view_user_base_detail_rl1!= null) {
            view_user_base_detail_rl1.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (view_user_base_detail_rl2!= null) {
            view_user_base_detail_rl2.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (view_user_base_detail_rl3!= null) {
            view_user_base_detail_rl3.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (view_rl_classRoom!= null) {
            view_rl_classRoom.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (view_custom_server!= null) {
            view_custom_server.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        if (uid!= null) {
            uid.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyFragment_.this.onClick(view);
                }

            }
            );
        }
        // main is called last, after refreshLayout has been bound.
        main();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the parent's view if it returns one; otherwise inflates fragment_my without
        // attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_my, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root and every view field bound in onViewChanged, so nothing keeps the
        // destroyed view tree.
        contentView_ = null;
        user_head = null;
        phone = null;
        grade = null;
        angel = null;
        refreshLayout = null;
        partenerFlag = null;
        experienceValue = null;
        markupDegree = null;
        activeDegree = null;
        digitalCoin = null;
        authentication = null;
        uid = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the binding after super.onViewCreated, and after onCreateView has stored the root
        // that the lookups search.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating this fragment with arguments.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; returns null for a class that was never put.
        return ((T) beans_.get(key));
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MyFragment>
    {


        @Override
        public MyFragment build() {
            // Always builds the MyFragment_ subclass, so the binding above applies, and copies the
            // builder's arguments onto it.
            MyFragment_ fragment_ = new MyFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
