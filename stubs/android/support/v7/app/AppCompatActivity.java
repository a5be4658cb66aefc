// Stand-in for the Android support library's AppCompatActivity, which no reachable registry
// serves: a plain Activity is all this app's code calls.
package android.support.v7.app;

import android.app.Activity;

/**
 * Needs no AppCompat theme, unlike the library class, which throws without one.
 */
public class AppCompatActivity extends Activity {
}
