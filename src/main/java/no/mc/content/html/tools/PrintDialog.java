/*
 * Collects print options for the HTML print tool and writes each choice straight into fields of
 * the HTMLTool_Print passed in, so those fields always hold the live settings. The constructor
 * also stores defaults in those fields that match the initial control states, because a control
 * built already selected fires no event. Preview and OK both run processMargins, settle the header
 * flag and text, and call preparePrinting: a null result lets the tool show the preview or print,
 * while any other text is appended to the message area. Cancel and closing the window hide the
 * dialog and call cleanUp. updateStrings relabels every control after the tool's resources change.
 */
package no.mc.content.html.tools;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import no.mc.content.html.Res;
import no.mc.services.AStringProvider;

/**
 *   This is the interface for the print system when Printing from the
 * JavaHTMLViewer.
 * @see HTMLTool_Print for the print system's interface
 * @see HTMLTool_Print
 * @see PrintReporting
 */
class PrintDialog extends JDialog{
	/**
	 * Target of every listener in this dialog; its fields receive the settings and its methods
	 * perform preview, printing and clean-up.
	 */
	final HTMLTool_Print printTool;

	final JPanel allPanel;
	final JButton previewButton;

	/**
	 * Taken from printTool in the constructor and taken again in updateStrings, so labels follow
	 * the tool's current strings.
	 */
	AStringProvider resources;

	//components
	private JLabel label1;   //Footer
	private JRadioButton footerLeft;
	private JRadioButton footerCenter;
	private JRadioButton footerRight;
	private JCheckBox includePageNr;
	private JCheckBox footer;

	private JLabel labelHead; //Header label
	private JLabel label2;
	private JRadioButton headerLeft;
	private JRadioButton headerCenter;
	private JRadioButton headerRight;
	private JCheckBox header;


	private JLabel label3; //Margins
	private JLabel label4;
	private JLabel label5;
	private JLabel label6;
	private JLabel label7;

	private JLabel label8; //what to print
	private JRadioButton all;
	private JRadioButton odd;
	private JRadioButton even;
	private JRadioButton current;

	private JLabel label9; //font size
	private JLabel label10; //scale
	private JLabel label11; //info area

	private JButton ok;
	private JButton cancel;


  /**
   * Creates a new dialog to allow choosing the printing options before printing.
   * @param parent the parent frame of this dialog.
   * @param title: title of this dialog
   * @param papa: the parent (caller) print tool instance
   * @param headerText: the string to be shown at beginning of header
   */

  PrintDialog(Frame parent, String title, boolean modal, HTMLTool_Print papa, String headerText){
    // The modal flag is passed straight to JDialog.
    super(parent, title, modal);

    this.printTool = papa;
	resources=printTool.resources;
    GridBagConstraints c=new GridBagConstraints();
    // One constraints object is reused for every row, so values set here (and fill below) carry
    // over to all later rows.
    c.insets = new Insets(1,5,1,5);

    allPanel = new JPanel( new GridBagLayout() );
    allPanel.setBackground(SystemColor.control);

	////////////////////////////////////
	//Footer section
	JPanel panA = new JPanel(new BorderLayout());
	// panA and panB are reused as scratch variables; each section builds fresh panels and hands
	// them to allPanel.
	JPanel panB = new JPanel(new FlowLayout(FlowLayout.CENTER,1,2));
	label1 = new JLabel(resources.getString(Res.FOOTER_ALIGNMENT));
	panB.add(label1);
	ButtonGroup footerAlignment = new ButtonGroup();
	footerLeft = new JRadioButton(resources.getString(Res.LEFT), false);

	// Footer alignment codes are not in visual order: left stores 0, center 2 and right 1, and the
	// header group below uses the same mapping.
	footerLeft.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.footerAlignment=0;
			}
		});

	footerAlignment.add(footerLeft);
	panB.add(footerLeft);
	footerCenter = new JRadioButton(resources.getString(Res.CENTER), false);
	footerCenter.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.footerAlignment=2;
			}
		});
	footerAlignment.add(footerCenter);
	panB.add(footerCenter);
	footerRight = new JRadioButton(resources.getString(Res.RIGHT), true);
	footerRight.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.footerAlignment=1;
			}
		});
	// footerRight starts selected, and no listener event fires for that, so the matching code 1 is
	// stored here by hand.
	printTool.footerAlignment= 1;
	footerAlignment.add(footerRight);
	panB.add(footerRight);
	panA.add("South", panB);

	panB = new JPanel(new BorderLayout());
	includePageNr=new JCheckBox(resources.getString(Res.PRINT_TOTAL_NUMBER_OF_PAGES), true);
	// The checkbox is built already checked, so the tool flag is set to match without waiting for
	// an event.
	printTool.includeTotalPages=true;
	includePageNr.addItemListener(new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED) //enable it
				printTool.includeTotalPages=true;
			else
			if(ev.getStateChange() == ItemEvent.DESELECTED)// disable it
				printTool.includeTotalPages=false;
		}
	});
	panB.add("Center", includePageNr);
	// This label is fixed text here, while updateStrings replaces it with the
	// Res.FOOTER_PAGE_NUMBERING string.
	footer = new JCheckBox("Footer (page numbering)", true);
	// Unchecking greys out the page-count box and alignment buttons but leaves their last values
	// in printTool; only printTool.footer changes.
	footer.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent ev){
			if (ev.getStateChange()==ItemEvent.SELECTED){
				includePageNr.setEnabled(true);
				footerLeft.setEnabled(true);
				footerCenter.setEnabled(true);
				footerRight.setEnabled(true);
				printTool.footer=true;
			} else if (ev.getStateChange()==ItemEvent.DESELECTED){
				includePageNr.setEnabled(false);
				footerLeft.setEnabled(false);
				footerCenter.setEnabled(false);
				footerRight.setEnabled(false);
				printTool.footer=false;
			}
		}
	});
	printTool.footer=true;
	panB.add("West", footer);
	panA.add("North", panB);

	// Row counter for allPanel; each section takes the next row, giving rows 0 to 5 before the
	// buttons.
	int gridBagLine=0;
	c.gridx=0; c.gridy=gridBagLine++; //first line
	c.fill = GridBagConstraints.BOTH;
	allPanel.add(panA, c);

	////////////////////////////////////
	//Header section
	panA = new JPanel(new BorderLayout());
	panB = new JPanel(new BorderLayout());
	labelHead = new JLabel(resources.getString(Res.HEADER_TEXT), JLabel.RIGHT);
	panB.add("West", labelHead);
	// The typed text is not tracked by a listener; it is read only when Preview or OK is pressed.
	final JTextField headerContent= new JTextField(headerText, 25);
	panB.add("Center", headerContent);
	// Starting value, kept if the user leaves the field unchanged.
	printTool.headerString=headerText;
	panA.add("Center", panB);

	panB = new JPanel(new FlowLayout(FlowLayout.CENTER,1,2));
	label2 = new JLabel(resources.getString(Res.HEADER_ALIGNMENT));
	panB.add(label2);
	ButtonGroup headerAlignment = new ButtonGroup();
	// Same codes as the footer group: left 0, center 2, right 1.
	headerLeft = new JRadioButton(resources.getString(Res.LEFT), false);
	headerLeft.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.headerAlignment=0;
			}
		});
	headerAlignment.add(headerLeft);
	panB.add(headerLeft);
	headerCenter = new JRadioButton(resources.getString(Res.CENTER), false);
	headerCenter.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.headerAlignment=2;
			}
		});
	headerAlignment.add(headerCenter);
	panB.add(headerCenter);
	headerRight = new JRadioButton(resources.getString(Res.RIGHT), true);
	headerRight.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.headerAlignment=1;
			}
		});
	// headerRight starts selected, so code 1 is stored directly to match.
	printTool.headerAlignment= 1;
	headerAlignment.add(headerRight);
	panB.add(headerRight);
	panA.add("South", panB);

	header = new JCheckBox(resources.getString(Res.INCLUDE_HEADER), true);
	// Mirrors the footer checkbox: toggles the text field, label and alignment buttons and sets
	// printTool.header.
	header.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent ev){
			if (ev.getStateChange()==ItemEvent.SELECTED){
				headerContent.setEnabled(true);
				headerLeft.setEnabled(true);
				headerCenter.setEnabled(true);
				headerRight.setEnabled(true);
				labelHead.setEnabled(true);
				printTool.header=true;
			} else if (ev.getStateChange()==ItemEvent.DESELECTED){
				headerContent.setEnabled(false);
				headerLeft.setEnabled(false);
				headerCenter.setEnabled(false);
				headerRight.setEnabled(false);
				labelHead.setEnabled(false);
				printTool.header=false;
			}
		}
	});
	printTool.header=true;
	panA.add("North", header);

	c.gridx=0; c.gridy=gridBagLine++; // 2nd line
	allPanel.add(panA, c);



	////////////////////////////////////
	// 3rd line
	panA = new JPanel(new BorderLayout());
	label8 = new JLabel(resources.getString(Res.PAGES_TO_PRINT));
	panA.add("West", label8);

	panB = new JPanel(new FlowLayout(FlowLayout.CENTER,1,2));
	ButtonGroup paintType = new ButtonGroup();
	all = new JRadioButton(resources.getString(Res.ALL), true);
	// Page selection codes: all 0, odd 1, even 2, current 3. The default 0 is stored here because
	// all starts selected.
	printTool.pagesToPrint=0;
	all.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.pagesToPrint=0;
			}
		});
	paintType.add(all);
	panB.add(all);
	odd = new JRadioButton(resources.getString(Res.ODD), false);
	odd.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.pagesToPrint=1;
			}
		});
	paintType.add(odd);
	panB.add(odd);
	even = new JRadioButton(resources.getString(Res.EVEN), false);
	even.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.pagesToPrint=2;
			}
		});
	paintType.add(even);
	panB.add(even);
	current = new JRadioButton(resources.getString(Res.CURRENT), false);
	current.addItemListener( new ItemListener(){
		public void itemStateChanged(ItemEvent ev){
			if(ev.getStateChange() == ItemEvent.SELECTED)
				printTool.pagesToPrint=3;
			}
		});
	paintType.add(current);
	panB.add(current);
	panA.add("Center", panB);

	c.gridx=0; c.gridy=gridBagLine++; // 3rd line
	allPanel.add(panA, c);

	////////////////////////////////////
	// 4th line
	panA = new JPanel(new GridLayout(1,2,1,1));
	panB = new JPanel();
	label9 = new JLabel(resources.getString(Res.FONT_SCALING));
	panB.add(label9);
	// Read-only display; the value changes only through the - and + buttons below.
	final JTextField fontStepValue = new JTextField(String.valueOf(HTMLTool_Print.DEFAULT_FONT_STEP),2);
	fontStepValue.setBackground(SystemColor.control);
	fontStepValue.setEditable(false);
	printTool.fontSteps = HTMLTool_Print.DEFAULT_FONT_STEP;
	Font greatFont = new Font("sans serif",Font.BOLD,16);
	// The buttons are declared before either listener so that each listener can re-enable the
	// other button.
	final JButton upFont = new JButton("+"); //can we make them bigger?
	final JButton downFont = new JButton("-");
	downFont.setFont(greatFont);
	// Each press lowers fontSteps by one and disables this button once it reaches -9. For example
	// at -8 one press gives -9 and turns "-" off, and a later "+" gives -8 and turns it back on.
	downFont.addActionListener( new ActionListener(){
		public void actionPerformed(ActionEvent e){
			printTool.fontSteps--;
			if (printTool.fontSteps==-9) downFont.setEnabled(false);
			upFont.setEnabled(true);
			fontStepValue.setText(""+printTool.fontSteps);
		}
	});
	panB.add(downFont);
	panB.add(fontStepValue);
	upFont.setFont(greatFont);
	// Raises fontSteps by one and disables this button once it reaches 6; pressing "-" re-enables
	// it.
	upFont.addActionListener( new ActionListener(){
		public void actionPerformed(ActionEvent e){
			printTool.fontSteps++;
			if (printTool.fontSteps==6) upFont.setEnabled(false);
			downFont.setEnabled(true);
			fontStepValue.setText(""+printTool.fontSteps);
		}
	});
	panB.add(upFont);
	panA.add(panB);

	panB = new JPanel();
	label10 = new JLabel(resources.getString(Res.SIZE_SCALING));
	panB.add(label10);
	final JComboBox sizeScaling;
	// Choices are 10 to 90 in steps of 10, then 100, 150 and 200: twelve strings in all.
	Vector v=new Vector(20);
	for (int i=10; i<100; i+=10) v.addElement(String.valueOf(i));
	for (int i=100; i<=200; i+=50) v.addElement(String.valueOf(i));

	sizeScaling = new JComboBox(v);
	// The selection is made before the listener is attached, so scalePercents is set directly on
	// the next line.
	sizeScaling.setSelectedItem(String.valueOf(HTMLTool_Print.DEFAULT_SCALE_PERCENT));
	printTool.scalePercents = HTMLTool_Print.DEFAULT_SCALE_PERCENT;
	// A selection change fires a deselect and a select event; both reparse the current item, so
	// the field ends with the new value. A failed parse leaves the previous value.
	sizeScaling.addItemListener(new ItemListener() {
		public void itemStateChanged(ItemEvent ev){
			try{
			printTool.scalePercents=Integer.parseInt((String)sizeScaling.getSelectedItem());
			}catch (NumberFormatException nex){}
		}
	});
	panB.add(sizeScaling);
	panA.add(panB);
	// Added to panB after panB went into panA; it still appears because panA holds the same panel
	// object.
	JLabel label = new JLabel("%");
	panB.add(label);
	c.gridx=0; c.gridy=gridBagLine++; //4th line
	allPanel.add(panA, c);


	////////////////////////////////////
	// 5th line - error messages info
	label11 = new JLabel(resources.getString(Res.VALUE_CHECKING_RESULTS));
	c.gridx=0; c.gridy=gridBagLine++; //5th line
	allPanel.add(label11, c);
	// Receives messages from preparePrinting by append, so text from earlier attempts stays in
	// view.
	final JTextArea messageArea=new JTextArea("", 2, 50);
	messageArea.setEditable(false);
	c.gridx=0; c.gridy=gridBagLine++; //6th line
	allPanel.add(messageArea, c);

	////////////////////////////////////
	// buttons
	panA = new JPanel(new GridLayout(1,3,1,1));
	previewButton = new JButton(resources.getString(Res.PREVIEW));
	// Preview path: margins, header settings, then preparePrinting; showPreview is called only
	// when that returns null.
	previewButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e){
			boolean goAhead=processMargins(messageArea);
			if (goAhead) {
			   // A checked header with empty text is still switched off in printTool, though the
			   // checkbox stays checked; otherwise the typed text becomes headerString.
			   printTool.header=header.isSelected();
			   if ((headerContent.getText()==null)||headerContent.getText().equals(""))
				printTool.header=false;
			   else
			    printTool.headerString=headerContent.getText();
			   // preparePrinting returns null on success or a message to show the user.
			   String rezult = printTool.preparePrinting();
			   if (rezult!=null)
			   		messageArea.append(rezult);
			   else
			   	printTool.showPreview();	//call for Preview from the "tools"
			}
		}
	});
	panA.add(previewButton);
	ok = new JButton(resources.getString(Res.OK));
	// Same checks as Preview, but on success the dialog is hidden and printing started instead of
	// previewing.
	ok.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e){//ok=print!!
			boolean goAhead=processMargins(messageArea);
			if (goAhead) {
				printTool.header=header.isSelected();
				if ((headerContent.getText()==null)||headerContent.getText().equals(""))
				 printTool.header=false;
				else
				 printTool.headerString=headerContent.getText();
				String rezult = printTool.preparePrinting();
				if (rezult==null){
					setVisible(false); //first: hide dialog!
					printTool.startPrinting(); //call from the "tools"
				}
				else
					messageArea.append(rezult);
			}
		}
	});
	panA.add(ok);
	cancel = new JButton(resources.getString(Res.CANCEL));
	cancel.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e){//cancel printing
			setVisible(false);
			// Cancel only hides the dialog, and the tool does its own clean-up.
			printTool.cleanUp();
		}
	});
	panA.add(cancel);
	// Fixed row 7 instead of the counter; row 6 is empty, so the buttons sit directly under the
	// message area.
	c.gridx=0; c.gridy=7;
	allPanel.add(panA, c);

    // Closing the window goes through the same steps as Cancel.
    addWindowListener(new WindowAdapter() {
      public void windowClosing( WindowEvent e ) {
        setVisible(false);
        printTool.cleanUp();
      }
    });

    getContentPane().add(allPanel);
    pack();
    // Size comes from pack, so the layout fixes the dialog size, and updateStrings calls pack
    // again after relabelling.
    setResizable(false);
  }

  //copies the page format margins into the print tool
  final boolean processMargins(JTextArea messageArea){ //always true, in this implementation
	// Margins are the gaps between paper edge and imageable area, truncated to int. Example: width
	// 612, imageable X 72 and width 468 give left 72 and right 612-(72+468)=72.
	PageFormat pf=printTool.pageFormat;
	printTool.marginLeft=(int) (pf.getImageableX());
	printTool.marginTop=(int) (pf.getImageableY());
	printTool.marginRight=(int) (pf.getWidth()-(pf.getImageableX()+pf.getImageableWidth()));
	printTool.marginBottom=(int) (pf.getHeight()-(pf.getImageableY()+pf.getImageableHeight()));
	return true;
  }
  ///////////////////

  public final void updateStrings(){
	  // Resources are read again from the tool so a language change there shows here.
	  resources = printTool.resources;
	  label1.setText(resources.getString(Res.FOOTER_ALIGNMENT));
	  label1.invalidate();
	  footerLeft.setLabel(resources.getString(Res.LEFT));
	  footerLeft.invalidate();
	  footerCenter.setLabel(resources.getString(Res.CENTER));
	  footerCenter.invalidate();
	  footerRight.setLabel(resources.getString(Res.RIGHT));
	  footerRight.invalidate();
	  includePageNr.setLabel(resources.getString(Res.PRINT_TOTAL_NUMBER_OF_PAGES));
	  includePageNr.invalidate();
	  // Unlike the constructor, this uses a resource string for the footer checkbox.
	  footer.setLabel(resources.getString(Res.FOOTER_PAGE_NUMBERING));
	  footer.invalidate();
	  labelHead.setText(resources.getString(Res.HEADER_TEXT));
	  labelHead.invalidate();
	  label2.setText(resources.getString(Res.HEADER_ALIGNMENT));
	  label2.invalidate();
	  headerLeft.setLabel(resources.getString(Res.LEFT));
	  headerLeft.invalidate();
	  headerCenter.setLabel(resources.getString(Res.CENTER));
	  headerCenter.invalidate();
	  headerRight.setLabel(resources.getString(Res.RIGHT));
	  headerRight.invalidate();
	  header.setLabel(resources.getString(Res.INCLUDE_HEADER));
	  header.invalidate();
	  //the margin labels are not created by the constructor
	  if (label3 != null) {
	  label3.setText(resources.getString(Res.MARGINS));
	  label3.invalidate();
	  label4.setText(resources.getString(Res.LEFT) + " ");
	  label4.invalidate();
	  label5.setText(resources.getString(Res.RIGHT) + " ");
	  label5.invalidate();
	  label6.setText(resources.getString(Res.TOP) + " ");
	  label6.invalidate();
	  label7.setText(resources.getString(Res.BOTTOM) + " ");
	  label7.invalidate();
	  }
	  label8.setText(resources.getString(Res.PAGES_TO_PRINT));
	  label8.invalidate();
	  all.setLabel(resources.getString(Res.ALL));
	  all.invalidate();
	  odd.setLabel(resources.getString(Res.ODD));
	  odd.invalidate();
	  even.setLabel(resources.getString(Res.EVEN));
	  even.invalidate();
	  current.setLabel(resources.getString(Res.CURRENT));
	  current.invalidate();
	  label9.setText(resources.getString(Res.FONT_SCALING));
	  label9.invalidate();
	  label10.setText(resources.getString(Res.SIZE_SCALING));
	  label10.invalidate();
	  label11.setText(resources.getString(Res.VALUE_CHECKING_RESULTS));
	  label11.invalidate();
	  previewButton.setLabel(resources.getString(Res.PREVIEW));
	  previewButton.invalidate();
	  ok.setLabel(resources.getString(Res.OK));
	  ok.invalidate();
	  cancel.setLabel(resources.getString(Res.CANCEL));
	  cancel.invalidate();
	  // Labels may change width, so the dialog is invalidated and packed again to fit the new
	  // text.
	  invalidate();
	  pack();
  }
}
