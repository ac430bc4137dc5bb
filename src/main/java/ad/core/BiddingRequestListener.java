/*
 * Notified as each ad request goes out and as its response comes back.
 */
package ad.core;

public interface BiddingRequestListener {
    void request(int source, String adId);
    void response(int source, String adId);
}
