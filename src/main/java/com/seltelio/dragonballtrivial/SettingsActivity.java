/*
 * Shows the game's settings screen, which PreferenceActivity builds from the preferences XML
 * resource and saves to the default shared preferences.
 */
package com.seltelio.dragonballtrivial;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Pantalla de ajustes del juego
 */
public class SettingsActivity extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}

}
