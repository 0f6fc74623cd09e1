package comments;

/**
 * The film details screen's comments helper: the screen declares one (unset) and no caller uses a
 * member of it yet.
 */
public final class CommentsHelper {
}
