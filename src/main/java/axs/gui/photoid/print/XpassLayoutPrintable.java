/*
 * Renders a layout filled with values from a bean source, either into an image or onto a printed
 * page. Both image methods and print funnel into fillAndPrint, which clones the layout, resolves
 * the mapped values through MappingLayoutUtils, fills the clone through PhotoIdFiller and paints
 * it with a LightLayoutContainer. print renders a 300 dpi image, then fits, centres and rotates it
 * into the page's imageable area. The errors list is shared by every render and refilled by each
 * one.
 */
package axs.gui.photoid.print;

import axs.gui.layoutviewer.LightLayoutContainer;
import axs.gui.photoid.mapping.ErrorItem;
import axs.gui.photoid.mapping.PhotoIdElementFiller;
import axs.gui.photoid.mapping.PhotoIdRowMapContainer;
import axs.gui.photoid.mapping.PhotoIdXpassBeanSource;
import axs.gui.util.BeanAccess;
import axs.wsm.beans.LayoutBean;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.RepaintManager;

import org.apache.log4j.Logger;

public class XpassLayoutPrintable implements Printable {

    private final PhotoIdXpassBeanSource source ;
   
    private final LayoutBean layout ;

    private final ArrayList<ErrorItem> errors = Lists.newArrayList();
	
	private final BeanAccess beanAccess;

	private final Logger   logger         = Logger.getLogger("XpassLayoutPrintable");

    public XpassLayoutPrintable(PhotoIdXpassBeanSource source, LayoutBean layout, BeanAccess beanAccess) {
        this.source =  Preconditions.checkNotNull(source);
        this.layout =  Preconditions.checkNotNull(layout);
		this.beanAccess =  Preconditions.checkNotNull(beanAccess);
    }
 
    /**
     * Renders the filled layout at its own size.
     */
    public BufferedImage printToImage() throws Exception { 

        // The image matches the layout's own width and height and the graphics are left unscaled.
        BufferedImage img = new BufferedImage(layout.getWidth(), layout.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        try {
            fillAndPrint(g, errors);
        } finally {
            g.dispose();
        }
        return img;
    }
    
    /**
     * Renders the filled layout scaled to the given resolution.
     */
    public BufferedImage printToImage(double dpi) throws Exception {

        // This is an exact double comparison: only a dpi equal to the format's native dpi takes
        // the unscaled path.
        if (dpi == layout.getFormat().getDpi()) {
            return printToImage();
        }
       
        Dimension size = layout.getFormat().getSize(dpi, layout.getOrientation()); 
   
        // Example: a format with native 150 dpi rendered at 300 dpi gives a scale of 2.0, so the
        // image takes the format's size at 300 dpi and painting is doubled to fill it.
        double scale = dpi / layout. getFormat().getDpi() ;
          
        BufferedImage img = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.scale(scale, scale);
        try {
            fillAndPrint(g, errors);
        } finally {
            g.dispose();
        }
        return img;
    }
    
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

        // Only page 0 exists; any other index ends printing for this printable.
        if (pageIndex != 0) {
            return NO_SUCH_PAGE;
        }
        
        Dimension size = layout.getFormat().getSize(pf.getOrientation());

        // The smaller ratio fits the layout inside the imageable area without distortion, and the
        // margins centre it along the other axis. Example: imageable 500 x 700 with layout 250 x
        // 400 gives ratios 2.0 and 1.75, so imageRatio is 1.75, the drawn size is 437.5 x 700,
        // marginX is 31.25 and marginY is 0.
        double imageRatio = Math.min( pf.getImageableWidth()/size.getWidth(),  pf.getImageableHeight()/size.getHeight() ) ;
       
        double marginX = (pf.getImageableWidth() -  ( imageRatio * size.getWidth()) )/2  ;      
        double marginY = (pf.getImageableHeight() - ( imageRatio * size.getHeight()) )/2  ;
 
        double maxWidth = pf.getImageableWidth() - 2 * marginX  ;
        double maxHeight	= pf.getImageableHeight() - 2 * marginY ;
     
        logger. debug(String.format("marginX=%s, marginY=%s, printableWidth=%s, printableHeight=%s, size.Width=%s, size.Height=%s", marginX , marginY, maxWidth, maxHeight, size.getWidth(), size.getHeight()  ));
        
        // The child graphics is translated to the centred box's corner and clipped to it; the
        // finally block below disposes it.
        Graphics2D g2 = (Graphics2D) g.create(	(int)Math.round(pf.getImageableX() + marginX),
									                (int)Math.round(pf.getImageableY() + marginY),
									                (int)Math.round(maxWidth),
									                (int)Math.round(maxHeight));      

        int quadrantRotations = findQuadrantRotation(pf, layout);
        
        if (quadrantRotations != 0) {
            // Rotating about the box centre keeps the drawing inside the box.
            g2.transform(AffineTransform.getQuadrantRotateInstance(
                    quadrantRotations, maxWidth / 2.0, maxHeight / 2.0));
        }
        // With an odd number of quarter turns the image is drawn with width and height swapped,
        // offset so that the rotation brings it back onto the box. Example: a 437.5 x 700 box with
        // one turn draws 700 x 437.5 at (-131.25, 131.25), which rotated about (218.75, 350)
        // covers the box exactly.
        double drawWidth = (quadrantRotations % 2 != 0) ? maxHeight : maxWidth;
        double drawHeight = (quadrantRotations % 2 != 0) ? maxWidth : maxHeight;
        
        try {
            // The image is rendered at 300 dpi whatever the printer resolution, then scaled into
            // the box by drawImage. Any failure while filling or painting is rethrown as a
            // PrinterException carrying the cause.
            BufferedImage img = printToImage(  300.0 );

            g2.drawImage( img, (int)Math.round((maxWidth - drawWidth) / 2.0), (int)Math.round((maxHeight - drawHeight) / 2.0),
                    (int)Math.round(drawWidth) , (int)Math.round(drawHeight),  null);
        } catch (Exception ex) {
            PrinterException e = new PrinterException("Error while filling layout"); 
            e.initCause(ex);
            throw e;
        } finally {
            g2.dispose();
        }

        return PAGE_EXISTS;
    }
    
    /**
     * Number of quadrant rotations needed to fit the layout orientation on the page orientation.
     */
    private int findQuadrantRotation(PageFormat pf, LayoutBean layout) {

        // Rows are the layout orientation and columns the page orientation. The result is the
        // count of quarter turns given to getQuadrantRotateInstance, where a negative count turns
        // the other way; any pair not listed falls through to 0.
        switch (layout.getOrientation()) {

            case PageFormat.PORTRAIT: 
                switch (pf.getOrientation()) {
                    case PageFormat.PORTRAIT: return 0;
                    case PageFormat.LANDSCAPE: return 1;
                    case PageFormat.REVERSE_LANDSCAPE: return -1;
                }
                break;
            case PageFormat.LANDSCAPE: 
                switch (pf.getOrientation()) {
                    case PageFormat.PORTRAIT: return -1;
                    case PageFormat.LANDSCAPE: return 0;
                    case PageFormat.REVERSE_LANDSCAPE: return -2;
                }
                break;
            case PageFormat.REVERSE_LANDSCAPE: 
                switch (pf.getOrientation()) {
                    case PageFormat.PORTRAIT: return 1;
                    case PageFormat.LANDSCAPE: return 2;
                    case PageFormat.REVERSE_LANDSCAPE: return 0;
                }
                break;
        }

        return 0;
    }
    
    /**
     * Fills a copy of the layout with the mapped values and paints it.
     */
    private void fillAndPrint(Graphics2D g, ArrayList<ErrorItem> errors)  throws Exception {

        // Clearing first keeps errors from an earlier render out of this one; retrieveValues then
        // appends the new ones.
        errors.clear();
        
        // Filling and marshalling work on this clone rather than on the layout field.
        LayoutBean layoutBean = (LayoutBean)layout.clone();

        HashMap<String, PhotoIdRowMapContainer> rowNamesHash =  MappingLayoutUtils.retrieveValues( source, layoutBean,  errors, beanAccess);
        
        PhotoIdElementFiller eleFiller = new PhotoIdElementFiller(rowNamesHash, beanAccess);
        
        PhotoIdFiller photoIdFiller = new PhotoIdFiller(layoutBean);

        LayoutBean filledLayoutBean =  photoIdFiller.fill(eleFiller);
        
        LightLayoutContainer markerContainer = new LightLayoutContainer(filledLayoutBean); 
        // printAll paints at the container's current size, so the container is given its preferred
        // size first.
        markerContainer.setSize(markerContainer.getPreferredSize());

        assignRenderingHints(g);

        // Double buffering is off only around printAll, so the container paints straight into the
        // given graphics rather than an offscreen buffer, and it is switched back on afterwards.
        javax.swing.RepaintManager.currentManager(markerContainer).setDoubleBufferingEnabled(false);
        markerContainer.printAll(g);
        javax.swing.RepaintManager.currentManager(markerContainer).setDoubleBufferingEnabled(true);
    }

    private static void assignRenderingHints(Graphics2D g) {
        
        // Requests quality over speed for antialiasing, colour, text, bicubic interpolation,
        // dithering, fractional font metrics and alpha blending.
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING,
                RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.setRenderingHint(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_DITHERING,
                RenderingHints.VALUE_DITHER_ENABLE);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
                RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
    }
    

}
