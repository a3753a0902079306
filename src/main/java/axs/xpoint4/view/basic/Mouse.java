package axs.xpoint4.view.basic;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;

import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;

/**
 * A utility class to provide empty mouse listeners.
 */  
public class Mouse {
  
  private Mouse() {
    // A utility class
  }
  
  /**
   * The shared instances have no state, so the same one can be added to any number of components.
   */
  private static final MouseListener NULL_MOUSE = new MouseAdapter() {};
  private static final MouseMotionListener NULL_MOUSE_MOTION = new MouseMotionAdapter() {};
  private static final MouseInputListener NULL_MOUSE_INPUT = new MouseInputAdapter() {};
    
  /**
   * @return the mouse listener that no-op.
   */
  public static MouseListener nullMouseListener() {
    return NULL_MOUSE;
  }
  
  /**
   * @return the mouse motion listener that no-op.
   */
  public static MouseMotionListener nullMouseMotionListener() {
    return NULL_MOUSE_MOTION;
  }
  /**
   * @return the mouse input listener that no-op.
   */
  public static MouseInputListener nullMouseInputListener() {
    return NULL_MOUSE_INPUT;
  }
  
}
