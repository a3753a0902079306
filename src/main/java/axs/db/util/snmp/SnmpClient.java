package axs.db.util.snmp;

import axs.interfaces.ExtendedDebugger;

import java.io.IOException;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Owns an SNMP session on the UDP trapAddress. Incoming commands go to the given commandResponder,
 * and notifications on notificAddress come to this object, which only logs them.
 */
public class SnmpClient implements CommandResponder {

    private ExtendedDebugger logger;
    private Snmp snmp = null;
    private CommandResponder commandResponder;
    private Address notificationAddr;

    /**
     * Snmp Manager that is capable of both sending and receiving
     * Since we create a listening thread, we must be careful on
     * how long theis client is using a single port.
     *
     * @param commandResponder The command responder we should associate with this listening thread
     * @throws RuntimeException in case we fail to create a Transport mapping
     */
    public SnmpClient(CommandResponder commandResponder, String trapAddress, String notificAddress, String snmpVersion, ExtendedDebugger logger) {
        this.logger = logger;
        this.commandResponder = commandResponder;
        // Kept in a field so that stop() removes the same listener that was added here.
        notificationAddr = GenericAddress.parse(notificAddress);
        try {
            // trapAddress must parse to a UDP address. Any other type raises ClassCastException,
            // which escapes this constructor because only IOException is caught.
            TransportMapping transport = new DefaultUdpTransportMapping((UdpAddress) GenericAddress.parse(trapAddress));

            snmp = new Snmp(transport);

            logger.debug("Client start!");
            //Create local engine id and users
            OctetString localEngineID = new OctetString(MPv3.createLocalEngineID());
            // The USM is registered in the process-wide SecurityModels singleton, so it is shared
            // with everything else in the JVM that uses that instance. This happens before the
            // MPv3 model is created below.
            USM usm = new USM(SecurityProtocols.getInstance(), localEngineID, 0);
            //Add the USM to the security models
            SecurityModels.getInstance().addSecurityModel(usm);
            // All three message processing models are added so that v1, v2c and v3 messages can
            // all be decoded.
            snmp.getMessageDispatcher().addMessageProcessingModel(new MPv1());
            snmp.getMessageDispatcher().addMessageProcessingModel(new MPv2c());
            snmp.getMessageDispatcher().addMessageProcessingModel(new MPv3());
            snmp.addCommandResponder(commandResponder);
            snmp.addNotificationListener(notificationAddr, this);
            // Listening starts last, so no PDU arrives before the responders are attached.
            transport.listen();
            logger.debug("Listening to address: " + trapAddress);
        } catch (IOException e) {
            logger.error(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds a version 3 user to the USM of this client
     */
    public void addUsmUser(String username, int authProtocol, String authPass, int privProtocol, String privPass) {
        // Failures are logged and swallowed. Without the user, v3 messages sent under that name
        // cannot be authenticated.
        try {
            SnmpUser snmpUser = new SnmpUser(username, authProtocol, authPass, privProtocol, privPass);
            UsmUser user = new UsmUser(
                    new OctetString(snmpUser.securityName),
                    snmpUser.authOid,
                    snmpUser.authPassword,
                    snmpUser.privOid,
                    snmpUser.privPassword);
            snmp.getUSM().addUser(user.getSecurityName(), user);

        } catch (Exception e) {
            logger.error("Exception while adding usm user "+username,e);
        }
    }

    /**
     * This method will be called whenever a pdu is received on the given port specified
     */
    @Override
    public synchronized void processPdu(CommandResponderEvent event) {
        logger.debug("Received PDU...");
        PDU command = event.getPDU();
        if (command != null) {
            logger.debug(command.toString());
        }

    }

    /**
     * Listeners are removed before the session is closed.
     */
    public void stop() throws IOException {
        //Close all the listening threads associated to the snmp component
        snmp.removeCommandResponder(commandResponder);
        snmp.removeNotificationListener(notificationAddr);
        snmp.close();
    }

}
