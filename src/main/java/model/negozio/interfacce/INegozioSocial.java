package model.negozio.interfacce;

import java.awt.Image;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.swing.ImageIcon;

import model.recensione.IRecensione;
import model.utilities.Punteggi;
import model.utilities.Valutazioni;

/**
 * Adds photos and reviews to a shop. NegozioComparator ranks shops by mediaPunti and then by the
 * size of getRecensioni. addRecensione returns a boxed Boolean, unlike addFoto and removeFoto,
 * which return a primitive boolean.
 */
public interface INegozioSocial extends INegozio {
	
	/**
	 * 
	 * @return l'icon associata alla foto del profilo.
	 * Optional è vuoto se non vi è associata alcuna foto.
	 */
	public Optional<ImageIcon> getFotoProfilo();
	
	/**
	 * 
	 * @return le immagini del negozio.
	 */
	public List<Image> getFotoNeg();
	
	/**
	 * Aggiunge una i-esima immagine contente la foto relativa al negozio.
	 * @param file
	 * @return true solo se l'immagine file è stata aggiunta correttamente, 
	 * ovvero se non è già presente, altrimenti viene restituito false senza
	 * modificare la collezione
	 */
	public boolean addFoto(final Image file);
	
	/**
	 * Rimuove la foto dalla lista delle immagini del negozio.
	 * @param file
	 * @return true se l'operazione va a buon fine, altrimenti false.
	 */
	public boolean removeFoto(final Image file);
	
	/**
	 * 
	 * @return l'insieme delle recensioni scritte nei riguardi del negozio.
	 */
	public Set<IRecensione> getRecensioni();
	
	/**
	 * Dato che ogni utente deve scrivere una UNICA recensione riguardante il negozio, 
	 * se l'utente ha già scritto una recensione allora non si aggiunge.
	 * pertanto:
	 * @param rec
	 * @return true solo se la recensione rec è stata aggiunta correttamente, 
	 * ovvero se non è già presente e quindi non è stata già scritta da un utente (null non viene accettato), 
	 * altrimenti viene restituito false senza	modificare la collezione
	 */
	public Boolean addRecensione(final IRecensione rec);

	/**
	 * 
	 * @param type
	 * @return il punteggio totale calcolato dalla media di tutti i
	 * voti dei clienti riferiti al negozio.
	 * (Stile, Qualità-Prezzo, Tessuti, Raggiungibilità)
	 * Se type = null --> punteggio totale
	 */
	public int getPunteggio(final Punteggi type);

	/**
	 * 
	 * @param type
	 * @return i punti associati al singolo type. Es. stile, prezzo, ecc...
	 */
	public int getPuntiValutazione(final Valutazioni type);
	
	/**
	 * 
	 * @return la media tra tutti i punteggi totali di ogni recensione scritta sul questo negozio
	 */
	public int mediaPunti();

	
}
