/*
 * Base recorder protocol that tracks started and finished flags and keeps a list of camera names.
 * Calling start or shutdown twice logs an error and changes nothing. Here the camera list is
 * empty, getPresets returns an empty list, getSnapshot returns null, and enqueued messages are
 * stored in a queue separate from the recorder's.
 */
package axs.field.bridge.vcrcontrollable;

import axs.interfaces.Debugger;
import axs.interfaces.VcrControllableFMInterface;
import axs.interfaces.VcrControllableFMProtocolInterface;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;

import java.util.ArrayList;
import java.util.List;

public class VcrControllableFMProtocol extends ProxyDebugger implements VcrControllableFMProtocolInterface {
    //status varialbes
    protected boolean finished = false;
    protected boolean started = false;

    protected String physicalConfiguartion = null;
    protected List<String> cameras;

    protected VcrControllableFMInterface vcr = null;

    protected final IQueue queue = QueueFactory.getQueue();

    public VcrControllableFMProtocol(Debugger d, VcrControllableFM vcr){
        setDebugger(d);
        this.vcr = vcr;

        cameras = new ArrayList<>();
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    public void startup(){
        debug("protocol start up no pamaters");
    }

    @Override
    public void startup(Object arg) {
        debug("protocol startup");
        // The argument is ignored; startup only sets the started flag.
        start();
    }

    @Override
    public void enque(Message msg) {
        queue.put(msg);
    }

    public void start(){
        if(!isStarted()){
            started = true;
            debug(getName() + " is starting up.");
        }
        else{
            this.error(getName() + " *** MULTIPLE START ERROR ***");
        }
    }

    @Override
    public void shutdown() {
        // Normal shutdown messages are written through error(), not debug().
        if(!isFinished()){
            finished = true;
            error(getName() + " is shutting down.");
            error(getName() + " shutdown complete.");
        }
        else{
            error(getName() + " *** MULTIPLE SHUTDOWN ERROR ***");
        }
    }

    @Override
    public String getName() {
        return TextUtils.getName(this);
    }

    @Override
    public void wakeUp() {
        debug("wakeup");
    }

    @Override
    public String getPhysicalConfiguration() {
        // Returns "Not ready" until physicalConfiguartion is assigned; no assignment appears in
        // this class.
        if(physicalConfiguartion != null){
            this.debug(physicalConfiguartion);
            return physicalConfiguartion;
        }
        else{
            return "Not ready";
        }
    }

    @Override
    public String getCameras() {
        StringBuilder sb = new StringBuilder();
        // Every name gets a trailing newline, the format VcrControllableFM splits on.
        for (String camera : cameras)
            sb.append(camera + "\n");
        return sb.toString();
    }

    @Override
    public List<String> getPresets(String camera) {
        return new ArrayList<>();
    }

    @Override
    public byte[] getSnapshot(String camera, long timeout) {
        return null;
    }
}
