/*
 * Shows team members in a RecyclerView, with avatar, name, registration time, team size, machine
 * count, level and a verification badge. The contents list is assigned from outside with no
 * setter. getItemCount treats a null list as empty, and binding reads entries straight from the
 * list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;
import com.fennolix.app.model.TeamListBean;

import java.util.List;

import app.ui.ImageLoader;

public class TeamListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Null until assigned; this class has no notify helper, so whoever assigns it must call
     * notifyDataSetChanged.
     */
    public List<TeamListBean.ContentBean> contents;

    public TeamListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (contents == null) {
            return 0;
        }
        return contents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeamViewHolder viewHolder = (TeamViewHolder) holder;

        TeamListBean.ContentBean content = contents.get(position);
        // A null entry is skipped, so a recycled row keeps the values of its previous item.
        if (content != null) {
            if (content.getAvatar().startsWith("http")) {
                ImageLoader.loadWithPlaceholder(context, content.getAvatar(), viewHolder.avatarView, R.mipmap.icon_default);
            } else {
                ImageLoader.loadWithPlaceholder(context, "http://" + content.getAvatar(), viewHolder.avatarView, R.mipmap.icon_default);
            }

            viewHolder.usernameView.setText(content.getUsername());
            viewHolder.registerTimeView.setText(content.getRegisterTime());
            viewHolder.teamUserNumView.setText(content.getTeamUserNum());
            viewHolder.teamBaseMachineView.setText(content.getTeamBaseMachine());
            // The level "3" shows as "LV3"; a null or empty level shows blank text.
            viewHolder.userLevelView.setText((content.getUserLevel() == null || content.getUserLevel().isEmpty()) ? "" : "LV" + content.getUserLevel());
            // The value "1" means verified and shows white text on the green background; any other
            // value shows grey text on the default background. Both branches set the color,
            // background and text, so recycled rows never mix the two styles. A null value throws
            // NullPointerException.
            if (content.getCertify().equals("1")){
                viewHolder.certifyView.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.certifyView.setBackgroundResource(R.drawable.fost_green_drawable);
                viewHolder.certifyView.setText("已实名");
            }else {
                viewHolder.certifyView.setTextColor(context.getResources().getColor(R.color.color_8b8585));
                viewHolder.certifyView.setBackgroundResource(R.drawable.fost_default_drawable);
                viewHolder.certifyView.setText("未实名");
            }


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_layout, parent, false);
        return new TeamViewHolder(view);
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView certifyView, usernameView, registerTimeView, teamUserNumView, teamBaseMachineView, userLevelView;

        public TeamViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_view);
            certifyView = itemView.findViewById(R.id.certify_view);
            usernameView = itemView.findViewById(R.id.username_view);
            registerTimeView = itemView.findViewById(R.id.register_time_view);
            teamUserNumView = itemView.findViewById(R.id.team_user_num_view);
            teamBaseMachineView = itemView.findViewById(R.id.team_base_machine_view);
            userLevelView = itemView.findViewById(R.id.user_level_view);
        }
    }

}
