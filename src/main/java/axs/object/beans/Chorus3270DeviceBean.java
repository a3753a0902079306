/*
 * Device bean whose extended area holds a single port, limited to 1000..65534, followed by a
 * reserved block of 1024 bytes. marshallExtended and unmarshallExtended both rewind the inherited
 * extended store, handle the port as a 4-byte int, skip the reserved block and record the
 * remaining space in free.
 */
package axs.object.beans;

import axs.object.status.Chorus3270Status;

public class Chorus3270DeviceBean extends LegacyDeviceBean{

	static final long serialVersionUID = 1942168743155050767L;
	
	public static final int PORT_MIN=1000, PORT_DEF=1000, PORT_MAX=65534;
	private static final int RESERVED=1024;
	
	private int port=PORT_DEF;
	private int free=0;

	public Chorus3270DeviceBean(){
		super(new Chorus3270Status());		
		// Every new bean of this kind has its link type forced to 0.
		getLinkSettings().setLinkType((byte)0);
	}
	protected void marshallExtended(){
		extended.rewind();
		
		extended.putInt(getPort());
		extended.move(RESERVED);
		
		setFree(extended.available());
	}
	protected void unmarshallExtended(){
		extended.rewind();
		
		setPort(extended.getInt());
		extended.move(RESERVED);
		
		setFree(extended.available());
	}
	private int getFree(){
		return free;
	}
	protected void setFree(int free){
		this.free=free;
	}
	public String toString(){
		return 
		new StringBuilder().
		append("\n\t{").append(Chorus3270DeviceBean.class.getName()).append(":[").
		append(",free=").append(getFree()).
		append(",port=").append(getPort()).
		append("]}").
		append(super.toString()).
		toString();
	}

	/**
	 * Copies the port onto the template produced by the parent, so templates keep this device's
	 * port.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException{
		Chorus3270DeviceBean bean=(Chorus3270DeviceBean) super.cloneTemplate();
		
		bean.setPort(port);
		
		return bean;
	}

	public int getPort(){
		
		return port;
	}
	/**
	 * Ports out of range, 65535 included, are ignored and the current port is kept.
	 */
	public void setPort(int port){
		
		if(port>=PORT_MIN && port<=PORT_MAX){
			
			this.port=port;
		}
	}
}
