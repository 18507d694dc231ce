/*
 * Shows an about screen with the installed version name, a tappable store link, and question
 * counts per saga and per category plus the question pack version, all read from the BaseDeDatos
 * singleton. onCreate fills these views once the layout is set. The Up button and Back both finish
 * the activity and then apply the slide-out transition, while the settings handler opens
 * SettingsActivity and finishes this screen.
 */
package com.seltelio.dragonballtrivial;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById lookups below, or they return null.
		setContentView(R.layout.activity_about);
		// Show the Up button in the action bar.
		setupActionBar();
		String aux;
		try {
			aux = "DragonBall Trivial Plus v"
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			((TextView)findViewById(R.id.aboutVersion)).setText(aux);
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the version view keeps its layout text and the error
			// message is shown as a toast.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		String dbtpText = "<a href=\"https://play.google.com/store/apps/details?id=com.seltelio.dragonballtrivialplus\">Obtener DragonBall Trivial Plus</a>";
		((TextView)findViewById(R.id.getDBTPlus)).setText(Html.fromHtml(dbtpText));
		((TextView)findViewById(R.id.getDBTPlus)).setMovementMethod(LinkMovementMethod.getInstance());
		// The first getInstance call in the process parses the question asset, so opening this
		// screen first can take longer.
		calcularNumPreg();
	}
	
	/**
	 * Set up the {@link android.app.ActionBar}, if the API is available.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// The null check covers themes that have no action bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionbar = getActionBar();
			if (actionbar != null) {
				actionbar.setDisplayHomeAsUpEnabled(true);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.about, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retorno;
		switch (item.getItemId()) {
		// Up is handled like Back, finishing this screen rather than navigating to a declared
		// parent.
		case android.R.id.home://Se pulsó el botón UP de la barra de acciones
			onBackPressed();
			retorno = true;
			break;

		default:
			retorno = super.onOptionsItemSelected(item);
			break;
		}
		return retorno;
	}

	/** Called when the user clicks the Settings button */
	public Boolean onSettings(MenuItem item) {
		// finish() removes this screen from the back stack, and SlideOut is called after
		// startActivity so it applies to this switch.
		Intent intent = new Intent(this, SettingsActivity.class);
		startActivity(intent);
		AnimatorHelper.SlideOut(this);
		finish();
		return true;
	}
	
	/**
	 * Calcula la cantidad de preguntas para cada saga/categoría
	 */
	private void calcularNumPreg() {
		BaseDeDatos bd = BaseDeDatos.getInstance(this);
		((TextView)findViewById(R.id.dbNtxtV)).setText("Dragon Ball (" + bd.getNumPreguntasDb() + ")");
		((TextView)findViewById(R.id.dbzNtxtV)).setText("Dragon Ball Z (" + bd.getNumPreguntasDbZ() + ")");
		((TextView)findViewById(R.id.dbgtNtxtV)).setText("Dragon Ball GT (" + bd.getNumPreguntasDbGT() + ")");
		((TextView)findViewById(R.id.dbpNtxtV)).setText("Películas (" + bd.getNumPreguntasPelis() + ")");
		((TextView)findViewById(R.id.allNtxtV)).setText("Todo (" + bd.getNumPreguntasTodas() + ")");
		((TextView)findViewById(R.id.batNtxtV)).setText("Batallas (" + bd.getNumPreguntasBatallas() + ")");
		((TextView)findViewById(R.id.miscNtxtV)).setText("Miscelanea (" + bd.getNumPreguntasMiscelanea() + ")");
		((TextView)findViewById(R.id.perNtxtV)).setText("Personajes (" + bd.getNumPreguntasPersonajes() + ")");
		((TextView)findViewById(R.id.tecnNtxtV)).setText("Técnicas (" + bd.getNumPreguntasTecnicas() + ")");
		((TextView)findViewById(R.id.tornNtxtV)).setText("Torneos (" + bd.getNumPreguntasTorneos() + ")");
		((TextView)findViewById(R.id.aboutPerguntaVersion)).setText("Versión del paquete de preguntas: v" + bd.getVersion());
	}

	/**
	 * Botón atrás
	 */
	@Override
	public void onBackPressed() {
		// overridePendingTransition must follow finish() to replace the default exit animation.
		finish();
		AnimatorHelper.SlideOut(this);
	}
	
}
