package controller.negozio;

import java.util.List;

import javax.swing.ImageIcon;

import model.negozio.implementazioni.Indirizzo;
import model.negozio.implementazioni.Recapiti;
import model.negozio.interfacce.INegozioSocial;
import model.utilities.Punteggi;
import model.utilities.Valutazioni;

/**
 * Interfaccia per la visualizzazione delle informazioni di un negozio.
 */
public interface IControllerInfoNeg {

	/**
	 * @param neg
	 *            negozio su cui si stanno visualizzando le informazioni.
	 */
	void setNegozio(INegozioSocial neg);

	/**
	 * @return immagine caricata.
	 */
	ImageIcon getImage();

	/**
	 * @return immagini caricate.
	 */
	List<ImageIcon> getImages();

	/**
	 * @return nome del negozio.
	 */
	String getNameNeg();

	/**
	 * @return numero di recensioni nel Negozio.
	 */
	int getNRec();

	/**
	 * @return posizione in classifica del Negozio.
	 */
	int getClassifica();

	/**
	 * @return descrizione del Negozio.
	 */
	String getDescr();

	/**
	 * @return recapito del Negozio.
	 */
	Recapiti getRecapito();

	/**
	 * @return indirizzo del negozio.
	 */
	Indirizzo getIndirizzo();

	/**
	 * @return medi dei punti di un negozio.
	 */
	int getPunti();

	/**
	 * @param punteggio
	 *            punteggio da trovare.
	 * @return quanti sono stati dati a quel punteggio nel Negozio.
	 */
	int getPunteggio(Punteggi punteggio);

	/**
	 * @param valutazione
	 *            valutazione da trovare.
	 * @return quanti sono stati dati a quella valutazione nel Negozio.
	 */
	int getValutazione(Valutazioni valutazione);

	/**
	 * @return tipo del negozio.
	 */
	String getTipo();

	/**
	 * @return prezzo del negozio.
	 */
	String getPrezzo();

	/**
	 * @return negozio in esame.
	 */
	INegozioSocial getNeg();
}
