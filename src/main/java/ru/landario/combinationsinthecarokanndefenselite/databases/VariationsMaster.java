/*
 * Supplies the fixed list of three opening variations and maps each variation key to its localized
 * display name. The keys Exchange, Closed and Classic are the same strings
 * ExercisesMaster.loadExercises matches on, so renaming one here requires renaming it there.
 */
package ru.landario.combinationsinthecarokanndefenselite.databases;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.landario.combinationsinthecarokanndefenselite.R;
import ru.landario.combinationsinthecarokanndefenselite.models.Variation;

public class VariationsMaster {

    Context mContext;

    public VariationsMaster(Context context) {
        mContext = context;
    }

    /**
     * Builds a new list on each call in the order Exchange, Closed, Classic, numbered 1 to 3. The
     * single variation variable is reassigned to a new object after each add, so earlier entries
     * are not overwritten.
     */
    public List<Variation> loadVariationsList() {
        List<Variation> variationList = new ArrayList<>();

        Variation variation = new Variation("Exchange");
        variation.setVariationNumber(1);
        variation.setVariationNotation(mContext.getString(R.string.exchange_variation_notation));
        variation.setVariationIcon(R.mipmap.exchange_variation_position);
        variationList.add(variation);

        variation = new Variation("Closed");
        variation.setVariationNumber(2);
        variation.setVariationNotation(mContext.getString(R.string.closed_center_variation_notation));
        variation.setVariationIcon(R.mipmap.closed_variation_position);
        variationList.add(variation);

        variation = new Variation("Classic");
        variation.setVariationNumber(3);
        variation.setVariationNotation(mContext.getString(R.string.classic_variation_notation));
        variation.setVariationIcon(R.mipmap.classic_variation_position);
        variationList.add(variation);

        return variationList;
    }

    /**
     * An unrecognised key falls through the switch and returns the initial empty name. A null key
     * makes the String switch throw NullPointerException.
     */
    public static String buildVariationName(Context context, String variation) {
        String name = "";
        switch (variation) {
            case "Classic":
                name = context.getString(R.string.classic_variation);
                break;
            case "Closed":
                name = context.getString(R.string.closed_center_variation);
                break;
            case "Exchange":
                name = context.getString(R.string.exchange_variation);
                break;
        }
        return name;
    }
}
