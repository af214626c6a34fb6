/*
 * Tests the profile parts of the Account tab: showing the stored profile, opening the profile
 * screens with no profile or no picture, editing fields and avatar, location updates and logout.
 * The avatar tests rely on pickAndCrop from the support class to answer the picker and crop
 * screens that the edit screen starts. The stored userPicUrl is then parsed as a file path and
 * decoded to check the saved image. ShadowFileImageDecoder is configured so that setting the
 * cropped file on an ImageView can decode here.
 */
package com.sybetro.afcquarterly.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.User;
import com.sybetro.afcquarterly.ui.activity.FirstLaunch;
import com.sybetro.afcquarterly.ui.activity.LoginActivity;
import com.sybetro.afcquarterly.ui.activity.MainActivity;
import com.sybetro.afcquarterly.ui.activity.ProfileDetail;
import com.sybetro.afcquarterly.ui.activity.ProfileEdit;
import com.sybetro.afcquarterly.ui.activity.SplashScreen;
import com.sybetro.afcquarterly.ui.activity.UserNotesActivity;
import com.sybetro.afcquarterly.utils.NavigationUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Swaps in the file-descriptor decoder shadow, which the avatar's ImageView needs to show the
 * cropped file.
 */
@Config(shadows = ShadowFileImageDecoder.class)
public class ProfileTest extends AccountSupport {

    @Test
    public void accountTabAndProfileDetailShowProfile() {
        signedInWithProfile();
        MainActivity main = accountTab();
        // full_name shows the first and last name joined by a space.
        assertEquals("Ada Lovelace", text(main, R.id.full_name));
        assertEquals(EMAIL + " London Maths", text(main, R.id.user_email) + " " + text(main, R.id.user_location)
                + " " + text(main, R.id.user_bio));
        assertEquals("Member since 01-02-2024 10:00:00", text(main, R.id.user_created_date));

        // as the Others screen's account menu does
        NavigationUtils.navProfile(main);
        ProfileDetail detail = next(ProfileDetail.class);
        // The idle after starting lets the detail screen's profile read arrive before its views
        // are checked.
        idle();
        assertEquals("Ada Lovelace Female London", text(detail, R.id.username) + " "
                + text(detail, R.id.user_gender) + " " + text(detail, R.id.user_location));
        assertEquals("Member since 01-02-2024 10:00:00", text(detail, R.id.user_created_date));
        click(detail, R.id.notes);
        next(UserNotesActivity.class);
    }

    /** An account with no profile stored yet, then a profile with no picture: the profile screens open. */
    @Test
    public void profileScreensOpenWithoutProfileOrPicture() {
        // The account is made without writing any profile, so the tab and the detail screen must
        // open with nothing stored.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(EMAIL, PASSWORD);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        MainActivity main = accountTab();
        NavigationUtils.navProfile(main);
        next(ProfileDetail.class);
        idle();

        // Now a profile whose picture URL is null, where signedInWithProfile stores an empty
        // string instead.
        FirebaseDatabase.getInstance().getReference().child("AFMUsers").child(uid).child("profile").setValue(
                new User(uid, "Ada", "Lovelace", "Female", "London", "Maths", EMAIL, null, "01-02-2024 10:00:00"));
        // A new Account tab is needed to pick up the profile written after the first one loaded.
        main = accountTab();
        assertEquals("Ada Lovelace", text(main, R.id.full_name));
        NavigationUtils.navProfile(main);
        ProfileDetail detail = next(ProfileDetail.class);
        idle();
        assertEquals("Ada Lovelace", text(detail, R.id.username));
        // The edit button on the Account tab opens ProfileEdit, even for a profile with no
        // picture.
        click(main, R.id.edit_user_profile);
        next(ProfileEdit.class);
        idle();
    }

    @Test
    public void editProfileSavesFieldsAndNewAvatar() throws Exception {
        String uid = signedInWithProfile();
        click(accountTab(), R.id.edit_user_profile);
        ProfileEdit edit = next(ProfileEdit.class);
        assertEquals("Ada Lovelace London", text(edit, R.id.first_name) + " " + text(edit, R.id.last_name)
                + " " + text(edit, R.id.location));

        // change_avatar starts the picker; pickAndCrop supplies a 400x300 picture, runs the crop
        // screen and returns its result, after which the upload writes userPicUrl.
        click(edit, R.id.change_avatar);
        pickAndCrop(edit);
        String picture = (String) ((Map<?, ?>) value("AFMUsers/" + uid + "/profile")).get("userPicUrl");
        // The picture is passed as the message, so a failure shows the URL that was stored.
        assertTrue(picture, picture.endsWith("/profile_images/" + uid + ".jpg"));
        // The 400x300 pick comes back 320 pixels wide, so the saved image is not the picked size.
        assertEquals(320, BitmapFactory.decodeFile(Uri.parse(picture).getPath()).getWidth());

        // a picture whose upload fails, here with the cropped file gone, says so
        click(edit, R.id.change_avatar);
        // Done by hand rather than through pickAndCrop so the cropped file can be deleted between
        // the crop finishing and the edit screen receiving its result.
        IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        pickAndCrop(crop);
        Intent cropped = shadowOf(crop).getResultIntent();
        // CropImage.getActivityResult reads the crop's output URI out of the result intent.
        new File(CropImage.getActivityResult(cropped).getUri().getPath()).delete();
        shadowOf(edit).receiveResult(started.intent, shadowOf(crop).getResultCode(), cropped);
        idle();
        assertEquals("Something Failed", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.location, "Paris");
        type(edit, R.id.bio, "Engines");
        // Saving finishes the edit screen and writes location and bio. First name and gender are
        // kept, and userPicUrl is still the first upload's, since the second one failed.
        click(edit, R.id.save_changes);
        assertTrue(edit.isFinishing());
        Map<?, ?> profile = (Map<?, ?>) value("AFMUsers/" + uid + "/profile");
        assertEquals("Ada Paris Engines Female " + picture, profile.get("firstName") + " " + profile.get("location")
                + " " + profile.get("bio") + " " + profile.get("gender") + " " + profile.get("userPicUrl"));
    }

    /** With location allowed, the edit screen listens to GPS until it is closed. */
    @Test
    public void editProfileStopsLocationUpdatesWhenClosed() {
        // Permission is granted before the edit screen is created, so it registers for GPS updates
        // on create.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        signedInWithProfile();
        click(accountTab(), R.id.edit_user_profile);
        // A new ProfileEdit is built from the intent the click started, under a controller so it
        // can be taken through destroy.
        ActivityController<ProfileEdit> edit = Robolectric.buildActivity(ProfileEdit.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ShadowLocationManager gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        assertEquals(1, gps.getLocationUpdateListeners().size());
        edit.pause().stop().destroy();
        assertEquals(0, gps.getLocationUpdateListeners().size());
    }

    @Test
    public void logoutSignsOutAndTheNextStartSkipsTheIntro() {
        // Skipping the intro once opens MainActivity; later, a splash start still starts
        // FirstLaunch, but it finishes at once and passes on to MainActivity.
        Robolectric.buildActivity(FirstLaunch.class).setup().get().findViewById(R.id.btn_skip).performClick();
        next(MainActivity.class);
        signedInWithProfile();
        // Logout signs the account out and opens the login screen.
        click(accountTab(), R.id.logout_user);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        next(LoginActivity.class);
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertTrue(next(FirstLaunch.class).isFinishing());
        next(MainActivity.class);
    }
}
