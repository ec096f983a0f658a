package model;

/** One fixture row of the scores details screen. */
public final class TeamItem {
    public String homeTeam;
    public String awayTeam;
    public String league;
    public String name;
    public String status;
    public String note;
}
