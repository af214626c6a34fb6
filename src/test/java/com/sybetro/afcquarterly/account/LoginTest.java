/*
 * Tests the login and password-recovery screens against the Firebase auth and database that the
 * shared support class drives. Each test first makes the account with a stored profile, signs out,
 * and reaches the login screen through the Account tab. The first test goes through an empty form,
 * a wrong password, a success, and then the remember-me choice, checked on a fresh login screen
 * each time. The second feeds the recovery screen an empty, a malformed, an unknown and a known
 * address in that order.
 */
package com.sybetro.afcquarterly.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.google.firebase.auth.FirebaseAuth;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.ui.activity.LoginActivity;
import com.sybetro.afcquarterly.ui.activity.MainActivity;
import com.sybetro.afcquarterly.ui.activity.RecoverPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AccountSupport {

    @Test
    public void loginRefusesEmptyAndWrongPasswordThenRemembersEmailWhenAsked() {
        // signedInWithProfile leaves the account signed in, so it must be signed out before the
        // Account tab will route to the login screen.
        signedInWithProfile();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        LoginActivity login = openLogin();

        // With both fields empty the email field gets an error, and text() returns the error
        // rather than the text when one is set, hence "Required".
        click(login, R.id.login_account);
        assertEquals("Required", text(login, R.id.user_email));
        logIn(login, "wrong");
        assertEquals("Error: The password is invalid.", dialog());
        assertNull(auth.getCurrentUser());

        logIn(login, PASSWORD);
        assertNotNull(auth.getCurrentUser());
        // A successful login starts MainActivity with a "login" extra whose value is also "login".
        assertEquals("login", next(MainActivity.class).getIntent().getStringExtra("login"));
        auth.signOut();
        login = openLogin();
        // Remember-me was not ticked, so a fresh login screen starts with an empty email field.
        assertEquals("", text(login, R.id.user_email));

        click(login, R.id.remember_me);
        logIn(login, PASSWORD);
        auth.signOut();
        login = openLogin();
        // After ticking remember-me and logging in, a fresh login screen restores both the email
        // and the ticked box.
        assertEquals(EMAIL, text(login, R.id.user_email));
        assertTrue(((CheckBox) login.findViewById(R.id.remember_me)).isChecked());
    }

    @Test
    public void recoverPasswordSendsForKnownEmailAndReportsUnknown() {
        signedInWithProfile();
        FirebaseAuth.getInstance().signOut();
        // The login screen and the recovery screen both use the id reset_pwd; here it is the login
        // screen's link.
        click(openLogin(), R.id.reset_pwd);
        RecoverPasswordActivity recover = next(RecoverPasswordActivity.class);

        click(recover, R.id.reset_pwd);
        assertEquals("Enter your email address", ShadowToast.getTextOfLatestToast());
        type(recover, R.id.account_email, "ada");
        click(recover, R.id.reset_pwd);
        assertEquals("Invalid Email", ShadowToast.getTextOfLatestToast());
        type(recover, R.id.account_email, "bob@example.com");
        click(recover, R.id.reset_pwd);
        assertEquals("Error: There is no user with this email address.", dialog());

        type(recover, R.id.account_email, EMAIL);
        click(recover, R.id.reset_pwd);
        assertEquals("Successful: Please check your Inbox for your reset instructions.", dialog());
        // A successful send also clears the email field.
        assertEquals("", text(recover, R.id.account_email));
    }

    /**
     * Always types the shared EMAIL; only the password varies between calls.
     */
    private static void logIn(LoginActivity login, String password) {
        type(login, R.id.user_email, EMAIL);
        type(login, R.id.user_password, password);
        click(login, R.id.login_account);
    }
}
