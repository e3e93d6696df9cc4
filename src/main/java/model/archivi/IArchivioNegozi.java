/*
 * Extends the archive contract for shops with a ranking, read as a whole, by shop or by position.
 */
package model.archivi;

import java.util.Map;

import model.negozio.interfacce.INegozioSocial;

public interface IArchivioNegozi extends IArchivio<INegozioSocial> {
	Map<Integer, INegozioSocial> getClassifica();
	int getPosClassifica(final INegozioSocial neg);
	INegozioSocial getNegClassifica(final int pos);

}
