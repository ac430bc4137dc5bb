// Stand-in for the obfuscated copy (h.a.a) of the PhotoEditor library fork, not served by Maven Central: called members only.
package h.a.a;

/**
 * Where the last drawn line ended (a = x, b = y), or the left and top of the last saved drawing.
 */
public class a {
    public static int a;
    public static int b;
}
