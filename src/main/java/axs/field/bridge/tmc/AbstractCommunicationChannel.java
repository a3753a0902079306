package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.RawChannel;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.InputStreamChannel;
import axs.field.protocol.channel.OutputStreamChannel;
import axs.interfaces.ExtendedDebugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * A class to represent a communication through Java objects
 * rather than io native objects.
 */
abstract class AbstractCommunicationChannel extends ProxyDebugger implements CommunicationChannel {
    /**
     * Kept false, the flag guards nothing in this class; no code here reads it.
     */
    private static final boolean DEBUG_CHANNEL = false;

    private final StreamChannel streamChannel;
    private final IStringFilter iStringFilter;
    protected final Channel channel;

    private boolean closed = false;

    /**
     * Builder.
     *
     * @param parent     To grant visibility to the owner parent.
     * @param ip         To grant visibility to the remote address (IP).
     * @param port       To grant visibility to the preferred/remote port, on the remote system we're connecting.
     * @param bean       An extended debugger; not used by this class.
     * @param channel    To grant visibility to the communication channel type.
     * @param iStringFilter To grant visibility to an optional setting of iStringFilters, required to process the incoming messages.
     *                   null, if not required !
     */
    public AbstractCommunicationChannel(Trax parent, String ip, int port, ExtendedDebugger bean,
                                        Channel channel, IStringFilter iStringFilter) {
        super(parent);

        this.channel = channel;

        // Both stream wrappers sit on the same channel, so reads and writes go through one
        // underlying connection.
        final InputStreamChannel is = new InputStreamChannel(channel);
        final OutputStreamChannel os = new OutputStreamChannel(channel);


        this.streamChannel = new RawChannel(TextUtils.getName(this) + "(" + ip + "," + port + ")", is, os);
        this.iStringFilter = iStringFilter;
    }


    /**
     * After close this returns null rather than the stream, so callers must check for null before
     * use.
     */
    @Override
    public final StreamChannel getStreamChannel() {
        return closed ? null : streamChannel;
    }

    /**
     * Follows the same rule as the stream getter: null once closed, and also null whenever no
     * filter was given.
     */
    @Override
    public final IStringFilter getIStringFilter() {
        return closed ? null : iStringFilter;
    }


    /**
     * Only the first call runs onClose; later calls do nothing. The flag only gates the getters
     * and does not shut the underlying channel.
     */
    @Override
    public final void close() {
        if (!closed) {
            closed = true;
            onClose();
        }
    }

    /**
     * Callback to implement eventually specific closure instructions.
     */
    protected void onClose() {
        debug("No close for this stream channel.");
    }


    /**
     * Always returns 0, even when closed; a closed state is only logged.
     */
    @Override
    public int checkChannel() {
        if (closed) {
            debug("Channel closed.");
        }
        return 0;
    }

    /**
     * Lifecycle calls go straight to the channel and ignore the closed flag.
     */
    @Override
    public void init() {
        channel.init();
    }

    @Override
    public void shutdown() {
        channel.shutdown();
    }

    @Override
    public boolean isInited() {
        return channel.isInited();
    }

    @Override
    public String toString() {
        return super.toString() + "[channel.inited=" + isInited() + "]";
    }


}
