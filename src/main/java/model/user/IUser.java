/*
 * Serializable user identity with read-only names and mail and a replaceable password.
 */
package model.user;

import java.io.Serializable;

public interface IUser extends Serializable {
	
	public String getNome();
	
	public String getCognome();
	
	public String getUserName();
	
	public String getMail();
	
	public String getPsw();
	
	public String setPsw(String psw);

}
