/*
 * Holds two URLs, one for an external server and one for sending transactions, each with a flag
 * that says whether user information goes along. Nothing is validated, so the URLs stay null and
 * the flags false until set.
 */
package axs.object.beans;

public class ExternalServerSettings {

	private String externalServerUrl;
	private String sendTransactionUrl;
	/**
	 * Each flag pairs with the URL that has the same prefix.
	 */
	private boolean externalServerSendUserInfo;
	private boolean sendTransactionSendUserInfo;

	public void setExternalServerUrl(final String externalServerUrl) {
		this.externalServerUrl = externalServerUrl;
	}

	public String getExternalServerUrl() {
		return externalServerUrl;
	}

	public void setSendTransactionUrl(final String sendTransactionUrl) {
		this.sendTransactionUrl = sendTransactionUrl;
	}

	public String getSendTransactionUrl() {
		return sendTransactionUrl;
	}

	public void setExternalServerSendUserInfo(final boolean externalServerSendUserInfo) {
		this.externalServerSendUserInfo = externalServerSendUserInfo;
	}

	public boolean isExternalServerSendUserInfo() {
		return externalServerSendUserInfo;
	}

	public void setSendTransactionSendUserInfo(final boolean sendTransactionSendUserInfo) {
		this.sendTransactionSendUserInfo = sendTransactionSendUserInfo;
	}

	public boolean isSendTransactionSendUserInfo() {
		return sendTransactionSendUserInfo;
	}
}
