package no.mc.content.html.tools;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import no.mc.content.html.Res;
import no.mc.services.AStringProvider;

/**
 *   This is the progress dialog descending from the Print dialog.
 * It is used for showing the printing dialog, when it's printing a
 * HTMLView component (for a document, used in the JavaHTMLViewer HTMLTool_print)
 * @see HTMLTool_Print
 */
class PrintReporting extends JDialog{

	/**
	 * A label to show which is the current page to be printed
	 */
	JLabel pageNr;
	/**
	 * A label to show which is the name of the document
	 * to be printed.
	 */
	JLabel documentName;

	/**
	 * A label to show how many pages has the document
	 */
	JLabel nrTotalPages;

	/**
	 * A label to show how many pages will be printed
	 */
	JLabel nrPrintingPages;

	/**
	 * Cancel hands stopping to this tool, and the dialog only displays what the tool reports.
	 */
	HTMLTool_Print printTool;

	JButton cancelPrinting;

	AStringProvider resources;

	String docName;

  /**
   * Creates a new dialog when printing to show some stats
   * @param parent the parent of THIS ... yes, a frame
   * @param title: The title of this dialog
   * @param modal: should we create a modal dialog?
   * @param doc: the name of the document to be printed(to show up)
   * @param papa: The caller HTMLTool_Print
   * @see HTMLTool_Print
   */
  PrintReporting(Frame parent, String title, boolean modal,
	  String doc, HTMLTool_Print papa){
    super(parent, title, modal);
	printTool = papa;
	resources = papa.resources;
	docName=doc;
	// Names longer than 50 characters are cut to 48 plus "...", so a 60-character name shows as 51
	// characters.
	if (docName.length()>50)
		docName=docName.substring(0, 48)+"...";
	getContentPane().setLayout(new BorderLayout());
	documentName=new JLabel(resources.getString(Res.DOCUMENT_URL)+docName);
	getContentPane().add("North", documentName);
	//
	JPanel pan = new JPanel(new BorderLayout());
	// "- " stands in until the tool reports the real count through the setters.
	nrTotalPages=new JLabel(resources.getString(Res.PAGES_IN_DOCUMENT)+"- ");
	pan.add("North", nrTotalPages);
	nrPrintingPages= new JLabel(resources.getString(Res.PAGES_TO_PRINT)+"- ");
	pan.add("Center", nrPrintingPages);
	pageNr=new JLabel(resources.getString(Res.PRINTING_PAGE)+"- ");
	pan.add("South",pageNr);
	getContentPane().add("Center", pan);
	//
	cancelPrinting = new JButton(resources.getString(Res.CANCEL));
	cancelPrinting.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e){
			setVisible(false);
			printTool.stopPrinting();
		}
	});
	getContentPane().add("South", cancelPrinting);
	pack();
	setResizable( false );
  }

  /**
   *  Sets the page number, in the "current page" label.
   */
  public void setPageNumber(int newNumber){
	  pageNr.setText(resources.getString(Res.PRINTING_PAGE)+newNumber);
	  // validate is called so the label can re-layout to the new text width; the dialog is not
	  // repacked, so longer text may be clipped.
	  validate();
  }

  /**
   *  Sets the document name current page label.
   */
  public void setDocumentName(String newName){
	  // Unlike the constructor, this setter does not shorten the name, and docName is left
	  // unchanged, so updateStrings restores the stored name.
	  documentName.setText(resources.getString(Res.DOCUMENT_URL)+newName);
	  validate();
  }

  /**
   *  Sets the document TOTAL number of pages label.
   */
  public void setDocumentTotalPages(int newTotalPages){
	  nrTotalPages.setText(resources.getString(Res.PAGES_IN_DOCUMENT)+newTotalPages);
	  validate();
  }

  /**
   *  Sets the total number of pages to print label.
   */
  public void setPagesToPrint(int newPagesNr){
	  nrPrintingPages.setText(resources.getString(Res.PAGES_TO_PRINT)+newPagesNr);
	  validate();
  }

  /**
   * Counts are reset to "- " here, so any progress already shown is lost until the tool reports
   * again.
   */
  public final void updateStrings(){
	  resources = printTool.resources;
      documentName.setText(resources.getString(Res.DOCUMENT_URL)+docName);
	  nrTotalPages.setText(resources.getString(Res.PAGES_IN_DOCUMENT)+"- ");
	  nrPrintingPages.setText(resources.getString(Res.PAGES_TO_PRINT)+"- ");
	  pageNr.setText(resources.getString(Res.PRINTING_PAGE)+"- ");
	  cancelPrinting.setLabel(resources.getString(Res.CANCEL));
	  invalidate();
	  pack();
  }
}
