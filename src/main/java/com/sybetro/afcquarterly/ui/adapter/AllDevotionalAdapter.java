/*
 * Shows devotional Items as cards, each with a title, a trimmed publish date, HTML-rendered notes
 * and a strip of random colour. setData stores the list and refreshes the whole view.
 * onBindViewHolder fills each holder through AllDevotionalHolder.set, and a card tap opens that
 * item's detail screen through NavigationUtils with the stored context. Until setData is called,
 * getItemCount reports zero rows.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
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
import com.sybetro.afcquarterly.model.Item;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.List;
import java.util.Random;

public class AllDevotionalAdapter extends RecyclerView.Adapter<AllDevotionalAdapter.AllDevotionalHolder> {

    public class AllDevotionalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.daily_item)
        CardView mDailyItem;
        @BindView(R.id.item_title)
        TextView mTitle;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.item_notes)
        TextView mDescription;
        @BindView(R.id.view)
        View mColors;

        public AllDevotionalHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void set(Item item) {
            mTitle.setText(item.getTitle());
            // Only the exact suffix " 07:00:00 GMT" is removed; a date with any other time or zone
            // text is shown whole.
            String date = item.getPubDate().replace(" 07:00:00 GMT","");
            mDate.setText(date);
            // Html.fromHtml turns any markup in the plain-text description into styled text.
            mDescription.setText(Html.fromHtml(item.getDescriptionPlaintext()));
        }

    }

    private List<Item> mDataList;
    /**
     * Base step, in milliseconds, for both the slide delay and the slide duration in setAnimation.
     */
    private long DURATION = 100;
    private final Context mContext;
    /**
     * While true, setAnimation staggers each row by its position; when false, every row gets the
     * same fixed delay.
     */
    private boolean on_attach = true;

    public AllDevotionalAdapter(final Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public AllDevotionalHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_devotional, parent, false);
        return new AllDevotionalHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final AllDevotionalHolder holder, int position) {
        // The colour is drawn fresh on every bind, so a row that scrolls away and back gets a new
        // colour.
        holder.set(mDataList.get(position));

        // Create a random number generator
        Random random = new Random();

        // Pick random values for red, green, and blue
        int red = random.nextInt(256);
        int green = random.nextInt(256);
        int blue = random.nextInt(256);

        // Create a gradient drawable
        GradientDrawable gradientDrawable = new GradientDrawable();

        // Set the shape to a rectangle
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        // Fill it with the random colour
        gradientDrawable.setColor(Color.rgb(red, green, blue));

        // Set the gradient drawable as the background of the view
        holder.mColors.setBackground(gradientDrawable);

        // The listener reads the item at the position captured during this bind.
        holder.mDailyItem.setOnClickListener(v -> NavigationUtils.devotionalDetails(mContext,mDataList.get(position)));
    }

    /**
     * Slides a row in from 400 pixels to the left while fading it in, timed by its position.
     */
    private void setAnimation(View view, int position) {
        if (!on_attach) { position = -1; }
        boolean isNotFirstItem = position == -1;
        // Trace with on_attach true and position 2: isNotFirstItem is false and position becomes
        // 3, so the slide starts after 300 ms and lasts 100 ms. With on_attach false, position
        // becomes 0, and the slide waits 100 ms and lasts 200 ms.
        position++;
        view.setTranslationX(-400.0f);
        view.setAlpha(0.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorTranslateX = ObjectAnimator.ofFloat(view, "translationX", -400, 0);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1.f);
        // This separate animator runs alpha toward zero outside the set; the set's alpha animator
        // has only an end value, so it starts from whatever alpha it finds.
        ObjectAnimator.ofFloat(view, "alpha", 0.f).start();

        animatorTranslateX.setStartDelay(isNotFirstItem ? DURATION : (position * DURATION));
        animatorTranslateX.setDuration((isNotFirstItem ? 2 : 1) * DURATION);
        animatorSet.playTogether(animatorTranslateX, animatorAlpha);
        animatorSet.start();
    }

    public void setData(List<Item> items) {
        mDataList = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setData has been called, counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

}
