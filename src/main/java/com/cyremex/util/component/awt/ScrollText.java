/*
 * Shows one line of text in a fixed-width AWT label between two arrow buttons that scroll it a
 * word at a time. setDimensions lays out the parts and should run before setText, because setText
 * stores the label's current pixel width as labelLength. index and indexword mark the left and
 * right character edges of the visible window. The left handler moves both edges back a word and
 * fills forward from index; the right handler moves both forward a word and fills backward from
 * indexword.
 */
package com.cyremex.util.component.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;
import java.util.Vector;

public class ScrollText extends Panel {
    protected int index = 0, indexword = 0, textLength = 0;
    protected String text = null, subText = null;
    /**
     * Per instance, holding the label width captured by this instance's last setText call.
     */
    protected int labelLength;
    protected static Vector words = new Vector();
    private static final Color colorFill = Color.lightGray;

    public ScrollText() {
        try {
            // Field initializers run before this constructor body, so jbInit can use the buttons
            // and label declared further down; a failure is only printed.
            jbInit();
        } catch (Exception ex) {
            System.out.println (ex.getMessage());
        }
    }

    void jbInit() throws Exception {
        Dimension dim = this.getSize();
        // With a null layout, components keep exactly the bounds set by setDimensions.
        this.setLayout(null);
        leftButton.setVisible(false);
        leftButton.setEnabled(false);
        leftButton.setBackground(colorFill);
        leftButton.addMouseListener(
                new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        leftButton_mouseClicked(e);
                    }
                });
        rightButton.setVisible(false);
        rightButton.setEnabled(false);
        rightButton.setBackground(colorFill);
        rightButton.addMouseListener(
                new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        rightButton_mouseClicked(e);
                    }
                });
        label.setFont(new java.awt.Font("Times roman", 0, 12));
        label.setText("");
        this.add(leftButton, null);
        this.add(label, null);
        this.add(rightButton, null);
    }

    ShapeButton leftButton = new ShapeButton(ShapeButton.ARROW_LEFT);
    ShapeButton rightButton = new ShapeButton(ShapeButton.ARROW_RIGHT);
    Label label = new Label();

    public void setText(String text) {
        String showText = "";
        index = indexword = 0;
        this.text = text;
        int len = 0;
        char c = ' ';
        // Only setText updates labelLength, so a later resize needs another setText call before
        // scrolling matches it.
        labelLength = this.label.getSize().width;

        StringTokenizer tok = new StringTokenizer(text, " ");
        while (tok.hasMoreTokens())
            words.addElement(tok.nextToken());

        // The width test runs before each append, so the label can end one character past
        // labelLength. For example, with 10-pixel characters and labelLength 50, the test fires at
        // the sixth character, leaving five shown and indexword at 6.
        for (int i = 0; i < text.length(); i++) {
            c = text.charAt(i);
            if (getDimension(showText) >= labelLength) {
                indexword++;
                break;
            }
            showText += c;
            indexword++;
        }
        label.setText(showText);
        label.setAlignment(Label.LEFT);
        textLength = text.length();
        leftButton.setEnabled(false);
        len = getDimension(text);
        // Arrows appear only when the whole text is wider than the label; left stays disabled
        // because the window starts at character 0.
        if (len > label.getSize().width) {
            rightButton.setEnabled(true);
            rightButton.setVisible(true);
            leftButton.setVisible(true);
        } else {
            rightButton.setEnabled(false);
            rightButton.setVisible(false);
            leftButton.setVisible(false);
        }
    }

    public void setDimensions(Dimension dim) {
        int posX = 0, posY = 0;
        setSize(dim.width, dim.height);
        // Each button is a square of side height-3 moved down 2 pixels; for example, 200x20 puts
        // the label at x=20 with width 157 and the right button at x=180.
        label.setBounds(new Rectangle(posX + dim.height, posY,
                dim.width - 2 * dim.height - 3, dim.height));
        leftButton.setBounds(new Rectangle(posX, posY + 2, dim.height - 3, dim.height - 3));
        rightButton.setBounds(new Rectangle(dim.width - dim.height, posY + 2, dim.height - 3, dim.height - 3));
    }

    public void setDimension(int width, int height) {
        setDimensions(new Dimension(width, height));                       // set size
    }

    /**
     * Returns 0 if reading the font or metrics throws.
     */
    private int getDimension(String text) {
        FontMetrics fm = null;
        Font f = null;
        try {
            f = this.label.getFont();
            fm = label.getFontMetrics(f);
        } catch (Exception e) {
            System.out.println(e);
            if (fm == null)
                return 0;
        }
        return fm.stringWidth(text);

    }

    final void leftButton_mouseClicked(MouseEvent e) {
        rightButton.setEnabled(true);
        String showText = "";
        char c = 'x';
        // Steps over one space left of the window, then back to the previous space or the start,
        // moving index and indexword together.
        c = text.charAt(index - 1);
        if (c == ' ') {
            index--;
            indexword--;
        }
        for (int i = index - 1; i >= 0; i--) {
            c = text.charAt(i);
            if (c == ' ')
                break;
            indexword--;
            index--;
            if (index == 0)
                break;
        }
        // The character that first exceeds labelLength is kept. At the start of the text this loop
        // has no length bound and relies on the text being wider than the label, as it is whenever
        // setText showed the buttons.
        if (index > 0) {
            for (int i = index; i < text.length(); i++) {
                c = text.charAt(i);
                showText += c;
                if (getDimension(showText) > labelLength) {
                    break;
                }
            }
            label.setText(showText);
        } else {
            for (int i = index; ; i++) {
                c = text.charAt(i);
                showText += c;
                if (getDimension(showText) > labelLength) {
                    label.setText(showText);
                    leftButton.setEnabled(false);
                    return;
                }
            }
        }
    }

    /**
     * Moves the right edge forward to the end of the next word, then fills the label backward from
     * there; indexword may equal the text length on entry.
     */
    final void rightButton_mouseClicked(MouseEvent e) {
        int i;
        String shwtxt = "";
        String showText = "";
        leftButton.setEnabled(true);
        char c = 'x';
        if (indexword < textLength)
            c = text.charAt(indexword);
        if (c == ' ') {
            indexword++;
            index++;
        }
        // Walks forward to the space after the next word or to the end of the text.
        for (i = indexword; i < text.length(); i++) {
            c = text.charAt(i);
            if (c == ' ')
                break;
            indexword++;
            index++;
            if (indexword == textLength)
                break;
        }
        // Prepends characters backward from indexword, keeping the last text within labelLength;
        // at the end, indexword first drops to the last character.
        if (indexword < textLength) {
            for (i = indexword; i >= 0; i--) {
                c = text.charAt(i);
                shwtxt = showText;
                showText = c + showText;
                if (getDimension(showText) > labelLength)
                {
                    showText = shwtxt;
                    break;
                }
            }
            label.setText(showText);
        } else {
            indexword--;
            index--;
            for (i = indexword; ; i--) {
                c = text.charAt(i);
                shwtxt = showText;
                showText = c + showText;
                if (getDimension(showText) > labelLength) {
                    showText = shwtxt;
                    label.setText(showText);
                    rightButton.setEnabled(false);
                    return;
                }
            }
        }
    }

    public void setColors(Color[] colors) {
        // colors needs at least two entries: background, then foreground.
        super.setBackground(colors[0]);
        label.setBackground(colors[0]);
        super.setForeground(colors[1]);
        label.setForeground(colors[1]);
    }
}
