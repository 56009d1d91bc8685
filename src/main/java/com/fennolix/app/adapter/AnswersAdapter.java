/*
 * Shows the answer options for one question as a single-choice RecyclerView. Each bind sets the
 * row's look from its content text. An empty text gives a bare number input. Three specific labels
 * show the input beside the choice, and any other text shows only the choice. Tapping a row clears
 * the chosen flag on every entry in the shared list and sets it on the tapped entry. It then
 * reports the position through ItemOnClickInterface and rebinds all rows so each icon matches its
 * entry's flag.
 */
package com.fennolix.app.adapter;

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

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.ViewHolder> {
    Context context;
    List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> datas;
    private ItemOnClickInterface itemOnClickInterface;
    String strQuestion="";
    int positon=0;

    /**
     * Must be called before any row is tapped, because the click handler calls the interface
     * without a null check.
     */
    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public AnswersAdapter(Context context, List<AnswerEntry.TypeForAnswerBean.AnswersBean.AnswerBean> datas, String strQuestion) {
        this.context = context;
        this.datas = datas;
        this.strQuestion = strQuestion;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private ImageView imgChoice;
        private LinearLayout llChoice;
        private EditText etNum;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.title);
            imgChoice = itemView.findViewById(R.id.item_img);
            llChoice =itemView.findViewById(R.id.item_llChoice);
            etNum =itemView.findViewById(R.id.et_num);

        }
    }

    @NonNull
    @Override
    public AnswersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswersAdapter.ViewHolder holder, int position) {
        // Views are reset to the default layout first, because a recycled holder may still carry
        // the visibility set for an earlier row.
        holder.etNum.setVisibility(View.GONE);
        holder.imgChoice.setVisibility(View.VISIBLE);
        holder.tvContent.setVisibility(View.VISIBLE);
        if (datas.get(position).getContent().equals("")||
                datas.get(position).getContent().equals("")) {
            // An answer without text is a free number input
            holder.etNum.setVisibility(View.VISIBLE);
            holder.imgChoice.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.GONE);
        }  else if (datas.get(position).getContent().equals("白酒/两（50ml）") ||
                datas.get(position).getContent().equals("葡萄酒或黄酒/两（50ml）")||
                datas.get(position).getContent().equals("啤酒/瓶（630ml）")) {
            // For these three labels the number input is added while the choice icon and the text
            // stay visible.
            holder.etNum.setVisibility(View.VISIBLE);
        }
        holder.tvContent.setText(datas.get(position).getContent());
        // The icon follows the entry's own flag, so after a tap the rebind leaves only the tapped
        // row marked.
        if (datas.get(position).isChoice()) {
            holder.imgChoice.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_choice_true));
        } else {
            holder.imgChoice.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_choice_null));
        }
        holder.llChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every entry before setting the tapped one leaves only that entry chosen
                // in the list.
                for (int i = 0; i < datas.size(); i++) {
                    holder.imgChoice.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_choice_null));
                    datas.get(i).setChoice(false);
                }
                datas.get(position).setChoice(true);
                holder.imgChoice.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_choice_true));

                itemOnClickInterface.onItemClick(v, position);
                // The full refresh redraws the other rows, whose icons the loop above does not
                // touch.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface ItemOnClickInterface {

        public void onItemClick(View v, int position);
    }

}
