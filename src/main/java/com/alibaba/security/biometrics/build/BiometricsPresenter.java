/*
 * Drives one face-check capture page: it owns a camera controller and a detection service, passes
 * the service's callbacks on to an attached view and an outside event listener, and turns
 * result-dialog clicks into a retry or an exit. Detection starts through surfaceChanged or
 * onNavFinished into startFaceDetect, which opens the camera, builds a fresh service and starts or
 * restarts it. The service then reports adjust, action start and end, messages, frames and a final
 * result back into this object. mPhase, mDetecting and mCurrentType are the shared state those
 * callbacks read and update. A retry goes through restartDetect, which counts attempts, rebuilds
 * the action list with genStrategy and restarts the service; release tears everything down.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.alibaba.security.biometrics.ALBiometricsEventListener;
import com.alibaba.security.biometrics.ALBiometricsRuntime;
import com.alibaba.security.biometrics.R;
import com.alibaba.security.biometrics.component.AudioSettingComponent;
import com.alibaba.security.biometrics.logic.view.AbsBiometricsParentView;
import com.alibaba.security.biometrics.logic.view.widget.DetectActionResultWidget;
import com.alibaba.security.biometrics.service.ALBiometricsService;
import com.alibaba.security.biometrics.service.camera.ALBiometricsPreviewCallback;
import com.alibaba.security.biometrics.service.model.ALBiometricsEvents;
import com.alibaba.security.biometrics.service.model.detector.ABDetectType;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;
import com.alibaba.security.biometrics.service.model.strategy.ActionStrategy;
import com.alibaba.security.biometrics.service.model.strategy.FixActionStrategy;
import com.alibaba.security.biometrics.service.model.strategy.GroupActionStrategy;
import com.alibaba.security.biometrics.util.HandlerUtils;

import app.logging.Logger;
import app.track.config.model.TrackRecord;
import app.track.config.model.TrackRecordFactory;
import app.util.SignatureUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸识别控制器，管理camera，ALBiometricsService等，监听各种检测事件
 */
public class BiometricsPresenter
        extends BasePresenter<CameraController, AbsBiometricsParentView>
        implements SurfaceHolder.Callback, DetectActionResultWidget.OnButtonClickListener,
        AbsBiometricsParentView.OnViewEventListener, ALBiometricsEvents.OnMessageListener,
        ALBiometricsEvents.OnFrameDetectedListener, ALBiometricsEvents.OnReflectStartListener,
        ALBiometricsEvents.OnActionStartListener, ALBiometricsEvents.OnActionEndListener,
        ALBiometricsEvents.OnAdjustStartListener, ALBiometricsEvents.OnLogRecordListener,
        ALBiometricsEvents.OnFinishListener, ALBiometricsEvents.OnBeforeRetryListener, ALBiometricsEvents.OnLogTrackListener {

    public static final String TAG = "ALBiometricsPresenter";
    /**
     * Created anew by openCamera and released by openCamera, restartDetect's path or release; it
     * stays null until the camera is first opened, so start and restart calls are skipped before
     * that.
     */
    public ALBiometricsService mBiometricsService;
    /**
     * May be null; every call through it is guarded except the camera-failure branch of
     * startFaceDetect.
     */
    public ALBiometricsEventListener mListener;
    public Context mContext;
    public CameraSettings mConfig;
    // 当前重试次数
    public int mRetryCount = 0;
    /**
     * Set once by the first surfaceChanged call and cleared only by release; startFaceDetect opens
     * the camera only when it is true.
     */
    public boolean mSurfaceReady;
    /**
     * True only while the service is meant to be running; onMessage drops every message while it
     * is false.
     */
    public boolean mDetecting;
    public CameraController mCamera;
    /**
     * Lifecycle marker read by pauseDetect: once it reaches OPEN_DETECT_ERROR, OPEN_DETECT_SUCCESS
     * or FINISH, pausing no longer shows the -10406 result.
     */
    public DetectPhase mPhase = DetectPhase.PHASE_INIT;
    /**
     * Last action type announced by onActionStart, including AIMLESS; onMessage passes it with
     * code-1090 prompts so the view knows which action the prompt belongs to.
     */
    public ABDetectType mCurrentType;
    public List<ABDetectType> mDetectTypes;
    public int mResultCode;
    /**
     * Latched true on the first frame with a face; this class never sets it back to false.
     */
    public boolean mFaceDetected;
    /**
     * Read once from the face params at construction; startFaceDetect shows navigation instead of
     * detecting while it is true, and onNavFinished clears it.
     */
    public boolean mStepNavEnabled;
    /**
     * One shared instance, so startTimeout and cancelTimeout can remove exactly the pending post
     * before re-arming or stopping it.
     */
    public Runnable mTimeoutRunnable = new TimeoutRunnable(this);

    public BiometricsPresenter(Context context) {
        mContext = context;
        mCamera = new CameraController();

        // Width and height fall back to 0 when no value has been stored; the preview rate is taken
        // from the application context.
        mConfig = new CameraSettings.CameraSettingsBuilder()
                .setHeight(PreferenceUtils.getInt(context, PreferenceUtils.HEIGHT_KEY, 0))
                .setWidth(PreferenceUtils.getInt(context, PreferenceUtils.WIDTH_KEY, 0))
                .setPreviewRate(DisplayUtil.getPreviewRate(context.getApplicationContext()))
                .build();

        mCamera.setAdapter(new CameraAdapter(mConfig));
        mStepNavEnabled = ComponentRegistry.getComponent(FaceParamsComponent.class).getParams().stepNav;
        mPhase = DetectPhase.PHASE_INIT;
    }

    /**
     * 生成检测策略
     *
     * @return 检测类型的列表
     */
    public List<ABDetectType> genStrategy() {
        // Without a manager the page is finished and the previous list is returned unchanged,
        // which is still null if no strategy was ever built.
        if (ALBiometricsRuntime.mGlobalAlBiometricManager == null) {
            Logger.debug(TAG, "genStrategy I_ABManager is null");
            // 出错直接finish
            finishPage();
            return mDetectTypes;
        }
        boolean shouldResetStrategy = false;
        // 未设置策略时随机生成
        if (FaceParamsComponent.getCurrentParams().strategy == null
                && FaceParamsComponent.getCurrentParams().actionCount > 0) {
            int[] strategy = StrategyUtils.randomStrategy(FaceParamsComponent.getCurrentParams().actionCount);
            FaceParamsComponent.getCurrentParams().strategy = strategy;
            BiometricManager manager = ALBiometricsRuntime.mGlobalAlBiometricManager;
            if (manager == null) {
                Logger.debug(TAG, "genStrategy I_ABManager is null");
                // 出错直接finish
                finishPage();
                return new ArrayList<>();
            }
            // The same codes go into the manager's parameter bundle under "strategy", so the
            // service built from those params sees the actions chosen here.
            manager.getParams().putIntArray("strategy", strategy);
            shouldResetStrategy = true;
        }
        ActionStrategy actionStrategy = null;
        // A stored strategy is used only with a positive actionCount; with actionCount 0, or no
        // strategy, the group strategy is used instead.
        if (FaceParamsComponent.getCurrentParams().strategy != null &&
                FaceParamsComponent.getCurrentParams().actionCount > 0) {
            List<ABDetectType> lastTypes = new ArrayList<>();
            int[] strategyCodes = FaceParamsComponent.getCurrentParams().strategy;
            if (strategyCodes != null) {
                for (int code : strategyCodes) {
                    lastTypes.add(ABDetectType.valueOf(code));
                }
                actionStrategy = new FixActionStrategy(lastTypes);
            }
        }
        if (actionStrategy == null) {
            actionStrategy = new GroupActionStrategy();
        }
        // Both strategies are asked for actionCount types, for example a fixed list built from
        // codes for BLINK and MOUTH.
        List<ABDetectType> detectTypes = actionStrategy.getDetectTypes(
                FaceParamsComponent.getCurrentParams().actionCount);
        // Without the adjust step, the first action is swapped for its still variant, for example
        // [BLINK, MOUTH] becomes [BLINK_STILL, MOUTH]; both pitch-up and pitch-down map to
        // PITCH_STILL, and other types stay as they are.
        if (!FaceParamsComponent.getCurrentParams().stepAdjust && detectTypes.size() > 0) {
            ABDetectType type = detectTypes.get(0);
            if (type == ABDetectType.BLINK) {
                type = ABDetectType.BLINK_STILL;
            } else if (type == ABDetectType.MOUTH) {
                type = ABDetectType.MOUTH_STILL;
            } else if (type == ABDetectType.POS_YAW) {
                type = ABDetectType.YAW_STILL;
            } else if (type == ABDetectType.POS_PITCH) {
                type = ABDetectType.PITCH_STILL;
            } else if (type == ABDetectType.POS_PITCH_UP
                    || type == ABDetectType.POS_PITCH_DOWN) {
                type = ABDetectType.PITCH_STILL;
            }
            detectTypes.set(0, type);
        }
        mDetectTypes = detectTypes;
        // 随机生成的策略用完后置为空，下次采集重新生成
        if (shouldResetStrategy) {
            FaceParamsComponent.getCurrentParams().strategy = null;
        }
        return detectTypes;
    }

    public DetectPhase getPhase() {
        return mPhase;
    }

    public int getResultCode() {
        return mResultCode;
    }

    /**
     * 暂停检测
     */
    public void pauseDetect() {
        // Cleared before anything else so that messages arriving while pausing are dropped.
        mDetecting = false;
        // Shows -10406 only while detection is still in progress; a page that already succeeded,
        // failed or is finishing keeps its current screen.
        if (getPhase() != DetectPhase.PHASE_OPEN_DETECT_ERROR &&
                getPhase() != DetectPhase.PHASE_OPEN_DETECT_SUCCESS &&
                getPhase() != DetectPhase.PHASE_FINISH) {
            if (mView != null) {
                mView.showResult(-10406);
            }
        }
        stopFaceDetect();
    }

    /**
     * 释放资源
     */
    public void release() {
        // Order matters: state is reset first, then detection and the timeout are stopped while
        // the camera and view are still present, then the view is detached and the camera and
        // service are dropped.
        mConfig = null;
        mSurfaceReady = false;
        mDetecting = false;
        mRetryCount = 0;
        // The shared record's retry count is reset along with mRetryCount so the next session
        // starts counting from zero.
        ComponentRegistry.getComponent(FaceParamsComponent.class).getRecord().setRetryCount(0);

        stopFaceDetect();
        cancelTimeout();
        detachView();

        mCamera = null;
        if (mBiometricsService != null) {
            mBiometricsService.release();
            mBiometricsService = null;
        }
    }

    /**
     * 停止相机和检测
     */
    public void stopFaceDetect() {
        if (mCamera != null) {
            // A failure while stopping the camera is only logged, so the service below is still
            // stopped.
            try {
                mCamera.stop();
            } catch (Exception e) {
                if (Logger.enabled) {
                    Logger.errorWithCause(TAG, "stop face detect fail", e);
                }
            }
            // Only cleared when a camera exists; the service is stopped whether or not it does.
            mDetecting = false;
        }
        if (mBiometricsService != null) {
            mBiometricsService.stop();
        }
    }

    @Override
    public void onActionEnd(ABDetectType detectType, int param, int totalCount) {
        Logger.debug(TAG, "doActionEnd start ...");
        // AIMLESS actions have no on-screen step, so their end is not shown.
        if (detectType != ABDetectType.AIMLESS) {
            if (mView != null) {
                mView.onActionFinished();
            }
        }
        Logger.debug(TAG, "doActionEnd... end");
    }

    @Override
    public void onActionStart(ABDetectType detectType, int param, int totalCount) {
        Logger.debug(TAG, "doActionStart start ... "
                + "--type: " + detectType.getValue());
        // Phase and current type are updated even for AIMLESS, so later prompts still refer to the
        // latest action.
        mPhase = DetectPhase.PHASE_OPEN_DETECTING_ACTION;
        mCurrentType = detectType;
        if (detectType != ABDetectType.AIMLESS) {
            ComponentRegistry.getComponent(SoundComponent.class).playAction(detectType);
            // Each real action re-arms the timeout, so the 5000 delay runs from the start of the
            // current action rather than the first.
            startTimeout();

            if (mView != null) {
                mView.showAction(detectType);
            }
        }
        Logger.debug(TAG, "doActionStart ... end");
    }

    @Override
    public void onAdjustStart() {
        mPhase = DetectPhase.PHASE_OPEN_DETECTING_ADJUST;
        String startString = mContext.getResources().getString(
                R.string.face_detect_action_mirror);
        if (mView != null) {
            mView.showTip(startString);
        }
    }

    @Override
    public int onBeforeRetry(Bundle data) {
        // Lets the outside listener decide the retry outcome; with no listener 0 is returned.
        if (mListener != null) {
            return mListener.onBeforeRetry(data);
        }
        return 0;
    }

    @Override
    public void onFinish(int resultCode, Bundle resultBundle) {
        Logger.debug(TAG, "onFinish start ... code:" + resultCode);
        // The log bundle is marked with time_show_nav 1 or 0 from the current stepNav setting and
        // forwarded through onLogRecord before the result is handled.
        if (resultBundle != null && resultBundle.containsKey("K_RESULT_LOG_DATA")) {
            Bundle bundle = resultBundle.getBundle("K_RESULT_LOG_DATA");
            if (bundle != null) {
                bundle.putInt("time_show_nav", FaceParamsComponent.getCurrentParams().stepNav ? 1 : 0);
            }
            onLogRecord(bundle);
        }
        // 0 means success; for any other code the stored result comes from the bundle's
        // K_ERROR_CODE entry, not from the resultCode argument.
        if (resultCode == 0) {
            mResultCode = resultCode;
            onDetectSuccess(resultBundle);
        } else {
            mResultCode = resultBundle.getInt("K_ERROR_CODE");
            onDetectError(mResultCode, resultBundle);
        }
    }

    @Override
    public void onFrameDetected(ABFaceFrame frame) {
        // Only the first frame with a face reaches the view; the flag is set only when a view
        // exists, so frames seen with no view attached do not use up that first notice.
        if (!mFaceDetected) {
            if (frame != null && frame.hasFace()) {
                if (mView != null) {
                    mFaceDetected = true;
                    mView.onFaceDetected(frame);
                }
            }
        }
    }

    @Override
    public void onLogRecord(Bundle bundle) {
        // Every record is merged into the shared track log bundle before being passed to the
        // listener.
        TrackManager.getInstance().getLogBundle().putAll(bundle);
        if (mListener != null) {
            mListener.onLogRecord(bundle);
        }
    }

    @Override
    public void onLogTrack(TrackRecord trackRecord) {
        if (mListener != null) {
            mListener.onLogTrack(trackRecord);
        }
    }

    @Override
    public void onMessage(int messageCode, Bundle messageBundle) {
        if (mDetecting) {
            if (mView != null) {
                // Code 1090 is a positioning prompt whose bundle carries K_PROMPT_POSITION and
                // K_PROMPT_RANGE, each -1 when absent; every other code is shown as a plain
                // message.
                if (messageCode == 1090) {
                    int action = messageBundle
                            .getInt("K_PROMPT_POSITION", -1);
                    int checkStatus = messageBundle
                            .getInt("K_PROMPT_RANGE", -1);
                    mView.showPrompt(mCurrentType, checkStatus, action);
                } else {
                    mView.showMessageCode(messageCode);
                }
            }
        }
    }

    @Override
    public void onReflectStart() {
        // Brightness can only be set through an Activity, so a plain context skips it and only the
        // view is switched to reflect mode.
        if (mContext instanceof Activity) {
            DisplayUtil.setBrightness((Activity) mContext, 153);
        }
        if (mView != null) {
            mView.showReflect(true);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format,
                               int width, int height) {
        // Only the first change can start detection, and only when the result reporter is ready;
        // later size changes just mark the record.
        if (!mSurfaceReady) {
            mSurfaceReady = true;
            if (ComponentRegistry.getComponent(ResultReporter.class).isReady()) {
                startFaceDetect(false);
            }
        }
        ComponentRegistry.getComponent(FaceParamsComponent.class).getRecord().setSurfaceChanged(true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * 失败提示对话框的监听方法
     *
     * @param dialogCode  对话框的ID
     * @param buttonIndex 对话框被点击的按钮索引
     */
    @Override
    public void onButtonClick(int dialogCode, int buttonIndex, int errorCode) {
        // Index 0 is the confirming button and index 1 the other one; any other index is ignored.
        switch (buttonIndex) {
            case 0:
                handleDialogResult(dialogCode, true, errorCode);
                break;
            case 1:
                handleDialogResult(dialogCode, false, errorCode);
                break;
            default:
                break;
        }
    }

    private void finishPage() {
        // PHASE_FINISH is set before finishing so that a pauseDetect raised by the closing
        // Activity does not show the -10406 result.
        mPhase = DetectPhase.PHASE_FINISH;
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    private void startFaceDetect(boolean isRestart) {
        if (Logger.enabled) {
            Logger.debug(TAG, "startFaceDetect start ... "
                    + "--startFaceDetect");
        }
        // Each failed precondition logs a track record and finishes the page, except the retry
        // limit, which keeps the page open and shows -10405.
        if (mView == null) {
            if (Logger.enabled) {
                Logger.error(TAG, "startFaceDetect error by view is null");
            }
            onLogTrack(TrackRecordFactory.createSdkExceptionLog(
                    "startFaceDetect error by view is null"));
            finishPage();
            return;
        }
        // 请先初始化
        if (ALBiometricsRuntime.mGlobalAlBiometricManager == null) {
            if (Logger.enabled) {
                Logger.error(TAG, "startFaceDetect I_ABManager is null");
            }
            onLogTrack(TrackRecordFactory.createSdkExceptionLog(
                    "startFaceDetect I_ABManager is null"));
            finishPage();
            return;
        }
        // 重试次数大于N 直接结束
        if (FaceParamsComponent.getCurrentParams().reachBusinessRetryLimit) {
            if (Logger.enabled) {
                Logger.error(TAG, "startFaceDetect error by retry times is over");
            }
            mView.showResult(-10405);
            return;
        }
        // With navigation pending nothing is detected; navigation is shown and onNavFinished calls
        // back in once it has cleared mStepNavEnabled.
        mDetecting = !mStepNavEnabled;
        // The else branch runs whenever the surface is not yet ready or navigation is pending.
        if (mSurfaceReady && mDetecting) {
            try {
                // openCamera builds the service before the preview starts, so the service exists
                // when start or restart is called below.
                openCamera();
                mView.onCameraStart();
                mPhase = DetectPhase.PHASE_OPEN_CAMERA;
                mCamera.startPreview(mView.getSurfaceHolder(), mConfig.getPreviewConfig());
                Camera.Parameters parameters = mCamera.getParameters();
                mView.setCameraParameters(parameters);
            } catch (CameraException e) {
                if (Logger.enabled) {
                    Logger.errorWithCause(TAG, "start detect face fail", e);
                }
                onLogTrack(TrackRecordFactory.createSdkExceptionLog(
                        "start detect face fail", SignatureUtils.getStackTraceString(e), ""));
                // Code -10103 is shown to the user on the page; any other camera failure cancels
                // with -10102 and closes the page.
                if (e.getCode() == -10103) {
                    mView.showResult(e.getCode());
                } else {
                    mListener.onCancel(-10102);
                    finishPage();
                }
                return;
            }
        } else {
            mView.showNavigation(FaceParamsComponent.getCurrentParams().userName, mDetectTypes);
        }

        if (mDetecting) {
            if (mBiometricsService != null) {
                // A retry calls restart on the existing service, and a first start calls start.
                if (isRestart) {
                    mBiometricsService.restart();
                } else {
                    mBiometricsService.start();
                }
            }
        }
        // Reset to -1 so that no earlier result code remains while the new run is in progress.
        mResultCode = -1;
        if (Logger.enabled) {
            Logger.debug(TAG, "startFaceDetect ... end");
        }
    }

    /**
     * 处理点击了失败提示框按钮后的逻辑
     *
     * @param dialogCode 对话框id
     * @param isRetry    是否点击了确认按钮
     */
    private void handleDialogResult(final int dialogCode,
                                    final boolean isRetry,
                                    int errorCode) {
        if (Logger.enabled) {
            Logger.debug(TAG, "handleErrorDetectActionResultButtonClick start ... "
                    + "--dialogIndex: " + dialogCode
                    + " positive: " + isRetry
                    + "  errorCode: " + errorCode);
        }
        switch (dialogCode) {
            // For these dialogs the confirming button retries; the other button records confirm 0,
            // stores the error result, closes the page and cancels with the dialog's error code.
            case 10002:
            case 10004:
            case 10009:
            case 20006:
                if (isRetry) {
                    restartDetect();
                } else {
                    Bundle data = new Bundle();
                    data.putInt("confirm", 0);
                    TrackManager.getInstance().record("10013", data);
                    // 退出业务逻辑
                    finishWithErrorCode(errorCode, true);
                    finishPage();
                    if (mListener != null) {
                        mListener.onCancel(errorCode);
                    }
                }
                break;
            // Here the buttons are reversed: confirming ends the page (tracked as confirm 1),
            // while the other button tracks confirm 0 and retries.
            case 10020:
                if (isRetry) {
                    Bundle data = new Bundle();
                    data.putInt("confirm", 1);
                    TrackManager.getInstance().record("10027", data);
                    // 退出业务逻辑
                    finishWithErrorCode(errorCode, true);
                    finishPage();
                } else {
                    Bundle data = new Bundle();
                    data.putInt("confirm", 0);
                    TrackManager.getInstance().record("10027", data);
                    restartDetect();
                }
                break;
            // These dialogs end the page whichever button was pressed.
            case 10005:
            case 10013:
            case 10010:
                // 退出业务逻辑
                finishWithErrorCode(errorCode, true);
                finishPage();
                if (mListener != null) {
                    mListener.onCancel(errorCode);
                }
                break;
            // The confirming button also opens the settings screen; the page then ends without an
            // onCancel call.
            case 10011:
                if (isRetry) {
                    ActivityUtil.openSettings(mContext);
                }
                // 退出业务逻辑
                finishWithErrorCode(errorCode, true);
                finishPage();
                break;
            case 10012:
                if (isRetry) {
                    ActivityUtil.openSettings(mContext);
                }
                finishWithErrorCode(errorCode, true);
                finishPage();
                // 继续执行下一个分支
            case 20003:
                Bundle logBundle = new Bundle();
                logBundle.putInt("retry_tt", mRetryCount);
                TrackManager.getInstance().record("10012", logBundle);
                // 退出业务逻辑
                finishWithErrorCode(errorCode, false);
                if (mListener != null) {
                    mListener.onCancel(errorCode);
                }
                finishPage();
                break;
            case 20002:
                // 退出业务逻辑
                finishWithErrorCode(errorCode, true);
                if (mListener != null) {
                    mListener.onCancel(errorCode);
                }
                finishPage();
                break;
            // Both buttons are tracked; only the confirming one hides the result and retries, and
            // the other leaves the page as it is.
            case 20004:
                Bundle confirmData = new Bundle();
                confirmData.putInt("confirm", isRetry ? 1 : 0);
                TrackManager.getInstance().record("10033", confirmData);
                if (isRetry) {
                    if (mView != null) {
                        mView.hideResult();
                    }
                    restartDetect();
                }
                break;
            case 20005:
                if (isRetry) {
                    restartDetect();
                }
                break;
            default:
                break;
        }

        if (Logger.enabled) {
            Logger.debug(TAG, "handleErrorDetectActionResultButtonClick... end");
        }
    }

    // 导航页结束后开始检测
    @Override
    public void onNavFinished() {
        mStepNavEnabled = false;
        // The same ready check as surfaceChanged; if the reporter is not ready, detection does not
        // start here.
        if (ComponentRegistry.getComponent(ResultReporter.class).isReady()) {
            startFaceDetect(false);
        }
    }

    /**
     * 退出页面
     */
    @Override
    public void onClose() {
        // Unlike finishPage, this leaves mPhase unchanged, and it always reports -1 to the
        // listener.
        TrackManager.getInstance().record("10026", null);
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
        if (mListener != null) {
            mListener.onCancel(-1);
        }
    }

    /**
     * 声音控制
     *
     * @param enable 是否开启声音
     */
    @Override
    public void onSoundChanged(boolean enable) {
        Logger.debug(TAG, "onTitleBarWidgetSoundChanged start ... --enable: " + enable);
        try {
            // The sound component is muted when enable is false.
            ComponentRegistry.getComponent(SoundComponent.class).setMute(!enable);

            int volume = ComponentRegistry.getComponent(AudioSettingComponent.class).getVolume(
                    AudioManager.STREAM_MUSIC);
            // vol_s records the music-stream volume only when sound is being turned on and that
            // volume is above 0; otherwise "0" is recorded.
            if (volume != 0 && enable) {
                TrackManager.getInstance().getLogBundle().putString("vol_s", String.valueOf(volume));
            } else {
                TrackManager.getInstance().getLogBundle().putString("vol_s", "0");
            }
            TrackManager.getInstance().record("10025", null);

            if (enable) {
                // Turning sound on while the music stream is at 0 marks the audio as muted and
                // calls adjustVolume with 2, so the spoken prompts can be heard.
                boolean volumeMuted = volume == 0;
                ComponentRegistry.getComponent(AudioSettingComponent.class).setMuted(volumeMuted);
                if (volumeMuted) {
                    ComponentRegistry.getComponent(AudioSettingComponent.class).adjustVolume(
                            mContext,
                            2);
                }
            }
        } catch (Throwable t) {
            Logger.errorWithThrowable(TAG, t);
        }
        Logger.debug(TAG, "onTitleBarWidgetSoundChanged ... end");
    }

    private void openCamera() {
        // An already open camera keeps its current service; a new service is built only when the
        // camera is opened again.
        if (mCamera.isOpened()) {
            if (Logger.enabled) {
                Logger.warn(TAG, "camera is already opened");
            }
            return;
        }
        // Any earlier service is released first, so at most one service created here stays live.
        if (mBiometricsService != null) {
            mBiometricsService.release();
            mBiometricsService = null;
        }
        // The service reads the manager's current params, so a strategy written by genStrategy is
        // included, and this presenter is registered for its frame, adjust, action, message,
        // finish, log and retry callbacks.
        mBiometricsService = new ALBiometricsService(mContext,
                ALBiometricsRuntime.mGlobalAlBiometricManager.getParams())
                .setOnFrameDetectedListener(this)
                .setOnAdjustStartListener(this)
                .setOnActionStartListener(this)
                .setOnActionEndListener(this)
                .setOnMessageListener(this)
                .setOnFinishListener(this)
                .setOnLogTrackListener(this)
                .setOnLogRecordListener(this)
                .setOnBeforeRetryListener(this);
        // The new service is wrapped in a preview callback, which is handed to the camera's open
        // call together with this presenter.
        ALBiometricsPreviewCallback callback = new ALBiometricsPreviewCallback(mBiometricsService);
        mCamera.open(mContext, new CameraOpenCallback(this, callback));
    }

    private void onDetectSuccess(Bundle bundle) {
        Logger.debug(TAG, "onDetectSuccess start ...");
        mPhase = DetectPhase.PHASE_OPEN_DETECT_SUCCESS;
        mDetecting = false;
        cancelTimeout();
        // When the config asks to wait for finish and a view exists, detection stops and the page
        // stays open with reflect mode off; otherwise the page closes and the listener gets
        // onFinish(0, false).
        if (ConfigManager.getInstance().getConfig().isNeedWaitingForFinish() && mView != null) {
            stopFaceDetect();
            mView.showReflect(false);
        } else {
            finishPage();
            if (mListener != null) {
                mListener.onFinish(0, false);
            }
        }

        // onSuccess is sent in both cases, after the page has been kept or closed.
        if (mListener != null) {
            mListener.onSuccess(bundle);
        }
        Logger.debug(TAG, "onDetectSuccess ... end");
    }

    private void onDetectError(int errorCode, Bundle data) {
        Logger.debug(TAG, "onDetectError start ... "
                + "--errorCode: " + errorCode);
        mDetecting = false;
        mPhase = DetectPhase.PHASE_OPEN_DETECT_ERROR;
        cancelTimeout();
        // These three codes only post a restart; the error branches below are for the others.
        if (errorCode == -10211 ||
                errorCode == -10210 ||
                errorCode == -10209) {
            // The restart is posted to the UI thread, so it runs after this callback returns.
            HandlerUtils.runOnUiThread(new RestartRunnable(this));
        } else if (errorCode == -10206) {
            if (mView != null) {
                mView.showResult(errorCode);
            }
        } else if (errorCode == -10405) {
            final Bundle bundle = new Bundle();
            bundle.putInt("retry_tt", mRetryCount);
            TrackManager.getInstance().record("10012", bundle);
            // 把错误码传递给外面
            finishWithErrorCode(errorCode, false);
            if (mListener != null) {
                mListener.onCancel(errorCode);
                mListener.onError(errorCode, data);
            }
            finishPage();
        } else {
            // All remaining codes are handed to an error runnable on the UI thread.
            HandlerUtils.runOnUiThread(new ErrorRunnable(this, errorCode));
        }
        Logger.debug(TAG, "onDetectError ... end");
    }

    public void setEventListener(ALBiometricsEventListener listener) {
        this.mListener = listener;
    }

    private void restartDetect() {
        if (Logger.enabled) {
            Logger.debug(TAG, "restartDetect start ...");
        }
        // Each retry is tracked as confirm 1, pairing with the confirm 0 records written when the
        // user declines.
        Bundle data = new Bundle();
        data.putInt("confirm", 1);
        TrackManager.getInstance().record("10013", data);
        // The count goes up before the check, so with a threshold of 3 the first three retries go
        // ahead and the fourth shows -10405 without restarting.
        mRetryCount += 1;
        ComponentRegistry.getComponent(FaceParamsComponent.class).getRecord().setRetryCount(mRetryCount);

        if (mRetryCount > FaceParamsComponent.getCurrentParams().retryThreshold) {
            if (mView != null) {
                mView.showResult(-10405);
            }
            return;
        }
        // 停止相机和检测能力
        stopFaceDetect();
        genStrategy();
        if (mBiometricsService != null) {
            // The existing service is given the updated params, so the restart uses the new action
            // list.
            mBiometricsService.setParams(
                    ALBiometricsRuntime.mGlobalAlBiometricManager.getParams());
        }
        startFaceDetect(true);
        if (Logger.enabled) {
            Logger.debug(TAG, "restartDetect ... end");
        }
    }

    private void finishWithErrorCode(int errorCode, boolean isSuccess) {
        // A result can only be set on an Activity; with any other context nothing is recorded.
        if (mContext instanceof Activity) {
            ResultSetter.setResult((Activity) mContext, errorCode, isSuccess);
        }
    }

    private void finishWithCode(int errorCode) {
        if (mContext instanceof Activity) {
            ResultSetter.setResult((Activity) mContext, errorCode, true);
        }
    }

    private void startTimeout() {
        // Removing first keeps at most one timeout pending, even when actions start back to back.
        HandlerUtils.removeRunnable(mTimeoutRunnable);
        HandlerUtils.runOnUiThreadDelayed(mTimeoutRunnable, 5000L);
    }

    private void startDetect() {
        startFaceDetect(false);
    }

    private void cancelTimeout() {
        // Also stops any sound started for the current action, so a finished or failed action does
        // not go on playing its prompt.
        ComponentRegistry.getComponent(SoundComponent.class).stop();
        HandlerUtils.removeRunnable(mTimeoutRunnable);
    }
}
