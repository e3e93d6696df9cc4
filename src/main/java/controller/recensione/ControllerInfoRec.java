/*
 * Keeps one shared review, set by setRecensione, and reads its title, signature, text and shop
 * score from it; the getters need setRecensione to have run first.
 */
package controller.recensione;

import model.recensione.IRecensione;
import model.utilities.Punteggi;

/**
 * Classe Controller per la visualizzazione delle informazioni di una recensione.
 */
public final class ControllerInfoRec implements IControllerInfoRec {
	/**
	 * Single shared instance, so the review set in one place is the one read everywhere.
	 */
	private static final ControllerInfoRec ISTANCE = new ControllerInfoRec();
	private IRecensione rec;

	/**
	 * @return Controller associato.
	 */
	public static ControllerInfoRec getIstance() {
		return ISTANCE;
	}

	private ControllerInfoRec() {
	}

	@Override
	public void setRecensione(final IRecensione rec) {
		this.rec = rec;
	}

	@Override
	public String getTitoloRec() {
		return this.rec.getTitolo();
	}

	@Override
	public String getFirmaRec() {
		return this.rec.getFirma();
	}

	@Override
	public String getTestoRec() {
		return this.rec.getTesto();
	}

	@Override
	public Punteggi getPunteggio() {
		return this.rec.getValutazioneNegozio();
	}
}
