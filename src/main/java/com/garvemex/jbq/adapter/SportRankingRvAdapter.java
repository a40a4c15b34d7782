/*
 * Shows ranking items from a private list that setChangedData refills before redrawing all rows.
 * Each row shows an avatar, name, step count, like count and a like icon whose selected state
 * follows isLike. Taps on the icon go to the listener with the item and its current position.
 */
package com.garvemex.jbq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.frank.androidlib.imageloader.CommonImageLoader;
import cn.frank.androidlib.widget.CircleImageView;

import com.garvemex.jbq.R;
import com.garvemex.jbq.entity.SportRankingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日步数排行（第四名起）的列表
 */
public class SportRankingRvAdapter extends RecyclerView.Adapter<SportRankingRvAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Holds its own copy: setChangedData copies the entries, so later changes to the caller's list
     * do not reach the rows until the next call.
     */
    private final List<SportRankingItem> mData = new ArrayList<>();
    /**
     * Optional; while it is null, like taps do nothing.
     */
    private OnItemClickListener<SportRankingItem> mListener;

    public interface OnItemClickListener<T> {
        void onClickLike(T item, int pos);
    }

    public SportRankingRvAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<SportRankingItem> listener) {
        mListener = listener;
    }

    public void setChangedData(List<SportRankingItem> data) {
        mData.clear();
        mData.addAll(data);
        // Rebinds every row, since no finer change information is passed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sport_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SportRankingItem item = mData.get(position);
        // Both branches set an image, so a recycled row never keeps the avatar of its previous
        // item.
        if (!TextUtils.isEmpty(item.img)) {
            CommonImageLoader.getInstance().load(item.img).error(R.mipmap.icon_defaut_head).placeholder(R.mipmap.icon_defaut_head).into(holder.ivHead);
        } else {
            holder.ivHead.setImageResource(R.mipmap.icon_defaut_head);
        }
        holder.tvName.setText(item.name);
        holder.tvStep.setText(String.valueOf(item.step));
        holder.tvLikeNumber.setText(String.valueOf(item.likeCount));
        // Only isLike == 1 counts as liked; any other value, 0 for example, shows the icon
        // unselected.
        holder.ivLike.setSelected(item.isLike == 1);
        holder.ivLike.setOnClickListener(v -> {
            // Uses the position at tap time rather than the bound position, since rows can move.
            // It returns RecyclerView.NO_POSITION (-1) for a row being removed.
            if (mListener != null) mListener.onClickLike(item, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView ivHead;
        final TextView tvName, tvStep, tvLikeNumber;
        final ImageView ivLike;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.item_sport_ranking_iv_head);
            tvName = itemView.findViewById(R.id.item_sport_ranking_tv_name);
            tvStep = itemView.findViewById(R.id.item_sport_ranking_tv_step);
            tvLikeNumber = itemView.findViewById(R.id.item_sport_ranking_tv_likeNumber);
            ivLike = itemView.findViewById(R.id.item_sport_ranking_iv_like);
        }
    }
}
