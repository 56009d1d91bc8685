/*
 * Binds a list of answer options to a RecyclerView, where each row has a title, a check icon and a
 * text input. Which of these are visible depends on the answer's content string, and the check
 * icon follows the answer's choice flag. Each bind attaches a new ChoiceClickListener to the row
 * container. On a tap, that listener clears every answer's flag, marks the tapped one, calls the
 * listener field and rebinds the whole list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;
import com.fennolix.app.model.AnswerEntry;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list is held by reference, so flag changes made by ChoiceClickListener also show up in
     * the caller's list.
     */
    public List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> answers;
    /**
     * ChoiceClickListener calls this on every tap without a null check, so it must be assigned
     * before any row is clicked.
     */
    public AnswerItemClickListener listener;

    public AnswerAdapter(Context context, List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> answers, String questionId) {
        this.context = context;
        this.answers = answers;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder viewHolder = (AnswerViewHolder) holder;
        // Empty content gets only the text input, with no title or check icon.
        if (answers.get(position).getContent().equals("") || answers.get(position).getContent().equals("")) {
            AnswerViewHolder.getInputView(viewHolder).setVisibility(View.VISIBLE);
            AnswerViewHolder.getCheckView(viewHolder).setVisibility(View.GONE);
            AnswerViewHolder.getTitleView(viewHolder).setVisibility(View.GONE);
        } else if (answers.get(position).getContent().equals("白酒/两（50ml）") || answers.get(position).getContent().equals("葡萄酒或黄酒/两（50ml）") || answers.get(position).getContent().equals("啤酒/瓶（630ml）")) {
            AnswerViewHolder.getInputView(viewHolder).setVisibility(View.VISIBLE);
            AnswerViewHolder.getCheckView(viewHolder).setVisibility(View.VISIBLE);
            AnswerViewHolder.getTitleView(viewHolder).setVisibility(View.VISIBLE);
        } else {
            AnswerViewHolder.getInputView(viewHolder).setVisibility(View.GONE);
            AnswerViewHolder.getCheckView(viewHolder).setVisibility(View.VISIBLE);
            AnswerViewHolder.getTitleView(viewHolder).setVisibility(View.VISIBLE);
        }
        // The content is set as the title even when the title is hidden, so a recycled row never
        // shows an earlier item's text.
        AnswerViewHolder.getTitleView(viewHolder).setText(answers.get(position).getContent());
        // The icon is worked out again from the model on each bind, so a recycled row never keeps
        // the previous item's check state.
        if (answers.get(position).isChoice()) {
            AnswerViewHolder.getCheckView(viewHolder).setImageDrawable(context.getResources().getDrawable(R.mipmap.img_checked_icon));
        } else {
            AnswerViewHolder.getCheckView(viewHolder).setImageDrawable(context.getResources().getDrawable(R.mipmap.img_unchecked_icon));
        }
        // A new listener is made on each bind and keeps this position. Because the tap ends with
        // notifyDataSetChanged, every row is rebound and gets a fresh listener after each choice.
        AnswerViewHolder.getContainerView(viewHolder).setOnClickListener(new ChoiceClickListener(this, viewHolder, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row's layout params resolve
        // against the RecyclerView while leaving the adding of the view to the RecyclerView
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_layout, parent, false);
        return new AnswerViewHolder(view);
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkView;
        public LinearLayout containerView;
        public EditText inputView;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            checkView = itemView.findViewById(R.id.checkView);
            containerView = itemView.findViewById(R.id.containerView);
            inputView = itemView.findViewById(R.id.inputView);
        }

        public static EditText getInputView(AnswerViewHolder n) {
            return n.inputView;
        }


        public static ImageView getCheckView(AnswerViewHolder n) {
            return n.checkView;
        }

        public static TextView getTitleView(AnswerViewHolder n) {
            return n.titleView;
        }

        public static LinearLayout getContainerView(AnswerViewHolder n) {
            return n.containerView;
        }
    }

    /**
     * 定义回调监听器接口
     */
    public interface AnswerItemClickListener {
        void onItemClick(View v, int position);
    }

}
