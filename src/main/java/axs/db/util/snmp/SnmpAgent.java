package axs.db.util.snmp;

import axs.interfaces.ExtendedDebugger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Target;
import org.snmp4j.TransportMapping;
import org.snmp4j.UserTarget;
import org.snmp4j.agent.BaseAgent;
import org.snmp4j.agent.CommandProcessor;
import org.snmp4j.agent.DuplicateRegistrationException;
import org.snmp4j.agent.MOGroup;
import org.snmp4j.agent.ManagedObject;
import org.snmp4j.agent.mo.MOTableRow;
import org.snmp4j.agent.mo.snmp.RowStatus;
import org.snmp4j.agent.mo.snmp.SnmpCommunityMIB;
import org.snmp4j.agent.mo.snmp.SnmpNotificationMIB;
import org.snmp4j.agent.mo.snmp.SnmpTargetMIB;
import org.snmp4j.agent.mo.snmp.StorageType;
import org.snmp4j.agent.mo.snmp.VacmMIB;
import org.snmp4j.agent.security.MutableVACM;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;
import org.snmp4j.transport.TransportMappings;

/**
 * SNMP4J agent that serves the tables registered through registerManagedObject. It is also a
 * CommandResponder so that notifications arriving on listenAddress are logged by processPdu.
 */
public class SnmpAgent extends BaseAgent implements CommandResponder {

    private ExtendedDebugger logger;
    private String address;
    private String listenAddress;
    private int version;
    private  String communityName;
    private SnmpUser snmpUser;


    /**
     * @param version the SNMP version to serve, 3 enables the USM user set through addUsmUser
     * @param address the address to listen to e.g. "0.0.0.0/161" or "udp:0.0.0.0/161"
     * @param listenAddress optional address on which notifications are received, may be null
     * @param communityName the community used for v1/v2c
     * @param logger the logger
     * @throws IOException if the initialization of the bootcounter file or the base class fails
     */
    public SnmpAgent(int version, String address, String listenAddress, String communityName, ExtendedDebugger logger) throws IOException {
        // The base agent keeps its configuration and boot counter in these two files in the
        // working directory. A new local engine ID is generated for every instance.
        super(new File("conf.agent"), new File("bootCounter.agent"),
                new CommandProcessor(
                        new OctetString(MPv3.createLocalEngineID())));

        this.logger = logger;
        this.communityName = communityName;
        this.address = address;
        this.listenAddress = listenAddress;
        this.version = version;
        // Stays null until addUsmUser is called. With version 3 it must be set before start(),
        // because addViews and getTarget read snmpUser without a null check.
        snmpUser = null;
    }

    public TimeTicks getSysUpTime() {
        // snmpv2MIB only exists once the base agent has been initialised, so before start() this
        // reports 0 ticks.
        return (snmpv2MIB == null) ? new TimeTicks(0) : snmpv2MIB.getSysUpTime().get();
    }

    @Override
    protected void registerManagedObjects() {
        //Nothing is registered here, managed objects are added later through registerManagedObject
    }

    /**
     * Each object is registered in the default (null) context. A duplicate OID aborts the loop
     * with a RuntimeException, and objects earlier in the list stay registered.
     */
    public void registerManagedObject(List<ManagedObject> mo) {
        for (ManagedObject o : mo) {
            try {
                server.register(o, null);
            } catch (DuplicateRegistrationException ex) {
                throw new RuntimeException(ex);

            }
        }
    }

    public void unregisterManagedObject(MOGroup moGroup) {
        moGroup.unregisterMOs(server, getContext(moGroup));
    }

    @Override
    protected void addNotificationTargets(SnmpTargetMIB targetMIB, SnmpNotificationMIB
            notificationMIB) {
    }

    /**
     * Adding default security informations to the MIB object
     * If version 1/2c has been chosen, requests mapped to the security name "cpublic" get read access
     * If version 3 has been chosed, we set one user mde from scratch
     *
     * @param vacm The MIB object used for security checks
     */
    @Override
    protected void addViews(VacmMIB vacm) {
        // The v3 user's security name is put in "v3group", which gets read access at exactly the
        // user's security level in the empty context. The write and notify views are null, so SET
        // requests are not granted.
        if (version == 3) {
            vacm.addGroup(SnmpConstants.version3,
                    new OctetString(snmpUser.securityName),
                    new OctetString("v3group"), StorageType.nonVolatile);

            vacm.addAccess(new OctetString("v3group"), new OctetString(),
                    SnmpConstants.version3, snmpUser.securityLevel, MutableVACM.VACM_MATCH_EXACT,
                    new OctetString("fullReadView"), null, null,
                    StorageType.nonVolatile);

        } else {
            // "cpublic" is the security name that addCommunities maps the community to. It is
            // added for both the v1 and the v2c model so that both versions reach the same group.
            vacm.addGroup(SecurityModel.SECURITY_MODEL_SNMPv1, new OctetString("cpublic"),
                    new OctetString("v1v2group"),
                    StorageType.nonVolatile);

            vacm.addGroup(SecurityModel.SECURITY_MODEL_SNMPv2c, new OctetString("cpublic"),
                    new OctetString("v1v2group"),
                    StorageType.nonVolatile);

            // Read access only applies to the context "public" (exact match) at noAuthNoPriv. That
            // context name must match the one set in the community entry and added in start().
            vacm.addAccess(new OctetString("v1v2group"), new
                            OctetString("public"),
                    SecurityModel.SECURITY_MODEL_ANY, SecurityLevel.NOAUTH_NOPRIV,
                    MutableVACM.VACM_MATCH_EXACT, new OctetString("fullReadView"), null,
                    null,
                    StorageType.nonVolatile);
        }

        // The empty mask with subtree 1.3 makes every OID under 1.3 readable through fullReadView.
        vacm.addViewTreeFamily(new OctetString("fullReadView"), new OID("1.3"),
                new OctetString(),
                VacmMIB.vacmViewIncluded, StorageType.nonVolatile);
    }

    /**
     * Create the transport mappings that I want to use
     * In our case we use talk on UDP
     * @throws IOException it it fails to intialize one of the transport mappings
     */
    @Override
    protected void initTransportMappings() throws IOException {
        // we'll only use one transport mapping
        transportMappings = new TransportMapping[1];
        // For UDP
        Address address = GenericAddress.parse(this.address);
        TransportMapping tm = TransportMappings.getInstance()
                .createTransportMapping(address);
        transportMappings[0] = tm;
    }

    /**
     * Create the security credentials for version 3
     * @param username the value of the username
     * @param authProtocol the authprotocol to use, 0=none, 1=MD5, 2=SHA
     * @param authPass the password
     * @param privProtocol the authprotocol to use, 0=none, 1=DES, 2=AES128, 3=AES192, 4=AES256
     * @param privPass the password
     */
    public void addUsmUser(String username, int authProtocol, String authPass, int privProtocol, String privPass) {
        // Only stores the credentials, which are read while start() initialises the agent, so
        // calls after start() have no effect there. A second call replaces the previous user.
        snmpUser = new SnmpUser(username, authProtocol, authPass, privProtocol, privPass);
    }

    /**
     * The "public" context is added before finishInit because the community entry and the v1/v2c
     * access rule both name it. run() starts serving before the cold start notification is sent.
     */
    public void start() throws IOException {
        init();
        addShutdownHook();
        getServer().addContext(new OctetString("public"));
        finishInit();
        if (listenAddress != null) {
            // Without a listenAddress, no notification listener is registered and processPdu is
            // never called through it.
            getSession().addNotificationListener(GenericAddress.parse(listenAddress), this);
        }
        run();
        sendColdStartNotification();
    }

    @Override
    protected void unregisterManagedObjects() {
    }

    /**
     * Communities in the V1 and v2 model can be any kind of string
     * We usually associate a default name of "public" so we
     * can authenticate this community string against the request of version2c
     * so we search for the VarBind and get some information with that
     * @param communityMIB the mib Object used for comparing if the Oject is present
     */
    @Override
    protected void addCommunities(SnmpCommunityMIB communityMIB) {
        // Maps the configured community to security name "cpublic" in context "public", tying it
        // to the v1v2group access rule in addViews. The empty transport tag does not restrict the
        // source address.
        Variable[] com2sec = new Variable[]{
                new OctetString(communityName), // community name
                new OctetString("cpublic"), // security name
                getAgent().getContextEngineID(), // local engine ID
                new OctetString("public"), // default context name
                new OctetString(), // transport tag
                new Integer32(StorageType.nonVolatile), // storage type
                new Integer32(RowStatus.active) // row status
        };
        // "public2public" is the row index, encoded as an implied-length sub-index.
        SnmpCommunityMIB.SnmpCommunityEntryRow row = communityMIB.getSnmpCommunityEntry().createRow(
                new OctetString("public2public").toSubIndex(true), com2sec);

        communityMIB.getSnmpCommunityEntry().addRow(row);
    }

    /**
     *   Creates a Target objects used to send Trap over UDP
     *   If the version is version 3 it will also create the user with the right credentials
     * @param address either Ipv4 or Ipv6
     * @param version 3 for v3, 2 for v2c, anything else for v1
     * @return the target you created
     */
    public Target getTarget(String address, int version) {
        // Example: version 3 builds a USM target, which needs addUsmUser to have been called.
        // Version 2 maps to SnmpConstants.version2c, and 1 or any other value maps to version1.
        Address targetAddress = GenericAddress.parse(address);
        Target target;
        if (version == SnmpConstants.version3) {
            target = new UserTarget();
            ((UserTarget)target).setAddress(targetAddress);
            // Two retries with a 3000 ms timeout means up to three sends before the request fails.
            target.setRetries(2);
            target.setTimeout(3000);
            target.setVersion(version);
            ((UserTarget)target).setSecurityName(new OctetString(snmpUser.securityName));
            ((UserTarget)target).setSecurityLevel(snmpUser.securityLevel);
            ((UserTarget)target).setSecurityModel(SecurityModel.SECURITY_MODEL_USM);


        } else {
            // Target creation
            target = new CommunityTarget();
            ((CommunityTarget)target).setCommunity(new OctetString(communityName));
            target.setAddress(targetAddress);
            target.setRetries(2);
            target.setTimeout(3000);
            target.setVersion(version == 2 ?
                    SnmpConstants.version2c : SnmpConstants.version1);
        }
        return target;
    }

    /**
     * Handles received PDUs
     * @param event the received event
     */
    @Override
    public void processPdu(CommandResponderEvent event) {
        // Received notifications are only logged; nothing else is done with them.
        logger.info("Received PDU...");
            PDU command = event.getPDU();
            if (command != null) {
                logger.info("NOTIFICATION");
                logger.info(command.toString());
            }
    }

    /**
     *  Registers the configured version 3 user, if any
     * @param usm the USM to add the user to
     */
    @Override
    protected void addUsmUser(USM usm) {
        // When no user was configured (v1/v2c), the USM is left without users.
        if (snmpUser != null) {
            UsmUser user = new UsmUser(
                    new OctetString(snmpUser.securityName),
                    snmpUser.authOid,
                    snmpUser.authPassword,
                    snmpUser.privOid,
                    snmpUser.privPassword);
            usm.addUser(user.getSecurityName(), user);
        }
    }
}
