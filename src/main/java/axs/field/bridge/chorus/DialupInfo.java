/*
 * Throttled deep-debug printer for a dialup terminal. printDebug() logs the status and a string of
 * collection flags only when either has changed or PRINT_EVERY ms have passed since the last
 * print. Otherwise it counts the skipped calls, and that count appears in the next VARS line.
 */
package axs.field.bridge.chorus;

import axs.util.TextUtils;
import axs.util.time.TimeUtils;

public class DialupInfo extends DialupInfoTerminalProxy {
	/**
	 * Last printed status and vars of Dialup
	 */
	private String lastStatus,lastVars;
	/**
	 * Last time information was printed
	 */
	private long lastPrint;
	private int counter;
	private static int PRINT_EVERY = 1000;
	
	public DialupInfo(DialupInfoTerminal terminal){
		super(terminal);
	}
	
	public void printDebug(){
		if(this.isDeepDebug()){
			boolean b=TimeUtils.isElapsed(this.lastPrint,PRINT_EVERY);
			String vars= 	"finished="+isFinished()+
					",unconfigured="+isUnconfigured()+
					",hasTransaction="+isHasTransactions()+
					",dialUpDataCollecting="+isDialupDataCollecting()+
					",dataCollectionCompleted="+isDialupDataCollectionCompleted();
			String status = getStatus().toString();
			boolean b1 = !TextUtils.equals(lastStatus,status);  
			boolean b2 = !TextUtils.equals(lastVars,vars);
			// Example: three identical calls within a second raise counter to 3; the fourth
			// changed call prints VARS(3,CHANGED) and resets counter to 0.
			if(!b&&!(b1||b2)){
				counter++;
			}else{
				debug(status);
				this.debug("VARS("+this.counter+(b?",ELAPSED":"")+(b1||b2?",CHANGED":"")+"): "+vars);
				this.lastPrint=System.currentTimeMillis();
				this.lastStatus=status;
				this.lastVars=vars;
				this.counter=0;
			}
		}
	}
}
