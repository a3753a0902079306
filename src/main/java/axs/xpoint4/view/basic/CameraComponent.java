package axs.xpoint4.view.basic;

import axs.util.SlowVideoUtils;
import axs.util.SysUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;
import axs.util.properties.XpointProperties;
import axs.util.time.GlobalTimer;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint.common.resources.SlowVideoImageResource;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.SwingUtilities;

/**
 * Panel for displaying images from the camera.
 */
public class CameraComponent extends BackgroundComponent {
  private static final long serialVersionUID = -6667465171181239732L;
  private static final String MAIN = "CameraComponent";

  /** Timer that periodically refreshes the camera image */
  private GlobalTimer camera;

  /** Task of update window */
  private final Runnable update;

  /** Auxiliary variable: need to show camera */
  private boolean showCamera = false;
  
  /** Auxiliary variable: mean show camera according to graphics settings  */
  private boolean graphicSetting;
  
  /**
   * Instantiates a new camera component.
   */
  public CameraComponent() {
    Properties properties = SystemProperties.getInstance();
    this.setSize(
        properties.get("slowvideo.window.width", 320),
        properties.get("slowvideo.window.height", 240));
    
    // Runs on the timer's thread, so the image is only fetched here and handed to the event
    // dispatch thread to be set.
    update = new Runnable(){ @Override public void run(){
      ImageResource img = SlowVideoImageResource.getImageResource();
      SwingUtilities.invokeLater( new ImageSetter(img));
    }};
    
    // Both directions call updateCamera, which works out the new state itself.
    this.addHierarchyListener(new ShowingListener( ){
      @Override protected void shown(Component c) {
        updateCamera();
      }
      @Override protected void hidden(Component c) {
        updateCamera();
      }});
  }
  
  /**
   * Sets the camera to the correct state. Depends on parent visibility,
   * whether there is a camera, and user graphic settings.
   */
  private void updateCamera() {
    Logger.debug(MAIN+". updateCamera begin. condition["+SlowVideoUtils.isSlowVideoPresent()+"]["+this.isShowing()+"]["+graphicSetting+"]");
    // The camera runs only while a slow video source exists, this component is showing and the
    // graphics setting allows it.
    boolean value = SlowVideoUtils.isSlowVideoPresent() && this.isShowing() && graphicSetting;
    // Shown and hidden events, as well as repeated setter calls, can arrive without a real change,
    // so a second timer is never started.
    if (showCamera == value ) {
      Logger.debug(MAIN+". updateCamera exit");
      return; // State unchanged
    }
    
    Logger.debug(MAIN+". updateCamera make");
    if (value) { // Need to start
      try { 
        // The refresh period in milliseconds defaults to 1000 on the device hardware and 100
        // elsewhere.
        int period = XpointProperties.getInstance().get("xpoint.camera.period", 
            SysUtils.isAxsHardware() ? 1000 : 100);
        camera = new GlobalTimer();
        camera.scheduleAtFixedRate(update, 0, period);
      } catch(Throwable e) {
        Logger.printTrace(e);
      }
    } else {
      if (camera != null) {
        camera.cancel();
      }
      camera = null;
      // Clears the last frame so that a stale image is not left behind once the camera stops.
      setWallpaper(null);
    }
    showCamera = value;
    Logger.debug(MAIN+". updateCamera end");
  }

  /**
   * Sets whether the camera is shown according to the user graphics settings.
   *
   * @param graphicSetting
   *          whether camera should be shown according to graphics settings
   */
  public void setCameraShow(boolean graphicSetting) {
    this.graphicSetting = graphicSetting;
    this.updateCamera();
  }
  
  /** 
   * Whether the camera can be resized, as set by the xpoint.camera.resizable property.
   *
   * @return true, if is resizable
   */
  public boolean isResizable() {
    return  XpointProperties.getInstance().get("xpoint.camera.resizable", false);
  }

  /**
   * Sets the location so that the camera is in the middle of an area of the given size.
   */
  public void center(Dimension size) {
    this.setLocation( (size.width - this.getWidth()) / 2, (size.height - this.getHeight()) / 2 );
  }

  @Override
  protected void finalize() throws Throwable {
    if (camera != null) {
      camera.cancel();
    }
    super.finalize();
  }

  /**
   * The Class ImageSetter.
   */
  private class ImageSetter implements Runnable {
    private final ImageResource imageResource;
    /**
     * Instantiates a new image setter.
     *
     * @param imageResource the image resource
     */
    ImageSetter( ImageResource imageResource ) {
      this.imageResource = imageResource; 
    }
    
    @Override public void run() {
      // A null image ends the refresh timer; showCamera stays true, so only hiding or a setting
      // change can restart it.
      if (imageResource == null) {
        if (camera != null) {
          camera.cancel();
        }
      } else {
        setWallpaper(imageResource);
      }
    }
  }
}
