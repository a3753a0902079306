/*
 * Contract for a protocol handler with a startup, shutdown and wakeUp lifecycle and status flags,
 * which queues Message objects and answers queries for configuration, cameras, presets and timed
 * snapshots.
 */
package axs.interfaces;

import axs.util.message.Message;

import java.util.List;

public interface VcrControllableFMProtocolInterface {

    void setDebugger(Debugger debugger);

    String getName();
    boolean isStarted();
    boolean isFinished();
    void startup(Object data);
    void shutdown();
    void wakeUp();

    String getPhysicalConfiguration();
    String getCameras();
    List<String> getPresets(String vcrName);
    void enque(Message message);
    byte [] getSnapshot(String vcrName, long time);
}
