/*
 * Shows the signed-in user's profile and offers edit, logout and notes actions. onCreate reads the
 * Firebase node AFMUsers/<uid>/profile once, maps it to a User, fills the text views and picture,
 * and copies the first name and picture URL into default shared preferences. mUser is shared
 * between that read and the edit button, which passes along whatever has been loaded so far.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.User;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.GeneralUtils;
import com.sybetro.afcquarterly.utils.NavigationUtils;

public class ProfileDetail extends BaseActivity {
    @BindView(R.id.user_image)
    ImageView mUserImage;
    @BindView(R.id.username)
    TextView mUserName;
    @BindView(R.id.user_email)
    TextView mUserEmail;
    @BindView(R.id.user_location)
    TextView mUserLocation;
    @BindView(R.id.user_bio)
    TextView mUserBio;
    @BindView(R.id.user_gender)
    TextView mUserGender;
    @BindView(R.id.user_created_date)
    TextView mUserCreatedDate;
    @BindView(R.id.edit_user_profile)
    ImageView mEditProfile;
    @BindView(R.id.logout_user)
    ImageView mLogoutUser;
    @BindView(R.id.notes)
    Button mUserNotes;

    /**
     * Starts as an empty User, so the edit button has an object to pass even before the profile
     * read returns or when no profile is stored.
     */
    User mUser = new User();

    DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

    FirebaseUser mFirebaseUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        databaseReference.keepSynced(true);
        // getUid is called on the current user, so this screen expects someone to be signed in
        // when it is created.
        DatabaseReference profileRef = databaseReference.child("AFMUsers")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("profile");

        // A single-value listener reads the profile once, so later changes to the node do not
        // refresh this screen.
        profileRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // get user profile; with none stored yet the screen keeps its layout text
                if (dataSnapshot.getValue() == null) return;
                // The snapshot is mapped onto User by Firebase's class mapping. This replaces the
                // empty default, so a later edit sends the loaded data.
                mUser = dataSnapshot.getValue(User.class);
                // set user details
                mUserName.setText(mUser.getFirstName() + " " + mUser.getLastName());
                mUserEmail.setText(mUser.getEmail());
                mUserGender.setText(mUser.getGender());
                mUserLocation.setText(mUser.getLocation());
                mUserCreatedDate.setText(getString(R.string.user_since) + " " + mUser.getDate());
                mUserBio.setText(mUser.getBio());
                // get user image
                String imUrl = dataSnapshot.child("userPicUrl").getValue(String.class);
                GeneralUtils.loadGlideImage(ProfileDetail.this, mUserImage, imUrl);

                // store the user's first name and picture url in shared prefs
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ProfileDetail.this);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("username", mUser.getFirstName());
                editor.putString("aviUrl", mUser.getUserPicUrl());
                editor.apply();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a cancelled or failed read, a toast is shown and the views keep their layout
                // text.
                CommonUtils.errorToast(ProfileDetail.this, "Something Failed");
            }
        });

        mEditProfile.setOnClickListener(v -> NavigationUtils.navEditProfile(ProfileDetail.this, mUser));

        // Logout signs out, opens the main screen, and then clears every key in the default shared
        // preferences, including the stored name and picture URL.
        mLogoutUser.setOnClickListener(v -> {
            FirebaseAuth.getInstance().signOut();
            NavigationUtils.openMain(ProfileDetail.this);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            prefs.edit().clear().apply();
        });

        mUserNotes.setOnClickListener(v -> NavigationUtils.navUserNotes(ProfileDetail.this));
    }

    /**
     * super.onBackPressed already finishes this activity by default, and finish is then called
     * once more.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_profile_data;
    }
}
