/*
 * Sends one SNMP notification per Trap through a single lazily created SnmpAgent kept in a static
 * field, which stopAgent shuts down and clears so the next send builds a new one. sendTrap first
 * makes sure the agent runs, then picks three OIDs (trap id, time column, message column), either
 * from a custom trap record looked up in the Database or from an index built from the trap's
 * object type, object id, type id and emission flag. It builds a PDU whose kind depends on the
 * SNMP version and the target's wait-for-answer flag, sends it on the agent's session, and turns
 * any REPORT reply into a readable error.
 */
package axs.db.util.snmp;

import axs.db.CustomTrap;
import axs.db.Trap;
import axs.db.store.Database;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.SnmpConfiguration;
import axs.object.beans.SnmpTarget;
import axs.util.logger.Logger;

import java.io.IOException;
import java.util.Date;

import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Target;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.DefaultPDUFactory;

public class TrapSender {
    /**
     * Shared by every call: once created, later calls reuse its version, bind addresses and
     * community even if the configuration passed to sendTrap differs, until stopAgent clears it.
     */
    static SnmpAgent agent = null;
    /**
     * Column arcs appended to a base OID: 1 for the trap identifier, 7 for the time column, 8 for
     * the message column.
     */
    public static final int ID_DEVICE_TYPE=1;
    public static final int ID_TRAP_TIME=7;
    public static final int ID_TRAP_MSG=8;
    /**
     * Base for event and status traps; custom traps use a separate literal base inside sendTrap.
     */
    public static final String TRAP_TABLE_OID = "1.3.6.1.4.1.38573.1.1.1";
    public TrapSender() {}
    /**
     * Stops the agent only when it reports the running state, and logs any failure instead of
     * throwing.
     */
    public static void stopAgent(){
        if (agent!=null){
            try {
                if (agent.getAgentState()==40){agent.stop();} // 40 = running
            }catch (Exception e) {Logger.drop(e);}
            // Cleared even when stop threw, so the next sendTrap builds a new agent from the
            // configuration it is given.
            agent=null;
        }
    }
    /**
     * Returns true when the message went out, or when the trap is skipped (unknown or disabled
     * custom trap, negative type id). With waitForAnswer it also needs a clean RESPONSE. Returns
     * false on agent start failure or an IOException.
     */
    public static boolean sendTrap(
            SnmpConfiguration configuration, ExtendedDebugger debugger, String myIP, Trap trap){
        boolean returnCode=false;
        int typeId=trap.getTypeId();
        SnmpTarget target = configuration.getTarget();
        boolean waitForAnswer = target.isWaitForAnswer();
        // Bind addresses join the local IP and a port with "/", the address form SNMP4J parses;
        // the target address adds a "udp:" prefix to the same form.
        String trapBindAddress=myIP+"/"+configuration.getTrapSendPort();
        String motBindAddress=myIP+"/"+configuration.getNotificationSendPort();
        String community = target.getSnmpAuth().getCommunityName();
        String targetAddress="udp:"+target.getTargetIp()+"/"+target.getTargetPort();
        int snmpVersion=target.getSnmpAuth().getSnmpVersion();

        //-- PREPARE AGENT -------------------------------------------------------------
        try{ // start if needed
            // The field is set only after start succeeds, so a failed start leaves agent null and
            // the next call starts over.
            if (agent==null){
                SnmpAgent newAgent=new SnmpAgent(snmpVersion, trapBindAddress, motBindAddress, community, debugger);
                // Version 3 needs its USM user registered before start; other versions rely on the
                // community string.
                if (snmpVersion==SnmpConstants.version3) {
                    newAgent.addUsmUser(target.getSnmpAuth().getSecurityName(),
                            target.getSnmpAuth().getAuthProtocol(),
                            target.getSnmpAuth().getAuthPass(),
                            target.getSnmpAuth().getPrivProtocol(),
                            target.getSnmpAuth().getPrivPass());
                }
                newAgent.start();
                agent=newAgent;
            } else {
                // An existing agent that is not running is restarted with the settings it was
                // first built with.
                if (agent.getAgentState()!=40) agent.start();
            }
        } catch (Exception e) {
            debugger.error("Failed to start SNMP agent\n"+e.toString());
            return false;
        }
        //-- PREPARE TARGET ------------------------------------------------------------
        try {
            Target rmtTarget;
            OID trapOid=null;
            OID dateOid=null;
            OID messageOid=null;
            OctetString dateTime=null;
            OctetString message=null;

            rmtTarget=agent.getTarget(targetAddress,snmpVersion);

            long dateTimeValue=trap.getTsDate();
            //-- PREPARE TRAP TYPE AND TIME -------------------------------------------------------------
            if (trap.getParameter().getType()==1){ // custom trap - sub type = custom trap index
                // The parameter's int is the custom trap index: it keys the lookup and becomes the
                // last arc of all three OIDs.
                int index=trap.getParameter().getInt();
                CustomTrap code = (CustomTrap) Database.get().customtrap().get(new Integer(index));
                // A missing or disabled custom trap returns true, which the caller cannot tell
                // apart from a successful send.
                if (code==null) {
                    debugger.error("Custom trap "+index+" not found!");
                    return true;
                }
                if(!code.getBean().isTrapEnabled()) return true;
                // Example: index 5 gives base.1.5 for the trap id, base.7.5 for the time and
                // base.8.5 for the message.
                trapOid = new OID("1.3.6.1.4.1.38573.2.1.1");
                trapOid.append(ID_DEVICE_TYPE);
                trapOid.append(index);

                dateOid= new OID("1.3.6.1.4.1.38573.2.1.1");
                dateOid.append(ID_TRAP_TIME);
                dateOid.append(index);

                messageOid= new OID("1.3.6.1.4.1.38573.2.1.1");
                messageOid.append(ID_TRAP_MSG);
                messageOid.append(index);

                message = new OctetString(code.getBean().getName()+" - "+code.getBean().getDescription());
            }else{ // sub type = event type or status
                if (typeId<0) return true; // si salta
                trapOid = new OID(TRAP_TABLE_OID);
                trapOid.append(ID_DEVICE_TYPE);
                // Example: object type 3, object id 12, type id 4, emission event true gives
                // TRAP_TABLE_OID.1.3.12.4.1.
                appendTableIndex(trapOid, trap.getObjectType(), trap.getObjectId(), typeId, trap.isEmissionEvent());

                dateOid= new OID(TRAP_TABLE_OID);
                dateOid.append(ID_TRAP_TIME);
                appendTableIndex(dateOid, trap.getObjectType(), trap.getObjectId(), typeId, trap.isEmissionEvent());

                messageOid= new OID(TRAP_TABLE_OID);
                messageOid.append(ID_TRAP_MSG);
                appendTableIndex(messageOid, trap.getObjectType(), trap.getObjectId(), typeId, trap.isEmissionEvent());

                message = new OctetString(trap.getMessage());
            }
            // The timestamp is read as milliseconds since the epoch and sent as Date.toString text
            // in the JVM's default time zone.
            dateTime = new OctetString(new Date(dateTimeValue).toString());

            //-- PREPARE TRAP PDU -----------------------------------------------------------------------------------------------------
            int type=PDU.INFORM;
            if (!waitForAnswer) type=PDU.TRAP;
            // When snmpVersion is 1 the PDU becomes a V1TRAP and waitForAnswer is cleared, so the
            // result is true once send returns without an exception.
            if (snmpVersion==1) {
                type=PDU.V1TRAP;
                waitForAnswer=false; // special case for v1 traps
            }
            // The factory picks the PDU class from the target's version; the PDUv1 casts below
            // depend on that class matching.
            PDU pdu=DefaultPDUFactory.createPDU(rmtTarget,type);

            if (snmpVersion==1){
                ((PDUv1)pdu).setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
                ((PDUv1)pdu).setEnterprise(new OID(trapOid));
                ((PDUv1)pdu).setTimestamp(agent.getSysUpTime().toLong());
                ((PDUv1)pdu).setAgentAddress(new IpAddress(myIP));
            }
            // sysUpTime and snmpTrapOID go first, ahead of the time and message bindings; the trap
            // OID is copied rather than shared.
            pdu.add(new VariableBinding(SnmpConstants.sysUpTime, agent.getSysUpTime()));
            pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(trapOid)));

            pdu.add(new VariableBinding(dateOid, dateTime));
            pdu.add(new VariableBinding(messageOid, message));

            debugger.debug("sending trap "+trapOid);
            ResponseEvent event;

            // The returned event may be null, so every later use checks it first.
            event = agent.getSession().send(pdu, rmtTarget);

            if (event!=null&&event.getResponse()!=null){
                debugger.debug("trap response: "+event.getResponse().toString());
            } else {
                debugger.debug("trap response: NULL");
            }
            // Success needs no transport error, a RESPONSE PDU and noError status; a timeout
            // leaves the response null and gives false.
            if (waitForAnswer) {
                returnCode= event!=null && event.getError()==null &&
                        event.getResponse()!=null && event.getResponse().getType()==PDU.RESPONSE &&
                        event.getResponse().getErrorStatus()==PDU.noError;
            } else {
                returnCode=true;
            }
            if (event!=null && event.getResponse()!=null
                    && event.getResponse().getType()==PDU.REPORT){
                printReport(debugger, event.getResponse());
            }

        } catch (IOException e) {
            // An IOException is only logged, leaving returnCode false.
            debugger.error(e.toString());
        }
        return returnCode;
    }
    /**
     * Appends four arcs in a fixed order; the flag becomes 1 for true and 0 for false.
     */
    private static void appendTableIndex(OID columnOid, int object_type, int object_id, int status, boolean isStatus){
        columnOid.append(object_type);
        columnOid.append(object_id);
        columnOid.append(status);
        columnOid.append(isStatus ? 1 : 0);
    }
    /**
     * Only the first binding is checked against the known USM and message-processing counter OIDs;
     * any other OID is logged as it stands.
     */
    private static void printReport(ExtendedDebugger debugger, PDU pdu) {
        if (pdu.size()<1) {
            debugger.error("REPORT PDU does not contain a variable binding.");
            return;
        }
        VariableBinding vb = pdu.get(0);
        OID var = vb.getOid();
        if (SnmpConstants.usmStatsUnsupportedSecLevels.equals(var)) {
            debugger.error("REPORT: Unsupported Security Level.");
        } else if (SnmpConstants.usmStatsNotInTimeWindows.equals(var)) {
            debugger.error("REPORT: Message not within time window.");
        } else if (SnmpConstants.usmStatsUnknownUserNames.equals(var)) {
            debugger.error("REPORT: Unknown user name.");
        } else if (SnmpConstants.usmStatsUnknownEngineIDs.equals(var)) {
            debugger.error("REPORT: Unknown engine id.");
        } else if (SnmpConstants.usmStatsWrongDigests.equals(var)) {
            debugger.error("REPORT: Wrong digest.");
        } else if (SnmpConstants.usmStatsDecryptionErrors.equals(var)) {
            debugger.error("REPORT: Decryption error. Check protocol and password.");
        } else if (SnmpConstants.snmpUnknownSecurityModels.equals(var)) {
            debugger.error("REPORT: Unknown security model.");
        } else if (SnmpConstants.snmpInvalidMsgs.equals(var)) {
            debugger.error("REPORT: Invalid message.");
        } else if (SnmpConstants.snmpUnknownPDUHandlers.equals(var)) {
            debugger.error("REPORT: Unknown PDU handler.");
        } else if (SnmpConstants.snmpUnavailableContexts.equals(var)) {
            debugger.error("REPORT: Unavailable context.");
        } else if (SnmpConstants.snmpUnknownContexts.equals(var)) {
            debugger.error("REPORT: Unknown context.");
        } else {
            debugger.error("REPORT contains unknown OID ("+vb.getOid().toString()+").");
        }
    }
}
