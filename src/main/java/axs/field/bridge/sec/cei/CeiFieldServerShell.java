/*
 * Runs a type A and a type B server side by side on adjacent ports with the same identifiable and
 * addresses, and starts, stops and polls both together. Because the two share CeiFieldServer's
 * static flag, only one of them sets up a connection at a time.
 */
package axs.field.bridge.sec.cei;

import axs.field.bridge.security.cei.IdentifiableDebugger;
import axs.util.thread.ExternalService;

public class CeiFieldServerShell
    implements ExternalService
{
    ExternalService serverA;
    ExternalService serverB;

    public CeiFieldServerShell(
        IdentifiableDebugger identifiable,
        int port,
        int slaveAddress,
        int masterAddress)
    {
        serverA = new CeiFieldServer(
            identifiable,
            CeiFieldServer.TYPE_A,
            port + CeiFieldServer.TYPE_A,
            slaveAddress,
            masterAddress);
        serverB = new CeiFieldServer(
            identifiable,
            CeiFieldServer.TYPE_B,
            port + CeiFieldServer.TYPE_B,
            slaveAddress,
            masterAddress);
    }

    @Override
    public void startup()
    {
        serverA.startup();
        serverB.startup();
    }

    @Override
    public void shutdown()
    {
        serverA.shutdown();
        serverB.shutdown();
    }

    @Override
    public boolean isPropertiesChanged()
    {
        // Server B is not asked when server A already reports a change.
        return serverA.isPropertiesChanged() || serverB.isPropertiesChanged();
    }
}
