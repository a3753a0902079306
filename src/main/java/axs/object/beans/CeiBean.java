/*
 * Holds the settings for a link to an external device: target IP and port, a 32-bit address split
 * into two 16-bit halves, a flag byte, a set of timeouts and a retry count, plus which of six
 * device kinds the link serves. The chosen device decides what getClassName, getTypeString, getTag
 * and isTypeA return, so one bean covers every kind. marshallExtended and unmarshallExtended write
 * and read the settings in one fixed order from the start of a ByteStore, and both record the
 * bytes left over in free. Setters with a range ignore values outside it, so an unmarshalled
 * out-of-range byte leaves that field at its earlier value.
 */
package axs.object.beans;

import axs.object.status.AXLStatus;
import axs.object.status.Status;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class CeiBean extends SECBean{

	static final long serialVersionUID = 8187689673481463326L;
	
	/**
	 * Each row gives the min, default and max for one setting. Every max is 255 because
	 * marshallExtended stores each of these values in a single byte. Leading zeros make these
	 * octal literals, and their values equal the decimal ones because no digit is above 7.
	 */
	public static final int MIN_CON_TIMEOUT=		01, DEF_CON_TIMEOUT=	02, MAX_CON_TIMEOUT=		255;
	public static final int MIN_CHK_TIMEOUT=		01, DEF_CHK_TIMEOUT=	05, MAX_CHK_TIMEOUT=		255;
	public static final int MIN_RPL_TIMEOUT=		01, DEF_RPL_TIMEOUT=	05, MAX_RPL_TIMEOUT=		255;	
	public static final int MIN_DTM_TIMEOUT=		01, DEF_DTM_TIMEOUT=	240,MAX_DTM_TIMEOUT=		255;
	
	public static final int MIN_MSG_RETRIES=		01, DEF_MSG_RETRIES=		03,	MAX_MSG_RETRIES=		255;
	public static final int MIN_ERR_TIMEOUT=		01,	DEF_ERR_TIMEOUT=		10,	MAX_ERR_TIMEOUT=		255;
	/**
	 * Unlike the settings above, the status-request and packet timeouts accept 0, and they default
	 * to 0.
	 */
	public static final int MIN_STS_TIMEOUT=		0,	DEF_STS_TIMEOUT=		0,	MAX_STS_TIMEOUT=		255;
	public static final int MIN_PKT_TIMEOUT=		0,	DEF_PKT_TIMEOUT=		0,	MAX_PKT_TIMEOUT=		255;
	
	/**
	 * Device codes are also indexes into DEVICES, and marshallExtended writes the code as the last
	 * byte.
	 */
	public static final byte DEVICE_AXEL=				0;
	public static final byte DEVICE_ELMO=				1;
	public static final byte DEVICE_NOVAX=				2;
	public static final byte DEVICE_GEMINA_ARITECH=		3;
	public static final byte DEVICE_GEMINA_NOTIFIER=	4;
	public static final byte DEVICE_GEMINA_GALAXY=		5;
	
	/**
	 * The names are in the same order as the DEVICE_ codes. getTypeString builds "FD_" plus the
	 * name for most devices, and toString prints the name.
	 */
	public static final String[] DEVICES={"AXEL", "ELMO", "NOVAX", "GEMINA_ARITECH","GEMINA_NOTIFIER","GEMINA_GALAXY"};
	
	private String ip="";
	private int port=3001;
	
	/**
	 * Bit 0 holds the send-command-result flag, and the whole byte is marshalled as it is.
	 */
	private final BitField8 ceiFlags=new BitField8();
	/**
	 * Packs two 16-bit halves, which are read and replaced through the CeiAddressLogical and
	 * CeiAddressPhysical accessors.
	 */
	private int ceiAddress=0x330033;
	private int 
	dateTimeTimeoutMinutes=	DEF_DTM_TIMEOUT,
	checkTimeoutMinutes=	DEF_CHK_TIMEOUT,
	connectionTimeoutSeconds=DEF_CON_TIMEOUT,
	replyTimeoutSeconds=	DEF_RPL_TIMEOUT,
	messageRetries=			DEF_MSG_RETRIES,
	connectionErrorTimeoutSeconds=DEF_ERR_TIMEOUT,
	completeRequestStatusTimeoutMinutes=0,
	partialRequestStatusTimeoutMinutes=0,
	packetTimeoutSeconds=0;
	
	private byte device=DEVICE_AXEL;
	private short elementNumber=0;
	
	/**
	 * Bytes left in the ByteStore after the last field was marshalled or unmarshalled; only
	 * toString reports it.
	 */
	private int free=0;

	public CeiBean(){
		this(new AXLStatus(), AXEL_TYPO);
	}
	protected CeiBean(Status status, byte type){
		super(status, type);

	}
	/**
	 * Maps any stored code outside 1..DEVICES.length-1 to DEVICE_AXEL (0), so callers can always
	 * index DEVICES with the result.
	 */
	public int getDevice(){
		
		return device>0 && device<DEVICES.length ? device: 0;
	}
	/**
	 * Codes outside 0..5 are ignored and the current device is kept. unmarshallExtended passes a
	 * signed byte, so a stored value of 0x80 or more reads as negative and is dropped.
	 */
	public void setDevice(int device){
		if(0<=device && device<DEVICES.length){
			this.device=MathUtils.getByte(device);
		}
	}
	public String getClassName(){
		
		switch(getDevice()){
		
		case DEVICE_ELMO:				return "axs.field.bridge.security.elmo.Elmo";

		case DEVICE_NOVAX:				return "axs.field.bridge.security.citel.Novax";

		case DEVICE_GEMINA_ARITECH:		return "axs.field.bridge.security.citel.GeminaAritech";

		case DEVICE_GEMINA_NOTIFIER:	return "axs.field.bridge.security.citel.GeminaNotifier";
			
		case DEVICE_GEMINA_GALAXY:		return "axs.field.bridge.security.citel.GeminaGalaxy";
		
		// DEVICE_AXEL falls through to the parent's class name.
		case DEVICE_AXEL:	
			
		default:						return super.getClassName();
		}
	}
	/**
	 * ELMO gets a shortened tag. Other non-AXEL devices use their full name, so GEMINA_GALAXY
	 * gives "FD_GEMINA_GALAXY".
	 */
	public String getTypeString(){
		int device=getDevice();
		
		switch(device){
		
		case DEVICE_AXEL:				return super.getTypeString();
		case DEVICE_ELMO:				return "FD_ELM";
		default:						return "FD_"+DEVICES[device];
		}
	}
	/**
	 * Example: an ELMO bean with id 7 and acronym "12" gives "FD_ELM#7@12".
	 */
	public String getTag(){
		
		return getTypeString()+"#"+getId()+"@"+getElementNumber();
	}
	protected void marshallExtended(ByteStore bs){
		
		// Rewinding first makes the settings start at offset 0 of the store. The order is IP,
		// port, check, connection and reply timeouts, the 4-byte address, date-time timeout,
		// flags, retries, error timeout, the two status timeouts, packet timeout and device code.
		// unmarshallExtended must read in exactly this order.
		bs.rewind();
			
		 bs.putIp(getIp());
		 // Ports up to 65535 fit because the short is read back through getUnsignedShort, so 3001
		 // or 50000 survive the round trip unchanged.
		 bs.putShort((short)getPort());
		 // These byte casts rely on the setters' 255 ceilings. unmarshallExtended reads the bytes
		 // back as unsigned, so 240 survives even though (byte)240 is negative.
		 bs.putByte((byte)getCheckTimeoutMinutes());
		 bs.putByte((byte)getConnectionTimeoutSeconds());
		 bs.putByte((byte)getReplyTimeoutSeconds());
		 bs.putInt(getCeiAddress());
		 bs.putByte((byte)getDateTimeTimeoutMinutes());
		 bs.putByte(this.ceiFlags.get());
		 bs.putByte((byte)getMessageRetries());
		 bs.putByte((byte)getConnectionErrorTimeoutSeconds());
		 bs.putByte((byte)getCompleteRequestStatusTimeoutMinutes());
		 bs.putByte((byte)getPartialRequestStatusTimeoutMinutes());
		 bs.putByte((byte)getPacketTimeoutSeconds());
		 bs.putByte(MathUtils.getByte(getDevice()));		 
		 free=bs.available();
	}
	protected void unmarshallExtended(ByteStore bs){
		// Each value passes through its setter, so an out-of-range byte is skipped without error.
		// For example, a 0 for the check timeout leaves the field at its earlier value.
		bs.rewind();
		
		setIp(bs.getIp());
		setPort(MathUtils.getUnsignedShort(bs.getShort()));
		setCheckTimeoutMinutes(MathUtils.getUnsignedByte(bs.getByte()));
		setConnectionTimeoutSeconds(MathUtils.getUnsignedByte(bs.getByte()));
		setReplyTimeoutSeconds(MathUtils.getUnsignedByte(bs.getByte()));
		setCeiAddress(bs.getInt());
		setDateTimeTimeoutMinutes(MathUtils.getUnsignedByte(bs.getByte()));
		ceiFlags.set(bs.getByte());
		setMessageRetries(MathUtils.getUnsignedByte(bs.getByte()));
		setConnectionErrorTimeoutSeconds(MathUtils.getUnsignedByte(bs.getByte()));
		setCompleteRequestStatusTimeoutMinutes(MathUtils.getUnsignedByte(bs.getByte()));
		setPartialRequestStatusTimeoutMinutes(MathUtils.getUnsignedByte(bs.getByte()));
		setPacketTimeoutSeconds(MathUtils.getUnsignedByte(bs.getByte()));
		setDevice(bs.getByte());
		free=bs.available();
    }
	public String getIp(){
		
		return ip;
	}
	/**
	 * Stored without any check, null included, and later handed to ByteStore.putIp by
	 * marshallExtended.
	 */
	public void setIp(String ip){
		this.ip=ip;
	}
	
	public int getPort(){
		
		return port;
	}
	public void setPort(int port){
		this.port=port;
	}
	
	public int getDateTimeTimeoutMinutes(){
		return dateTimeTimeoutMinutes;
	}
	public int getCheckTimeoutMinutes() {
		return checkTimeoutMinutes;
	}
	public int getConnectionTimeoutSeconds() {
		return connectionTimeoutSeconds;
	}
	public int getReplyTimeoutSeconds() {
		return replyTimeoutSeconds;
	}
	/**
	 * A value outside the range is ignored rather than reported, so the caller cannot tell whether
	 * it took. The same holds for every range-checked setter here.
	 */
	public void setDateTimeTimeoutMinutes(int dateTimeTimeoutMinutes) {
		if(dateTimeTimeoutMinutes>= MIN_DTM_TIMEOUT && dateTimeTimeoutMinutes<=MAX_DTM_TIMEOUT){
			this.dateTimeTimeoutMinutes=dateTimeTimeoutMinutes;
		}
	}
	public void setCheckTimeoutMinutes(int checkTimeoutMinutes) {
		if(checkTimeoutMinutes>= MIN_CHK_TIMEOUT && checkTimeoutMinutes<=MAX_CHK_TIMEOUT){
			this.checkTimeoutMinutes=checkTimeoutMinutes;
		}
	}
	public void setConnectionTimeoutSeconds(int connectionTimeoutSeconds) {
		if(connectionTimeoutSeconds>= MIN_CON_TIMEOUT && connectionTimeoutSeconds<=MAX_CON_TIMEOUT){
			this.connectionTimeoutSeconds=connectionTimeoutSeconds;
		}
	}
	public void setReplyTimeoutSeconds(int replyTimeoutSeconds) {
		if(replyTimeoutSeconds>= MIN_RPL_TIMEOUT && replyTimeoutSeconds<=MAX_RPL_TIMEOUT){
			this.replyTimeoutSeconds=replyTimeoutSeconds;
		}
	}
	public int getCeiAddress() {
		return ceiAddress;
	}
	public void setCeiAddress(int ceiAddress) {
		this.ceiAddress=ceiAddress;
	}
	public int getCeiAddressPhysical() {	
		return MathUtils.getRightShort(getCeiAddress());
	}
	public int getCeiAddressLogical() {	
		return MathUtils.getLeftShort(getCeiAddress());
	}
	/**
	 * Rebuilds the whole int from the new physical half and the current logical half, so the
	 * logical half is kept. setCeiAddressLogical does the reverse.
	 */
	public void setCeiAddressPhysical(int caPhysical) {
		ceiAddress=MathUtils.getInt((short)getCeiAddressLogical(), (short)caPhysical);
	
	}
	public void setCeiAddressLogical(int caLogical) {
		ceiAddress=MathUtils.getInt((short)caLogical, (short)getCeiAddressPhysical());
	
	}
	public boolean isSendCommandResult() {
		return this.ceiFlags.get(0);
	}
	public void setSendCommandResult(boolean sendCommandResult) {
		this.ceiFlags.set(0, sendCommandResult);
	}
	/**
	 * Any code that getDevice maps to AXEL gives false, an invalid stored code included.
	 */
	public boolean isTypeA(){
		return getDevice()!=DEVICE_AXEL;
	}
	public int getConnectionErrorTimeoutSeconds() {
		return connectionErrorTimeoutSeconds;
	}
	public void setConnectionErrorTimeoutSeconds(int connectionErrorTimeoutSeconds) {
		if(connectionErrorTimeoutSeconds>= MIN_ERR_TIMEOUT && connectionErrorTimeoutSeconds<=MAX_ERR_TIMEOUT){
			this.connectionErrorTimeoutSeconds=connectionErrorTimeoutSeconds;
		}
	}
	public int getMessageRetries() {
		return messageRetries;
	}
	public void setMessageRetries(int messageRetries) {
		if(messageRetries>= MIN_MSG_RETRIES && messageRetries<=MAX_MSG_RETRIES){
			this.messageRetries=messageRetries;
		}
	}
	public String toString(){
		return 
		new StringBuilder().
		append("\n\t{").append(CeiBean.class.getName()).append(":[").
		append("ip=").append(getIp()).
		append(",port=").append(getPort()).
		append(",typeA=").append(isTypeA()).
		append(",device=").append(TextUtils.getString(DEVICES, getDevice())).
		append(",elementNumber").append(getElementNumber()).
		append(",ceiAddress=0x").append(TextUtils.hex(getCeiAddress())).
		append(",ceiAddressPhysical=0x").append(TextUtils.hex((short)getCeiAddressPhysical())).
		append(",ceiAddressLogical=0x").append(TextUtils.hex((short)getCeiAddressLogical())).
		append(",sendCommandResult=").append(isSendCommandResult()).
		append(",dateTimeTimeoutMinutes=").append(getDateTimeTimeoutMinutes()).		
		append(",checkTimeoutMinutes=").append(getCheckTimeoutMinutes()).
		append(",connectionTimeoutSeconds=").append(getConnectionTimeoutSeconds()).
		append(",replyTimeoutSeconds=").append(getReplyTimeoutSeconds()).	
		append(",connectionErrorTimeoutSeconds=").append(getConnectionErrorTimeoutSeconds()).
		append(",messageRetries=").append(getMessageRetries()).
		append(",completeRequestStatusTimeoutMinutes=").append(getCompleteRequestStatusTimeoutMinutes()).
		append(",partialRequestStatusTimeoutMinutes=").append(getPartialRequestStatusTimeoutMinutes()).	
		append(",packetTimeoutSeconds=").append(getPacketTimeoutSeconds()).
		append(",free=").append(free).
		append("]}").
		append(super.toString()).
		toString();
	}
	@Override
	public void setAcronym(String childElementAcronym) {
		
		// The element number is parsed from the acronym as the parent returns it. Any failure
		// gives 0: non-numeric text, null, or a value outside the short range such as "40000". So
		// "12" gives 12 and "A1" gives 0.
		super.setAcronym(childElementAcronym);
		try{
			this.elementNumber=Short.parseShort(getAcronym());
		}catch(Throwable t){
			this.elementNumber=0;
		}
	}
	public final short getElementNumber() {
		return elementNumber;
	}
	public int getCompleteRequestStatusTimeoutMinutes() {
		return completeRequestStatusTimeoutMinutes;
	}
	public int getPartialRequestStatusTimeoutMinutes() {
		return partialRequestStatusTimeoutMinutes;
	}
	public void setCompleteRequestStatusTimeoutMinutes(int completeRequestStatusTimeoutMinutes) {
		
		// Accepts 0..255, so 0 is valid here, unlike the timeouts that have a minimum of 1.
		if(completeRequestStatusTimeoutMinutes>=MIN_STS_TIMEOUT && completeRequestStatusTimeoutMinutes<=MAX_STS_TIMEOUT){
			this.completeRequestStatusTimeoutMinutes=completeRequestStatusTimeoutMinutes;
		}
	}
	public void setPartialRequestStatusTimeoutMinutes(int partialRequestStatusTimeoutMinutes) {
		
		if(partialRequestStatusTimeoutMinutes>=MIN_STS_TIMEOUT && partialRequestStatusTimeoutMinutes<=MAX_STS_TIMEOUT){
			this.partialRequestStatusTimeoutMinutes=partialRequestStatusTimeoutMinutes;
		}
	}
	public int getPacketTimeoutSeconds() {
		return packetTimeoutSeconds;
	}
	public void setPacketTimeoutSeconds(int packetTimeoutSeconds) {
		if(packetTimeoutSeconds>=MIN_PKT_TIMEOUT && packetTimeoutSeconds<=MAX_PKT_TIMEOUT){
			this.packetTimeoutSeconds=packetTimeoutSeconds;
		}
	}
}
