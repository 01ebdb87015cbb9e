package ru.lenovo;

import android.app.Activity;

/** Stand-in for the banner hook the splash screen calls first: it shows no banner. */
public class banner_2 {
    public static void lenovo(Activity activity) {
    }
}
