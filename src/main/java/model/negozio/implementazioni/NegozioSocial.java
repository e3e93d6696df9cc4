/*
 * Adds a set of reviews and a collection of photos to a shop, and derives scores from the reviews.
 * getPunteggio counts the reviews whose overall mark equals the given Punteggi. mediaPunti weights
 * those counts by each mark's value and divides by the number of reviews, and the shop archive
 * ranks by this figure. getPuntiValutazione averages one field mark over all reviews. Both
 * averages use integer division and give 0 when there are no reviews.
 */
package model.negozio.implementazioni;

import java.awt.Image;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.ImageIcon;

import model.negozio.interfacce.INegozioSocial;
import model.recensione.IRecensione;
import model.utilities.Count;
import model.utilities.Prezzo;
import model.utilities.Punteggi;
import model.utilities.Tipo;
import model.utilities.Valutazioni;

public class NegozioSocial extends Negozio implements INegozioSocial, Serializable {

	private static final long serialVersionUID = -6023149739990714508L;
	private static final String NON_INI = "/";
	/**
	 * A set, so a review equal to one already held is not added twice.
	 */
	private final Set<IRecensione> Recensioni;
	/**
	 * The photos are kept as ImageIcon, which is serializable, so they are saved with the shop.
	 */
	private final ImageIcon fotoProfilo;
	/**
	 * A list, so photos keep their insertion order and the same picture may appear twice.
	 */
	private final List<ImageIcon> fotoNegozio;

	public NegozioSocial(final String nome) {
		this(nome, NON_INI);
	}

	public NegozioSocial(final String nome, final String descr) {
		// No profile photo, so getFotoProfilo then gives an empty Optional.
		this(nome, descr, Prezzo.TUTTI, Tipo.TUTTI, null);
	}

	public NegozioSocial(final String nome, final String descr, final Prezzo prezzo, final Tipo tipo,
			final ImageIcon foto) {
		super(nome, descr, prezzo, tipo);
		this.Recensioni = new HashSet<>();
		this.fotoProfilo = foto;
		this.fotoNegozio = new ArrayList<>();
	}

	@Override
	public Set<IRecensione> getRecensioni() {
		return new HashSet<>(this.Recensioni);
	}

	@Override
	public int getPunteggio(final Punteggi p) {
		final Count count = new Count();
		this.Recensioni.forEach(r -> {
			if (r.getValutazioneNegozio().equals(p)) {
				count.add();
			}
		});
		return count.getValue();
	}

	@Override
	public int getPuntiValutazione(final Valutazioni val) {
		final Count count = new Count();
		this.Recensioni.forEach(r -> count.add(r.getValutazioneCampi(val)));
		// Truncates: field marks of 3, 4 and 4 give 11 / 3 = 3. An empty set gives 0 instead of
		// dividing by zero.
		return this.Recensioni.size() == 0 ? 0 : count.getValue() / this.Recensioni.size();
	}

	@Override
	public Boolean addRecensione(final IRecensione rec) {
		// False when an equal review is already held.
		return this.Recensioni.add(rec);
	}

	@Override
	public Optional<ImageIcon> getFotoProfilo() {
		return Optional.ofNullable(this.fotoProfilo);
	}

	@Override
	public List<Image> getFotoNeg() {
		// Builds a new list on each call, so changing it does not touch the stored photos.
		return this.fotoNegozio.stream().map(ImageIcon::getImage).collect(Collectors.toList());
	}

	@Override
	public boolean addFoto(final Image foto) {
		// Wrapped in ImageIcon so the photo is serialized with the shop.
		return this.fotoNegozio.add(new ImageIcon(foto));
	}

	@Override
	public boolean removeFoto(final Image foto) {
		// Removes every entry whose image equals the argument, not just the first.
		return this.fotoNegozio.removeIf(icona -> icona.getImage().equals(foto));
	}

	@Override
	public int mediaPunti() {
		int res = 0;
		for (final Punteggi p : Punteggi.values()) {
			// Example: two reviews with a mark worth 4 and one with a mark worth 1 give 4*2 + 1*1
			// = 9, and 9 / 3 = 3.
			res += this.getPunteggio(p) * p.getValue();
		}
		return this.Recensioni.size() == 0 ? 0 : res / this.Recensioni.size();
	}

	@Override
	public int hashCode() {
		// Same rule as equals: reviews and photos do not change the hash.
		return super.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// Same rule as Negozio, so a plain shop and a social shop compare alike both ways: only the
		// name and the address text, ignoring case. Reviews and photos do not affect equality.
		return super.equals(obj);
	}

	@Override
	public String toString() {
		// Photos are not included in the text.
		return new StringBuilder(super.toString()).append("\nRecensioni = ").append(this.Recensioni).toString();
	}

}
