/*
 * Paints a text label at a quarter-turn rotation from 0 to 3. At 0 it paints normally, and at 2 it
 * turns the graphics half a turn about the centre. At 1 or 3, refresh builds a private copy that
 * carries this label's style and its bounds with width and height swapped. paintComponent then
 * draws that copy through a rotation transform. The copy is a snapshot taken at refresh, so later
 * text or style changes show only after the next refresh. Saving and loading go through
 * LayoutUtils using the node's type.
 */
package axs.gui.layout.common.node;

import axs.gui.layout.common.util.LayoutUtils;
import axs.wsm.beans.LayoutBean;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.JLabel;

public class TextElementLabel extends BaseTextElementLabel {
	
	private static final long serialVersionUID = 1L;
	
	private final static int ROT_0_DEG = 0;
	private final static int ROT_90_DEG = 1;
	private final static int ROT_180_DEG = 2;
	private final static int ROT_270_DEG = 3;
	
	/**
	 * Unrotated copy painted for rotations 1 and 3; it is null for 0 and 2.
	 */
	private TextElementLabel label;
	/**
	 * True only for the copy built by saveFullGraphics. Such a copy paints plainly and its refresh
	 * does nothing, so a copy never builds a copy of its own.
	 */
	private boolean clone = false;
	
	public TextElementLabel() {
		super();
	}

	private TextElementLabel(boolean clone) {
		super();
		this.clone=clone;
		setOpaque(true);
	}

	public TextElementLabel(LayoutBean.Node beanNode, boolean toTranslate) throws Exception {
		super();
		this.beanNode = beanNode;
		setOpaque(true);
		setToTranslate(toTranslate);
		refresh();
	}
	
	public TextElementLabel(LayoutBean.Node beanNode) throws Exception {
		this(beanNode, true); // i label statiche sono di default da tradurre
	}
	
	@Override
	public void setIcon(Icon icon) {
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		if (isClone()) {
			super.paintComponent(g);
			return;
		}
		
		if (label==null) {
			// Se label è null (rotazione 0 o 180) il paint è diretto; a 180 gradi si ruota il contesto grafico
			if (getRotation() == ROT_180_DEG) {
				padTextStartingWithW(this);
				Graphics2D g2d = (Graphics2D)g;
				Rectangle r = getBounds();
				int w = r.width;
				int h = r.height;
				AffineTransform savedTransform = g2d.getTransform();
				AffineTransform at = new AffineTransform();
				// With the centre translation inside getTrasformRotation, a point (x, y) lands at
				// about (w - x, h - y), which turns the text upside down within the same box.
				at.concatenate(getTrasformRotation(w, h, getRotation()));
				at.translate(-(w/2), -(h/2));
				if (isOpaque()) {
					g2d.setColor(getBackground());
					g2d.fillRect(0, 0, w, h);
				}
				g2d.transform(at);
				super.paintComponent(g);
				g2d.setTransform(savedTransform);
				if (isSelected())
					doGraphicSelection(g);
			} else {
				super.paintComponent(g);
				if (isSelected())
					doGraphicSelection(g);
			}
			return;
		} else {
			padTextStartingWithW(label);
			Graphics2D g2d = (Graphics2D) g;

			// Lettura del bounds dell oggetto ed epserimento di swapping
			// rettangolo originale
			Rectangle r = getBounds();
			int w = r.width;
			int h = r.height;
			// Worked case at rotation 1: a 40x100 component gives offset -30 and a 100x40 copy.
			// The transform sends the copy's origin to (40, 0) and its corner (100, 40) to (0,
			// 100), so the text reads top to bottom.
			int offset = (w - h) / 2;

			// Salvataggio della transform originale
			AffineTransform savedTransform = g2d.getTransform();

			// Selezione sulla base dell indicazione dell angolo di rotazione
			AffineTransform at = new AffineTransform();

			// Prima di tutto rotazione del contenitore
			at.concatenate(getTrasformRotation(h, w, getRotation()));

			// E poi compensazione della rotazione in negativo del contenuto
			switch (getRotation()) {
				case ROT_90_DEG:
					at.translate(-(h / 2) - offset, -(w / 2) - offset);
					break;
				case ROT_270_DEG:
					at.translate(-(h / 2) + offset, -(w / 2) + offset);
					break;
			}

			g2d.transform(at);
			label.paintComponent(g);
			g2d.setTransform(savedTransform);

			if (isSelected())
				doGraphicSelection(g);
		}
	}
	
	private void padTextStartingWithW(JLabel label) {
		// Only left-aligned text at 180 or 270 degrees gets a leading space before a starting W.
		// The padded text no longer starts with W, so repeated paints add the space once.
		if (getHorizontalAlignment() != JLabel.LEFT) return;
		
		switch (getRotation()) {
		  case ROT_180_DEG:
		  case ROT_270_DEG: {
			  String text = label.getText();
			  if (text.startsWith("W")) {
				  label.setText(" " + text);
			  }
		  }
		}
	}
	
	private static AffineTransform getTrasformRotation(int w, int h, int rotation) {
		AffineTransform trasformRotation = new AffineTransform();
		trasformRotation.setToIdentity();
		trasformRotation.translate(w / 2, h / 2);
		trasformRotation.rotate(Math.toRadians(rotation * 90));
		return trasformRotation;
	}

	
	@Override
	public void doMarshal(LayoutBean.Node node) {
		node.setBlob(LayoutUtils.marshal(this, node.getType()));
	}
	
	@Override
	public void doUnmarshal() throws Exception {
		LayoutUtils.unmarshal(this, beanNode.getBlob(), beanNode.getType());
	}
	
	@Override
	public void refresh() throws Exception {
		if (!isClone()) {
			super.refresh();
			saveFullGraphics();
		}
	}

	private void saveFullGraphics() {
		if (getRotation() == ROT_0_DEG || getRotation() == ROT_180_DEG) {
			label = null;
		} else {
			label = new TextElementLabel(true);
			label.setFont(getFont());
			label.setText(getText());
			label.setFont(getFont());
			label.setForeground(getForeground());
			label.setBackground(getBackground());
			label.setBorder(getBorder());
			label.setVerticalAlignment(getVerticalAlignment());
			label.setHorizontalAlignment(getHorizontalAlignment());
			label.setRotation(getRotation());
			label.setOpaque(isOpaque());
			label.setBounds(getBounds().x, getBounds().y, getBounds().height, getBounds().width);
			label.repaint();
		}
	}
	
	private boolean isClone() {
		return clone;
	}
	
}
