/*
 * Builds a card from two text panels placed in one swapper, each with its own design, text, font,
 * colours and sizes, and can call change right away. Each instance takes its own number from the
 * id shop, which toString appends to tell cards apart. The same text can be set on both halves
 * with a single optional repaint. The void card, with null designs, empty texts and white colours,
 * serves as a blank placeholder.
 */
package axs.xpoint.j.comps;

import axs.utilities.FixableException;
import axs.utilities.JdkAwtUtil;
import axs.utilities.basic.IdShop;
import axs.xpoint.j.comps.ext.Design;

import java.awt.Color;

public class CardXpPanel extends SwapperXpPanel implements VisualCard {

  private TextXpPanel firstLittlePanel = null;
  private TextXpPanel secondLittlePanel = null;

  /**
   * Taken once per instance at construction; only toString reads it.
   */
  private int shopId = IdShop.sellIntValue();

  public CardXpPanel(
    boolean applyNow,
    Design firstDesign,String firstText,int firstFontStyle,int firstFontSize,Color firstColor,Color firstBackground,int firstColorOpacity,int firstPixumSize,int firstLineSize,
    Design secondDesign,String secondText,int secondFontStyle,int secondFontSize,Color secondColor,Color secondBackground,int secondColorOpacity,int secondPixumSize,int secondLineSize
    ) {
    super();

    this.firstLittlePanel = new TextXpPanel(firstDesign,"",firstText,firstFontStyle,firstFontSize,firstColor,firstBackground,firstColorOpacity,firstPixumSize,firstLineSize);
    this.secondLittlePanel = new TextXpPanel(secondDesign,"",secondText,secondFontStyle,secondFontSize,secondColor,secondBackground,secondColorOpacity,secondPixumSize,secondLineSize);
    
    this.addToMultiplex(firstLittlePanel);
    this.addToMultiplex(secondLittlePanel);
  
    if(applyNow) {
      try {
        // A FixableException is swallowed here, so the card is still built even though change did
        // not complete.
        this.change();
      } catch(FixableException ignore) {
      }
    }
  }

  public CardXpPanel(
    boolean applyNow,
    Design firstDesign,String firstText,int firstFontStyle,int firstFontSize,Color firstColor,Color firstBackground,int firstColorOpacity,
    Design secondDesign,String secondText,int secondFontStyle,int secondFontSize,Color secondColor,Color secondBackground,int secondColorOpacity
    ) {
    // The short form passes zero for both the pixum size and the line size of each half.
    this(applyNow,firstDesign,firstText,firstFontStyle,firstFontSize,firstColor,firstBackground,firstColorOpacity,0,0,secondDesign,secondText,secondFontStyle,secondFontSize,secondColor,secondBackground,secondColorOpacity,0,0);
  }

  public void setFirstDesign(Design firstDesign) {
    firstLittlePanel.setDesign(firstDesign);
  }
  public void setSecondDesign(Design secondDesign) {
    secondLittlePanel.setDesign(secondDesign);
  }

  // nodig om text (caption) ten grondslag aan de drawing te kunnen leggen
  public void setText(String text,boolean draw) {
    // Both halves get the text without drawing, so a single repaint covers them when draw is true.
    firstLittlePanel.setText(text,false);
    secondLittlePanel.setText(text,false);
    if(draw) {
      repaint();
    }
  }

  public static CardXpPanel getVoidCard() {
    return getVoidCard(false);
  }
  public static CardXpPanel getVoidCard(boolean applyNow) {
    // Both halves get a null design, empty text, zero style, size and opacity, and white
    // foreground and background.
    return new CardXpPanel(applyNow,null,"",0,0,JdkAwtUtil.WHITE,JdkAwtUtil.WHITE,0,null,"",0,0,JdkAwtUtil.WHITE,JdkAwtUtil.WHITE,0);
  }

  public String toString() {
    return super.toString()+"("+this.shopId+")";
  }    
}
