/*
 * Extends FDStatus with camera bits for motion detection, recording and camera unconfigured. Every
 * constructor sets the bean type to the controllable camera type. The label table, cameraInfo, is
 * built from Status.statusInfo plus a list of entries by bit index. The summary raises the alarm
 * flag on a communication failure or a command error.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * Status of a controllable camera: adds the motion detection,
 * recording and camera unconfigured bits.
 */
public class CameraControllableStatus
   extends FDStatus
{
   /**********************************************************/
   /* Commands
    *
    **/
   public static final byte MOTIONDETECTION = 9;
   public static final byte CAMERA_DISABLE = 10;
   public static final byte RECORDING = 11;
   /**
    * A separate bit from BaseStatus.UNCONFIGURED (2).
    */
   public static final byte CAMERA_UNCONFIGURED = 12;

   /**********************************************************/
   /* Status Extension
    *
    **/
   protected static final StatusInfo[] cameraInfo;
   static
   {
      // Built from Status.statusInfo rather than baseInfo, so each base entry it needs is listed
      // again; 3 and 1 are the UNKNOWN and DISABLED indexes from BaseStatus.
      cameraInfo = StatusInfo.merge(Status.statusInfo,
                             new StatusInfo[] {
	 new StatusInfo((byte) 3                   , "Status.unknown"),
	 new StatusInfo((byte) 1                   , "Status.disabled", "setDisable", "setEnable"),
	 new StatusInfo((byte) 4                   , "Status.communicationFailure"),
	 new StatusInfo((byte) 5                   , "Status.debug", "startDebug", "resetDebug"),
	 new StatusInfo((byte) 6                   , "Status.deepDebug", "startDeepDebug", "resetDeepDebug"),
	 new StatusInfo((byte) 8                   , "Status.commandError"),
         new StatusInfo(MOTIONDETECTION            , "Status.motionDetection", "startmotionDetection", "endmotionDetection"),
         new StatusInfo(CAMERA_UNCONFIGURED        , "Status.CameraUnconfigured"),
      });
   }
	  /******************************************************************/
      public CameraControllableStatus()
      {
	 super();
	 // The type is set after the parent constructor, so it replaces any type that constructor
	 // assigned.
	 this.setType(BeanConstants.TYPE_CAMERA_CONTROLLABLE);
      }
      /******************************************************************/
      public CameraControllableStatus(final StatusValue v)
      {
	 super(v);
	 this.setType(BeanConstants.TYPE_CAMERA_CONTROLLABLE);
      }
      /******************************************************************/
      public CameraControllableStatus(final ByteStore bb)
      {
	 super(bb);
	 this.setType(BeanConstants.TYPE_CAMERA_CONTROLLABLE);
      }
      /******************************************************************/
      /* Required methods
       */
      @Override
	 public StatusInfo[] getInfo() {return cameraInfo;}
   @Override
   public SummaryStatus summarize()
   {
      SummaryStatus tmp = super.summarize();

	 // Either failure sets the alarm, and neither check clears an alarm already set by the parent
	 // summary.
	 if (this.isCommunicationFailure())
	 {
	    tmp.setAlarm(true);
	 }
	 if (this.isCommandError())
	 {
	    tmp.setAlarm(true);
	 }

	 return tmp;
   }
      @Override
      protected String getString()
      {
         return super.getString();
      }
     /******************************************************************/
      /* Specific methods for Camera Status
       **/
      public void setMotionDetection(final boolean v)
      {
	 setBit(v, MOTIONDETECTION);
      }
      public boolean isMotionDetection()
      {
	 return getBit(MOTIONDETECTION);
      }
      /**
       * Private, so recording and camera unconfigured can only be set from inside this class.
       */
      private void setRecording(final boolean v)
      {
	 setBit(v, RECORDING);
      }
      public boolean isRecording()
      {
	 return getBit(RECORDING);
      }
      private void setcameraUnconfigured(final boolean v)
      {
	 setBit(v, CAMERA_UNCONFIGURED);
      }
      public boolean isCameraUnconfigured()
      {
	 return getBit(CAMERA_UNCONFIGURED);
      }
}
