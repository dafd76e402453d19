/*
 * Read-only picture, type, url and item id for one advertisement, the same four fields as
 * BannerEntry in a separate type.
 */
package com.quadarex.caigen.model.index;

public class IndexBannerAd {

    private String picture;
    private int type;
    private String url;
    private int itemId;

    public String getPicture() {
        return picture;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getItemId() {
        return itemId;
    }
}
