/*
 * Debounced click handler that forwards clicks to the monitoring-manager activity's onViewClicked.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fennolix.app.activity.MonitoringManagerActivity;
import com.fennolix.app.activity.MonitoringManagerActivity_ViewBinding;

public class MonitoringClickListener extends DebouncingOnClickListener {
    public final MonitoringManagerActivity activity;

    public MonitoringClickListener(MonitoringManagerActivity_ViewBinding viewBinding, MonitoringManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
