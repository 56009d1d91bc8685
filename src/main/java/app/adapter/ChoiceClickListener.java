/*
 * Keeps a single selection among the answers of an AnswerAdapter. On a tap it clears every
 * answer's flag, sets the flag at the stored position, informs the adapter's listener and then
 * rebinds the list so every row's icon follows the flags.
 */
package app.adapter;

import android.view.View;

import com.fennolix.app.R;

public class ChoiceClickListener implements View.OnClickListener {
    public final int position;
    public final AnswerAdapter.AnswerViewHolder holder;
    public final AnswerAdapter adapter;

    public ChoiceClickListener(AnswerAdapter answerAdapter, AnswerAdapter.AnswerViewHolder holder, int position) {
        this.adapter = answerAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only this row's holder is changed inside the loop. The other rows get their icons from
        // the rebind at the end.
        for (int i = 0; i < adapter.answers.size(); i++) {
            AnswerAdapter.AnswerViewHolder.getCheckView(holder).setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.img_unchecked_icon));
            adapter.answers.get(i).setChoice(false);
        }

        adapter.answers.get(position).setChoice(true);
        AnswerAdapter.AnswerViewHolder.getCheckView(holder).setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.img_checked_icon));
        adapter.listener.onItemClick(v, position);
        // Without this call, other rows would keep the checked icon from an earlier choice.
        adapter.notifyDataSetChanged();
    }
}
