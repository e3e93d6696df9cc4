/*
 * Searches the shop archive with four filters taken from a list in the order name, city, type,
 * price, and hands each match to mostraNegozio. mostraNegozio marks the search as successful,
 * makes the shop the current one of ControllerInfoNeg and updates the view with its name. Name and
 * city match case-insensitively, and empty text means any. Type and price must equal the shop's
 * strings exactly unless they equal the TUTTI value of Tipo or Prezzo. setView must be called
 * before any search that finds a match.
 */
package controller.recensione;

import controller.negozio.ControllerInfoNeg;

import java.util.List;
import java.util.Optional;

import model.archivi.ArchivioNegozi;
import model.archivi.IArchivio;
import model.negozio.interfacce.INegozioSocial;
import model.utilities.Prezzo;
import model.utilities.Tipo;

import view.recensione.CercaNegozio;
import view.utilities.MostraErrori;

/**
 * Controller della ricerca di un negozio.
 *
 */
public class ControllerCercaNegozio implements IControllerCercaNegozio {
	private final IArchivio<INegozioSocial> archivio = ArchivioNegozi.getIstance();
	private CercaNegozio view;
	private static final String VUOTA = "";
	/**
	 * Set by mostraNegozio; cercaNegozio reads it at the end to decide whether to show the
	 * no-result message.
	 */
	private boolean trovato;

	@Override
	public void setView(final CercaNegozio view) {
		this.view = view;
	}

	@Override
	public void cercaNegozio(final List<String> list) {
		// Only name and city are lowercased; type and price keep their case because they are
		// compared to the shop's strings as they are. The list needs at least four entries.
		final String nome = list.get(0).toLowerCase();
		final String citta = list.get(1).toLowerCase();
		final String tipo = list.get(2);
		final String prezzo = list.get(3);
		// trovato is reset only when the archive has elements; an empty archive returns after its
		// own message.
		if (!this.archivio.getAllElement().isEmpty()) {
			this.trovato = false;
			// Every shop is tested, so with several matches mostraNegozio runs once per match, and
			// the last match stays the current shop of ControllerInfoNeg.
			for (final INegozioSocial neg : this.archivio.getAllElement()) {
				// Empty name: the branches below choose which of city, type and price to test, and
				// each is skipped when empty or TUTTI.
				if (nome.equals(VUOTA)) {
					if (citta.equals(VUOTA)) {
						if (tipo.equals(Tipo.TUTTI.toString())) {
							if (prezzo.equals(Prezzo.TUTTI.toString())) {
								this.mostraNegozio(neg);
							} else if (prezzo.equals(neg.getPrezzo())) {
								this.mostraNegozio(neg);
							}
						} else {
							if (prezzo.equals(Prezzo.TUTTI.toString())) {
								if (tipo.equals(neg.getTipo())) {
									this.mostraNegozio(neg);
								}
							} else {
								if (tipo.equals(neg.getTipo()) && prezzo.equals(neg.getPrezzo())) {
									this.mostraNegozio(neg);
								}
							}
						}
					} else {
						// Example: city "Roma" with type and price both TUTTI becomes "roma" and
						// matches every shop whose lowercased city is "roma", whatever its type
						// and price.
						if (tipo.equals(Tipo.TUTTI.toString()) && prezzo.equals(Prezzo.TUTTI.toString())) {
							if (citta.equals(neg.getIndirizzo().getCitta().toLowerCase())) {
								this.mostraNegozio(neg);
							}
						} else if (!tipo.equals(Tipo.TUTTI.toString()) && prezzo.equals(Prezzo.TUTTI.toString())) {
							if (citta.equals(neg.getIndirizzo().getCitta().toLowerCase()) && tipo.equals(neg.getTipo())) {
								this.mostraNegozio(neg);
							}
						} else if (tipo.equals(Tipo.TUTTI.toString()) && !prezzo.equals(Prezzo.TUTTI.toString())) {
							if (citta.equals(neg.getIndirizzo().getCitta().toLowerCase())
									&& prezzo.equals(neg.getPrezzo())) {
								this.mostraNegozio(neg);
							}
						} else {
							if (citta.equals(neg.getIndirizzo().getCitta().toLowerCase())
									&& prezzo.equals(neg.getPrezzo()) && tipo.equals(neg.getTipo())) {
								this.mostraNegozio(neg);
							}
						}
					}
				} else {
					// Name given: each of the eight combinations of city, type and price below
					// adds its own tests to the name test, and the final else tests all four.
					if (tipo.equals(Tipo.TUTTI.toString()) && prezzo.equals(Prezzo.TUTTI.toString())
							&& citta.equals(VUOTA)) {
						if (nome.equals(neg.getName().toLowerCase())) {
							this.mostraNegozio(neg);
						}
					} else if (!tipo.equals(Tipo.TUTTI.toString()) && prezzo.equals(Prezzo.TUTTI.toString())
							&& citta.equals(VUOTA)) {
						if (nome.equals(neg.getName().toLowerCase()) && tipo.equals(neg.getTipo())) {
							this.mostraNegozio(neg);
						}
					} else if (tipo.equals(Tipo.TUTTI.toString()) && !prezzo.equals(Prezzo.TUTTI.toString())
							&& citta.equals(VUOTA)) {
						if (nome.equals(neg.getName().toLowerCase()) && prezzo.equals(neg.getPrezzo())) {
							this.mostraNegozio(neg);
						}
					} else if (tipo.equals(Tipo.TUTTI.toString()) && prezzo.equals(Prezzo.TUTTI.toString())
							&& !citta.equals(VUOTA)) {
						if (nome.equals(neg.getName().toLowerCase())
								&& citta.equals(neg.getIndirizzo().getCitta().toLowerCase())) {
							this.mostraNegozio(neg);
						}
					} else if (!tipo.equals(Tipo.TUTTI.toString()) && !prezzo.equals(Prezzo.TUTTI.toString())
							&& citta.equals(VUOTA)) {
						if (nome.equals(neg.getName().toLowerCase()) && tipo.equals(neg.getTipo())
								&& prezzo.equals(neg.getPrezzo())) {
							this.mostraNegozio(neg);
						}
					} else if (tipo.equals(Tipo.TUTTI.toString()) && !prezzo.equals(Prezzo.TUTTI.toString())
							&& !citta.equals(VUOTA)) {
						if (nome.equals(neg.getName().toLowerCase()) && prezzo.equals(neg.getPrezzo())
								&& citta.equals(neg.getIndirizzo().getCitta().toLowerCase())) {
							this.mostraNegozio(neg);
						}
					} else if (!tipo.equals(Tipo.TUTTI.toString()) && prezzo.equals(Prezzo.TUTTI.toString())
							&& !citta.equals(VUOTA)) {
						if (nome.equals(neg.getName().toLowerCase()) && tipo.equals(neg.getTipo())
								&& citta.equals(neg.getIndirizzo().getCitta().toLowerCase())) {
							this.mostraNegozio(neg);
						}
					} else {
						if (nome.equals(neg.getName().toLowerCase()) && tipo.equals(neg.getTipo())
								&& prezzo.equals(neg.getPrezzo())
								&& citta.equals(neg.getIndirizzo().getCitta().toLowerCase())) {
							this.mostraNegozio(neg);
						}
					}
				}
			}
		} else {
			// Returning here skips the no-result check, so only one error message is shown.
			MostraErrori.errore("L'archivio è vuoto!");
			return;
		}
		if (!this.trovato) {
			MostraErrori.errore("Nessun Negozio trovato!");
		}
	}

	@Override
	public void mostraNegozio(final INegozioSocial neg) {
		this.trovato = true;
		ControllerInfoNeg.getIstance().setNegozio(neg);
		// Called once per match, so the view is updated with each matching name in turn.
		this.view.modifyView(Optional.of(neg.getName()));
	}

}
