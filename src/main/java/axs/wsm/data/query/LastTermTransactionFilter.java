/*
 * Adds terminal, gate and network-device id arrays and a payload flag to TemporalDataFilter. The
 * arrays are held by reference and are null until set. toString extends the inherited text with
 * every one of these values for logging.
 */
package axs.wsm.data.query;

import axs.util.ArrayUtils;

public class LastTermTransactionFilter extends TemporalDataFilter {

    private static final long serialVersionUID = 1L;
    
    private int [] terminals;
    private int []	 gates;
    private int []   netDevices;
    /**
     * Starts true, so the payload is requested unless setReadPayload(false) is called.
     */
    private boolean	 readPayload = true;

    
	@Override
	public short getFilterType() {
		return 70;
	}


	public int [] getTerminals() {
		return terminals;
	}


	public void setTerminals(int [] terminals) {
		this.terminals = terminals;
	}


	public int [] getGates() {
		return gates;
	}


	public void setGates(int [] gates) {
		this.gates = gates;
	}


	public int [] getNetDevices() {
		return netDevices;
	}


	public void setNetDevices(int [] netDevices) {
		this.netDevices = netDevices;
	}


	public boolean isReadPayload() {
		return readPayload;
	}


	public void setReadPayload(boolean readPayload) {
		this.readPayload = readPayload;
	}
	
	 /**
	  * Appends a bracketed list to super.toString(), printing each array through
	  * ArrayUtils.printArray with a comma separator.
	  */
	 @Override
	    public String toString() { //log of parameters
	         
	        return super.toString()+ "[terminals="+ArrayUtils.printArray(this.getTerminals(),",")+
	                ",gates="+ArrayUtils.printArray(this.getGates(),",")+
	                ",netDevices="+ArrayUtils.printArray(this.getNetDevices(),",")+
	            ",readPayload="+isReadPayload()+"]";
	    }
    
}
