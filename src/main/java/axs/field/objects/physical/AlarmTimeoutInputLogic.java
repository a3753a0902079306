/*
 * Starts a countdown on an active signal and, while it runs, asks the input for fresh status on
 * each refresh. An alarm is reported only when a later signal arrives after the countdown has
 * reached zero, when the input is already in alarm, or when the signal is inactive. Counter states
 * are -1 idle, max..1 counting and 0 fired, all guarded by mutex; a max of zero or less reports
 * every signal as an alarm.
 */
package axs.field.objects.physical;

class AlarmTimeoutInputLogic implements InputLogic {
	public final int max;
	public final FieldInput input;
	private int counter;
	private final Object mutex=new Object();
	
	public AlarmTimeoutInputLogic(FieldInput input) {
		this.input=input;
		this.max=Math.max(0, input.getInputBean().getAlarmTimeout());
		disableCounter();
	}

	@Override
	public boolean isSignalPreAlarm(boolean active) {
		return true;
	}

	@Override
	public boolean isSignalAlarm(boolean active) {
		if (max<=0) {
			return true;
		}
		String state;
		boolean fired;
		synchronized(mutex) {
			if (active) {
				// An input already in alarm fires immediately, so a repeated active signal returns
				// true.
				if (input.isAlarm()) {
					fireCounter();
				} else if (isCounterDisabled()) {
					armCounter();
					input.setPreAlarm(true);
				}
			} else {
				// An inactive signal always returns true, clearing pre-alarm first unless the
				// input is in alarm.
				if (!input.isAlarm()) {
					input.setPreAlarm(false);
				}
				fireCounter();
			}
			state="["+counter+"/"+max+"]";
			fired=isCounterFired();
			if (fired) {
				disableCounter();
			}
		}
		input.report("isSignalAlarm("+active+")="+fired+" "+state);
		return fired;
	}

	@Override
	public void refresh() {
		if (max<=0) {
			return;
		}
		synchronized(mutex) {
			if (input.isUnknown()) {
				disableCounter();
			} else if(isCounterArmed()) {
				tickCounter();
				input.sendRequestStatus();
			}
		}
	}

	@Override
	public boolean confirmManager(InputLogicManager caller) {
		return this.input==caller;
	}

    private void armCounter() {
    	counter=max;
    }
    
    private void disableCounter() {
    	counter=-1;
    }
    
    private void fireCounter() {
    	counter=0;
    }
    
    private boolean isCounterArmed() {
    	return counter>0;
    }

    private boolean isCounterDisabled() {
    	return counter==-1;
    }

    private boolean isCounterFired() {
    	return counter==0;
    }

    private void tickCounter() {
    	counter--;
    }
}
