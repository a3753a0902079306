/*
 * Lifecycle of a service: initialized with an Environment, which it then exposes, and later
 * destroyed.
 */
package zcs.mdw;

public interface Service {
	public void init(Environment env) throws Exception;
	public Environment getEnvironment();
	public void destroy();
}
