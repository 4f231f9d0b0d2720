/*
 * Holds one station of a station list answer, with its code, name and display name, and a static
 * responseCode shared by all instances.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * A station of a station list answer. responseCode is static: StationListParser sets it for the
 * whole answer.
 */
public class Station {

    public static int responseCode;

    private String code;
    private String name;
    private String displayName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
