/*
 * Moves the questionnaire back one question. It rebuilds the question text and the answer list and
 * attaches a PrevAnswerItemClickListener to the new adapter. At index 0 it only shows a toast. On
 * the smoking question, the index is first reset from the last answered position and then
 * decremented.
 */
package app.ui.callback;

import android.view.View;

import app.adapter.AnswerAdapter;
import app.ui.ToastUtil;

import com.fennolix.app.activity.AnswerActivity;

public class PrevQuestionClickListener implements View.OnClickListener {


    public final AnswerActivity activity;

    public PrevQuestionClickListener(AnswerActivity answerActivity) {
        this.activity = answerActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.getQuestionIndex() == 0) {
            ToastUtil.showToast("当前为第一题");
        } else {
            // 前进变为后退,另一个问题列表跳转
            if (activity.getQuestions2().get(activity.getQuestionIndex()).getQuestions().equals("1、您吸烟吗？")) {
                if (activity.getAnsweredCount() == 2) {
                    activity.setQuestionIndex(activity.getQuestions2().size() - 1);
                } else if (activity.getAnsweredCount() == 0) {
                    if (activity.getQuestionIndex() == 8) {
                        activity.setQuestionIndex(0);
                    } else {
                        activity.setQuestionIndex(activity.getQuestions2().size() - 1);
                    }
                } else {
                    activity.setQuestionIndex(8);
                }
            }
            activity.decrementQuestionIndex();
            activity.getQuestionView().setText(activity.getQuestions2().get(activity.getQuestionIndex()).getQuestions());//设置问题
            activity.setAdapter(new AnswerAdapter(activity, activity.getQuestions2().get(activity.getQuestionIndex()).getAnswers().getAnswer(), activity.getQuestions2().get(activity.getQuestionIndex()).getQuestions()));
            activity.getRecyclerView().setAdapter(activity.getAdapter());
            // Each new adapter gets a fresh item listener, so answer clicks keep updating the
            // answered count.
            activity.getAdapter().listener = new PrevAnswerItemClickListener(this);
        }
    }

}
