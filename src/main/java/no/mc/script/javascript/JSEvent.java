/*
 * Defines the bit constants that scripts read from the global Event object. Each event type is its
 * own power of two, so several types can be OR'ed into one int and tested with &; for example
 * MOUSEDOWN | CLICK is 0x41, and (0x41 & CLICK) != 0.
 */
package no.mc.script.javascript;

/**
 ** The global "Event" object of the scripts: the event type masks and modifier masks that
 ** scripts compare with, as in <code>if (evt.modifiers &amp; Event.SHIFT_MASK)</code>.
 */
public final class JSEvent
{
  // event types
  public final static int MOUSEDOWN = 0x0001;
  public final static int MOUSEUP   = 0x0002;
  public final static int MOUSEOVER = 0x0004;
  public final static int MOUSEOUT  = 0x0008;
  public final static int MOUSEMOVE = 0x0010;
  public final static int MOUSEDRAG = 0x0020;
  public final static int CLICK     = 0x0040;
  public final static int DBLCLICK  = 0x0080;
  public final static int KEYDOWN   = 0x0100;
  public final static int KEYUP     = 0x0200;
  public final static int KEYPRESS  = 0x0400;
  public final static int DRAGDROP  = 0x0800;
  public final static int FOCUS     = 0x1000;
  public final static int BLUR      = 0x2000;
  public final static int SELECT    = 0x4000;
  public final static int CHANGE    = 0x8000;
  public final static int RESET     = 0x10000;
  public final static int SUBMIT    = 0x20000;
  public final static int SCROLL    = 0x40000;
  public final static int LOAD      = 0x80000;
  public final static int UNLOAD    = 0x100000;
  public final static int ABORT     = 0x400000;
  public final static int ERROR     = 0x800000;
  public final static int MOVE      = 0x2000000;
  public final static int RESIZE    = 0x1000000;

  // modifier masks
  public final static int ALT_MASK     = 0x1;
  /**
   * The modifier masks reuse bits 0x1 to 0x8, which are also the values of MOUSEDOWN to MOUSEOUT,
   * so test them only against a modifiers value and never against an event-type mask. For example,
   * ALT_MASK | SHIFT_MASK is 0x5.
   */
  public final static int CONTROL_MASK = 0x2;
  public final static int SHIFT_MASK   = 0x4;
  public final static int META_MASK    = 0x8;
}
