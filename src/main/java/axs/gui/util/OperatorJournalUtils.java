/*
 * Static helpers for operator journal entries: getSnippet shortens free text to a preview of at
 * most 50 characters on word boundaries, and the remaining methods check and label the
 * one-character acknowledgement codes D, N and P. unwrapAck folds a null or unknown
 * acknowledgement into 'N', so isPending holds only for a stored 'P'.
 */
package axs.gui.util;

import axs.wsm.beans.OperatorJournalConstants;
import axs.xatlas.types.JournalAcknowledgement;

import java.util.StringTokenizer;

public class OperatorJournalUtils implements OperatorJournalConstants
{
    public OperatorJournalUtils()
        {}

    public static String getSnippet(String input)
        {
            // Null gives null; whitespace-only input gives an empty string because the loop needs
            // at least one token to start.
            if (input==null)
                return null;
            // Show fixed number of characters.
            final axs.utilities.strings.StringBuilder snippet;
            snippet=new axs.utilities.strings.StringBuilder(50);
            // Break on word boundary while max fixed size.
            final StringTokenizer splitter=new StringTokenizer(input);
            boolean keepLooping=splitter.hasMoreTokens();
            String element;
            int remains,length;
            // Each fitting word is appended with one space after it, so 'hello world' gives 'hello
            // world ' with the space kept after the last word.
            while (keepLooping && snippet.length()<50)
              {
                  element=splitter.nextToken();
                  keepLooping=splitter.hasMoreTokens();
                  remains=50-snippet.length();
                  length=element.length();
                  // A word longer than the room left, or one filling it exactly while more words
                  // follow, is cut to fill 50 characters and its tail becomes '...'; a single
                  // 60-character word yields its first 47 characters plus '...'.
                  if ((length>remains)	|| (keepLooping && (length==remains)))
                    {
                        // Need to cut the last one to fix the size.
                        snippet.append(element.substring(0,remains));
                        // Replace the final characters with continuation marker.
                        snippet.replace(47,50,"...");
                        keepLooping=false;
                    }
                  else if ((!keepLooping)  && (length==remains))   // Was the final one that fit exactly.
                    {
                        snippet.append(element);
                        keepLooping=false;
                    }
                  else
                    {
                        // Fits, and we got a next element.
                        snippet.append(element);
                        snippet.append(' ');
                        keepLooping=splitter.hasMoreTokens();
                    }
                }
            return snippet.toString();
        }

    /**
     * Rejects negative values, indexes past the end of SUBJECT_LABELS and slots holding no label.
     */
    public static boolean isValidSubject(short subject)
        { return subject>=0 && subject<SUBJECT_LABELS.length && SUBJECT_LABELS[subject]!=null; }

    public static boolean isValidAckValue(char ack)
        {
            switch(ack)
              {
                  case 'D' :
                  case 'N' :
                  case 'P' :
                    return true;
                  default :
                    return false;
              }
        }

    /**
     * Null for every code that isValidAckValue rejects.
     */
    public static String getAckLabel(char ack)
        {
            switch(ack)
              {
                  case 'D' :
                    return "done";
                  case 'N' :
                    return "notRequired";
                  case 'P' :
                    return "pending";
                  default :
                    return null;
              }
        }

    public static char unwrapAck(JournalAcknowledgement ack)
        { return ack!=null ? unwrapAck(ack.getAcknowledgement()) : 'N'; }

    /**
     * A null or unrecognised code becomes 'N', matching the default used for a missing
     * JournalAcknowledgement.
     */
    public static char unwrapAck(Character ack)
        {
            if (ack!=null)
              {
                  char ackRawValue=ack;
                  return isValidAckValue(ackRawValue) ? ackRawValue : 'N';
              }
            return 'N';
        }

    public static boolean isPending(JournalAcknowledgement ack)
        { return unwrapAck(ack)=='P'; }
}
