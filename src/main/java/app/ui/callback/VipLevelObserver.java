/*
 * Turns a user level detail response into the level screen's texts, images, progress bar and list.
 * The level string picks the fee text, the images, a cap on the direct-push count, the progress
 * base and the experience needed for the next level. Experience divided by the larger of itself
 * and that base gives a ratio. That ratio sets both the progress percentage and the horizontal
 * margin of the experience label. The disposable goes to the activity's setDetailCallback.
 */
package app.ui.callback;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fennolix.app.activity.VipLevelActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserLevelDetailBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 等级详情
 */
public class VipLevelObserver extends BaseObserver {

    private final VipLevelActivity activity;

    public VipLevelObserver(VipLevelActivity activity, Context view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setDetailCallback(disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object value) {
        BaseResponse<UserLevelDetailBean> response = (BaseResponse<UserLevelDetailBean>) value;
        super.onNext(response);
        if (response.isSuccess()) {
            UserLevelDetailBean bean = response.getData();
            // A null level or direct-push value leaves every view unchanged.
            if (bean.getLevel() == null ||
                    bean.getDirectPush() == null) {
                return;
            }
            // A direct-push value that is not a number, such as an empty string, leaves
            // activity.level at its earlier value; the text below still shows 0 for an empty
            // value.
            try {
                activity.level = Integer.parseInt(bean.getDirectPush());
            } catch (Exception ignored) {

            }
            activity.getLevelView().setText("我的直推人数：" + (bean.getDirectPush().isEmpty() ? "0" : bean.getDirectPush()) + "人");
            activity.getNameView().setText(String.valueOf(bean.getExperienceValue()));
            activity.getRankView().setText(String.valueOf(bean.getExperienceValue()));
            //设置不同等级对应的背景
            //limit：直推人数上限，max：进度条基数，boost：下一等级所需经验
            int limit, max, boost;
            // Unknown level strings fall to the default case with limit 1, max 1 and boost 0, and
            // keep the previous fee text and images. Level 5 sets no level icon. A max of at least
            // 1 in every case keeps the later division from dividing by zero.
            switch (bean.getLevel()) {
                case "1":
                    activity.getExpView().setText("手续费：50%");
                    activity.getHeadImage().setImageResource(2131165931);
                    activity.getLevelIcon().setImageResource(2131165932);
                    limit = 4;
                    max = 200;
                    boost = 200;
                    break;
                case "2":
                    activity.getExpView().setText("手续费：35%");
                    activity.getHeadImage().setImageResource(2131165932);
                    activity.getLevelIcon().setImageResource(2131165933);
                    limit = 20;
                    max = 1000;
                    boost = 1000;
                    break;
                case "3":
                    activity.getExpView().setText("手续费：31%");
                    activity.getHeadImage().setImageResource(2131165933);
                    activity.getLevelIcon().setImageResource(2131165934);
                    limit = 40;
                    max = 2000;
                    boost = 2000;
                    break;
                case "4":
                    activity.getExpView().setText("手续费：28%");
                    activity.getHeadImage().setImageResource(2131165934);
                    activity.getLevelIcon().setImageResource(2131165935);
                    limit = 100;
                    max = 5000;
                    boost = 5000;
                    break;
                case "5":
                    activity.getExpView().setText("手续费：25%");
                    activity.getHeadImage().setImageResource(2131165935);
                    limit = 100;
                    max = 5000;
                    boost = 5000;
                    break;
                case "0":
                    activity.getExpView().setText("禁止置换");
                    activity.getHeadImage().setImageResource(2131165930);
                    activity.getLevelIcon().setImageResource(2131165931);
                    limit = 1;
                    max = 1;
                    boost = 0;
                    break;
                default:
                    limit = 1;
                    max = 1;
                    boost = 0;
                    break;
            }
            // The gap is boost minus experience and is not clamped, so at level 1, 150 experience
            // shows 50 and 250 shows -50.
            activity.getNextLevelView().setText("当前等级为LV." +
                    (bean.getLevel().isEmpty() ? "0" : bean.getLevel()) +
                    "，距离下一等级还差" +
                    (boost - bean.getExperienceValue()) +
                    "经验值");
            //经验值显示
            activity.getExpTotalView().setText(bean.getExperienceValue() + "/" + boost + "EXP");
            //直推人数不超过当前等级上限
            if (activity.level > limit) {
                activity.level = limit;
            }
            //显示当前经验进度
            int exp = bean.getExperienceValue();
            // cur is the larger of experience and max, so the ratio never exceeds 1. At level 2,
            // 150 experience gives 150/1000 = 0.150, and 1200 gives 1200/1200 = 1.000.
            int cur = exp > max ? exp : max;
            BigDecimal curBig = new BigDecimal(exp);
            BigDecimal total = new BigDecimal(cur);
            //经验占比
            BigDecimal onePix = curBig.divide(total, 3, BigDecimal.ROUND_HALF_UP);
            //转为百分比
            BigDecimal pix = onePix.multiply(new BigDecimal(100));
            // A ratio of 0.150 becomes 15; negative experience is clamped to 0, and the upper
            // bound stays at 100.
            activity.getProgressBar().setProgress(pix.intValue() > 0 ? (pix.intValue() > 100 ? 100 : pix.intValue()) : 0);
            //更新当前经验的显示位置
            LinearLayout.LayoutParams relativeParams = (LinearLayout.LayoutParams) activity.getRankView().getLayoutParams();
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);

            // The same three-decimal ratio times the screen width times 0.8 gives the left margin.
            // For example, 0.150 on a 1080-pixel screen gives 129, since intValue drops the
            // fraction.
            int margin = onePix.multiply(new BigDecimal(dm.widthPixels))
                    .multiply(new BigDecimal(0.8)).intValue();

            relativeParams.setMargins(margin, relativeParams.topMargin, relativeParams.rightMargin, relativeParams.bottomMargin);
            activity.getRankView().setLayoutParams(relativeParams);
            //等级列表
            List<String> list = new ArrayList<>();
            // The level adapter always receives six copies of the current level string.
            for (int i = 0; i < 6; i++) {
                list.add(bean.getLevel());
            }
            activity.getLevelAdapter().setNewData(list);
        }
    }
}
