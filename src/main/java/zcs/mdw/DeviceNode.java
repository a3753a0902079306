/*
 * Tree node exposing its property name and parent, from which DeviceRegistry builds dotted paths.
 */
package zcs.mdw;

public interface DeviceNode {
	public abstract String getPropertyName();
	public abstract DeviceNode getParent();
}
