/*
 * Common base for the biometrics states. The constructor caches the controller's service, the
 * service's params, and the controller's frame and result holders in public fields, so the
 * controller must already provide all of these when a state is built. Subclasses route messages
 * and transitions back through the controller.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Message;

import com.alibaba.security.biometrics.service.ALBiometricsService;
import com.alibaba.security.biometrics.service.model.params.ALBiometricsParams;

/**
 * BaseState
 *
 */
public class BaseState extends State implements StateHandler {

    public static final String TAG = "ALBiometricsState";

    public BiometricsController controller;
    public ALBiometricsParams params;
    public ALBiometricsService service;
    public FrameHolder frameHolder;
    public ResultHolder resultHolder;

    public BaseState(BiometricsController controller) {
        this.controller = controller;
        this.service = controller.getService();
        this.params = service.getParams();
        this.frameHolder = this.controller.getFrameHolder();
        this.resultHolder = this.controller.getResultHolder();
    }

    public final void setParams(ALBiometricsParams params) {
        // A null argument is ignored, keeping the params that were taken from the service.
        if (params != null) {
            this.params = params;
        }
    }

    public final void postMessage(Message message) {
        this.controller.sendMessage(message);
    }

    public final void postEvent(IState state) {
        this.controller.transitionTo(state);
    }
}
