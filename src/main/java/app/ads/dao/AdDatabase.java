/*
 * A Room database held as a process-wide singleton, built from the application context on the
 * first getInstance call. Each instance method forwards to the AdDao from adDao(). Ads are matched
 * by title plus description, and slot stats by adsId. allowMainThreadQueries lets these blocking
 * calls run on the UI thread without Room throwing.
 */
package app.ads.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldeno.lib_base.BaseApp;

import java.util.List;

import app.ads.entity.AdStat;
import app.ads.entity.AggAd;

/**
 * The ad library's database: the aggregated ads it has shown (with their show and click counts)
 * and the request, fill, show and click counts of each ad slot.
 */
@Database(entities = {AggAd.class, AdStat.class}, version = 1, exportSchema = false)
public abstract class AdDatabase extends RoomDatabase {
    // volatile makes the double-checked locking in getInstance hand a fully built database to
    // other threads.
    private static volatile AdDatabase instance;

    public abstract AdDao adDao();

    public static AdDatabase getInstance() {
        // The second null check inside the lock stops two threads that both saw null from building
        // two databases.
        if (instance == null) {
            synchronized (AdDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(BaseApp.Companion.getAppContext(), AdDatabase.class, "ad_library.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public int queryAdShowCount(AggAd ad) {
        return adDao().queryAdShowCount(ad.getTitle(), ad.getDescription());
    }

    public void deleteAllAggAd() {
        adDao().deleteAllAggAd();
    }

    public AggAd findAggAd(String title, String desc) {
        return adDao().findAggAd(title, desc);
    }

    /** An ad with the same title and description replaces the saved one. */
    public void insertOrUpdateAggAd(AggAd ad) {
        adDao().insertAggAd(ad);
    }

    public void updateAggAd(AggAd ad) {
        adDao().updateAggAd(ad);
    }

    public void updateAggAdList(List<AggAd> ads) {
        adDao().updateAggAdList(ads);
    }

    /** An ad is no longer available once it has been shown five times or clicked. */
    public boolean isAdAvailable(AggAd ad) {
        // A null result from findInvalidAggAd is what makes the ad count as available.
        return adDao().findInvalidAggAd(ad.getTitle(), ad.getDescription()) == null;
    }

    public List<AggAd> findShow5TimeAd() {
        return adDao().findShow5TimeAd();
    }

    public AdStat findAdStat(String adsId) {
        return adDao().findAdStat(adsId);
    }

    public void insertAdStat(AdStat adStat) {
        adDao().insertAdStat(adStat);
    }

    public void updateAdStat(AdStat adStat) {
        adDao().updateAdStat(adStat);
    }
}
