/*
 * Reads the current locale from a Resources configuration on any API level.
 */
package com.evretia.appsoftworld.Utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleManager {

    /**
     * The first locale of the resources' configuration.
     */
    public static Locale getLocale(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        // From API 24 the configuration holds a locale list; before that only the single locale
        // field exists.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
    }
}
