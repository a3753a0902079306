/*
 * Shows the idle screen: a clock and an optional multi-line idle message stacked in one
 * GridBagLayout column between two pairs of vertical glue. Callbacks from newCallback switch the
 * clock pattern and move the clock by showing or hiding glue. IdleSetter fills or hides the
 * message. Both revalidate the pane after a change. Pressing the pane reports a user action to the
 * interactivity service.
 */
package axs.xpoint4.view;

import axs.db.types.xpoint.XPointTouchGraphicSettings;
import axs.interfaces.local.support.DisplayIdleSetter;
import axs.object.beans.LayoutDLB;
import axs.util.StringUtils;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.DisplayMetrics;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.MultilineTextLabel;
import axs.xpoint4.view.basic.PlacedText;
import axs.xpoint4.view.basic.ResizableClock;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.Box;

class IdlePane extends Button implements HasDisplayIdle
	{
	private static final long serialVersionUID = 1L;
	/**
	 * Starts with the long pattern; formatUpdate swaps between the two patterns held below.
	 */
	private final ResizableClock time;
	private final ResizableClock.ClockPattern shortTime;
	private final ResizableClock.ClockPattern longTime;
	private final Component spaceAboveA, spaceBelowA;
	private final Component spaceAboveB, spaceBelowB;
	/**
	 * Hidden until IdleSetter receives non-empty text, so its grid row takes no space.
	 */
	private final MultilineTextLabel idleMessage;
	private final DisplayIdleSetter idleSetter;

	public IdlePane(final XpointData data)
		{
		final XpointResources resources = data.resources();
		final DisplayMetrics metrics = resources.displayMetrics();
		spaceAboveA = Box.createVerticalGlue();
		spaceAboveB = Box.createVerticalGlue();
		spaceBelowA = Box.createVerticalGlue();
		spaceBelowB = Box.createVerticalGlue();
		shortTime = resources.getClockPattern(XpointResources.DatePattern.BLINKING_MINUTES);
		longTime = resources.getClockPattern(XpointResources.DatePattern.TIME);
		time = new ResizableClock(longTime);
		time.setAlignment(0, 0);
		idleMessage = new MultilineTextLabel();
		idleMessage.setAlignment(0, 0);
		idleMessage.setVisible(false);
		idleSetter = new IdleSetter();
		setLayout(new GridBagLayout());
		{//  configure glue used to push time display around
		final GridBagConstraints g = new GridBagConstraints();
		g.gridx = 0;
		// A gridy of -1 is GridBagConstraints.RELATIVE, so each add below lands in the next row:
		// above A, above B, clock, message, below A, below B.
		g.gridy = -1;
		g.weightx = 1d;
		g.fill = GridBagConstraints.BOTH;
		// Half a unit of the display metric, but never less than one pixel, so a value that rounds
		// to zero on a small display still leaves a gap.
		g.insets.left = g.insets.right = Math.max(metrics.horizontal().toIntPixels(0.5d),1);
		g.insets.top = g.insets.bottom = Math.max(metrics.vertical().toIntPixels(0.5d),1);
		// Each glue row weighs 1 and the clock and message rows weigh 2. GridBagLayout skips
		// invisible components, so only the glue left visible shares the spare height.
		g.weighty = 1d;
		add(spaceAboveA,g);
		add(spaceAboveB,g);
		g.weighty = 2d;
		add(time,g);
		add(idleMessage,g);
		g.weighty = 1d;
		add(spaceBelowA,g);
		add(spaceBelowB,g);
		}
		setFont(resources.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD,1));
		addActionListener(new ActionListener()
			{
			@Override
			public void actionPerformed(ActionEvent e)
				{
				data.services().interactivity().userAction();
				}
			});
		}

	@Override
	public DisplayIdleSetter getIdleSetter()
		{
		return idleSetter;
		}

	boolean hasIdleMessage()
		{
		// True only when the label model holds non-empty text; IdleSetter stores null instead of
		// empty text, so a hidden message counts as absent.
		return !StringUtils.isEmptyString(idleMessage.getModel().getText());
		}

	public ClockNotifier.TimeSettingsCallback newCallback()
		{
		return new ClockNotifier.TimeSettingsCallback()
			{
			@Override
			public void formatUpdate(final XPointTouchGraphicSettings.TimeFormat format, final Locale locale)
				{
				// HOUR_MINUTE selects the blinking-minutes pattern; every other format falls back
				// to the full time pattern.
				switch(format)
					{
					case HOUR_MINUTE:
						time.setClockPattern(shortTime);
						break;
					default:
						time.setClockPattern(longTime);
						break;
					}
				}

			@Override
			public void idlePlacementUpdate(final XPointTouchGraphicSettings.TimeIdlePlacement placement)
				{
				switch(placement)
					{
				// Hiding both upper glues and showing both lower ones pushes the clock to the top,
				// and DOWN mirrors this. CENTER leaves one glue of weight 1 on each side, so the
				// clock sits in the middle.
				case UP:
					spaceAboveA.setVisible(false);
					spaceAboveB.setVisible(false);
					spaceBelowA.setVisible(true);
					spaceBelowB.setVisible(true);
					break;
				case CENTER:
					spaceAboveA.setVisible(true);
					spaceAboveB.setVisible(false);
					spaceBelowA.setVisible(true);
					spaceBelowB.setVisible(false);
					break;
				case DOWN:
					spaceAboveA.setVisible(true);
					spaceAboveB.setVisible(true);
					spaceBelowA.setVisible(false);
					spaceBelowB.setVisible(false);
					break;
				// Glue is set as for CENTER, but the line after the switch hides the clock itself,
				// leaving only the idle message, if there is one.
				case AS_BUSY:
					spaceAboveA.setVisible(true);
					spaceAboveB.setVisible(false);
					spaceBelowA.setVisible(true);
					spaceBelowB.setVisible(false);
					break;
				// An unlisted placement keeps the current glue visibility; the line below still
				// makes the clock visible.
				default:
					break;
					}
				time.setVisible(placement != XPointTouchGraphicSettings.TimeIdlePlacement.AS_BUSY);
				// Changing visibility does not lay the pane out again by itself; revalidate makes
				// the grid recompute its rows.
				IdlePane.this.revalidate();
				}
			};
		}

	public void setFontEffect(PlacedText.FontEffect effect)
		{
		time.setFontEffect(effect);
		idleMessage.setFontEffect(effect);
		}

	public void setTextOutline(Color c)
		{
		time.setTextOutline(c);
		idleMessage.setTextOutline(c);
		}

	private class IdleSetter implements DisplayIdleSetter
		{
		@Override
		public void setIdleDisplayLedBuzzer(LayoutDLB layoutDLB)
			{
			// A null layout gives no text. Text that is empty after reformatting is also turned
			// into null, so the label is hidden rather than shown blank, and hasIdleMessage then
			// reports false.
			String text = layoutDLB != null ? ResourceUtils.reformatDisplayString(layoutDLB.getText()) : null;
			if(StringUtils.isEmptyString(text)) text = null;
			idleMessage.setText(text);
			idleMessage.setVisible(text != null);
			IdlePane.this.revalidate();
			}
		}
	}
