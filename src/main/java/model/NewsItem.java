/*
 * Plain holder of one news entry's four strings, with no logic.
 */
package model;

public final class NewsItem {
    public String title;
    public String description;
    public String imageUrl;
    public String dateTime;
}
