/*
 * A Siku field device built on FdNeoMax. It fixes object type 12, picks scheduler and channel ids
 * by transport, polls over TCP and drops broadcasts. Its envelope is built from a SikuTranslator
 * on the current channel.
 */
package axs.field.objects.physical.siku;

import axs.field.objects.physical.FdNeoMax;
import axs.field.protocol.Envelope;
import axs.field.protocol.channel.Channel;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;

public class FdSiku extends FdNeoMax implements SikuInterface {

	public FdSiku() {
		super();
	}

	@Override
	public byte getAddress() {
		final byte ret = super.getAddress();
		// An address of 0 is taken as unset, and the acronym is tried in its place. If the acronym
		// does not parse as a byte (-128 to 127; "200", for example, fails), 0 is returned.
		if (ret == 0) {
			// Fall back to the acronym when it is a number.
			try {
				return Byte.parseByte(getAcronym());
			} catch (final Throwable e) {
			}
		}
		return ret;
	}

	@Override
	protected boolean isEnablePeriodicalSendDateTime() {
		return true;
	}

	@Override
	protected boolean isPollingOnTcp() {
		return true;
	}

	@Override
	public boolean isOutputActivatedOnCommand() {
		return AcSettings.isOutputActivatedOnCommand(TextUtils.getName(this), false);
	}

	@Override
	public final boolean isOutputActivatedOnReply() {
		return AcSettings.isOutputActivatedOnReply(TextUtils.getName(this), true);
	}

	@Override
	public int getSchedulerId() {
		// Returns 32 over TCP and 33 otherwise; getChannelId returns the same pair.
		return isTcp() ? 32 : 33;
	}

	@Override
	public final int getChannelId() {
		return isTcp() ? 32 : 33;
	}

	@Override
	public byte getObjectType() {
		return 12;
	}

	/**
	 * Broadcast command messages are not sent: this method discards every
	 * request.
	 */
	@Override
	public boolean sendBroadcast(ByteStore cmd) {
		if (isDeepDebug()) {
			error("DISCARDING BROADCAST MESSAGE: " + cmd.toHexString());
		}
		return false;
	}

	@Override
	public boolean isSyncDateTimeSupported() {
		return false;
	}

	@Override
	public byte getSikuTypo() {
		return 0;
	}

	@Override
	public boolean isNotChecksum() {
		// Because getSikuTypo returns 0 here, this is false unless a subclass overrides
		// getSikuTypo.
		return getSikuTypo() == 6 || getSikuTypo() == 7;
	}

	@Override
	protected final Envelope newEnvelope() {
		final Channel channel = getChannel();
		final SikuTranslator protocol = new SikuTranslator(this, channel);
		return new SikuEnvelope(protocol);
	}

}
