/*
 * Holds one named int constant, gtm_analytics, set to 2131034112.
 */
package world.studio.classes.rail.information.online.lab;

public final class XmlRes {
  public static final int gtm_analytics = 2131034112;
}
