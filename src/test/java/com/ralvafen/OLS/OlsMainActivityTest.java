/*
 * Robolectric tests drive the app from its manifest launcher entry and check three things: the
 * first launch goes to the intro, a touch on the intro opens the main screen, and later launches
 * show the home section. The helpers build the activity from the launch intent and can store
 * "runonce" so the intro is skipped. They click drawer rows or buttons, then idle the main looper
 * so that posted work has run before anything is asserted. Each section test opens one drawer
 * position, then checks the fragment shown, the text its WebView loaded, and the intents or
 * dialogs its buttons produce.
 */
package com.ralvafen.OLS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.AlarmClock;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.ralvafen.OLS.slidelist.Accomodation_Fragment;
import com.ralvafen.OLS.slidelist.Developer_Fragment;
import com.ralvafen.OLS.slidelist.History_Fragment;
import com.ralvafen.OLS.slidelist.Home_Fragment;
import com.ralvafen.OLS.slidelist.Masstime_Fragment;

@RunWith(RobolectricTestRunner.class)
public class OlsMainActivityTest {

	/** Starts the app as the launcher does: the package's MAIN/LAUNCHER activity. */
	private static Activity launch() {
		Context context = RuntimeEnvironment.getApplication();
		// Resolving the launcher from the manifest, not naming OlsMainActivity, makes the tests
		// follow whatever activity the manifest marks as the entry point.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		try {
			Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() runs create, start, resume and visible, so the intro redirect or the first
			// displayView(0) has already happened on return.
			return Robolectric.buildActivity(launcher, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A launcher class that cannot be loaded becomes a test failure.
			throw new AssertionError(e);
		}
	}

	/** Launches past the intro and picks the drawer row at this position. */
	private static Activity openSection(int position) {
		Activity main = launchPastIntro();
		ListView list = (ListView) main.findViewById(R.id.slider_list);
		// The click reaches the listener that calls displayView, but commit() is asynchronous, so
		// the idle below lets the transaction run before callers read frame_container.
		shadowOf(list).performItemClick(position);
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	private static Activity launchPastIntro() {
		Context context = RuntimeEnvironment.getApplication();
		// commit() writes before returning, so the "1" that OlsMainActivity compares against is
		// stored before launch() reads it.
		context.getSharedPreferences("MYLOCATIONS", Context.MODE_PRIVATE).edit().putString("runonce", "1").commit();
		return launch();
	}

	/** The page as the WebView reads it: data that loadData takes as a URL ends at its first '#'. */
	private static String page(Activity activity) {
		ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView1));
		// Data given with a base URL is kept whole; plain loadData data is cut at its first '#',
		// so "a#b" reads as "a".
		if (webView.getLastLoadDataWithBaseURL() != null) {
			return webView.getLastLoadDataWithBaseURL().data;
		}
		return webView.getLastLoadData().data.split("#", 2)[0];
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling runs what the click posted, such as dialogs or started activities.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void introShowsOnFirstLaunchOnlyAndItsTouchOpensTheMainScreen() {
		Activity first = launch();
		// No "runonce" is stored at this point, so onCreate starts Startupdemo and finishes
		// itself.
		assertTrue(first.isFinishing());
		Intent intro = shadowOf(first).getNextStartedActivity();
		assertEquals(Startupdemo.class.getName(), intro.getComponent().getClassName());

		Activity demo = Robolectric.buildActivity(Startupdemo.class, intro).setup().get();
		// A single ACTION_DOWN at (10, 10) stands for the user touching the intro.
		demo.findViewById(R.id.relativeLayout1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(demo.isFinishing());
		assertEquals(OlsMainActivity.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());

		// This launch stays open only if the touch above stored "1" under "runonce"; with no saved
		// state it then shows position 0, Home_Fragment.
		Activity second = launch();
		assertFalse(second.isFinishing());
		assertNull(shadowOf(second).getNextStartedActivity());
		assertTrue(second.getFragmentManager().findFragmentById(R.id.frame_container) instanceof Home_Fragment);
	}

	@Test
	public void drawerRowShowsItsSectionAndClosesTheDrawer() {
		Activity main = launchPastIntro();
		ListView list = (ListView) main.findViewById(R.id.slider_list);
		// The five rows match displayView's cases 0 to 4.
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("Mass Timings", list.getAdapter().getItem(1));

		DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
		drawer.openDrawer(list);
		// openDrawer animates, so isDrawerOpen only reports the end state once the slide has been
		// stepped through.
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(list));
		shadowOf(list).performItemClick(2);
		settle(drawer);
		assertTrue(main.getFragmentManager().findFragmentById(R.id.frame_container) instanceof History_Fragment);
		// displayView closes the drawer, and settling lets that slide finish.
		assertFalse(drawer.isDrawerOpen(list));
	}

	/** Robolectric draws no frames: slide the drawer through a second of them, as drawing would. */
	private static void settle(DrawerLayout drawer) {
		// Sixty frames of 16 ms make 960 ms; each computeScroll advances the drawer's slide by one
		// frame.
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			drawer.computeScroll();
		}
		// The final idle runs callbacks posted when the slide ends.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void homeShowsTheShrinePage() {
		// Home is shown on launch, so no drawer click is needed.
		assertTrue(page(launchPastIntro()).contains("The Shrine Basilica of <strong>Our Lady of Snows</strong>"));
	}

	@Test
	public void massTimingsShowsTheTimetableAndItsReminderOpensTheAlarmClock() {
		Activity main = openSection(1);
		assertTrue(main.getFragmentManager().findFragmentById(R.id.frame_container) instanceof Masstime_Fragment);
		assertTrue(page(main).contains("<strong>Sundays</strong>"));
		click(main, R.id.btnReminder);
		assertEquals(AlarmClock.ACTION_SET_ALARM, shadowOf(main).getNextStartedActivity().getAction());
	}

	@Test
	public void historyShowsTheHistoryPage() {
		Activity main = openSection(2);
		assertTrue(main.getFragmentManager().findFragmentById(R.id.frame_container) instanceof History_Fragment);
		assertTrue(page(main).contains("History of the shrine"));
	}

	@Test
	public void accommodationDialsOnYesOnlyAndSearchesHotelsOnTheMap() {
		Activity main = openSection(3);
		assertTrue(main.getFragmentManager().findFragmentById(R.id.frame_container) instanceof Accomodation_Fragment);
		assertTrue(page(main).contains("Esquiline Pilgrim Quarters"));

		click(main, R.id.btnCall);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Click Yes to Dial", shadowOf(dialog).getMessage().toString());
		// The negative button must dismiss the dialog without starting any activity.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(main).getNextStartedActivity());

		click(main, R.id.btnCall);
		// Only the positive button dials, with an ACTION_CALL to the shrine's number.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent call = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+915550100123", call.getDataString());

		// The map search is a geo URI at fixed coordinates with the query "hotel".
		click(main, R.id.btnSearch);
		Intent map = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		assertEquals("geo:8.799444,78.156389?q=hotel", map.getDataString());
	}

	@Test
	public void developerFeedbackOpensTheMailChooserOrSaysThereIsNoClient() {
		Activity main = openSection(4);
		assertTrue(main.getFragmentManager().findFragmentById(R.id.frame_container) instanceof Developer_Fragment);
		assertTrue(page(main).contains("We appreciate your feedback..."));

		click(main, R.id.btnFeedback);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("OLS APP - (Android) Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// With activity checking on, starting an intent that no activity resolves throws
		// ActivityNotFoundException, so the second click takes the path where no mail client is
		// found.
		shadowOf(main.getApplication()).checkActivities(true);
		click(main, R.id.btnFeedback);
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}
}
