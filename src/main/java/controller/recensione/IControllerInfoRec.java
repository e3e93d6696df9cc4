package controller.recensione;

import model.recensione.IRecensione;
import model.utilities.Punteggi;

/**
 * Interfaccia per la visualizzazione delle informazioni di una recensione.
 */
public interface IControllerInfoRec {

	/**
	 * @param rec
	 *            recensione su cui si stanno visualizzando le informazioni.
	 */
	void setRecensione(IRecensione rec);

	/**
	 * @return titolo della recensione.
	 */
	String getTitoloRec();

	/**
	 * @return firma della persona che ha lasciato la recensione.
	 */
	String getFirmaRec();

	/**
	 * @return testo della recensione.
	 */
	String getTestoRec();

	/**
	 * @return punteggio dato al negozio nella recensione.
	 */
	Punteggi getPunteggio();
}
