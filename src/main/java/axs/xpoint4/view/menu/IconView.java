/*
 * Icon-only item button: the icon fills the whole button and the decorator is overlaid on its
 * bottom-right quarter. Label and description are ignored, and highlighting is applied to the
 * button.
 */
package axs.xpoint4.view.menu;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.model.item.Highlight;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.view.basic.Button;
import axs.xpoint4.view.basic.ResizableIconComponent;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

public class IconView extends AbstractItemView
{

	private final ResizableIconComponent iconComponent = new ResizableIconComponent();
	
	private final ResizableIconComponent decoratorComponent = new ResizableIconComponent();
	
	public IconView(XpointResources resources)
	{
		super(resources);
		
		// FILL plus 0.5 in both directions puts the decorator in the bottom-right quarter of the
		// icon.
		iconComponent.setLayout(new TableLayout(new double[]{TableLayout.FILL,0.5}, new double[]{TableLayout.FILL,0.5}));
		iconComponent.add(decoratorComponent, new TableLayoutConstraints(1,1));
		
		Button button = getButton();
		button.setLayout(new TableLayout(new double[]{TableLayout.FILL},new double[]{TableLayout.FILL}));
		button.add(iconComponent, new TableLayoutConstraints(0,0));
		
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
	
	/**
	 * This view has no text, so the label is dropped.
	 */
	@Override
	protected void setLabel(String label)
	{
		// NO ACTION
	}

	@Override
	protected void setDescription(String description)
	{
		// NO ACTION
	}
	
	@Override
	protected void setHighlight(Highlight highlight)
	{
		resources().getHighlighter(highlight).onItem(getButton());
	}
	
}
