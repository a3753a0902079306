/*
 * Non-blocking wait driven by repeated calls. The timeout is split into whole-second ticks
 * followed by a final remainder, and true is returned when the ticks run out or when an exit
 * condition is seen between ticks.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.util.time.TimeUtils;

public class WaitState extends DummyConfigurator {
	private long t0;
	private int n,s;
	private final int timeout;
	
	public WaitState(Trax trax, int timeout) {
		super(trax);
		this.timeout = timeout;
		resetConfiguration();
	}

	public boolean sendNextConfigurationMessage() {
		// The clock starts on the first call after a reset, not at construction.
		if(t0==0) {t0=System.currentTimeMillis();trax.debug("WAIT STATE: START!");}
		
		if(n>0&&TimeUtils.isElapsed(t0,n==1?s:1000)) {
			t0=System.currentTimeMillis();			
			
			//perche' dopo l'ultimo sleep non dobbiamo avere un messaggio di waiting
			if(--n>0) { 
				trax.debug("WAIT STATE: "+n);

				if(checkForExitCondition()) {
					trax.debug("Exit condition detected.");
					return true;
				}
			} else trax.debug(s>0?"LAST WAIT WAS: "+s:"NO LAST WAIT.");
		}
		
		return n<=0;		
	}
	
	protected boolean checkForExitCondition() {
		return trax.isStopped();
	}
	
	public void resetConfiguration() {
		super.resetConfiguration();
		t0=0;
		// A timeout of 2500 gives n=3 and s=500: two 1000 ms ticks, each followed by an exit
		// check, then a final 500 ms wait with no check.
		n=1+timeout/1000;
		s=timeout-(n-1)*1000;
	}
}
