/*
 * Declares a final, memberless class that cannot be subclassed.
 */
package ad.common;

public final class EmptyMarker {

}
