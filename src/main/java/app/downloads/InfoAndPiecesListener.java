/*
 * Names an RxJava predicate that tests a download's info together with its pieces.
 */
package app.downloads;

import com.elvatia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.rxjava3.functions.Predicate;

public interface InfoAndPiecesListener extends Predicate<InfoAndPieces> {
}
