/*
 * Room DAO that reads and writes ratings on the favorites table rather than on its own table.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;

/** The favourites by their rating (best first), and single ratings. */
@Dao
public abstract class RatingDao {

    /**
     * Sorts by voteAverage, not by the user's rating column.
     */
    @Query("SELECT * FROM favorites ORDER BY voteAverage DESC")
    public abstract Flowable<List<Media>> getTopRated();

    @Query("SELECT rating FROM favorites WHERE id = :id")
    public abstract float getRating(String id);

    /**
     * If no row has this id, the update changes nothing.
     */
    @Query("UPDATE favorites SET rating = :rating WHERE id = :id")
    public abstract void setRating(String id, float rating);
}
