/*
 * Value object fixed at construction: both fields are set once and only read afterwards, as rows
 * of the app lists use them.
 */
package world.studio.classes.rail.information.online.lab.utils;

/**
 * An app shown in the studio's app lists: its name and icon URL.
 */
public class TrainInfo {

    private String name;
    private String iconUrl;

    public TrainInfo(String name, String iconUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
