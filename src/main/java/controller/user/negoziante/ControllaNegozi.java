/*
 * Singleton controller for the logged-in shopkeeper's shops. It keeps the current shopkeeper, set
 * at login, and the shop picked for editing. Add and save read the form of a ModificaNegozio
 * through prendiInfo into a fixed 13-slot list, then build an address, contacts, type and price
 * from it. They update both the shopkeeper's shop set and the global shop archive, hand the shop
 * to ControllerInfoNeg and switch the view. setNegoziante must run before any method that reads
 * neg, and modificaNegozio must run before salvaModifiche.
 */
package controller.user.negoziante;

import controller.negozio.ControllerInfoNeg;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import model.archivi.ArchivioNegozi;
import model.negozio.implementazioni.Indirizzo;
import model.negozio.implementazioni.NegozioSocial;
import model.negozio.implementazioni.Recapiti;
import model.negozio.interfacce.INegozioSocial;
import model.user.negoziante.INegoziante;
import model.utilities.Prezzo;
import model.utilities.Tipo;

import view.negozio.ModificaNegozio;
import view.negozio.VisualizzaNegozi;
import view.utilities.MostraErrori;

/**
 * 
 * Classe (singleton) che implementa le funzionalità del Controller per gli Negozi (INegozioSocial)
 *
 */
public final class ControllaNegozi implements IControllaNegozi {
	private static final ControllaNegozi ISTANCE = new ControllaNegozi();
	
	private static final String NON_PRES = "Negozio NON presente!";
	
	/**
	 * Shop selected by modificaNegozio and mutated later by salvaModifiche.
	 */
	private INegozioSocial negozio;
	/**
	 * Null until setNegoziante, yet getNegozi, cercaNeg, addNegozio and eliminaNegozio all
	 * dereference it.
	 */
	private INegoziante neg;
	
	private ControllaNegozi() {
		
	}
	
	@Override 
	public List<String> prendiInfo(final ModificaNegozio view) {
		final List<String> list = new ArrayList<String>();
		// Slot order is 0 name, 1-5 address (nation, province, city, CAP, street), 6-9 contacts
		// (phone, Facebook page, email, website), 10 type, 11 price, 12 description. The same
		// order is used by modificaNegozio's text list.
		list.add(view.getInfoNeg().get(0).getText());
		list.add(view.getInfoNeg().get(1).getText());
        list.add(view.getInfoNeg().get(2).getText());
        list.add(view.getInfoNeg().get(3).getText());
        list.add(view.getInfoNeg().get(4).getText());
        list.add(view.getInfoNeg().get(5).getText());
        list.add(view.getInfoNeg().get(6).getText());
        list.add(view.getInfoNeg().get(7).getText());
        list.add(view.getInfoNeg().get(8).getText());
        list.add(view.getInfoNeg().get(9).getText());
        // The type label is uppercased and its spaces become underscores to match an enum constant
        // name for Tipo.valueOf, e.g. "xy z" becomes "XY_Z".
        list.add(((String) view.getDettagliNeg().get(0).getSelectedItem()).toUpperCase().replace(' ', '_'));
        list.add(((String) view.getDettagliNeg().get(1).getSelectedItem()).toUpperCase());
        list.add(view.getDescr());
		return list;	
	}
	
	/**
	 * 
	 * @return singleton
	 */
	public static ControllaNegozi getIstance() {
		return ISTANCE;
	}

	@Override
	public void setNegoziante(final INegoziante neg) {
		this.neg = neg;
		
	}

	@Override
	public Set<INegozioSocial> getNegozi() {
		return this.neg.getNegozi();
	}

	@Override
	public boolean addNegozio(final ModificaNegozio view) {
		final List<String> list = prendiInfo(view);
				
		final String nome = list.get(0);
		final Indirizzo ind = new Indirizzo(list.get(1), list.get(2), list.get(3), list.get(4), list.get(5));
		final Recapiti rec = new Recapiti(list.get(6), list.get(7), list.get(8), list.get(9));
		// valueOf throws IllegalArgumentException when no constant matches, and it is not caught
		// here.
		final Tipo tipo = Tipo.valueOf(list.get(10));
		final Prezzo prezzo = Prezzo.valueOf(list.get(11));
		final String descr = list.get(12);
		
		//SE IL NEGOZIO C'E' GIA' MI FERMO
		if(cercaNeg(nome).isPresent()) {
			MostraErrori.errore("Negozio con lo stesso nome già presente!");
			return false;
		} else {
			//settaggio delle informazioni attraverso il costruttore
			final INegozioSocial negozio = new NegozioSocial(nome, descr, prezzo, tipo, null);
			negozio.setIndirizzo(ind);
			negozio.setRecapiti(rec);
			
			ControllerInfoNeg.getIstance().setNegozio(negozio);
			
			//ogni volta che creo un nuovo negozio lo aggiungo automaticamente all'archivio
			try {
				// When the archive rejects the shop, the method returns false before the shop
				// reaches the shopkeeper's set.
				ArchivioNegozi.getIstance().addElement(negozio);
			} catch (IllegalArgumentException iae) {
				MostraErrori.errore("Questo Negozio è già presente nell'archivio.....riuguarda le informazioni");
				return false;
			}	
			
			view.modifyView(Optional.empty());
			// The result comes from the shopkeeper's own add, after the view has already changed.
			return this.neg.addNegozio(negozio);		
		}
	}

	@Override
	public INegozioSocial modificaNegozio(final String nome) {
		if (cercaNeg(nome).isPresent()) {
			// The found shop is cached so salvaModifiche later edits this same object.
			this.negozio = cercaNeg(nome).get();	
			
			final List<String> text = new ArrayList<>();
			text.add(this.negozio.getName());
			text.add(this.negozio.getIndirizzo().getNazione());
			text.add(this.negozio.getIndirizzo().getProvincia());
			text.add(this.negozio.getIndirizzo().getCitta());
			text.add(this.negozio.getIndirizzo().getCAP());
			text.add(this.negozio.getIndirizzo().getIndirizzo());
			text.add(this.negozio.getRecapiti().getnTel());
			text.add(this.negozio.getRecapiti().getPaginaFb());
			text.add(this.negozio.getRecapiti().getEmail());
			text.add(this.negozio.getRecapiti().getSitoWeb());
			text.add(this.negozio.getTipo());
			text.add(this.negozio.getPrezzo());
			text.add(this.negozio.getDescrizione());
			
			// A new ModificaNegozio window is prefilled with the 13 values in prendiInfo's slot
			// order.
			new ModificaNegozio().setInfoNeg(text);
			return cercaNeg(nome).get();			
		} else {
			MostraErrori.errore(NON_PRES);
		}
		// Returns null only after showing the not-found error.
		return null;
	}

	@Override
	public boolean salvaModifiche(final ModificaNegozio view) {
		final List<String> list = prendiInfo(view);
		
		final String nome = list.get(0);
		final Indirizzo ind = new Indirizzo(list.get(1), list.get(2), list.get(3), list.get(4), list.get(5));
		final Recapiti rec = new Recapiti(list.get(6), list.get(7), list.get(8), list.get(9));
		final Tipo tipo = Tipo.valueOf(list.get(10));
		final Prezzo prezzo = Prezzo.valueOf(list.get(11));
		final String descr = list.get(12);
		
		//poichè le informazioni del negozio sono cambiate lo rimuovo dall'archivio...
		ArchivioNegozi.getIstance().removeElement(this.negozio);
		
		this.negozio.setName(nome);
		this.negozio.setIndirizzo(ind);
		this.negozio.setRecapiti(rec);
		this.negozio.setTipo(tipo);
		this.negozio.setPrezzo(prezzo);
		this.negozio.setDescrizione(descr);
		
		//...standolo inserendo nuovamente
		ArchivioNegozi.getIstance().addElement(this.negozio);
		
		//quando salva le modifiche va direttamente alle info panel
		ControllerInfoNeg.getIstance().setNegozio(negozio);
		view.modifyView(Optional.empty());
		

		// Always true once reached, since no failure path returns earlier.
		return true;
	}

	@Override
	public void addPannelli(final VisualizzaNegozi view) {
			// Each panel is requested right after its shop is made current in ControllerInfoNeg,
			// one shop at a time.
			this.getNegozi().forEach(neg ->{				
				ControllerInfoNeg.getIstance().setNegozio(neg);
				view.modifyView(Optional.of(neg.getName()));
			});
	}

	@Override
	public Optional<INegozioSocial> cercaNeg(final String nome) {
		
		// Returns the first shop whose name matches exactly, case-sensitive.
		for (INegozioSocial neg : this.neg.getNegozi()) {
			if(neg.getName().equals(nome)) {
				return Optional.of(neg);
			}
		}		
		return Optional.empty();
	}


	@Override
	public Optional<INegozioSocial> cercaArchivio(final String nome,  final String citta, final String indirizzo) {
		
		for (INegozioSocial neg : ArchivioNegozi.getIstance().getAllElement()) {
			// All three fields are compared ignoring case, e.g. "Roma" matches "ROMA".
			if(neg.getName().equalsIgnoreCase(nome) && neg.getIndirizzo().getCitta().equalsIgnoreCase(citta) 
					&& neg.getIndirizzo().getIndirizzo().equalsIgnoreCase(indirizzo)) {
				return Optional.of(neg);
			}
		}
		return Optional.empty();
	}

	@Override
	public void callInfoNeg(final String name, final String citta, final String indirizzo) {
		// get() throws NoSuchElementException when no archived shop matches.
		ControllerInfoNeg.getIstance().setNegozio(cercaArchivio(name, citta, indirizzo).get());	
	}

	@Override
	public void eliminaNegozio(final String name) {
		// Does nothing when the name is not among the shopkeeper's shops.
		if (cercaNeg(name).isPresent()) {
			final INegozioSocial negozio = cercaNeg(name).get();
			
			ArchivioNegozi.getIstance().removeElement(negozio);
			this.neg.removeNegozio(negozio);
			
			// A fresh shop-list window is opened after both removals.
			new VisualizzaNegozi();
		}			
	}


}
