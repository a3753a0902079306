/*
 * Keeps fixed-size arrays of field inputs and outputs indexed by port, sized from the last port
 * numbers given at construction. setInput and setOutput turn a bean's 1-based port address into an
 * array index and write the slot only when it is in range, returning whether they wrote.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;

public class FixedIOManager extends IOManager {
	
	private final FieldInput[] input;
	private final FieldOutput[] output;

	public FixedIOManager(int id, int lastIInputPort, int lastOutputPort) {
		this(null, id, lastIInputPort, lastOutputPort);
	}
	
	public FixedIOManager(Debugger debug, int id, int lastIInputPort, int lastOutputPort) {
		super(debug, id);
		// Negative counts become empty arrays; a last port of 8 gives indices 0..7 for ports 1..8.
		this.input = new FieldInput[Math.max(0, lastIInputPort)];
		this.output = new FieldOutput[Math.max(0, lastOutputPort)];
	}

	@Override
	public final FieldInput[] getInput() {
		return input;
	}
	
	@Override
	public final FieldOutput[] getOutput() {
		return output;
	}

	@Override
	protected boolean setInput(FieldInput input, FieldInput oldInput) {
		boolean result = false;
		if (input != null && input.getInputBean() != null) {
			// port addresses are 1-based
			int address = input.getInputBean().getIoxPortAddress() - 1;
			// Port 0 or a port past the last one is rejected and the method returns false, leaving
			// the array unchanged.
			if (address >= 0 && address < this.input.length) {
				this.input[address] = oldInput;
				result = true;
			}
		}
		return result;
	}

	@Override
	protected boolean setOutput(FieldOutput output, FieldOutput oldOutput) {
		boolean result = false;
		if (output != null && output.getInputBean() != null) {
			// port addresses are 1-based
			int address = output.getInputBean().getIoxPortAddress() - 1;
			if (address >= 0 && address < this.output.length) {
				this.output[address] = oldOutput;
				result = true;
			}
		}
		return result;
	}
	
}
