/*
 * Polls a Cantor-like device for status and decodes the reply into unconfigured, transaction,
 * buffer and time-sync flags. It debounces the device's download requests with a counter built
 * from the chorus settings. The settings are created lazily on first use, and that first use
 * happens during field initialization.
 */
package axs.field.bridge.cantor;

import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.chorus.ChorusLikeSettings;
import axs.field.bridge.chorus.ChorusSettings;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.time.SmartCounter;

/**
 * Abstract parent class that manages features common between Cantor and Chorus.
 */
public abstract class CantorLike extends CommonLegacyDevice {

	/**
	 * This initializer calls getChorusSettings during construction, so an overriding
	 * getNewChorusSettings runs before any subclass fields are set.
	 */
	private final SmartCounter download = new SmartCounter(getChorusSettings().getDownloadRequestRetries());

	/**
	 * This field must keep no initializer. An explicit one would run after the download counter's
	 * initializer and discard the settings already created.
	 */
	private ChorusLikeSettings settings;

	public final boolean isFtDevice() {
		return getClassBean().getType() == BeanConstants.TYPE_FT_DEVICE;
	}

	@Override
	public void requestStatus() {
		try {
			if (isDeepDebug()) {
				debug("REQUESTING STATUS");
			}
			// Any failure while fetching or handling the reply is swallowed, and it is logged only
			// under deep debug.
			ByteStore reply = getReply(0);
			processStatusReply(reply);
		} catch (Throwable t) {
			if (isDeepDebug()) {
				debug("STATUS ERROR");
			}
			return;
		}
	}

	protected ChorusLikeSettings getNewChorusSettings(){
		return new ChorusSettings();
	}

	public final ChorusLikeSettings getChorusSettings(){
		if(settings == null)
			settings = getNewChorusSettings();
		return settings;
	}

	protected void processStatusReply(ByteStore reply) {
		if (isDeepDebug()) {
			debug("STATUS RECEIVED: " + (char) (StatusCntMsg.getCode(reply.array())));
		}

		// NORMAL VERIFICATION
		handleStatusRequest(reply);

		if (isDeepDebug()) {
			debug(this.getStatus().toString());
		}
		return;
	}

	protected void handleStatusRequest(ByteStore reply) {
		startDownload(StatusCntMsg.isUnconfigured(reply.array()));
		setHasTransactions(StatusCntMsg.hasTransactions(reply.array()));
		setBufferFull(StatusCntMsg.isBufferFull(reply.array()));
		setBufferQuiteFull(StatusCntMsg.isBufferQuiteFull(reply.array()));

		if(StatusCntMsg.isTimeSync(reply.array())){
			syncDateTime();
		}
	}

	/**
	 * Returns true only when the device asks for a download, this side is not yet unconfigured,
	 * the counter has elapsed and the unconfigured flag actually took. A configured report, or a
	 * state that is already unconfigured, resets the counter.
	 */
	private boolean startDownload(boolean unconfigured) {
		if (unconfigured) {
			if (this.isUnconfigured()) {
				download.reset();
			} else {
				if (download.isElapsed()) {
					this.setUnconfigured(true);
					if (this.isUnconfigured()) {
						error("START DOWNLOAD REQUESTED BY DEVICE.");
						return true;
					}
				} else {
					error("DOWNLOAD REQUEST DISCARDED: " + download);
				}
			}
		} else {
			download.reset();
		}
		return false;
	}

	@Override
	protected boolean isStatusDisaligned() {
		return false;
	}

	@Override
	protected void alignStatus() {

	}

	@Override
	protected boolean performPeriodicalControls() {
		return false;
	}

	public final boolean isMasterSlave() {
		return (getBean()==null) ? false : getBean().isMaster();    	
	}

	protected boolean hasPads(byte channel2, String text) {
		// For example, channel2 4 with a 5-character text gives true, while an odd channel2 always
		// gives false.
		return (MathUtils.isEven(channel2) && (text.length() == channel2 + 1));
	}

	@Override
	protected String getLogTag() {
		return "Tty1.Link";
	}

	@Override
	public boolean isDialupLinkOnlineForced() {
		return getChorusSettings().isDialupLinkOnlineForced();
	}

	public boolean isSetUnconfiguredOnWrongCardLength(){
		return getChorusSettings().isSetUnconfiguredOnWrongCardLength();
	}
}
