package axs.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

/* Utilidades basicas con dependencia a JDK AWT*/

public class JdkAwtUtil {
  
  /** Colores muy usuales */
  public static final Color WHITE = new Color(255,255,255);
  /**
   * Common colours shared as constants so callers do not allocate new Color objects.
   */
  public static final Color BLACK = new Color(0,0,0);
  public static final Color MAGENTA = new Color(255,0,255);
  
  
  /** Establece una instancia de JFrame undecorated */
  public static boolean setUndecorated(JFrame jf, boolean flag) {
    // Always returns true; any failure from JFrame surfaces as an exception instead.
    jf.setUndecorated(flag);
    return true;
  }
    
  
  /** Obtiene todos los keylisteners del objeto */
  public static KeyListener[] getKeyListeners(Component c) {
    return c.getKeyListeners(); 
  }
  
  
  /** Establece una instancia de Fullscreen */
  public static void setFullScreenWindow(GraphicsDevice gc, Window window) {
    gc.setFullScreenWindow(window);
  }
  
  
  /** Limpia una instancia de focusManager */
  public static void clearGlobalFocusOwner() {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
  }
  

  
  //IMAGENES
  
  /** Lee una imagen del flujo mediante ImageIO */
  public static Image imageIoRead(InputStream is)  throws IOException {
    return ImageIO.read(is);
  }
  
  
  /** Controlador del render hint del switch DITHERING */
  public static boolean enableDithering(Window w, boolean flag) {
    
    try {
      
      // Needs a buffer strategy already created on the window, or the call throws.
      Graphics2D g2d = (Graphics2D)w.getBufferStrategy().getDrawGraphics();  
      g2d.setRenderingHint(RenderingHints.KEY_DITHERING, (flag)? RenderingHints.VALUE_DITHER_ENABLE : RenderingHints.VALUE_DITHER_DISABLE );
      
      return true;
    }
    catch (Throwable e) {
      // Any Throwable, including a missing buffer strategy, is reported as false instead of
      // propagating.
      return false;
    }  
  }
  
}
