/*
 * A framed bridge with fixed 65536-byte buffers whose frames start with STX (2) and end with ETX
 * (3), overriding the configured sizes and delimiters.
 */
package axs.field.bridge.sec.converter;

public class CeiBridge extends FramedBridge {

	public CeiBridge(BridgeParameters parameters) {
		super(parameters);
	}

	protected int getInputBufferSize() {
		return 65536;
	}

	protected int getOutputBufferSize() {
		return 65536;
	}
	
	protected int getSom() {
		return 2;	//STX
	}

	protected int getEom() {
		return 3;	//ETX
	}

}
