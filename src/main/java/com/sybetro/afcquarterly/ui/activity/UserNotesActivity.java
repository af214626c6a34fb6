/*
 * Lists the signed-in user's notes, read from the Firebase Realtime Database path
 * AFMUsers/<uid>/notes, in a RecyclerView. The create button opens the note editor. onCreate reads
 * the current user, builds the path references and attaches one value listener. Each data change
 * rebuilds mDataList and installs a fresh adapter through refreshAdapter. onDestroy detaches that
 * same listener.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.Note;
import com.sybetro.afcquarterly.ui.adapter.UserNoteAdapter;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class UserNotesActivity extends BaseActivity {

    public List<Note> mDataList;

    @BindView(R.id.note_list)
    RecyclerView mNotesList;
    @BindView(R.id.create_note)
    ImageView mCreateNew;

    UserNoteAdapter mNoteAdapter;
    PreferenceHelper mPreferenceHelper;
    LinearLayoutManager mLayoutManager;
    FirebaseAuth mAuth;
    FirebaseUser user;
    FirebaseAuth.AuthStateListener mAuthListener;
    DatabaseReference mDBReference;
    DatabaseReference mDBReferenceUser;
    ValueEventListener mNotesListener;

    @Override
    protected int getLayoutResID() {
        // The dark-mode preference picks the theme before the layout id is returned, so it applies
        // when the layout is inflated.
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {

            setTheme(R.style.AppTheme);
        }

        return R.layout.activity_user_notes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mAuth = FirebaseAuth.getInstance();
        mAuthListener = firebaseAuth -> user = firebaseAuth.getCurrentUser();

        user = FirebaseAuth.getInstance().getCurrentUser();

        Analytics.analytics(this, "notes", "User_Notes");

        // Needs a signed-in user, because getCurrentUser returns null when nobody is signed in.
        String uID = user.getUid();
        // Each user's notes live under their own uid, next to a profile child.
        mDBReference = FirebaseDatabase.getInstance().getReference().child("AFMUsers").child(uID).child("notes");

        mDBReferenceUser = FirebaseDatabase.getInstance().getReference().child("AFMUsers").child(uID).child("profile");


        mCreateNew.setOnClickListener(view -> {
            NavigationUtils.navCreateNote(this);

            Analytics.analytics(this, "notes", "Create_Notes");

        });

        // Starts empty until the first snapshot arrives and replaces it.
        mDataList = new ArrayList<>();
        retrieveNotes();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void retrieveNotes() {

        // keepSynced keeps the local cache of this path updated, so the list can fill from cache
        // when offline.
        mDBReference.keepSynced(true);
        // addValueEventListener returns the listener it was given. It is stored so onDestroy can
        // remove exactly this one.
        mNotesListener = mDBReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A fresh list is built from the whole snapshot on each change. For example, a
                // snapshot with three children yields three notes in child order, replacing the
                // old list.
                mDataList = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Note note = snapshot.getValue(Note.class);
                    mDataList.add(note);
                }
                refreshAdapter();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Called when the read is refused or cancelled, for example by database rules. The
                // user sees a toast and the list stays as it was.
                CommonUtils.errorToast(UserNotesActivity.this, "Something Failed");
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Detaching here stops callbacks into an activity that is being destroyed.
        mDBReference.removeEventListener(mNotesListener);
        super.onDestroy();
    }

    public void refreshAdapter() {
        // Each call builds a new vertical layout manager and a new adapter over the current
        // mDataList reference, because onDataChange replaces the list rather than changing it in
        // place.
        mLayoutManager = new LinearLayoutManager(UserNotesActivity.this, LinearLayoutManager.VERTICAL, false);
        mNotesList.setLayoutManager(mLayoutManager);
        mNoteAdapter = new UserNoteAdapter(UserNotesActivity.this, mDataList);
        mNotesList.setAdapter(mNoteAdapter);
    }
}
