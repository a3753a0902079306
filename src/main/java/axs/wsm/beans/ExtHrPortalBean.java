/*
 * Exposes the settings of an HrPortalBean, held in the inherited core field, as getters and
 * setters: host, port and protocol, login and proxy credentials, timeouts, retry and
 * export-transaction limits, and SSL and terminal policy. Every method casts core to HrPortalBean
 * and forwards the call with its arguments unchanged, adding no checks or state of its own. The
 * constructor installs that bean after super(), so the casts hold unless core is later replaced.
 * Request-context setup, proxy setup and marshal/unmarshal to a ByteStore are forwarded in the
 * same way.
 */
package axs.wsm.beans;

import axs.object.beans.HrPortalBean;
import axs.object.beans.HrPortalLoginConfiguration;
import axs.object.beans.HrPortalProxyConfiguration;
import axs.util.ByteStore;

import java.net.MalformedURLException;

import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;

public class ExtHrPortalBean extends ExtClassBean {

	static final long serialVersionUID = -3819410108756984067L;
	
	public ExtHrPortalBean() {
		super();
		// Set after super() returns, so any core the parent constructor assigned is replaced; a
		// different core type would make each call below throw ClassCastException.
		this.core = new HrPortalBean();
	}

	/**
	 * Hands a JAX-WS BindingProvider to the core; this form passes no timeout, while the next
	 * overload passes connectionTimeout in as an argument, so the value used here is left to
	 * HrPortalBean.
	 */
	public void configurationRequestContext(BindingProvider bp) {
		((HrPortalBean) this.core).configurationRequestContext(bp);
	}

	public void configurationRequestContext(BindingProvider bp, int connectionTimeout) {
		((HrPortalBean) this.core).configurationRequestContext(bp, connectionTimeout);
	}

	/**
	 * Forwards the host name and logger to the core; a MalformedURLException raised there reaches
	 * the caller unchanged, as this method neither catches nor wraps it.
	 */
	public void configureProxy(String hostName, Logger logger) throws MalformedURLException {
		((HrPortalBean) this.core).configureProxy(hostName, logger);
	}

	/**
	 * Size and free space come from the HrPortalBean core, overriding the ExtClassBean versions,
	 * so the values reported are those the portal bean computes.
	 */
	@Override
	public int getBeanSize() {
		return ((HrPortalBean) this.core).getBeanSize();
	}

	@Override
	public String getClassName() {
		return ((HrPortalBean) this.core).getClassName();
	}

	/**
	 * Timeouts and intervals are returned as the core stores them; this wrapper does no unit
	 * conversion, so each MSec getter is a separate call into the core rather than a value scaled
	 * here.
	 */
	public int getConnectionTimeout() {
		return ((HrPortalBean) this.core).getConnectionTimeout();
	}

	public int getDataWaitTimeout() {
		return ((HrPortalBean) this.core).getDataWaitTimeout();
	}

	public String getEnvironmentcode() {
		return ((HrPortalBean) this.core).getEnvironmentcode();
	}

	/**
	 * Export limits and flags are read separately from the core; the wrapper never checks them
	 * against each other, for example that the minimum time between calls is not above the
	 * maximum.
	 */
	public int getExportTransMaxTimeBetweenCall() {
		return ((HrPortalBean) this.core).getExportTransMaxTimeBetweenCall();
	}

	public int getExportTransMaxTransForCall() {
		return ((HrPortalBean) this.core).getExportTransMaxTransForCall();
	}

	public int getExportTransMinTimeBetweenCall() {
		return ((HrPortalBean) this.core).getExportTransMinTimeBetweenCall();
	}

	public String getFederateERMString() {
		return ((HrPortalBean) this.core).getFederateERMString();
	}

	public String getHostName() {
		return ((HrPortalBean) this.core).getHostName();
	}

	public int getHostPort() {
		return ((HrPortalBean) this.core).getHostPort();
	}

	public int getInterval() {
		return ((HrPortalBean) this.core).getInterval();
	}

	public int getIntervalMSec() {
		return ((HrPortalBean) this.core).getIntervalMSec();
	}

	public HrPortalLoginConfiguration getLoginConfiguration() {
		return ((HrPortalBean) this.core).getLoginConfiguration();
	}

	/**
	 * Parent id comes from the core bean; this class declares no setter for it.
	 */
	@Override
	public int getParentId() {
		return ((HrPortalBean) this.core).getParentId();
	}

	public String getPassword() {
		return ((HrPortalBean) this.core).getPassword();
	}

	public String getPlantCode() {
		return ((HrPortalBean) this.core).getPlantCode();
	}

	public int getProtocol() {
		return ((HrPortalBean) this.core).getProtocol();
	}

	public HrPortalProxyConfiguration getProxyConfiguration() {
		return ((HrPortalBean) this.core).getProxyConfiguration();
	}

	public String getProxyName() {
		return ((HrPortalBean) this.core).getProxyName();
	}

	public int getProxyPort() {
		return ((HrPortalBean) this.core).getProxyPort();
	}

	public String getProxyPwd() {
		return ((HrPortalBean) this.core).getProxyPwd();
	}

	public String getProxyUserName() {
		return ((HrPortalBean) this.core).getProxyUserName();
	}

	public int getPushTransactionsRelayTimeout() {
		return ((HrPortalBean) this.core).getPushTransactionsRelayTimeout();
	}

	public int getPushTransactionsRelayTimeoutMSec() {
		return ((HrPortalBean) this.core).getPushTransactionsRelayTimeoutMSec();
	}

	public int getRetryAttempts() {
		return ((HrPortalBean) this.core).getRetryAttempts();
	}

	public int getRetryInterval() {
		return ((HrPortalBean) this.core).getRetryInterval();
	}

	public int getRetryIntervalMSec() {
		return ((HrPortalBean) this.core).getRetryIntervalMSec();
	}

	public int getSslPolicyCertificate() {
		return ((HrPortalBean) this.core).getSslPolicyCertificate();
	}

	public String getSsoMD5Encode() {
		return ((HrPortalBean) this.core).getSsoMD5Encode();
	}

	public String getTerminalIdentifier() {
		return ((HrPortalBean) this.core).getTerminalIdentifier();
	}

	public int getTerminalPolicy() {
		return ((HrPortalBean) this.core).getTerminalPolicy();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((HrPortalBean) this.core).getTotalFreeSpace();
	}

	public String getUserName() {
		return ((HrPortalBean) this.core).getUserName();
	}

	public String getWebAppName() {
		return ((HrPortalBean) this.core).getWebAppName();
	}

	public boolean isExportTransEnabled() {
		return ((HrPortalBean) this.core).isExportTransEnabled();
	}

	public boolean isExportTransWithSec() {
		return ((HrPortalBean) this.core).isExportTransWithSec();
	}

	public boolean isProxyEnabled() {
		return ((HrPortalBean) this.core).isProxyEnabled();
	}

	public boolean isSslPolicyIgnore() {
		return ((HrPortalBean) this.core).isSslPolicyIgnore();
	}

	/**
	 * Serialization to the ByteStore is done wholly by the core, with nothing written before or
	 * after it here, so the stream format is the HrPortalBean one; unmarshal below reads the same
	 * format.
	 */
	@Override
	public void marshal(ByteStore cStream) {
		((HrPortalBean) this.core).marshal(cStream);
	}

	/**
	 * Setters forward values unchanged, including null strings and zero or negative numbers; any
	 * range check is the core's.
	 */
	public void setConnectionTimeout(int connectionTimeout) {
		((HrPortalBean) this.core).setConnectionTimeout(connectionTimeout);
	}

	public void setDataWaitTimeout(int dataWaitTimeout) {
		((HrPortalBean) this.core).setDataWaitTimeout(dataWaitTimeout);
	}

	public void setEnvironmentcode(String environmentcode) {
		((HrPortalBean) this.core).setEnvironmentcode(environmentcode);
	}

	public void setExportTransEnabled(boolean exportTransEnabled) {
		((HrPortalBean) this.core).setExportTransEnabled(exportTransEnabled);
	}

	public void setExportTransMaxTimeBetweenCall(int exportTransMaxTimeBetweenCall) {
		((HrPortalBean) this.core).setExportTransMaxTimeBetweenCall(exportTransMaxTimeBetweenCall);
	}

	public void setExportTransMaxTransForCall(int exportTransMaxTransForCall) {
		((HrPortalBean) this.core).setExportTransMaxTransForCall(exportTransMaxTransForCall);
	}

	public void setExportTransMinTimeBetweenCall(int exportTransMinTimeBetweenCall) {
		((HrPortalBean) this.core).setExportTransMinTimeBetweenCall(exportTransMinTimeBetweenCall);
	}

	public void setExportTransWithSec(boolean exportTransWithSec) {
		((HrPortalBean) this.core).setExportTransWithSec(exportTransWithSec);
	}

	public void setFederateERMString(String federateERMString) {
		((HrPortalBean) this.core).setFederateERMString(federateERMString);
	}

	public void setHostName(String hostName) {
		((HrPortalBean) this.core).setHostName(hostName);
	}

	public void setHostPort(int hostPort) {
		((HrPortalBean) this.core).setHostPort(hostPort);
	}

	/**
	 * Takes the value named minutes and forwards it; the matching reads are getInterval and
	 * getIntervalMSec.
	 */
	public void setInterval(int minutes) {
		((HrPortalBean) this.core).setInterval(minutes);
	}

	/**
	 * Login and proxy settings can be set as whole configuration objects or through the individual
	 * name, port, user and password setters; the wrapper does not reconcile the two paths, so
	 * which one wins is decided by the core.
	 */
	public void setLoginConfiguration(HrPortalLoginConfiguration loginConfiguration) {
		((HrPortalBean) this.core).setLoginConfiguration(loginConfiguration);
	}

	public void setPassword(String password) {
		((HrPortalBean) this.core).setPassword(password);
	}

	public void setPlantCode(String plantCode) {
		((HrPortalBean) this.core).setPlantCode(plantCode);
	}

	public void setProtocol(int protocol) {
		((HrPortalBean) this.core).setProtocol(protocol);
	}

	public void setProxyConfiguration(HrPortalProxyConfiguration proxyConfiguration) {
		((HrPortalBean) this.core).setProxyConfiguration(proxyConfiguration);
	}

	public void setProxyEnabled(boolean enabled) {
		((HrPortalBean) this.core).setProxyEnabled(enabled);
	}

	public void setProxyName(String proxyName) {
		((HrPortalBean) this.core).setProxyName(proxyName);
	}

	public void setProxyPort(int proxyPort) {
		((HrPortalBean) this.core).setProxyPort(proxyPort);
	}

	public void setProxyPwd(String proxyPwd) {
		((HrPortalBean) this.core).setProxyPwd(proxyPwd);
	}

	public void setProxyUserName(String proxyUserName) {
		((HrPortalBean) this.core).setProxyUserName(proxyUserName);
	}

	public void setPushTransactionsRelayTimeout(int pushTransactionsRelayTimeout) {
		((HrPortalBean) this.core).setPushTransactionsRelayTimeout(pushTransactionsRelayTimeout);
	}

	public void setRetryAttempts(int retryAttempts) {
		((HrPortalBean) this.core).setRetryAttempts(retryAttempts);
	}

	public void setRetryInterval(int retryInterval) {
		((HrPortalBean) this.core).setRetryInterval(retryInterval);
	}

	public void setSslPolicyCertificate(int sslPolicyCertificate) {
		((HrPortalBean) this.core).setSslPolicyCertificate(sslPolicyCertificate);
	}

	public void setSsoMD5Encode(String ssoMD5Encode) {
		((HrPortalBean) this.core).setSsoMD5Encode(ssoMD5Encode);
	}

	public void setTerminalIdentifier(String terminalIdentifier) {
		((HrPortalBean) this.core).setTerminalIdentifier(terminalIdentifier);
	}

	/**
	 * Numeric counterpart to setTerminalIdentifier; this class exposes no getter for the number,
	 * and getTerminalIdentifier returns a String.
	 */
	public void setTerminalIdentifierNumber(int terminalIdentifierNumber) {
		((HrPortalBean) this.core).setTerminalIdentifierNumber(terminalIdentifierNumber);
	}

	public void setTerminalPolicy(int terminalPolicy) {
		((HrPortalBean) this.core).setTerminalPolicy(terminalPolicy);
	}

	public void setUserName(String userName) {
		((HrPortalBean) this.core).setUserName(userName);
	}

	public void setWebAppName(String webAppName) {
		((HrPortalBean) this.core).setWebAppName(webAppName);
	}

	/**
	 * Returns the superclass text unchanged; none of the portal settings are added here.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Reads the core's state back from cStream, the counterpart of marshal; the core instance is
	 * kept and only its contents change, as HrPortalBean sets them.
	 */
	@Override
	public void unmarshal(ByteStore cStream) {
		((HrPortalBean) this.core).unmarshal(cStream);
	}
}
