/*
 * Four named int constants in sorted name order with consecutive values, from 2131558400 for main
 * up to 2131558403 for menu_rate.
 */
package world.studio.classes.rail.information.online.lab;

public final class MenuRes {
  public static final int main = 2131558400;
  public static final int menu_fare_detail = 2131558401;
  public static final int menu_main = 2131558402;
  public static final int menu_rate = 2131558403;
}
