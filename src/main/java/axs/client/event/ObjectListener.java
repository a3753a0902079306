/*
 * One callback type that handles both status changes and object changes.
 */
package axs.client.event;

public interface ObjectListener extends StatusChangeListener, ObjectChangeListener {
}
