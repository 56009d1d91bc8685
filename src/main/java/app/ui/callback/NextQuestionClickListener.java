package app.ui.callback;

import android.util.Log;
import android.view.View;

import app.adapter.AnswerAdapter;
import app.dialog.ConfirmDialog;

import com.fennolix.app.activity.AnswerActivity;

public class NextQuestionClickListener implements android.view.View.OnClickListener {

    public final AnswerActivity activity;

    public NextQuestionClickListener(AnswerActivity answerActivity) {
        this.activity = answerActivity;
    }

    @Override
    public void onClick(View v) {
        // On the last index, Next offers submission instead of moving on.
        if (activity.getQuestionIndex() == activity.getQuestions2().size() - 1) {
            new ConfirmDialog(activity, "问卷已完成，是否提交").show();
        } else {
            // On the smoking question the jump depends on the last answered position. 2 jumps to
            // size minus 2. 0 jumps to the last index when at 12, otherwise to 7. Anything else
            // jumps to 0. The increment below then adds one, so size minus 2 ends on the last
            // question (1.2), 7 on question 8 and 0 on question 1.1.
            if (activity.getQuestions2().get(activity.getQuestionIndex()).getQuestions().equals("1、您吸烟吗？")) {
                if (activity.getAnsweredCount() == 2) {
                    activity.setQuestionIndex(activity.getQuestions2().size() - 2);
                } else if (activity.getAnsweredCount() == 0) {
                    if (activity.getQuestionIndex() == 12) {
                        activity.setQuestionIndex(activity.getQuestions2().size() - 1);
                    } else {
                        activity.setQuestionIndex(7);
                    }
                } else {
                    activity.setQuestionIndex(0);
                }
            }
            // Checked after the smoking jump. Drinking answers 1 or 2 end the questionnaire early
            // with the submit dialog, and the index is left unchanged.
            if (activity.getQuestions2().get(activity.getQuestionIndex()).getQuestions().equals("9、您喝酒吗？")) {
                if (activity.getAnsweredCount() == 2 || activity.getAnsweredCount() == 1) {
                    new ConfirmDialog(activity, "问卷已完成，是否提交").show();
                    return;
                }
            }
            activity.incrementQuestionIndex();
            // Reads answer 0 at the new index, so that question needs at least one answer.
            Log.e("tag", activity.getQuestions2().get(activity.getQuestionIndex()).getAnswers().getAnswer().get(0).getContent());
            activity.getQuestionView().setText(activity.getQuestions2().get(activity.getQuestionIndex()).getQuestions());//设置问题
            activity.setAdapter(new AnswerAdapter(activity, activity.getQuestions2().get(activity.getQuestionIndex()).getAnswers().getAnswer(), activity.getQuestions2().get(activity.getQuestionIndex()).getQuestions()));
            activity.getRecyclerView().setAdapter(activity.getAdapter());
            // A fresh adapter is built for each question, so the item listener has to be attached
            // again every time.
            activity.getAdapter().listener = new NextAnswerItemClickListener(this);
        }
    }


}
