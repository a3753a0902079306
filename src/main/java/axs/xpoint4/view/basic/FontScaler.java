package axs.xpoint4.view.basic;

import axs.xpoint4.resources.ResourceUtils;

import com.google.common.base.Preconditions;

import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;

/**
 * Scales a font so that its line height matches a wanted height in pixels
 * on the display of a component.
 */
public class FontScaler {
  private final Font font;
  private final int height;
  private final DisplayabilityListener listener = new DisplayabilityListener() {
    @Override protected void displayed(Component component) {
      component.setFont(scaleFont(component.getGraphicsConfiguration()));   
    }
    
    @Override protected void concealed(Component component) {
      // Setting null lets the component inherit the font of its parent again while it is not
      // displayable.
      component.setFont(null);
    }
  };
    
  
  /**
   * 
   * @param font the font to scale
   * @param height the wanted height in pixels
   */
  public FontScaler(Font font, int height) {
    this.font = Preconditions.checkNotNull(font);
    this.height = height;
  }
  
  /**
   * 
   * @param config the graphical configuration which determines the transform from points to pixels
   * @return the scaled font
   */
  public Font scaleFont(GraphicsConfiguration config) {
    // The default transform plus the normalizing transform map points to device pixels on this
    // configuration.
    AffineTransform transform = config.getDefaultTransform();
    transform.concatenate(config.getNormalizingTransform());
    
    FontRenderContext measuringContext = new FontRenderContext(
        transform, //physical transform
        true, // anti-aliased text
        true); //use fractional font metrics to calculate the text box 
    LineMetrics metrics = font.getLineMetrics("", measuringContext);
    
    // Floating-point division; for example, a wanted height of 30 px and a measured line height of
    // 15 gives a scale factor of 2.0.
    double scaleFactor = height / metrics.getHeight();
    AffineTransform scalingForFont = AffineTransform.getScaleInstance(scaleFactor, scaleFactor);
    return ResourceUtils.transform( font,  scalingForFont );
  }
  
  /**
   * Makes the font of the component be scaled whenever it becomes displayable.
   *
   * @param component the component whose font is scaled
   */
  public void wire(Component component) {
    component.addHierarchyListener(listener);
  }
}
