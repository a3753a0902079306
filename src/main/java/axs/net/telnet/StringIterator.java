/*
 * Steps back and forth through a list of strings, giving "" past either end. It remembers the last
 * direction because a ListIterator returns the same element again after a turn; the extra call
 * skips it. With [c, b, a]: next gives c, next gives b, then previous gives c, not b again.
 */
package axs.net.telnet;

import java.util.LinkedList;
import java.util.ListIterator;

public class StringIterator {
  private final ListIterator iterator;

  private static final int LAST_INIT = 0;
  private static final int LAST_NEXT = 1;
  private static final int LAST_PREVIOUS = 2;
  private static final int LAST_OTHER = 3;
  private static final int LAST_START = 4;
  private static final int LAST_END = 5;

  private int current = LAST_INIT;
  private int counter = 0;

  public StringIterator(LinkedList linkedList) {
    iterator = linkedList.listIterator(0);
  }

  public void refresh() {
    if(counter == 1) {
      counter = 0;
    } else {
      current = LAST_OTHER;
    }
  }

  public String next() {
    try {
      counter = 1;
      int last = current;
      current = LAST_NEXT;
      if(last == LAST_PREVIOUS) iterator.next();
      return (String)iterator.next();
    } catch(Throwable t) {
      current = LAST_END;
      return "";
    }
  }

  public String previous() {
    try {
      counter = 1;
      int last = current;
      current = LAST_PREVIOUS;
      if(last == LAST_NEXT) iterator.previous();
      return (String)iterator.previous();
    } catch(Throwable t) {
      current = LAST_START;
      return "";
    }
  }
}
