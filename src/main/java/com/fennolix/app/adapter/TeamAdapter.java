/*
 * Shows team member rows in a RecyclerView. The rows come from a list that setNewData replaces and
 * addData extends, and each change is followed by a full refresh. The list is held by reference,
 * so changes affect the caller's own list object. Each row shows the member's avatar, mobile, join
 * time, community total, degree, level and certification icon.
 */
package com.fennolix.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;
import com.fennolix.app.model.TeamMenbersBean;
import com.fennolix.app.utils.ImageUtil;
import com.fennolix.app.utils.StringUtil;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {
    private Context context;
    List<TeamMenbersBean.TeamMenbersRowsBean> list;

    public TeamAdapter(Context context) {
        this.context = context;
    }

    public void setNewData(List<TeamMenbersBean.TeamMenbersRowsBean> data) {
        // A null argument empties the current list in place instead of dropping it, so later
        // addData calls still have a list to append to.
        if (data == null) {
            if (list != null) {
                list.clear();
                notifyDataSetChanged();
            }
        } else {
            list = data;
            notifyDataSetChanged();
        }
    }

    public void addData(List<TeamMenbersBean.TeamMenbersRowsBean> data) {
        // Rows added before setNewData has supplied a list are dropped. Once a list exists, data
        // must be non-null, because addAll is called on it.
        if (list != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<TeamMenbersBean.TeamMenbersRowsBean> getData() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamMenbersBean.TeamMenbersRowsBean data = list.get(position);
        if (data != null) {
            // An empty avatar URL shows the bundled default picture. Otherwise the URL is loaded
            // as a circle, with the same drawable passed along.
            if (TextUtils.isEmpty(data.getHeadPictureUrl())) {
                ImageUtil.ImageloadRequest(context, R.drawable.profile_icture, holder.ivHead);
            } else {
                ImageUtil.loadCircleImage(context, data.getHeadPictureUrl(), holder.ivHead, R.drawable.profile_icture);
            }
            holder.tvMobile.setText(StringUtil.phone_star(data.getMobile()));
            holder.tvJointAt.setText(data.getJoinAt());
            holder.tvCommunityTotal.setText(data.getCommunityTotal());
            holder.tvDegree.setText(data.getDegree());
            // A level of 5 is shown as V5, while a null or empty level leaves the text empty.
            holder.tvLevel.setText((data.getLevel() == null || data.getLevel().isEmpty()) ? "" : "V" + data.getLevel());
            // A certified value of 0 shows the uncertified icon and any other non-empty value
            // shows the certified one. A null or empty value hides the icon.
            if (data.getCertified() == null || data.getCertified().isEmpty()) {
                holder.ivCertifieds.setVisibility(View.GONE);
            } else {
                holder.ivCertifieds.setVisibility(View.VISIBLE);
                holder.ivCertifieds.setImageResource(data.getCertified().equals("0") ? R.drawable.tem_uncertifieds : R.drawable.team_certifieds);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        ImageView ivCertifieds;
        TextView tvMobile;
        TextView tvJointAt;
        TextView tvCommunityTotal;
        TextView tvDegree;
        TextView tvLevel;

        public ViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.headPictureUrl);
            ivCertifieds = view.findViewById(R.id.certifieds);
            tvMobile = view.findViewById(R.id.mobile);
            tvJointAt = view.findViewById(R.id.joinAt);
            tvCommunityTotal = view.findViewById(R.id.community_total);
            tvDegree = view.findViewById(R.id.degree);
            tvLevel = view.findViewById(R.id.level);
        }
    }

}
