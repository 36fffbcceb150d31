/*
 * Robolectric tests check that MainActivity's logos and drawer entries each launch webViews with
 * the expected page in the "url" extra. They also check that the drawer closes after a choice and
 * on back, and that webViews loads the page it is given. Launches are read back through opened(),
 * which takes them off Robolectric's queue one by one, in start order. Drawer state is read only
 * after drawerOpenAfterSlide() has run its simulated frames.
 */
package com.lansario.sports;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String PAGES = "http://streamhost.example/channels/channel-";
    static final String FILMS = "http://www.filmaxinternational.com/films";
    /**
     * JUnit builds a new test instance for each test method, so every test starts from a freshly
     * created, resumed activity and shares no state with the others.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    // The drawer slides on draw passes, which Robolectric makes only when asked.
    boolean drawerOpenAfterSlide() {
        // A hundred 16 ms frames give 1.6 seconds of simulated time for the open or close slide to
        // settle before the drawer state is read.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(Gravity.START);
    }

    String opened() {
        // This call removes the launch it returns from the queue, so each call checks the next
        // launch in order; with nothing queued it returns null and the next line would fail.
        Intent intn = shadowOf(activity).getNextStartedActivity();
        assertEquals(webViews.class.getName(), intn.getComponent().getClassName());
        return intn.getStringExtra("url");
    }

    @Test
    public void opensWithToolbarToggleAndLogos() {
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        for (int logo : new int[] {R.id.filmazia, R.id.filmmax, R.id.filmworld}) {
            assertTrue(activity.findViewById(logo).isShown());
        }
    }

    @Test
    public void logoOpensItsChannel() {
        activity.findViewById(R.id.filmazia).performClick();
        assertEquals(PAGES + "filmazia.html", opened());
        activity.findViewById(R.id.filmmax).performClick();
        assertEquals(PAGES + "filmmax.html", opened());
        activity.findViewById(R.id.filmworld).performClick();
        assertEquals(PAGES + "filmworld.html", opened());
    }

    @Test
    public void drawerEntryOpensItsPageAndAnyEntryClosesDrawer() {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // An entry with id 1 that the app does not handle checks that an unknown choice still
        // closes the drawer but starts nothing.
        nav.getMenu().add(0, 1, 0, "other");
        // There is one more entry than there are pages, so for the added entry the index check
        // below skips opened().
        int[] entries = {R.id.dfilmazia, R.id.dfilmmax, R.id.dfilmworld, R.id.dschedule, R.id.dshows, 1};
        String[] pages = {PAGES + "filmazia.html", PAGES + "filmmax.html", PAGES + "filmworld.html",
                FILMS, FILMS + "/current-tv-series"};
        for (int i = 0; i < entries.length; i++) {
            drawer.openDrawer(Gravity.START, false);
            nav.getMenu().performIdentifierAction(entries[i], 0);
            assertFalse(drawerOpenAfterSlide());
            if (i < pages.length) assertEquals(pages[i], opened());
        }
        // After the five expected launches have been taken off the queue, this proves that the
        // added entry launched nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backClosesOpenDrawerThenLeaves() {
        drawer.openDrawer(Gravity.START, false);
        // The first back press only closes the open drawer, and the activity stays; the second,
        // with the drawer shut, finishes it.
        activity.onBackPressed();
        assertFalse(drawerOpenAfterSlide());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarToggleOpensDrawer() {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // The navigation toggle is found as the toolbar's ImageButton child rather than by an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(drawerOpenAfterSlide());
    }

    @Test
    public void pageScreenLoadsTheChosenPage() {
        activity.findViewById(R.id.filmmax).performClick();
        Intent intn = shadowOf(activity).getNextStartedActivity();
        // The captured intent is given to a real webViews build, so the extra reaches the screen
        // the same way it does in the app.
        webViews screen = Robolectric.buildActivity(webViews.class, intn).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // setContentView puts the WebView directly into the content frame, so it is child 0 there;
        // the shadow records the loaded address without any network access.
        assertEquals(PAGES + "filmmax.html", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }
}
