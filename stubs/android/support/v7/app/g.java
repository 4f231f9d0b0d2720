package android.support.v7.app;

/**
 * Stand-in for the support library's other compat activity base; the same as aj.
 */
public class g extends aj {
}
