package playerenums;

import android.content.Context;

import com.elvatia.R;

/** The playback speeds the player's speed dialog offers, in the order it lists them. */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f),
    SPEED_0_5(0.5f),
    SPEED_0_75(0.75f),
    SPEED_NORMAL(1.0f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_2(2.0f);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    /** "Normal" for 1x, else the factor, e.g. "1.5x". */
    public String getText(Context context) {
        if (this == SPEED_NORMAL) {
            return context.getString(R.string.speed_normal);
        }
        return speedValue + "x";
    }

    public static PlaybackSpeed[] getAllPlaybackSpeedEnums() {
        return values();
    }

    /** The list position of speed; the normal speed's position when it is not one of the list. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        PlaybackSpeed[] speeds = values();
        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i].speedValue == speed) {
                return i;
            }
        }
        return SPEED_NORMAL.ordinal();
    }
}
