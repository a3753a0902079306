/*
 * Panel drawn by a SliderDesign built for howMany positions; the position methods delegate to that
 * design, and a positive margins value adds an equal empty border on each side.
 */
package axs.xpoint.j.comps;

import axs.xpoint.j.comps.ext.SliderDesign;

import java.awt.Color;

import javax.swing.BorderFactory;

public class SliderXpPanel extends DesignXpPanel {

	public SliderXpPanel(int howMany, int margins) {
		super(null, new SliderDesign(howMany));
		this.setBackground(new Color(0xFFFFFFFF));
		if (margins>0) this.setBorder(BorderFactory.createEmptyBorder(margins,margins,margins,margins));
	}
	
	private SliderDesign getSlider() {
		return (SliderDesign)this.getDesign();
	}
	
	public void incPosition() {
		getSlider().incPosition();
	}

	public void decPosition() {
		getSlider().decPosition();
	}
	
	public int getPosition() {
		return getSlider().getPosition();
	}
	
	public int getHowMany() {
		return getSlider().getHowMany();
	}
	
}
