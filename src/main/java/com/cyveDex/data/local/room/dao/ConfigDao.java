package com.cyveDex.data.local.room.dao;

import androidx.room.Dao;

/** The database module provides it; nothing in the downloader queries it yet. */
@Dao
public interface ConfigDao {
}
