/*
 * A read-only BaseDescriptor adding a name, description, key number and keywatcher id.
 */
package axs.wsm.beans;

import axs.wsm.descriptor.BaseDescriptor;

public interface IKeywatcherKey extends BaseDescriptor {

	String getDescription();

	int getKeyNumber();

	int getKeywatcherId();

	String getName();

}
