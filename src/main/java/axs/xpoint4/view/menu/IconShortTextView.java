/*
 * Item button with the icon filling the top and a two-row label in the bottom third, separated by
 * a gap at least one pixel high. The decorator is overlaid on the bottom-right quarter of the
 * icon. The description is ignored, and setClickable recolours only the label area, not the whole
 * button.
 */
package axs.xpoint4.view.menu;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.model.item.Highlight;
import axs.xpoint4.resources.ColorScheme;
import axs.xpoint4.resources.ResourceUtils;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.ResizableIconComponent;
import axs.xpoint4.view.basic.ResizableTextArea;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

public class IconShortTextView extends AbstractItemView
{
	
	private final ResizableIconComponent iconComponent = new ResizableIconComponent();
	
	private final ResizableIconComponent decoratorComponent = new ResizableIconComponent();
	
	private final ResizableTextArea label;
	
	public IconShortTextView(XpointResources resources)
	{
		super(resources);
		
		// FILL plus 0.5 in both directions puts the decorator in the bottom-right quarter of the
		// icon.
		iconComponent.setLayout(new TableLayout(new double[]{TableLayout.FILL,0.5}, new double[]{TableLayout.FILL,0.5}));
		iconComponent.add(decoratorComponent, new TableLayoutConstraints(1,1));
		
		label = new ResizableTextArea();
		label.setMinimumRowSize(2);
		label.setFont(resources.getFont(XpointResources.XpointFont.SANS_SERIF, 1));
		
		// One vertical display unit in pixels, raised to 1 so the gap row never collapses.
		int gap = resources.displayMetrics().vertical().toIntPixels(1.0);
		gap = (gap < 1) ? 1 : gap;
		
		Button button = getButton();
		button.setLayout(new TableLayout(new double[]{TableLayout.FILL},
				new double[]{TableLayout.FILL,gap,0.3333333333333333}));
		button.add(iconComponent, new TableLayoutConstraints(0,0));
		button.add(label, new TableLayoutConstraints(0,2));
		resources.getHighlighter(Highlight.NONE).onItem(button);
	}

	@Override
	protected void setIcon(ImageResource icon)
	{
		iconComponent.setImage(icon);
	}
	
	@Override
	protected void setDecorator(ImageResource decorator)
	{
		decoratorComponent.setImage(decorator);
	}
	
	@Override
	protected void setLabel(String label)
	{
		this.label.setText(label);
	}

	/**
	 * This layout has no room for a description, so it is dropped.
	 */
	@Override
	protected void setDescription(String description) {}
	
	@Override
	protected void setClickable(boolean clickable)
	{
		super.setClickable(clickable);
		ColorScheme scheme = resources().colors();
		if(clickable)
		{
			// Only the label's background changes, so the icon area keeps the button's own
			// background.
			ResourceUtils.setBackground(label, scheme.itemTextBackground());
			label.setForeground(scheme.itemTextForeground());
		}
		else
		{
			ResourceUtils.setBackground(label, scheme.labelTextBackground());
			label.setForeground(scheme.labelTextForeground());
		}
	}
	
	@Override
	protected void setHighlight(Highlight highlight)
	{
		resources().getHighlighter(highlight).onItem(getButton());
	}
	
}
