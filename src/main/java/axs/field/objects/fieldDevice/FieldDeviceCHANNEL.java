/*
 * Abstract base for a field device that owns its communication link. It builds a channel: a
 * retrying TCP socket channel (optionally SSL) for TCP devices, or a factory channel for serial
 * ones. It wraps that channel in an envelope chosen by link type and encryption settings and
 * passes both to the protocol factory. For TCP devices a bridge helper thread is created in
 * onBeanChange, started in startup and stopped in shutdown; while a helper exists the scheduler is
 * disabled. A static map groups TCP devices by IP, so sending command 7 closes the channels of
 * every device at that address.
 */
package axs.field.objects.fieldDevice;

import axs.db.CardFormat;
import axs.db.types.DecodingReaderConfiguration;
import axs.field.bridge.legacy.BridgeThreadChannelInterface;
import axs.field.bridge.legacy.BridgeThreadHelper;
import axs.field.objects.physical.IODevice;
import axs.field.objects.physical.SPPUtils;
import axs.field.objects.physical.osdp.OsdpDevice;
import axs.field.objects.physical.osdp.OsdpPacket;
import axs.field.objects.physical.osdp.OsdpProperties;
import axs.field.objects.physical.osdp.OsdpProtocol;
import axs.field.objects.physical.osdp.OsdpTranslator;
import axs.field.objects.physical.osdp.SppOverOsdpTranslator;
import axs.field.protocol.BasicEnvelope;
import axs.field.protocol.EncryptedEnvelope;
import axs.field.protocol.EncryptionProvider;
import axs.field.protocol.Envelope;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.field.protocol.ProtocolFactory;
import axs.field.protocol.SerialLinkEnvelope;
import axs.field.protocol.VirtualEnvelope;
import axs.field.protocol.XXTeaEncryptionProvider;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.ChannelHandler;
import axs.field.protocol.channel.NioUtils;
import axs.field.protocol.channel.NullChannel;
import axs.field.protocol.channel.RetryChannel;
import axs.field.protocol.channel.SocketChannel;
import axs.interfaces.Debugger;
import axs.util.Aes128BitPassword;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TcpLinkSettings;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public abstract class FieldDeviceCHANNEL extends FieldDevicePROTOCOL implements
        BridgeThreadChannelInterface,
        ChannelHandler,
        OsdpDevice {

    /**
     * Shared by all instances. It records which TCP devices use each IP so that commandSentHandler
     * can close all of their channels at once.
     */
    private static final SocketMap map = new SocketMap();

    /**
     * Built on the first getEnvelope call and kept for the life of the device.
     */
    private Envelope envelope;

    /**
     * Cached by getColorOnIdle the first time it is read from the OSDP properties.
     */
    private OsdpProtocol.Color onIdle;

    /**
     * Cached by getEncryptionProvider. It stays null when the protocol has no encryption support,
     * so newEncryptionProvider is consulted again on each later call.
     */
    private EncryptionProvider provider;

    public FieldDeviceCHANNEL() {
    }


    /* SCHEDULING & QUEUEING */

    @Override
    public void onOpenSuccess(Channel channel) {
        // Only TCP links react here. If commands are already queued nothing extra is forced. A
        // virtual device gets a status request, and any other device gets a date/time sync.
        if(isTcp()){
            if(hasCommands()){
                debug("CHANNEL OPEN SUCCESS, WITH COMMANDS PRESENT: "+channel.getChannelName());
            } else if(isVirtual()){
                debug("CHANNEL OPEN SUCCESS, REQUEST STATUS FORCED: "+channel.getChannelName());
                sendRequestStatus();
            } else {
                debug("CHANNEL OPEN SUCCESS, DATE/TIME SYNC FORCED: "+channel.getChannelName());
                syncDateTime();
            }
        }
    }

    @Override
    public void onOpenError(Channel channel) {
        // On TCP this raises the failure flag; if the flag was clear, setCommunicationFailure also
        // closes the channel.
        if(isTcp()){
            error("CHANNEL OPEN ERROR: "+channel);
            setCommunicationFailure(true);
        }
    }

    @Override
    public boolean isFinished() {
        // The helper thread treats the device as finished once it has been removed.
        return isRemoved();
    }

    @Override
    public void onShutdown() {
        getChannel().shutdown();
    }


    /* STATUS : */

    @Override
    public synchronized void setCommunicationFailure(boolean failed){
        // Acts only on a change of state. A false-to-true change on TCP closes the channel, and a
        // true-to-false change on TCP resyncs the clock. The superclass is always called so the
        // flag itself is updated in every case.
        if(isCommunicationFailure() != failed){
            if(failed){
                if(isTcp()){
                    error("Channel shutdown on comm-failure.");
                    closeChannel();
                }
            } else {
                if(isTcp()){
                    syncDateTime();
                }
            }
        }
        super.setCommunicationFailure(failed);
    }


    /* REPORTING : */

    @Override
    public String getReport() {
        final String report = super.getReport();
        // TCP devices add an indented line describing the channel; both forms end with CRLF and
        // trailing spaces.
        return isTcp() ? (report+TextUtils.getCRLF()+"    "+channel+TextUtils.getCRLF()+"   ") : report+TextUtils.getCRLF()+"   ";
    }


    //------------------------------------------------------------------------------------------------------------------

    private BridgeThreadHelper helper = null;

    /**
     * Created lazily by getChannel. closeChannel shuts it down but stores back the same instance,
     * so it is not recreated afterwards.
     */
    private Channel channel = null;

    /**
     * Read from per-device settings with default 1. getWaitTimeout uses it while commands are
     * queued; otherwise it uses waitTimeoutNoCommands (default 100).
     */
    private final int waitTimeoutOnCommands = AcSettings.getFdValue(this, "wait.timeout.on.commands", 1);

    private final int waitTimeoutNoCommands = AcSettings.getFdValue(this, "wait.timeout.no.commands", 100);

    /**
     * Defaults are 10 loops and a time of 100. They are exposed through getSuspendLoops and
     * getSuspendTime for the helper's suspend mode.
     */
    private final int suspendLoops = AcSettings.getFdValue(this, "suspend.loops", 10);

    private final int suspendTime = AcSettings.getFdValue(this, "suspend.time", 100);



    @Override
    public final void wakeUp() {
        // Does nothing for non-TCP devices, because only onBeanChange creates a helper, and only
        // for TCP beans.
        if(helper != null){
            helper.wakeUp();
        }
    }

    public void startup(){
        startup(null);
    }

    /**
     * The protocol is initialized before the helper starts so its thread has a protocol to use.
     * TCP devices are then registered in the IP map. Any throwable is logged rather than rethrown,
     * so startup never propagates an error.
     */
    public final void startup(Object arg){
        try {
            debug(getName()+" - startup("+arg+")");
            // The log context is the IP address for TCP links and the short name otherwise.
            setLogDebugger(getLogTag(), isTcp() ? getNetCfg().getIp() : getShortName());
            if(helper == null){
                if(isDeepDebug()){
                    debug(getName() + " NO HELPER TO START.");
                }
            } else {
                initProtocol();
                helper.startup(null);
                debug(getName() + " HELPER STARTED: " + helper);
            }
            if(isTcp()){
                map.add(getNetCfg().getIp(), this);
            }
        } catch(final Throwable e){
            error(e);
        }
    }

    @Override
    protected String getLogTag(){
        return isOsdp() ? "Osdp.Link" : "Spp.Link";
    }

    @Override
    public void shutdown(){
        try {
            debug(getName()+" shutdown()");
            removeLogAppender();
            if(helper == null){
                if(isDeepDebug()){
                    debug(getName() + " NO HELPER TO STOP.");
                }
            } else {
                helper.shutdown();
                debug(getName()+" HELPER STOPPED: "+helper);
            }
            if(isTcp()){
                map.remove(getNetCfg().getIp(), this);
            }
        } catch(final Throwable e){
            error(e);
        }
    }

    /**
     * Arguments are evaluated left to right, so getChannel creates the channel before getEnvelope,
     * which reads that same cached channel.
     */
    protected final Protocol getInitedProtocol(){
        return ProtocolFactory.getInstance(
                this,
                getEncryptionProvider(),
                getFieldDeviceBean().getSerialAddress(),
                getChannel(),
                getEnvelope());
    }

    @Override
    public abstract int getNrecProtocolRetries();


    /* OSDP */

    protected OsdpProtocol.Color getDefaultColorOnIdle(){
        return OsdpProtocol.Color.BLUE;
    }

    @Override
    public final OsdpProtocol.Color getColorOnIdle(){
        if(onIdle == null){
            // The stored value defaults to the default idle colour's value (BLUE here) and is
            // mapped back to a Color.
            onIdle = OsdpProtocol.Color.get(getOsdp("color.on.idle", getDefaultColorOnIdle().value));
        }
        return onIdle;
    }

    @Override
    public byte getOsdpDefaultAddress(){
        return getOsdp("address.default", MathUtils.getByte(0));
    }

    @Override
    public byte getOsdpLed(OsdpProtocol.Color color){
        return  0;
    }

    @Override
    public boolean isOsdpRawLittleEndian(){
        return false;
    }

    @Override
    public String getDateTimeDisplay(){
        return null;
    }

    @Override
    public String getWinkDisplay(){
        return null;
    }


    /* FIELD FAILURE */

    public final void setFailure(final boolean failed){
        // Forwards the flag to the status notifier with fixed codes. Encryption failures are
        // routed through here.
        getStatusNotifier().genericSetter(
                (byte) 17,
                failed,
                (short) 458);
    }

    @Override
    public void setEncryptionFailure(final boolean failed){
        setFailure(failed);
    }

    @Override
    public void setPowerFailure(boolean failed) {
        error("setPowerFailure("+failed+") is not implemented.");
    }

    public CardFormat getCardFormat(final int index){
        error("getCardFormat("+index+") is not implemented.");
        return null;
    }

    @Override
    public DecodingReaderConfiguration getDecodingReaderConfiguration(final int index){
        error("getDecodingReaderConfiguration("+index+") is not implemented.");
        return null;
    }


    /* CONFIG */

    public boolean isOsdp(){
        return getFieldDeviceBean().isOsdp();
    }

    @Override
    public int getChannelId(){
        // All OSDP devices report id 26; other devices keep the inherited id. getSchedulerId
        // follows the same rule.
        return isOsdp() ? 26 : super.getChannelId();
    }

    @Override
    public int getSchedulerId(){
        return isOsdp() ? 26 : super.getSchedulerId();
    }


    /* PROPERTIES */

    protected final void putOsdp(final String key, final String value){
        // Keys are prefixed with TextUtils.getName(this) plus a dot, so settings are kept separate
        // per device name.
        osdp().put(TextUtils.getName(this)+"."+key, value);
    }

    protected final String getOsdp(final String key, final String defaultValue){
        return getOsdp(key, defaultValue, false);
    }

    protected final String getOsdp(final String key, final String defaultValue, final boolean createIfMissing){
        // When createIfMissing is set and the bare key is absent, the default is stored under the
        // bare key and returned. Otherwise the prefixed key is read with the default as fallback.
        if(createIfMissing && ! osdp().contains(key)){
            osdp().put(key, defaultValue);
            return defaultValue;
        } else {
            return osdp().get(TextUtils.getName(this)+"."+key, defaultValue);
        }
    }

    protected final int getOsdp(final String key, final int defaultValue){
        return osdp().get(TextUtils.getName(this)+"."+key, defaultValue);
    }

    protected final byte getOsdp(final String key, final byte defaultValue){
        // The byte default goes through the properties lookup, and the result is narrowed back
        // with MathUtils.getByte.
        return MathUtils.getByte(osdp().get(TextUtils.getName(this)+"."+key, defaultValue));
    }

    protected final boolean getOsdp(final String key, final boolean defaultValue){
        return osdp().get(TextUtils.getName(this)+"."+key, defaultValue);
    }

    @Override
    public boolean isOsdpEncrypted(){
        return getOsdp("protocol.encrypted", true);
    }

    @Override
    public byte[] getCurrentOsdpPassword(){
        return null;
    }

    @Override
    public void setOsdpInstallMode(final boolean installMode){
        /* NOP */
    }

    @Override
    public boolean isOsdpCrc(){
        return getOsdp("protocol.crc", true);
    }

    @Override
    public boolean isOsdpSequence(){
        return getOsdp("protocol.sequence", true);
    }

    @Override
    public byte getOsdpReaderNumber(){
        return MathUtils.getByte(getOsdp("reader.number", 0));
    }

    @Override
    public final boolean isOsdpCmdSupported(final byte cmd){
        final boolean defaultOsdpCmdSupported = getDefaultOsdpCmdSupported(cmd);
        // The key ends with OsdpPacket.getCmd(cmd). The fallback comes from the overridable
        // getDefaultOsdpCmdSupported, which is true unless a subclass changes it.
        return getOsdp("protocol.cmd.supported." + OsdpPacket.getCmd(cmd), defaultOsdpCmdSupported);
    }

    protected boolean getDefaultOsdpCmdSupported(final byte cmd){
        return true;
    }

    public final boolean hasInput(){
        // Both hasInput and hasOutput are true only for IODevice implementations.
        return this instanceof IODevice;
    }

    public final boolean hasOutput(){
        return this instanceof IODevice;
    }


    private Properties osdp(){
        return OsdpProperties.getInstance();
    }


    /* PROTOCOL STACK : */

    protected EncryptionProvider newEncryptionProvider(final String proto){
        // Uses XXTEA only when AcSettings reports encryption support for the protocol ("spp.eth",
        // "osdp" or "spp.485"); otherwise it returns null.
        return AcSettings.isEncryptionSupported(proto) ? new XXTeaEncryptionProvider() : null;
    }

    protected final EncryptionProvider getEncryptionProvider(){
        if(this.provider == null){
            this.provider = newEncryptionProvider(getProto());
        }
        return provider;
    }

    protected Envelope newEnvelope(){
        Envelope instance;
        if(isOsdp()){
            final Channel channel = getChannel();
            // Object type 8 uses OsdpTranslator; every other OSDP type uses the SPP-over-OSDP
            // translator. Both are wrapped in a BasicEnvelope.
            instance = new BasicEnvelope(getObjectType() == 8 ? new OsdpTranslator(this, channel) : new SppOverOsdpTranslator(this, channel));
        } else {
            final String cliTypeAcronym = getFieldDeviceBean().getAcronym();
            final byte deviceAddress = getFieldDeviceBean().getSerialAddress();
            final Channel channel = getChannel();
            final boolean fecmlen = AcSettings.isFeLegacyCommandMessageLength();
            final String proto = getProto();
            final EncryptionProvider encprov = getEncryptionProvider();
            // TCP devices use a VirtualEnvelope, which also takes the type acronym and the legacy
            // message-length flag. Serial devices use a SerialLinkEnvelope.
            final Envelope env  = (Envelope) (isTcp() ?
                    new VirtualEnvelope(this, encprov, cliTypeAcronym, deviceAddress, channel, fecmlen) :
                    new SerialLinkEnvelope(this, encprov, deviceAddress, channel));

            final boolean strong = AcSettings.isStrongEncryption(proto);
            final int dnrecs = AcSettings.getEncryptionRetriesToDisable(proto, 0);
            // Logging goes to the envelope itself when it implements Debugger, and to this device
            // otherwise.
            final Debugger debugger = env instanceof Debugger ? (Debugger) env : this;

            // When the protocol supports encryption, the inner envelope is wrapped in an
            // EncryptedEnvelope. It takes the bean's encrypted flag, the strong-encryption setting
            // and the retries-to-disable count (default 0).
            instance = AcSettings.isEncryptionSupported(proto) ? new EncryptedEnvelope(
                    debugger, encprov, env, true, getFieldDeviceBean().isEncrypted(), strong, dnrecs) : env;
        }
        return instance;
    }

    @Override
    public Aes128BitPassword getPassword(){
        return null;
    }

    @Override
    protected final Envelope getEnvelope(){
        if(envelope == null){
            envelope = newEnvelope();
        }
        return envelope;
    }

    @Override
    public boolean isThreadPoolEnabled(){
        return false;
    }

    @Override
    public final Channel getChannel(){
        // If creation throws, the error is logged and a NullChannel with the same id is stored, so
        // later calls do not retry. The device is also flagged as failed.
        try {
            if(channel == null){
                channel = getNewChannel();
                debug("Created inited channel: "+channel);
            }
        } catch(final Throwable e){
            error(e);
            channel = new NullChannel(getChannelId());
            setCommunicationFailure(true);
        }
        return channel;
    }

    protected Channel getNewChannel(){
        Channel instance;
        if(isTcp()){
            // Uses the platform's default SSLSocketFactory when the TCP settings request SSL; a
            // null factory is passed for plain sockets.
            final SocketFactory socketFactory = getNetCfg().isSsl() ? SSLSocketFactory.getDefault() : null;
            final SocketChannel socketChannel = new SocketChannel(getChannelId(), true, true, socketFactory);
            socketChannel.setDebugger(this);
            socketChannel.setFinishable(helper);
            socketChannel.setIpAddress(getNetCfg().getIp());
            socketChannel.setPort(getNetCfg().getPt());
            // The socket channel is wrapped in a RetryChannel. This device acts as its handler, so
            // onOpenSuccess and onOpenError arrive here.
            instance = new RetryChannel(this, socketChannel, helper, this, true);
        } else {
            instance = ChannelFactory.getInitedChannel(this.getChannelId());
        }
        return instance;
    }

    protected Channel channelShutdown(){
        final Channel channel = getChannel();
        // Logs an error instead of shutting down when getChannel yields null; either way that
        // value is returned.
        if(channel == null){
            error("channelShutdown() failed: null channel!");
        } else {
            debug("SHUTDOWN: "+channel);
            channel.shutdown();
        }
        return channel;
    }


    /* MISC */

    protected final TcpLinkSettings getNetCfg(){
        return getFieldDeviceBean().getTcpSettings();
    }

    public boolean isTcp(){
        return getFieldDeviceBean().isTcp();
    }

    public String getProto(){
        // TCP is tested first, so a TCP bean always maps to "spp.eth" even if it is also OSDP.
        return isTcp() ? "spp.eth" : (isOsdp() ? "osdp" : "spp.485");
    }

    @Override
    protected void onBeanChange(){
        try {
            super.onBeanChange();
            if(isTcp()){
                // The helper is created once, when the bean is TCP, and kept across later bean
                // changes. It runs in suspend mode when NIO/selector support is disabled.
                if(helper == null){
                    helper = new BridgeThreadHelper(this, isBridgeThreadHelperSuspend());
                    debug(getName()+" HELPER CREATED: "+helper);
                } else {
                    debug(getName()+" HELPER ALREADY PRESENT: "+helper);
                }
            } else if(isDeepDebug()){
                debug(getName() + " NO HELPER.");
            }
        } catch(final Throwable e){
            error(e);
        }
    }

    protected boolean isBridgeThreadHelperSuspend() {
        return ! NioUtils.isNioOrSelectorEnabled();
    }

    @Override
    public final boolean isSchedulerEnabled(){
        // The scheduler drives only devices without a helper, which in practice means non-TCP
        // devices.
        return helper == null;
    }

    @Override
    public final int getWaitTimeout(){
        return  hasCommands() ? waitTimeoutOnCommands : waitTimeoutNoCommands;
    }

    @Override
    public int getSuspendLoops() {
        return suspendLoops;
    }

    @Override
    public int getSuspendTime() {
        return suspendTime;
    }

    @Override
    public final void sendConfiguration(){
        if(isSendConfigurationSupported()){
            debug(getTag()+" *** SENDING CONFIGURATION ***");
            sendConfigurationMessages();
        } else {
            error(getTag() +" DROPPED CONFIGURATION REQUEST.");
        }
    }

    public final boolean isVirtual(){
        // Virtual means a TCP device whose bean does not send configuration. Such devices skip
        // signature checks and get a status request instead of a time sync when their channel
        // opens.
        return isTcp() && ! getFieldDeviceBean().isSendConfiguration();
    }

    public final boolean isSendConfigurationSupported(){
        return getFieldDeviceBean().isSendConfiguration();
    }

    @Override
    protected boolean isDisableSignatureCheck(){
        return isVirtual() || super.isDisableSignatureCheck();
    }


    /* OVERRIDABLE */

    protected abstract void sendConfigurationMessages();

    /**
     * The command byte is expected at index 1 of the message. The method returns false for a null
     * message, a null store, a null array or fewer than 2 bytes.
     */
    protected boolean isMessage(final FieldMessage fm, final byte command){
        if(fm == null) return false;
        final ByteStore store = fm.getMessage();
        if(store == null) return false;
        final byte[] bytes = store.array();
        if(bytes == null) return  false;
        return bytes.length >= 2 && bytes[1] == command;
    }

    protected void commandSentHandler(final FieldMessage command, final boolean sent){
        if(isDeepDebug()){
            if(sent){
                // Detailed sent/failed logging happens only in deep-debug mode.
                debug(addName("SENT-OK : [" + SPPUtils.toString(this, provider, command, envelope)+"]"));
            } else {
                error(addName("SENT-ERR: ["+ SPPUtils.toString(this, provider, command, envelope)+"]"));
            }
        }
        // After command 7 is handled on a TCP link, the channels of every device registered at the
        // same IP are closed through the map, not just this one.
        if(isTcp() && isMessage(command, (byte) 7)){
            error(addName("FORCING CHANNEL SHUTDOWN: "+channel));
            map.close(getNetCfg().getIp());
        }
    }

    protected void closeChannel(){
        channel = channelShutdown();
    }


    /* INTERNAL CLASSES */

    static class SocketMap {

        /**
         * Keyed by IP string. Every read and write happens while synchronized on this map.
         */
        final Map<String, List<FieldDeviceCHANNEL>> map = new TreeMap<>();
        final Debugger logger = Logger.getDebugger("SocketMap");

        public void add(final String ip, final FieldDeviceCHANNEL device){
            synchronized (map){
                final List<FieldDeviceCHANNEL> list = map.get(ip);
                // The first device seen for an IP gets a fresh list containing just that device.
                if(list == null){
                    final List<FieldDeviceCHANNEL> newList = new LinkedList<FieldDeviceCHANNEL>();
                    map.put(ip, newList);
                    logger.debug("ADDED LIST FOR "+ip);
                    if(newList.add(device)){
                        logger.debug("ADDED DEVICE: "+device);
                    }
                } else if(! list.contains(device)){
                    list.add(device);
                    logger.debug("ADDED DEVICE: "+device);
                }
            }
        }

        public void remove(final String ip, final FieldDeviceCHANNEL device){
            synchronized (map){
                final List<FieldDeviceCHANNEL> list = map.get(ip);
                if(list != null){
                    if(list.remove(device)){
                        logger.debug("REMOVED DEVICE: "+device);
                    }
                    // An IP whose list becomes empty is removed, so the map holds only addresses
                    // with registered devices.
                    if(list.isEmpty()){
                        map.remove(ip);
                        logger.debug("REMOVED LIST FOR "+ip);
                    }
                }
            }
        }

        public void close(final String ip){
            synchronized (map){
                final List<FieldDeviceCHANNEL> list = map.get(ip);
                if(list != null){
                    // closeChannel is called on each device while the map lock is held, so add and
                    // remove wait until every channel at that IP is closed.
                    for (FieldDeviceCHANNEL device : list) {
                        device.closeChannel();
                    }
                }
            }
        }
    }
}
