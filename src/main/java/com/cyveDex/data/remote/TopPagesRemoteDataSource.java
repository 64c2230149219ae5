/*
 * Supplies a fixed, in-code list of default home-tab pages; no network request is made.
 */
package com.cyveDex.data.remote;

import com.cyveDex.data.local.room.entity.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The pages the browser's home tab offers before the user adds any. */
@Singleton
public class TopPagesRemoteDataSource {
    @Inject
    public TopPagesRemoteDataSource() {
    }

    public List<PageInfo> getTopPages() {
        // A new list is built on every call, in this order, so a caller may change it freely.
        // Every entry is marked built-in and has an empty icon address.
        List<PageInfo> pages = new ArrayList<>();
        pages.add(new PageInfo("https://www.google.com", "Google", "", true));
        pages.add(new PageInfo("https://www.youtube.com", "YouTube", "", true));
        pages.add(new PageInfo("https://www.facebook.com", "Facebook", "", true));
        pages.add(new PageInfo("https://www.instagram.com", "Instagram", "", true));
        pages.add(new PageInfo("https://www.tiktok.com", "TikTok", "", true));
        pages.add(new PageInfo("https://x.com", "X", "", true));
        pages.add(new PageInfo("https://vimeo.com", "Vimeo", "", true));
        pages.add(new PageInfo("https://www.dailymotion.com", "Dailymotion", "", true));
        return pages;
    }
}
