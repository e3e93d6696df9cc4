/*
 * Tests the ranking positions that ArchivioNegozi.getPosClassifica gives for six shops built with
 * different sets of reviews.
 */
package model.archivi;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import model.negozio.implementazioni.Indirizzo;
import model.negozio.implementazioni.NegozioSocial;
import model.negozio.interfacce.INegozioSocial;
import model.recensione.Recensione;
import model.utilities.Punteggi;

public class ArchivioNegoziTest {

	@Before
	public void azzera() {
		ArchivioNegozi.getIstance().removeAllElement();
	}

	/**
	 * Each review gets a distinct title from the current count, and all reviews use the same
	 * category votes of 1, so only the overall score differs.
	 */
	private static INegozioSocial negozio(final String nome, final Punteggi... voti) {
		final INegozioSocial neg = new NegozioSocial(nome);
		neg.setIndirizzo(new Indirizzo("Italia", "FC", "Cesena", "47521", "Via " + nome));
		for (final Punteggi voto : voti) {
			neg.addRecensione(new Recensione("Voto " + neg.getRecensioni().size(), voto, "testo", "firma",
					new int[] {1, 1, 1, 1}));
		}
		ArchivioNegozi.getIstance().addElement(neg);
		return neg;
	}

	@Test
	public void laClassificaOrdinaPerMediaPoiRecensioniPoiNome() {
		// Gamma ranks before Beta because of the same mean with more reviews, Delta and Epsilon
		// follow with lower means, and the two shops without reviews are ordered by name.
		final List<INegozioSocial> attesi = List.of(negozio("Gamma", Punteggi.ECCELLENTE, Punteggi.ECCELLENTE),
				negozio("Beta", Punteggi.ECCELLENTE), negozio("Delta", Punteggi.MOLTO_BUONO, Punteggi.SCARSO),
				negozio("Epsilon", Punteggi.PESSIMO), negozio("Alfa"), negozio("Zeta"));
		assertEquals(List.of(1, 2, 3, 4, 5, 6), attesi.stream().map(ArchivioNegozi.getIstance()::getPosClassifica)
				.collect(Collectors.toList()));
	}
}
