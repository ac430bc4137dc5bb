/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package ad.placeholder;

public class AdPlaceholder {
}
