/*
 * Lifecycle Gardetec implements: configure, then start, then stop.
 */
package gardetec;

import java.util.Properties;

public interface GardetecInterface {
	
	public void start();
	public void stop();
	public void setProperties(Properties properties);
}
