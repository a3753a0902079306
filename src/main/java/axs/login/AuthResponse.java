/*
 * Serializable result of an authentication call, made of an integer result code and the operator's
 * credentials, each set through a plain setter with no checks.
 */
package axs.login;

import java.io.Serializable;

public class AuthResponse implements Serializable {
	private static final long serialVersionUID = 3205826134793095686L;

	private int resultCode;
	private OperatorCredential creadentials;

	public OperatorCredential getCreadentials() {
		return creadentials;

	}

	public void setCreadentials(OperatorCredential creadentials) {
		this.creadentials = creadentials;

	}

	public int getResultCode() {
		return resultCode;

	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

}
