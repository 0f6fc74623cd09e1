package models;

/**
 * Whether a title is among the user's favourites: value 1 when it is, any other value when it is
 * not (the film screen's favourite button follows it, DataObserver kind 6).
 */
public class FavoriteState {

    private final int value;

    public FavoriteState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
