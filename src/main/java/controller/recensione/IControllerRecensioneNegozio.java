package controller.recensione;

import view.recensione.RecensioneNegozio;

/**
 * Interfaccia Controller della Recensione di un negozio.
 *
 */
public interface IControllerRecensioneNegozio {

	/**
	 * 
	 * @param view
	 *            view che contiene i dati della recensione.
	 */
	void aggiungiRecensione(RecensioneNegozio view);

	/**
	 * @param nomeNeg
	 *            nome del negozio.
	 * @param citta
	 *            città del negozio.
	 * @param indirizzo
	 *            indirizzo del negozio.
	 */
	void setNeg(String nomeNeg, String citta, String indirizzo);
}
