/*
 * Shows a layout read-only. The panel's painted background comes from the LayoutBean's image and
 * colour, and each bean node is turned into a Swing element by LightLayoutElementFactory and
 * placed at absolute coordinates. The constructor stores the bean before rebuildLayout runs,
 * because rebuilding walks the stored bean's nodes and getPreferredSize reads its width and
 * height.
 */
package axs.gui.layoutviewer;

import axs.gui.layout.common.node.LayoutElement;
import axs.wsm.beans.LayoutBean;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.LinkedList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class LightLayoutContainer extends LightPaintedPanel {

	private static final long serialVersionUID = -8463181353242662427L;

	private LinkedList<LayoutElement> nodes;

	private LayoutBean layoutBean;

	private final Logger logger = Logger.getLogger(this.getClass());

	public LightLayoutContainer(LayoutBean lb) throws Exception {
		logger.debug("start LightLayoutContainer constructor lb=" + (lb == null ? null : lb.toString()));
		layoutBean = lb;
		setOpaque(true);
		// A null layout manager keeps each child at the bounds createGraphics gives it, instead of
		// rearranging the children.
		setLayout(null);
		nodes = new LinkedList<LayoutElement>();

		rebuildLayout(this.layoutBean);

		setPreferredSize(new Dimension(lb.getWidth(), lb.getHeight()));
	}

	private void addNode(LayoutElement element) {
		logger.debug("start addNode node=" + (element == null ? null : element.toString()));
		nodes.add(element);
		createGraphics(element);
	}

	private void createGraphics(LayoutElement element) {
		logger.debug("start createGraphics node=" + (element == null ? null : element.toString()));
		if (element == null) {
			return;
		}
		LayoutBean.Node beanNode = element.getBeanNode();
		JComponent cmp = element.getComponent();
		add(cmp);
		// Position comes from the bean node, while width and height are whatever the element
		// already has, so each element must size itself when it is created; a node the factory
		// maps to null is added to the list but never displayed.
		cmp.setBounds(beanNode.getX(), beanNode.getY(), cmp.getBounds().width, cmp.getBounds().height);

		logger.debug(String.format("node bound=%s", cmp.getBounds()));
	}

	private void removeAllNodes() {
		logger.debug("start removeAllNodes");
		nodes.clear();
		this.repaint();
	}

	public void paintComponent(Graphics g) {
		logger.debug("start paintComponent");
		super.paintComponent(g);
	}


	/**
	 * reconstruiert das Hintergrund-Layout und legt die Knoten neu an
	 */
	private void rebuildLayout(LayoutBean LB) throws Exception {
		logger.debug("start rebuildLayout, Layoutbean=" + LB);

		setPreferredSize(getActualSize(LB));
		setBackgroundImage(new ImageIcon(LB.getBackground()));
		setBackground(LB.getBackgroundColor());
		
		// The node list is emptied before it is refilled from the bean's nodes.
		removeAllNodes();
		for (LayoutBean.Node node : layoutBean.getNodes()) {
			addNode(LightLayoutElementFactory.createNode(node));
		}
	}

	private Dimension getActualSize(LayoutBean LB) {
		return LB.getFormat().getSize(LB.getOrientation());
	}

	/**
	 * Once a bean is set, the size comes from its width and height, ahead of the background-image
	 * size the superclass would report.
	 */
	public Dimension getPreferredSize() {
		if (layoutBean == null) {
			return super.getPreferredSize();
		} else {
			return new Dimension(layoutBean.getWidth(), layoutBean.getHeight());
		}
	}
}
