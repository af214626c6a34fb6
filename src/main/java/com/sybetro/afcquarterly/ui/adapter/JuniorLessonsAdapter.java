/*
 * Shows junior lessons as cards with a count, a topic and a memory verse; a tap opens that
 * lesson's detail through NavigationUtils.loadJuniorDetails. The list comes from the constructor
 * or from setFilter, which copies the given items and redraws. Binding is handed to
 * LessonViewHolder.set, which fills the text and also sets the click target.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.JnrModel;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class JuniorLessonsAdapter extends RecyclerView.Adapter<JuniorLessonsAdapter.LessonViewHolder> {

    private final Context context;
    private List<JnrModel> mLessonsData;

    public JuniorLessonsAdapter(final List<JnrModel> lessonsData, final Context context) {
        this.mLessonsData = lessonsData;
        this.context = context;
    }

    @Override
    public LessonViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lesson, parent, false);
        return new LessonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LessonViewHolder holder, int position) {
        holder.set(mLessonsData.get(position));
    }

    public void setFilter(List<JnrModel> jnrModels) {
        mLessonsData = new ArrayList<>();
        // Copying into a new ArrayList keeps the adapter's rows separate from the caller's list
        // after filtering.
        mLessonsData.addAll(jnrModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (mLessonsData != null ? mLessonsData.size() : 0);
    }

    /**
     * An inner, non-static class, so its click handler can use the adapter's context.
     */
    public class LessonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topic)
        TextView mTopic;
        @BindView(R.id.count)
        TextView mCount;
        @BindView(R.id.verse)
        TextView mVerse;
        @BindView(R.id.lesson_item)
        CardView mLessonItem;

        private LessonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void set(final JnrModel jnrModel) {
            mCount.setText(jnrModel.getCount());
            mTopic.setText(jnrModel.getTopic());
            mVerse.setText(jnrModel.getMemverse());

            // The listener captures this JnrModel itself rather than a position; rebinding the
            // holder replaces it with the new row's model.
            mLessonItem.setOnClickListener(v -> {
                NavigationUtils.loadJuniorDetails(context, jnrModel);
            });
        }
    }

}
