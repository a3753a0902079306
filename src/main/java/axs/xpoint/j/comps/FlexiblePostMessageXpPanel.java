/*
 * Lays out a column of centred labels that show one posted message: an optional running counter,
 * then the title, the writer's short name, the date and time, a yours-or-not word and the message
 * text. The constructor extends the caller's font sizes and the fill list in step, builds one
 * label per size and stacks the labels in a grid bag panel, which getComponent hands out.
 * setPostMessage fills the labels in that fixed order and hides any row whose font size is zero or
 * whose text is empty.
 */
package axs.xpoint.j.comps;

import axs.interfaces.db.ITransaction;
import axs.util.properties.XiloSettings;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.strings.layout.LayoutUtils;
import axs.xpoint.j.comps.custom.PostMessageLabelListXpPanel;
import axs.xpoint.j.comps.ext.PersistentCounter;
import axs.xpoint.j.comps.ext.PostMessage;
import axs.xpoint.j.comps.ext.PostMessageComponentFacade;
import axs.xpoint.lib.Colors;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class FlexiblePostMessageXpPanel implements PostMessageComponentFacade,PostMessage {
    private final Component component;
    private final JLabel[] labels;
    private final PersistentCounter persistentCounter;

    /**
     * Holds one fill per row for the title, short name, date and yours word; the counter's fill is
     * put in front and the message text's fill at the end.
     */
    private int[] fills = new int[] {GridBagConstraints.HORIZONTAL,GridBagConstraints.HORIZONTAL,GridBagConstraints.NONE,GridBagConstraints.NONE};

    public FlexiblePostMessageXpPanel(int[] fontSizes,PersistentCounter persistentCounter) {
        super();

        this.persistentCounter = persistentCounter;

        // With no font sizes there are no labels, and the component is an empty panel.
        if(fontSizes==null) {
            this.labels = null;
        } else {
            // createComponent reads one fill per label, and setPostMessage writes five labels
            // after the counter, so fontSizes must hold exactly four sizes. For example, with a
            // counter and sizes {20,16,12,12}, the fonts become {50,20,16,12,12,P} and the fills
            // become {NONE,HORIZONTAL,HORIZONTAL,NONE,NONE,HORIZONTAL}, where P is the post
            // message size from the settings.
            if(this.persistentCounter!=null) {
                fontSizes = addCounterFont(fontSizes);
                this.fills = addCounterFill(this.fills);
            }

            int[] extFontSizes = addPostMessageFont(fontSizes);
            this.fills = addPostMessageFill(this.fills);

            Font[] fonts = createFonts(extFontSizes);
            this.labels = createLabels(fonts);
        }

        this.component = createComponent(this.labels);
    }
    private Component createComponent(JLabel[] labels) {
        XpPanel base = new XpPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.ipadx = 4;
        gridBagConstraints.ipady = 4;
        gridBagConstraints.insets = new Insets(3,3,3,3);

        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.gridx = 0;

        // Each label takes its own row in column 0; rows that fill horizontally also get weight 1
        // so they stretch to the panel width, while the others keep their natural width.
        for(int i = 0;labels!=null&&i<labels.length;i++) {
            gridBagConstraints.fill = this.fills[i];
            gridBagConstraints.weightx = ((fills[i]==GridBagConstraints.HORIZONTAL)?1.0D:0.0D);

            gridBagConstraints.gridy = i;
            base.add(labels[i],gridBagConstraints);
        }

        return base;
    }

    private static int[] addCounterFont(int[] fontSizes) {
        int[] result = new int[fontSizes.length+1];
        
        // The counter label has a fixed size of 50 and comes before all the caller's sizes.
        result[0] = 50;
        
        for(int i = 0;i<fontSizes.length;i++) {
            result[i+1] = fontSizes[i];
        }
        
        return result;
    }
    private static int[] addCounterFill(int[] fills) {
        int[] result = new int[fills.length+1];
        
        result[0] = GridBagConstraints.NONE;

        for(int i = 0;i<fills.length;i++) {
            result[i+1] = fills[i];
        }

        return result;
    }

    private static int[] addPostMessageFont(int[] fontSizes) {
        int[] result = new int[fontSizes.length+1];

        for(int i = 0;i<fontSizes.length;i++) {
            result[i] = fontSizes[i];
        }

        // The message text row always comes last, and its size is read from the settings at
        // construction.
        result[fontSizes.length] = XiloSettings.getXPointPostMessageFontSize();

        return result;
    }

    private static int[] addPostMessageFill(int[] fills) {
        int[] result = new int[fills.length+1];

        for(int i = 0;i<fills.length;i++) {
            result[i] = fills[i];
        }

        result[fills.length] = GridBagConstraints.HORIZONTAL;

        return result;
    }

    private JLabel[] createLabels(Font[] fonts) {
        JLabel[] result = new JLabel[fonts.length];
        
        for(int i = 0;i<result.length;i++) {
            JLabel label = new JLabel();
            // Every label gets a red one-pixel line border and an opaque white background.
            label.setBorder(BorderFactory.createLineBorder(Color.red,1));

            label.setFont(fonts[i]);
            label.setForeground(Colors.BASE_COLOR_7D);
            label.setHorizontalAlignment(SwingConstants.CENTER);
            label.setVerticalAlignment(SwingConstants.CENTER);

            label.setBackground(Color.WHITE);
            label.setOpaque(true);

            result[i] = label;
        }
        
        return result;
    }
    private Font[] createFonts(int[] fontSizes) {
        Font[] result = new Font[fontSizes.length];

        for(int i = 0;i<fontSizes.length;i++) {
            // A size of zero still creates a font; isUsed later hides that row.
            result[i] = new Font(Font.SANS_SERIF,Font.PLAIN,fontSizes[i]);
        }

        return result;
    }

    public Component getComponent() {
        return this.component;
    }

    public PostMessage getPostMessage() {
        return this;
    }

    public void setPostMessage(String title,boolean yours,long time,String idshort,String text,ITransaction trans) {
        int level = 0;
        // The counter is raised before each message and its new level is shown in the first label;
        // this label never goes through decide, so it is never hidden.
        if(this.persistentCounter!=null) {
            this.persistentCounter.increaseLevel();
            this.labels[level].setText(String.valueOf(this.persistentCounter.getLevel()));
            level++;
        }

        decide(this.labels[level],title,false);
        level++;
        // The short name and the message text are wrapped as centred HTML, which lets long text
        // wrap inside the label.
        decide(this.labels[level],PostMessageLabelListXpPanel.getWrittenShortName(idshort,trans),true);
        level++;
        decide(this.labels[level],LayoutUtils.makeDateTime(time),false);
        level++;
        // The yours flag picks display word 1 when true and word 2 when false.
        decide(this.labels[level],(yours)?WordsForDisplay.getText(1):WordsForDisplay.getText(2),false);
        level++;
        decide(this.labels[level],text,true);
    }

    private static void decide(JLabel label,String text,boolean isHtml) {
        // A hidden label keeps its old text; only its visibility changes.
        if(isUsed(label,text)) {
            if(isHtml) {
                label.setText("<html><p align=\"center\">"+text+"</p></html>");
            } else {
                label.setText(text);
            }

            label.setVisible(true);
        } else {
            label.setVisible(false);
        }
    }
    /**
     * Returns false for a null label, a missing font, a zero font size, or null or empty text, so
     * the row is shown only when none of these apply.
     */
    private static boolean isUsed(JLabel label,String text) {
        if(label==null) {
            return false;
        }

        Font font = label.getFont();
        if(font==null) {
            return false;
        }
        if(font.getSize()==0) {
            return false;
        }

        if(text==null) {
            return false;
        }
        if("".equals(text)) {
            return false;
        }

        return true;
    }
}
