/*
 * Starts each questionnaire, medical-history, monitoring and friends screen with Robolectric and
 * the extras it reads ("title" or "tag"), taps views, and checks the toast, visible section, list
 * or next started activity. tapRow clicks the row view or one of its children, so the row's own
 * listeners run. tapItem instead calls the BaseQuickAdapter's stored item or child listener with
 * the row and position. Both idle the main looper first so the RecyclerView has bound view
 * holders. Toasts are read from ToastUtil.messageView, except on the friends screen, which uses
 * ShadowToast.
 */
package com.fennolix.app.old;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.fennolix.app.AppHarness;
import com.fennolix.app.R;
import com.fennolix.app.activity.AnswerActivity;
import com.fennolix.app.activity.CreateFriendActivity;
import com.fennolix.app.activity.HealthAssessActivity;
import com.fennolix.app.activity.MedicalHistoryActivity;
import com.fennolix.app.activity.MonitorReMindSettingActivity;
import com.fennolix.app.activity.MonitoringManagerActivity;
import com.fennolix.app.activity.ThresholdSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The questionnaire, medical-history, monitoring and friends-circle screens, started as the host starts them. */
public class OldHealthScreensTest extends AppHarness {

    /**
     * A childId of 0 means the row itself is clicked.
     */
    private static void tapRow(RecyclerView list, int position, int childId) {
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be on screen or this throws a NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** A BRVAH row tap: BRVAH 3.0.14's own click binding needs RecyclerView 1.2 (getBindingAdapterPosition). */
    static void tapItem(RecyclerView list, int position, int childId) {
        shadowOf(Looper.getMainLooper()).idle();
        // The list's adapter must be a BaseQuickAdapter for the cast to hold.
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        if (childId == 0) {
            // Calls the listener the adapter stores; if none was set this throws a
            // NullPointerException.
            adapter.getOnItemClickListener().onItemClick(adapter, row, position);
        } else {
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, row.findViewById(childId), position);
        }
    }

    private static AnswerActivity answer(String title) {
        // The "title" extra selects which questionnaire the screen loads.
        return Robolectric.buildActivity(AnswerActivity.class, new Intent().putExtra("title", title)).setup().get();
    }

    private static String question(AnswerActivity a) {
        return ((TextView) a.findViewById(R.id.question)).getText().toString();
    }

    @Test
    public void questionnaireGoesQuestionByQuestionAndAsksBeforeLeaving() {
        HealthAssessActivity menu = Robolectric.buildActivity(HealthAssessActivity.class).setup().get();
        // Row 4 of the assessment menu starts no questionnaire.
        tapItem(menu.findViewById(R.id.health_assess), 4, 0);
        assertNull(shadowOf(menu).getNextStartedActivity());
        tapItem(menu.findViewById(R.id.health_assess), 0, 0);
        // The menu's own started intent is reused so its extras reach the answer screen.
        AnswerActivity a = Robolectric.buildActivity(AnswerActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        assertEquals("饮食习惯", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("1、每日主副食比例", question(a));
        // Tapping option 1 toasts that option's text and marks answer 1 of question 0 as chosen.
        tapRow(a.recyclerView, 1, R.id.containerView);
        assertEquals("主副各半", ToastUtil.messageView.getText().toString());
        assertTrue(a.questions.get(0).getAnswers().getAnswer().get(1).isChoice());
        a.findViewById(R.id.btnNext).performClick();
        assertEquals("2、豆腐和豆制品摄入量", question(a));
        a.findViewById(R.id.btnPrev).performClick();
        assertEquals("1、每日主副食比例", question(a));
        // Leaving before the last question asks for confirmation instead of finishing.
        a.findViewById(R.id.btnBack).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("题目尚未做完，是否确认退出", ((TextView) confirm.findViewById(R.id.tvContent)).getText().toString());
        // Only the dialog's exit button finishes the screen.
        confirm.findViewById(R.id.btnExit).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void smokingAnswerPicksTheNextQuestion() {
        // Each fresh screen answers the first question differently and gets a different next
        // question: option 1 goes to 1.1, option 0 skips to 8, option 2 goes to 1.2.
        AnswerActivity smoker = answer("吸烟饮酒");
        tapRow(smoker.recyclerView, 1, R.id.containerView);
        smoker.findViewById(R.id.btnNext).performClick();
        assertEquals("1.1、您多少岁开始吸烟？", question(smoker));

        AnswerActivity nonSmoker = answer("吸烟饮酒");
        tapRow(nonSmoker.recyclerView, 0, R.id.containerView);
        nonSmoker.findViewById(R.id.btnNext).performClick();
        assertEquals("8、您工作场所或居住场所有人吸烟吗？", question(nonSmoker));

        AnswerActivity quit = answer("吸烟饮酒");
        tapRow(quit.recyclerView, 2, R.id.containerView);
        quit.findViewById(R.id.btnNext).performClick();
        assertEquals("1.2、如果已戒烟，您多少岁戒的烟？", question(quit));
    }

    @Test
    public void familyHistoryNeedsEveryAnswerBeforeSubmitting() {
        // The "family" tag shows the family-history section.
        MedicalHistoryActivity form = Robolectric.buildActivity(MedicalHistoryActivity.class,
                new Intent().putExtra("tag", "family")).setup().get();
        assertEquals(View.VISIBLE, form.findViewById(R.id.medical_history_family_layout).getVisibility());
        // Each submit reports the first unanswered item, in order: whether there is a disease,
        // which disease, whether the parents have it.
        form.findViewById(R.id.submit_text).performClick();
        assertEquals("请选择是否患有明确疾病", ToastUtil.messageView.getText().toString());
        form.familyYesBox.performClick();
        form.findViewById(R.id.submit_text).performClick();
        assertEquals("请选择疾病名称", ToastUtil.messageView.getText().toString());
        RecyclerView chips = form.findViewById(R.id.medical_history_family_item_recycler);
        // The disease is picked through the chip's child view, which marks the matching
        // diseaseList entry as selected.
        tapItem(chips, 0, R.id.item_medical_history_bt);
        assertTrue(form.diseaseList.get(0).isSelect());
        form.findViewById(R.id.submit_text).performClick();
        assertEquals("请选择父母是否患有上述疾病", ToastUtil.messageView.getText().toString());
        assertFalse(form.isFinishing());
        form.familyExtraYesBox.performClick();
        form.findViewById(R.id.submit_text).performClick();
        // Once all three are answered, submit shows this toast and finishes the screen.
        assertEquals("----true您的消息提交成功", ToastUtil.messageView.getText().toString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void drinkingNeedsAnAmountBeforeSubmitting() {
        // The "drink_wine" tag opens the drinking form.
        MedicalHistoryActivity form = Robolectric.buildActivity(MedicalHistoryActivity.class,
                new Intent().putExtra("tag", "drink_wine")).setup().get();
        // Ticking a drinking choice without an amount must block submit.
        form.wineBox1.performClick();
        form.findViewById(R.id.submit_text).performClick();
        assertEquals("请您选择饮酒数量", ToastUtil.messageView.getText().toString());
        assertFalse(form.isFinishing());
    }

    @Test
    public void reminderSettingsOpenThresholdAndMonitoring() {
        MonitorReMindSettingActivity settings = Robolectric.buildActivity(MonitorReMindSettingActivity.class).setup().get();
        RecyclerView grid = settings.findViewById(R.id.mrl_remind_set_grid);
        // The grid has 5 entries and the list below it 6.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) settings.findViewById(R.id.mrl_remind_set_list)).getAdapter().getItemCount());
        // Grid entry 2 opens the threshold screen with the "heart_rate" tag.
        tapItem(grid, 2, 0);
        Intent threshold = shadowOf(settings).getNextStartedActivity();
        assertEquals(ThresholdSettingActivity.class.getName(), threshold.getComponent().getClassName());
        assertEquals("heart_rate", threshold.getStringExtra("tag"));
        // The monitor-reminder checkbox opens the monitoring manager.
        settings.findViewById(R.id.mr_monitor_remind_checkBox).performClick();
        assertEquals(MonitoringManagerActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thresholdShowsTheSectionOfItsTag() {
        // The title extra becomes the header, and the tag decides which section is visible.
        ThresholdSettingActivity t = Robolectric.buildActivity(ThresholdSettingActivity.class,
                new Intent().putExtra("title", "心率阀值设置").putExtra("tag", "heart_rate")).setup().get();
        assertEquals("心率阀值设置", ((TextView) t.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, t.findViewById(R.id.layout_heart_rate).getVisibility());
        assertEquals(View.GONE, t.findViewById(R.id.layout_sleep).getVisibility());
    }

    @Test
    public void monitoringManagerBindsTitleAndBack() {
        MonitoringManagerActivity m = Robolectric.buildActivity(MonitoringManagerActivity.class).setup().get();
        assertEquals("监控管理", m.actionBarTvTitle.getText().toString());
        // Pending main-looper work runs before back is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        m.findViewById(R.id.action_bar_iv_back).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void friendsCircleAddsValidNumbersOnly() {
        CreateFriendActivity c = Robolectric.buildActivity(CreateFriendActivity.class).setup().get();
        RecyclerView list = c.findViewById(R.id.lv_list);
        // The list starts with 3 numbers.
        assertEquals(3, list.getAdapter().getItemCount());
        // A five-digit entry fails the phone-number check and is not added.
        c.queryTv.setText("12345");
        c.findViewById(R.id.add).performClick();
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        // Surrounding spaces are trimmed before the check and before storing, so the number is
        // added as the 4th entry without them.
        c.queryTv.setText(" 13912345678 ");
        c.findViewById(R.id.add).performClick();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("13912345678", c.phoneList.get(3));
        // The row's create button shows the 接手 toast.
        tapRow(list, 0, R.id.create);
        assertEquals("接手", ShadowToast.getTextOfLatestToast());
    }
}
