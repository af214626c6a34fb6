/*
 * Shows Elementary lessons as cards with a topic, a count and a memory verse, and opens a lesson's
 * detail on tap. The list comes in through the constructor and can be replaced by setFilter, which
 * copies the given items and redraws. A tap passes the whole current list and the row position to
 * NavigationUtils.eleDetail, so the position indexes that same list.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.annotation.SuppressLint;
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
import com.sybetro.afcquarterly.model.Elementary;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class ElementaryAdapter extends RecyclerView.Adapter<ElementaryAdapter.DataObjectHolder> {

    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic)
        TextView mTopic;
        @BindView(R.id.count)
        TextView mCount;
        @BindView(R.id.verse)
        TextView mVerse;
        @BindView(R.id.lesson_item)
        CardView mLessonItem;

        private DataObjectHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context mContext;
    private ArrayList<Elementary> mLessons;

    public ElementaryAdapter(final Context context, ArrayList<Elementary> lessons) {
        this.mContext = context;
        this.mLessons = lessons;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lesson, parent, false);
        // The stored context is replaced by the parent's context each time a holder is created;
        // the click handler uses whichever context was set last.
        mContext = parent.getContext();
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        holder.mTopic.setText(mLessons.get(position).getTopic());
        holder.mCount.setText(mLessons.get(position).getCount());
        holder.mVerse.setText(mLessons.get(position).getMemverse());


        holder.mLessonItem.setOnClickListener(v -> {
            NavigationUtils.eleDetail(mContext, mLessons, position);
        });
    }

    public void setFilter(List<Elementary> elementaries) {
        // A fresh list is built here, so later changes to the caller's list do not reach the
        // adapter, and the list given to the constructor is left untouched.
        mLessons = new ArrayList<>();
        mLessons.addAll(elementaries);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null: the constructor's list is used as given, and its size is read
        // here without a check.
        return mLessons.size();
    }

}
