package axs.db.types.gate;

import axs.object.beans.GateBean;
import axs.util.ByteStore;
import axs.util.DbTypes;

import java.io.Serializable;

/**
 * Settings of the gate sequence of a gate typology, stored in a block of SIZE bytes of the gate
 * bean; the typology of the gate decides the class.
 */
public abstract class GateMachineSettings implements DbTypes, Serializable, Cloneable {

	static final long serialVersionUID = -2416021719405287716L;

	/** Bytes of the block in the gate bean. */
	public static final int SIZE = 64;

	/**
	 * Each subclass must write exactly SIZE bytes, reserved ones included, or the fields after the
	 * block misalign.
	 */
	public abstract void copyTo(ByteStore byteStore);

	public abstract void set(ByteStore byteStore);

	/** The settings class of the given gate typology; typologies without settings get EmptySettings. */
	public static GateMachineSettings forTypology(byte typology) {
		switch (typology) {
			case GateBean.TYPO_DOOR_OR_TURNSTILE_GATE: return new DoorOrTurnstileSettings();
			case GateBean.TYPO_VEHICLE_BARRIER: return new VehicleBarrierSettings();
			case GateBean.TYPO_VEHICLE_SECURITY_BOOTH: return new VehicleSecurityBoothSettings();
			case GateBean.TYPO_VEHICLE_GENERIC_BIDI_GATE: return new VehicleGenericBidiSettings();
			// Unknown typologies still get a block of SIZE bytes skipped.
			default: return new EmptySettings();
		}
	}

	public Object clone() {
		try {
			// Shallow copy; the class is Cloneable, so the catch never runs.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
