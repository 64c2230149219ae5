/*
 * Reads, saves and deletes the PageInfo rows shown as top pages by passing each call to PageDao,
 * with no caching or checks in this class.
 */
package com.cyveDex.data.local;

import com.cyveDex.data.local.room.dao.PageDao;
import com.cyveDex.data.local.room.entity.PageInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The pages the user keeps on the browser's home tab. */
@Singleton
public class TopPagesLocalDataSource {
    private final PageDao pageDao;

    @Inject
    public TopPagesLocalDataSource(PageDao pageDao) {
        this.pageDao = pageDao;
    }

    public List<PageInfo> getTopPages() {
        // Returns the DAO's list as it is, so the order is whatever the DAO's query produces.
        return pageDao.getPageInfos();
    }

    public void saveTopPage(PageInfo pageInfo) {
        pageDao.insertPageInfo(pageInfo);
    }

    public void deleteTopPage(PageInfo pageInfo) {
        pageDao.deletePageInfo(pageInfo);
    }
}
