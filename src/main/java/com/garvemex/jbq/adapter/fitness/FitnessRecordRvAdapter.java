/*
 * Shows fitness records with a name, date tag, duration formatted by MapUtils.formatseconds, and
 * calories divided by 1000 into a string resource. Each row's share text sends the item and its
 * position to the listener. The adapter reads the caller's list directly, so the caller must
 * notify after changing it.
 */
package com.garvemex.jbq.adapter.fitness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.jbq.R;
import com.garvemex.jbq.entity.fitness.FitnessRecordItem;
import com.garvemex.jbq.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 健身记录列表：名称、日期、时长、消耗，每项一个分享按钮。
 */
public class FitnessRecordRvAdapter extends RecyclerView.Adapter<FitnessRecordRvAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Starts empty, so the count is 0 before the first setChangedData call.
     */
    private List<FitnessRecordItem> mData = new ArrayList<>();
    private OnItemClickListener<FitnessRecordItem> mListener;

    public interface OnItemClickListener<T> {
        void toShare(T item, int position);
    }

    public FitnessRecordRvAdapter(Context context) {
        mContext = context;
    }

    /**
     * 持有传入的列表本身（调用方对它清空、追加后再次传入）并刷新。
     */
    public void setChangedData(List<FitnessRecordItem> data) {
        // A null argument would make getItemCount throw on the next layout pass.
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<FitnessRecordItem> listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fitness_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FitnessRecordItem item = mData.get(position);
        holder.tvName.setText(item.name);
        holder.tvDate.setText(item.dateTag);
        holder.tvTime.setText(MapUtils.formatseconds(item.time));
        // The double cast avoids integer division: 125500 gives 125.5 rather than 125, then the
        // fitness_record_calories resource formats it.
        holder.tvCalories.setText(mContext.getString(R.string.fitness_record_calories, (double) item.calories / 1000));
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if (mListener != null) {
                    // Reads the position at tap time, since rows may have moved after binding.
                    mListener.toShare(item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvDate, tvTime, tvCalories, tvShare;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_fitness_record_tv_name);
            tvDate = itemView.findViewById(R.id.item_fitness_record_tv_date);
            tvTime = itemView.findViewById(R.id.item_fitness_record_tv_time);
            tvCalories = itemView.findViewById(R.id.item_fitness_record_tv_calories);
            tvShare = itemView.findViewById(R.id.item_fitness_record_tv_share);
        }
    }
}
