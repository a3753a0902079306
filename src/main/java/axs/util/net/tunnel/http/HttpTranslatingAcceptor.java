package axs.util.net.tunnel.http;

/**
 * An HTTP acceptor whose targets come from a translator.
 */
public interface HttpTranslatingAcceptor extends HttpAcceptor {
	void setTranslator(TcpHttpTranslator translator);
}
