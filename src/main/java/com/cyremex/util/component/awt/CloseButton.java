/*
 * A small AWT canvas that draws an X glyph and acts as a close button. Mouse events change the
 * drawing directly: entering draws a raised outline, pressing redraws the glyph shifted one pixel
 * with a sunken outline, and leaving erases the outline. A release counts as a close only if the
 * press began on this canvas and the release point lies inside the hit rectangle; the single
 * registered CloseButtonActionEvent then gets ACTION_CLOSE. wasPressed is the only state that
 * press and release share.
 */
package com.cyremex.util.component.awt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class CloseButton extends Canvas 
{
    public static final Color BACKGROUND = SystemColor.desktop;
    /**
     * LAT is the side of the square button and GAP its distance from the top edge.
     */
    private static final int LAT = 16, GAP = 3, INSET = 5;
    boolean wasPressed = false;
    /**
     * Hit area for releases: Rectangle.contains excludes the right and bottom edges, so x 0 to 15
     * and y 3 to 18 count, and a release at (10, 20) does nothing.
     */
    private static final Rectangle RECT = new Rectangle( 0, GAP, LAT, LAT);
    
    CloseButtonActionEvent actionEvent = null;
    
    static final boolean isMouseEntered( Point p)
    {
        return RECT.contains( p);

    }
    
    final void deseneaza( Graphics g) 
    { 
        // When pressed, the translate shifts the glyph right and down by one pixel so it looks
        // pushed in; it also moves anything drawn later with the same Graphics.
        if ( wasPressed)
            g.translate( 1, 1);
        // The four lines form a two-pixel-wide X between y 8 and 14.
        g.drawLine( 5, 8, 11, 14);
        g.drawLine( 11, 8, 5, 14);
        g.drawLine( 4, 8, 10, 14);
        g.drawLine( 10, 8, 4, 14);
    }

    final void drawOutLine()
    {
        // getGraphics returns null while the canvas is not displayable, so no outline is drawn
        // then.
        Graphics g = getGraphics();
        
        if ( g == null) return;
        
        // Raised look is light on the top and left and dark on the bottom and right; pressing
        // swaps the colours to look sunken.
        g.setColor( wasPressed ? Color.gray : Color.white);
        g.drawLine( 0, GAP, LAT, GAP);
        g.drawLine( 0, GAP, 0, LAT + GAP);
        
        g.setColor( wasPressed ? Color.white : Color.gray);
        g.drawLine( LAT, GAP, LAT, LAT + GAP);
        g.drawLine( 0, LAT +GAP, LAT, LAT + GAP);        
    }
    
    public CloseButton() 
    {
        addMouseListener( new MouseAdapter() {
            public void mouseEntered( MouseEvent e) {

                drawOutLine();
               
            }
            
            public void mouseExited( MouseEvent e) 
            { 
                Graphics g = getGraphics();
                if ( g == null) return;
                
                // Drawing the same square in the desktop colour covers the outline before the
                // repaint.
                g.setColor( BACKGROUND); 
                
                g.drawRect( 0, GAP, LAT, LAT);
                
                repaint();
            }

            public void mousePressed( MouseEvent e) { 
                // Set before drawing so deseneaza applies its one-pixel pressed shift.
                wasPressed = true;
                
                Graphics g = getGraphics();
                if ( g == null) return;
                
                // clear outine
                g.clearRect( 3, 8, 15, 15);                
                
                // draw out button
                deseneaza( g);
                
                // draw out line
                drawOutLine();
                          
            }
            
            public void mouseReleased( MouseEvent e) {
                // Requires both a press on this canvas and a release inside RECT; wasPressed is
                // cleared on every release, whether or not an action fired.
                if ( wasPressed) {
                    if ( isMouseEntered( e.getPoint())) {
                        if ( actionEvent != null) 
                            actionEvent.notyfyActionChange( CloseButtonActionEvent.ACTION_CLOSE);
                    }
                }
                wasPressed = false;
                repaint();                 
            }
        });            
    }

    public final Dimension getPreferredSize() 
    { 
        // 19 by 19 leaves room for the outline square, whose bottom edge is drawn at y 19.
        return new Dimension( 19,19); 
    }
    public void paint(Graphics graf)
    {
        deseneaza( graf);
    }
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public final void addButtonActionEvent( CloseButtonActionEvent ev) { actionEvent = ev; }
}
