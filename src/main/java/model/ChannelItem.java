/*
 * A plain holder of string fields with no logic. Every field is public and stays null until
 * something assigns it.
 */
package model;

/** One match row of a category list, with every value the detail screen receives. */
public final class ChannelItem {
    public String title;
    public String time;
    public String imageUrl;
    public String channelName;
    public String channelId;
    public String channelLink;
    public String channelDescription;
    public String channelType;
    public String channelImage;
    public String channelUrl;
    public String categoryId;
    public String categoryName;
    public String videoId;
    public String liveTime;
    /**
     * main, agent and origin share their names with the live player's intent extras that carry the
     * referer, user agent and origin.
     */
    public String main;
    public String agent;
    public String origin;
    public String cUrl;
    public String eh1;
    public String eh2;
    public String eh3;
    public String eh4;
    public String eh5;
    public String bl;
    public String b1;
    public String b2;
    public String au;
    public String tp;
    public String mrg;
}
