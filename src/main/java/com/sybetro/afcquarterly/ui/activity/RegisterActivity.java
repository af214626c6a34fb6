/*
 * Runs the sign-up form. It checks the typed name, email and matching passwords, creates an
 * email/password account with Firebase Authentication, writes a User profile under
 * AFMUsers/<uid>/profile in the Realtime Database, and returns to the login screen. An optional
 * avatar is picked through a content chooser, cropped via CropImage and kept in aviUri. If an
 * avatar is set, it is uploaded to the profile_images storage folder, and its download URL goes to
 * the profile's userPicUrl once the upload succeeds. A listener keeps mGender on the checked
 * gender RadioButton so its label can go into the profile.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.sybetro.afcquarterly.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sybetro.afcquarterly.data.prefs.PreferenceHelper;
import com.sybetro.afcquarterly.model.User;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.Analytics;
import com.sybetro.afcquarterly.utils.CommonUtils;
import com.sybetro.afcquarterly.utils.DateUtil;
import com.sybetro.afcquarterly.utils.NavigationUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import timber.log.Timber;

public class RegisterActivity extends BaseActivity {

    String latitude, longitude, userLocation;
    LocationManager mLocationManager;



    @BindView(R.id.avatar)
    CircleImageView mAvatar;
    @BindView(R.id.attach_avatar)
    ImageView mAttachAvatar;
    @BindView(R.id.first_name)
    TextInputEditText mFirstName;
    @BindView(R.id.last_name)
    TextInputEditText mLastName;
    @BindView(R.id.email_address)
    TextInputEditText mEmailID;
    @BindView(R.id.gender)
    RadioGroup mGenders;
    @BindView(R.id.password)
    TextInputEditText mPassword;
    @BindView(R.id.confirm_pwd)
    TextInputEditText mPWDConfirm;
    @BindView(R.id.register)
    Button mRegister;
    @BindView(R.id.nav_login)
    TextView mNavLogin;


    FirebaseAuth mAuth;
    FirebaseAuth.AuthStateListener mAuthStateListener;
    /**
     * mDatabaseRef is the database root, which createUser uses. mDBRef points at the AFMUsers
     * node; it is kept synced and used for the avatar URL write.
     */
    DatabaseReference mDatabaseRef, mDBRef;
    StorageReference mStorageReference;


    PreferenceHelper mPreferenceHelper;

    /**
     * Starts as the id of the gender button checked when the form is built. mGender then follows
     * each change through the listener set in onCreate, and onAuthSuccess reads its text.
     */
    int selectedId;
    RadioButton mGender;

    /**
     * Uri of the last cropped avatar. It stays null until a crop succeeds, and onAuthSuccess
     * checks it for null to decide whether an upload happens.
     */
    private Uri aviUri;


    /**
     * Picks the light or dark theme from the saved preference before returning the register layout
     * id, so the theme is set before that layout is used.
     */
    @Override
    protected int getLayoutResID() {
        mPreferenceHelper = new PreferenceHelper(this);
        if (mPreferenceHelper.getDarkModeState()) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.analytics(this, "registration", "Register_Screen");

        mDatabaseRef = FirebaseDatabase.getInstance().getReference();
        mDBRef = FirebaseDatabase.getInstance().getReference().child("AFMUsers");
        mStorageReference = FirebaseStorage.getInstance().getReference().child("profile_images");
        // keepSynced keeps the Firebase client's local copy of the AFMUsers subtree up to date.
        mDBRef.keepSynced(true);

        // The listener below only fires on later changes, so the button checked at start is
        // captured here. If nothing is checked the id is -1, and findViewById returns null for it.
        selectedId = mGenders.getCheckedRadioButtonId();
        mGender = findViewById(selectedId);
        mGenders.setOnCheckedChangeListener((radioGroup, checkedId) -> mGender = findViewById(checkedId));

        mAuth = FirebaseAuth.getInstance();

        mNavLogin.setOnClickListener(view -> {
            NavigationUtils.navLogin(RegisterActivity.this);
        });

        mAttachAvatar.setOnClickListener(view -> {
            avatar();
        });

        mRegister.setOnClickListener(view -> {
            // Connectivity is checked first. The analytics event is logged after register is
            // called, even when validation then stops the registration.
            if (isNetworkConnected()) {

                register(mEmailID.getText().toString(), mPassword.getText().toString());
                Analytics.analytics(this, "registration", "Confirm_Register");

            } else {
                CommonUtils.errorToast(this, getString(R.string.no_internet));
            }
        });


    }

    /**
     * Opens any app that can supply an image. Request code 1 sends the result to the first branch
     * of onActivityResult.
     */
    private void avatar() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // First step of the avatar flow: the picked image Uri, or null when no data came back, is
        // handed to CommonUtils.registerCropImage. A crop result is handled by the CropImage
        // branch below.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri imageUri;
            if (data != null) {
                imageUri = data.getData();
            } else {
                imageUri = null;
            }
            CommonUtils.registerCropImage(this, imageUri);

        }

        // On success, the cropped Uri is stored in aviUri before any permission check, so it is
        // still there when onRequestPermissionsResult needs it to show the avatar.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri;
                if (result != null) {
                    resultUri = result.getUri();
                } else {
                    resultUri = null;
                }
                aviUri = resultUri;
                // The cropped Uri may need storage permission to read. The request code is matched in
                // onRequestPermissionsResult.
                if (CropImage.isReadExternalStoragePermissionsRequired(this, resultUri)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
                } else {
                    mAvatar.setImageURI(aviUri);
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // On a crop error the error is logged at debug level, and aviUri keeps its earlier
                // value.
                Timber.d(result.getError());
            }
        }
    }

    /**
     * Handles two request codes. For 2011, a grant starts CropImage's pick-image activity. For
     * CropImage's pick-image permission code, a grant shows the stored avatar. Each case reads
     * only the first grant result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 2011) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CropImage.startPickImageActivity(this);
            } else {
                CommonUtils.errorToast(this, "Permission not granted");
            }
        }

        // This code follows a crop. The avatar is shown only when a cropped Uri exists and the first
        // permission was granted.
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            if (aviUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mAvatar.setImageURI(aviUri);
            } else {
                CommonUtils.errorToast(this, "No Permission Granted");
            }
        }
    }

    /**
     * Validation runs before any network call. The progress indicator is hidden in both completion
     * branches, and on success the profile is written through onAuthSuccess.
     */
    private void register(String email, String password) {
        if (!validateForm()) {
            return;
        }
        showProgress("Please Wait...");

        mAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this, task -> {
            if (!task.isSuccessful()) {
                CommonUtils.showCream(this, "Error", task.getException().getMessage());
                hideProgress();
            } else {
                // onAuthSuccess runs before hideProgress, so the progress stays visible while the
                // profile writes and the upload are started.
                onAuthSuccess(task.getResult().getUser());
                hideProgress();
            }

        });

    }

    /**
     * Collects the form values, puts the undefined placeholder into address and passion, and
     * writes the profile. With an avatar, the profile first stores the local cropped Uri string.
     * The upload's success listener later writes the storage download URL to userPicUrl and opens
     * LoginActivity with CLEAR_TOP.
     */
    private void onAuthSuccess(FirebaseUser user) {
        String userFirstName = mFirstName.getText().toString();
        String userLastName = mLastName.getText().toString();
        String userAddress = getString(R.string.undefined);
        String userPassion = getString(R.string.undefined);
        String userEmailID = mEmailID.getText().toString();
        String userGender = (String) mGender.getText();
        // userID comes from the auth instance's current user, which is the new account after a
        // successful sign-up. The createUser calls below use the uid from the task result instead.
        String userID = mAuth.getCurrentUser().getUid();

        if (aviUri != null) {
            // The file is stored under its Uri's last path segment inside profile_images, so two
            // Uris ending in the same segment map to the same storage object.
            mStorageReference.child(aviUri.getLastPathSegment())
                    .putFile(aviUri).addOnSuccessListener(taskSnapshot -> {
                taskSnapshot.getMetadata().getReference().getDownloadUrl().addOnSuccessListener(downloadURI ->
                        mDBRef.child(userID).child("profile").child("userPicUrl").setValue(downloadURI.toString()));
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            });

            createUser(user.getUid(), userFirstName, userLastName, userEmailID, userAddress, userPassion, userGender, aviUri.toString());

        } else {
            createUser(user.getUid(), userFirstName, userLastName, userEmailID, userAddress, userPassion, userGender, "https://app-host.example/api/images/user.png");
        }

        // The toast and the navigation to login happen at once, without waiting for the database
        // write or the avatar upload to finish.
        CommonUtils.successToast(this, "Successful");
        NavigationUtils.navLogin(this);

    }

    /**
     * Builds a User stamped with the current UTC time and writes it to AFMUsers/<id>/profile,
     * replacing whatever was stored there. The constructor takes gender before address, passion
     * and email, which differs from this method's own parameter order.
     */
    private void createUser(String id, String name, String lname, String email, String address, String passion, String gender, String aviuri) {
        User user = new User(id, name, lname, gender, address, passion, email, aviuri, DateUtil.currentUtcTime());
        mDatabaseRef.child("AFMUsers").child(id).child("profile").setValue(user);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The null check skips removal when no auth state listener has been set.
        if (mAuthStateListener != null) {
            mAuth.removeAuthStateListener(mAuthStateListener);
        }
    }


    /**
     * Checks every field without stopping at the first failure, so all empty fields show the
     * shared required-field error at once. A bad email format and a password mismatch raise a
     * toast rather than a field error. The mismatch check also runs when both password fields are
     * empty, and two empty strings pass it.
     */
    public boolean validateForm() {


        boolean result = true;
        String required = this.getString(R.string.validation_error_message);

        if (TextUtils.isEmpty(mFirstName.getText().toString())) {
            mFirstName.setError(required);
            result = false;
        } else {
            mFirstName.setError(null);
        }

        if (mLastName.getText().toString().isEmpty()) {
            mLastName.setError(required);
            result = false;
        } else {
            mLastName.setError(null);
        }

        if (mEmailID.getText().toString().isEmpty()) {
            mEmailID.setError(required);
            result = false;
        } else if (!CommonUtils.isEmailValid(mEmailID.getText().toString())) {
            CommonUtils.errorToast(this, "Invalid email");
            result = false;
        } else {
            mEmailID.setError(null);
        }

        if (mPassword.getText().toString().isEmpty()) {
            mPassword.setError(required);
            result = false;
        } else {
            mPassword.setError(null);
        }

        if (mPWDConfirm.getText().toString().isEmpty()) {
            mPWDConfirm.setError(required);
            result = false;
        } else {
            mPWDConfirm.setError(null);
        }

        if (!mPassword.getText().toString().equals(mPWDConfirm.getText().toString())) {
            CommonUtils.errorToast(this, getString(R.string.password_mismatch));
            result = false;
        }

        return result;
    }

    /**
     * Back always goes to the login screen instead of the previous activity.
     */
    @Override
    public void onBackPressed() {
        NavigationUtils.navLogin(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onPause() {
        super.onPause();
    }
}
