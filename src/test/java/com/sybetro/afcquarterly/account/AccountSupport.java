package com.sybetro.afcquarterly.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sybetro.afcquarterly.AppTestSupport;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.User;
import com.sybetro.afcquarterly.ui.activity.LoginActivity;
import com.sybetro.afcquarterly.ui.activity.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** What the account, profile and notes tests share: an account, the views, the database. */
abstract class AccountSupport extends AppTestSupport {

    static final String EMAIL = "ada@example.com";
    static final String PASSWORD = "secret1";

    /** An account signed in, with a profile as registration writes it; returns its uid. */
    static String signedInWithProfile() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(EMAIL, PASSWORD);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseDatabase.getInstance().getReference().child("AFMUsers").child(uid).child("profile").setValue(
                new User(uid, "Ada", "Lovelace", "Female", "London", "Maths", EMAIL, "", "01-02-2024 10:00:00"));
        idle();
        return uid;
    }

    /** The main screen with the Account tab pressed. */
    static MainActivity accountTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.navigation_account));
        return main;
    }

    /** The login screen that the Account tab opens when signed out. */
    static LoginActivity openLogin() {
        accountTab();
        return next(LoginActivity.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return String.valueOf(view.getError() != null ? view.getError() : view.getText());
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The title and message of the dialog shown last. */
    static String dialog() {
        View view = ShadowDialog.getLatestDialog().findViewById(R.id.cream_title).getRootView();
        return text(view, R.id.cream_title) + ": " + text(view, R.id.cream_message);
    }

    /** The value kept at a path of the database ("a/b/c"), as a String or Map. */
    static Object value(String path) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        for (String key : path.split("/")) {
            ref = ref.child(key);
        }
        Object[] value = new Object[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    /**
     * Does the host's part for the screens that host started for a result: the system's picker
     * gives a 400x300 picture, and the crop screen runs and hands back its result.
     */
    static void pickAndCrop(Activity host) throws IOException {
        IntentForResult started;
        while ((started = shadowOf(host).getNextStartedActivityForResult()) != null && started.requestCode >= 0) {
            if (started.intent.getComponent() == null) {
                File picture = new File(host.getCacheDir(), "picked.png");
                try (FileOutputStream out = new FileOutputStream(picture)) {
                    Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            } else {
                CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
                pickAndCrop(crop);
                shadowOf(host).receiveResult(started.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
            }
            idle();
        }
    }
}
