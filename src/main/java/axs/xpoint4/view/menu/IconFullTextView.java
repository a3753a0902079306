/*
 * Item button laid out as an icon in the left third spanning both rows, then a gap column, then a
 * bold label over the top 30% and a multi-line description below it. The decorator sits in the
 * bottom-right quarter of the icon. setClickable switches the colours of the whole button between
 * the item and label text schemes, and setHighlight applies the chosen highlighter to the button.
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
import axs.xpoint4.view.basic.ResizableTextLabel;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

public class IconFullTextView extends AbstractItemView
{
 
	private final ResizableIconComponent iconComponent = new ResizableIconComponent();
	
	private final ResizableIconComponent decoratorComponent = new ResizableIconComponent();
	
	private final ResizableTextLabel label;
	
	private final ResizableTextArea description;
	
	public IconFullTextView(XpointResources resources)
	{
		super(resources);
		
		// FILL plus 0.5 in both directions puts the decorator in the bottom-right quarter of the
		// icon.
		iconComponent.setLayout(new TableLayout(new double[]{TableLayout.FILL,0.5}, new double[]{TableLayout.FILL,0.5}));
		iconComponent.add(decoratorComponent, new TableLayoutConstraints(1,1));
		
		label = new ResizableTextLabel();
		label.setFont(resources.getFont(XpointResources.XpointFont.SANS_SERIF_BOLD, 1));
		// Same alignment values as the description below, so both texts line up.
		label.setAlignment(10, 1);
		
		description = new ResizableTextArea();
		// Reserves at least three rows of text for the description.
		description.setMinimumRowSize(3);
		description.setFont(resources.getFont(XpointResources.XpointFont.SANS_SERIF, 1));
		description.setAlignment(10, 1);
		
		// One horizontal display unit in pixels, raised to 1 so the gap never collapses.
		int gap = resources.displayMetrics().horizontal().toIntPixels(1.0);
		gap = (gap < 1) ? 1 : gap;
		
		Button button = getButton();
		button.setLayout(new TableLayout(new double[]{0.3333333333333333,gap,TableLayout.FILL},
				new double[]{0.3,TableLayout.FILL}));
		// Columns 0 to 0 and rows 0 to 1 make the icon span the label and description rows.
		button.add(iconComponent, new TableLayoutConstraints(0,0,0,1));
		button.add(label, new TableLayoutConstraints(2,0));
		button.add(description, new TableLayoutConstraints(2,1));
		// Starts with no highlight until the model sets one.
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
	
	@Override
	protected void setDescription(String description)
	{
		this.description.setText(description);
	}
	
	/**
	 * Both texts take the item or label foreground, and the whole button takes the matching
	 * background.
	 */
	@Override
	protected void setClickable(boolean clickable)
	{
		super.setClickable(clickable);
		ColorScheme scheme = resources().colors();
		if(clickable)
		{
			ResourceUtils.setBackground(getButton(), scheme.itemTextBackground());
			label.setForeground(scheme.itemTextForeground());
			description.setForeground(scheme.itemTextForeground());
		}
		else
		{
			ResourceUtils.setBackground(getButton(), scheme.labelTextBackground());
			label.setForeground(scheme.labelTextForeground());
			description.setForeground(scheme.labelTextForeground());
		}
	}
	
	@Override
	protected void setHighlight(Highlight highlight)
	{
		resources().getHighlighter(highlight).onItem(getButton());
	}
	
}
