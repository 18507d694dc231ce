/*
 * Runs the about screen under Robolectric and checks the labels it shows, its store link and how
 * it closes. Because JUnit makes a new test object for each test, the field gives every test its
 * own created, started and resumed activity. The text helper reads a label by id.
 * assertClosedWithSlideOut checks that the screen is finishing with the slide transition.
 * clickSettings opens the settings item and returns the intent it started, and the last test
 * passes that intent to a real SettingsActivity.
 */
package com.seltelio.dragonballtrivial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	private final AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

	private String text(int id) {
		return ((TextView) about.findViewById(id)).getText().toString();
	}

	/**
	 * Up, Back and the settings item must all finish with this same pair of animations.
	 */
	private void assertClosedWithSlideOut() {
		ShadowActivity shadow = shadowOf(about);
		assertTrue(about.isFinishing());
		assertEquals(R.anim.slide_in_left, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_out_right, shadow.getPendingTransitionExitAnimationResourceId());
	}

	/** Opens the options menu's settings item as Android does, through the window's panel. */
	private Intent clickSettings() {
		// Asserting the return value makes the test fail here when no menu item with that id is
		// performed, rather than later on a null intent.
		assertTrue(about.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.action_settings, 0));
		// Takes the queued intent off the list, so a second call would not see it again.
		return shadowOf(about).getNextStartedActivity();
	}

	@Test
	public void versionLineShowsManifestVersionName() {
		// The full line is passed as the failure message, but only its version suffix is checked.
		assertTrue(text(R.id.aboutVersion), text(R.id.aboutVersion).endsWith(" v1.0"));
	}

	@Test
	public void countsAndPackVersionMatchTheAsset() {
		// The first question is in Personajes and Tecnicas, and counts in both.
		assertEquals("Dragon Ball (2)", text(R.id.dbNtxtV));
		// The sagas add up to the total, 2 + 1 + 1 + 1 = 5, while the categories add up to 1 + 1 +
		// 2 + 1 + 1 = 6, because one question counts twice.
		assertEquals("Dragon Ball Z (1)", text(R.id.dbzNtxtV));
		assertEquals("Dragon Ball GT (1)", text(R.id.dbgtNtxtV));
		assertEquals("Películas (1)", text(R.id.dbpNtxtV));
		assertEquals("Todo (5)", text(R.id.allNtxtV));
		assertEquals("Batallas (1)", text(R.id.batNtxtV));
		assertEquals("Miscelanea (1)", text(R.id.miscNtxtV));
		assertEquals("Personajes (2)", text(R.id.perNtxtV));
		assertEquals("Técnicas (1)", text(R.id.tecnNtxtV));
		assertEquals("Torneos (1)", text(R.id.tornNtxtV));
		assertEquals("Versión del paquete de preguntas: v1", text(R.id.aboutPerguntaVersion));
	}

	@Test
	public void tapOnStoreLinkOpensItsAddress() {
		TextView link = about.findViewById(R.id.getDBTPlus);
		// Exactly one URLSpan must exist, so spans[0] is the link the tap reaches.
		URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
		assertEquals(1, spans.length);

		// A down and an up at the same time and point, 5 pixels into the view, form a single tap
		// near the start of the text.
		long now = SystemClock.uptimeMillis();
		link.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		link.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));

		Intent opened = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse(spans[0].getURL()), opened.getData());
	}

	@Test
	public void upClosesWithSlideOut() {
		// The home id is the item that the action bar's Up button sends.
		shadowOf(about).clickMenuItem(android.R.id.home);
		assertClosedWithSlideOut();
	}

	@Test
	public void backClosesWithSlideOut() {
		// The platform treats Back as pressed only when the up event follows the down event, so
		// the test sends both.
		about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		about.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertClosedWithSlideOut();
	}

	@Test
	public void settingsItemOpensSettingsAndClosesAbout() {
		assertEquals(SettingsActivity.class.getName(), clickSettings().getComponent().getClassName());
		assertClosedWithSlideOut();
	}

	@Test
	public void settingsScreenShowsBothSettingsAndKeepsAChoice() {
		// Starting settings with the intent that the about screen sent reproduces the real way
		// into this screen.
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, clickSettings()).setup().get();
		// Runs the work queued on the main looper so the preference list is bound before the test
		// reads it.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = settings.getListView();
		// Exactly two preference rows are expected.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Espera de lectura", settings.findPreference("readDelay").getTitle());

		// Clicking position 0 opens the first preference's dialog. Choosing the third entry of
		// that dialog must store "60" under the key "times".
		list.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		shadowOf(Looper.getMainLooper()).idle();

		// Reads the value from the application's default shared preferences, where
		// PreferenceActivity saves it.
		assertEquals("60", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getString("times", null));
	}
}
