/*
 * Describes an I/O server bridge whose protocol byte selects the field-bridge class name that
 * getClassName returns, and stores the acronym and protocol in the extended byte store. marshal
 * writes the extended area before passing both stores to the superclass, while unmarshal reads the
 * superclass data first. Both extended methods rewind, so the area always starts with the
 * 16-character acronym followed by the protocol byte.
 */
package axs.object.beans;

import axs.object.status.HsycoIOServerStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

public class HsycoIOServerBean extends SECBean 
{	
	// HsycoIOServer Protocols Enumeration.
	/**
	 * Enumeration for Galaxy Protocol
	 */
	public static final int PROTOCOL_GALAXY = 0;
	/**
	 * Enumeration for Notifier Protocol
	 */	
	public static final int PROTOCOL_NOTIFIER = 1;
	/**
	 * Enumeration for Aritech Protocol
	 */	
	public static final int PROTOCOL_ARITECH = 2;
	
	static final long serialVersionUID = -3650115812182118028L;
	/**
	 * Defaults to PROTOCOL_GALAXY; setProtocol stores only one of the three known values.
	 */
	private byte protocol = PROTOCOL_GALAXY;        

	/**
	 * Constructor
	 */
	public HsycoIOServerBean()
	{
		this(new HsycoIOServerStatus(),HSYCOIOSERVER_TYPO);
	}
	
	protected HsycoIOServerBean(Status status,byte typology)
	{
		super(status,typology);
	}
	
	public String getClassName()
	{
		String className;
		
		switch (getProtocol())
		{
			case PROTOCOL_GALAXY:
				className = "axs.field.bridge.sec.hsyco.ioserver.Galaxy";
				break;
			case PROTOCOL_NOTIFIER:
				className = "axs.field.bridge.sec.hsyco.ioserver.Notifier";
				break;
			case PROTOCOL_ARITECH:
				className = "axs.field.bridge.sec.hsyco.ioserver.Aritech";
				break;
			default:
				// Any other protocol value falls back to the superclass class name.
				className = super.getClassName();
				break;
		}
		
		return className;
	}
	
	@Override
	public void marshal(ByteStore byteStore,ByteStore byteStoreExtended)
	{
		marshallExtended(byteStoreExtended);
		super.marshal(byteStore,byteStoreExtended);
		
	}

	@Override
	public void unmarshal(ByteStore byteStore,ByteStore byteStoreExtended)
	{
		super.unmarshal(byteStore,byteStoreExtended);
		unmarshallExtended(byteStoreExtended);
	}
	
	@Override
	protected void marshallExtended(ByteStore byteStoreExtended)
	{
		byteStoreExtended.rewind();
		byteStoreExtended.putString(getAcronym(),16);
		byteStoreExtended.putByte(getProtocol());
	}

	@Override
	protected void unmarshallExtended(ByteStore byteStoreExtended)
	{
		byteStoreExtended.rewind();
		setAcronym(byteStoreExtended.getString(16));
		setProtocol(byteStoreExtended.getByte());
	}
	/**
	 * Returns the protocol.
	 * 
	 * @return The protocol.
	 */
	public byte getProtocol() 
	{
		return protocol;
	}
	
	/**
	 * Sets the protocol
	 * 
	 * @param protocol The protocol.
	 */
	public void setProtocol(byte protocol) 
	{
		// Only known protocols are accepted
		if((protocol==PROTOCOL_GALAXY)||(protocol==PROTOCOL_NOTIFIER)||(protocol==PROTOCOL_ARITECH))
		{
			// An unknown value is ignored without error, so unmarshalling such a byte keeps the
			// previous protocol.
			this.protocol = protocol;
		}
	}
	
	/**
	 * Converts the object into a string.
	 * 
	 * @return Te object converted into a string.
	 */
	public String toString()
	{
		return "\n\t{"+HsycoIOServerBean.class.getName()+":["+
		"acronym=" + getAcronym() + ","+
		"protocol="+getProtocol()+
		"]}"+super.toString();
	}
	
}
