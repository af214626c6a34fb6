/*
 * Shows one note by copying the "title", "date" and "content" string extras of the starting intent
 * into three text views.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.ui.base.BaseActivity;

public class NoteDetailsActivity extends BaseActivity {
    @BindView(R.id.note_title)
    TextView mNoteTitle;
    @BindView(R.id.note_date)
    TextView mNoteDate;
    @BindView(R.id.note_content)
    TextView mNoteContent;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_note_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // fetch data from the intent
        if (getIntent().getExtras() != null) {
            String noteTitle = intent.getStringExtra("title");
            String noteDate = intent.getStringExtra("date");
            String noteContent = intent.getStringExtra("content");

            mNoteTitle.setText(noteTitle);
            mNoteContent.setText(noteContent);
            mNoteDate.setText(noteDate);
        }
    }
}
