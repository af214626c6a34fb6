/*
 * Lets a signed-in user edit their profile and avatar, stored in the Realtime Database under
 * AFMUsers/<uid>/profile. onCreate fills the form from a User passed as the "existingUser" intent
 * extra. It then points dbReference at that profile node, listens to it, and starts GPS updates
 * once location permission is held. Saving writes the text fields child by child. A cropped image
 * returned to onActivityResult is uploaded to Firebase Storage, and its download URL is then
 * stored as userPicUrl. Location fixes are reverse-geocoded and only logged, and onDestroy
 * detaches both the GPS listener and the database listener.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.sybetro.afcquarterly.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.User;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.GeneralUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class ProfileEdit extends BaseActivity {

    @BindView(R.id.avatar) CircleImageView mAvatar;
    @BindView(R.id.change_avatar) ImageView mChangeAvatar;
    @BindView(R.id.first_name) TextInputEditText mFirstName;
    @BindView(R.id.last_name) TextInputEditText mLastName;
    @BindView(R.id.email_address) TextInputEditText mEmailID;
    @BindView(R.id.password) TextInputEditText mPassword;
    @BindView(R.id.confirm_pwd) TextInputEditText mPWDConfirm;
    @BindView(R.id.location) TextInputEditText mLocation;
    @BindView(R.id.bio) TextInputEditText mBio;
    @BindView(R.id.save_changes) ImageView mUpdateProfile;
    @BindView(R.id.back) ImageView mBack;

    StorageReference storageReference;
    /**
     * Starts as an empty User from the constructor, so its getters work when the extras hold no
     * "existingUser"; it is replaced by the extra when one is present.
     */
    User existingUser;
    FirebaseUser user;
    FirebaseAuth mAuth;
    FirebaseAuth.AuthStateListener mAuthListener;
    DatabaseReference dbReference;
    PreferenceHelper mPreferenceHelper;

    LocationManager mLocationManager;
    LocationListener mLocationListener;
    ValueEventListener mProfileListener;
    private String mProvider;
    /**
     * Non-null only when the passed User already has a non-empty picture URL.
     */
    Uri aviUri = null;

    public ProfileEdit() {
        existingUser = new User();
    }

    @Override
    protected int getLayoutResID() {
        mPreferenceHelper = new PreferenceHelper(this);
        // The theme is chosen here, from the saved dark-mode preference, before the layout id is
        // handed back.
        if (mPreferenceHelper.getDarkModeState()) { setTheme(R.style.AppThemeDark); } else setTheme(R.style.AppTheme);
        return R.layout.activity_profile_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Root reference only; it is replaced below by the profile node once the uid is known, so
        // every later write lands under the user's profile.
        dbReference = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();

        mAuthListener = auth -> user = auth.getCurrentUser();
        Analytics.analytics(this, "profile", "Edit_Profile");

        mChangeAvatar.setOnClickListener(v -> {
            cropImage();
        });

        mBack.setOnClickListener(v -> {
            onBackPressed();
        });

        mUpdateProfile.setOnClickListener(v -> {
            // Saving is blocked while offline; the form stays open and an error toast is shown
            // instead.
            if (isNetworkConnected()){
                updateProfile();
                Analytics.analytics(this, "profile", "Update_Profile");
            } else CommonUtils.errorToast(this, getString(R.string.no_internet));
        });

        // Assumes the launching intent carries extras, because getExtras() is dereferenced before
        // the User itself is null-checked.
        if (getIntent().getExtras().getSerializable("existingUser") != null) {
            existingUser = (User) getIntent().getExtras().getSerializable("existingUser");
            mFirstName.setText(existingUser.getFirstName());
            mLastName.setText(existingUser.getLastName());
            mEmailID.setText(existingUser.getEmail());
            mLocation.setText(existingUser.getLocation());
            mBio.setText(existingUser.getBio());

            // Skips null and empty URLs, so aviUri stays null and the layout's own avatar remains.
            if (existingUser.getUserPicUrl() != null && !existingUser.getUserPicUrl().isEmpty()) {
                aviUri = Uri.parse(existingUser.getUserPicUrl());
                GeneralUtils.loadGlideImage(this, mAvatar, existingUser.getUserPicUrl());
            }
        }

        storageReference = FirebaseStorage.getInstance().getReference();
        // Requires a signed-in user, because getCurrentUser() is dereferenced directly.
        String uId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        user = FirebaseAuth.getInstance().getCurrentUser();
        dbReference = FirebaseDatabase.getInstance().getReference().child("AFMUsers").child(uId).child("profile");
        // keepSynced keeps this node's local cache current, so the listener below can also fire
        // from cached data.
        dbReference.keepSynced(true);
        // The returned listener is kept so that onDestroy can remove it from this same reference.
        mProfileListener = dbReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing userPicUrl child reads as "null", which loads nothing.
                String image = String.valueOf(dataSnapshot.child("userPicUrl").getValue());

                // Glide is called here only for the literal value "default"; a real picture URL is
                // shown from the intent extra instead.
                if (image.equals("default")) {
                    GeneralUtils.loadGlideImage(ProfileEdit.this, mAvatar, image);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                updateLocationInfo(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}

            @Override
            public void onProviderEnabled(String provider) {}

            @Override
            public void onProviderDisabled(String provider) {}
        };

        // Without the permission, request code 1 prompts for it, and a grant starts listening in
        // onRequestPermissionsResult. With the permission, updates start now, and any last GPS fix
        // is geocoded at once, so the first address does not wait for a new fix.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        }else {
            // A minimum time of 0 and a minimum distance of 0 ask for every fix the GPS provider
            // produces.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
            Location lastKnownLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastKnownLocation != null){
                updateLocationInfo(lastKnownLocation);
            }
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is not checked, so any request whose first result is granted reaches
        // startListening, such as the storage request from onActivityResult. startListening
        // rechecks the location permission itself.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startListening();
        }
    }

    public void startListening() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
        }
    }

    // Start image picker intent for profile
    private void cropImage() { CommonUtils.cropImage(this); }

    /**
     * The avatar is not part of this save; it is stored on its own when a crop result arrives.
     */
    private void updateProfile() {
        if (aviUri != null) {
            initUpdate(existingUser.getuId(), mFirstName.getText().toString(), mLastName.getText().toString(),
                    mEmailID.getText().toString(), mLocation.getText().toString(),
                    mBio.getText().toString());
        }
        else {
            initUpdate(existingUser.getuId(), mFirstName.getText().toString(), mLastName.getText().toString(),
                    mEmailID.getText().toString(), mLocation.getText().toString(),
                    mBio.getText().toString());
        }

        // The toast and the close below run at once, and the database writes started in initUpdate
        // are not awaited.
        CommonUtils.successToast(this, "Successful");

        // Pops a stacked fragment if there is one; otherwise it finishes through the base class's
        // back handling, skipping this class's override.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else super.onBackPressed();
    }

    /**
     * Each field is set as its own child rather than by replacing the node, so sibling children
     * such as userPicUrl are left intact.
     */
    private void initUpdate(String uId, String fname, String lname, String email, String loc, String bio) {

        User user = new User();
        user.setuId(uId);
        user.setFirstName(fname);
        user.setLastName(lname);
        user.setEmail(email);
        user.setLocation(loc);
        user.setBio(bio);

        // Set parameters for database update
        dbReference.child("email").setValue(email);
        dbReference.child("bio").setValue(bio);
        dbReference.child("firstName").setValue(fname);
        dbReference.child("lastName").setValue(lname);
        dbReference.child("location").setValue(loc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            Uri resultUri = null;
            Exception error = null;

            // On success the cropped image's URI is shown and uploaded. If reading it needs
            // storage permission, that permission is requested, and the upload below still starts.
            if (resultCode == RESULT_OK) {
                if (result != null) {
                    resultUri = result.getUri();
                }

                if (CropImage.isReadExternalStoragePermissionsRequired(ProfileEdit.this, resultUri)) {
                    requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
                } else {
                    mAvatar.setImageURI(resultUri);
                }

                String uid = user.getUid();
                // There is one object per uid at profile_images/<uid>.jpg, so a new upload
                // overwrites the user's previous picture.
                StorageReference filepath = storageReference.child("profile_images").child(uid + ".jpg");

                statusProgress("Updating Picture");
                filepath.putFile(resultUri).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        @SuppressWarnings("VisibleForTests") Task<Uri> downloadUri = task.getResult().getStorage().getDownloadUrl();
                        while (!downloadUri.isComplete());
                        Uri downloadUrl = downloadUri.getResult();
                        Map newImage = new HashMap();
                        newImage.put("userPicUrl", downloadUrl.toString());
                        // updateChildren changes only userPicUrl under the profile node; the other
                        // profile fields keep their values.
                        dbReference.updateChildren(newImage).addOnCompleteListener(task1 -> {
                            // Progress is hidden either way; a failed upload or write says so.
                            if (task1.isSuccessful()) {
                                hideStatusProgress();
                                CommonUtils.successToast(ProfileEdit.this, "Picture_Updated");
                                Analytics.analytics(ProfileEdit.this, "profile", "Changed_Avatar");
                            } else {
                                hideStatusProgress();
                                CommonUtils.errorToast(ProfileEdit.this, "Something Failed");
                            }
                        });
                    } else {
                        hideStatusProgress();
                        CommonUtils.errorToast(ProfileEdit.this, "Something Failed");
                    }
                });
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                if (result != null) {
                    error = result.getError();
                }

                Timber.d(error);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pops a stacked fragment first; the activity closes only when the back stack is empty.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // GPS updates and the profile listener end with the screen.
        mLocationManager.removeUpdates(mLocationListener);
        dbReference.removeEventListener(mProfileListener);
        super.onDestroy();
    }

    /**
     * Looks up at most one address for the fix and builds text from the parts present, then logs
     * it; nothing is written to the form. For example, thoroughfare "Main St", locality
     * "Springfield", admin area "Ohio" and country "United States" give "Address: \nMain
     * St\nSpringfield, Ohio\nUnited States", and a missing part is simply skipped. With no
     * address, or when the geocoder throws, the fallback text is logged.
     */
    public void updateLocationInfo(Location location){
        String address = "Could not find Address :( ";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addressList != null && addressList.size() > 0) {
                address = "Address: \n";
                if (addressList.get(0).getThoroughfare() != null) {
                    address = "Address: \n" + addressList.get(0).getThoroughfare() + "\n";
                }
                if (addressList.get(0).getLocality() != null) {
                    address += addressList.get(0).getLocality() + ", ";
                }
                if (addressList.get(0).getAdminArea() != null) {
                    address += addressList.get(0).getAdminArea() + "\n";
                }
                if (addressList.get(0).getCountryName() != null) {
                    address += addressList.get(0).getCountryName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Timber.d(address);
    }
}
