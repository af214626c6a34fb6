/*
 * Shows the signed-in user's profile and notes, read from Firebase Realtime Database under
 * AFMUsers, then the user id. With a user present, onCreateView builds the note and profile
 * references, reads the profile once into mUser and the text views, and attaches a lasting
 * listener on notes. That listener rebuilds the list on every change until onDestroyView removes
 * it. With no user, none of that runs and the views keep their layout text. Buttons open
 * notifications, profile editing (given mUser), settings and note creation. Logout signs out,
 * clears default shared preferences and opens login.
 */
package com.sybetro.afcquarterly.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sybetro.afcquarterly.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.Note;
import com.sybetro.afcquarterly.model.User;
import com.sybetro.afcquarterly.ui.adapter.UserNoteAdapter;
import com.sybetro.afcquarterly.ui.base.BaseFragment;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.GeneralUtils;
import com.sybetro.afcquarterly.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProfileFragment extends BaseFragment {

    @BindView(R.id.full_name)
    TextView mFullName;
    @BindView(R.id.user_created_date)
    TextView mUserCreatedDate;
    @BindView(R.id.user_bio)
    TextView mUserBio;
    @BindView(R.id.user_location)
    TextView mUserAddress;
    @BindView(R.id.user_email)
    TextView mUserEmail;
    @BindView(R.id.more_menu)
    FloatingActionMenu mMoreMenu;
    @BindView(R.id.bookmark)
    FloatingActionButton mBookmark;
    @BindView(R.id.edit_user_profile)
    FloatingActionButton mEditProfile;
    @BindView(R.id.logout_user)
    FloatingActionButton mLogoutUser;
    @BindView(R.id.new_note)
    FloatingActionButton mNewNote;
    @BindView(R.id.settings)
    ImageView mSettings;
    @BindView(R.id.notifications)
    ImageView mNotifications;
    @BindView(R.id.user_avi)
    CircleImageView mAvatar;
    @BindView(R.id.note_list)
    RecyclerView mNotesList;


    /**
     * Starts as an empty User so edit profile receives an object even before the profile read
     * finishes or when none is stored.
     */
    private User mUser = new User();

    private UserNoteAdapter mNoteAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Root reference; initData builds the profile path from it directly.
     */
    private DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
    private DatabaseReference mNotesDBReference;
    private DatabaseReference mDBReferenceUser;
    private ValueEventListener mNotesListener;

    private FirebaseUser mFirebaseUser;
    /**
     * Firebase uid of the current user; it stays null when nobody is signed in.
     */
    String userID;
    private PreferenceHelper mPreferenceHelper;
    private List<Note> mDataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);

        Analytics.analytics(getBaseActivity(), "app", "Profile_Fragment");

        //Use firebase userID as a unique identifier
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (mFirebaseUser != null) {
            userID = mFirebaseUser.getUid();
            Timber.d(userID);

            // initTables must run before retrieveNotes, which uses mNotesDBReference.
            initTables();
            initData();
            retrieveNotes();

        }

        mPreferenceHelper = new PreferenceHelper(getBaseActivity());

        //Check If Profile is First Launch
        if (mPreferenceHelper.isFirstLaunch() && mUserBio.getText().toString().equalsIgnoreCase(getString(R.string.undefined)))
            indicateUpdate();


        //Open Notifications
        mNotifications.setOnClickListener(click -> {
            NavigationUtils.navNotifications(getBaseActivity());
            Analytics.analytics(getBaseActivity(), "app", "Open_Notifications");
        });


        //Open Edit Profile
        mEditProfile.setOnClickListener(click -> {
            NavigationUtils.navEditProfile(getBaseActivity(), mUser);
            Analytics.analytics(getBaseActivity(), "app", "Edit_Profile");
        });


        //Open Settings
        mSettings.setOnClickListener(click -> {
            NavigationUtils.navSettings(getBaseActivity());
            Analytics.analytics(getBaseActivity(), "app", "Open_Settings");
        });


        //Create New Note
        mNewNote.setOnClickListener(click -> {
            NavigationUtils.navCreateNote(getBaseActivity());
            Analytics.analytics(getBaseActivity(), "app", "Create_Note");
        });


        //Logout User
        mLogoutUser.setOnClickListener(click -> {
            FirebaseAuth.getInstance().signOut();

            // Clears every key in the default shared preferences, including the username and
            // aviUrl entries written by initData.
            PreferenceManager.getDefaultSharedPreferences(getBaseActivity()).edit().clear().apply();

            NavigationUtils.navLogin(getBaseActivity());

            Analytics.analytics(getBaseActivity(), "profile", "Logout");
        });


        return mView;
    }

    /**
     * Both references sit under AFMUsers, then userID, so userID must be set before this call.
     */
    private void initTables() {
        //Table for Notes
        mNotesDBReference = FirebaseDatabase.getInstance().getReference()
                .child("AFMUsers")
                .child(userID)
                .child("notes");

        //Table for User Profile
        mDBReferenceUser = FirebaseDatabase.getInstance().getReference()
        .child("AFMUsers")
        .child(userID)
        .child("profile");

    }

    private void initData() {

        // One-shot read of the profile node. On failure onCancelled says so and the views keep
        // their layout text.
        databaseReference.child("AFMUsers").child(userID).child("profile").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // With no profile stored yet mUser stays an empty User.
                if (dataSnapshot.getValue() == null) return;
                // Maps the snapshot onto User by property name; the fields below then show its
                // values.
                mUser = dataSnapshot.getValue(User.class);
                mFullName.setText(mUser.getFirstName() + " " + mUser.getLastName());
                mUserEmail.setText(mUser.getEmail());
                mUserAddress.setText(mUser.getLocation());
                mUserCreatedDate.setText(getString(R.string.user_since) + " " + mUser.getDate());
                mUserBio.setText(mUser.getBio());
                // The avatar URL is read from the snapshot's userPicUrl child and passed to the
                // Glide helper for mAvatar.
                String picUrl = dataSnapshot.child("userPicUrl").getValue(String.class);
                GeneralUtils.loadGlideImage(getBaseActivity(), mAvatar, picUrl);

                //store username and avatar url in local storage
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getBaseActivity()).edit();
                editor.putString("username", mUser.getFirstName());
                editor.putString("aviUrl", mUser.getUserPicUrl());
                editor.apply();


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                CommonUtils.errorToast(getBaseActivity(), "Something Failed");
            }
        });


    }


    private void indicateUpdate() {

        // The flag is cleared before navigating, so coming back from edit profile does not open it
        // again.
        mPreferenceHelper.setFirstLaunch(false);
        NavigationUtils.navEditProfile(getBaseActivity(), mUser);

    }


    private void retrieveNotes() {

        // keepSynced keeps this path cached and synced locally. The listener stays attached until
        // the view is destroyed, so onDataChange runs again on every change under notes.
        mNotesDBReference.keepSynced(true);
        mNotesListener = mNotesDBReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A new list is built on each change rather than clearing the old one; children
                // arrive in key order and each becomes one Note.
                mDataList = new ArrayList<>();

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    mDataList.add(snapshot.getValue(Note.class));
                }

                // The rebuilt list goes to a new adapter, so the UI always reflects the latest
                // snapshot.
                refreshAdapter();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

                CommonUtils.errorToast(getBaseActivity(), "Something Failed");
            }
        });

    }

    @Override
    public void onDestroyView() {
        // The reference is null when no user was signed in. Otherwise mNotesListener was set
        // alongside it and is removed here so callbacks stop with the view.
        if (mNotesDBReference != null) {
            mNotesDBReference.removeEventListener(mNotesListener);
        }
        super.onDestroyView();
    }

    /**
     * Each call replaces both the layout manager and the adapter, so the list is set up from
     * scratch on every notes change.
     */
    private void refreshAdapter() {

        mLayoutManager = new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
        mNotesList.setLayoutManager(mLayoutManager);
        mNoteAdapter = new UserNoteAdapter(getBaseActivity(),  mDataList);
        mNotesList.setAdapter(mNoteAdapter);


    }

}
