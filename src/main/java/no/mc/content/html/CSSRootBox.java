/*
 * Block box subclass with no added behavior; its constructor forwards every argument unchanged.
 */
package no.mc.content.html;

import ro.mc.css.CSSElement;
import ro.mc.dom.ADOMNode;

public class CSSRootBox extends CSSBlockBox {

  CSSRootBox(ADOMNode de, CSSFormatter formatter, CSSElement ce, int display) {
    super(de, formatter, ce, display);
  }

} // End of class CSSRootBox
