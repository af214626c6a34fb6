/*
 * Collects app-wide helpers: an instance wraps two lesson services, and static methods cover
 * sharing, clipboard, toasts, dialogs, permissions, keyboard, window styling, HTML and date
 * parsing. The share methods build their text and go through createShareIntent, which returns null
 * when no app accepts plain text, so callers start an activity only for a non-null result. Version
 * checks such as isLollipop gate calls that exist only on newer Android releases. The static
 * helpers act on the Context, Activity or Window passed in, while the lesson methods use services
 * built once in the constructor.
 */
package com.sybetro.afcquarterly.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import com.sybetro.afcquarterly.AFMQuarterly;
import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.custom.Toasty;
import com.sybetro.afcquarterly.custom.creamdialog.CreamDialog;
import com.sybetro.afcquarterly.data.api.ApiService;
import com.sybetro.afcquarterly.data.api.RetrofitManager;
import com.sybetro.afcquarterly.data.api.XmlAPI;
import com.sybetro.afcquarterly.model.WeekModel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.Single;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;

import okhttp3.Cache;

import timber.log.Timber;

public class CommonUtils {

    private ApiService mService;
    private ApiService mCachedService;
    static AppUpdateDialog mUpdateDialog;

    /**
     * Builds one ApiService from each Retrofit instance the manager provides, so getLessons and
     * getCachedLessons call the same getLesson endpoint through two different clients.
     */
    public CommonUtils(RetrofitManager retrofitManager) {
        mService = retrofitManager.getLessons().create(ApiService.class);
        mCachedService = retrofitManager.getCachedLessons().create(ApiService.class);
    }

    public Single<ArrayList<WeekModel>> getLessons() {
        return mService.getLesson();
    }

    public Single<ArrayList<WeekModel>> getCachedLessons() {
        return mCachedService.getLesson();
    }

    /**
     * Builds a new service from XmlAPI's client on every call rather than keeping one.
     */
    public static ApiService getApiService(Context context) {
        return XmlAPI.getClient(context).create(ApiService.class);
    }

    /**
     * Opens the cropper on the given image with a fixed aspect ratio, a minimum crop of 100 by 100
     * and output sized toward 320 by 320; the cropped result comes back to the activity as an
     * activity result.
     */
    public static void registerCropImage(Activity activity, Uri uri) {
        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setMinCropResultSize(100, 100)
                .setRequestedSize(320, 320)
                .start(activity);
    }

    /**
     * Uses the same settings as registerCropImage, but with no uri the cropper first lets the user
     * pick an image.
     */
    public static void cropImage(Activity activity) {
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setMinCropResultSize(100, 100)
                .setRequestedSize(320, 320)
                .start(activity);
    }

    /**
     * Returns a 10 MiB disk cache in an http-cache folder under the app cache directory. If
     * creating it throws, only an error is logged and null is returned, so callers must cope with
     * having no cache.
     */
    public static Cache getCache(Context context) {
        Cache cache = null;
        try {
            cache = new Cache(new File(AFMQuarterly.getInstance().getCacheDir(), "http-cache"),
                    10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Timber.e("Could not create cache");
        }
        return cache;
    }

    /**
     * The verse text and its author go on separate lines, followed by a blank line and the store
     * link string.
     */
    public static void shareVerse(Context context, TextView textView, TextView authorTextView) {
        Intent shareIntent = createShareIntent(
                context, textView.getText().toString() + "\n" +
                        authorTextView.getText().toString() + "\n\n" + context.getString(R.string.store_link));
        // no app can handle the share intent
        if (shareIntent != null) {
            context.startActivity(shareIntent);
        }
    }

    /**
     * The message order is title, subtitle, content, then three line breaks before the store link.
     */
    public static void shareLesson(Context context, String title, String content, String subtitle) {
        String extra = "\n\n\n" + context.getString(R.string.store_link);

        Intent shareIntent = createShareIntent(context, title + "\n" + subtitle + "\n" + content + extra);
        // no app can handle the share intent
        if (shareIntent != null) {
            context.startActivity(shareIntent);
        }
    }

    public static void copyToClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
        // The label only describes the clip to the user; the text itself is the plain payload.
        ClipData clip = ClipData.newPlainText("Copied", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Nothing is shown when GeneralUtils.checkStringNotEmpty rejects the text; the success and
     * warning variants below follow the same rule.
     */
    public static void errorToast(Context context, String text) {
        if (GeneralUtils.checkStringNotEmpty(text)) {
            Toasty.error(context, text, Toast.LENGTH_LONG).show();
        }
    }

    public static void successToast(Context context, String text) {
        if (GeneralUtils.checkStringNotEmpty(text)) {
            Toasty.success(context, text, Toast.LENGTH_LONG).show();
        }
    }

    public static void warningToast(Context context, String text) {
        if (GeneralUtils.checkStringNotEmpty(text)) {
            Toasty.warning(context, text, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The title divider uses the accent color and the header uses the primary color. The Close
     * button has an empty click handler, and the dialog is set to cancel on a touch outside.
     */
    public static void showCream(Context context, String titleString, String messageString) {
        new CreamDialog.Builder(context)
                .setTitle(titleString)
                .showTitleDivider(true)
                .setTitleDividerLineColor(ContextCompat.getColor(context, R.color.colorAccent))

                .setMessage(messageString)

                .setPositiveBtnText("Close")
                .setCancelableOnTouchOutside(true)
                .OnPositiveClicked(() -> {
                        })
                .setHeaderColor(ContextCompat.getColor(context, R.color.colorPrimary))

                .build();
    }

    /**
     * Each version check is true on the named Android release and every later one, because it
     * compares the running SDK level with that release's code.
     */
    public static boolean isJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isJellyBeanMR2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean isMarshMallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isEmailValid(String email) {
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)" +
                "*(\\.[A-Za-z]{2,})$";
        return Pattern.compile(regex).matcher(email).matches();
    }

    public static void shareApp(Context context) {
        // Because of the cast, context must be an AppCompatActivity or a ClassCastException is
        // thrown. The shared text ends with a store link built from this app's package name.
        ShareCompat.IntentBuilder.from((AppCompatActivity) context)
                .setType("text/plain")
                .setChooserTitle(context.getString(R.string.share_app_title))
                .setText(context.getString(R.string.share_app_text) + " - http://play.google" +
                        ".com/store/apps/details?id=" + context.getPackageName())
                .startChooser();
    }

    public static Intent createShareIntent(Context context, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // From Lollipop the target opens as its own document in recents; older versions use the
        // deprecated flag that clears it when the task is reset.
        if (isLollipop()) {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            //noinspection deprecation
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Returns null instead of a chooser when no installed activity accepts plain-text
        // ACTION_SEND, and the share methods check for that before starting it.
        if (!resolveActivity(shareIntent, context)) {
            return null;
        }
        return Intent.createChooser(shareIntent, context.getString(R.string.share_dialog_title));
    }

    public static boolean resolveActivity(Intent intent, Context context) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static void sendFeedback(Context context) {
        String versionName;
        // Stays null if the package lookup fails, and the email is then sent without the device
        // block.
        String body = null;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            body = "\n\n--------------\n" + "Please don't remove this information" +
                    "\n Device OS: Android \n Device OS Version: " + Build.VERSION.RELEASE +
                    "\n App Version: " + versionName + "\n Device Brand: " +
                    Build.BRAND + "\n Device Model: " + Build.MODEL +
                    "\n Device Manufacturer: " + Build.MANUFACTURER;
        } catch (PackageManager.NameNotFoundException e) {
        }
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type steers the chooser toward mail apps, and EXTRA_EMAIL pre-fills
        // the support address.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[] {"support@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(emailIntent,
                context.getString(R.string.send_feedback_title)));
    }

    /**
     * Returns this package's versionName, or an empty string if the lookup fails.
     */
    public static String GetAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void showSoftKeyboard(View view, ResultReceiver resultReceiver) {
        // Asks for the soft keyboard only when the hardware keyboard is hidden. A non-null
        // resultReceiver is told whether the keyboard was shown.
        if (view.getContext().getResources().getConfiguration().hardKeyboardHidden ==
                Configuration.HARDKEYBOARDHIDDEN_YES) {
            InputMethodManager imm =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (resultReceiver != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT, resultReceiver);
            } else {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public static void rateThisApp(Activity context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details" +
                            "?id=" + context.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void preventKeyboard(Activity context) {
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void showSoftKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is
            // already showing hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public static void useFullscreen(Window window) {
        if (isLollipop()) {
            View decorView = window.getDecorView();
            // Lets content lay out under the status bar while keeping insets stable as the system
            // bars change; changeStatusBarColor makes the bar transparent so that content shows
            // through.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    public static void changeStatusBarColor(Window window) {
        if (isLollipop()) {
            // The window must draw the system bar backgrounds itself for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Legacy mode keeps the same block spacing as the older single-argument call used
            // below Android N.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static void requestPermission(final Activity context, final String permission,
                                         String rationale, final int requestCode) {
        // True when the user has already denied the permission once. In that case an explanation
        // dialog comes first and the request goes out only from its OK button, while Cancel has no
        // listener and just closes the dialog. Either path that requests reports back through the
        // activity's permission result with requestCode.
        if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
            showAlertDialog(context, context.getString(R.string.permission_title_rationale),
                    rationale, (dialog, which) -> ActivityCompat.requestPermissions(context,
                            new String[] {permission}, requestCode),
                    context.getString(android.R.string.ok),
                    null,
                    context.getString(android.R.string.cancel));
        } else {
            ActivityCompat.requestPermissions(context, new String[] {permission}, requestCode);
        }
    }

    /**
     * Shows a two-button dialog at once; a null listener leaves that button only closing the
     * dialog.
     */
    public static void showAlertDialog(Context context, String title, String message,
                                       DialogInterface.OnClickListener positiveButtonListener,
                                       String positiveButtonText,
                                       DialogInterface.OnClickListener negativeButtonListener,
                                       String negativeButtonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonText, positiveButtonListener);
        builder.setNegativeButton(negativeButtonText, negativeButtonListener);
        builder.show();
    }

    public static Date getDefaultDate() {
        // Current time, formatted in the default time zone and parsed back.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat parser = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        formatter.setTimeZone(TimeZone.getDefault());

        Date date = new Date();
        try {
            String formatted = formatter.format(date);
            // The pattern has no milliseconds, so the round trip yields the current time cut to
            // whole seconds. On a parse failure the untruncated time is returned.
            date = parser.parse(formatted);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Reads datetime as a UTC wall-clock time in dd-MM-yyyy HH:mm:ss form, then formats it in the
     * device zone and parses that text back with the same zone. Returns null when the text does
     * not match the pattern.
     */
    public static Date serverDate(String datetime) {
        SimpleDateFormat utcFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat localFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        localFormat.setTimeZone(TimeZone.getDefault());
        Date result = null;
        try {

            Date utcDate = utcFormat.parse(datetime);
            String localText = localFormat.format(utcDate);
            result = localFormat.parse(localText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
