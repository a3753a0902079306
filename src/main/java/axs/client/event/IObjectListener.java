/*
 * Combines status-change and object-change listener registration in one registry type.
 */
package axs.client.event;

public interface IObjectListener extends IStatusChangeListener, IObjectChangeListener {
}
