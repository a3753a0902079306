/*
 * Adds one string field, operatorLogin, with plain accessors to ControlInfoBean.
 */
package axs.wsm.beans;

public class StationControlInfoBean extends ControlInfoBean {
	static final long serialVersionUID = -7877633204221989219L;

	private String operatorLogin;

	public String getOperatorLogin() {
		return operatorLogin;
	}

	public void setOperatorLogin(String operatorLogin) {
		this.operatorLogin = operatorLogin;
	}

}
