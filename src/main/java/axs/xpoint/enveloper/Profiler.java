/*
 * Combines a user field profile and an xpoint field profile into one bit mask, where a key passes
 * only when both masks allow it. The constructor loads both masks and the function keys through
 * the producer. It then replaces anything that could not be loaded with defaults, so later calls
 * never see null.
 */
package axs.xpoint.enveloper;

import axs.interfaces.BitVector;
import axs.object.beans.FieldProfileBean;

/**
 * Implementa una maschera a bit.
 */
public class Profiler
	implements BitVector {
	private BitVector xpointBitVector = null;
	private BitVector userBitVector = null;
	private int[] functionKeys = null;
	private FieldProfileProducer producer = null;
	
	public Profiler(
		int userProfile,
		int xpointProfile,
		FieldProfileProducer producer) {
		this.setProducer(producer);
		// A user profile of -1 means no user profile: the user mask allows every key, and the
		// function keys come from the xpoint profile.
		if (userProfile == -1) {
			userBitVector = new BitVector() {
				public boolean get(int test) {
					return true;	
				}
			};
			functionKeys = getFunctionKeysFromDb(xpointProfile);
		} else {
			userBitVector = getBitVector(userProfile);
			functionKeys = getFunctionKeysFromDb(userProfile);
		}
		
		xpointBitVector = getBitVector(xpointProfile);
		// Must run after both loads. A failed load leaves null, which becomes a mask that denies
		// all; for example, a missing xpoint profile makes testProfile false for every key except
		// -1.
		redefineBitVector();
		redefineFunctionKeys();
	}
	
	private void setProducer(FieldProfileProducer producer) {
		this.producer = producer;
	}

	private FieldProfileProducer getProducer() {
		return this.producer;
	}

	/**
	 * redefine bit vector as depending on not initialized one
	 */
	private void redefineBitVector() {
		if (userBitVector == null) {
			userBitVector = new BitVector() {
				public boolean get(int test) {
					return false;	
				}
			};
		}

		if (xpointBitVector == null) {
			xpointBitVector = new BitVector() {
				public boolean get(int test) {
					return false;	
				}
			};
		}
	}

	private void redefineFunctionKeys() {
		// The fallback is eight zero entries.
		if (functionKeys == null)
			functionKeys = new int[8];
	}
	
	public boolean testProfile(int key) {
		// A key of -1 passes regardless of both masks.
		if (key == -1) return true;
		return 
			xpointBitVector.get(key) && userBitVector.get(key);	
	}
	
	public boolean get(int key) {
		return testProfile(key);
	}
	
	public int[] getFunctionKeys() {
		return functionKeys;
	}
	
	private BitVector getBitVector(
		int fieldProfileNumber) {
		// Any throwable, including one from a null bean returned by the producer, turns into null,
		// which the constructor's defaults then replace.
		try {
			return getFieldProfileBean(fieldProfileNumber).getProfile();
		} catch (Throwable e) {
			return null;
		}
	}

	private int[] getFunctionKeysFromDb(
		int fieldProfileNumber) {
		try {
			return getFieldProfileBean(fieldProfileNumber).getFunctionKeysArray();
		} catch (Throwable e) {
			return null;
		}
	}
	
	private FieldProfileBean getFieldProfileBean(
		int fieldProfileNumber) throws Throwable {
		return getProducer().getFieldProfiler(new Integer(fieldProfileNumber));
	}
	
	public String toString() {
		axs.utilities.strings.StringBuilder bu =
			new axs.utilities.strings.StringBuilder("Profiler: [ ");
			
		bu.append(userBitVector.toString());
		bu.append("\n");
		bu.append(xpointBitVector.toString());
		bu.append(" ]");
		return bu.toString();
	}
}
