package axs.object.beans;

/**
 * Gate modalities: how the gate of a device lets users through.
 */
public interface GateConstants
{
	/** The device does not control a gate. */
	byte GATE_NO_CONTROL = 0;
	/** Hand free gate, one reader hand free. */
	byte GATE_HAND_FREE_SINGLE = 5;
	/** Hand free gate, both readers hand free. */
	byte GATE_HAND_FREE_DOUBLE = 6;
}
