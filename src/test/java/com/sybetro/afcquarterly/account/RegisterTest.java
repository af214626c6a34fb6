/*
 * Tests the registration screen, reached from the login screen's create-account button. One test
 * goes through an empty form, a password mismatch and a malformed email, none of which create an
 * account. It then attaches an avatar by pick and crop and registers, reading the profile back
 * from AFMUsers/<uid>/profile. Finally it tries the same email again on a fresh screen. The fill
 * helper types every field with a chosen confirmation and presses register.
 */
package com.sybetro.afcquarterly.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.firebase.auth.FirebaseAuth;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.ui.activity.LoginActivity;
import com.sybetro.afcquarterly.ui.activity.RegisterActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The decoder shadow lets the avatar ImageView decode the cropped file it is given.
 */
@Config(shadows = ShadowFileImageDecoder.class)
public class RegisterTest extends AccountSupport {

    @Test
    public void createAccountRefusesEmptyFieldMismatchAndBadEmailThenWritesProfileWithAvatar() throws Exception {
        click(openLogin(), R.id.create_account);
        RegisterActivity register = next(RegisterActivity.class);

        click(register, R.id.register);
        // With the form empty, the first-name field carries the error, which text() returns in
        // place of the text.
        assertEquals("Required", text(register, R.id.first_name));
        // A confirmation that differs from the password is refused before any account is made, so
        // no user is signed in.
        fill(register, "secret2");
        assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Only the email and confirmation are retyped; the other fields keep what fill typed.
        type(register, R.id.email_address, "ada.example.com");
        type(register, R.id.confirm_pwd, PASSWORD);
        click(register, R.id.register);
        assertEquals("Invalid email", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        click(register, R.id.attach_avatar);
        pickAndCrop(register);
        // After the crop, the avatar view holds a decoded bitmap drawable.
        assertTrue(((ImageView) register.findViewById(R.id.avatar)).getDrawable() instanceof BitmapDrawable);
        click(register, R.id.female);
        // With the gender chosen and the passwords matching, registering creates the account and
        // signs it in.
        fill(register, PASSWORD);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<?, ?> profile = (Map<?, ?>) value("AFMUsers/" + uid + "/profile");
        assertEquals(uid, profile.get("uId"));
        assertEquals("Ada Lovelace " + EMAIL + " Female", profile.get("firstName") + " " + profile.get("lastName")
                + " " + profile.get("email") + " " + profile.get("gender"));
        // Location and bio, not on the form, are stored as "Not set".
        assertEquals("Not set Not set", profile.get("location") + " " + profile.get("bio"));
        // The creation date is stored in the form dd-MM-yyyy HH:mm:ss, as in "01-02-2024
        // 10:00:00".
        assertTrue(((String) profile.get("date")).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        // the uploaded avatar's download URL replaced the local crop's
        String picture = (String) profile.get("userPicUrl");
        assertTrue(picture, picture.contains("/profile_images/"));
        // The picked 400x300 picture is stored as a 320x320 square.
        Bitmap avatar = BitmapFactory.decodeFile(Uri.parse(picture).getPath());
        assertEquals(320, avatar.getWidth());
        assertEquals(320, avatar.getHeight());
        next(LoginActivity.class);

        // A fresh screen with the same email gets the auth error in a dialog instead of a second
        // account.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(again, PASSWORD);
        assertEquals("Error: The email address is already in use by another account.", dialog());
    }

    /**
     * Types every field with the shared name, EMAIL and PASSWORD, puts confirm in the confirmation
     * field and presses register.
     */
    private static void fill(RegisterActivity register, String confirm) {
        type(register, R.id.first_name, "Ada");
        type(register, R.id.last_name, "Lovelace");
        type(register, R.id.email_address, EMAIL);
        type(register, R.id.password, PASSWORD);
        type(register, R.id.confirm_pwd, confirm);
        click(register, R.id.register);
    }
}
