/*
 * Delays an input's alarm by a fixed number of refresh ticks after an active signal, raising it
 * from refresh once the countdown runs out. The counter is -1 when idle, max..1 while counting
 * down and 0 when fired, and every access happens under mutex. A max of zero or less turns the
 * delay off and every signal is passed as an alarm at once.
 */
package axs.field.objects.physical;

import axs.object.status.InputStatus;

class AlarmDelayInputLogic implements InputLogic {
	public final int max;
	public final FieldInput input;
	private int counter;
	private final Object mutex=new Object();
	private boolean alarmStarted=false;
	
	public AlarmDelayInputLogic(FieldInput input) {
		this.input=input;
		// Negative configured delays are clamped to 0, which disables the delay.
		this.max=Math.max(0, input.getInputBean().getAlarmDelay());
		disableCounter();
	}

	@Override
	public boolean isSignalPreAlarm(boolean active) {
		return true;
	}

	/**
	 * The input counts as normal if, after clearing the memory-alarm and LED flags on a clone, its
	 * status is normal.
	 */
	private boolean isSensorNormal() {//Ignores memory alarm and LED state when the sensor itself is not normal
		if(input.isSensorNormal()) {
			return true;
		}
		InputStatus inputStatus=(InputStatus)input.getInputStatus().clone();
		inputStatus.setMemoryAlarm(false);
		inputStatus.setLedActive(false);
		return inputStatus.isNormal();
	}
	
	@Override
	public boolean isSignalAlarm(boolean active) {
		try {
			if (max<=0) {
				return true;
			}
			String state;
			boolean fired;
			synchronized(mutex) {
				// Example with max=3: an active signal on a normal sensor sets counter to 3 and
				// returns false; three refresh calls take it to 0 and raise the alarm there.
				if (active) {
					if (isCounterDisabled()) {
						if (isSensorNormal()){
							armCounter();
							input.setPreAlarm(true);
						}
					}
				} else {
					// An inactive signal while idle fires at once and returns true; while a
					// countdown is running it is ignored and returns false.
					if (isCounterDisabled()) {
						if (!input.isAlarm()) {
							input.setPreAlarm(false);
						}
						fireCounter();
					}
				}
				state="["+counter+"/"+max+"]";
				fired=isCounterFired();
				if (fired) {
					disableCounter();
				}
			}
			input.report("isSignalAlarm("+active+")="+fired+" "+state);
			return fired;
		} catch (Throwable x) {
			input.error(x);
			return false;
		}
	}

	@Override
	public void refresh() {
		if (max<=0) {
			return;
		}
		synchronized(mutex) {
			// An unknown or (partly) disabled input cancels a running countdown without raising an
			// alarm.
			if (input.isUnknown() || input.isPartialDisable() || input.isDisabled()) {
				disableCounter();
			} else if (isCounterArmed()) {
				tickCounter();
				if (isCounterFired()) {
					//Delay elapsed: raise the alarm without waiting for the next signal
					input.setAlarm(alarmStarted);
					disableCounter();
				}
			}
		}
	}

	@Override
	public boolean confirmManager(InputLogicManager caller) {
		return this.input==caller;
	}
	
    private void armCounter() {
    	counter=max;
    	alarmStarted=true;
    }
    
    private void disableCounter() {
    	counter=-1;
    	alarmStarted=false;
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
