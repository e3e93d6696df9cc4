/*
 * Builds a review from the form fields of a RecensioneNegozio view and attaches it to the shop
 * that ControllerInfoNeg currently holds. setNeg chooses that shop by name, city and street.
 */
package controller.recensione;

import controller.negozio.ControllerInfoNeg;

import java.util.Optional;

import javax.swing.ImageIcon;

import model.archivi.ArchivioNegozi;
import model.negozio.interfacce.INegozioSocial;
import model.recensione.Recensione;
import model.utilities.Punteggi;
import model.utilities.Valutazioni;

import view.recensione.RecensioneNegozio;

/**
 * Controller della Recensione di un negozio.
 *
 */
public class ControllerRecensioneNegozio implements IControllerRecensioneNegozio {

	@Override
	public void aggiungiRecensione(final RecensioneNegozio view) {
		final String titolo = view.getTitolo();
		final Punteggi val = view.getPunt();
		final String testo = view.getDescr();
		final String firma = view.getFirma();
		// One counter per Valutazioni value, filled from the i-th group of rating buttons.
		final int[] res = new int[Valutazioni.values().length];
		for (int i = 0; i < Valutazioni.values().length; i++) {
			// A button counts when its icon's string equals that of an ImageIcon built from
			// res/a3-white.png. So res[i] is the number of such buttons for the i-th Valutazioni value.
			for (int y = 0; y < view.getValu().get(i).length; y++) {
				if (view.getValu().get(i)[y].getIcon().toString()
						.equals(new ImageIcon("res/a3-white.png").toString())) {
					res[i]++;
				}
			}
		}
		final Recensione rec = new Recensione(titolo, val, testo, firma, res);
		// neg is null if no shop was ever selected, so a search or setNeg must run first.
		final INegozioSocial neg = ControllerInfoNeg.getIstance().getNeg();
		// The shop is removed from the archive before addRecensione changes it and is added back
		// afterwards.
		ArchivioNegozi.getIstance().removeElement(ControllerInfoNeg.getIstance().getNeg());
		neg.addRecensione(rec);
		ArchivioNegozi.getIstance().addElement(neg);
		view.modifyView(Optional.empty());
	}

	@Override
	public void setNeg(final String nomeNeg, final String citta, final String indirizzo) {
		for (final INegozioSocial neg : ArchivioNegozi.getIstance().getAllElement()) {
			// Case is ignored on all three fields. With several matches the last one wins, and
			// with none the shop selected earlier is kept.
			if (neg.getName().equalsIgnoreCase(nomeNeg) && neg.getIndirizzo().getCitta().equalsIgnoreCase(citta)
					&& neg.getIndirizzo().getIndirizzo().equalsIgnoreCase(indirizzo)) {
				ControllerInfoNeg.getIstance().setNegozio(neg);
			}
		}
	}
}
