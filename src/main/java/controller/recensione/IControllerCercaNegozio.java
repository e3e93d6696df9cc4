package controller.recensione;

import java.util.List;

import model.negozio.interfacce.INegozioSocial;

import view.recensione.CercaNegozio;

/**
 * Interfaccia Controller per la ricerca di un negozio.
 *
 */
public interface IControllerCercaNegozio {

	/**
	 * Metodo per settare la view.
	 * 
	 * @param view
	 *            view al momento aperto.
	 */
	void setView(CercaNegozio view);

	/**
	 * Metodo per la ricerca di un negozio.
	 * 
	 * @param list
	 *            informazioni per cercare il negozio.
	 */
	void cercaNegozio(List<String> list);

	/**
	 * @param neg
	 *            negozio da mostrare.
	 */
	void mostraNegozio(INegozioSocial neg);
}
