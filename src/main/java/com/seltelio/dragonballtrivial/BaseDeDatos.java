package com.seltelio.dragonballtrivial;

import android.content.Context;
import android.content.res.AssetManager;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Se encarga de recopilar los datos del XML de preguntas y ofrecérselos al juego siempre que se le solicite, asegurándose de que escoge una pregunta o otra al azar según esté establecido.<br><br>
 * Este módulo está implementado a través de un <b>singleton</b>.
 */
public class BaseDeDatos {

	private static BaseDeDatos instancia = null;

	/**
	 * Stays "0" until the root BaseDeDatos tag is parsed.
	 */
	private String Version = "0";

	//Todas las preguntas estarán en el mismo arrayList
	private ArrayList<Pregunta> todas = new ArrayList<>();
	//Cada uno de estos array contendrá las preguntas de una saga o película
	private ArrayList<Pregunta> db = new ArrayList<>();
	private ArrayList<Pregunta> dbz = new ArrayList<>();
	private ArrayList<Pregunta> dbgt = new ArrayList<>();
	private ArrayList<Pregunta> pelis = new ArrayList<>();
	//Cada uno de estos array contendrá las preguntas de cada categoría
	private ArrayList<Pregunta> batallas = new ArrayList<>();
	private ArrayList<Pregunta> miscelanea = new ArrayList<>();
	private ArrayList<Pregunta> personajes = new ArrayList<>();
	private ArrayList<Pregunta> tecnicas = new ArrayList<>();
	private ArrayList<Pregunta> torneos = new ArrayList<>();

	//Contexto de la aplicación desde donde se usa
	private Context c;

	private BaseDeDatos (Context c) {
		this.c = c.getApplicationContext();
		cargarPreguntasXML();
	}

	public static BaseDeDatos getInstance(Context c) {
		// The first caller's application Context is kept for the life of the instance. Contexts
		// passed later are ignored, and the XML is parsed once.
		if(instancia == null) instancia = new BaseDeDatos(c);
		return instancia;
	}

	/**
	 * Procesa el XML descifrado y carga las preguntas en memoria.
	 */
	private void cargarPreguntasXML() {
		AssetManager am = c.getAssets();
		try (InputStream decoder = new DecoderInputStream(am.open("db"))) {
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = pullParserFactory.newPullParser();
			// setInput with null encoding lets the parser take the encoding from the XML
			// declaration of the decoded stream.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(decoder, null);

			parseXML(parser);
		} catch (XmlPullParserException e) {
			// On failure the lists stay empty and every getPregunta call returns the placeholder
			// question.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Procesa el XML descifrado y carga las preguntas.
	 * @param parser Objeto parser con el flujo de datos cifrado.
	 */
	private void parseXML(XmlPullParser parser) {
		ArrayList<Pregunta> saga = null;
		int eventType;
		String etiqueta;
		String pregTxt = "";
		String respTxt = "";
		String sagaTxt = "";
		String catTxt = "";

		try {
			eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT){
				switch(eventType){
				case XmlPullParser.START_TAG:
					etiqueta = parser.getName();
					// If the attribute is missing, Version becomes null.
					if (etiqueta.equalsIgnoreCase("BaseDeDatos")) {
						//Accedemos al número de versión de la base de datos de esta manera
						Version = parser.getAttributeValue(null, "version");
					}
					else if (etiqueta.equalsIgnoreCase("Saga")) {
						sagaTxt = parser.getAttributeValue(null, "nombre");
						if (sagaTxt.equalsIgnoreCase("db")) {
							saga = db;
						}
						else if (sagaTxt.equalsIgnoreCase("dbz")) {
							saga = dbz;
						}
						else if (sagaTxt.equalsIgnoreCase("dbgt")) {
							saga = dbgt;
						}
						else if (sagaTxt.equalsIgnoreCase("pelis")) {
							saga = pelis;
						}
						else {
							Toast.makeText(c, "Nombre erróneo de saga "
									+ "en línea " + parser.getLineNumber(), Toast.LENGTH_LONG).show();
						}
					}
					else if (etiqueta.equalsIgnoreCase("Pregunta")) {
						//La pregunta se crea al cerrar la etiqueta
					}
					else if (etiqueta.equalsIgnoreCase("Cuestion")) {
						// next() consumes the element's text. For an empty element it returns
						// END_TAG, and the previous text value stays.
						if (parser.next() == XmlPullParser.TEXT) {
							pregTxt = parser.getText();
						}
					}
					else if (etiqueta.equalsIgnoreCase("Respuesta")) {
						//Next apunta al TEXT si es Text
						if (parser.next() == XmlPullParser.TEXT) {
							respTxt = parser.getText();
						}
					}
					else if (etiqueta.equalsIgnoreCase("Categoria")) {
						if (parser.next() == XmlPullParser.TEXT) {
							catTxt = parser.getText();
						}
					}
					else {
						Toast.makeText(c, "Nombre erróneo de etiqueta "
								+ "(" + etiqueta + ") en línea "
								+ parser.getLineNumber(), Toast.LENGTH_LONG).show();
					}
					break;
				case XmlPullParser.END_TAG:
					etiqueta = parser.getName();
					if (etiqueta.equalsIgnoreCase("Pregunta")) {
						Pregunta p;
						//Objeto: Pregunta. Parámetros: cuestión, respuesta, saga, categoría
						if (catTxt.contains(",")) {
							p = new Pregunta(pregTxt, respTxt, sagaTxt, catTxt.split(","));
						}
						else {
							//Hay solo una categoría (no aparece una coma)
							String[] catAux = {catTxt};
							p = new Pregunta(pregTxt, respTxt, sagaTxt, catAux);
						}
						//Añadir a todo
						todas.add(p);
						//Añadir a su saga correspondiente, si su nombre es conocido
						if (saga != null) saga.add(p);
						//Obtenemos un ArrayList con las categorías
						ArrayList<Pregunta>[] cats = CategoriasTxtToArrayLists(catTxt);
						for (ArrayList<Pregunta> arrayList : cats) {
							if (arrayList == null)
								Toast.makeText(c, "Nombre erróneo de categoría "
										+ "en línea " + (parser.getLineNumber() - 1), Toast.LENGTH_LONG).show();
							else
								arrayList.add(p);
						}
						// Reset so a following question without Cuestion, Respuesta or Categoria
						// text does not reuse this one's values.
						pregTxt = "";
						respTxt = "";
						catTxt = "";
					}
					else if (etiqueta.equalsIgnoreCase("Saga")) {
						//Se cierra la saga actual
						sagaTxt = "";
						saga = null;
					}
					else if (etiqueta.equalsIgnoreCase("BaseDeDatos") || etiqueta.equalsIgnoreCase("Cuestion")
							|| etiqueta.equalsIgnoreCase("Respuesta") || etiqueta.equalsIgnoreCase("Categoria")) {
						//Por ahora no se hace nada
					}
					else {
						Toast.makeText(c, "Nombre erróneo de etiqueta "
								+ "(" + etiqueta + ") en línea "
								+ parser.getLineNumber(), Toast.LENGTH_LONG).show();
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Devuelve un array con los ArrayList que le corresponden para meter la pregunta
	 * @param catTxt Texto de las categorías de una pregunta
	 * @return Array con ArrayList de categorías para publicar el objeto pregunta
	 */
	private ArrayList<Pregunta>[] CategoriasTxtToArrayLists(String catTxt) {
		String[] cats;
		cats = catTxt.split(",");
		@SuppressWarnings("unchecked")
		ArrayList<Pregunta>[] arrayLists = new ArrayList[cats.length];
		// Incializados a null
		for(int i = 0; i < cats.length; i++){
			// Names are compared ignoring case but not accents, so "Técnicas" does not match
			// "Tecnicas". Unmatched entries stay null.
			if (cats[i].equalsIgnoreCase("Batallas")) arrayLists[i] = batallas;
			else if (cats[i].equalsIgnoreCase("Miscelanea")) arrayLists[i] = miscelanea;
			else if (cats[i].equalsIgnoreCase("Personajes")) arrayLists[i] = personajes;
			else if (cats[i].equalsIgnoreCase("Tecnicas")) arrayLists[i] = tecnicas;
			else if (cats[i].equalsIgnoreCase("Torneos")) arrayLists[i] = torneos;
		}
		return arrayLists;
	}

	private class DecoderInputStream extends InputStream {
		/*
		 * Descifra el fichero aplicando XOR byte a byte con la clave de forma cíclica
		 */
		private char pass[] = {'K', 'E', 'Y'};
		private InputStream in = null;
		private int indice = 0;
		private int passBound;
		DecoderInputStream(InputStream in_s) {
			in = in_s;
			passBound = pass.length - 1;
		}
		@Override
		public int read() throws IOException {
			int leido = in.read();
			int decode = leido;
			// Only real bytes are XORed. -1 passes through unchanged so the parser still sees end
			// of stream.
			if (leido >= 0 && leido <= 255) decode = leido^pass[indice];
			// The key index advances on every read, including the end-of-stream read. With three
			// key chars passBound is 2, so the index cycles 0, 1, 2, 0.
			indice = (indice >= passBound) ? 0 : indice + 1;
			return decode;
		}
		@Override
		public void close() throws IOException {
			in.close();
		}


	}

	/**
	 * Coge una pregunta al azar del arrayList de preguntas a que corresponda
	 * @param p ArrayList de preguntas del cual se quiere obtener una pregunta al azar
	 * @return Pregunta obtenida al azar
	 */
	private Pregunta getPregunta(ArrayList<Pregunta> p) {
		int randomNum = 0;
		int totalPreguntas = p.size();
		Pregunta pregunta;
		// For size n this gives an index from 0 to n-1, each equally likely. With n == 0 it gives
		// 0, so the check below tests the size as well.
		randomNum = (int) (Math.random() * totalPreguntas);
		//Si no hay preguntas en la lista, retornamos una pregunta de error
		if (randomNum < 0 || totalPreguntas == 0) {
			String[] catAux = {"No hay preguntas disponibles"};
			pregunta = new Pregunta("No hay preguntas disponibles",
					"No hay preguntas disponibles",
					"No hay preguntas disponibles",
					catAux);
		}
		else
			pregunta = p.get(randomNum);
		return pregunta;
	}
	public Pregunta getPreguntaTodas() { return getPregunta(todas); }
	public Pregunta getPreguntaDb() { return getPregunta(db); }
	public Pregunta getPreguntaDbZ() { return getPregunta(dbz); }
	public Pregunta getPreguntaDbGT() { return getPregunta(dbgt); }
	public Pregunta getPreguntaPelis() { return getPregunta(pelis); }
	public Pregunta getPreguntaBatallas() { return getPregunta(batallas); }
	public Pregunta getPreguntaMiscelanea() { return getPregunta(miscelanea); }
	public Pregunta getPreguntaPersonajes() { return getPregunta(personajes); }
	public Pregunta getPreguntaTecnicas() { return getPregunta(tecnicas); }
	public Pregunta getPreguntaTorneos() { return getPregunta(torneos); }

	public int getNumPreguntasTodas() { return todas.size(); }
	public int getNumPreguntasDb() { return db.size(); }
	public int getNumPreguntasDbZ() { return dbz.size(); }
	public int getNumPreguntasDbGT() { return dbgt.size(); }
	public int getNumPreguntasPelis() { return pelis.size(); }
	public int getNumPreguntasBatallas() { return batallas.size(); }
	public int getNumPreguntasMiscelanea() { return miscelanea.size(); }
	public int getNumPreguntasPersonajes() { return personajes.size(); }
	public int getNumPreguntasTecnicas() { return tecnicas.size(); }
	public int getNumPreguntasTorneos() { return torneos.size(); }

	/**
	 * Obtiene la versión de la base de datos de preguntas del juego
	 * @return Número de versión de la base de datos
	 */
	public String getVersion() {
		return Version;
	}

	public class Pregunta {
		private String Pregunta;
		private String Respuesta;
		private String Saga;
		private String[] Categoria;

		public Pregunta(String pregunta, String respuesta, String saga, String[] categoria) {
			Pregunta = pregunta;
			Respuesta = respuesta;
			Saga = saga;
			// The constructor copies the array, but getCategorias returns the internal array
			// itself.
			Categoria = categoria.clone();
		}

		public String getPregunta() { return Pregunta; }
		public String getRespuesta() { return Respuesta; }
		public String getSaga() { return Saga; }
		public String[] getCategorias() { return Categoria; }
		/**
		 * Pregunta is an inner class, so this reads the database's current Version, not a value
		 * saved when the question was created.
		 */
		public String getVersion() { return Version; }

		@Override
		public String toString() {
			String aux;
			aux = "Saga: " + Saga + " || Categoría: " + Arrays.toString(Categoria);
			aux += System.getProperty("line.separator");
			aux += "Pregunta: " + Pregunta;
			aux += System.getProperty("line.separator");
			aux += "Respuesta: " + Respuesta;
			return aux;
		}
	}

}
