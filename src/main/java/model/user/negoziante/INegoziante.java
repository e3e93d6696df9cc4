package model.user.negoziante;

import java.util.Set;

import model.negozio.interfacce.INegozioSocial;
import model.user.IUser;

/**
 * In Negoziante, a null shop throws IllegalArgumentException. Adding a shop already present, or
 * removing one that is absent, throws IllegalStateException before the set is touched.
 */
public interface INegoziante extends IUser {
	/**
	 * 
	 * @return l'insieme dei negozi del negoziante.
	 */
	public Set<INegozioSocial> getNegozi();

	/**
	 * Aggiunge un nuovo negozio solo se non è già presente
	 * (anche con gli stessi dati).
	 * @param neg
	 * @return true se l'operazione ha successo, altrimenti false
	 */
	public boolean addNegozio(final INegozioSocial neg);

	/**
	 * Permette l'eliminazione di un negozio solo se presente.
	 * @param neg
	 * @return true se l'operazione ha successo, altrimenti false.
	 */
	public boolean removeNegozio(final INegozioSocial neg);

}
