package axs.object.beans;

import axs.object.status.Status;

/**
 * A bean whose runtime object is built by class name.
 */
public interface IClassBean
{
	int getId();

	short getType();

	/**
	 * Name of the class the runtime object is built from.
	 */
	String getClassName();

	int getNetDeviceId();

	int getParentId();

	boolean isEnabled();

	Status getStatus();

	void setStatus(Status status);
}
