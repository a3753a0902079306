/*
 * Runnable that moves a slider forward one position per run while the stored value exceeds
 * position times step, then repaints it.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.j.comps.SliderXpPanel;

public class Progress implements Runnable {
	
	private SliderXpPanel slider = null;
	private int value=0;
	private int step;
	private boolean repaint=true;

	public Progress(SliderXpPanel slider, int PERCENTAGE) {
		super();
		this.slider = slider;
		// Integer division, and getHowMany must not be zero; e.g. 100 over 5 positions gives a
		// step of 20.
		this.step = PERCENTAGE / slider.getHowMany();
	}
	
	

	@Override
	public void run() {

		if (slider == null) return;
			
		int position = slider.getPosition() * step;
		
		if (position != value) 
		{
			// Only forward moves: with step 20, position 2 and value 55, one run moves to 3.
			if (value > position) {
				
				slider.incPosition();
			}
		}
		
		if (repaint) {
			
			slider.repaint();
		}
	}
	
	public void setValue (final int val) {
		
		this.value = val;
	}

}
