/*
 * Turns totem status updates into whiteboard layouts. concreteDataManaging reads the emulator's
 * totem status. Values 0, 10, and so on up to 100 show a progress page. Status 1 uses the data
 * status to pick the data layout, a trouble page or idle. Values -1, -2 and -3 show trouble pages.
 * Each trouble page starts one timer whose observer puts the idle layout back, and every new
 * update stops that timer first.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.fieldcontroller.terminal.job.totem.enqury.XpointTotemWhiteboardLayout;
import axs.totem.ISapData;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.logging.LoggerCentral;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;
import axs.xpoint.whiteboard.Whiteboard;
import axs.xpoint.whiteboard.WhiteboardCompound;
import axs.xpoint.whiteboard.WhiteboardUtils;

public class XpointTotemManager extends BasicTotemManager {

	private final Whiteboard whiteboard;
	private final STimerObserver observer;
	/**
	 * The trouble timer that is still pending, or null when there is none. Only launchTimer sets
	 * it and stopTimer clears it.
	 */
	private STimer stimer = null;
	
	public XpointTotemManager(Whiteboard whiteboard) {
		if (whiteboard == null) {
                        throw new NullPointerException("Whiteboard should not be null.");
                }
		this.whiteboard = whiteboard;
		// Built once and shared by every timer this manager starts. When a timer expires, it puts
		// a new idle layout, the same one returnToIdle puts.
		observer = new STimerObserver() {
                    @Override
                    public void updateBySTimer(STimer timer, Object data) {
			WhiteboardUtils.putIntoWhiteBoard(XpointTotemManager.this.whiteboard, new IdleTotemWhiteboardLayout(XpointTotemManager.this.whiteboard).getCompound());
                    }
                };
	}
	
	@Override
	protected void concreteDataManaging(TotemCompound compound) {
		if (Logger.isEnabled()) {
			LoggerCentral.getInstance().getLogger("Terminal.Totem").debug("XPoint stuff: concrete data managing.");
		}
		
		// Cancels any trouble timer left from an earlier update, so an older timer cannot replace
		// the new page with idle when it expires.
		stopTimer();
		final int result = compound.getTotem().getTotemStatus();
		WhiteboardCompound whiteboardCompound;
		switch (result) {
		// Progress steps: status / 10 is the waiting step shown.
		case 0:
                case 10:
		case 20:
		case 30:
		case 40:
		case 50:
		case 60:
		case 70:
		case 80:
		case 90:
		case 100: {
                    // For example, status 30 gives 30 / 10 = 3, so waiting step 3 is shown. Status
                    // 0 gives step 0 and status 100 gives step 10. No timer is started for these
                    // pages.
                    whiteboardCompound = new PleaseWaitWhiteboardLayout(result / 10).getCompound();
                    WhiteboardUtils.putIntoWhiteBoard(whiteboard, whiteboardCompound);
                    break;
		}
			
                // Enquiry available: the outcome depends on the data status.
                case 1: {
                    // The data status is read again for each check. If none of these checks
                    // matches, the whiteboard stays unchanged and no timer is started.
                    if (compound.getTotem().getDataStatus() == 1) {
                            final ISapData sapData = compound.getTotem().getSapData();
                            whiteboardCompound = new XpointTotemWhiteboardLayout(sapData, whiteboard).getCompound();
                            WhiteboardUtils.putIntoWhiteBoard(whiteboard, whiteboardCompound);
                    }
                    if (compound.getTotem().getDataStatus() == -2) {
                    		// The timeout from TgSettings is passed straight to ThrowAwaySTimer
                    		// with no scaling. The timer is launched before the page is put.
                    		launchTimer(TgSettings.getTemporaryTotemJobTroubleTimeout());
                    		whiteboardCompound = new TroubleStatusWhiteboardLayout("DATI NON CORRETTI").getCompound();
                    		WhiteboardUtils.putIntoWhiteBoard(whiteboard, whiteboardCompound);
                    }
                    if (compound.getTotem().getDataStatus() == -3) {
                    		launchTimer(TgSettings.getTemporaryTotemJobTroubleTimeout());
                    		whiteboardCompound = new TroubleStatusWhiteboardLayout("<html>TESSERA<br>NON RICONOSCIUTA</html>").getCompound();
                    		WhiteboardUtils.putIntoWhiteBoard(whiteboard, whiteboardCompound);
                    }
                    if (compound.getTotem().getDataStatus() == 0) {
                            // Data status 0 goes back to idle at once, without a timer.
                            returnToIdle();
                    }
                    break;
                }
                    
		case -3: {
                    launchTimer(TgSettings.getTemporaryTotemJobTroubleTimeout());
                    whiteboardCompound = new TroubleStatusWhiteboardLayout("<html><p align=\"center\">CONNESSIONE<br>TEMPORANEAMENTE<br>NON DISPONIBILE</p></html>").getCompound();
                    WhiteboardUtils.putIntoWhiteBoard(whiteboard, whiteboardCompound);
                    break;
                }
			
		case -1: {
                        launchTimer(TgSettings.getTemporaryTotemJobTroubleTimeout());
                        whiteboardCompound = new TroubleStatusWhiteboardLayout("RICHIESTA NON ESAUDITA").getCompound();
                        WhiteboardUtils.putIntoWhiteBoard(whiteboard, whiteboardCompound);
                        break;
                }
			
		case -2: {
                        launchTimer(TgSettings.getTemporaryTotemJobTroubleTimeout());
                        whiteboardCompound = new TroubleStatusWhiteboardLayout("INTERVALLO SCADUTO").getCompound();
                        WhiteboardUtils.putIntoWhiteBoard(whiteboard, whiteboardCompound);
                        break;
                }
                
		// Any other status, such as 5 or 110, changes nothing. Because the timer was already
		// stopped above, an earlier trouble page then stays until the next update.
		default:
			break;
		}
	}

    /**
     * Works when no timer is pending. It sets the field to null so a stopped timer is not stopped
     * again.
     */
    private void stopTimer() {
    	if (stimer != null) {
    		stimer.stopCounter();
    	}
    	stimer = null;
    }
    
    /**
     * Keeps at most one pending timer: the previous one is stopped before the new one takes its
     * place in stimer.
     */
    private void launchTimer(long timeout) {
    	stopTimer();
    	stimer = new ThrowAwaySTimer(observer, timeout);
    	stimer.startCounter();
    }    
    
	/**
	 * Puts the same idle layout that the timer observer puts, but immediately.
	 */
	@Override
	protected void returnToIdle() {
            WhiteboardUtils.putIntoWhiteBoard(whiteboard, new IdleTotemWhiteboardLayout(whiteboard).getCompound());
	}
	
}
