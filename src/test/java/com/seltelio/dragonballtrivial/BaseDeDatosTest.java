/*
 * Tests the question store BaseDeDatos, first against the bundled asset and then against a
 * malformed one. sacar draws from one getter 200 times, checks each draw's saga or category and
 * counts the distinct questions. BaseDeDatos keeps a single static instance, so olvidarInstancia
 * clears it after each test and before the malformed load, which makes each getInstance parse its
 * asset again. The second test packs a test resource as assets/db in a temporary APK and serves it
 * through a ContextWrapper. It then checks the toasts raised for bad names and what still loads.
 */
package com.seltelio.dragonballtrivial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseDeDatosTest {

	/** Forgets the instance, so the next getInstance reads its asset again. */
	@After
	public void olvidarInstancia() throws Exception {
		// Reaches the private static field "instancia" by reflection, so renaming that field makes
		// every test fail here.
		Field instancia = BaseDeDatos.class.getDeclaredField("instancia");
		instancia.setAccessible(true);
		instancia.set(null, null);
	}

	/**
	 * Fails on the first draw outside the given saga or category, where null skips that check. It
	 * returns the distinct question texts seen, so the size of the set counts the questions the
	 * list offered.
	 */
	private static Set<String> sacar(Supplier<BaseDeDatos.Pregunta> lista, String saga, String categoria) {
		Set<String> vistas = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			BaseDeDatos.Pregunta p = lista.get();
			if (saga != null) assertEquals(p.toString(), saga, p.getSaga());
			// A question passes when any one of its categories matches.
			if (categoria != null) assertTrue(p.toString(), Arrays.asList(p.getCategorias()).contains(categoria));
			vistas.add(p.getPregunta());
		}
		return vistas;
	}

	@Test
	public void eachDrawComesFromItsOwnList() {
		BaseDeDatos bd = BaseDeDatos.getInstance(RuntimeEnvironment.getApplication());
		// These counts of 5, 2 and 2 match the about screen's counts for the same asset.
		assertEquals(5, sacar(bd::getPreguntaTodas, null, null).size());
		assertEquals(2, sacar(bd::getPreguntaDb, "db", null).size());
		sacar(bd::getPreguntaDbZ, "dbz", null);
		sacar(bd::getPreguntaDbGT, "dbgt", null);
		sacar(bd::getPreguntaPelis, "pelis", null);
		sacar(bd::getPreguntaBatallas, null, "Batallas");
		sacar(bd::getPreguntaMiscelanea, null, "Miscelanea");
		assertEquals(2, sacar(bd::getPreguntaPersonajes, null, "Personajes").size());
		sacar(bd::getPreguntaTecnicas, null, "Tecnicas");
		sacar(bd::getPreguntaTorneos, null, "Torneos");

		// Tecnicas holds one question, so any draw from it returns the Kame Hame Ha question.
		BaseDeDatos.Pregunta p = bd.getPreguntaTecnicas();
		assertEquals("El Maestro Muten Roshi", p.getRespuesta());
		assertEquals(Arrays.asList("Personajes", "Tecnicas"), Arrays.asList(p.getCategorias()));
		// toString joins its lines with System.lineSeparator, so the expected string is built the
		// same way and not with "\n".
		assertEquals("Saga: db || Categoría: [Personajes, Tecnicas]" + System.lineSeparator()
				+ "Pregunta: ¿Quién creó la técnica Kame Hame Ha?" + System.lineSeparator()
				+ "Respuesta: El Maestro Muten Roshi", p.toString());
	}

	@Test
	public void wrongNamesAreToastedWithTheirLine() throws Exception {
		// erroneo: a db question with an unknown tag (line 7) and a category written with an accent
		// (line 8), then a saga named "dbs" (line 11).
		File apk = File.createTempFile("erroneo", ".apk");
		apk.deleteOnExit();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
				InputStream in = getClass().getResourceAsStream("erroneo")) {
			// An APK's assets sit under "assets/", so this entry becomes the asset named "db".
			zip.putNextEntry(new ZipEntry("assets/db"));
			in.transferTo(zip);
		}
		AssetManager assets = new AssetManager();
		assets.addAssetPath(apk.getPath());
		// Returning this from getApplicationContext keeps the replaced assets in use when a caller
		// asks for the application context.
		Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() { return assets; }
			@Override
			public Context getApplicationContext() { return this; }
		};
		// Clears any cached instance, so getInstance must parse the malformed asset and not return
		// an earlier instance.
		olvidarInstancia();
		BaseDeDatos erroneo = BaseDeDatos.getInstance(context);

		assertTrue(ShadowToast.showedToast("Nombre erróneo de etiqueta (Pista) en línea 7"));
		assertTrue(ShadowToast.showedToast("Nombre erróneo de categoría en línea 8"));
		assertTrue(ShadowToast.showedToast("Nombre erróneo de saga en línea 11"));
		// The count is 4: the unknown tag is reported twice, plus one toast for the category and
		// one for the saga.
		assertEquals(4, ShadowToast.shownToastCount()); // the unknown tag at its start and at its end
		// The question around the wrong tag and category loads, under its known category alone.
		assertEquals("2", erroneo.getVersion());
		// One db question still loads despite its bad tag and bad category.
		assertEquals(1, erroneo.getNumPreguntasDb());
		assertEquals("¿Uno?", erroneo.getPreguntaTorneos().getPregunta());
		// An empty list returns a placeholder question with this text.
		assertEquals("No hay preguntas disponibles", erroneo.getPreguntaTecnicas().getPregunta());
	}
}
