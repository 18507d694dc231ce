/*
 * Resolves the launcher activity and builds it. print then walks the activity's view tree depth
 * first and writes each shown label's text to standard output.
 */
package com.seltelio.dragonballtrivial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1, and the README's start command: resolves the launcher activity from the manifest as
 * Android does, starts it and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherActivityStarts() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// resolveActivity returns null when nothing matches, and the next line then fails with a
		// NullPointerException.
		ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
		// Naming the class makes the intent explicit, the same form the activity receives from a
		// launcher.
		launch.setClassName(context, info.activityInfo.name);
		// asSubclass throws a ClassCastException if the manifest's launcher class is not an
		// Activity.
		Activity activity = Robolectric.buildActivity(
				Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

		assertEquals(AboutActivity.class, activity.getClass());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// isShown is false if the view or any of its ancestors is hidden, so hidden labels are
		// skipped. Buttons and other TextView subclasses also print.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
