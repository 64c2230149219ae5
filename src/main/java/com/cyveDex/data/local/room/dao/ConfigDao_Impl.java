/*
 * Room implementation of the empty ConfigDao: it only keeps the database handle and reports that
 * it needs no type converters.
 */
package com.cyveDex.data.local.room.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO with no queries.
 */
public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  public ConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
