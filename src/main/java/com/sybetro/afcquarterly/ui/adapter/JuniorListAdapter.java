/*
 * Shows a list of BookList entries as cards, each with a name and a detail line, and opens a
 * junior listing when a card is tapped. RecyclerView asks for rows through onCreateViewHolder,
 * fills them through onBindViewHolder and sizes the list from getItemCount. All three read the
 * same list passed to the constructor, which must not be null.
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
public class JuniorListAdapter extends RecyclerView.Adapter<JuniorListAdapter.BooksViewHolder> {

    private ArrayList<BookList> mListData;
    private Context mActivity;

    public JuniorListAdapter(ArrayList<BookList> mListData, Context activity) {
        this.mListData = mListData;
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public BooksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false);
        // The context is replaced by the parent's context each time a row is created, so click
        // handlers use the RecyclerView's context rather than the one given to the constructor.
        mActivity = parent.getContext();
        return new BooksViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BooksViewHolder holder, int position) {
        holder.bookName.setText(mListData.get(position).getName());
        holder.series_detail.setText(mListData.get(position).getDetail());
        // The whole list and the tapped index go to NavigationUtils.juniorList; for example,
        // tapping the third card passes position 2.
        holder.cardView.setOnClickListener(v -> NavigationUtils.juniorList(mActivity, mListData, position));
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
