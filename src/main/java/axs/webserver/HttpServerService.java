/*
 * Contract for a pluggable HTTP server that can be started with or without a configuration,
 * stopped, and asked for its type.
 */
package axs.webserver;

public interface HttpServerService {

	public void startup();

	public void startup(WebServerConfig config);

	public void shutdown();

	public String getType();
}
