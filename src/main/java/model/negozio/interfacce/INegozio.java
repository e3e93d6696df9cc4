/*
 * Serializable shop record holding a name, category, price band, address, contacts and
 * description. The setters take the Tipo and Prezzo enums, but the matching getters return String,
 * so callers read text rather than the enum they passed in.
 */
package model.negozio.interfacce;

import java.io.Serializable;

import model.negozio.implementazioni.Indirizzo;
import model.negozio.implementazioni.Recapiti;
import model.utilities.Prezzo;
import model.utilities.Tipo;

public interface INegozio extends Serializable {
	
	public String getName();
	
	public void setName(final String nome);
	
	public String getTipo();
	
	public void setTipo(final Tipo tipo);
	
	//E' una stringa (basso...alto) ma si deve poter modificare
	public String getPrezzo();
	
	public void setPrezzo(final Prezzo prezzo);
	
	public Indirizzo getIndirizzo();
	
	public void setIndirizzo(final Indirizzo indirizzo);
	
	public Recapiti getRecapiti();
	
	public void setRecapiti(final Recapiti recapiti);
	
	public String getDescrizione();
	
	public void setDescrizione(final String descrizione);
	

}
