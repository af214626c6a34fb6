/*
 * Creates or edits one note under AFMUsers/<uid>/notes in Firebase Realtime Database. Any intent
 * extras switch it to edit mode. The fields are prefilled from the id, title, date and content
 * extras, save overwrites the same key while keeping the original date, and delete removes that
 * key. Without extras, save pushes a new key stamped with the current date. Both save paths need a
 * non-empty trimmed title and body, store the username and aviUrl read from default
 * SharedPreferences, and then open the notes list.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.Note;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.DateUtil;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import timber.log.Timber;

public class WriteNote extends BaseActivity {
    /**
     * id, title, content and date hold the note being edited. username and aviUrl are the author
     * details copied into every saved note.
     */
    String id;
    String title;
    String content;
    String date;
    String username;
    String aviUrl;
    PreferenceHelper mPreferenceHelper;

    @BindView(R.id.new_note_title)
    EditText mNewTitle;
    @BindView(R.id.new_note_body)
    EditText mNewBody;
    @BindView(R.id.save_new_note)
    ImageView mSave;
    @BindView(R.id.cancel_new_note)
    ImageView mCancel;
    @BindView(R.id.delete)
    ImageView mDelete;

    FirebaseAuth mAuth;
    FirebaseUser user;
    FirebaseAuth.AuthStateListener mAuthListener;

    String userID;
    DatabaseReference mReference;

    @Override
    protected int getLayoutResID() {
        // The theme is picked from the dark-mode preference before the layout id is returned.
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {

            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_write_note;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAuth = FirebaseAuth.getInstance();

        mAuthListener = firebaseAuth -> user = firebaseAuth.getCurrentUser();
        try {
            user = FirebaseAuth.getInstance().getCurrentUser();

            // getCurrentUser returns null when nobody is signed in, so getUid throws the
            // NullPointerException caught below.
            userID = user.getUid();
            Timber.d(userID);
        } catch (NullPointerException e) {
            // Notes are kept under the user's id, so without a signed-in user login opens instead.
            NavigationUtils.navLogin(this);
            // Returning here leaves save, delete and cancel without click listeners.
            return;
        }
        Analytics.analytics(this, "notes", "Write_Note");

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys fall back to empty strings, which are stored as is.
        username = preferences.getString("username", "");
        aviUrl = preferences.getString("aviUrl", "");

        mReference = FirebaseDatabase.getInstance().getReference().child("AFMUsers").child(userID).child("notes");

        Intent oldNote = getIntent();
        // Any extras at all select edit mode, even if the id extra is missing.
        if (getIntent().getExtras() != null) {
            id = oldNote.getStringExtra("id");
            title = oldNote.getStringExtra("title");
            date = oldNote.getStringExtra("date");
            content = oldNote.getStringExtra("content");

            mNewTitle.setText(title);
            mNewBody.setText(content);

            mDelete.setOnClickListener(view -> {
                // Delete works only when an id was passed. The activity finishes right after
                // removeValue is issued, without waiting for the write.
                if (id != null) {
                    mReference.child(id).removeValue();
                    finish();
                }
            });

            mSave.setOnClickListener(view -> {
                // The original date is passed through, so an edited note keeps its first date.
                editNote(id, mNewTitle.getText().toString().trim(), mNewBody.getText().toString().trim(), date);

                Analytics.analytics(this, "notes", "Save_Edit");
            });
        } else {

            // In create mode delete gets no listener, so tapping it does nothing.
            mSave.setOnClickListener(view -> {
                saveNewNote();

                Analytics.analytics(this, "notes", "Save_New_Note");
            });
        }
        // Cancel goes through onBackPressed, so any fragment back stack is popped first.
        mCancel.setOnClickListener(view -> onBackPressed());
    }


    /**
     * Stores a new note from the title and body fields under a freshly pushed key.
     */
    private void saveNewNote() {
        // Trimming makes whitespace-only input count as empty. For example, "   " becomes "" and
        // the note is rejected with a toast.
        String title = mNewTitle.getText().toString().trim();
        String body = mNewBody.getText().toString().trim();

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(body)) {
            // push().getKey() makes a new unique key on the client. It is stored both as the
            // Note's id and as the child name, so later edits and deletes can address it.
            String noteId = mReference.push().getKey();
            Note note = new Note(noteId, title, body, username, aviUrl, DateUtil.getDate());

            // The write is not awaited, and navigation follows at once.
            mReference.child(noteId).setValue(note);

            NavigationUtils.navUserNotes(this);
        } else {
            CommonUtils.errorToast(this, "Cannot be empty");
        }
    }

    private void editNote(String id, String title, String content, String date) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            // Reusing the same id means setValue replaces the existing note in full.
            Note note = new Note(id, title, content, username, aviUrl, date);

            // The completion listener is empty, so write failures are not reported, and navigation
            // happens before the write finishes.
            mReference.child(id).setValue(note).addOnCompleteListener(task -> {

            });
            NavigationUtils.navUserNotes(this);
        } else {
            CommonUtils.errorToast(this, "Cannot be empty");
        }
    }

    @Override
    public void onBackPressed() {

        // Pops a framework fragment back-stack entry if there is one. Only when the stack is empty
        // does it fall back to the normal back behaviour.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
