/*
 * Shows one 17 by 18 panel per AntiDitherFilter palette entry, each filled with that entry's color
 * and packed in a centered flow layout with no gaps, to check colors on screen.
 */
package axs.xpoint.j.comps.custom;

import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.lib.awt.filters.AntiDitherFilter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

/**
 ** Pannello per la verifica dei colori a schermo.
 **/

public class ColorTestXpPanel extends XpPanel
{

public ColorTestXpPanel ()
{
super(new FlowLayout(FlowLayout.CENTER,0,0));
for (int i = 0; i < AntiDitherFilter.palette.length; i++)
{
XpPanel xp = new XpPanel(new BorderLayout());
xp.setBackground(new Color(AntiDitherFilter.palette[i]));
xp.setPreferredSize(new Dimension(17,18));
add(xp);
}
}
}
