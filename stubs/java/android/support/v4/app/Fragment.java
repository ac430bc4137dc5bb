// Stand-in for the support library's Fragment: only the type that Glide 3's with(Fragment) overload names.
package android.support.v4.app;

/**
 * The support library fragment type. The app uses AndroidX fragments, so nothing extends this.
 */
public class Fragment {
}
