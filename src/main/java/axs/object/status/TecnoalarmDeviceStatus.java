/*
 * Adds two debug flags, bits 4 and 5, on top of the base status, with start and reset methods that
 * set or clear each one. The descriptor table names those methods beside each flag. getString
 * appends DEBUG and DEEP_DEBUG tokens, and summarize passes the parent's result through unchanged.
 */
package axs.object.status;

import axs.util.ByteStore;

public class TecnoalarmDeviceStatus extends BaseStatus {
	private static final long serialVersionUID = 6713342616417095414L;

	public static final byte DEBUG = 4;	//Debug
	public static final byte DEEP_DEBUG = 5;	//Deep Debug

	/**
	 * Each debug entry carries two method-name strings after its message key. They match
	 * startDebug/resetDebug and startDeepDebug/resetDeepDebug below, so renaming one side means
	 * renaming the other.
	 */
	protected static final StatusInfo[] tecnoalarmDeviceInfo =	StatusInfo.merge(baseInfo,
			new StatusInfo[] {
					new StatusInfo(DEBUG, "Status.debug", "startDebug", "resetDebug"),
					new StatusInfo(DEEP_DEBUG, "Status.deepDebug", "startDeepDebug", "resetDeepDebug")	

			});

	public TecnoalarmDeviceStatus(){
	}

	public TecnoalarmDeviceStatus(StatusValue astat){
		super(astat);
	}

	public TecnoalarmDeviceStatus(ByteStore inbs) {
		super(inbs);
	}

	@Override
	public StatusInfo[] getInfo() {
		return tecnoalarmDeviceInfo;
	}

	@Override
	public SummaryStatus summarize(){
		return super.summarize();
	}

	@Override
	protected String getString(){
		String str = super.getString();

		if ( isDebug()) str += ( "DEBUG " ) ; 
		if ( isDeepDebug()) str += ( "DEEP_DEBUG " ) ; 

		return str;
	}

	public void startDebug(){
		setDebug(true);
	}

	public void resetDebug(){
		setDebug(false);
	}

	public void startDeepDebug(){
		setDeepDebug(true);
	}

	public void resetDeepDebug(){
		setDeepDebug(false);
	}

	public boolean isDebug() {
		return getBit(DEBUG);
	}

	public boolean isDeepDebug() {
		return getBit(DEEP_DEBUG);
	}

	public void setDebug(boolean value){
		setBit(value, DEBUG);
	}

	public void setDeepDebug(boolean value){
		setBit(value, DEEP_DEBUG);
	}
}
