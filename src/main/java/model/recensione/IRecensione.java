package model.recensione;

import model.utilities.Punteggi;
import model.utilities.Valutazioni;

/**
 * Read-only view of a review; Recensione sets every value once, in its constructor.
 * getValutazioneNegozio gives the overall Punteggi, getValutazioneCampi the score for one
 * Valutazioni.
 */
public interface IRecensione {
	/**
	 * Serve per dare un titolo alla recensione.
	 * @return il titolo della recensione.
	 */
	public String getTitolo();
	
	/**
	 * Serve per scrivere la recensione sul negozio.
	 * @return il testo della recensione.
	 */
	public String getTesto();
	
	/**
	 * 
	 * @return il giudizio complessivo sul negozio (da pessimo a eccellente).
	 */
	public Punteggi getValutazioneNegozio();

	/**
	 * Voti riferiti alla valutazione dei singoli campi secondo la variabile val.
	 * @return i punti associati al singolo val. Es. stile, prezzo, ecc...
	 */
	public int getValutazioneCampi(final Valutazioni val);
	
	/**
	 * 
	 * @return il nome dell'user che firma la recensione.
	 */
	public String getFirma();
}
