/*
 * Generic contract for lights named by an enum: switch some on, blink some at a given cycle, or
 * switch all off.
 */
package com.fentavel.mdw.app.base.util;

import zcs.mdw.DeviceException;

public interface Semaforo<T extends Enum<?>> {

	public void accendi(T... luci) throws DeviceException;

	public void lampeggia(int cicloMillis, T... colori) throws DeviceException;
	
	public void spegni() throws DeviceException;
}
