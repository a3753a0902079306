/*
 * Holds the reactions configured for an event type: an SMS reaction, an email reaction and a
 * camera reaction, each kept in its own object, plus notes, an acknowledgement-note flag and a
 * time model id. Most of the flat properties (smsEnabled, emailText, cameraStations and the like)
 * hold no state here and read or write fields inside those reaction objects. cloneTemplate starts
 * from the superclass copy, then sets this bean's own values on it and passes each reaction
 * through CloneUtils.safeClone rather than handing over the same reference.
 */
package axs.wsm.beans;

import axs.util.CloneUtils;
import axs.xatlas.types.SmsEventReaction;

public class EventTypeBean extends ExtCoreBean {
    static final long serialVersionUID = 5573280397593970281L;

    /**
     * Each reaction starts as a fresh object so the forwarding accessors below work on a new bean.
     * The setters further down can replace them, and every forwarding accessor except the camera
     * presets pair needs them non-null.
     */
    private SmsEventReaction    smsReaction     = new SmsEventReaction();
    private EmailEventReaction  emailReaction   = new EmailEventReaction();
    private CameraEventReaction cameraReaction  = new CameraEventReaction();
    
    private String  notes;
    private boolean requestAckNote;
    private int     timeModelId;
    
    /**
     * Calling setSmsEnabled(true) sets the flag inside smsReaction, so
     * getSmsReaction().isEnabled() then returns true as well.
     */
    public void                   setSmsEnabled(boolean e){smsReaction.setEnabled(e);}
    public void                   setEmailEnabled(boolean e){emailReaction.setEnabled(e);}
    public boolean                isSmsEnabled(){return smsReaction.isEnabled();}
    public boolean                isEmailEnabled(){return emailReaction.isEnabled();}
    public boolean                isEmailModelEnabled(){return emailReaction.isEmailModelEnabled();}
    public int                    getEmailModel(){return emailReaction.getEmailModel();}
    public void                   setEmailModel(int mod){emailReaction.setEmailModel(mod);}
    public void                   setEmailModelEnabled(boolean e){emailReaction.setEmailModelEnabled(e);}
    public void                   setSmsText(String s){smsReaction.setText(s);}
    public void                   setEmailText(String e){emailReaction.setText(e);}
    public String                 getSmsText(){return smsReaction.getText();}
    public String                 getEmailText(){return emailReaction.getText();}
    public void                   setSmsRecipient(String[] s){smsReaction.setRecipient(s);}
    public void                   setEmailRecipient(String[] e){emailReaction.setRecipient(e);}
    public String[]               getSmsRecipient(){return smsReaction.getRecipient();}
    public String[]               getEmailRecipient(){return emailReaction.getRecipient();}
    public String                 getNotes(){return notes;}
    public void                   setNotes(String s){notes = s;}
   
    @Override
    public short getType() {
        return 55;
    }
    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException{
        EventTypeBean toRet = (EventTypeBean)super.cloneTemplate();
        
        toRet.setNotes(getNotes());
        toRet.setRequestAckNote(isRequestAckNote());
        toRet.setSmsReaction(CloneUtils.safeClone(getSmsReaction()));
        toRet.setEmailReaction(CloneUtils.safeClone(getEmailReaction()));
        toRet.setCameraReaction(CloneUtils.safeClone(getCameraReaction()));
        toRet.setTimeModelId(getTimeModelId());
        return toRet;
    }

    public int[] getCameraStations() {
        return cameraReaction.getCameraStations();
    }

    public void setCameraStations(int[] cameraStations) {
        cameraReaction.setCameraStations(cameraStations);
    }

    public boolean isCameraEnabled() {
        return cameraReaction.isCameraEnabled();
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        cameraReaction.setCameraEnabled(cameraEnabled);
    }
    
    /**
     * A null notes value prints as an empty string. The superclass text follows the closing
     * bracket rather than being nested inside it.
     */
    public String toString(){
        StringBuilder toRet = new StringBuilder();
        toRet.append("\n\t{" + EventTypeBean.class.getName() + ":[");
        toRet.append("smsReaction=" + getSmsReaction());
        toRet.append(",cameraReaction=" + getCameraReaction());
        toRet.append(",requestAckNote=" + isRequestAckNote());
        toRet.append(",notes=" + ((getNotes() == null) ? "" : getNotes()));
        toRet.append(", timeModeId=" + getTimeModelId());
        toRet.append("]}");
        toRet.append(super.toString());
        return toRet.toString();
    }

    public CameraEventReaction getCameraReaction() {
        return cameraReaction;
    }

    public void setCameraReaction(CameraEventReaction cameraReaction) {
        this.cameraReaction = cameraReaction;
    }

    /**
     * Returns null instead of throwing when the camera reaction has been set to null.
     */
    public CameraPreset[] getCameraPresets() {
        if (cameraReaction == null)
            return null;
        return cameraReaction.getCameraPresets();
    }

    /**
     * Creates a camera reaction first if none is set, so presets can be stored even after
     * setCameraReaction(null).
     */
    public void setCameraPresets(CameraPreset[] cameraPresets) {
        if (cameraReaction == null)
            cameraReaction = new CameraEventReaction();
        cameraReaction.setCameraPresets(cameraPresets);
    }

    public boolean isRequestAckNote() {
        return requestAckNote;
    }

    public void setRequestAckNote(boolean requestAckNote) {
        this.requestAckNote = requestAckNote;
    }

    public SmsEventReaction getSmsReaction() {
        return smsReaction;
    }

    public EmailEventReaction getEmailReaction() {
        return emailReaction;
    }

    public void setSmsReaction(SmsEventReaction smsReaction) {
        this.smsReaction = smsReaction;
    }

    public void setEmailReaction(EmailEventReaction emailReaction) {
        this.emailReaction = emailReaction;
    }

    public String getSmsRecipientList() {
        return smsReaction.getRecipientList();
    }

    public String getEmailRecipientList() {
        return emailReaction.getRecipientList();
    }

    public void setSmsRecipientList(String smsRecipientList) {
        smsReaction.setRecipientList(smsRecipientList);
    }

    public void setEmailRecipientList(String emailRecipientList) {
        emailReaction.setRecipientList(emailRecipientList);
    }

    public int getTimeModelId() {
        return timeModelId;
    }

    public void setTimeModelId(int timeModelId) {
        this.timeModelId = timeModelId;
    }
}
