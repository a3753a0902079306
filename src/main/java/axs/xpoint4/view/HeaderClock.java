/*
 * Shows time, date and weekday in a header and switches between two arrangements by aspect ratio.
 * In the packed arrangement the weekday sits above the date in a left column and the time fills
 * the right. In the wide arrangement the date moves beside the weekday into a middle column on one
 * row. Both use one TableLayout whose unused cells collapse to zero size, and checkSize re-runs on
 * show and resize. A settings callback switches the time pattern and decides whether the time
 * stays visible while idle.
 */
package axs.xpoint4.view;

import static info.clearthought.layout.TableLayoutConstants.FILL;

import axs.db.types.xpoint.XPointTouchGraphicSettings;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.DisplayMetrics;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.PlacedText;
import axs.xpoint4.view.basic.ResizableClock;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Locale;

import javax.swing.SwingConstants;

class HeaderClock extends BackgroundComponent {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Pixel gaps, never below one: hGap and vGap come from a metric value of 0.5, wGap from 5 and
	 * is used only around the middle column in wide mode.
	 */
	private final int hGap, vGap, wGap;
	private final TableLayout layout;
	
	private final ResizableClock.ClockPattern shortTime;
	private final ResizableClock.ClockPattern longTime;
	
	private final ResizableClock time;
	/**
	 * dateP and dateW show the same date pattern; only one has a non-zero cell at a time, dateP
	 * under the weekday when packed and dateW in the middle column when wide.
	 */
	private final ResizableClock dateP;
	private final ResizableClock dateW;
	private final ResizableClock week;
	
	private boolean wide;
	private boolean idle;
	private boolean showInIdle;
	
	public HeaderClock(XpointData d) {
		
		final XpointResources res = d.resources();
		final DisplayMetrics metrics = res.displayMetrics();
		
		shortTime = res.getClockPattern(XpointResources.DatePattern.BLINKING_MINUTES);
		longTime  = res.getClockPattern(XpointResources.DatePattern.TIME);
		
		time = new ResizableClock(longTime);
		
		dateP = new ResizableClock(res.getClockPattern(XpointResources.DatePattern.DATE));
		dateW = new ResizableClock(res.getClockPattern(XpointResources.DatePattern.DATE));
		week  = new ResizableClock(res.getClockPattern(XpointResources.DatePattern.WEEKDAY));
		
		dateP.setAlignment(SwingConstants.LEFT, SwingConstants.BOTTOM);
		dateW.setAlignment(SwingConstants.CENTER, SwingConstants.CENTER);
		
		hGap = Math.max(metrics.horizontal().toIntPixels(0.5), 1); 
		vGap = Math.max(metrics.vertical()  .toIntPixels(0.5), 1); 
		wGap = Math.max(metrics.horizontal().toIntPixels(5.),  1); 
		
		// Columns 1 and 3 and row 3 start at zero and are sized by setPacked or setWide; the time
		// spans rows 1 to 3 of column 5.
		layout = new TableLayout(new double[] {hGap, 0.0, hGap, 0.0, hGap, FILL, hGap}, new double[] {vGap, FILL, vGap, 0.0, vGap});
		
		setLayout(layout);
		
		add(time, new TableLayoutConstraints(5, 1, 5, 3));
		add(dateP, new TableLayoutConstraints(1, 3));
		add(dateW, new TableLayoutConstraints(3, 1));
		add(week, new TableLayoutConstraints(1, 1));
		
		setFont(res.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, Font.BOLD));
		
		// Packed is the starting mode, matching wide being false, so checkSize relays out only
		// once the size first calls for wide.
		setPacked();
		
		addComponentListener(new ComponentAdapter() {
			
			@Override
			public void componentShown(ComponentEvent e) {
				checkSize();
			}
			
			@Override
			public void componentResized(ComponentEvent e) {
				checkSize();
			}
		});
	}
	
	public ClockNotifier.TimeSettingsCallback newCallback() {
		return new ClockNotifier.TimeSettingsCallback() {
			
			@Override
			public void formatUpdate(XPointTouchGraphicSettings.TimeFormat format, Locale locale) {
				// HOUR_MINUTE selects the blinking-minutes pattern; every other format uses the
				// full time pattern.
				switch (format) {
				case HOUR_MINUTE:
					time.setClockPattern(shortTime);
					break;
				default:
					time.setClockPattern(longTime);
				}
			}
			
			@Override
			public void idlePlacementUpdate(XPointTouchGraphicSettings.TimeIdlePlacement placement) {
				switch (placement) {
				default:
					// Only AS_BUSY keeps the time visible while idle.
					HeaderClock.this.setShowInIdle(placement == XPointTouchGraphicSettings.TimeIdlePlacement.AS_BUSY);
				}
			}
		};
	}
	
	public void setIdle(boolean idle) {
		if (this.idle != idle) {
			this.idle = idle;
			
			// The time is hidden only while idle with showInIdle false; idle with AS_BUSY
			// placement keeps it shown, and a call repeating the current value does nothing.
			time.setVisible(!this.idle || showInIdle);
		}
	}
	
	public void setShowInIdle(boolean value) {
		if (showInIdle != value) {
			showInIdle = value;
			
			time.setVisible(!idle || showInIdle);
		}
	}
	
	public void setFontEffect(PlacedText.FontEffect effect) {
		time.setFontEffect(effect);
		dateP.setFontEffect(effect);
		dateW.setFontEffect(effect);
		week.setFontEffect(effect);
	}
	
	public void setTextOutline(Color c) {
		time.setTextOutline(c);
		dateP.setTextOutline(c);
		dateW.setTextOutline(c);
		week.setTextOutline(c);
	}

	private void checkSize() {
		// Integer division: 600x100 gives 120 > 100, so wide; 400x100 gives 80, so packed.
		final boolean isWide = getWidth() / 5 > getHeight();
		
		if (wide != isWide) {
			
			if (isWide) {
				setWide();
			} else {
				setPacked();
			}
			
			// Needed because only column and row sizes changed on the existing layout, which does
			// not lay out the container by itself here.
			layout.layoutContainer(this);
		}
	}
	
	private void setPacked() {
		
		// The left column takes 0.55 of the width for weekday and date, column 3 collapses to hide
		// dateW, and row 3 gets 0.4 of the height for dateP.
		layout.setColumn(1, 0.55);
		
		layout.setColumn(3, 0.0);
		layout.setColumn(2, hGap);
		layout.setColumn(4, hGap);
		
		layout.setRow(3, 0.4);
		
		time.setAlignment(SwingConstants.CENTER, SwingConstants.CENTER);
		week.setAlignment(SwingConstants.LEFT, SwingConstants.BOTTOM);
		
		wide = false;
	}
	
	private void setWide() {
		
		// Weekday at 0.25 and dateW at 0.35 of the width share the top row, row 3 collapses to
		// hide dateP, and the time is right-aligned.
		layout.setColumn(1, 0.25);

		layout.setColumn(3, 0.35);
		layout.setColumn(2, wGap);
		layout.setColumn(4, wGap);
		
		layout.setRow(3, 0.0);
		
		time.setAlignment(SwingConstants.RIGHT, SwingConstants.CENTER);
		week.setAlignment(SwingConstants.LEFT, SwingConstants.CENTER);
		
		wide = true;
	}
}
