/*
 * Lists lessons as cards showing topic, count and memory verse, and lets a search replace the
 * lessons shown. setFilter swaps in a fresh copy of the given lessons and redraws all rows.
 * onBindViewHolder fills each card through SearchViewHolder.set and adds a click that opens
 * EleDetailActivity for that lesson. The list may be null, in which case getItemCount reports no
 * rows.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.AllLessonsModel;
import com.sybetro.afcquarterly.ui.activity.EleDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private List<AllLessonsModel> mDataset;
    private Context mContext;

    public SearchAdapter(List<AllLessonsModel> mDataset, Context context) {
        this.mDataset = mDataset;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        mContext = parent.getContext();
        return new SearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        AllLessonsModel model = mDataset.get(position);
        holder.set(model);

        holder.mLayout.setOnClickListener(v -> {
            // Only lessons with id 160 or lower open the detail screen; a lesson with id 161 gets
            // a click handler that does nothing.
            if (model.getId() <= 160) {
                Intent intent = new Intent(mContext, EleDetailActivity.class);
                // The lesson at the bound position is handed over as a Parceler wrapper under the
                // key "res".
                intent.putExtra("res", Parcels.wrap(mDataset.get(position)));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mDataset == null) {
            return 0;
        }
        return mDataset.size();
    }

    public void setFilter(List<AllLessonsModel> lessons) {
        // A new list is built so later changes to the caller's list do not alter what the adapter
        // shows; notifyDataSetChanged then rebinds every row.
        mDataset = new ArrayList<>();
        mDataset.addAll(lessons);
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topic)
        TextView mTopic;

        @BindView(R.id.count)
        TextView mCounter;

        @BindView(R.id.verse)
        TextView mVerse;

        @BindView(R.id.lesson_item)
        CardView mLayout;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void set(AllLessonsModel model) {
            mTopic.setText(model.getTopic());
            mCounter.setText(model.getCount());
            mVerse.setText(model.getMemverse());
        }
    }

}
