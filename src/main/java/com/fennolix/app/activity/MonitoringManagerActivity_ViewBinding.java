/*
 * Binds MonitoringManagerActivity's views in the ButterKnife binder style. The constructor finds
 * the title text view and the back button inside the given source view, attaches a
 * MonitoringClickListener to the back button and requires a recycler view to exist. unbind
 * reverses what the constructor set and can run only once.
 */
package com.fennolix.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callback.MonitoringClickListener;
import com.fennolix.app.R;

public class MonitoringManagerActivity_ViewBinding implements Unbinder {
  public MonitoringManagerActivity target;

  public View backView;

  public MonitoringManagerActivity_ViewBinding(final MonitoringManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionBarTvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_tvTitle, "field 'actionBarTvTitle'", TextView.class);
    // backView keeps this view so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.action_bar_iv_back, "field 'actionBarIvBack' and method 'onViewClicked'");
    // only checks the view type, the result is not kept
    Utils.castView(view, R.id.action_bar_iv_back, "field 'actionBarIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new MonitoringClickListener(this, target));
    // The recycler view is required to exist but is not stored anywhere, so unbind has nothing to
    // clear for it.
    Utils.findRequiredViewAsType(source, R.id.recycler, "field 'Recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonitoringManagerActivity target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBarTvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
