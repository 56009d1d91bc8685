/*
 * Records the clicked answer position as the activity's answered count, which
 * NextQuestionClickListener reads when choosing jumps, and toasts that answer's content for the
 * current question.
 */
package app.ui.callback;

import android.view.View;

import app.adapter.AnswerAdapter;
import app.ui.ToastUtil;

public class NextAnswerItemClickListener implements AnswerAdapter.AnswerItemClickListener {

    public final NextQuestionClickListener owner;

    public NextAnswerItemClickListener(NextQuestionClickListener nextQuestionClickListener) {
        this.owner = nextQuestionClickListener;
    }

    @Override
    public void onItemClick(View view, int position) {
        owner.activity.setAnsweredCount(position);
        // position must be a valid index into the current question's answer list.
        ToastUtil.showToast(owner.activity.getQuestions2().get(owner.activity.getQuestionIndex()).getAnswers().getAnswer().get(position).getContent());
    }
}
