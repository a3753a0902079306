/*
 * Gathers, for one card controller, the settings used to send access requests to an external HTTP
 * server. The constructor copies values from the controller's HttpRequestSettings, from per-device
 * database entries and from global AcSettings. From then on, the non-final fields change only
 * through their setters. The two static URL readers prefer the per-device URL and fall back to the
 * global one when it is empty. selectUrl picks the request target: an internal servlet on the WSM
 * host for servlet types 1 and 2, and the external URL otherwise.
 */
package axs.util;

import axs.db.store.DbUtils;
import axs.interfaces.CardController;
import axs.object.beans.HttpRequestSettings;
import axs.util.properties.AcSettings;
import axs.util.properties.StoreSettings;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpRequestProperties
{
	private int externalServerMaxConnectionsPerHost;
	private int externalServerMaxTotalConnections;
	private boolean externalServerEnabled;
	private boolean externalServerPerformLocalControl;
	private boolean externalServerSendOnAccessGranted;
	private boolean externalServerSendOnAccessDenied;
	/**
	 * Copied from the degraded-mode behaviour of HttpRequestSettings.
	 */
	private int externalServermanageDisconnection;
	private final String terminal;
	private final String gate;
	private final String reader;
	private int requestTimeOut;
	private int requestMaxLen;
	private boolean sendIds;
	private final String url;
	private String saveTransactionUrl;
	private boolean sendUserInfo;
	private boolean saveTransactionSendUserInfo;
	
	/**
	 * Kept so that readSaveTransactionServerEnabled, getInternalServlet and selectUrl read its
	 * values at call time rather than at construction.
	 */
	private final HttpRequestSettings hrs;
	
	public HttpRequestProperties(CardController controller)
	{
		// hrs must be set before readExternalServerSettings, which reads every value from it; a
		// null value makes that call throw NullPointerException.
		this.hrs = controller.getHttpRequestSettings();
		readExternalServerSettings();
		url = readExternalUrl(controller.getNetDeviceId());
		setSaveTransactionUrl(readSendTransactionUrl(controller.getNetDeviceId()));	
		setSendUserInfo(DbUtils.isExternalServerSendUserInfo(controller.getNetDeviceId()));
		setSaveTransactionSendUserInfo(DbUtils.isSendTransactionSendUserInfo(controller.getNetDeviceId()));
		terminal = controller.getAcronym();
		reader = controller.getReaderAcronym();
		gate = controller.getGateAcronym();
		
		// Timeout, maximum length, send-ids and connection limits come from global AcSettings, so
		// every controller starts with the same values.
		readAcSettings();
	}
	
	public static String readExternalUrl(int netDeviceId)
	{
		String url = DbUtils.getExternalServerUrl(netDeviceId);
		// An empty per-device URL, as judged by StringUtils.isEmptyString, is replaced by the
		// global one; if that is empty too, it is returned as it is.
		if (StringUtils.isEmptyString(url))
		{
			url = AcSettings.getExternalServerUrl();
		}
		return url;
	}

	public static String readSendTransactionUrl(int netDeviceId)
	{
		String sendTransactionUrl = DbUtils.getSendTransactionUrl(netDeviceId);
		// Same fallback as readExternalUrl, but for the URL used to save transactions.
		if(StringUtils.isEmptyString(sendTransactionUrl) == true)
		{
			sendTransactionUrl = AcSettings.getExternalServerUrlToSaveTransaction();
		}
		return sendTransactionUrl;
	}

	private void readExternalServerSettings()
	{
		this.externalServerEnabled = hrs.isExternalServerEnabled();
		this.externalServerPerformLocalControl = hrs.isExternalServerPerformLocalControl();
		this.externalServerSendOnAccessGranted = hrs.isExternalServerSendOnAccessGranted();
		this.externalServerSendOnAccessDenied = hrs.isExternalServerSendOnAccessDenied();
		this.externalServermanageDisconnection = hrs.getDegradedModeBehavior();
	}
	
	/**
	 * Read from hrs on each call, not stored in a field.
	 */
	public boolean readSaveTransactionServerEnabled()
	{
		return hrs.isSaveTransactionServerEnabled();
	}
	
	private void readAcSettings()
	{
		this.requestTimeOut = AcSettings.getExternalServerRequestTimeOut();
		this.requestMaxLen = AcSettings.getExternalServerRequestMaxLen();
		this.sendIds = AcSettings.isExternalServerRequestSendIds();
		this.externalServerMaxConnectionsPerHost = AcSettings.getExternalServerMaxConnectionsPerHost();
		this.externalServerMaxTotalConnections = AcSettings.getExternalServerMaxTotalConnections();
	}

	public final int getExternalServerMaxConnectionsPerHost()
	{
		return externalServerMaxConnectionsPerHost;
	}

	public final void setExternalServerMaxConnectionsPerHost(int externalServerMaxConnectionsPerHost)
	{
		this.externalServerMaxConnectionsPerHost = externalServerMaxConnectionsPerHost;
	}

	public final int getExternalServerMaxTotalConnections()
	{
		return externalServerMaxTotalConnections;
	}

	public final void setExternalServerMaxTotalConnections(int externalServerMaxTotalConnections)
	{
		this.externalServerMaxTotalConnections = externalServerMaxTotalConnections;
	}

	public final boolean isExternalServerEnabled()
	{
		return externalServerEnabled;
	}

	public final void setExternalServerEnabled(boolean externalServerEnabled)
	{
		this.externalServerEnabled = externalServerEnabled;
	}

	public void setExternalServerPerformLocalControl(boolean externalServerPerformLocalControl)
	{
		this.externalServerPerformLocalControl = externalServerPerformLocalControl;
	}

	public boolean isExternalServerPerformLocalControl()
	{
		return externalServerPerformLocalControl;
	}

	public void setExternalServerSendOnAccessGranted(boolean externalServerSendOnAccessGranted)
	{
		this.externalServerSendOnAccessGranted = externalServerSendOnAccessGranted;
	}

	public boolean isExternalServerSendOnAccessGranted()
	{
		return externalServerSendOnAccessGranted;
	}

	public void setExternalServerSendOnAccessDenied(boolean externalServerSendOnAccessDenied)
	{
		this.externalServerSendOnAccessDenied = externalServerSendOnAccessDenied;
	}

	public boolean isExternalServerSendOnAccessDenied()
	{
		return externalServerSendOnAccessDenied;
	}

	public String getTerminal()
	{
		return terminal;
	}

	public String getReader()
	{
		return reader;
	}

	public String getGate()
	{
		return gate;
	}

	public void setSendIds(boolean sendIds)
	{
		this.sendIds = sendIds;
	}

	public boolean isSendIds()
	{
		return sendIds;
	}

	public void setRequestTimeOut(int requestTimeOut)
	{
		this.requestTimeOut = requestTimeOut;
	}

	public int getRequestTimeOut()
	{
		return requestTimeOut;
	}

	public void setRequestMaxLen(int requestMaxLen)
	{
		this.requestMaxLen = requestMaxLen;
	}

	public int getRequestMaxLen()
	{
		return requestMaxLen;
	}

	public String getUrl()
	{
		return url;
	}
	
	public void setExternalServerManageDisconnection(int externalServermanageDisconnection)
	{
		this.externalServermanageDisconnection = externalServermanageDisconnection;
	}

	public int getExternalServerManageDisconnection()
	{
		return externalServermanageDisconnection;
	}

	public void setSaveTransactionUrl(String saveTransactionUrl)
	{
		this.saveTransactionUrl = saveTransactionUrl;
	}

	public String getSaveTransactionUrl()
	{
		return saveTransactionUrl;
	}

	public void setSendUserInfo(boolean sendUserInfo)
	{
		this.sendUserInfo = sendUserInfo;
	}

	public boolean isSendUserInfo()
	{
		return sendUserInfo;
	}

	public void setSaveTransactionSendUserInfo(boolean saveTransactionSendUserInfo)
	{
		this.saveTransactionSendUserInfo = saveTransactionSendUserInfo;
	}

	public boolean isSaveTransactionSendUserInfo()
	{
		return saveTransactionSendUserInfo;
	}

	/**
	 * Returns the raw servlet type; selectUrl gives meaning to the values 1 and 2.
	 */
	public int getInternalServlet()
	{
		return hrs.getInternalServletType();
	}
	
	private String getUrlInternalServlet(String additionalPath) throws MalformedURLException
	{
		boolean useHttps = hrs.isUseHttps();
		String protocol = useHttps ? "https" : "http";
		int port = hrs.getWsmPort();
		
		return new URL(protocol, StoreSettings.getWsmIp(), port, additionalPath).toString();
	}
	
	public String selectUrl() throws MalformedURLException
	{
		switch (hrs.getInternalServletType())
		{
		case 1:
			return getUrlInternalServlet("/check_in");
		case 2:
			return getUrlInternalServlet("/vehicle_auto_enroll");
		// Every other type, 0 included, uses the external URL chosen at construction, which may
		// itself be empty or null.
		default:
			return getUrl();
		}
	}
}
