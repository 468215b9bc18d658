/*
 * Carries a variation's name, fixed when the object is built, plus a number, a notation and an
 * icon resource id. Each of these three is set afterwards through its own setter.
 */
package ru.landario.combinationsinthecarokanndefenselite.models;

/**
 * One opening variation; its name is the key that ExercisesMaster.loadExercises takes.
 */
public class Variation {

    private final String name;
    private int variationNumber;
    private String variationNotation;
    private int variationIcon;

    public Variation(String name) {
        this.name = name;
    }

    public void setVariationNumber(int variationNumber) {
        this.variationNumber = variationNumber;
    }

    public void setVariationNotation(String variationNotation) {
        this.variationNotation = variationNotation;
    }

    public void setVariationIcon(int variationIcon) {
        this.variationIcon = variationIcon;
    }
}
