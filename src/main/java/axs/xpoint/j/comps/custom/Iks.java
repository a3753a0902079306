/*
 * A static holder for the single XpointStore and for the counter settings. Opening either reuses
 * the current store, swapping in a new XiloController, or builds and initialises a new one.
 * Closing either terminates the store with history removal and keeps the reference, or terminates
 * it and clears it. Counter values are read and written through a Properties file that is loaded
 * once, with a default for each key.
 */
package axs.xpoint.j.comps.custom;

import axs.util.properties.Properties;
import axs.xilo.XiloController;
import axs.xpoint.whiteboard.Whiteboard;

import javax.swing.JFrame;

public class Iks {
	
	private static XpointStore xpoint = null;
	
	private static final boolean LOCK = true;
	private static final Object lock = LOCK ? new Object() : null;
	
	/**
	 * Because LOCK is true, this always returns the one shared object. Every synchronized block
	 * therefore uses the same monitor.
	 */
	private static Object lock() {return lock == null ? new Object() : lock;}
	
	public static XpointStore getXpoint() {
		synchronized (lock()) {
			return xpoint;
		}
	}
	
	public static void openXpoint(final XiloController xiloController, final JFrame xpFrame, final Whiteboard keyBoard, final boolean reuseCurrent, final boolean historyIncluded) {
		synchronized (lock()) {
			// Calling getXpoint here takes the monitor again, which Java allows because the thread
			// already holds it.
			if (reuseCurrent && (getXpoint() != null)) {
				getXpoint().setXiloController(xiloController);
			} else createXpoint(xiloController, xpFrame, keyBoard, historyIncluded);
		}
	}
	
	public static void closeXpoint(final boolean historyRemoved) {
		// With history removed, the store is terminated but stays referenced, so getXpoint still
		// returns it. Otherwise disposeXpoint clears it, and getXpoint returns null until the next
		// open.
		if (historyRemoved)
			synchronized (lock()) {
				if (xpoint != null) xpoint.terminate(true);
			}
		else {disposeXpoint();
	}
	}
	
	private static void createXpoint(final XiloController xiloController, final JFrame xpFrame, final Whiteboard keyBoard, final boolean historyIncluded) {
		synchronized (lock()) {
			xpoint = new XpointStore(xiloController, xpFrame, keyBoard);
			xpoint.init(historyIncluded);
		}
	}
	
	private static void disposeXpoint() {
		synchronized (lock()) {
			if (xpoint != null) xpoint.terminate();
			xpoint = null;
		}
	}
	
	private static Properties property = null;
	
	private static Properties getCounterProperties() {
		// The path is relative to the working directory, and one instance serves every getter and
		// setter below.
		if (property == null) property = new Properties ("../../counter.properties");
		return property;
	}
	
	public static boolean getCounterMode() {return getCounterProperties().get("active", false);}
	
	public static void setCounterValue(final int value) {getCounterProperties().put("value", value);}
	
	/**
	 * If no maxValue is stored, the top is 9999.
	 */
	public static int getCounterTop() {return getCounterProperties().get("maxValue", 9999);}
	
	public static int getCounterValue() {return getCounterProperties().get("value", 0);}
	
	public static void setCounterMode(final boolean activate) {getCounterProperties().put("active", activate);}
	
	public static boolean isCounterShowTransit() {return getCounterProperties().get("showTransit", true);}
	
	public static void setCounterShowTransit (final boolean showTransit) {getCounterProperties().put("showTransit", showTransit);}
	
	/**
	 * If totalValue is unset, it falls back to the current value; for example, a value of 42 with
	 * no total gives 42.
	 */
	public static int getCounterTotalValue() {return getCounterProperties().get("totalValue", getCounterValue());}
	
	public static void setCounterTotalValue (final int value) {getCounterProperties().put("totalValue", value);}
}
