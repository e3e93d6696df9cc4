package view.utilities;

import java.awt.event.ActionListener;
import java.util.Optional;

/**
 * istanzia diversi ActionListener per portare l'utente nella pagina desiderata.
 *
 */
public interface IView {

    /**
     * fa si che l'{@link ActionListener} risponda allo {@link java.awt.event.ActionEvent} per
     * tornare alla precedente finestra di navigazione.
     * 
     * @return
     *         l'ActionListener che mostra la precedente finestra di navigazione.
     */
    ActionListener setPaginaPrecedente();

    /**
     * serve per modificare la vista.
     * 
     * @param dati
     *            e' una {@link String} contenuta in un {@link Optional}
     *            (che puo' anche essere vuoto).
     */
    void modifyView(Optional<String> dati);
}
