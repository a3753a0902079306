/*
 * Container that hands out its linkables by kind and integer constant, and publishes reports. It
 * notifies registered LinkableListeners of changes. It also accepts requests for release, firmware
 * download and module restart.
 */
package axs.interfaces.linkable;

import axs.util.message.ReportPublisher;

public interface LinkableContainer 
extends ReportPublisher {
	
	/**
	 * Seven distinct int codes, 0 to 6, naming kinds of report and listing.
	 */
	public static final int REPORT_ALL_OBJECTS = 0;
	public static final int REPORT_DEVICES_ONLY = 1;
	public static final int REPORT_TERM_GATE = 2;
	public static final int REPORT_ZONE_COUNTER = 3;
	public static final int REPORT_ZONE_COUNTER_REFRESH = 4;
	public static final int LIST_TRANSACTION_LISTENERS = 5;
	public static final int LIST_FIELD_COUNT_LISTENERS = 6;
	
	String getRMIName();
	
	GateLinkable getGate(int GateLinkableconst); 
	Bindable getBindable(int bindableconst); 
	KeyboardLinkable getKeyboard(int keyboardconst); 
	ReaderLinkable getReader(int readerconst); 
	TerminalLinkable getTerminal(int terminalconst); 
	LegacyDeviceLinkable getLegacyDevice(int legacydeviceconst); 
	IOXLinkable getIOX(int ioxconst); 
	FdLonLinkable getFdLon(int fdlonconst); 
	void shutdown(); 
	
	InputLinkable getInput(int inputconst); 
	OutputLinkable getOutput(int outputconst); 

	boolean askRelease(Object source);

	boolean download(Object requester, byte[] firmware);

	boolean restartModule(int bindablePk);

	void removeLinkableListener(LinkableListener l);
	void addLinkableListener(LinkableListener l);
}
