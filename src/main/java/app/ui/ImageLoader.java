/*
 * Groups stateless static helpers whose overloads and aliases mostly lead into a few cores: load
 * and loadRounded for Glide, highlight for spans, isMobileNO for validation, maskName for masking
 * and readApplications for saved menus. The public static URL fields are the only shared state,
 * and no method here reads them. Each Glide call ties its request to the Context passed in. Saved
 * values are read through PrefsUtil keys.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.MyApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens: Glide loading, text spans, dates, mobile-number checks,
 * masking, the saved session and menus, and app/device info. Several members are one function
 * under more than one name.
 */
public class ImageLoader {

    // Set by MyApp.onCreate.
    public static String baseUrl;
    public static String BASE_URL;
    public static String h5Url;
    public static String webHomeUrl;
    public static String gardenUrl;
    public static String certifyUrl;

    // region 图片加载
    public static void load(Context context, Object model, ImageView view) {
        // Glide.with(context) ties the request to that context's lifecycle. The model can be
        // anything Glide's load accepts, such as a url string, a resource id or a Uri.
        Glide.with(context).load(model).into(view);
    }

    public static void load(Context context, Object model, ImageView view, int placeholder) {
        Glide.with(context).load(model).apply(RequestOptions.placeholderOf(placeholder)).into(view);
    }

    public static void loadImage(Context context, Object model, ImageView view) {
        load(context, model, view);
    }

    /**
     * The last argument is a placeholder resource id, or, when it carries no resource package byte
     * (e.g. 5), a corner radius in dp.
     */
    public static void loadImage(Context context, Object model, ImageView view, int placeholderOrRadius) {
        // The unsigned shift keeps the top byte, where resource ids carry their package id. An app
        // resource like 0x7f080012 gives 127 and loads with that placeholder, while 5 gives 0 and
        // becomes a 5 dp radius. Zero ends as a 1 px radius, and any negative value is treated as
        // a placeholder id.
        if (placeholderOrRadius >>> 24 == 0) {
            loadRounded(context, model, view, placeholderOrRadius);
        } else {
            load(context, model, view, placeholderOrRadius);
        }
    }

    public static void loadIcon(Context context, int res, ImageView view) {
        load(context, res, view);
    }

    public static void loadAvatar(Context context, int res, ImageView view) {
        load(context, res, view);
    }

    public static void displayImage(Context context, String url, ImageView view) {
        load(context, url, view);
    }

    public static void loadWithPlaceholder(Context context, Object model, ImageView view, int placeholder) {
        load(context, model, view, placeholder);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder);
    }

    public static void loadRounded(Context context, Object model, ImageView view, int radiusDp) {
        // Glide's RoundedCorners rejects a radius below 1, so the pixel value is raised to at
        // least 1. For example, 8 dp at density 2.0 gives 16 px, and 0 dp gives 1 px.
        Glide.with(context).load(model).apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, dp2px(context, radiusDp))))).into(view);
    }

    public static void loadRoundedImage(Context context, int res, ImageView view, int radiusDp) {
        loadRounded(context, res, view, radiusDp);
    }

    public static void setBitmap(Context context, Bitmap bitmap, ImageView view) {
        Glide.with(context).load(bitmap).into(view);
    }

    public static void preload(Context context, Object model) {
        Glide.with(context).load(model).preload();
    }

    /**
     * Clears Glide's memory cache here and its disk cache on a background thread.
     */
    public static void clearCache(Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so this method
        // must be called from the main thread.
        Glide.get(context).clearMemory();
        new Thread(new ClearDiskCacheTask(context.getApplicationContext())).start();
    }

    // Builds Glide for the app.
    public static void init(Context context) {
        Glide.get(context);
    }

    public static void prepare(Activity activity) {
        init(activity);
    }

    // Binds Glide's requests to the activity's lifecycle.
    public static void attach(Activity activity) {
        Glide.with(activity);
    }

    // Deletes a file saved under the app's files directory.
    public static boolean deleteFile(Context context, String name) {
        return context.deleteFile(name);
    }
    // endregion

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 5 dp at
        // density 2.75 is 13.75, plus 0.5 gives 14.25, so 14 px. A negative value is truncated
        // toward zero instead.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    // region 文字样式
    /**
     * Text with a TextAppearance style over [start, end), clamped to the text.
     */
    public static SpannableString highlight(Context context, String text, int style, int start, int end) {
        SpannableString sp = new SpannableString(text);
        // end is clamped first so that start can be clamped against it. With a 4-char text, [2,
        // 10) becomes [2, 4) and [6, 10) becomes the empty [4, 4). Only upper bounds are clamped,
        // so neither index may be negative.
        end = Math.min(end, text.length());
        start = Math.min(start, end);
        sp.setSpan(new TextAppearanceSpan(context, style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * highlightText, getStyledText, buildSpannableText and setColorSpan all return highlight's
     * result, so setColorSpan applies a TextAppearance style resource, not a raw color.
     */
    public static SpannableString highlightText(Context context, String text, int style, int start, int end) {
        return highlight(context, text, style, start, end);
    }

    public static SpannableString getStyledText(Context context, String text, int style, int start, int end) {
        return highlight(context, text, style, start, end);
    }

    public static SpannableString buildSpannableText(Context context, String text, int style, int start, int end) {
        return highlight(context, text, style, start, end);
    }

    public static SpannableString setColorSpan(Context context, String text, int style, int start, int end) {
        return highlight(context, text, style, start, end);
    }
    // endregion

    // region 日期
    public static String formatDate(Date date) {
        // A new SimpleDateFormat is made for each call, so no non-thread-safe instance is shared
        // between threads. Formatting uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Server time "yyyy-MM-dd HH:mm:ss"; null when missing or unparsable.
     */
    public static Date parseDate(String text) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing, and trailing characters after a full match are ignored.
            return text == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    // Today's check-in key starts with the signed-in account, known from the start (the user id
    // only arrives with the user details, after Home has built its key).
    public static String getDatePrefix() {
        return getLastMobile();
    }
    // endregion

    // region 校验与格式化
    /**
     * Mainland mobile number: 11 digits starting with 1 and then 3-9.
     */
    public static boolean isMobileNO(String mobile) {
        // matches must cover the whole string, so surrounding spaces or a +86 prefix fail. For
        // example, 13812345678 passes, while 12812345678 fails on its second digit.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * isMobileValid, isPhoneNumber, isMobileNumber and checkUserName all apply this same pattern.
     */
    public static boolean isMobileValid(String mobile) {
        return isMobileNO(mobile);
    }

    public static boolean isPhoneNumber(String mobile) {
        return isMobileNO(mobile);
    }

    public static boolean isMobileNumber(String mobile) {
        return isMobileNO(mobile);
    }

    public static boolean checkUserName(String userName) {
        return isMobileNO(userName);
    }

    public static boolean isBlank(String s) {
        // trim strips only characters up to U+0020, so a string of full-width spaces (U+3000) is
        // not blank.
        return s == null || s.trim().isEmpty();
    }

    /**
     * Hides the middle of a phone number or name: 13812345678 → 138****5678.
     */
    public static String maskName(String name) {
        if (name == null) {
            return "";
        }
        // Below 8 chars, strings of 0-1 chars come back as they are, and 2-7 chars keep only the
        // first, so "abc" gives "a****". From 8 chars on, the first three and last four stay, so
        // "abcdefgh" gives "abc****efgh".
        if (name.length() < 8) {
            return name.length() < 2 ? name : name.charAt(0) + "****";
        }
        return name.substring(0, 3) + "****" + name.substring(name.length() - 4);
    }

    /**
     * maskUsername, formatPhone, formatPhoneNumber and formatUserName all return maskName's
     * result, so none of them groups digits.
     */
    public static String maskUsername(String name) {
        return maskName(name);
    }

    public static String formatPhone(String phone) {
        return maskName(phone);
    }

    public static String formatPhoneNumber(String phone) {
        return maskName(phone);
    }

    public static String formatUserName(String name) {
        return maskName(name);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String toText(String s) {
        return nullToEmpty(s);
    }
    // endregion

    // region 本地保存
    public static String getToken() {
        // The token and the last account come from PrefsUtil, while getUserId reads the in-memory
        // MyApp.currentUser instead.
        return PrefsUtil.getPreference("token");
    }

    public static String getLastMobile() {
        return PrefsUtil.getPreference("UserName");
    }

    public static String getUserId() {
        return MyApp.currentUser.getUserId();
    }

    public static List<Json2DrawableBean> getHomeApplications() {
        // getApplications and getApplicationList are aliases of the home and more lists.
        return readApplications("homeApplictionJson");
    }

    public static List<Json2DrawableBean> getApplications() {
        return getHomeApplications();
    }

    public static List<Json2DrawableBean> getMoreApplications() {
        return readApplications("moreApplictionJson");
    }

    public static List<Json2DrawableBean> getApplicationList() {
        return getMoreApplications();
    }

    // The saved JSON list, or an empty list when nothing is saved.
    private static List<Json2DrawableBean> readApplications(String key) {
        String json = PrefsUtil.getPreference(key);
        // json must be non-null, since isEmpty is called on it. An empty string and a null
        // parseArray result both end as a new empty list. A parse exception from a malformed
        // string reaches the caller.
        List<Json2DrawableBean> list = json.isEmpty() ? null : JSON.parseArray(json, Json2DrawableBean.class);
        return list == null ? new ArrayList<>() : list;
    }
    // endregion

    // region 应用与设备
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : nullToEmpty(info.versionName);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Device ids are "" when the permission is missing or the system refuses them.
    public static String getImei(Context context) {
        try {
            // A null id from the system becomes "" through nullToEmpty. A missing TelephonyManager
            // ends in a NullPointerException, which is caught as a RuntimeException; getMeid below
            // works the same way.
            return nullToEmpty(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei());
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getMeid(Context context) {
        try {
            return nullToEmpty(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getMeid());
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        return nullToEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.toLanguageTag();
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Runtime permissions exist from Android 6.0.
    public static boolean needsPermissionCheck() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isPermissionRequired() {
        return needsPermissionCheck();
    }

    /**
     * Path of the chosen picture: the returned uri when one was picked, else the camera's output
     * uri.
     */
    public static String getCameraPath(Activity activity, Intent cameraIntent, Intent data) {
        // cameraIntent must be the intent the camera was started with, because only that intent
        // carries EXTRA_OUTPUT. A uri returned in data takes precedence over it.
        Uri uri = data != null && data.getData() != null ? data.getData()
                : cameraIntent == null ? null : (Uri) cameraIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A file uri already holds its path and needs no query.
        if (uri == null || "file".equals(uri.getScheme())) {
            return uri == null ? null : uri.getPath();
        }
        // try-with-resources accepts a null cursor and skips close for it. A null cursor or an
        // empty result gives null; otherwise the result is the first row's DATA column.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
    // endregion
}
