package axs.client;

import java.util.Arrays;

/**
 * Read command to export transactions with flow.
 * 
 * 
 */
public class ExportTransactionFlowMarkerCommand extends BeanCommand {

	private static final long serialVersionUID = -3473534832274465257L;
	
	/**
	 * Transaction ids
	 */
	private final int[] transId;
	
	private int flowNum = 0;
	
	/**
	 * Creates a read query command
	 */
	public ExportTransactionFlowMarkerCommand(int[] id,int flowNum) {
		
		// Set command
                this.flowNum=flowNum;
		// The array is kept by reference, not copied, so later changes by the caller show through.
		this.transId = id;
                setCommand((byte) 94);
	}
	
	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The text leaves out flowNum and uses a different class name.
		StringBuilder sb = new StringBuilder();		
		sb.append("ExportTransactionFlowCommand[").append(Arrays.toString(transId)).append(']');		
		return sb.toString();
	}

	/**
	 * @return the transId
	 */
	public int[] getTransId() {
		return transId;
	}

  /**
   * @return the flowNum
   */
  public final int getFlowNum() {
    return flowNum;
  }
  
  
}
