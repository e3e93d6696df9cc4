/*
 * Holds one shared shop and answers the shop detail questions about it. setNegozio picks the shop,
 * and every getter except the two image ones reads from it, so setNegozio must run first or those
 * getters throw NullPointerException. The search and review controllers set the shop, and the
 * ranking position comes from the shop archive.
 */
package controller.negozio;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

import model.archivi.ArchivioNegozi;
import model.negozio.implementazioni.Indirizzo;
import model.negozio.implementazioni.Recapiti;
import model.negozio.interfacce.INegozioSocial;
import model.utilities.Punteggi;
import model.utilities.Valutazioni;

/**
 * Classe Controller per la visualizzazione delle informazioni di un negozio.
 */
public final class ControllerInfoNeg implements IControllerInfoNeg {
	private static final Dimension SCREEN = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Single instance created when the class loads; the private constructor keeps it the only one,
	 * so all callers share the selected shop.
	 */
	private static final ControllerInfoNeg ISTANCE = new ControllerInfoNeg();
	private INegozioSocial neg;

	/**
	 * @return Controller associato.
	 */
	public static ControllerInfoNeg getIstance() {
		return ISTANCE;
	}

	private ControllerInfoNeg() {
	}

	@Override
	public void setNegozio(final INegozioSocial neg) {
		this.neg = neg;
	}

	@Override
	public ImageIcon getImage() {
		// The cast binds before the division, so a 1920x1080 screen gives an icon 60 px high and
		// 32 px wide.
		final int height = (int) SCREEN.getHeight() / 18;
		final int width = (int) SCREEN.getWidth() / 60;
		final ImageIcon imm = new CaricaImmagini().getIcon("dress2.png");
		final Image temp = imm.getImage().getScaledInstance(width, height, Image.SCALE_DEFAULT);
		imm.setImage(temp);
		return imm;
	}

	@Override
	public List<ImageIcon> getImages() {
		final List<ImageIcon> list = new ArrayList<>();
		// Each of the 50 entries is a separate icon from a fresh resource read.
		for (int i = 0; i < 50; i++) {
			list.add(this.getImage());
		}
		return list;
	}

	@Override
	public String getNameNeg() {
		return this.neg.getName();
	}

	@Override
	public int getNRec() {
		return this.neg.getRecensioni().size();
	}

	@Override
	public int getClassifica() {
		return ArchivioNegozi.getIstance().getPosClassifica(this.neg);
	}

	@Override
	public String getDescr() {
		return this.neg.getDescrizione();
	}

	@Override
	public Recapiti getRecapito() {
		return this.neg.getRecapiti();
	}

	@Override
	public Indirizzo getIndirizzo() {
		return this.neg.getIndirizzo();
	}

	@Override
	public int getPunti() {
		return this.neg.mediaPunti();
	}

	@Override
	public int getPunteggio(final Punteggi punteggio) {
		// With no reviews the share is 0 instead of a division by zero.
		if (this.neg.getRecensioni().size() == 0) {
			return 0;
		}
		// Integer percentage of the review count: a value of 3 with 8 reviews gives 300 / 8 = 37,
		// truncated.
		return this.neg.getPunteggio(punteggio) * 100 / this.neg.getRecensioni().size();
	}

	@Override
	public int getValutazione(final Valutazioni valutazione) {
		return this.neg.getPuntiValutazione(valutazione);
	}

	@Override
	public String getTipo() {
		return this.neg.getTipo();
	}

	@Override
	public String getPrezzo() {
		return this.neg.getPrezzo();
	}

	@Override
	public INegozioSocial getNeg() {
		return this.neg;
	}
}
