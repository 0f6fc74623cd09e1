// Stand-in for Room's RxJava 3 support (androidx.room:room-rxjava3), which no registry here
// serves: only the members that Room's generated DAO code of this app calls.
package androidx.room.rxjava3;

/** Thrown by a Single query whose result set is empty. */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
