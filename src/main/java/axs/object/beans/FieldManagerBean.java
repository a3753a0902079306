/*
 * Holds a field manager's configuration on top of FMCBean: two connection flags, a
 * programmed-actions supervisor flag, a WSM identifier and an array of reset/lunch parameters.
 * marshal and unmarshal append these after the parent's fields in one fixed order, and getBeanSize
 * must agree with that layout byte for byte. The WSM id also drives getParentId and
 * isOriginalParent, and it is exported and re-imported as a first-pass bean reference.
 * cloneTemplate gives the clone a cloned flags array and passes the reset/lunch array through
 * CloneUtils.deepSafeClone.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FieldManagerStatus;
import axs.util.ArrayUtils;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.CloneUtils;
import axs.util.NetIdentifier;
import axs.util.TextUtils;

/**
 * Configuration bean of a FieldManager, bound to the WebServerManager it belongs to.
 */
public class FieldManagerBean extends FMCBean
{
	/*--------------------------------------------------------------------------------------------*/
	static final long serialVersionUID = -8395528383103827636L;
	/*--------------------------------------------------------------------------------------------*/
	
	public static final byte LAN					= 0x00;
	/**
	 * LAN and PPP serve both as indexes into connectionTypology and as the typology value passed
	 * to setTypology.
	 */
	public static final byte PPP					= 0x01;
	
	/**
	 * Serialised as bit 2 of the flags byte.
	 */
	private boolean programmedActionsSupervisor;
	/**
	 * Its length is fixed once getNew creates it, because setResetLunchTimes rejects arrays of
	 * another length and unmarshal fills the entries in place.
	 */
	private ResetLunchParams[] resetLunchTimes = ResetLunchParams.getNew();

	/**
	 * Its id, IP, port and socket type are reached through the wsm accessors below, and
	 * getBeanSize counts 136 bytes for it.
	 */
	private NetIdentifier wsm;
	/**
	 * Two flags, indexed by LAN (0) and PPP (1). marshal reads both indexes, so the array needs at
	 * least two entries.
	 */
	private boolean       connectionTypology[];

	/*--------------------------------------------------------------------------------------------*/	
	public FieldManagerBean()
	{
		super();
		wsm = new NetIdentifier();
		connectionTypology = new boolean[ 2 ];
		
		// inizializzo lo status instanziabile da questo bean
		setStatus( new FieldManagerStatus() );

		// The flags start with LAN on and PPP off, while the typology is set separately to PPP.
		connectionTypology[ LAN ] = true;
		connectionTypology[ PPP ] = false;
		
		setTypology( PPP );
		setLocalFDServer( false );
		
		// Overrides the priorities of event-config entries 18, 19 and 20.
		getEventCfg().setPriority(18, (byte) 0);
		getEventCfg().setPriority(19, (byte) 0);
		getEventCfg().setPriority(20, (byte) 1);
	}
	
	/**
	 * Always returns 0, so no padding follows this bean's fields. getBeanSize, marshal and
	 * unmarshal all call it, so a different value would stay consistent across all three.
	 */
	private int getFreeSpace()
	{
		return (0);
	}
	
	@Override
	public int getTotalFreeSpace()
	{
		return ( super.getTotalFreeSpace() + getFreeSpace() );
	}

	@Override
	public int getBeanSize()
	{
		// Adds 146 bytes to the parent's size: 1 flags byte, 1 reserved byte, 136 for wsm and 8
		// for the reset/lunch array, plus free space (currently 0). marshal must write exactly
		// this many bytes.
		return (super.getBeanSize() + 
									1 + //b.a flag
									1 + //reserved
				/*wsm*/				136 + 
				/*resetLunch*/      8 +
									getFreeSpace());		
	}
	
	@Override
	public void marshal(ByteStore buf)
	{
		super.marshal(buf);
		
		// marshal dei b.a. flag
		byte flags = 0x00;
		// Packs three booleans into bits 0, 1 and 2 of one byte, and unmarshal reads them back
		// from the same positions.
		flags = (byte)TextUtils.setBit( flags, 0, connectionTypology[ LAN ] );
		flags = (byte)TextUtils.setBit( flags, 1, connectionTypology[ PPP ] );
		flags = (byte)TextUtils.setBit( flags, 2, programmedActionsSupervisor );
		buf.putByte( flags );
		
		// Skips the reserved byte without writing it, so the wsm block starts where getBeanSize
		// expects.
		buf.move(1); // reserved
		
		// shared
		wsm.copyTo(buf);
		
		// Each entry writes itself in array order, and unmarshal reads the entries back in the
		// same order.
		for (int a = 0; a < resetLunchTimes.length; a++)
			resetLunchTimes[a].copyTo(buf);
		
		buf.move(getFreeSpace());
	}
	
	@Override
	public void unmarshal(ByteStore buf)
	{
		super.unmarshal(buf);
		
		// unmarshal dei b.a. flag
		byte flags = buf.getByte();
		
		// Must mirror marshal's order exactly: flags, reserved byte, wsm, reset/lunch entries,
		// then free space.
		connectionTypology[ LAN ]    = TextUtils.getBit(flags, 0);
		connectionTypology[ PPP ]    = TextUtils.getBit(flags, 1);
		programmedActionsSupervisor  = TextUtils.getBit(flags, 2);
		
		buf.move(1); // reserved
		
		// shared
		wsm.set(buf);
		
		// Overwrites the existing entries in place, so the array keeps the length getNew gave it.
		for (int a = 0; a < resetLunchTimes.length; a++)
			resetLunchTimes[a].set(buf);
		
		buf.move(getFreeSpace());
	}
	
	@Override
	public String toString()
	{
		return ("\n\t{" + FieldManagerBean.class.getName() + ":[" +
				"programmedActionsSupervisor=" + isProgrammedActionsSupervisor() +
				",wsmId=" + getWsmId() + 
				",wsmIp=" + getWsmIpAddress() + 
				",wsmPt=" + getWsmPort() + 
				",wsmSt=" + getWsmSocketType() +
				",resetLunchParams=" + ArrayUtils.printArray(getResetLunchTimes(), ",") + "]}")
				+ super.toString();
	}
	
	/**************************************************************************
	************************* shared status getter/setter *********************
	***************************************************************************/
	public String getWsmIpAddress()
	{
		return ( wsm.getIp() );
	}
	
	public void setWsmIpAddress(String ipAddress)
	{
		wsm.setIp( BaseTextUtils.setMaxChars(ipAddress, 64) );
	}
	
	public int getWsmId()
	{
		return ( wsm.getId() );
	}
	
	public void setWsmId(int id)
	{
		wsm.setId (id);
	}	

	public int getWsmPort()
	{
		return ( wsm.getPt() );
	}
	
	public void setWsmPort(int port)
	{
		wsm.setPt (port);
	}
	
	public int getWsmSocketType()
	{
		return ( wsm.getSocketType() );
	}
	
	public void setWsmSocketType(int socketType)
	{
		wsm.setSocketType (socketType);
	}	
	
	@Override
	public int getParentId()
	{
		// Returns the shared load group when one is set, otherwise the WSM. For example, group 0
		// with WSM 7 gives 7, and group 12 gives 12.
		return (getSharedLoadGroupId() == 0 ? getWsmId() : getSharedLoadGroupId() );
	}
	
	/**
	 * verifica se l'oggetto e' realmente connesso al WSM che 
	 * lo ha configurato oppure si tratta di un oggetto in 
	 * comune su due WSM (condizione di affitto nel caso di invio al 
	 * secondo WSM che lo possiede virtualmente in comune).
	 * In questo caso il WSM di riferimento e' quello che lo ha condiviso.
	 */
	public boolean isOriginalParent()
	{
		// True when no original parent is recorded (0) or when it equals this bean's WSM id.
		int originalParentId = getOriginalParentId();
		return (originalParentId == 0 || originalParentId == getWsmId());
	}
		
	@Override
	public short getType ()
	{
		// Fixed type code 3 for this bean class.
		return (3);
	}
	
	/**************************************************************************
	********************** simple status getter/setter ************************
	***************************************************************************/
	public boolean isProgrammedActionsSupervisor()
	{
		return programmedActionsSupervisor;
	}

	public void setProgrammedActionsSupervisor(boolean programmedActionsSupervisor)
	{
		this.programmedActionsSupervisor = programmedActionsSupervisor;
	}
	
	public boolean[] getConnectionTypology()
	{
		// Returns the live array, so a caller's changes go straight into what marshal writes.
		return connectionTypology;
	}

	public void setConnectionTypology(boolean[] connectionTypology)
	{
		// Stores the reference as given, with no length check.
		this.connectionTypology = connectionTypology;
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException
	{
		FieldManagerBean wsmBean = (FieldManagerBean) super.cloneTemplate();
		
		// connectionTypology and resetLunchTimes are copied, so the clone has its own params.
		wsmBean.setConnectionTypology( (getConnectionTypology().clone()) );
		// Of the wsm identifier, only the id is copied here.
		wsmBean.setWsmId( getWsmId() );
		wsmBean.setProgrammedActionsSupervisor( isProgrammedActionsSupervisor() );	
		wsmBean.setResetLunchTimes(CloneUtils.deepSafeClone(getResetLunchTimes()));
		return (wsmBean);
	}
	
	/**************************************************************************
	******************************* reset/lunch *******************************
	**************************************************************************/		
	public ResetLunchParams[] getResetLunchTimes()
	{
		return (resetLunchTimes);
	}

	public void setResetLunchTimes(ResetLunchParams[] resetLunchTimes)
	{
		// A null or wrong-length array is ignored silently, which keeps the serialised size in
		// getBeanSize fixed.
		if (resetLunchTimes == null || resetLunchTimes.length != this.resetLunchTimes.length)
			return;
		
		this.resetLunchTimes = resetLunchTimes;
	}
	
	/**************************************************************************
	***************************** references managment ************************
	***************************************************************************/
	@Override
	public void writeReferences(ReferenceWriter writer) 
	{
		// Records the WSM under the key "wsmId" as a first-pass bean reference.
		super.writeReferences(writer);
		
		// wsm
		writer.set1stPassAxsBean("wsmId", getWsmId());
	}
	
	@Override
	public void readReferences1stPass(ReferenceReader reader) 
	{
		// Reads back the "wsmId" reference that writeReferences stores.
		super.readReferences1stPass(reader);
		
		// wsm
		setWsmId( reader.getBeanId("wsmId"));
	}
}
