/*
 * Builds the find dialog for HTMLTool_Find and passes each control's state on to it. The
 * checkboxes set match case and whole words, and the radio buttons set the direction. Enter or
 * Find Next calls searchText, while Escape, Cancel or closing the window hide the dialog and call
 * clearNode. The tool owns all search state and the dialog holds only widgets. Labels come from
 * the tool's resources, so the tool must have been through init before construction, and
 * updateStrings reloads them when the provider changes.
 */
package no.mc.content.html.tools;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import no.mc.content.html.Res;
import no.mc.services.AStringProvider;

/**
* FindDialog.
*/
class FindDialog extends JDialog
	{
	/**
	 * Owning tool; its resources field is read directly here and in updateStrings.
	 */
	final HTMLTool_Find findTool;
	
	final JTextField findField;
	JLabel label1, label2;
	JCheckBox match, whole;
	JRadioButton up, down;
	JButton nextFind, cancel;
	
	public FindDialog(Frame parent, String title, boolean modal, final HTMLTool_Find papa)
		{
		super(parent, title, modal);
		
		findTool = papa;
		
		final AStringProvider resources = findTool.resources;
		
		GridBagConstraints c = new GridBagConstraints();
		getContentPane().setLayout(new GridBagLayout());

		// Label 'find what'
		JPanel panA = new JPanel(new BorderLayout(2, 5));
		// 'find what' field
		findField = new JTextField(20);
		findField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e)
				{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					{
					String text = findField.getText();
					// Empty text starts no search, so findText never gets an empty pattern, which
					// indexOf would match at index 0.
					if (text != null && !text.equals(""))
						{
						findTool.searchText(text);
						// Keeps focus in the field so pressing Enter again finds the next match.
						findField.requestFocus();
						}
					}
				else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
					{
					findField.transferFocus();
					setVisible(false);
					// Forgets the last match so the next execute supplies a fresh starting node.
					findTool.clearNode();
					}
				}
			});
		label1 = new JLabel(resources.getString(Res.FIND_TEXT));
		label1.setFont(new Font("System", Font.PLAIN, 14));
		panA.add("West", label1);
		panA.add("Center", findField);
		c.insets = new Insets(6, 4, 6, 4);
		// The field panel spans columns 0 and 1 of row 0; the shared constraints object keeps
		// these values, so later adds must reset gridwidth.
		c.gridx = 0; c.gridy = 0; c.gridwidth = 2;
		getContentPane().add(panA, c);
		
		// Checkbox 'Match case'
		panA = new JPanel(new BorderLayout());
		match = new JCheckBox(resources.getString(Res.MATCH_CASE));
		match.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ev)
				{
				if (ev.getStateChange() == ev.SELECTED) findTool.setMatchCase(true);
				else findTool.setMatchCase(false);
				}
			});
		panA.add("North", match);
		whole = new JCheckBox(resources.getString(Res.WHOLE_WORDS_ONLY));
		whole.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ev)
				{
				if (ev.getStateChange() == ev.SELECTED) findTool.setWholeWords(true);
				else findTool.setWholeWords(false);
				}
			});
		panA.add("South", whole);
		// Row 1 holds the checkboxes in column 0 and the direction group in column 1, and the
		// buttons take column 2 over both rows.
		c.gridx = 0; c.gridy = 1; c.gridwidth = 1;
		getContentPane().add(panA, c);
		
		// Radiobuttons 'up/down' with frame label 'direction'
		panA = new JPanel(new BorderLayout(1, 1));
		label2 = new JLabel(resources.getString(Res.DIRECTION), SwingConstants.CENTER);
		label2.setFont(new Font("System", Font.PLAIN, 14));
		panA.add("North", label2);
		// Radio buttons
		ButtonGroup dirGourp = new ButtonGroup();
		up = new JRadioButton(resources.getString(Res.UP), false);
		dirGourp.add(up);
		up.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ev)
				{
				if (ev.getStateChange() == ev.SELECTED)
					{
					// false means backward; the tool reads it through isDirectionForward.
					findTool.setDirection(false);
					findField.requestFocus();
					}
				}
			});
		panA.add("West", up);
		down = new JRadioButton(resources.getString(Res.DOWN), true);
		dirGourp.add(down);
		// Down starts selected, but its listener is attached only afterwards, so the tool's
		// direction is set to forward here to match.
		findTool.setDirection(true);
		down.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ev)
				{
				if (ev.getStateChange() == ev.SELECTED)
					{
					findTool.setDirection(true);
					findField.requestFocus();
					}
				}
			});
		panA.add("East", down);
		// gridwidth is still 1 from the checkbox panel.
		c.gridx = 1; c.gridy = 1;
		getContentPane().add(panA, c);
		
		// Buttons
		panA= new JPanel(new BorderLayout(5, 5));
		nextFind = new JButton(resources.getString(Res.FIND_NEXT));
		nextFind.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
				{
				String text = findField.getText();
				if (text != null && !text.equals(""))
					{
					findTool.searchText(text);
					findField.requestFocus();
					}
				}
			});
		panA.add("North", nextFind);
		cancel = new JButton(resources.getString(Res.CANCEL));
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
				{
				cancel.transferFocus();
				setVisible(false);
				findTool.clearNode();
				}
			});
		panA.add("South", cancel);
		// Add the panel to the dialog
		c.gridx = 2; c.gridy = 0; c.gridheight = 2;
		// gridheight 2 lets the button column span both rows; it is set last so the earlier cells
		// keep a height of 1.
		getContentPane().add(panA, c);
		
		// pack sizes the dialog from its components' preferred sizes before it is made
		// non-resizable.
		pack();
		setResizable(false);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
				{
				setVisible(false);
				findTool.clearNode();
				}
			});
		}
	
	/**
	 * Called from HTMLTool_Find.providerChanged; reloads every visible string, then invalidates
	 * and packs again so the dialog fits strings of a new length.
	 */
	final void updateStrings()
		{
		AStringProvider resources = findTool.resources;
		setTitle(resources.getString(Res.FIND));
		label1.setText(resources.getString(Res.FIND_TEXT)); label1.invalidate();
		match.setLabel(resources.getString(Res.MATCH_CASE)); match.invalidate();
		whole.setLabel(resources.getString(Res.WHOLE_WORDS_ONLY)); whole.invalidate();
		label2.setText(resources.getString(Res.DIRECTION)); label2.invalidate();
		up.setLabel(resources.getString(Res.UP)); up.invalidate();
		down.setLabel(resources.getString(Res.DOWN)); down.invalidate();
		nextFind.setLabel(resources.getString(Res.FIND_NEXT)); nextFind.invalidate();
		cancel.setLabel(resources.getString(Res.CANCEL)); cancel.invalidate();
		invalidate();
		pack();
		}
	}
