/*
 * Holds three on/off switches for the exercise board: coordinate labels, a click sound on each
 * move, and highlighting the last move's squares. A new instance has all three false. The exercise
 * screen flips them from its menu, saves the whole object and reads the switches again on every
 * redraw.
 */
package ru.landario.combinationsinthecarokanndefenselite.models;

/**
 * The board settings of the exercise screen; saved as JSON.
 */
public class Settings {

    private boolean markVerticalsAndHorizontals;
    private boolean enableSoundOfMoves;
    private boolean indicatePreviousMoveOfGame;

    public boolean isMarkVerticalsAndHorizontals() {
        return markVerticalsAndHorizontals;
    }

    public void setMarkVerticalsAndHorizontals(boolean markVerticalsAndHorizontals) {
        this.markVerticalsAndHorizontals = markVerticalsAndHorizontals;
    }

    public boolean isEnableSoundOfMoves() {
        return enableSoundOfMoves;
    }

    public void setEnableSoundOfMoves(boolean enableSoundOfMoves) {
        this.enableSoundOfMoves = enableSoundOfMoves;
    }

    public boolean isIndicatePreviousMoveOfGame() {
        return indicatePreviousMoveOfGame;
    }

    public void setIndicatePreviousMoveOfGame(boolean indicatePreviousMoveOfGame) {
        this.indicatePreviousMoveOfGame = indicatePreviousMoveOfGame;
    }
}
