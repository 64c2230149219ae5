/*
 * Declares the Room database that groups the downloader's five tables and the six DAOs that read
 * and write them. Room opens it through AppDatabaseDownloader_Impl, which creates the tables
 * listed in entities and hands out one instance of each DAO.
 */
package com.cyveDex.data.local.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cyveDex.data.local.room.dao.AdHostDao;
import com.cyveDex.data.local.room.dao.ConfigDao;
import com.cyveDex.data.local.room.dao.HistoryDao;
import com.cyveDex.data.local.room.dao.PageDao;
import com.cyveDex.data.local.room.dao.ProgressDao;
import com.cyveDex.data.local.room.dao.VideoDao;
import com.cyveDex.data.local.room.entity.AdHost;
import com.cyveDex.data.local.room.entity.HistoryItem;
import com.cyveDex.data.local.room.entity.PageInfo;
import com.cyveDex.data.local.room.entity.ProgressInfo;
import com.cyveDex.data.local.room.entity.VideoInfo;

/**
 * The downloader's database: detected videos, downloads in progress, the browser's top pages and
 * history, and the ad-block hosts. Built once, by DatabaseModule, under [DATABASE_NAME]; the
 * implementation is AppDatabaseDownloader_Impl.
 */
@Database(
        entities = {VideoInfo.class, ProgressInfo.class, PageInfo.class, HistoryItem.class, AdHost.class},
        version = 1,
        exportSchema = false)
public abstract class AppDatabaseDownloader extends RoomDatabase {
    // This is the file name Room opens; changing it makes the app start on a new, empty database
    // file instead of the existing one.
    public static final String DATABASE_NAME = "downloader_database";

    // Once created, each accessor returns the same DAO instance on every call, as the getters in
    // AppDatabaseDownloader_Impl show.
    public abstract VideoDao videoDao();

    public abstract ProgressDao progressDao();

    public abstract PageDao pageDao();

    public abstract HistoryDao historyDao();

    public abstract AdHostDao adHostDao();

    public abstract ConfigDao configDao();
}
