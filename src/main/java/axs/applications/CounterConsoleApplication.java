/*
 * Shows the total and current counter values on the console as an HTML table inside a text panel.
 * Each label sits in its own row with a light background, followed by a row with its value on a
 * yellow background, and an empty row separates the two pairs. The table is rendered through
 * HtmlStation to obtain the panel text.
 */
package axs.applications;

import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.html.HtmlStation;
import axs.utilities.xml.html.Table;
import axs.utilities.xml.impl.PropertyImpl;
import axs.xpoint.j.comps.TextViewXpPanel;
import axs.xpoint.j.comps.activities.AcquirerActivity;
import axs.xpoint.j.comps.custom.Iks;

public class CounterConsoleApplication
extends CoreApplication
{
	/**
	 * Shows current counter increment and total value
	 * on the console.
	 */
	public void run()
	{
		Table table = new Table();
		table.addProperty(new PropertyImpl("border", "0"));

		table.addProperty(new PropertyImpl("cellspacing", "30"));

		table.carriageReturn();

		PropertyImpl[] propertiesLeft = new PropertyImpl[]
		{
			new PropertyImpl("bgcolor", "#B0F0F0"),
			new PropertyImpl("align", "center")
		};

		PropertyImpl[] propertiesRight = new PropertyImpl[]
		{
			new PropertyImpl("bgcolor", "#FFFF00"),
			new PropertyImpl("align", "center")
		};

		table.addObject(WordsForDisplay.getText(60), propertiesLeft);
		table.carriageReturn();
		// The counter ints are boxed because addObject takes an Object.
		table.addObject(
			new Integer(Iks.getCounterTotalValue()),
			propertiesRight
		);
		table.carriageReturn();
		table.carriageReturn();
		table.addObject(WordsForDisplay.getText(61), propertiesLeft);
		table.carriageReturn();
		table.addObject(
			new Integer(Iks.getCounterValue()),
			propertiesRight
		);
		table.carriageReturn();

		HtmlStation station = new HtmlStation();
		station.add(table.evaluate());

		new AcquirerActivity(
			Iks.getXpoint().getMagnet(),
			new TextViewXpPanel(
				true, getActivity(), station.getLines(), false, true
			)
		).perform();

	}
}
