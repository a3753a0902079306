/*
 * A Swing panel that draws one page of formatted HTML content, used for both on-screen preview and
 * printing. It draws the page body through a CSSFormatter, then an optional header string and an
 * optional "page X of Y" footer. Margins, printable size, current page, alignments and font
 * metrics are read from the owning HTMLTool_Print each time it paints. setFormatter must be called
 * before paint or calcPageHeight. print asks the parent to move to the requested page and then
 * reuses paint.
 */
package no.mc.content.html.tools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JPanel;

import no.mc.content.html.CSSFormatter;
import no.mc.content.html.Res;

class PrintCanvas extends JPanel implements Printable{

  private CSSFormatter printFormatter;
  private HTMLTool_Print parent;
  private int pageWidth, pageHeight;
  private int pageToPrint = 1;

  PrintCanvas(HTMLTool_Print papa){
    parent = papa;
  }

  /////////
  // Overridden features
  /////////

  /**
   * Get the preferred size, which is the size of one page.
   */
  public Dimension getPreferredSize(){
    return new Dimension(pageWidth, pageHeight);
  }

  /**
   * Sets the size that getPreferredSize reports.
   */
  final void setWidthHeight(int w, int h){
    pageWidth = w;
    pageHeight = h;
  }

  /**
   * Called to paint the canvas. Draws the current page, then header and footer.
   */
  public void paint(Graphics g) {
    int currentPage = parent.currentPage;
    int nrOfPages = parent.nrOfPages;
    int width = parent.printWidth;
    int height = parent.printHeight;

    g.setColor(Color.white);
    g.fillRect(0,0,parent.pageWidth, parent.pageHeigth);
    g.setColor(Color.black);

    String headerString;
    String footerString;
    int xPos, yPos;
    int leftMargin = parent.marginLeft;
    int topMargin = parent.marginTop;
    int bottomMargin = parent.marginBottom;
    int viewXPos, viewYPos;

    viewXPos = 0;
    // Pages are zero-based and stacked vertically: with printHeight 700, page 2 starts the view at
    // y=1400 in the formatted document.
    viewYPos = currentPage*height;

    try{
      // Holds the formatter's sync object so nothing else uses the formatter while this page is
      // being drawn.
      synchronized(printFormatter.getSyncObject()){
	// Shifts the origin into the margins for the body, then shifts back so header and footer
	// coordinates are measured from the page corner.
	g.translate(leftMargin, topMargin);
	printFormatter.printPaint(g, g != null, viewXPos, viewYPos, width, height, 15, 15);
	g.translate(-leftMargin, -topMargin);
	printFormatter.zoomingOperation(4, false);
      }
    }
    catch(Exception e){

    }

    ////////
    // Header
    ////////
    if(parent.header){
      // Restores the clip to the whole page so header text in the margin is drawn.
      g.setClip(0,0,parent.pageWidth, parent.pageHeigth);
      headerString = parent.headerString;

      xPos = 0;
      // Centres the baseline in the top margin. With topMargin 72, font height 12 and
      // HEADER_EXTRA_SPACE 5: (72-32)>>1 = 20, plus 12 plus 5 gives 37. The result is then kept
      // between HEADER_EXTRA_SPACE and topMargin.
      yPos = ((topMargin - (15+HTMLTool_Print.HEADER_EXTRA_SPACE+HTMLTool_Print.headerFooterMetrics.getHeight())) >> 1)+HTMLTool_Print.headerFooterMetrics.getHeight()+HTMLTool_Print.HEADER_EXTRA_SPACE;
      if(yPos < HTMLTool_Print.HEADER_EXTRA_SPACE){
	yPos = HTMLTool_Print.HEADER_EXTRA_SPACE;
      }
      else if(yPos > topMargin){
	yPos = topMargin;
      }

      // 0 = left, 2 = center, otherwise right
      if( parent.headerAlignment == 0){
	xPos = leftMargin;
      }
      else if( parent.headerAlignment == 2){
	// Centred text: with width 500 and string width 100, x = leftMargin + 200.
	xPos = leftMargin + ((width - HTMLTool_Print.headerFooterMetrics.stringWidth(headerString)) >> 1);
      }
      else{
	xPos = leftMargin + (width - HTMLTool_Print.headerFooterMetrics.stringWidth(headerString));
      }
      // A string wider than the printable width would give x left of the margin, so it is pinned
      // to the margin.
      if(xPos < leftMargin){
	xPos = leftMargin;
      }
      g.setFont(HTMLTool_Print.headerFooterMetrics.getFont());
      g.translate(xPos, yPos);
      g.setColor(Color.black);
      g.drawString(headerString, 0,0);
      g.translate(-xPos, -yPos);
    }

    ////////
    // Footer
    ////////
    if(parent.footer){
      g.setClip(0,0,parent.pageWidth, parent.pageHeigth);
      // The page number shown is one-based, so the first page reads 1.
      footerString = parent.resources.getString(Res.PAGE) + (currentPage+1) + parent.resources.getString(Res.OF) + nrOfPages;

      xPos = 0;
      // Same centring as the header, measured within the bottom margin. It is then capped so the
      // baseline stays FOOTER_EXTRA_SPACE above the page bottom.
      yPos = parent.pageHeigth - bottomMargin + (((bottomMargin - (15+HTMLTool_Print.FOOTER_EXTRA_SPACE+HTMLTool_Print.headerFooterMetrics.getHeight()))) >> 1)+HTMLTool_Print.headerFooterMetrics.getHeight()+15;
      if(yPos > (parent.pageHeigth - HTMLTool_Print.FOOTER_EXTRA_SPACE)){
	yPos = parent.pageHeigth - HTMLTool_Print.FOOTER_EXTRA_SPACE;
      }

      // 0 = left, 2 = center, otherwise right
      if( parent.footerAlignment == 0){
	xPos = leftMargin;
      }
      else if( parent.footerAlignment == 2){
	xPos = leftMargin + ((width - HTMLTool_Print.headerFooterMetrics.stringWidth(footerString)) >> 1);
      }
      else{
	xPos = leftMargin + (width - HTMLTool_Print.headerFooterMetrics.stringWidth(footerString));
      }
      if(xPos < leftMargin){
	xPos = leftMargin;
      }

      g.setFont(HTMLTool_Print.headerFooterMetrics.getFont());
      g.translate(xPos, yPos);
      g.setColor(Color.black);
      g.drawString(footerString, 0,0);
      g.translate(-xPos, -yPos);
    }
  } //paint

  /**
   * Applies the parent's zoom and font steps, then calls printPaint with a null Graphics and
   * returns whatever value printPaint gives back.
   */
  public int calcPageHeight(){
    printFormatter.setZoomValue(parent.scalePercents, false);
    printFormatter.setFontZoomValue(parent.fontSteps, false);
    int retValue = printFormatter.printPaint(null, false, 0, 0, parent.printWidth, parent.printHeight, 0, 0);
    printFormatter.zoomingOperation(4, false);

    return retValue;
  }

  public void setFormatter(CSSFormatter newFormatter){
    this.printFormatter = newFormatter;
  }

  /**
   * Drops the formatter and resets pageToPrint to 1.
   */
  public void reset(){
    this.printFormatter = null;
    pageToPrint = 1;
  }

  /////////
  // Printable interface
  /////
  public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException{
    // The page is reported as existing only if the parent can move to that index, which is checked
    // before painting it.
    if(!parent.goToPage(pageIndex)){
      return Printable.NO_SUCH_PAGE;
    }
    try{
      System.out.println("print!");
      parent.printReporting.setPageNumber(pageIndex);
      // An exception while painting is only logged, and the page is still reported as existing.
      paint(graphics);
    }
    catch(Exception e){
      e.printStackTrace();
    }

    return Printable.PAGE_EXISTS;
  }

}
