/*
 * Room data access for two tables: AggAd rows, unique by title and description, and AdStat rows,
 * unique by adsId. Inserts replace any row with the same unique key, updates match rows by their
 * row_id primary key, and single-row lookups return null when nothing matches.
 */
package app.ads.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.ads.entity.AdStat;
import app.ads.entity.AggAd;

import java.util.List;

@Dao
public interface AdDao {
    /**
     * Under REPLACE, a clash on title and description deletes the old row and inserts this one, so
     * the earlier show_count and click are lost unless copied over first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAggAd(AggAd aggAd);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAdStat(AdStat adStat);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateAggAd(AggAd aggAd);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateAdStat(AdStat adStat);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateAggAdList(List<AggAd> aggAdList);

    @Query("SELECT * FROM AggAd WHERE title = :title AND description = :desc LIMIT 1")
    public AggAd findAggAd(String title, String desc);

    @Query("SELECT * FROM AdStat WHERE adsId = :adsId LIMIT 1")
    public AdStat findAdStat(String adsId);

    /**
     * Matches only a row already shown five or more times or clicked, with click stored as 1.
     */
    @Query("SELECT * FROM AggAd WHERE title = :title AND description = :desc AND (show_count >= 5 OR click = 1) LIMIT 1")
    public AggAd findInvalidAggAd(String title, String desc);

    @Query("DELETE FROM AggAd")
    public void deleteAllAggAd();

    @Query("SELECT * FROM AggAd WHERE show_count >= 5")
    public List<AggAd> findShow5TimeAd();

    @Query("SELECT show_count FROM AggAd WHERE title = :title AND description = :desc LIMIT 1")
    public int queryAdShowCount(String title, String desc);

}
