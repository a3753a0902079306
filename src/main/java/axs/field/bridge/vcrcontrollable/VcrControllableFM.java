/*
 * Bridges a video recorder into the field layer and relays commands and status between the
 * recorder protocol and the camera objects registered with it. startup builds a protocol object
 * from the configured recorder type and starts it. Camera commands become Messages queued on that
 * protocol. Replies such as preset lists come back through enque into this object's own queue,
 * which ListPresets polls. Failure and disabled states are written to the status notifier and
 * passed down to every registered camera as unknown. The cameras list is shared with other
 * threads, so each loop over it locks the list.
 */
package axs.field.bridge.vcrcontrollable;

import axs.field.bridge.BridgeSkeleton;
import axs.field.bridge.IBridgeConfiguration;
import axs.field.bridge.cameracontrollable.CameraControllableFM;
import axs.field.bridge.camerapreset.CameraPresetFM;
import axs.interfaces.CameraControllableCommandEnum;
import axs.interfaces.CameraControllableStatusEnum;
import axs.interfaces.Debugger;
import axs.interfaces.VcrControllableFMConfigurationInterface;
import axs.interfaces.VcrControllableFMInterface;
import axs.interfaces.VcrControllableFMProtocolInterface;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.visible.VcrControllableDebugVisibleCommand;
import axs.interfaces.visible.VcrControllableVisibleCommand;
import axs.object.beans.VcrControllableBean;
import axs.object.status.VcrControllableStatus;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.message.Message;
import axs.util.properties.BaseSettings;
import axs.util.properties.Properties;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VcrControllableFM extends BridgeSkeleton implements VcrControllableVisibleCommand, VcrControllableDebugVisibleCommand, VcrControllableFMInterface, Reporter {
    private VcrControllableFMConfiguration configuration;
    /**
     * Null until startup succeeds; the camera, preset and snapshot methods dereference it, so they
     * need startup to have run first.
     */
    private VcrControllableFMProtocolInterface protocol;

    // Cameras protected by synchronization on cameras.
    private List<CameraControllableFM> cameras;
    private boolean isLink = false;

    /**
     * Receives replies that the protocol pushes back through enque; ListPresets is the only reader
     * shown.
     */
    protected final IQueue queue = QueueFactory.getQueue();

    public final Properties props(){
        return VcrProperties.getInstance();
    }

    protected VcrControllableFMConfiguration getNewConfiguration(){
        return new VcrControllableFMConfiguration(this);
    }

    /**
     * A Milestone recorder gets MilestoneFMProtocol directly. Any other type loads a class by name
     * through reflection and calls its (Debugger, VcrControllableFMInterface) constructor, passing
     * this object for both. A missing class or constructor throws, and startup handles that.
     */
    protected VcrControllableFMProtocolInterface getProtocol(VcrControllableFMConfigurationInterface vcfmci) throws Throwable{
        if(vcfmci.getVcrType() == VcrControllableBean.VCR_TYPE_MILESTONE)  return new MilestoneFMProtocol(this, this);
        else{
            String className = "axs.field.FMWebServices.vcrcontrollable.MilestoneCorporateFMProtocol";
            Constructor c = Class.forName(className).getConstructor(Debugger.class, VcrControllableFMInterface.class);
            Object o = c.newInstance(this, this);
            return (VcrControllableFMProtocolInterface)o;
        }
    }

    public VcrControllableFM() {
        super();
        configuration = getNewConfiguration();

        cameras = Collections.synchronizedList(new ArrayList<>());
    }

    @Override
    public String getDebugTag(){
        return "Vcr";
    }

    @Override
    public boolean isLinked() {
        return isLink;
    }

    @Override
    public boolean link(LinkableContainer container) {
        debug("Link");
        // Records whatever the base link returns, so a failed link leaves isLinked false.
        isLink = super.link(container);
        return isLink;
    }

    @Override
    public void unlink(){
        debug("Unlink");
        // Cameras are unlinked before the flag is cleared, and the list is locked so no camera is
        // added halfway through.
        synchronized (cameras){
            for (CameraControllableFM cam : cameras){
                cam.unlink();
            }
        }
        isLink = false;
    }

    @Override
    public void startup(Object o){
        debug("Reached Startup()");

        // If the protocol cannot be built, the error is logged, shutdown runs and startup stops.
        try {
            this.protocol = getProtocol(configuration);
        } catch (Throwable throwable) {
            error(throwable);
            shutdown();
            return;
        }

        // The configuration is handed to the protocol so it can read the address, port and login
        // data.
        protocol.startup(configuration);
    }

    @Override
    public void shutdown(){
        debug("Reached shutdown()");

        if (protocol != null)
            protocol.shutdown();
    }

    @Override
    public void wakeUp(){
        debug("Reached wakeUp()");

        protocol.wakeUp();
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setDisabledStatus(boolean disabled) {
        report((disabled)?"DISABLED.":"DISABLED RETURN.");
        // Runs on every call, without the change check the other setters use, so cameras are
        // marked unknown again each time.
        getStatusNotifier().genericSetter((byte) 1, disabled, (short) 57);
        synchronized (cameras) {
            for (CameraControllableFM cam : cameras)
                cam.setUnknown(disabled);
        }
    }

    @Override
    public void setDisabled(boolean disabled) throws RemoteException {
        this.setDisabledStatus(disabled);
    }

    @Override
    public void setUnconfigured(boolean unconfigured) throws RemoteException {

    }

    @Override
    protected IBridgeConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public final void setDebug(boolean toDebug){
        // Acts only on a real change. The disabled message is logged before the flag flips, while
        // debug output is still on. The enabled message is logged after. The log level is changed
        // only when enabling.
        if(toDebug != this.isDebug()){
            if(!toDebug)
                this.debug("DEBUG DISABLED.");
            getStatusNotifier().genericSetter((byte) 5, toDebug, (short) 135);
            if(toDebug)
                Log4j.changeLevel(getDebugTag(),toDebug);
            if(toDebug)
                this.debug("DEBUG ENABLED.");
        }
    }

    @Override
    public final void setDeepDebug(boolean toDDebug) {
        this.debug("setDeepDebug " + toDDebug + " " + isDebug() + " " + isDebugEnabled());
        // Follows the same order as setDebug, using the deep-debug status flag.
        if(toDDebug != this.isDeepDebug()){
            this.debug("value != isDeepDebug()");
            if(!toDDebug)
                this.debug("DEEP DEBUG DISABLED.");
            getStatusNotifier().genericSetter((byte) 6, toDDebug, (short) 136);
            if(toDDebug)
                Log4j.changeLevel(getDebugTag(),toDDebug);
            if(toDDebug)
                this.debug("DEEP DEBUG ENABLED.");
        }
    }

    @Override
    public void setCommunicationFailure(boolean value) {
        // A repeated value is ignored. On a change, each camera's unknown state follows the
        // failure: true marks them unknown and false clears it.
        if (value != isCommunicationFailure()) {
            report ((value)?"COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
            getStatusNotifier().genericSetter((byte) 4, value, (short) 13);
            synchronized (cameras){
                for (CameraControllableFM cam : cameras){
                    cam.setUnknown(value);
                }
            }
        }
    }

    @Override
    public void setAuthenticationError(boolean value) {
        if(value != this.isAuthenticationError()){
            report((value)?"AUTHENTICATION ERROR." : "AUTHENTICATION ERROR RETURN.");
            getStatusNotifier().genericSetter((byte) 9, value, (short) 500);
            synchronized (cameras){
                for(CameraControllableFM cam : cameras){
                    cam.setUnknown(value);
                }
            }
        }
    }

    public void setCommandError(boolean value){
        if (value != this.isCommandError()){
            report((value)?"COMMAND ERROR." : "COMMAND ERROR RETURN.");
            getStatusNotifier().genericSetter((byte) 8, value, (short) 441);
        }
    }

    private boolean isCommandError() {
        return ((VcrControllableStatus) getStatus()).isCommandError();
    }

    private boolean isAuthenticationError() {
        return ((VcrControllableStatus) getStatus()).isAuthenticationError();
    }

    @Override
    public boolean isDebugEnabled() {
        VcrControllableStatus status = (VcrControllableStatus) getStatus();
        return status == null ? false :  status.isDebug();
    }

    @Override
    public boolean isDeepDebugEnabled() {
        VcrControllableStatus status = (VcrControllableStatus) getStatus();
        return status == null ? false :  status.isDeepDebug();
    }

    @Override
    public String getPhysicalConfiguration() throws RemoteException {
        return this.protocol.getPhysicalConfiguration();
    }

    /**
     * Duplicates are ignored and the result is always true. The camera is checked against the
     * recorder only when the bean is enabled and this bridge is neither disabled nor unknown.
     * Otherwise it starts as unknown.
     */
    public boolean addcamera(final CameraControllableFM camera) {
        synchronized (cameras){
            if(!cameras.contains(camera))
                cameras.add(camera);
        }
        if(configuration.getAxsBean().isEnabled() && !this.isDisabled() && !this.isUnknown())
            checkCameraConfigStatus(camera);
        else
            camera.setUnknown(true);
        return true;
    }

    public void checkCameraConfigStatus(final CameraControllableFM camera){
        // The protocol lists one camera name per line. For example, "cam1\ncam2\n" splits into
        // ["cam1","cam2"], because split drops trailing empty strings. A camera matches only if
        // its short name equals a line exactly.
        String[] lines = protocol.getCameras().split("\n");
        boolean hit = false;

        for (String line : lines){
            if(line.equals(camera.getShortName())) {
                hit = true;
                break;
            }
        }

        if(hit==true){
            camera.setCameraUnconfigured(false);

            // Only a listed camera has its presets fetched and checked; an unlisted one is just
            // flagged unconfigured.
            camera.setPresetsPresent(this.protocol.getPresets(camera.getShortName()));
            camera.checkPresetStatus();
        }else{
            camera.setCameraUnconfigured(true);
        }

    }

    @Override
    public void checkCameraConfigStatus(){
        String[] cams =  this.protocol.getCameras().split("\n");

        synchronized (cameras) {
            // Runs the single-camera check for each registered camera while holding the lock, so
            // each one queries the protocol again.
            for (final CameraControllableFM camera : cameras) {
                checkCameraConfigStatus(camera);
            }
        }
    }

    @Override
    public void changeCameraStatus(String cameraTag, CameraControllableStatusEnum weEnum){
        synchronized (cameras) {
            for(CameraControllableFM cam : cameras){
                // Every linked camera with this short name is updated. Unlinked ones and enum
                // values without a case are ignored.
                if(cam.getShortName().equals(cameraTag) && cam.isLinked()){
                    switch (weEnum){
                        case MotionDetected:
                            cam.setMotionDetection(true);
                            break;
                        case MotionEnded:
                            cam.setMotionDetection(false);
                            break;
                        case Responing:
                            cam.setCommunicationFailure(false);
                            break;
                        case NotResponding:
                            cam.setCommunicationFailure(true);
                            break;
                        case StartRecording:
                            cam.setRecording(true);
                            break;
                        case EndRecording:
                            cam.setRecording(false);
                            break;
                        case Unconfigured:
                            cam.setCameraUnconfigured(true);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Queues the command and returns without waiting. The result only says whether the camera is
     * registered; false means nothing was sent.
     */
    public boolean startRecording(CameraControllableFM camera) {
        boolean hit = cameras.contains(camera);
        if(hit){
            this.protocol.enque(new Message(CameraControllableCommandEnum.START_RECORDING.ordinal(), camera.getShortName()));
        }
        return hit;
    }

    public boolean stopRecording(CameraControllableFM camera) {
        boolean hit = cameras.contains(camera);
        if(hit){
            this.protocol.enque(new Message(CameraControllableCommandEnum.STOP_RECORDING.ordinal(), camera.getShortName()));
        }
        return hit;
    }

    @Override
    public String getCameras() throws RemoteException {
        return this.protocol.getCameras();
    }

    public boolean goTo(CameraPresetFM preset) {
        final boolean hit = cameras.contains(preset.getCamera());
        if(hit){
            // The payload order is preset name first, then camera name.
            List<String> list = new ArrayList<>();
            list.add(preset.getShortName());
            list.add(preset.getCamera().getShortName());

            this.protocol.enque(new Message(CameraControllableCommandEnum.GOTO.ordinal(), list));
        }

        return hit;
    }

    /**
     * Blocks until a preset list or an error arrives on the queue, or until the list.presets.timeout
     * setting (30 s) has passed, which raises a RemoteException. Replies with other codes are taken
     * off the queue and dropped. Returns code 1 with one preset per line, or code 0 for an unknown
     * camera.
     */
    public Message ListPresets(CameraControllableFM camera) throws RemoteException {
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();

        if(cameras.contains(camera)){
            this.protocol.enque(new Message(CameraControllableCommandEnum.LIST_PRESETS.ordinal(), camera.getShortName()));

            try{
                // For example, a start at t=0 with no property set gives end=30000. The loop keeps
                // polling until the clock reaches that value.
                long end = System.currentTimeMillis() + getIntProperty("list.presets.timeout", 30000);
                while(System.currentTimeMillis() < end){
                    if(queue.size()>0){
                        Message msg = (Message)queue.get();
                        int commandCode = msg.getCode();

                        if(commandCode == CameraControllableCommandEnum.COMMAD_RESULT_LIST_PRESETS.ordinal()){
                            // The preset names are joined with a trailing newline each, so
                            // ["p1","p2"] becomes "p1\np2\n".
                            for(String s : (List<String>)msg.getMessage()){
                                sb.append(s + "\n");
                            }
                            return new Message(1, sb.toString());
                        }
                        if(commandCode == CameraControllableCommandEnum.COMMAD_ERROR.ordinal()){
                            //TODO komenda listowania presetow zwrocila komente o bledzie
                            throw new RemoteException("Error in connet");
                        }
                    }

                    // Sleeps between polls so the loop does not spin while the queue is empty.
                    Thread.sleep(BaseSettings.getThreadSleep());
                }
                throw new RemoteException("No preset list");
            }catch(InterruptedException e){
                error(e);
                throw new RemoteException();
            }
        }
        // Reached only when the camera is not registered; nothing is queued.
        return new Message(0);
    }

    public void refreshPreset(CameraControllableFM camera) throws RemoteException {
        // Asks the protocol directly instead of going through the queue, then passes the names to
        // the camera as an array.
        final List<String> presetsPresent = this.protocol.getPresets(camera.getShortName());
        final String[] r = new String[presetsPresent.size()];
        camera.checkPresetStatus(presetsPresent.toArray(r));

    }

    public byte[] getSnapshot(CameraControllableFM camera, long milestoneCameraId) {
        // Returns null for an unregistered camera without calling the protocol.
        return (cameras.contains(camera))?this.protocol.getSnapshot(camera.getShortName(), milestoneCameraId):null;
    }

    @Override
    public void enque(Message msg) {
        queue.put(msg);
    }

    @Override
    public int getIntProperty(String message, int defaultMsg) {
        // Reads from the shared vcr.properties settings and falls back to the given default.
        return this.props().get(message, defaultMsg);
    }
}
