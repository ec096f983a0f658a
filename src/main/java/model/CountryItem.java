package model;

/** A league of the scores tab: its key names its fixtures document. */
public final class CountryItem {
    public String key;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
