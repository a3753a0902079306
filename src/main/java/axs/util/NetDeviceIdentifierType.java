package axs.util;

/**
 * Payload string: the identifier of the network device that produced a record.
 */
public class NetDeviceIdentifierType extends StringType {
	static final long serialVersionUID = 1L;

	public NetDeviceIdentifierType() {
		super();
	}

	public NetDeviceIdentifierType(int chars) {
		super(chars);
	}

	public NetDeviceIdentifierType(String value) {
		super(value);
	}

	/**
	 * Only the type byte differs from StringType; text, size and storage all come from there.
	 */
	@Override
	public byte getUID() {
		return TYPE_NET_DEVICE_IDENTIFIER;
	}
}
