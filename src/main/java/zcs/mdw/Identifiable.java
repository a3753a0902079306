/*
 * Anything with a string id; List2Map uses getId as its key.
 */
package zcs.mdw;

public interface Identifiable {
	public String getId();
}
