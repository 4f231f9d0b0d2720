/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package world.studio.classes.rail.information.online.lab;

final public class Placeholder
{
}
