/*
 * Root local interface exposing only a StatusNotifier; ILocal and FieldDeviceLocal extend it.
 */
package axs.interfaces.local;

import axs.object.StatusNotifier;

public interface IBaseLocal {

	public StatusNotifier getStatusNotifier();
}
