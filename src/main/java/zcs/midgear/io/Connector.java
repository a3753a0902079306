/*
 * Opens a connection of type T, throwing IOException when it cannot.
 */
package zcs.midgear.io;

import java.io.IOException;

public interface Connector<T> {

	T connect() throws IOException;
	
}
