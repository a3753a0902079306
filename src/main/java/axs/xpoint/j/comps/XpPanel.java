/*
 * The base panel for the layout. Each instance gets a sequence number for its toString, starting
 * at 1, and uses the double-buffering setting read once at class load. Every repaint also raises a
 * shared flag so that other code can see something needs drawing. Subclasses can override
 * configureRepaintFlag to choose or drop that flag.
 */
package axs.xpoint.j.comps;

import axs.util.TextUtils;
import axs.util.properties.XiloSettings;
import axs.utilities.basic.Flag;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.lib.Colors;

import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class XpPanel extends JPanel implements Repaintable {

	/**
	* 
	* LAYOUT İŞLERİNDE KULLANDIĞIMIZ TEMEL JPanel NESNESİ
	* 
	* 
	*/
	
	private static final long serialVersionUID = 4561004415251877175L;
	
	protected static final boolean BORDER_DEBUG = false;
	private static final boolean DEFAULT_DOUBLE_BUFFERING = XiloSettings.isDoubleBuffering();
	
	private static int index = 0;
	
	// endeksleri
	private int currentIndex;
	
	private Flag repaintFlag = null;
	
	public XpPanel(LayoutManager layout) {
		this(layout, DEFAULT_DOUBLE_BUFFERING);
		this.currentIndex = ++index;
	}
	
	private XpPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
		
		// configure repaint flag
		configureRepaintFlag();
	}
	
	protected void configureRepaintFlag() {
		repaintFlag = Iks.getXpoint();
	}
	
	/*
	 * 
	 * Yapacağımız yeniden tekrer çizme işlemi üzerine izleyiciyi sisteme bildirdiğimiz metot
	 * 
	 */
	
	@Override
	public void repaint() {
		super.repaint();
		// The flag stays null when a subclass's configureRepaintFlag leaves it unset, as
		// TimerXpPanel does; then only the normal Swing repaint happens.
		if (repaintFlag!=null) repaintFlag.setFlag(true);
	}
	
	@Override
	public String toString() {
		return TextUtils.getName(this) + "#" + currentIndex;
	}
	
	protected void borderStrategy() {
		this.setBorder(BorderFactory.createLineBorder(Colors.ORANGE));
	}

}
