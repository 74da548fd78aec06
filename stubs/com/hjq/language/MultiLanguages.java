// Stands in for MultiLanguages (com.hjq.language): keeps the locale chosen in the app in
// SharedPreferences, applies it to contexts and resources, and tells a listener when the app's or
// the system's locale changes.
package com.hjq.language;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFS = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    private static OnLanguageListener listener;
    private static Locale systemLocale = Locale.getDefault();

    private MultiLanguages() {
    }

    public static void init(Application application) {
        systemLocale = localeOf(Resources.getSystem().getConfiguration());
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Locale old = systemLocale;
                systemLocale = localeOf(Resources.getSystem().getConfiguration());
                if (!old.equals(systemLocale) && listener != null) {
                    listener.onSystemLocaleChange(old, systemLocale);
                }
                if (isSystemLanguage(context)) {
                    updateAppLanguage(application);
                }
            }
        }, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        updateAppLanguage(application);
    }

    public static void setOnLanguageListener(OnLanguageListener onLanguageListener) {
        listener = onLanguageListener;
    }

    /** A context whose resources use the app's language; for attachBaseContext. */
    public static Context attach(Context context) {
        Locale locale = getAppLanguage(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        if (locale.equals(localeOf(config))) {
            return context;
        }
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(config);
    }

    public static Locale getAppLanguage(Context context) {
        SharedPreferences prefs = prefs(context);
        String language = prefs.getString(KEY_LANGUAGE, null);
        if (language == null) {
            return getSystemLanguage(context);
        }
        return new Locale(language, prefs.getString(KEY_COUNTRY, ""));
    }

    public static Locale getSystemLanguage(Context context) {
        return systemLocale;
    }

    public static boolean isSystemLanguage(Context context) {
        return !prefs(context).contains(KEY_LANGUAGE);
    }

    /** Keeps the locale and applies it to the application's resources; true when it changed. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale old = getAppLanguage(context);
        prefs(context).edit().putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry()).apply();
        updateAppLanguage(context);
        if (old.equals(locale)) {
            return false;
        }
        if (listener != null) {
            listener.onAppLocaleChange(old, locale);
        }
        return true;
    }

    /** Drops the locale chosen in the app so that the system's applies again. */
    public static boolean clearAppLanguage(Context context) {
        Locale old = getAppLanguage(context);
        prefs(context).edit().remove(KEY_LANGUAGE).remove(KEY_COUNTRY).apply();
        updateAppLanguage(context);
        Locale now = getAppLanguage(context);
        if (old.equals(now)) {
            return false;
        }
        if (listener != null) {
            listener.onAppLocaleChange(old, now);
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    public static void updateAppLanguage(Context context) {
        Locale locale = getAppLanguage(context);
        Resources resources = context.getApplicationContext().getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        Locale.setDefault(locale);
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Locale localeOf(Configuration config) {
        return config.getLocales().isEmpty() ? Locale.getDefault() : config.getLocales().get(0);
    }
}
