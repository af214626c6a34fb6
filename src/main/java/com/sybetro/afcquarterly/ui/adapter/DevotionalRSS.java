/*
 * Lists devotional Items in rows of a layout chosen by the caller, each row with a title, a date,
 * a header image and plain-text notes. The hosting Activity decides the mode. When its launching
 * Intent has an "all" extra, every item is shown and the image and all-devotionals button are
 * hidden; otherwise at most one row appears. update swaps in a new list and refreshes the view,
 * and taps open an item's details or the full list through NavigationUtils.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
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
import com.sybetro.afcquarterly.model.Item;
import com.sybetro.afcquarterly.utils.GeneralUtils;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;

public class DevotionalRSS extends RecyclerView.Adapter<DevotionalRSS.RssXmlViewHolder> {

    public class RssXmlViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.daily_item)
        CardView mDailyItem;
        @BindView(R.id.item_title)
        TextView titleRssXml;
        @BindView(R.id.date)
        TextView dateRssXml;
        @BindView(R.id.item_notes)
        TextView descriptionRssXml;
        @BindView(R.id.devotional_img)
        ImageView imageView;
        @BindView(R.id.all_devotionals)
        ImageView mAllItems;

        public RssXmlViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The holder is an inner class, so it can read the adapter's Activity here; this check
            // runs again for every new row.
            if (context.getIntent().hasExtra("all")) {
                mAllItems.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Kept as an Activity rather than a plain Context because its Intent extras set the display
     * mode.
     */
    private Activity context;

    private ArrayList<Item> items;
    private int rowLayout;

    public DevotionalRSS(ArrayList<Item> items, int rowLayout, Activity context) {
        this.items = items;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @Override
    public RssXmlViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(rowLayout, parent, false);
        return new RssXmlViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RssXmlViewHolder holder, int position) {
        holder.titleRssXml.setText(items.get(position).getTitle());
        holder.dateRssXml.setText(items.get(position).getPubDate());
        // Every row loads the same fixed image through GeneralUtils.loadGlideImage.
        String imgUrl = "https://images.example/drawable/dev.jpg?token=YOUR_ACCESS_TOKEN";
        GeneralUtils.loadGlideImage(context,holder.imageView,imgUrl);
        // Calling toString after fromHtml keeps the text but drops any styling.
        holder.descriptionRssXml.setText(Html.fromHtml(items.get(position).getDescriptionPlaintext()).toString());

        holder.mDailyItem.setOnClickListener(v -> NavigationUtils.devotionalDetails(context,items.get(position)));
        holder.mAllItems.setOnClickListener(v -> NavigationUtils.allDevotionals(context));

     }

    public void update(final ArrayList<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
            if (context.getIntent().hasExtra("all")) {
                return items.size();
            }
            // Outside the all mode the count is capped at one: a null list gives 0, one item gives
            // 1, and five items still give 1.
            return (items != null) ? ((items.size() >= 2) ? 1 : items.size()) : 0;
    }
}
