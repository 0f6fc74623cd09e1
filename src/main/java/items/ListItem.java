package items;

/** One entry of a pick-from-a-list dialog (HomeFragment2.onItemClicked). No caller reads it yet. */
public class ListItem {
}
