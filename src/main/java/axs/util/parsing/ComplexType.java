/*
 * Groups child ParsableType values into a composite that is serialized, parsed and copied as one
 * unit. Children live in a TreeMap keyed by their tag, so output follows tag order, and adding a
 * child with an existing tag replaces the earlier one. getMessage wraps the children's messages in
 * start and end tag lines, getString joins their strings with commas, and getUrlMessage builds a
 * query string from them.
 */
package axs.util.parsing;

import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

public class ComplexType implements ParsableType {
  private final String startTag,endTag;
  private final String tag;

  /**
   * Sorted by tag, which fixes the order of every serialization below.
   */
  private final TreeMap<String,ParsableType> map = new TreeMap<>();

  protected ComplexType(String tag) {
    // The internal tag feeds the start and end markers. getTag returns the external form, which is
    // null while HttpParsingUtils.NO_EXTERNAL_TAG is true.
    this.tag       = HttpParsingUtils.getExternalTag(tag);
    this.startTag  = HttpParsingUtils.getStartTag(tag);
    this.endTag    = HttpParsingUtils.getEndTag(tag);
  }

  protected ComplexType(ComplexType other) {
    this.startTag  = other.startTag;
    this.endTag    = other.endTag;
    this.tag       = other.tag;

    // Each child is added as its own clone rather than the original object.
    for(ParsableType p : other.values()) {
      add(p.clone());
    }
  }

  @Override
  public ParsableType get(String tag) {
    return map.get(tag);
  }

  public final void add(ParsableType p) {
    // Null children are ignored.
    if( p!=null ) {
      map.put(p.getTag(),p);
    }
  }

  protected final Collection<ParsableType> values() {
    return map.values();
  }

  protected final Iterator<ParsableType> iterator() {
    return values().iterator();
  }

  @Override
  public final void setFromMessage(String s, int offset) {
    // Each child gets the same text and offset and looks up its own value.
    for(ParsableType p:values()) {
      p.setFromMessage(s,offset);
    }
  }

  @Override
  public final String getMessage() {
    axs.utilities.strings.StringBuilder text = new axs.utilities.strings.StringBuilder(80);
    // Each marker is followed by CRLF. A null tag leaves the children's messages unwrapped.
    if( startTag!=null ) {
      text.append(startTag + TextUtils.getCRLF());
    }
    for(ParsableType p:values()) {
      text.append(p.getMessage());
    }
    if( endTag!=null ) {
      text.append(endTag + TextUtils.getCRLF());
    }
    return text.toString();
  }

  @Override
  public final String toString() {
    return TextUtils.getName(this) + values();
  }

  @Override
  public final String getString() {
    axs.utilities.strings.StringBuilder text = new axs.utilities.strings.StringBuilder(80);
    for(Iterator<ParsableType> itr=iterator(); itr.hasNext();) {
      text.append(itr.next().getString());
      if( itr.hasNext() ) {
        text.append(',');
      }
    }
    return text.toString();
  }

  @Override
  public final String getTag() {
    return tag;
  }

  @Override
  public void setString(String s) {
    throw new UnsupportedOperationException(TextUtils.getName(this) + " does not support setString().");
  }

  @Override
  public String getUrlMessage() throws UnsupportedEncodingException {
    boolean first = true;

    axs.utilities.strings.StringBuilder message = new axs.utilities.strings.StringBuilder(80);
    for(ParsableType p:values()) {
      String urlMessage = p.getUrlMessage();
      // Empty child messages are skipped. The first kept one is prefixed "?" and later ones "&",
      // so "a=1", "", "b=2" give "?a=1&b=2".
      if( urlMessage.length()>0 ) {
        String s;
        if( first ) {
          first = false;
          s = "?" + urlMessage;
        } else {
          s = "&" + urlMessage;
        }

        message.append(s);
      }
    }

    return message.toString();
  }

  @Override
  public ComplexType clone() {
    return new ComplexType(this);
  }
}
