/*
 * Reacts to a tap on an answer option by recording the tapped position on the activity and showing
 * a toast with that option's content.
 */
package app.ui.callback;

import android.view.View;

import app.adapter.AnswerAdapter;
import app.ui.ToastUtil;

import com.fennolix.app.activity.AnswerActivity;

public class AnswerItemClickListener implements AnswerAdapter.AnswerItemClickListener {
    public final AnswerActivity activity;

    public AnswerItemClickListener(AnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final View v, final int position) {
        AnswerActivity.setAnsweredCount(activity, position);
        // Finds the current question by the activity's question index, then the option at the
        // tapped position; both indices must be in range.
        ToastUtil.showToast(AnswerActivity.getQuestions2(activity).get(AnswerActivity.getQuestionIndex(activity)).getAnswers().getAnswer().get(position).getContent());
    }
}
