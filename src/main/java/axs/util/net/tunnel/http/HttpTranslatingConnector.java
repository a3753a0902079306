package axs.util.net.tunnel.http;

/**
 * An HTTP connector whose targets come from a translator.
 */
public interface HttpTranslatingConnector extends HttpConnector {
	void setTranslator(TcpHttpTranslator translator);
}
