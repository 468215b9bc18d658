/*
 * Shows the about screen: a text link to the author's site picked by device language, six cards
 * that each open a store page through NetworkUtil.openLink, and an options menu. onCreate must set
 * the layout before findViews, and findViews must run before setOnClickListeners, because the
 * listeners are attached to the fields findViews fills. The menu handles up-navigation, records
 * that a rating was requested before opening the app's store link, shares that link through a send
 * intent, and shows a version dialog built from BuildConfig.VERSION_NAME and string resources.
 */
package ru.landario.combinationsinthecarokanndefenselite.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.Locale;
import java.util.Objects;

import ru.landario.combinationsinthecarokanndefenselite.BuildConfig;
import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.databases.RateApplicationDatabaseMaster;
import ru.landario.combinationsinthecarokanndefenselite.dialogs.VideoCoursesDialog;
import ru.landario.combinationsinthecarokanndefenselite.models.RateApplication;
import ru.landario.combinationsinthecarokanndefenselite.utils.NetworkUtil;

public class AboutUsActivity extends AppCompatActivity {

    Context mContext;
    TextView mAuthorPageTextView;
    CardView mAboutUsCardView1, mAboutUsCardView2, mAboutUsCardView3,
            mAboutUsCardView4, mAboutUsCardView5, mAboutUsCardView6;

    // При открытии activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Задаем разметку
        setContentView(R.layout.activity_about_us);

        // Находим и привязываем к переменным нужные элементы
        findViews();

        // The listeners set below read this field only when a click or menu event fires, so it is
        // always assigned by the time they run.
        mContext = this;

        setTitle(getString(R.string.about_us));
        setOnClickListeners();
        // requireNonNull throws NullPointerException if the theme gives no support action bar;
        // otherwise the up arrow appears and its press arrives as android.R.id.home in
        // onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    // Метод для поиска View
    private void findViews() {

        mAuthorPageTextView = findViewById(R.id.textView12);
        mAboutUsCardView1 = findViewById(R.id.aboutUsCardView1);
        mAboutUsCardView2 = findViewById(R.id.aboutUsCardView2);
        mAboutUsCardView3 = findViewById(R.id.aboutUsCardView3);
        mAboutUsCardView4 = findViewById(R.id.aboutUsCardView4);
        mAboutUsCardView5 = findViewById(R.id.aboutUsCardView5);
        mAboutUsCardView6 = findViewById(R.id.aboutUsCardView6);
    }

    // Метод, задающий обработчики на layout этой Activity
    private void setOnClickListeners() {

        mAuthorPageTextView.setOnClickListener(view -> {
            // Only the language code is compared, so a Russian locale of any country gets the
            // first page and every other language gets the English one.
            if (Locale.getDefault().getLanguage().equals("ru")) {
                NetworkUtil.openLink(mContext, "https://author-site.example");
            } else {
                NetworkUtil.openLink(mContext, "https://author-site.example/en");
            }
        });

        mAboutUsCardView1.setOnClickListener(view -> {
            NetworkUtil.openLink(mContext, "https://play.google.com/store/apps/details?id=" +
                    "ru.landario.mobileappscatalog");
        });

        mAboutUsCardView2.setOnClickListener(view ->
                NetworkUtil.openLink(mContext, "https://play.google.com/store/apps/details?id=" +
                "ru.landario.combinationsinthescandinaviandefenselite"));

        mAboutUsCardView3.setOnClickListener(view ->
                NetworkUtil.openLink(mContext, "https://play.google.com/store/apps/details?id=" +
                "ru.landario.carokannwithblackpieceslite"));

        mAboutUsCardView4.setOnClickListener(view ->
                NetworkUtil.openLink(mContext, "https://play.google.com/store/apps/details?id=" +
                        "com.example.developer.mobilephotoreport"));

        mAboutUsCardView5.setOnClickListener(view ->
                NetworkUtil.openLink(mContext, "https://play.google.com/store/apps/details?id=" +
                        "com.example.developer.roundedcornersphoto"));

        mAboutUsCardView6.setOnClickListener(view ->
                NetworkUtil.openLink(mContext, "https://play.google.com/store/apps/details?id=" +
                        "com.example.developer.highlightonthephoto"));
    }

    // ------------------------------
    //
    // Action bar
    //
    // ------------------------------

    // Метод, задающий меню этой Activity
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.about_us_activity_menu, menu);

        String lang = Locale.getDefault().getLanguage();
        if (lang.equals("ru") || lang.equals("uk")) {
            // Do nothing
        }
        // The video course item is hidden whatever the language check above finds.
        menu.findItem(R.id.menu_item_video_course_2).setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    // Метод, отрабатывающий нажатие на элемент меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // 'Home'
            case android.R.id.home:
                finish();
                break;

            // The flag is saved as performed before the store page opens, so it stays set even if
            // the user backs out without rating.
            case R.id.menu_item_rate_application:
                RateApplicationDatabaseMaster rateApplicationDatabaseMaster =
                        new RateApplicationDatabaseMaster(mContext);
                RateApplication rateApplication = rateApplicationDatabaseMaster.loadRateApplication();
                // Записываем о том, что мы отправили пользователя на страницу с текущим приложением.
                // Предполагаем, что он перешел и поставил оценку на страничке приложения.
                rateApplication.setRatePerformed(true);
                rateApplicationDatabaseMaster.saveRateApplication(rateApplication);
                Intent launchTwo = new Intent(Intent.ACTION_VIEW);
                launchTwo.setData(Uri.parse(RateApplication.getAppLink()));
                startActivity(launchTwo);
                break;

            case R.id.menu_item_inform_friends:
                // The subject is the localized word for application followed by the app name in
                // double quotes; the body carries only the store link from
                // RateApplication.getAppLink.
                String description = mContext.getString(R.string.application) + " \"" +
                        mContext.getString(R.string.app_name) + "\"";
                Intent intentTwo = new Intent(Intent.ACTION_SEND);
                intentTwo.setType("text/*");
                intentTwo.putExtra(Intent.EXTRA_SUBJECT, description); //Тема
                intentTwo.putExtra(Intent.EXTRA_TEXT, RateApplication.getAppLink()); //Текст
                startActivity(intentTwo);
                break;

            case R.id.menu_item_application_version:
                showApplicationInfoDialog();
                break;

            case R.id.menu_item_video_course_2:
                VideoCoursesDialog videoCoursesDialog2 = new VideoCoursesDialog(mContext);
                videoCoursesDialog2.open();
                break;

            default:
                // Do nothing here
        }
        // Every branch, including the one that calls finish, falls through to the superclass call,
        // and its return value is what the framework receives.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a cancelable dialog of three lines, each a localized label, a colon and a value: the
     * version name from BuildConfig and two fixed date strings.
     */
    private void showApplicationInfoDialog() {

        String applicationVersion = mContext.getString(R.string.application_version);
        String versionNumber = BuildConfig.VERSION_NAME;
        String dateOfCurrentVersion = mContext.getString(R.string.date_of_current_version);
        String dateOfCurrentVersionString = "14.12.2023";
        String dateOfFirstVersion = mContext.getString(R.string.date_of_first_version);
        String dateOfFirstVersionString = "06.02.2021";

        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final String APP_NAME = mContext.getString(R.string.app_name);
        // The app name from resources gets a fixed suffix in parentheses.
        builder.setTitle(APP_NAME + " (Lite)");
        builder.setIcon(R.mipmap.icon);
        builder.setMessage(applicationVersion + ": " + versionNumber + "\n" +
                dateOfCurrentVersion + ": " + dateOfCurrentVersionString + "\n" +
                dateOfFirstVersion + ": " + dateOfFirstVersionString);
        builder.setCancelable(true);
        builder.show();
    }
}
