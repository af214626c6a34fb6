/*
 * Shows a list of Note objects as cards in a RecyclerView, each with title, date, content, author
 * name and avatar, and opens WriteNote for the tapped note. onCreateViewHolder inflates one
 * notes_item row per holder, and the ViewHolder binds its views with ButterKnife as it is built.
 * onBindViewHolder hands the note at each position to set, which fills the views and installs the
 * click handler. The adapter keeps the caller's list itself rather than a copy, so its contents
 * and size follow whatever the caller puts in that list.
 */
package com.sybetro.afcquarterly.ui.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.Note;
import com.sybetro.afcquarterly.ui.activity.WriteNote;
import com.sybetro.afcquarterly.utils.GeneralUtils;

import java.util.List;

public class UserNoteAdapter extends RecyclerView.Adapter<UserNoteAdapter.ViewHolder> {

    private Context mContext;
    private List<Note> mNoteData;

    FirebaseDatabase mDatabase;
    FirebaseAuth mAuth;

    public UserNoteAdapter(Context context, List<Note> noteData){
        this.mContext = context;
        this.mNoteData = noteData;

        mDatabase = FirebaseDatabase.getInstance();
        mAuth = FirebaseAuth.getInstance();

    }
    @NonNull
    @Override
    public UserNoteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's root layout params apply.
        View view = inflater.inflate(R.layout.notes_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserNoteAdapter.ViewHolder holder, int position) {

        // position runs from 0 to getItemCount() - 1, so it always indexes into mNoteData.
        holder.set(mNoteData.get(position));
    }

    @Override
    public int getItemCount() {
        return mNoteData.size();
    }

    /**
     * Not static, so set can reach the adapter's mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.note_title)
        TextView mNoteTitle;
        @BindView(R.id.note_date)
        TextView mNoteDate;
        @BindView(R.id.note_item)
        CardView mNoteItem;
        @BindView(R.id.user_avatar)
        ImageView mAvatar;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.note_content)
        TextView mContent;

        ViewHolder(View itemView) {

            super(itemView);

            // Fills the @BindView fields; set relies on them and must not run before this.
            ButterKnife.bind(this, itemView);
        }

        private void set(Note note){

            mNoteTitle.setText(note.getTitle());
            mNoteDate.setText(note.getDate());
            mContent.setText(note.getContent());
            mUsername.setText(note.getUsername());

            GeneralUtils.loadGlideImage(mContext, mAvatar, note.getAviUrl());

            // The listener is replaced on every bind and captures this note, so a recycled card
            // opens the note it currently shows.
            mNoteItem.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, WriteNote.class);
                // NEW_TASK lets startActivity succeed when mContext is not an Activity context,
                // for example the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // WriteNote has to read these same extra keys: "id", "title", "date" and "content".
                intent.putExtra("id", note.getId());
                intent.putExtra("title", note.getTitle());
                intent.putExtra("date", note.getDate());
                intent.putExtra("content", note.getContent());
                mContext.startActivity(intent);
            });
        }
    }
}
