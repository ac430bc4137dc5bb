// Stand-in for the OAID library's callback (the OAID library is not served).
package d.o.b.a;

/**
 * Hears the outcome of an OAID lookup.
 */
public interface d_2 {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
