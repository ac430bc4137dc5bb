/*
 * Lets a caller build an adapter from its bidding flag and callback without naming the concrete
 * class.
 */
package ad.adapter;

public interface AdapterFactory {

    AdAdapter newAdapter(boolean biddingEnabled, AdAdapter.AdAdapterCallback callback);

}
