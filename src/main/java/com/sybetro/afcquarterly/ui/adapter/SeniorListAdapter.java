/*
 * Shows BookList entries as cards with a name and a detail line, and sends a tapped card's index
 * and the full list to the senior listing. RecyclerView creates rows from the item_book layout,
 * binds texts from the list by position and sizes itself from the list. The list has to be
 * non-null, since getItemCount reads it directly.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.content.Context;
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
import com.sybetro.afcquarterly.model.BookList;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;

/**
 * Adapter class representing book list
 */
@SuppressWarnings("WeakerAccess")
public class SeniorListAdapter extends RecyclerView.Adapter<SeniorListAdapter.BooksViewHolder> {

    private ArrayList<BookList> mListData;
    private Context mActivity;


    public SeniorListAdapter(ArrayList<BookList> mListData, Context mActivity) {
        this.mListData = mListData;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public BooksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false);
        // Each new row replaces the stored context with the RecyclerView's own, and that context
        // is what the click handler passes on.
        mActivity = parent.getContext();
        return new BooksViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BooksViewHolder holder, int position) {
        holder.bookName.setText(mListData.get(position).getName());
        holder.series_detail.setText(mListData.get(position).getDetail());
        // The position captured here is the one at bind time; for the first card,
        // NavigationUtils.seniorList receives 0 along with the whole list.
        holder.cardView.setOnClickListener(v -> NavigationUtils.seniorList(mActivity, mListData, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @SuppressWarnings("WeakerAccess")
    public static class BooksViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bk_name)
        TextView bookName;

        @BindView(R.id.series_detail)
        TextView series_detail;

        @BindView(R.id.cardView)
        CardView cardView;

        public BooksViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
