/*
 * Both values are static, so each fare answer overwrites the last.
 */
package world.studio.classes.rail.information.online.lab.model;

/**
 * The last fare answer, set by FareParser.
 */
public class Fare {

    public static int responseCode;
    public static double fare;
}
