package axs.wsm.descriptor;

/**
 * Descriptor of an input (type 6) or an output (type 7), with the port it occupies on its board.
 */
public class InputOutputDescriptor extends ControllableDescriptor {

	private static final long serialVersionUID = 1L;

	private byte port;

	/**
	 * The type is not checked here; callers pass 6 or 7.
	 */
	public InputOutputDescriptor(short type) {
		super(type);
	}

	public byte getPort() {
		return port;
	}

	public void setPort(byte port) {
		this.port = port;
	}

	@Override
	public String toString() {
		return super.toString() + "[port=" + port + "]";
	}
}
