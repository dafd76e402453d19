/*
 * Gathers the lists that make up an index result: banners, notices, hot news, dynamic text lines,
 * orders, quick-entry services, ad banners and recommended entries. Every field is a list read and
 * written through its own getter and setter, and each stays null until its setter runs.
 */
package com.quadarex.caigen.resposne;

import com.quadarex.caigen.model.index.BannerEntry;
import com.quadarex.caigen.model.index.IndexBannerAd;
import com.quadarex.caigen.model.index.IndexJigou;
import com.quadarex.caigen.model.index.IndexOrderEntry;
import com.quadarex.caigen.model.index.IndexServiceEntry;
import com.quadarex.caigen.model.news.ShenBaoEntry;

import java.util.List;

public class IndexResponse {
    private List<BannerEntry> appBanner;
    /**
     * noticeList and hotNews share the ShenBaoEntry element type, so entries from either fit the
     * other without conversion.
     */
    private List<ShenBaoEntry> noticeList;
    private List<ShenBaoEntry> hotNews;
    /**
     * dynamics holds plain strings, not entry objects.
     */
    private List<String> dynamics;
    private List<IndexOrderEntry> order;
    private List<IndexServiceEntry> quickEnterList;
    private List<IndexBannerAd> advertisement;
    private List<IndexJigou> recommend;

    /**
     * Getters return the stored list reference itself, so a caller that changes it changes this
     * response.
     */
    public List<BannerEntry> getAppBanner() {
        return appBanner;
    }

    public void setAppBanner(List<BannerEntry> appBanner) {
        this.appBanner = appBanner;
    }

    public List<IndexServiceEntry> getQuickEnterList() {
        return quickEnterList;
    }

    public void setQuickEnterList(List<IndexServiceEntry> quickEnterList) {
        this.quickEnterList = quickEnterList;
    }

    public List<IndexOrderEntry> getOrder() {
        return order;
    }

    public List<IndexBannerAd> getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(List<IndexBannerAd> advertisement) {
        this.advertisement = advertisement;
    }

    public List<String> getDynamics() {
        return dynamics;
    }

    public void setDynamics(List<String> dynamics) {
        this.dynamics = dynamics;
    }

    public List<IndexJigou> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<IndexJigou> recommend) {
        this.recommend = recommend;
    }

    public List<ShenBaoEntry> getHotNews() {
        return hotNews;
    }

    public void setHotNews(List<ShenBaoEntry> hotNews) {
        this.hotNews = hotNews;
    }

    /**
     * This setter pairs with getOrder above, though the two sit apart in the file.
     */
    public void setOrder(List<IndexOrderEntry> order) {
        this.order = order;
    }

    public List<ShenBaoEntry> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<ShenBaoEntry> noticeList) {
        this.noticeList = noticeList;
    }

}
