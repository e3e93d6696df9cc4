/*
 * Holds a shop's four contacts: website, social page, phone and email. Each is a string that
 * starts as the "/" placeholder when no values are given. Equality and hash use all four fields,
 * compare them case-sensitively and treat two nulls as equal. Negozio copies these fields into its
 * own instance and leaves them out of its equality.
 */
package model.negozio.implementazioni;

import java.io.Serializable;

public class Recapiti implements Serializable {
	
	private static final long serialVersionUID = 2194539894014069765L;
	private static final String NON_INI = "/";
	/**
	 * Multiplier for combining the field hashes.
	 */
	private static final Integer PRIME = 31;
	private String sitoWeb;
	private String paginaFb;
	private String nTel;
	private String email;

	public Recapiti() {
		// Sets every contact to the placeholder.
		this(NON_INI, NON_INI, NON_INI, NON_INI);
	}

	/**
	 * Parameters come in the order phone, social page, email, website, unlike the fields. All four
	 * are strings, so swapped arguments compile without complaint.
	 */
	public Recapiti(final String tel, final String fb, final String mail, final String sito) {
		this.sitoWeb = sito;
		this.paginaFb = fb;
		this.nTel = tel;
		this.email = mail;
	}

	public String getSitoWeb() {
		return sitoWeb;
	}

	public void setSitoWeb(final String sitoWeb) {
		this.sitoWeb = sitoWeb;
	}

	public String getPaginaFb() {
		return paginaFb;
	}

	public void setPaginaFb(final String paginaFb) {
		this.paginaFb = paginaFb;
	}

	public String getnTel() {
		return nTel;
	}

	public void setnTel(final String nTel) {
		this.nTel = nTel;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Uses the same four fields as equals, so equal contacts hash alike.
		result = PRIME * result + ((email == null) ? 0 : email.hashCode());
		result = PRIME * result + ((nTel == null) ? 0 : nTel.hashCode());
		result = PRIME * result + ((paginaFb == null) ? 0 : paginaFb.hashCode());
		result = PRIME * result + ((sitoWeb == null) ? 0 : sitoWeb.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof Recapiti)) {
			return false;
		}
		final Recapiti other = (Recapiti) obj;
		// For each field, two nulls match and a single null does not; otherwise String.equals
		// decides, and it is case-sensitive.
		if (email == null) {
			if (other.email != null) {
				return false;
			}
		} else if (!email.equals(other.email)) {
			return false;
		}
		if (nTel == null) {
			if (other.nTel != null) {
				return false;
			}
		} else if (!nTel.equals(other.nTel)) {
			return false;
		}
		if (paginaFb == null) {
			if (other.paginaFb != null) {
				return false;
			}
		} else if (!paginaFb.equals(other.paginaFb)) {
			return false;
		}
		if (sitoWeb == null) {
			if (other.sitoWeb != null) {
				return false;
			}
		} else if (!sitoWeb.equals(other.sitoWeb)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Fields print one per line, website first and email last.
		return new StringBuilder("Recapiti\nsitoWeb = ").append(sitoWeb).append("\npaginaFb = ").append(paginaFb)
														.append("\nnTel = ").append(nTel).append("\nemail = ")
														.append(email).append("\n").toString();
	}

}
