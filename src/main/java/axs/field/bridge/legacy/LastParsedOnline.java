/*
 * Tracks the last online parsed transaction: it reads it, replaces it and lists every held entry.
 */
package axs.field.bridge.legacy;

import axs.field.bridge.tmc.ParsedTransaction;

import java.util.Collection;

public interface LastParsedOnline {

    ParsedTransaction getLastOnline(ParsedTransaction nextOnline);

    ParsedTransaction setLastOnline(ParsedTransaction nextOnline);

    Collection<ParsedTransaction> all();
}
