// Stand-in for the support library's FragmentActivity: only the type that Glide 3 names in with() and instanceof checks.
package android.support.v4.app;

import android.app.Activity;

/**
 * The support library activity type. The app uses AndroidX activities, so nothing extends this.
 */
public class FragmentActivity extends Activity {
}
