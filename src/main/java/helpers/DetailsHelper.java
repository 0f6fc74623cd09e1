package helpers;

/**
 * The film details screen's details helper: the screen declares one (unset) and no caller uses a
 * member of it yet.
 */
public final class DetailsHelper {
}
