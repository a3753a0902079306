/*
 * Reads the display rotation from a properties file and maps it, together with whether a
 * particular input device path exists, to a slow-video rotation angle.
 */
package axs.utilities;

import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import java.io.FileInputStream;
import java.util.Properties;

public class XPointTouchDisplayUtility implements XPointTouchDisplay {

  public static int readDisplayRotation() {
    
    try {
      
      Logger.debug("readDisplayRotation begin");
      
      FileInputStream fis = new FileInputStream("/etc/init.d/displayrotation");
      Properties properties = new Properties();
      properties.load(fis);
      
      // A missing ROT_DEGREE key gives 270, the same value returned when reading or parsing fails.
      String rotDegreeStr = properties.getProperty("ROT_DEGREE", Integer.toString(270));
      int rotDegree = Integer.parseInt(rotDegreeStr);
      
      fis.close();
      
      Logger.debug("readDisplayRotation end [rotation=" + rotDegree + "]");
      
      return rotDegree;	
    }
    catch (Exception e) {
      Logger.printTrace(e);
    }
    return 270;
  }


  public static int buildSlowVideoRotate() {
    // Example: a rotation of 180 gives 0 when isGlass is true and 90 otherwise; any value other
    // than 0 or 180 takes the default branch.
    switch (readDisplayRotation()) {
    case 0: return (isGlass() ? 180 : 270);
    case 180: return (isGlass() ? 0 : 90);
    default: return (isGlass() ? 270 : 0);
    }
  }


  public static boolean isGlass() {
    return FileUtils.exists("/sys/class/input/input2");
  }


}
