/*
 * Records which question row was tapped and asks the QuestionAdapter to refresh its selection
 * display.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.adapter.QuestionAdapter;

public class QuestionClickListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final BaseViewHolder holder;

    public QuestionClickListener(QuestionAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is stored on the adapter before refreshSelection runs, so the refresh sees
        // the new choice; getAdapterPosition can return RecyclerView.NO_POSITION while a change is
        // pending.
        adapter.clickedPosition = holder.getAdapterPosition();
        QuestionAdapter.refreshSelection(adapter);
        int position = adapter.clickedPosition;
        // always ends in a NullPointerException
        throw null;
    }
}
