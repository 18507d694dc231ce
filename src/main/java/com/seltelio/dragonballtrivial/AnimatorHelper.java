package com.seltelio.dragonballtrivial;

import android.app.Activity;

/**
 * Clase de ayuda para las animaciones de transición de actividades
 */
class AnimatorHelper {
	/**
	 * Animación de entrada por la derecha
	 * @param activity Actividad donde se quiere aplicar la animación
	 */
	static void SlideIn(Activity activity) {
		// Must run right after startActivity or finish. The new screen enters from the right and
		// the old one leaves to the left.
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	/**
	 * Animación de salida por la derecha
	 * @param activity Actividad donde se quiere aplicar la animación
	 */
	static void SlideOut(Activity activity) {
		// This is the reverse direction, used when going back.
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
