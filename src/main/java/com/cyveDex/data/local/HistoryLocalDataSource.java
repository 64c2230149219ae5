/*
 * Passes the browser history's reads, inserts and deletes straight to HistoryDao with no caching,
 * filtering or checks, so callers see exactly what the DAO returns.
 */
package com.cyveDex.data.local;

import com.cyveDex.data.local.room.dao.HistoryDao;
import com.cyveDex.data.local.room.entity.HistoryItem;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The browser's history, as the HistoryItem table holds it. */
@Singleton
public class HistoryLocalDataSource {
    private final HistoryDao historyDao;

    @Inject
    public HistoryLocalDataSource(HistoryDao historyDao) {
        this.historyDao = historyDao;
    }

    public List<HistoryItem> getHistory() {
        return historyDao.getHistory();
    }

    public void saveHistory(HistoryItem item) {
        historyDao.insertHistoryItem(item);
    }

    public void deleteHistory(HistoryItem item) {
        historyDao.deleteHistoryItem(item);
    }

    /**
     * Removes every history row in one call, unlike deleteHistory, which removes only the item it
     * is given.
     */
    public void deleteAllHistory() {
        historyDao.deleteAllHistory();
    }
}
