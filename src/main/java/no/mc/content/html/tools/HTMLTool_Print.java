/*
 * Runs printing of the current document: it asks the printer job for a page format, has the CSS
 * formatter lay out the content onto a print canvas, then shows a settings dialog that can swap
 * its panel into a preview window with page buttons and a zoom box. execute must run first to
 * build the job, canvas, windows and dialogs, and it leaves printing stopped. preparePrinting then
 * checks the settings and derives the printable height and page count. startPrinting clears the
 * stop flag and calls print, which builds a Book over the chosen subset of pages. While pages are
 * painted, goToPage and pageInSelection map page indexes using the shared currentPage, nrOfPages,
 * printHeight and pagesToPrint. cleanUp cancels the job and detaches from the formatter.
 */
package no.mc.content.html.tools;

import com.cyremex.services.ABrowserServices;
import com.cyremex.services.IBrowserViewport;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import no.mc.content.html.ACSSSuperBox;
import no.mc.content.html.CSSFormatter;
import no.mc.content.html.EventManager;
import no.mc.content.html.Res;
import no.mc.services.AStringProvider;

import ro.mc.dom.ADOMNode;
import ro.mc.util.AWTUtil;

public final class HTMLTool_Print extends AHTMLTool {
  //$S Components $//
  PrintDialog printDialog;
  PrintReporting printReporting;
  CSSFormatter cssFormatter;
  Frame brFrame;

  //$S Dialog elements $//
  int  marginLeft  ;
  /**
   * Within this class the four margins are only read, by preparePrinting, which subtracts them
   * from the page size to get the printable area.
   */
  int  marginTop   ;
  int  marginRight ;
  int  marginBottom;
  boolean  header;
  String   headerString;
  int   headerAlignment;
  boolean  footer;
  boolean  includeTotalPages;
  int   footerAlignment;
  
  String   docTitle;

  /**
   * One of ALL_PAGES, ODD_PAGES, EVEN_PAGES or CURRENT_PAGE; print, pageInSelection and goToPage
   * all branch on it, and any other value counts as all pages.
   */
  int   pagesToPrint;
 
  //$S Back page elements $//
  int   currentPage ;
  /**
   * preparePrinting rejects a scale outside MIN_SCALE_PERCENT..MAX_SCALE_PERCENT and a font step
   * outside MIN_FONT_STEP..MAX_FONT_STEP.
   */
  int   scalePercents;
  int   fontSteps   ;
  int   printWidth;
  int   printHeight;
  /**
   * Page size from the format picked in the page dialog, truncated to int; the canvas and the
   * preview panel take the same values.
   */
  int   pageWidth;
  int   pageHeigth;
  //$S Control elements $//
  private int pageSelectedFromPreview;
  /**
   * Zero-based page count set by preparePrinting as the document height divided by printHeight,
   * rounded up.
   */
  int   nrOfPages;
  int   scrollInPage;	//Position in the screen view. Used to know what is printed when page selection is chosen.
  /**
   * Gate for print(): only startPrinting sets it false, while execute, cleanUp and stopPrinting
   * set it true.
   */
  private boolean printingIsStopped;
  private PrinterJob pj;
  PageFormat pageFormat;
  
  //$S Preview elements $//
  private JFrame previewFrame;
  /**
   * Hidden frame that holds printerCanvas so the canvas gets a native peer through addNotify
   * without ever being shown.
   */
  private Frame bogusFrame;
  private PrintCanvas printerCanvas;
  private CanvasPanel canvasPanel;
  
  /**
   * Tells which window currently owns the dialog panel: the preview frame when true, the settings
   * dialog when false.
   */
  private boolean previewIsOpen;
  
  private JButton nextPage;
  private JButton previousPage;
  private JLabel zoomLabel;
  private JButton closePreview;
  
  //$S Print dialog definitions $//
  public static final int ALIGN_LEFT   = 0;
  public static final int ALIGN_RIGHT  = 1;
  public static final int ALIGN_CENTER = 2;

  public static final int ALL_PAGES     = 0;
  public static final int ODD_PAGES     = 1;
  public static final int EVEN_PAGES    = 2;
  public static final int CURRENT_PAGE  = 3;
  
  /**
   * Metrics of a 10-point Serif font, used only to reserve header and footer height in the minimal
   * margins.
   */
  static FontMetrics headerFooterMetrics;
  
  static int DEFAULT_LEFT_MARGIN;
  static int DEFAULT_RIGHT_MARGIN;
  static int DEFAULT_TOP_MARGIN;
  static int DEFAULT_BOTTOM_MARGIN;
  static int DEFAULT_SCALE_PERCENT;
  static int DEFAULT_FONT_STEP;
  /**
   * The static block below overwrites both initial values with 13 and 3, or with the configured
   * property.
   */
  static int HEADER_EXTRA_SPACE  = 10;
  static int FOOTER_EXTRA_SPACE  = 5;
  
  /**
   * Shared by reportOverflow, reportUnderflow and the minimal top and bottom margins.
   */
  static final int OVERFLOW_TOLERANCE = 15;
  static final int UNDERFLOW_TOLERANCE = 15;
  
  static final int MIN_SCALE_PERCENT = 10;
  static final int MAX_SCALE_PERCENT = 200;
  
  static final int MIN_FONT_STEP = -9;
  static final int MAX_FONT_STEP =  6;

  static int MINIMAL_LEFT_MARGIN  ;
  static int MINIMAL_RIGHT_MARGIN ;
  static int MINIMAL_TOP_MARGIN   ;
  static int MINIMAL_BOTTOM_MARGIN;

  static {
    // Each default starts at a built-in value and is replaced by the matching property of the
    // "Print" section; a value that does not parse, including null, makes parseInt throw
    // NumberFormatException, so the built-in value stays and a stack trace is printed.
    ABrowserServices services = ABrowserServices.getBrowserServices();
    
    DEFAULT_LEFT_MARGIN = 30;
    try {
      DEFAULT_LEFT_MARGIN = Integer.parseInt(services.getProperty("Print", "DEFAULT_LEFT_MARGIN"));
    } catch (NumberFormatException nex) {
      nex.printStackTrace();
    }
    
    DEFAULT_RIGHT_MARGIN = 30;
    try {
      DEFAULT_RIGHT_MARGIN = Integer.parseInt(services.getProperty("Print", "DEFAULT_RIGHT_MARGIN"));
    } catch (NumberFormatException nex) {
      nex.printStackTrace();
    }
    
    DEFAULT_TOP_MARGIN = 40;
    try {
      DEFAULT_TOP_MARGIN = Integer.parseInt(services.getProperty("Print", "DEFAULT_TOP_MARGIN"));
    } catch (NumberFormatException nex) {
      nex.printStackTrace();
    }
      
    DEFAULT_BOTTOM_MARGIN = 40;
    try {
      DEFAULT_BOTTOM_MARGIN = Integer.parseInt(services.getProperty("Print", "DEFAULT_BOTTOM_MARGIN"));
    } catch (NumberFormatException nex) {
      nex.printStackTrace();
    }
    
    DEFAULT_SCALE_PERCENT = 80;
    try {
      DEFAULT_SCALE_PERCENT = Integer.parseInt(services.getProperty("Print", "DEFAULT_SCALE_PERCENT"));
    } catch (NumberFormatException nex) {
      nex.printStackTrace();
    }
      
    DEFAULT_FONT_STEP   = -2;
    try {
      DEFAULT_FONT_STEP = Integer.parseInt(services.getProperty("Print", "DEFAULT_FONT_STEP"));
    } catch (NumberFormatException nex) {
      nex.printStackTrace();
    }
      
    FOOTER_EXTRA_SPACE = 3;
    try {
      FOOTER_EXTRA_SPACE = Integer.parseInt(services.getProperty("Print", "FOOTER_EXTRA_SPACE"));
    } catch (NumberFormatException nex) {
      nex.printStackTrace();
    }
    
    HEADER_EXTRA_SPACE = 13;
    try {
      HEADER_EXTRA_SPACE = Integer.parseInt(services.getProperty("Print", "HEADER_EXTRA_SPACE"));
    } catch (NumberFormatException nex) {
      nex.printStackTrace();
    }
    
    headerFooterMetrics = Toolkit.getDefaultToolkit().getFontMetrics(new Font("Serif", Font.PLAIN, 10));
    
    MINIMAL_LEFT_MARGIN = 0;
    MINIMAL_RIGHT_MARGIN = 0;
    // Room for the header or footer line plus its extra space and the overflow tolerance; with the
    // default top values and a font height of 13 this is 13 + 15 + 13 = 41.
    MINIMAL_TOP_MARGIN = HEADER_EXTRA_SPACE + OVERFLOW_TOLERANCE + headerFooterMetrics.getHeight();
    MINIMAL_BOTTOM_MARGIN = FOOTER_EXTRA_SPACE + OVERFLOW_TOLERANCE + headerFooterMetrics.getHeight();
  }

  /**
   * Relabels this tool's own widgets first, then the settings dialog and the progress window,
   * after the string provider changes.
   */
  public final void providerChanged()
  {
    updateStrings();
    printDialog.updateStrings();
    printReporting.updateStrings();
  }

  public void init(EventManager man, IBrowserViewport view, AStringProvider res) {
    super.init(man, view, res);
  }

  /**
   * Reads the browser frame and formatter, opens the page dialog, builds or reuses the canvas,
   * preview, hidden frame and dialogs, and finally shows the settings dialog.
   */
  public final void execute(ADOMNode hitNode) {
    brFrame = viewport.getBrowser().getBrowserFrame();
    
    cssFormatter = manager.getCSSFormatter();
    
    // Without a formatter there is nothing to lay out, so the tool does nothing at all.
    if (cssFormatter == null)
      return;
      
    // Registers this tool with the formatter; cleanUp undoes it with clearPrinter.
    cssFormatter.setPrinter(this);

    docTitle = viewport.getContentHandler().getURL().toExternalForm();

    // The vertical scroll position is kept so that CURRENT_PAGE can find the page the user was
    // looking at.
    scrollInPage = viewport.getContentHandler().getScrollPositionY();
    
    pj = PrinterJob.getPrinterJob();
    pj.setJobName("Cyremex - " + docTitle);
    
    // A missing or cancelled job ends the run through cleanUp; only a missing job raises an alert.
    if (pj == null ||
        pj.isCancelled()) {
      if (pj == null)
        ABrowserServices.getBrowserServices().showAlert(brFrame,
                                                        resources.getString(Res.PRINT_ERROR),
                                                        resources.getString(Res.PRINTING_CANCELLED),
                                                        3);
      cleanUp();
      return;
    }
    // The page buttons must exist before the preview is built, because its listeners and panel use
    // them.
    if (previewFrame == null) {
      nextPage = new JButton(resources.getString(Res.NEXT_PAGE));
      previousPage = new JButton(resources.getString(Res.PREVIOUS_PAGE));
    }
    
    //// Printer jobs
    printingIsStopped = true;
    // Minus one means no page was picked in the preview, so CURRENT_PAGE falls back to the scroll
    // position.
    pageSelectedFromPreview = -1;

    pageFormat = pj.pageDialog(pj.defaultPage());

    pageWidth = (int)pageFormat.getWidth();
    pageHeigth = (int)pageFormat.getHeight();
      
    if (printerCanvas == null)
      printerCanvas = new PrintCanvas(this);
      
    printerCanvas.setWidthHeight(pageWidth, pageHeigth);
    printerCanvas.setFormatter(cssFormatter);

    // The preview is built only once; on later runs the panel is reinitialised for the new page
    // size and closePreview hands the dialog panel back to the dialog.
    if (previewFrame == null) {
      previewFrame =
        new JFrame(resources.getString(Res.PRINT_PREVIEW));

      previewFrame.getContentPane().setLayout(new BorderLayout(1, 1));

      previewFrame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          closePreview();
        }
      });

      JPanel pan = new JPanel(new FlowLayout(FlowLayout.CENTER, 3, 12));
      pan.setBackground(SystemColor.control);
      //$S back button $//

      previousPage.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Steps back one page, disables the button on the first page, and records the page as
          // the preview's selection for CURRENT_PAGE printing.
          if (currentPage > 0) {
            currentPage--;
            
            if (currentPage == 0)
              previousPage.setEnabled(false);
            nextPage.setEnabled(true);
            
            pageSelectedFromPreview = currentPage;
            canvasPanel.doPaint();
          }
        }
      });
      pan.add(previousPage);
      //$E back button $//

      //$S Zoom control $//
      zoomLabel = new JLabel(resources.getString(Res.ZOOM_VIEW), SwingConstants.LEFT);

      pan.add(zoomLabel);

      String[] values = new String[4];

      // Gives the zoom choices 25, 50, 75 and 100.
      for (int i = 0; i < 4; i++)
        values[i] = String.valueOf(0 + 25 * (i + 1));

      final JComboBox zoomValues = new JComboBox(values);
      zoomValues.setSelectedItem("100");

      zoomValues.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent ev) {
          try {
            // The chosen percentage becomes a scale factor, e.g. "75" gives 0.75F.
            canvasPanel.setScale(((float)Integer.parseInt((String)zoomValues.getSelectedItem())) / 100.0F);
          } catch (NumberFormatException nex) {}
        }
      });

      pan.add(zoomValues);
      //$E Zoom control $//

      //$S Preview Close Button. $//
      closePreview = new JButton(resources.getString(Res.CLOSE_PREVIEW));

      closePreview.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          closePreview();
        }
      });

      pan.add(closePreview);
      //$E Preview Close Button. $//

      //$S front page $//
      nextPage.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Steps forward one page, disables the button on the last page (nrOfPages - 1), and
          // records the page as the preview's selection.
          if (currentPage < nrOfPages - 1) {
            currentPage++;
            
            if (currentPage == nrOfPages - 1)
              nextPage.setEnabled(false);
            previousPage.setEnabled(true);
            
            pageSelectedFromPreview = currentPage;
            canvasPanel.doPaint();
            previewFrame.repaint();
          }
        }
      });
      pan.add(BorderLayout.EAST, nextPage);
      //$E front page $//
      
      previewFrame.getContentPane().add(BorderLayout.NORTH, pan);
      
      // Starts at scale 1F, matching the preselected "100".
      canvasPanel = new CanvasPanel(this, brFrame, pageWidth, pageHeigth, printerCanvas, 1F);
      
      JScrollPane scrollPane = new JScrollPane(canvasPanel,
                                               JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                               JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      scrollPane.setSize(brFrame.getSize());
      scrollPane.setBackground(SystemColor.control);
      previewFrame.getContentPane().add(BorderLayout.CENTER, scrollPane);

      previewFrame.pack();
    } else {
      canvasPanel.init(brFrame, pageWidth, pageHeigth, printerCanvas); 
      
      closePreview();
    }
    // Paints the first view of the canvas whether the preview was just built or reused.
    canvasPanel.doPaint();
    
    // The hidden frame is made once; addNotify on the canvas is repeated on each run.
    if (bogusFrame == null) {
      bogusFrame = new Frame();
      bogusFrame.addNotify();
      bogusFrame.add(printerCanvas);
    }
    
    printerCanvas.addNotify();
    
    // Created once, so the tool is added as a provider listener only once.
    if (printDialog == null) {
      printDialog = new PrintDialog(brFrame, resources.getString(Res.PRINT_SETTINGS), false, this, docTitle);
      
      AWTUtil.centerInScreen(printDialog);
      
      resources.addProviderListener(this);
    }
    
    if (printReporting == null) {
      printReporting = new PrintReporting(brFrame, resources.getString(Res.PRINTING), false, docTitle, this);
      AWTUtil.centerInScreen(printReporting);
    }
    
    printDialog.setVisible(true);
  }

  public final int getID() {
    return 16;
  }

  //$S Clean up fields. $//
  public final void destroy() {
    if (printDialog != null) {
      printDialog.setVisible(false);
      printDialog.dispose();
      printDialog = null;
    }
    
    if (printReporting != null) {
      printReporting.setVisible(false);
      printReporting.dispose();
      printReporting = null;
    }
    
    if (previewFrame != null) {
      previewFrame.setVisible(false);
      previewFrame.dispose();
      previewFrame = null;
    }
    
    if (bogusFrame != null) {
      bogusFrame.setVisible(false);
      bogusFrame.dispose();
      bogusFrame = null;
    }
    
    if (canvasPanel != null) {
      canvasPanel.destroy();
      canvasPanel = null;
    }
    
    nextPage = null;
    previousPage = null;
    
    super.destroy();
  }

  /**
   * Returns null when the settings are valid, otherwise newline-separated messages; on success it
   * derives printWidth, printHeight and nrOfPages. For example, a page height of 842 with top and
   * bottom margins of 40 gives 762; a document 2000 high gives 2 full pages plus a remainder of
   * 476, so 3 pages.
   */
  String preparePrinting() {
    String response = "";
    
    if (scalePercents > MAX_SCALE_PERCENT)
      response += (resources.getString(Res.PERCENT_VALUE_OF_SCALING_MUST_BE_LESS_THAN) + MAX_SCALE_PERCENT + "%\n");
    else if (scalePercents < MIN_SCALE_PERCENT)
      response += (resources.getString(Res.PERCENT_VALUE_OF_SCALING_MUST_BE_AT_LEAST) + MIN_SCALE_PERCENT + "%\n");
      
    if (fontSteps > MAX_FONT_STEP)
      response += (resources.getString(Res.FONT_STEPS_VALUE_MUST_BE_LESS_THAN) + MAX_FONT_STEP + "\n");
    else if (fontSteps < MIN_FONT_STEP)
      response += (resources.getString(Res.FONT_STEPS_VALUE_MUST_BE_AT_LEAST) + MIN_FONT_STEP + "\n");
      
    if (!response.equals(""))
      return response;
    
    printWidth = pageWidth - marginLeft - marginRight;
    printHeight = pageHeigth - marginTop - marginBottom;
     
    int docHeight = printerCanvas.calcPageHeight();
    nrOfPages = (docHeight / printHeight + ((docHeight % printHeight) == 0 ? 0 : 1));
 
    // Clamps the current page into the new page count, then enables each page button only when a
    // page lies in its direction.
    if (currentPage > nrOfPages - 1)
      currentPage = nrOfPages - 1;
            
    if (currentPage == nrOfPages - 1)
      nextPage.setEnabled(false);
    else
      nextPage.setEnabled(true);
      
    if (currentPage == 0)
      previousPage.setEnabled(false);
    else
      previousPage.setEnabled(true);
      
    return null;
  }
  
  /**
   * Gives the settings panel that showPreview and closePreview move between the dialog and the
   * preview frame.
   */
  final JPanel getDialogPanel() {
    if (printDialog != null)
      return printDialog.allPanel;
    return null;
  }
  
  /**
   * On first opening it hides the dialog, relabels its preview button as refresh and docks the
   * dialog panel on the preview's right; when the preview is already open, a call only repaints
   * it.
   */
  void showPreview() {
    if (previewIsOpen) {
      canvasPanel.doPaint();
      return;
    }
    
    printDialog.setVisible(false);
    printDialog.previewButton.setLabel(resources.getString(Res.REFRESH));
    
    previewFrame.getContentPane().add(BorderLayout.EAST, getDialogPanel());
    
    previewFrame.setSize(previewFrame.getSize().width, printDialog.getSize().height);
    previewFrame.pack();
    
    previewIsOpen = true;
    
    previewFrame.setVisible(true);
    
    canvasPanel.doPaint();
  }
  
  /**
   * Moves the dialog panel back into the dialog and shows the dialog before hiding the preview;
   * does nothing when the preview is closed.
   */
  void closePreview() {
    if (!previewIsOpen) return;
       
    printDialog.getContentPane().add(getDialogPanel());
    printDialog.previewButton.setLabel(resources.getString(Res.PREVIEW));
    printDialog.pack();
    printDialog.setVisible(true);
    previewIsOpen = false;

    previewFrame.setVisible(false);
  }
  
  /**
   * Lifting the stop flag first is required, otherwise print returns at once.
   */
  void startPrinting() {
    printingIsStopped = false;
    
    previewFrame.setVisible(false);
    print();    
  }

  /**
   * Works out how many pages the Book holds and sets currentPage to the first page of the
   * selection. For 5 pages, ODD_PAGES gives 2 + 1 = 3 (pages 0, 2 and 4) and EVEN_PAGES gives 2
   * (pages 1 and 3). Exceptions are only printed.
   */
  void print() {
    if (printingIsStopped) return;
    boolean doPrint = true;
    try {
      int pageToPrint = 0;
      switch (pagesToPrint) {
        case ALL_PAGES:
          pageToPrint = nrOfPages;
          currentPage = 0;
          break;
        case ODD_PAGES:
          pageToPrint = (nrOfPages >> 1) + ((nrOfPages % 2) == 0 ? 0 : 1);
          currentPage = 0;
          break;
        case EVEN_PAGES:
          pageToPrint = nrOfPages >> 1;
          currentPage = 1;
          if (nrOfPages == 0)
            doPrint = false;
          break;
        case CURRENT_PAGE:
          pageToPrint = 1;
          currentPage = getCurrentPage();
          break;
        default:
          pageToPrint = nrOfPages;
          break;
      }
      
      printReporting.setDocumentName(docTitle);
      printReporting.setDocumentTotalPages(nrOfPages);
      printReporting.setPagesToPrint(pageToPrint);
      printReporting.setPageNumber(1);
      
      Book b = new Book();
      // The canvas paints every Book page; goToPage turns each Book index into a document page.
      b.append(printerCanvas, pageFormat, pageToPrint);
      
      pj.setPageable(b);
      
      // Cancelling the system print dialog skips printing.
      doPrint = doPrint && pj.printDialog();
      
      if (doPrint)
        pj.print();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  
  /**
   * currentPage is zero-based, so the odd pages (first, third) have even indexes. For CURRENT_PAGE
   * without a preview pick, the page is the one whose band holds the scroll position: with
   * printHeight 762, scroll 1000 falls in page 1, from 762 up to 1524.
   */
  boolean pageInSelection() {
    switch(pagesToPrint) {
      case ALL_PAGES:
        return true;
      case ODD_PAGES:
        return currentPage % 2 == 0;
      case EVEN_PAGES:
        return currentPage % 2 != 0;
      case CURRENT_PAGE:
        if (pageSelectedFromPreview == -1) {
          int inf = currentPage * printHeight;
          int sup = (currentPage + 1) * printHeight;
          return scrollInPage >= inf && scrollInPage < sup;
        } else return currentPage == pageSelectedFromPreview;
      default:
        return true;
    }
  }
  
  //$S The page picked in the preview, else the page holding the scroll position. $//
  private int getCurrentPage() {
    if (pageSelectedFromPreview != -1) return pageSelectedFromPreview;
    
    for (int i = 0; i < nrOfPages; i++) {
      int inf = i * printHeight;
      int sup = (i + 1) * printHeight;
      
      if (scrollInPage >= inf && scrollInPage < sup)
        return i;
    }
    // A scroll position beyond every page band falls back to the first page.
    return 0;
  }
  
  /**
   * Maps a Book page index to a document page and reports whether it exists. With ODD_PAGES index
   * 2 is page 4, with EVEN_PAGES it is page 5. CURRENT_PAGE accepts only index 0 and keeps the
   * page print chose.
   */
  final boolean goToPage(int pageIndex) {
    switch(pagesToPrint) {
      case ALL_PAGES:
        currentPage = pageIndex;
        return currentPage < nrOfPages;
      case ODD_PAGES:
        currentPage = pageIndex * 2;
        return currentPage < nrOfPages;
      case EVEN_PAGES:
        currentPage = pageIndex * 2 + 1;
        return currentPage < nrOfPages;
      case CURRENT_PAGE:
        return pageIndex == 0;
      default:
        return false;
    }
  }
  
  /**
   * Cancels the job, advances the formatter one incremental step, hides the windows, resets both
   * canvases and detaches from the formatter; the windows stay allocated for reuse.
   */
  void cleanUp() {
    if (pj != null)
      pj.cancel();
    
    cssFormatter.nextIncrementalStep();
    
    if (printDialog != null) {
      printDialog.setVisible(false);
    }
    
    if (printReporting != null) {
      printReporting.setVisible(false);
    }
    
    if (previewFrame != null) {
      previewFrame.setVisible(false);
    }
    
    printingIsStopped = true;
    
    if (printerCanvas != null) 
      printerCanvas.reset();
    
    if (canvasPanel != null)
      canvasPanel.reset();
      
    cssFormatter.clearPrinter();
    cssFormatter = null;
  }
  
  /**
   * Returns false only when more than 15 units of the box lie inside the page and at most 15 lie
   * outside; otherwise it returns true.
   */
  public boolean reportOverflow(ACSSSuperBox box, int inPage, int outsidePage) {

    if (inPage <= OVERFLOW_TOLERANCE)
      return true;
    
    if (outsidePage <= OVERFLOW_TOLERANCE)
      return false;
      
    return true;
  }
  
  /**
   * Returns false when at most 15 units lie outside the page, true otherwise.
   */
  public boolean reportUnderflow(ACSSSuperBox box, int inPage, int outsidePage) {
    if (outsidePage <= UNDERFLOW_TOLERANCE)
      return false;
      
    return true;
  }

  /**
   * Marks the progress title as aborting; cleanUp runs only when printing was already stopped, so
   * a first call during printing only raises the flag.
   */
  public void stopPrinting() {
    if (printReporting != null) {
      printReporting.setTitle(printReporting.getTitle() + resources.getString(Res.ABORTING));
    }
      
    if (printingIsStopped)
      cleanUp();
        
    printingIsStopped = true;
  }
  
  /**
   * Each widget is created lazily, so only those that already exist are relabelled.
   */
  public final void updateStrings() {
    if (nextPage != null) {
      nextPage.setLabel(resources.getString(Res.NEXT_PAGE));
      nextPage.invalidate();
    } 
    
    if (previousPage != null) {
      previousPage.setLabel(resources.getString(Res.PREVIOUS_PAGE));
      previousPage.invalidate();
    }
    
    if (zoomLabel != null) {
      zoomLabel.setText(resources.getString(Res.ZOOM_VIEW));
      zoomLabel.invalidate();
    }
    
    if (closePreview != null) {
      closePreview.setLabel(resources.getString(Res.CLOSE_PREVIEW));
      closePreview.invalidate();
    }
    
    if (printDialog != null) {
      printDialog.setTitle(resources.getString(Res.PRINT_SETTINGS));
      printDialog.invalidate();
    }
    
    if (printReporting != null) {
      printReporting.setTitle(resources.getString(Res.PRINTING));
      printReporting.invalidate();
    }
    
    if (previewFrame != null) {
      previewFrame.setTitle(resources.getString(Res.PRINT_PREVIEW));
      previewFrame.invalidate();
      // Packs again so the frame fits label widths that changed.
      previewFrame.pack();
    }
  }
}
