package axs.xpoint.j.comps.ext;

import axs.xpoint.j.comps.custom.BrowserControlBarXpPanel;

import com.cyremex.component.swing.BrowserComponent;

/**
 * Zoom of a browser, as a percentage starting at 100: each step scales the page and shows the new
 * zoom on the control bar. The zoom never goes below MIN_ZOOM.
 */
public class ZoomGauge extends Gauge {

	private static final int DEFAULT_ZOOM = 100;
	private static final int MIN_ZOOM = 10;

	private final BrowserComponent browser;
	private final BrowserControlBarXpPanel bar;
	private int zoom = DEFAULT_ZOOM;

	public ZoomGauge(BrowserComponent browser, BrowserControlBarXpPanel bar) {
		super(DEFAULT_ZOOM);
		this.browser = browser;
		this.bar = bar;
	}

	@Override
	public int inc(int diff) {
		// Clamped at MIN_ZOOM: from 15, inc(-10) gives 10, not 5.
		final int value = Math.max(MIN_ZOOM, zoom + diff);
		// The browser is rescaled only on a real change, but the bar is redrawn on every call.
		if (value != zoom) {
			zoom = value;
			if (browser != null) browser.setScaleFactor(zoom);
		}
		if (bar != null) {
			bar.setMessageZoom(zoom);
			bar.drawMessage();
		}
		return zoom;
	}
}
