/*
 * Shows senior lessons as cards with count, topic and memory verse, plus a share button and a tap
 * that opens the lesson's details. onBindViewHolder hands each SnrModel to the holder's set
 * method, which fills the texts and wires the card tap, and then wires the share button itself.
 * setFilter replaces the lessons shown with a copy of the given ones and redraws, and a null list
 * counts as zero rows.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.SnrModel;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for All lessons in Senior Student
 */
public class SeniorLessonsAdapter extends RecyclerView.Adapter<SeniorLessonsAdapter.LessonViewHolder> {

    private List<SnrModel> mLessonsData;
    private final Context context;

    public SeniorLessonsAdapter(List<SnrModel> mLessonsData, Context context) {
        this.mLessonsData = mLessonsData;
        this.context = context;
    }

    @NonNull
    @Override
    public LessonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        return new LessonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LessonViewHolder holder, int position) {
        SnrModel model = mLessonsData.get(position);
        holder.set(model);
        // Sharing sends the lesson's topic, memory verse and text through CommonUtils.shareLesson
        // with the constructor's context.
        holder.mShare.setOnClickListener(v -> CommonUtils.shareLesson(context, model.getTopic(), model.getMemverse(), model.getText()));
    }


    public void setFilter(List<SnrModel> lessons) {
        // Copying into a new list keeps the adapter apart from later edits to the caller's list;
        // every row is rebound afterwards.
        mLessonsData = new ArrayList<>();
        mLessonsData.addAll(lessons);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mLessonsData == null) {
            return 0;
        }
        return mLessonsData.size();
    }

    @SuppressWarnings("WeakerAccess")
    public class LessonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topic)
        TextView mTopic;

        @BindView(R.id.count)
        TextView mCount;

        @BindView(R.id.verse)
        TextView mVerse;

        @BindView(R.id.share)
        ImageView mShare;

        @BindView(R.id.lesson_item)
        CardView mLessonItem;

        private LessonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void set(SnrModel model) {
            mCount.setText(model.getCount());
            mTopic.setText(model.getTopic());
            mVerse.setText(model.getMemverse());
            // The click is set again each time a recycled holder is bound, so it refers to the
            // lesson the row now shows.
            mLessonItem.setOnClickListener(v -> NavigationUtils.loadSeniorDetails(context, model));
        }
    }

}
