/*
 * Robolectric tests of the link form, the type choice screen, the ad containers and the back key,
 * driving real activities through the helpers below. The helpers share connectivity and the main
 * looper's clock, which Robolectric resets between tests, so going offline lasts only for the rest
 * of one test and only affects activities started afterwards. Delays are split into two idle calls
 * to pin the exact moment a screen opens.
 */
package com.calletor.snaptb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * A null active network makes getActiveNetworkInfo return null, so a check such as
     * con.isOnline reports false.
     */
    private static void goOffline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs each task that falls due, so
     * delayed callbacks fire at predictable times.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setup runs create, start, post-create and resume, so views are inflated and listeners set
     * before the test clicks anything.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void linkFormNeedsBothFieldsThenOpensTypeChoice() {
        LinkActivity link = start(LinkActivity.class);
        EditText ed1 = link.findViewById(R.id.ed1), ed2 = link.findViewById(R.id.ed2);
        // Each pass fills exactly one field, ed1 then ed2; either way the info toast must show and
        // nothing may start.
        for (EditText filled : new EditText[] {ed1, ed2}) {
            ed1.setText("");
            ed2.setText("");
            filled.setText("x");
            link.findViewById(R.id.suivant).performClick();
            assertEquals(link.getString(R.string.info), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(link).getNextStartedActivity());
        }
        // ed2 still holds x from the second pass, so both fields are now filled.
        ed1.setText("x");
        link.findViewById(R.id.suivant).performClick();
        assertEquals(TypeActivity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTypeOnlineShowsProgressDisablesBothAndOpensWaitAfterFourSeconds() {
        for (int id : new int[] {R.id.normal, R.id.avance}) {
            TypeActivity type = start(TypeActivity.class);
            type.findViewById(id).performClick();
            assertEquals(View.VISIBLE, type.findViewById(R.id.prgrs).getVisibility());
            assertEquals(type.getString(R.string.inf), ((TextView) type.findViewById(R.id.type)).getText().toString());
            assertFalse(type.findViewById(R.id.normal).isEnabled());
            assertFalse(type.findViewById(R.id.avance).isEnabled());
            // 3900 plus 100 brackets the four-second mark: nothing at 3.9 s, the wait screen at
            // exactly 4 s.
            idle(3900);
            assertNull(shadowOf(type).getNextStartedActivity());
            idle(100);
            Intent next = shadowOf(type).getNextStartedActivity();
            assertEquals(WaitActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(type.isFinishing());
            WaitActivity wait = Robolectric.buildActivity(WaitActivity.class, next).setup().get();
            // The wait layout's root view is read as a TextView holding the wait string.
            TextView message = (TextView) ((ViewGroup) wait.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(wait.getString(R.string.wait), message.getText().toString());
        }
    }

    @Test
    public void eachTypeOfflineShowsToastKeepsButtonsAndOpensNothing() {
        goOffline();
        for (int id : new int[] {R.id.normal, R.id.avance}) {
            TypeActivity type = start(TypeActivity.class);
            type.findViewById(id).performClick();
            assertEquals(type.getString(R.string.infoo), ShadowToast.getTextOfLatestToast());
            assertTrue(type.findViewById(R.id.normal).isEnabled());
            assertTrue(type.findViewById(R.id.avance).isEnabled());
            // Five seconds passes the online four-second delay, proving no delayed start was
            // queued.
            idle(5000);
            assertNull(shadowOf(type).getNextStartedActivity());
        }
    }

    @Test
    public void adContainersStayOnlineAndCollapseOffline() {
        ViewGroup typeAd = start(TypeActivity.class).findViewById(R.id.layout_ad);
        assertEquals(View.VISIBLE, typeAd.getVisibility());
        assertTrue(typeAd.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, start(LinkActivity.class).findViewById(R.id.layout_ad).getVisibility());

        // Activities already started keep their state; only the next two see no network.
        goOffline();
        assertEquals(View.GONE, start(TypeActivity.class).findViewById(R.id.layout_ad).getVisibility());
        assertEquals(View.GONE, start(LinkActivity.class).findViewById(R.id.layout_ad).getVisibility());
    }

    @Test
    public void backKeyLeavesFormAndTypeChoiceOpen() {
        for (Activity screen : new Activity[] {start(LinkActivity.class), start(TypeActivity.class)}) {
            // Both halves of the key press are sent, since back handling may react on either; the
            // screen must stay open.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse(screen.isFinishing());
        }
    }
}
