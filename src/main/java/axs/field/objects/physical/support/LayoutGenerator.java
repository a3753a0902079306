/*
 * Builds and caches the layouts a reader shows. It keeps a private copy of the reader bean's
 * normal layout, and derives code-entry, forced-entry and forced-exit variants from it. Each
 * variant is cloned from that copy on first request and then reused. The string helpers are also
 * created lazily and kept for the life of the generator.
 */
package axs.field.objects.physical.support;

import axs.object.beans.LayoutDisplay;
import axs.object.beans.ReaderBean;
import axs.util.properties.BaseSettings;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.strings.StringJustifier;
import axs.utilities.strings.StringUnion;
import axs.utilities.strings.SubStringer;

public class LayoutGenerator
{
	private LayoutDisplay normalLayout = null;
	private LayoutDisplay codeLayout = null;
	private LayoutDisplay forcedEntryLayout = null;
	private LayoutDisplay forcedExitLayout = null;
	
	private StringJustifier justifier = null;
	private SubStringer subStringer = null;
	private StringUnion union = null;
	
	
	
	/**
	 * Fails at once on a null bean, and clones its layout so the generator works on its own copy.
	 */
	public LayoutGenerator(ReaderBean rb) throws NullPointerException
	{
		if(rb == null)
		{
			throw new NullPointerException("Null reader bean");
		}
		normalLayout = rb.getLayoutDisplay().clone();
	}
	
	private StringJustifier getJustifier()
	{
		if(justifier == null)
		{
			// Lines are 16 characters wide, padded with the display filler from BaseSettings.
			justifier = new StringJustifier(16,BaseSettings.getDisplayFiller());
		}
		return justifier;
	}
	
	private SubStringer getSubStringer()
	{
		if(subStringer == null)
		{
			subStringer = new SubStringer(16);
		}
		return subStringer;
	}
	
	private StringUnion getUnion()
	{
		if(union == null)
		{
			union = new StringUnion();
		}
		return union;
	}
	
	/**
	 * With no normal text, the default is returned as it is. Otherwise the text goes through the
	 * 16-wide SubStringer and justifier, then is joined after a 16-space first line so that it
	 * appears on the second line.
	 */
	private String getNormalText(String normal,String def)
	{
		if(normal==null)
		{
			return def;
		}
		else
		{
			// blank first line, then the cut and justified text
			String[] ss = {"                ",getJustifier().transfer(getSubStringer().transfer(normal))};
			return getUnion().transfer(ss);
		}
	}

	public LayoutDisplay getNormalLayoutDisplay()
	{
		return normalLayout;
	}

	public LayoutDisplay getCodeLayoutDisplay()
	{
		if(codeLayout == null)
		{
			codeLayout = normalLayout.clone();
			// When the normal layout has no text, the code layout shows entry 23 from
			// WordsForDisplay instead.
			codeLayout.setNormalText(getNormalText(codeLayout.getNormalText(),WordsForDisplay.getText(23)));
		}
		return codeLayout;
	}

	public LayoutDisplay getForcedEntryLayoutDisplay()
	{
		if(forcedEntryLayout == null)
		{
			forcedEntryLayout = normalLayout.clone();
			// Variant 1 of ReaderBean.updateLayoutText is used for forced entry and variant 2 for
			// forced exit.
			ReaderBean.updateLayoutText(forcedEntryLayout,(byte) 1);
		}
		return forcedEntryLayout;
	}

	public LayoutDisplay getForcedExitLayoutDisplay()
	{
		if(forcedExitLayout == null)
		{
			forcedExitLayout = normalLayout.clone();
			ReaderBean.updateLayoutText(forcedExitLayout,(byte) 2);
		}
		return forcedExitLayout;
	}
	
}
