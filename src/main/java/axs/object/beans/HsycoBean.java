package axs.object.beans;

import axs.object.status.HsycoStatus;
import axs.object.status.Status;
import axs.util.ByteStore;

/**
 * Adds an IP and a password that are stored in the extended store, not the main one.
 */
public class HsycoBean extends SECBean 
{	
	static final long serialVersionUID = -3302596811250218669L;
	private String ip="";
	private String password="";
	
	/**
	 * Constructor
	 */
	public HsycoBean()
	{
		this(new HsycoStatus(),HSYCO_TYPO);
	}

	protected HsycoBean(Status status,byte typology)
	{
		super(status,typology);
	}
	
	/**
	 * The extended block is written before the parent marshal runs, and read back only after the
	 * parent unmarshal.
	 */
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
		// Rewinds so the IP always starts at the beginning of the extended block; the password
		// follows in 16 characters.
		byteStoreExtended.rewind();
		byteStoreExtended.putIp(getIp());
		byteStoreExtended.putString(getPassword(),16);
	}
	
	@Override
	protected void unmarshallExtended(ByteStore byteStoreExtended)
	{
		// Rewinds to read from the start, the same layout marshallExtended writes.
		byteStoreExtended.rewind();
		setIp(byteStoreExtended.getIp());
		setPassword(byteStoreExtended.getString(16));
	}
	
	/**
	 * Returns the ip.
	 * 
	 * @return The ip.
	 */
	public String getIp() 
	{
		return ip;
	}
	
	/**
	 * Sets the ip.
	 * 
	 * @param ip The ip.
	 */
	public void setIp(String ip) 
	{
		this.ip = ip;
	}
	/**
	 * Sets the password.
	 * 
	 * @param password The password.
	 */
	public void setPassword(String password) 
	{
		this.password = password;
	}
	
	public String getPassword() 
	{
		return password;
	}

	/**
	 * Converts the object into a string.
	 * 
	 * @return Te object converted into a string.
	 */
	public String toString()
	{
		// The password is included in the text as it stands.
		return "\n\t{"+HsycoBean.class.getName()+":["+
		"ip=" + getIp() + ","+
		"password="+getPassword()+
		"]}"+super.toString();
	}
}
