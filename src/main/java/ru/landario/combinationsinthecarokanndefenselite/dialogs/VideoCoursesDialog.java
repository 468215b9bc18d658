package ru.landario.combinationsinthecarokanndefenselite.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.utils.NetworkUtil;

/**
 * Offers the author's video course; the button opens the author's page.
 */
public class VideoCoursesDialog {

    Context mContext;

    public VideoCoursesDialog(Context context) {
        mContext = context;
    }

    public void open() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.video_course));
        builder.setMessage(mContext.getString(R.string.video_course_text));
        // Same pages and language rule as the author's link on the about screen.
        builder.setPositiveButton(mContext.getString(R.string.open_the_author_page), (dialogInterface, i) -> {
            if (Locale.getDefault().getLanguage().equals("ru")) {
                NetworkUtil.openLink(mContext, "https://author-site.example");
            } else {
                NetworkUtil.openLink(mContext, "https://author-site.example/en");
            }
        });
        builder.setCancelable(true);
        builder.show();
    }
}
