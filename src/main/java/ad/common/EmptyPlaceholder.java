/*
 * Declares an empty public class with no fields or methods.
 */
package ad.common;

public class EmptyPlaceholder {
}
