package ru.landario.combinationsinthecarokanndefenselite.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class NetworkUtil {

    /**
     * Opens the address in the app that views it, usually the browser or the store.
     */
    public static void openLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        context.startActivity(intent);
    }
}
