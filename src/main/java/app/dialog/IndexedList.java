/*
 * Position lookup contract that maps an element to its index and an index back to its element.
 */
package app.dialog;

public interface IndexedList<T> {

  int indexOf(T elem);

  T getItem(int position);
}
