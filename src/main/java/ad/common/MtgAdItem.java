/*
 * Empty class used as the element type of the list passed to AdCallback.MTGAdRequest.
 */
package ad.common;

public class MtgAdItem {
}
