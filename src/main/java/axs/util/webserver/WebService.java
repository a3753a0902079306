/*
 * Lifecycle contract for a pluggable service: start, stop, report type.
 */
package axs.util.webserver;

public interface WebService {

	public void startup() throws Exception;
	public void startup(Object source) throws Exception;
	public void shutdown() throws Exception;
	public String getType();
	
}
