/*
 * Receives SNMP traps on the node's trap port and turns each recognised one into a stored event
 * and, optionally, a scheduled action. The constructor opens an SnmpClient with this object as its
 * command responder, so incoming PDUs reach processPdu(). For SNMPv3 it also registers the
 * receiver user and records the security level that traps must carry. processPdu() checks the
 * community or security level, then findReceivedTrap() reduces the bindings to a CRC32 hash that
 * is looked up as a secondary key in the trap-to-receive store.
 */
package axs.db.util.snmp;

import axs.db.GenericEvent;
import axs.db.TrapToReceive;
import axs.db.daemon.ActionScheduler;
import axs.db.store.Database;
import axs.db.util.NotifierUtils;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.FMCBean;
import axs.object.beans.SnmpConfiguration;
import axs.object.beans.TrapToReceiveBean;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.TrapReceivedInfo;

import java.util.Iterator;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;
import java.util.zip.CRC32;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

public class TrapReceiver implements CommandResponder {

    private SnmpClient client = null;
    private ExtendedDebugger logger;
    private final FMCBean fmcBean;
    /**
     * Expected security level of incoming v3 traps; it stays noAuthNoPriv unless the receiver is
     * configured for version 3.
     */
    private int securityLevel = SecurityLevel.NOAUTH_NOPRIV;

    public TrapReceiver(FMCBean fmcBean, ExtendedDebugger logger) {
        this.logger = logger;
        this.fmcBean = fmcBean;
        SnmpConfiguration snmpConfBean = fmcBean.getSnmpConfiguration();
        String nodeIpAddress = fmcBean.getIpAddress();
        // Both addresses are the node IP plus a configured port. The client binds its UDP
        // transport to the trap address and registers a notification listener on the other one.
        String trapAddress = nodeIpAddress+"/"+snmpConfBean.getTrapReceivePort();
        String notificAddr = nodeIpAddress+"/"+snmpConfBean.getNotificationReceivePort();

        try {
            client = new SnmpClient (this, trapAddress, notificAddr,  null, logger);

            if (snmpConfBean.getReceiverAuth().getSnmpVersion() == 3) {
                client.addUsmUser(snmpConfBean.getReceiverAuth().getSecurityName(),
                        snmpConfBean.getReceiverAuth().getAuthProtocol(),
                        snmpConfBean.getReceiverAuth().getAuthPass(),
                        snmpConfBean.getReceiverAuth().getPrivProtocol(),
                        snmpConfBean.getReceiverAuth().getPrivPass());

                // Same rule as SnmpUser: auth protocol 0 gives noAuthNoPriv whatever the privacy
                // setting, otherwise privacy protocol 0 gives authNoPriv, else authPriv. For
                // example, auth 2 with priv 0 expects authNoPriv.
                if (snmpConfBean.getReceiverAuth().getAuthProtocol() == 0) {
                    securityLevel = SecurityLevel.NOAUTH_NOPRIV;
                }
                else if (snmpConfBean.getReceiverAuth().getPrivProtocol() == 0) {
                    securityLevel = SecurityLevel.AUTH_NOPRIV;
                }
                else {
                    securityLevel = SecurityLevel.AUTH_PRIV;
                }

            }

            logger.info("SnmpClient creato correttamente");
        }
        catch (Exception e) {
            logger.error("Errore nella creazione di SnmpClient\n"+e);
        }
    }

    /**
     * Synchronized, so calls on this receiver run one at a time through the checks, logging and
     * event saving.
     */
    @Override
    public synchronized void processPdu(CommandResponderEvent event) {
        logger.debug("Received PDU...");
        PDU command = event.getPDU();

        //Check community/user and security level based on protocol
        if (command != null) {
            // For v1/v2c the event's security name carries the community. It is turned into a
            // String with the platform charset and must equal the configured community exactly,
            // otherwise the trap is dropped.
            if (fmcBean.getSnmpConfiguration().getReceiverAuth().getSnmpVersion() != 3 &&
                    !new String(event.getSecurityName()).equals(fmcBean.getSnmpConfiguration().getReceiverAuth().getCommunityName())) {
                logger.error("Wrong community name: trap discarded");
                return;
            }

            // For v3 the level must match exactly rather than meet a minimum: with authPriv
            // configured, an authNoPriv trap is dropped as well.
            if (fmcBean.getSnmpConfiguration().getReceiverAuth().getSnmpVersion() == 3 &&
                    securityLevel != event.getSecurityLevel()) {
                logger.error("Wrong security level: trap discarded");
                return;
            }


            logger.debug("TRAP!");
            logger.debug("Error: " + command.getErrorStatus());
            logger.debug("Bindings:");
            Vector bindings = new Vector(command.getVariableBindings());
            String result;

            for (int i = 0; i < bindings.size(); ++i) {
                VariableBinding vb = (VariableBinding) bindings.get(i);
                result = vb.getOid().toString() + ": "
                        + vb.getVariable().toString();
                logger.debug(result);
            }

            // A null result means no configured trap matches the binding hash, so the trap is only
            // logged.
            TrapToReceive trapToReceive = findReceivedTrap(bindings);

            if(trapToReceive!=null) {

                TrapToReceiveBean trapToReceiveBean = trapToReceive.getBean();

                if (trapToReceiveBean.isTrapEnabled()) {

                    // The event takes its priority and type from the configured trap, and its
                    // payload carries only that trap's id.
                    GenericEvent genericEvent = NotifierUtils.getGenericEvent(logger, fmcBean, -1, (short) 444, true);
                    genericEvent.setPriority(trapToReceiveBean.getPriority());
                    genericEvent.setTypeId(trapToReceiveBean.getEventTypeId());

                    genericEvent.setPayload(ExtDbTypeUtils.toByteArray(new ExtDbType[]{
                            new TrapReceivedInfo(trapToReceiveBean.getId())
                    }));

                    // Save and action failures are logged, not thrown, so the action still runs
                    // when saving fails. An action id of 0 means no action.
                    if (!Database.saveGenericEvent(genericEvent))
                        logger.error("Error in saving Event: " + genericEvent);

                    if (trapToReceiveBean.getActionId() != 0 && !ActionScheduler.runAction(trapToReceiveBean.getActionId()))
                        logger.error("Error in running Action: " + trapToReceiveBean.getActionId());

                }
            }

        }
    }

    private TrapToReceive findReceivedTrap(Vector bindings) {
        TrapToReceive trapToReceive = null;
        int idx = 0;

        //we exclude from crc32 all the variables defining OID root (1.3.6.1.2.x) but keep the trap defining OID (snmpTrapOID.0)
        OID rootOid = new OID("1.3.6.1.2");
        // TreeMap orders by OID string, so the binding order in the PDU does not affect the hash.
        // Ordering is textual, e.g. "1.3.6.1.4.1.10" sorts before "1.3.6.1.4.1.9". A repeated OID
        // keeps only its last value.
        SortedMap params = new TreeMap();
        for(idx = 0; idx<bindings.size(); idx++ ) {
            VariableBinding vb = (VariableBinding) bindings.get(idx);
            OID oid = vb.getOid();

            // Bindings under 1.3.6.1.2, such as sysUpTime.0 (1.3.6.1.2.1.1.3.0), are left out, so
            // a changing uptime does not change the hash; snmpTrapOID.0 is always kept.
            if (!oid.startsWith(rootOid) || (oid.equals(SnmpConstants.snmpTrapOID))) {
                params.put(oid.toString(), vb.getVariable().toString());
            }

        }

        CRC32 crc32 = new CRC32();
        Set mapkeySet = params.keySet();
        Iterator it = mapkeySet.iterator();
        while(it.hasNext()) {
            String oid = (String) it.next();
            String var = (String) params.get(oid);

            // Each OID string is fed in before its value string, using the platform default
            // charset, so a stored hash only matches traps whose bindings give the same text
            // forms.
            crc32.update(oid.getBytes());
            crc32.update(var.getBytes());
        }

        int descrHashCode = MathUtils.getRightInt(crc32.getValue());

        // Any lookup error is logged and null is returned, so processPdu() treats it like an
        // unknown trap.
        try {

            trapToReceive = (TrapToReceive)Database.get().trapToReceive().getRecordBySecondaryKey(new Integer(descrHashCode));

            if(trapToReceive == null) {
                // The logged hash is the secondary key a trap definition must have for this trap
                // to be recognised.
                logger.info("Trap not found. Hashcode: " + descrHashCode+ " Bindings: "+bindings.toString());
            }
        }catch (Exception e) {
            logger.error("Error in retrieving trap\n", e);
        }

        return trapToReceive;
    }

    /**
     * Errors while closing the client are logged, not rethrown; client is set to null only when
     * stop succeeds or client was already null.
     */
    public void shutdown()  {
        try {
            if (client != null) {
                client.stop();

            }
            client= null;
        } catch (Throwable e) {
            this.logger.error(e);
        }

    }
}
