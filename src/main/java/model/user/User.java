/*
 * Validates the constructor arguments, then derives the user name by counting archived shopkeepers
 * that share the same first and last name. At construction the password must be non-null and at
 * least LUNG_PWD characters long. equals and hashCode include the password, so replacing it
 * through setPsw changes both.
 */
package model.user;

import java.io.Serializable;

import model.archivi.ArchivioNegozianti;
import model.utilities.Count;

public class User implements IUser, Serializable {

	private static final long serialVersionUID = -3290232910163032323L;

	public static final int LUNG_PWD = 8;
	private static final Integer PRIME = 31;
	private final String nome;
	private final String cognome;
	private final String mail;
	private final String userName;
	private String psw;
	
	/**
	 * The checks run before any field is assigned: a null argument fails with
	 * IllegalArgumentException, and a short password fails with IllegalStateException.
	 */
	public User(final String nome, final String cognome, final String mail, final String psw) {
		check(nome);
		check(cognome);
		check(mail);
		checkPsw(psw);
		this.nome = nome;
		this.cognome = cognome;
		this.mail = mail;
		// userName is final, so it reflects the archive only as it was when this object was built.
		this.userName = generateUserName(nome, cognome);
		this.psw = psw;
	}
	
	private void check(final String str) throws IllegalArgumentException {
		if(str == null) {
			System.err.println("Errore: inserito un valore NULL");
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Example: "abc12345" has 8 characters and passes; "abc1234" has 7 and fails.
	 */
	private void checkPsw(final String psw) throws IllegalStateException {
		check(psw);
		if(psw.length() < LUNG_PWD) {
			System.err.println("La password DEVE contenere almeno " + LUNG_PWD + " caratteri");
			throw new IllegalStateException();
		}
	}

	@Override
	public String getNome() {
		return nome;
	}

	@Override
	public String getCognome() {
		return cognome;
	}

	@Override
	public String getMail() {
		return mail;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public String getPsw() {
		return this.psw;
	}

	/**
	 * Cambiamento della password
	 * @param psw --> la nuova password che sostituirà quella vecchia
	 * @return la password settata
	 */
	@Override
	public String setPsw(final String psw) {
		// Only null is rejected here; the LUNG_PWD length rule from the constructor is not
		// applied.
		check(psw);
		this.psw = psw;
		return this.psw;
	}
	
	/**
	 * A Count object is used because the lambda cannot assign a local variable. Example: with two
	 * archived entries named Mario Rossi the result is "Mario.Rossi2", and with none it is
	 * "Mario.Rossi".
	 */
	private String generateUserName(final String nome, final String cognome) {
		final Count count = new Count();
		ArchivioNegozianti.getIstance().getAllElement().forEach(neg -> {
			if(neg.getNome().equals(nome) && neg.getCognome().equals(cognome)) {
				count.add();
			}
		});
		return (count.getValue() == 0) ? 
				nome + "." + cognome 
				: 
				nome + "." + cognome + count.getValue();
	}

	@Override
	public int hashCode() {
		// Because psw is included, setPsw changes the hash; a User kept in a hash-based collection
		// must be removed before a password change and added again afterwards.
		int result = 1;
		result = PRIME * result + ((cognome == null) ? 0 : cognome.hashCode());
		result = PRIME * result + ((mail == null) ? 0 : mail.hashCode());
		result = PRIME * result + ((nome == null) ? 0 : nome.hashCode());
		result = PRIME * result + ((psw == null) ? 0 : psw.hashCode());
		result = PRIME * result + ((userName == null) ? 0 : userName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof User))
			return false;
		User other = (User) obj;
		if (cognome == null) {
			if (other.cognome != null)
				return false;
		} else if (!cognome.equals(other.cognome))
			return false;
		if (mail == null) {
			if (other.mail != null)
				return false;
		} else if (!mail.equals(other.mail))
			return false;
		if (nome == null) {
			if (other.nome != null)
				return false;
		} else if (!nome.equals(other.nome))
			return false;
		if (psw == null) {
			if (other.psw != null)
				return false;
		} else if (!psw.equals(other.psw))
			return false;
		if (userName == null) {
			if (other.userName != null)
				return false;
		} else if (!userName.equals(other.userName))
			return false;
		return true;
	}

	@Override
	public String toString() {
		final StringBuilder b = new StringBuilder();
		b.append("User:\nnome = ")
		.append(this.nome).append("\ncognome = ")
		.append(this.cognome).append("\nmail = ")
		.append(this.mail).append("\nuserName = ")
		.append(this.userName).append("\n");
		return b.toString();
	}
	
}
