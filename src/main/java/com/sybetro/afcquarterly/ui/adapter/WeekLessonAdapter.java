/*
 * Shows a list of WeekModel lessons, with only the topic in each row. The list starts empty and
 * set swaps in a new one. A tap hands that row's lesson and the context given at construction to
 * NavigationUtils.weekDetail.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.WeekModel;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists this week's lessons by topic; tapping a row opens that lesson.
 */
public class WeekLessonAdapter extends RecyclerView.Adapter<WeekLessonAdapter.WeekViewHolder> {

    private final Context mContext;
    private List<WeekModel> mLessons = new ArrayList<>();

    public WeekLessonAdapter(Context context) {
        mContext = context;
    }

    /**
     * Shows the given list, kept as is, and redraws every row.
     */
    public void set(List<WeekModel> lessons) {
        // The list is kept by reference, so later changes the caller makes to it show up in the
        // rows once they are redrawn.
        mLessons = lessons;
        // notifyDataSetChanged rebinds every row, because no per-row difference is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_week_lesson, parent, false);
        return new WeekViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull WeekViewHolder holder, int position) {
        WeekModel lesson = mLessons.get(position);
        holder.mTopic.setText(lesson.getTopic());
        // A fresh listener on each bind holds this position's lesson, so a recycled row opens the
        // lesson it now shows.
        holder.itemView.setOnClickListener(v -> NavigationUtils.weekDetail(mContext, lesson));
    }

    @Override
    public int getItemCount() {
        return mLessons.size();
    }

    static class WeekViewHolder extends RecyclerView.ViewHolder {

        final TextView mTopic;

        WeekViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the topic view is looked up; the lesson content is not shown in the row.
            mTopic = itemView.findViewById(R.id.item_title);
        }
    }
}
