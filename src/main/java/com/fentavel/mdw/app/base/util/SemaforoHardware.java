/*
 * Drives lights that are each mapped to a digital output through map(), keyed by the enum
 * constant's toString. accendi switches the given lights on and every other mapped light off.
 * lampeggia turns everything off, then starts an Astable on one output or on a group built from
 * the given lights. spegni stops any blink and turns every light off. The blink field keeps the
 * current Astable so that later calls can stop it.
 */
package com.fentavel.mdw.app.base.util;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;
import zcs.mdw.devices.DigitalOutputGroup;
import zcs.mdw.devices.nodes.SingleDigitalOutput;
import zcs.mdw.env.EnvRuntime;
import zcs.mdw.toolkit.core.Astable;

public class SemaforoHardware<T extends Enum<?>> implements Semaforo<T> {

	/**
	 * LinkedHashMap keeps map() insertion order for the on/off loops.
	 */
	private Map<String, SingleDigitalOutput> lightMap = new LinkedHashMap<String, SingleDigitalOutput>();
	private EnvRuntime envr;
	private volatile Astable blink;

	public SemaforoHardware(EnvRuntime envr) {
		this.envr = envr;
	}

	/**
	 * The cast throws ClassCastException if the node is not a SingleDigitalOutput; mapping the
	 * same name again replaces the earlier output.
	 */
	@SuppressWarnings("unchecked")
	public SemaforoHardware<T> map(T luce, DeviceNode dev) {
		lightMap.put(luce.toString(), (SingleDigitalOutput) dev);
		return this;
	}

	/**
	 * A single light is returned directly with no group wrapper; a light that was never mapped
	 * gives null from the map lookup.
	 */
	private SingleDigitalOutput createGroup(T[] luci) {
		if (luci == null || luci.length == 0) {
			throw new IllegalArgumentException("Elenco luci vuoto!");
		}
		if (luci.length == 1) {
			return lightMap.get(luci[0].toString());
		}
		SingleDigitalOutput[] members = new SingleDigitalOutput[luci.length];
		for (int i = 0; i < luci.length; i++) {
			members[i] = lightMap.get(luci[i].toString());
		}
		return new DigitalOutputGroup(members);
	}

	/**
	 * Duplicate lights collapse into one name in the set.
	 */
	private Set<String> getNames(T[] luci) {
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < luci.length; i++) {
			names.add(luci[i].toString());
		}
		return names;
	}

	public void accendi(T... luci) throws DeviceException {
		// Stops any running blink before setting the steady on/off pattern.
		if (blink != null) {
			blink.stop();
		}
		Set<String> names = getNames(luci);
		for (Map.Entry<String, SingleDigitalOutput> e : lightMap.entrySet()) {
			if (names.contains(e.getKey())) {
				e.getValue().on();
			} else {
				e.getValue().off();
			}
		}
	}

	public void lampeggia(int cicloMillis, T... luci) throws DeviceException {
		// Calling spegni first stops the previous Astable before the blink reference is
		// overwritten.
		spegni();
		blink = new Astable(envr, createGroup(luci), true);
		// Passes the cycle and twice the cycle; for example, 500 gives the arguments 500 and 1000.
		blink.start(cicloMillis, 2 * cicloMillis);
	}

	public void spegni() throws DeviceException {
		if (blink != null) {
			blink.stop();
		}
		for (SingleDigitalOutput sdo : lightMap.values()) {
			sdo.off();
		}
	}

}
