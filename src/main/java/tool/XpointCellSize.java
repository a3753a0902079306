/*
 * Opens a Swing window for sizing a grid of cells on one of two displays. The user picks a
 * display, horizontal and vertical gaps, and row and column counts. Every change runs the shared
 * update task, which sizes a mock screen from the chosen display, reserves a header and a footer
 * strip, and fills the rest with a rows-by-columns grid. It then shows one cell's width and height
 * in millimetres. The horizontal and vertical converters of dm turn sizes into pixels, and turn
 * the pixel results back for the label.
 */
package tool;

import axs.xpoint4.resources.DisplayMetrics;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class XpointCellSize
{
	private static final double SCREEN_W=478;
	private static final double SCREEN_H=269;
	/**
	 * The TRAX and TOTEM sizes match the millimetre figures written in the two radio-button
	 * labels.
	 */
	private static final double TRAX_W=92;
	private static final double TRAX_H=152;
	private static final double TOTEM_W=159;
	private static final double TOTEM_H=211;
	
	public static void main(String[] args)
	{
		final DisplayMetrics dm=DisplayMetrics.createMetrics(Toolkit.getDefaultToolkit().getScreenSize(), SCREEN_W, SCREEN_H, true);
		final JFrame frame=new JFrame("Dimensioni cella");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JFrame.setDefaultLookAndFeelDecorated(true);
		frame.setResizable(false);
		ButtonGroup display=new ButtonGroup();
		final JRadioButton superTrax=new JRadioButton();
		final JRadioButton hrTotem=new JRadioButton();
		display.add(superTrax);
		display.add(hrTotem);
		display.setSelected(superTrax.getModel(), true);
		Box displays=Box.createVerticalBox();
		displays.setBorder(new TitledBorder(new EtchedBorder(), "Dimensione display"));
		displays.add(superTrax);
		displays.add(hrTotem);
		// Gap choices are shown with a " mm" suffix by the renderer below, and 2 is preselected
		// for both.
		Double[] values={0.5d, 1d, 1.5d, 2d, 2.5d, 3d, 3.5d, 4d};
		final JComboBox hGap=new JComboBox<Double>(values);
		final JComboBox vGap=new JComboBox<Double>(values);
		DefaultListCellRenderer renderer=new DefaultListCellRenderer()
		{
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
			{
				// Only the displayed text gets the suffix; the selected item stays a Double, which
				// update casts directly.
				return super.getListCellRendererComponent(list, value==null?null:value+" mm", index, isSelected, cellHasFocus);
			}
		};
		hGap.setRenderer(renderer);
		vGap.setRenderer(renderer);
		hGap.setSelectedItem(2d);
		vGap.setSelectedItem(2d);
		JPanel margins=new JPanel(new TableLayout(new double[]{TableLayout.PREFERRED, TableLayout.FILL}, new double[]{TableLayout.PREFERRED, TableLayout.PREFERRED}));
		margins.setBorder(new TitledBorder(new EtchedBorder(), "Dimensione margini"));
		margins.add(newLabel("Tra colonne"), new TableLayoutConstraints(0, 0, 0, 0, TableLayoutConstraints.LEFT, TableLayoutConstraints.CENTER));
		margins.add(hGap, new TableLayoutConstraints(1, 0, 1, 0, TableLayoutConstraints.RIGHT, TableLayoutConstraints.CENTER));
		margins.add(newLabel("Tra righe"), new TableLayoutConstraints(0, 1, 0, 1, TableLayoutConstraints.LEFT, TableLayoutConstraints.CENTER));
		margins.add(vGap, new TableLayoutConstraints(1, 1, 1, 1, TableLayoutConstraints.RIGHT, TableLayoutConstraints.CENTER));
		Box controls=Box.createHorizontalBox();
		controls.add(displays);
		controls.add(margins);
		// The argument of newSlider becomes the JSlider orientation. 1 is vertical, for rows on
		// the west side, and 0 is horizontal, for columns at the bottom.
		final JSlider row=newSlider(1);
		final JSlider col=newSlider(0);
		final JPanel mock=withColor(new JPanel(), Color.BLACK, Color.WHITE);
		JLabel head=withColor(newLabel("Orologio e titolo menù"), Color.WHITE, Color.DARK_GRAY);
		JLabel tail=withColor(newLabel("Direzioni e navigazione"), Color.WHITE, Color.DARK_GRAY);
		JPanel cameras=new JPanel(new BorderLayout(0, 0));
		cameras.add(mock, BorderLayout.CENTER);
		cameras.add(head, BorderLayout.NORTH);
		cameras.add(tail, BorderLayout.SOUTH);
		final JLabel size=newLabel("");
		JPanel mockup=new JPanel(new BorderLayout(10, 10));
		mockup.add(row, BorderLayout.WEST);
		mockup.add(col, BorderLayout.SOUTH);
		mockup.add(cameras, BorderLayout.CENTER);
		mockup.add(size, BorderLayout.NORTH);
		frame.getContentPane().setLayout(new BorderLayout(5, 5));
		frame.getContentPane().add(controls, BorderLayout.NORTH);
		frame.getContentPane().add(mockup, BorderLayout.CENTER);
		final Runnable update=new Runnable()
		{
			@Override
			public void run()
			{
				int w=dm.horizontal().toIntPixels(superTrax.isSelected()?TRAX_W:TOTEM_W);
				int h=dm.vertical().toIntPixels(superTrax.isSelected()?TRAX_H:TOTEM_H);
				// The header and footer each take a fixed amount (6 and 10, converted) plus an
				// eighth of the display height. The grid gets whatever height remains.
				Dimension headSize=new Dimension(w, dm.vertical().toIntPixels(6)+h/8);
				applySize(head, headSize);
				Dimension tailSize=new Dimension(w, dm.vertical().toIntPixels(10)+h/8);
				applySize(tail, tailSize);
				Dimension mockSize=new Dimension(w, h-headSize.height-tailSize.height);
				applySize(mock, mockSize);
				int rows=row.getValue();
				int cols=col.getValue();
				int hg=dm.horizontal().toIntPixels((Double)hGap.getSelectedItem());
				int vg=dm.vertical().toIntPixels((Double)vGap.getSelectedItem());
				// Integer division shares the width plus one gap among the columns and then
				// removes one gap. For example, a width of 310 px, a 10 px gap and 3 columns give
				// 320/3 - 10 = 96 px per cell. The sliders never go below 1, so rows and cols are
				// never zero.
				double width=dm.horizontal().toMillimeters((mockSize.width+hg)/cols-hg);
				double height=dm.vertical().toMillimeters((mockSize.height+vg)/rows-vg);
				size.setText(String.format("%1$5.1fmm x %2$5.1fmm (%3$d celle)", width, height, rows*cols));
				mock.removeAll();
				// The grid is rebuilt on every update, so old labels do not linger when the counts
				// shrink.
				mock.setLayout(new GridLayout(rows, cols, hg, vg));
				for (int t=0; t<rows; t++) for (int i=0; i<cols; i++) 
				{
					JLabel label=withColor(newLabel(String.format("%d, %d", t, i)), Color.BLACK, Color.LIGHT_GRAY);
					// This huge preferred size does not reach the frame, because the preferred
					// size of mock is fixed by applySize. GridLayout still gives each label an
					// equal share.
					label.setPreferredSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
					mock.add(label);
				}
				cameras.revalidate();
				cameras.repaint();
				// Packing refits the non-resizable frame to the new sizes after every change.
				frame.pack();
			}
			
		};
		superTrax.setAction(new AbstractAction("SuperTrax (92mm x 152mm)")
		{
			private static final long serialVersionUID=1L;

			@Override
			public void actionPerformed(ActionEvent event)
			{
				update.run();
			}
		});
		hrTotem.setAction(new AbstractAction("HR Totem (159mm x 211mm)")
		{
			private static final long serialVersionUID=1L;

			@Override
			public void actionPerformed(ActionEvent event)
			{
				update.run();
			}
		});
		hGap.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				update.run();
			}
		});
		vGap.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				update.run();
			}
		});
		ChangeListener changeListener=new ChangeListener()
		{
			public void stateChanged(ChangeEvent event)
			{
				update.run();
			}
		};
		row.addChangeListener(changeListener);
		col.addChangeListener(changeListener);
		// One initial run lays out the default SuperTrax view before the frame is shown.
		update.run();
		frame.setVisible(true);
	}

	private static JSlider newSlider(int init)
	{
		// The arguments are orientation, minimum 1, maximum 10 and initial value 3.
		JSlider slider=new JSlider(init, 1, 10, 3);
		slider.setMajorTickSpacing(1);
		slider.setMinorTickSpacing(1);
		slider.setPaintTicks(true);
		slider.setPaintLabels(true);
		return slider;
	}

	private static JLabel newLabel(String text)
	{
		JLabel label=new JLabel(text);
		label.setHorizontalAlignment(JLabel.CENTER);
		label.setVerticalAlignment(JLabel.CENTER);
		return label;
	}

	/**
	 * Setting the minimum, preferred and maximum sizes to one value keeps layouts that honour
	 * these hints from stretching or shrinking the component.
	 */
	private static void applySize(JComponent component, Dimension size)
	{
		component.setMinimumSize(size);
		component.setPreferredSize(size);
		component.setMaximumSize(size);
	}
	
	/**
	 * Opacity is switched on because a JLabel does not paint its background colour otherwise.
	 */
	private static <C extends JComponent> C withColor(C component, Color foreground, Color background)
	{
		component.setForeground(foreground);
		component.setBackground(background);
		component.setOpaque(true);
		return component;
	}
	
}
