/*
 * Builds a FiringController over a single EsserProtocol, created on first use and shared by the
 * message-queue and request-status queries. Incoming messages go through EsserMessageParser.
 * Buzzer and horn are muted according to the bean's flags after startup and after each
 * communication-state change. Commands are sent as EsserGenericSendMessage, and any failure is
 * logged and reported as false.
 */
package axs.field.bridge.security.esser;

import axs.field.bridge.security.FiringController;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SecProtocol;
import axs.field.bridge.security.esser.mapper.EsserGenericSendMessage;
import axs.field.bridge.security.esser.mapper.EsserIdMapper;
import axs.field.bridge.security.esser.protocol.EsserProtocol;
import axs.interfaces.remote.ESSRemote;
import axs.object.beans.ESSBean;

public class Esser extends FiringController implements ESSRemote {
    public final EsserIdMapper mapper = new EsserIdMapper(this);
    private final EsserMessageParser parser = new EsserMessageParser(this);

    private EsserProtocol protocol = null;

    @Override
    protected SecProtocol getProtocol() {
        return getEsserProtocol();
    }

    /**
     * Creates the protocol on the first call and then reuses it, so getProtocol and every helper
     * share one instance.
     */
    private EsserProtocol getEsserProtocol() {
        if(protocol == null) {
            protocol = new EsserProtocol(this);
        }
        return protocol;
    }

    public final boolean hasMessages() {
        return getEsserProtocol().hasMessages();
    }

    @Override
    protected MessageParser getMessageParser() {
        return parser;
    }

    public final boolean isRequestStatusEnabled() {
        return getEsserProtocol().getRequestStatusManager().isEnabled();
    }

    @Override
    protected int getRequestStatusModality() {
        // While request status is disabled, the manager is reset on each call and modality 0 is
        // returned. When enabled, the base modality is returned.
        if(!isRequestStatusEnabled())
            getEsserProtocol().getRequestStatusManager().reset();
        return isRequestStatusEnabled() ? super.getRequestStatusModality() : 0;
    }

    @Override
    public boolean isPowerSupplyEnabled() {
        return true;
    }

    private final ESSBean getESSBean() {
        // The cast requires the bound bean to be an ESSBean; any other bean type throws
        // ClassCastException here.
        return (ESSBean) getAxsBean();
    }

    @Override
    protected void onStartup() {
        // The base startup runs before the mute flags are applied.
        super.onStartup();
        muteOnReturn();
    }

    @Override
    protected void onCommunicationStateChange() {
        super.onCommunicationStateChange();
        muteOnReturn();
    }

    /**
     * Mutes buzzer and horn when the corresponding on-return flags are set.
     */
    private void muteOnReturn() {
        if(getESSBean().isMuteBuzzOnReturn())
            buzzOff();
        if(getESSBean().isMuteHornOnReturn())
            hornOff();
    }

    @Override
    public boolean sendCommand(byte commandType, int value, String json, byte counter) {
        // Any Throwable from building or sending the message is caught and logged. True means only
        // that sendMessage returned normally.
        try {
            sendMessage(new EsserGenericSendMessage(commandType, value, json, counter));
            return true;
        } catch(Throwable t) {
            error(t);
            return false;
        }
    }

    public boolean isOutActivedOnTest() {
        return getESSBean().isOutActivedOnTest();
    }

    @Override
    protected String getLogTag() {
        return "Esser.Link";
    }

}
