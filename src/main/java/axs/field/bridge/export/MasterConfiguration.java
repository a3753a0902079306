/*
 * Immutable settings for one master slot, built by LegacyExporter from the exporter properties:
 * the listening ip and port, the master address, debug flags and three protocol options. The slave
 * configuration retriever is built from the net device id and the address. ConnectionManager uses
 * it to accept frames addressed to slaves of this master.
 */
package axs.field.bridge.export;

class MasterConfiguration {
    public final int    address;
    public final String ip;
    public final int    port;
    public final SlaveConfigurationRetriever slaveConfiguration;
    public final boolean debug;
    public final boolean deep;
    public final boolean terminals;
    public final boolean reason;
    public final boolean doubleSlaveAddress;
    
    MasterConfiguration(int      pNetDeviceId,
                        int      pAddress, 
                        String   pIp, 
                        int      pPort, 
                        boolean  pDebug,
                        boolean  pDeep,
                        boolean  pTerminals,
                        boolean  pReason,                        
                        boolean  pDoubleSlaveAddress) {
        this.address                = pAddress;
        this.ip                     = pIp;
        this.port                   = pPort;
        this.slaveConfiguration     = new SlaveConfigurationRetriever(pNetDeviceId, pAddress);
        this.debug                  = pDebug;
        this.deep                   = pDeep;
        this.terminals              = pTerminals;
        this.reason                 = pReason;
        this.doubleSlaveAddress     = pDoubleSlaveAddress;
    }    
}
