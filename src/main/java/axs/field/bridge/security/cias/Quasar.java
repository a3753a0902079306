/*
 * Quasar panel device built on the shared SEC security logic, supplying its protocol, parser,
 * property source and status-change handling. Passwords, login operator, packet size and
 * status-request behaviour are read from the QuasarProperties singleton, with built-in defaults.
 * The protocol is created on the first getProtocol call, and onUnbind uses it to clear
 * per-publisher state. Status changes go through a trapper that chains log, disarm, input, tamper
 * and mask logic.
 */
package axs.field.bridge.security.cias;

import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.StatusLogLogic;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputLogic;
import axs.field.bridge.security.ZoneMaskLogic;
import axs.field.bridge.security.ZoneTamperLogic;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.QuasarRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.QuasarBean;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.properties.Properties;

@SuppressWarnings("serial")
public class Quasar extends SEC implements QuasarRemote {
	
	private final SecMessageParser parser = new QuasarMessageParser(this);
    private QuasarSecProtocol protocol;
    private final StatusChangeTrapper trapper; 
    
    /**
     * Uses the protocol field directly, so before any getProtocol call nothing is cleared and no
     * protocol is created.
     */
    @Override
    protected void onUnbind(final BaseBeanPublisher publisher) {
    	if(publisher != null) {
    		if(isDeepDebug()) {debug("onBind(" + publisher + ")"); }
	    	Integer id = publisher.getId();
	    	if(protocol != null){protocol.clear(id);}
    	}
    }
    
    @Override
    public String getIp() {
        // TCP-configured panels report the IP from their TCP settings; others defer to the base
        // device.
        return getQuasarBean().isTcp() ? getQuasarBean().getTcpSettings().getIp() : super.getIp();
    }
    
    public Quasar() {
        this.trapper = new QuasarStatusChangeTrapper(this);
    }
    
    public String getDefaultPassword() {
    	// Both passwords come from properties and fall back to fixed defaults when unset.
    	return props().get("password.default", "345678");
    }
    
    public String getLoginPassword() {
    	return props().get("password.login", "111111");
    }
    
    public byte getLoginOperator() {
    	// The property value is narrowed to a byte by MathUtils.getByte; the default operator is
    	// 1.
    	return MathUtils.getByte(props().get("login.operator", 1));
    }
    
    @Override
    protected QuasarSecProtocol getProtocol() {
        // Created on first use without synchronization; later calls return the same instance.
        if(protocol == null) {
            protocol = new QuasarSecProtocol(this);
        }
        return protocol;
    }   

	@Override
    public boolean isOutputActivatedOnCommand() {
        return false;
    }
	
	@Override
    protected boolean isZoneEnabled() {
		return true;
	}
	
	@Override
    protected boolean isZoneBindSupported() {
		return true;
	}
	
	@Override
	protected int getRequestStatusModality() {
		return 1;
	}
	
    @Override
    protected MessageParser getMessageParser() {
    	return parser;
    }
    
    @Override
    protected String getLogTag() {
    	return "Quasar.Link";
    }
    
    @Override
    public String getHardwareInfo() {
    	return "NO HARDWARE INFO.";
    }
    
    @Override
    public Properties props() {
		return QuasarProperties.getInstance();
	}
    
	public QuasarBean getQuasarBean() {
		return (QuasarBean) getBaseBean();
	}
	
	@Override
    public StatusChangeTrapper getStatusChangeTrapper() {
		return trapper;
	}

    /**
     * Maps a numeric address of a given type to an object id. If the type is this device's own,
     * this device's id is returned. Otherwise the number becomes an acronym string filled with '0'
     * characters to two characters for type 2 and three otherwise. For example, 7 becomes a
     * two-character acronym for type 2 and a three-character one for any other type, which the
     * string overload then resolves.
     */
    public int getIdFromAcronym(final int number, final short type) {
        if(type == getType()) {
            return getId();
        } else {
            final int length = type == 2 ? 2 : 3;
            final String dcmAcronym = TextUtils.addChars(Integer.toString(number), length, true, '0');
            return getIdFromAcronym(dcmAcronym, type);
        }
    }
    
	@Override
	protected boolean isSendRequestStatusOnCommunicationReturn() {
		return props().get("send.request.status.on.communication.return", false );
	}
	
	@Override
	protected boolean isSendRequestStatusOnCommunicationOpen() {
		return props().get("send.request.status.on.communication.open", false);
	}
	
	protected int getMaxPacketSize() {
		// Capacity of the receive buffer in PacketHandler; a frame whose unstuffed bytes reach it
		// fails with BUFFER FULL.
		return props().get("packet.max.size", 2048);
	}
	
	
	/**
	 * Passes the five logics, in this order, to LogicArray.
	 */
	class QuasarStatusChangeTrapper extends LogicArray implements StatusChangeTrapper {
    	QuasarStatusChangeTrapper(final SEC device) {
    		super(device, new StatusChangeTrapper[] {
    			new StatusLogLogic(device),
    			new ZoneDisarmLogic(device),
    			new ZoneInputLogic(device),
    			new ZoneTamperLogic(device),
    			new ZoneMaskLogic(device)
    		});
    	}
    	
		@Override
		public boolean trapStatusChange(final byte status, final EventMessage msg, final BaseRemote remote) {
			// Passes the chained LogicArray result through unchanged.
			if(super.trapStatusChange(status, msg, remote)) { return true; }
			return false;
		}
    }
}
