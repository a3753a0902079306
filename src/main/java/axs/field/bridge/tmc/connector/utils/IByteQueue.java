/*
 * Byte FIFO abstraction letting the string streams use fixed or growing storage.
 */
package axs.field.bridge.tmc.connector.utils;

public interface IByteQueue {

	boolean put(int value);

	int size();

	int get();

}
