/*
 * Looks up device nodes by path in the middleware's device registry and registers each one with
 * the service's environment. connectAll and disconnectAll then walk the devices the registry
 * reports as owned by that environment. A subclass supplies one public bind_<envId> method per
 * environment id, and bindAll picks it by reflection.
 */
package com.fentavel.mdw.app.base.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import zcs.mdw.Device;
import zcs.mdw.DeviceNode;
import zcs.mdw.DevicePathException;
import zcs.mdw.DeviceRegistry;
import zcs.mdw.Middleware;
import zcs.mdw.Service;

public abstract class DeviceBinder {

	protected Logger log = Logger.getLogger(DeviceBinder.class.getName());

	protected DeviceRegistry devReg;
	protected Service svc;

	/**
	 * Leaves devReg and svc null, so a subclass using this constructor must set both before path,
	 * bindAll or the connect methods run.
	 */
	protected DeviceBinder() {
	}

	public DeviceBinder(Service svc) {
		this.svc = svc;

		Middleware mdw = Middleware.getInstance();
		devReg = mdw.getDeviceRegistry();
	}

	/**
	 * The cast is unchecked, so a wrong T shows up as a ClassCastException at the caller's
	 * assignment, after the node has already been registered.
	 */
	protected <T extends DeviceNode> T path(String s) throws DevicePathException {
		T result = (T) devReg.getNodeByPath(s);
		devReg.register(result, svc.getEnvironment());
		return result;
	}

	/**
	 * Wraps any lookup failure in RuntimeException so callers need not declare checked exceptions.
	 */
	protected <T extends DeviceNode> T get(String s) {
		try {
			return path(s);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Invokes the "bind_<envId>" method of the concrete binder
	public <T> void bindAll(T target) throws Exception {
		String envId = svc.getEnvironment().getId();
		try {
			// The parameter type must equal the runtime class of target, not a supertype. For
			// example, envId "A" with a target of class X needs a public bind_A(X), otherwise
			// NoSuchMethodException is thrown.
			Method m = this.getClass().getMethod("bind_" + envId, target.getClass());
			m.invoke(this, target);
		} catch (InvocationTargetException e) {
			// Unwraps the reflective wrapper so callers see the binder's own exception; a
			// non-Exception cause such as an Error is wrapped in a plain Exception.
			Throwable x = e.getCause();
			if (x instanceof Exception) {
				throw (Exception) x;
			}
			throw new Exception(x);
		}
	}

	/**
	 * The first failing connect ends the loop, and the remaining devices are not connected.
	 */
	public void connectAll() throws Exception {
		for (Device dev : devReg.getOwnedDevices(svc.getEnvironment())) {
			dev.connect();
		}
	}

	/**
	 * Catches and logs each failure so every owned device still gets a disconnect attempt.
	 */
	public void disconnectAll() {
		for (Device dev : devReg.getOwnedDevices(svc.getEnvironment())) {
			try {
				dev.disconnect();
			} catch (Exception e) {
				log.log(Level.WARNING, "Eccezione in disconnectAll()", e);
			}
		}
	}

}
