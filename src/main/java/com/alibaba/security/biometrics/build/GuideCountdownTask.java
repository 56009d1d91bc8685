/*
 * Drives the guide widget's start-button countdown, reposting itself on the widget's handler every
 * second until the count is zero or below and then clicking the button.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.logic.view.widget.GuideWidget;

import app.logging.Logger;

public class GuideCountdownTask implements Runnable {
    public final GuideWidget widget;

    public GuideCountdownTask(GuideWidget widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        try {

            GuideWidget.tickCountdown(widget);
            // Example: a count of 1 after the tick shows "(1)" and reposts; 0 shows "(0)" and
            // clicks; a negative count clicks without updating the text.
            if (GuideWidget.getCountdown(widget) >= 0) {
                GuideWidget.getStartButton(widget).setText("点击验证 (" + GuideWidget.getCountdown(widget) + ")");
            }
            if (GuideWidget.getCountdown(widget) <= 0) {
                Logger.debug("GuideWidget", "initGuideButtonTimer ... " + "currentStartButtonTimer: " + GuideWidget.getCountdown(widget));
                GuideWidget.getStartButton(widget).performClick();
            } else {
                GuideWidget.getHandler(widget).postDelayed(this, 1000);
            }
        } catch (Throwable t) {
            Logger.errorWithThrowable("GuideWidget", t);
        }
    }
}
