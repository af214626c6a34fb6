package com.sybetro.afcquarterly.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybetro.afcquarterly.AFMQuarterly;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.model.BookList;
import com.sybetro.afcquarterly.model.Elementary;
import com.sybetro.afcquarterly.model.Item;
import com.sybetro.afcquarterly.model.JnrModel;
import com.sybetro.afcquarterly.model.SnrModel;
import com.sybetro.afcquarterly.model.User;
import com.sybetro.afcquarterly.model.WeekModel;
import com.sybetro.afcquarterly.ui.activity.AllDevotionalsActivity;
import com.sybetro.afcquarterly.ui.activity.DevotionalDetail;
import com.sybetro.afcquarterly.ui.activity.EleDetailActivity;
import com.sybetro.afcquarterly.ui.activity.FirstLaunch;
import com.sybetro.afcquarterly.ui.activity.JuniorLessonDetail;
import com.sybetro.afcquarterly.ui.activity.JuniorListActivity;
import com.sybetro.afcquarterly.ui.activity.LoginActivity;
import com.sybetro.afcquarterly.ui.activity.MainActivity;
import com.sybetro.afcquarterly.ui.activity.NotificationsList;
import com.sybetro.afcquarterly.ui.activity.ProfileDetail;
import com.sybetro.afcquarterly.ui.activity.ProfileEdit;
import com.sybetro.afcquarterly.ui.activity.RecoverPasswordActivity;
import com.sybetro.afcquarterly.ui.activity.RegisterActivity;
import com.sybetro.afcquarterly.ui.activity.SearchActivity;
import com.sybetro.afcquarterly.ui.activity.SeniorLessonDetail;
import com.sybetro.afcquarterly.ui.activity.SeniorListActivity;
import com.sybetro.afcquarterly.ui.activity.UrlWebView;
import com.sybetro.afcquarterly.ui.activity.UserNotesActivity;
import com.sybetro.afcquarterly.ui.activity.WeekLessonDetail;
import com.sybetro.afcquarterly.ui.activity.WriteNote;
import com.sybetro.afcquarterly.ui.prefs.Settings;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * NavigationUtils: Static class that handles all navigation between activities
 */
public class NavigationUtils {


    /**
     * Create a badge view natively
     *
     * @param context   Context
     * @param bnv       BottomNavigationView
     * @param itemId    View id of parent layout
     * @param value     Value to display
     */
    public static void showBadge(@NonNull Context context, BottomNavigationView bnv, int itemId, String value) {
        // Any earlier badge is removed first, so calling this repeatedly for the same item
        // replaces the badge instead of stacking another one.
        removeBadge(bnv, itemId);

        BottomNavigationItemView itemView = bnv.findViewById(itemId);
        // Inflated against bnv only for layout params; attachToRoot is false because the badge is
        // added to the item view below, not to bnv.
        View badge = LayoutInflater.from(context)
                .inflate(R.layout.notification_badge, bnv, false);
        TextView tv = badge.findViewById(R.id.badge_text_view);
        tv.setText(value);
        // The badge becomes the item view's third child, which is the position removeBadge looks
        // for.
        itemView.addView(badge);
    }


    /**
     * Remove a badge from a bottom navigation item
     *
     * @param bnv       BottomNavigationView
     * @param itemId    View id of parent layout
     */
    public static void removeBadge(@NonNull BottomNavigationView bnv, int itemId) {
        // itemId must be an item of bnv; otherwise findViewById returns null and the next line
        // throws.
        BottomNavigationItemView itemView = bnv.findViewById(itemId);
        // The item view is taken to hold two children of its own, so a third child is treated as
        // the badge added by showBadge.
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }

    /**
     * Load the MainActivity
     * @param activity Activity
     */
    public static void openMain(@NonNull Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing the caller drops it from the back stack, so Back does not return to it.
        activity.finish();
    }

    /**
     * Same as openMain, but also passes user under the "login" extra before finishing the caller.
     */
    public static void openMain(@NonNull Activity activity, String user) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("login", user);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Load intro slider
     *
     * @param activity Activity instance
     */
    public static void doIntro(@NonNull Activity activity) {
        Intent intent = new Intent(activity, FirstLaunch.class);
        activity.startActivity(intent);
        activity.finish();
    }


    /**
     * Open list of all notifications
     *
     * @param context   Context
     */
    public static void navNotifications(Context context) {
        Intent intent = new Intent(context, NotificationsList.class);
        // No new-task flag is set here, so callers should pass an Activity context.
        context.startActivity(intent);
    }


    /**
     * Go to settings activity - as class
     *
     * @param activity Activity instance
     */
    public static void navSettings(Activity activity) {
        Intent intent = new Intent(activity, Settings.class);
        activity.startActivity(intent);
    }


    /**
     * Take user to login screen
     *
     * @param activity Activity instance
     */
    public static void navLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        // The caller is finished, so Back from the login screen does not return to it.
        activity.finish();
    }


    /**
     * Lead to activity to reset user password
     *
     * @param activity Activity instance
     */
    public static void navReset(Activity activity) {
        Intent intent = new Intent(activity, RecoverPasswordActivity.class);
        activity.startActivity(intent);
        // The caller is finished, so Back from the reset screen does not return to it.
        activity.finish();
    }


    /**
     * Lead the user to a registration screen
     *
     * @param context   The context
     */
    public static void navRegistration(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }


    /** Navigate to user / my account profile */
    public static void navProfile(Context context) {
        Intent intent = new Intent(context, ProfileDetail.class);
        context.startActivity(intent);
    }


    /** Edit user profile
     *
     * @param activity  Activity
     * @param user  User - existing user object
     */
    public static void navEditProfile(Activity activity, User user) {
        Intent intent = new Intent(activity, ProfileEdit.class);
        // This putExtra overload needs User to be Parcelable or Serializable; the receiver reads
        // it under "existingUser".
        intent.putExtra("existingUser", user);
        activity.startActivity(intent);
    }

    /** Perform search of snr lesson */
    public static void navSearchSnr(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        // Only the key tells the three searches apart; each puts one extra whose value repeats its
        // key.
        intent.putExtra("senior", "senior");
        activity.startActivity(intent);
    }

    /** Perform search of jnr lesson */
    public static void navSearchJnr(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("junior", "junior");
        activity.startActivity(intent);
    }

    /** Perform search of elementary lesson */
    public static void navSearchEle(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("ele", "ele");
        activity.startActivity(intent);
    }

    /**
     * Display saved user notes
     *
     * @param activity Activity instance
     */
    public static void navUserNotes(Activity activity) {
        Intent intent = new Intent(activity, UserNotesActivity.class);
        activity.startActivity(intent);
        // The caller is finished, so Back from the notes list does not return to it.
        activity.finish();
    }


    public static void navCreateNote(Activity activity) {
        Intent intent = new Intent(activity, WriteNote.class);
        activity.startActivity(intent);
    }


    /**
     * Loads the details of lesson content from {@link SeniorLessonDetail}
     *
     */
    public static void loadSeniorDetails(Context context, SnrModel item) {
        Intent intent = new Intent(context, SeniorLessonDetail.class);
        // Parcels.wrap turns the model into a Parcelable; the receiver has to unwrap it with
        // Parcels.unwrap under the key "details".
        intent.putExtra("details", Parcels.wrap(item));
        context.startActivity(intent);
    }


    @SuppressWarnings("unused")
    public static void devotionalDetails(Context context, Item item) {
        Intent intent = new Intent(context, DevotionalDetail.class);
        // Wrapped with Parceler under the key "data", the same key weekDetail uses.
        intent.putExtra("data", Parcels.wrap(item));
        context.startActivity(intent);
    }

    @SuppressWarnings("unused")
    public static void weekDetail(Context context, WeekModel item) {
        Intent intent = new Intent(context, WeekLessonDetail.class);
        intent.putExtra("data", Parcels.wrap(item));
        context.startActivity(intent);
    }

    @SuppressWarnings("unused")
    public static void allDevotionals(Context context) {
        Intent intent = new Intent(context, AllDevotionalsActivity.class);
        intent.putExtra("all", "all");
        context.startActivity(intent);
    }

    /**
     * Loads the details of lesson content from {@link JuniorLessonDetail}
     *
     */
    public static void loadJuniorDetails(Context context, JnrModel item) {
        Intent intent = new Intent(context, JuniorLessonDetail.class);
        intent.putExtra("details", Parcels.wrap(item));
        context.startActivity(intent);
    }

    /**
     * Loads details of elementary
     */
    public static void eleDetail(Context context, ArrayList<Elementary> items, int position) {
        // The intent is built on the application instance but started from context; only its
        // target class matters here.
        Intent intent = new Intent(AFMQuarterly.getInstance(), EleDetailActivity.class);
        // position must be a valid index into items, or get throws. Only the selected element is
        // sent, not the list.
        intent.putExtra("ele", Parcels.wrap(items.get(position)));
        context.startActivity(intent);
    }

    /**
     * Loads lesson list
     */
    public static void juniorList(Context context, ArrayList<BookList> items, int position) {
        Intent intent = new Intent(AFMQuarterly.getInstance(), JuniorListActivity.class);
        // The book name goes under "book". The key "position" carries the BookList object itself,
        // not the index.
        intent.putExtra("book", items.get(position).getName());
        intent.putExtra("position", items.get(position));
        context.startActivity(intent);
    }

    public static void seniorList(Context context, ArrayList<BookList> items, int position) {
        Intent intent = new Intent(AFMQuarterly.getInstance(), SeniorListActivity.class);
        // Same extras as juniorList, only the target activity differs.
        intent.putExtra("book", items.get(position).getName());
        intent.putExtra("position", items.get(position));
        context.startActivity(intent);
    }

    /**
     * Open url in a webView
     * @param context   Context
     * @param url   Url to load
     */
    public static void navWebView(Context context, String url) {
        Intent webIntent = new Intent(context, UrlWebView.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. setFlags replaces
        // any flags set before.
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webIntent.putExtra("url", url);
        context.startActivity(webIntent);
    }

    /**
     * Navigate to a user's url either in the browser,
     * or within the app if the preference is set to true.
     *
     * @param context Context.
     */
    public static void navUrl(Activity context, String url) {
        boolean isInApp = PreferenceUtil.openUrlInternal(context);

        // The in-app setting wins when both settings are true; the external branch runs only when
        // in-app is false.
        if (isInApp) {
            /* in-app webView */
            navWebView(context, url);

        } else if (PreferenceUtil.openUrlExternal(context)){ // if setting changed to load externally
            /* load url externally */

            if (!url.startsWith("https://") && !url.startsWith("http://")){
                url = "http://" + url;
            }
            Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // If no installed app handles the url, startActivity throws ActivityNotFoundException.
            context.startActivity(openUrlIntent);
        }
    }
}
