package axs.util;

/**
 * The settings of an embedded web server that its URL managers need.
 */
public interface IHttpServer {
	String getDefaultUrl();
	String getDocumentRoot();
	String getExternalIP();
	int getExternalPort();
	String getExternalURL();
	/**
	 * The MIME type to send for a file, chosen by its name.
	 */
	String getMimeType(String fileName);
}
