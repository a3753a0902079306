/*
 * One row pairing a two-design card, using images 17 and 18, with a text label, driven by a remote
 * input-status object. tick looks up the remote object for the stored id on every call and turns
 * the card on when it reports an alarm and off otherwise. It then revalidates and repaints. If the
 * lookup returns null, or anything fails during a tick, the failure is logged and the card keeps
 * its previous design.
 */
package axs.xpoint.j.comps.custom;

import axs.interfaces.getter.InputStatusGetter;
import axs.util.logger.Logger;
import axs.utilities.basic.IdShop;
import axs.xpoint.j.comps.Activable;
import axs.xpoint.j.comps.CardXpPanel;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.ext.ImageDesign;
import axs.xpoint.support.VirtualProperties;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;

public class StatusXpPanel extends XpPanel implements Activable {
	private static final long serialVersionUID = 8878860227366932021L;
	
	private CardXpPanel status = null;
	private int objectId = 0;
	/**
	 * Set when the field is initialised, before the constructor body runs; MultiStatusXpPanel uses
	 * it as the key of its map.
	 */
	private Integer id = IdShop.sellInteger();
	
	public StatusXpPanel(String label,int objectId) {
		super(new FlowLayout(FlowLayout.LEADING));
		setBackground(new Color(0xFFFFFF));
		
		this.objectId = objectId;
		
		status = newCard();
		add(status);
		add(new JLabel(label));
	}
	
	private CardXpPanel newCard() {
		CardXpPanel panel = new CardXpPanel(
			false,
			null,
			"SansSerif",Font.PLAIN,1,Color.WHITE,
			null,
			10,
			null,
			"SansSerif",Font.PLAIN,1,Color.WHITE,
			null,
			10);
		panel.setFirstDesign(new ImageDesign(panel,17));
		panel.setSecondDesign(new ImageDesign(panel,18));
		return panel;
	}
	
	public void tick(Object context) {
		try {
			// Not cached, so each tick sees the current remote object. If that object is not an
			// InputStatusGetter, the cast throws, and the exception is caught and logged below.
			InputStatusGetter input = ((InputStatusGetter)VirtualProperties.getRemote(objectId));
			if (input == null) return;
			boolean isAlarm = input.isAlarm();
			if (isAlarm) activate();
			else disactivate();
		} catch (Throwable thr) {
			Logger.printTrace(thr);
		}
	}
	
	public void activate() { xactivate(true); }
	public void disactivate() { xactivate(false); }
	
	/**
	 * Both the card and this row are revalidated and repainted, so the new design shows even when
	 * no size changes.
	 */
	public void xactivate(boolean flag) {
		if (flag) status.on();
		else status.off();
		status.revalidate();
		status.repaint();
		revalidate();
		repaint();
	}
	
	public Integer getId() { return id; }

	public void postDisactivate() {}
}
