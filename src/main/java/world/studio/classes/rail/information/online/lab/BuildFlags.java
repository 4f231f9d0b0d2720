/*
 * Holds one static final boolean, enabled, fixed at true.
 */
package world.studio.classes.rail.information.online.lab;

public final class BuildFlags {
  public static final boolean enabled = true;
}
