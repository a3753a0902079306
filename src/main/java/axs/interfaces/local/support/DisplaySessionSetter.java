/*
 * Each session step has its own setter. The granted, screen and HTML forms share the same trailing
 * arguments: led value, line feed, text time, credit, company name, result, flags and transaction.
 * They differ only in what comes first: nothing, plain contents or HTML.
 */
package axs.interfaces.local.support;

import axs.interfaces.db.ITransaction;
import axs.util.Result;

/**
 * Shows the steps of a session on the display of a terminal.
 */
public interface DisplaySessionSetter {
	/**
	 * Two forms of denial: a short cause code or a ready message.
	 */
	void setSessionAccessDenied(short cause);
	void setSessionAccessDenied(String message);
	void setSessionAccessGranted(boolean ledValue,boolean useLineFeed,boolean needTextTime,byte textTime,long credit,String companyName,Result result,int flags,ITransaction transaction);
	void setSessionScreenShow(String contents,boolean ledValue,boolean useLineFeed,boolean needTextTime,byte textTime,long credit,String companyName,Result result,int flags,ITransaction transaction);
	void setSessionScreenHtmlShow(String screenHtml,boolean ledValue,boolean useLineFeed,boolean needTextTime,byte textTime,long credit,String companyName,Result result,int flags,ITransaction transaction);
	void setSessionAlarm(boolean alarm);
	void setSessionBusy(boolean busy);
	void setSessionMandatoryFunction();
	void setSessionPulseEffraction();
	void setSessionPersonalApps(String params);
	/**
	 * Overloaded: the boolean form switches the interactive step, and the string form passes text.
	 */
	void setSessionInteractive(boolean interactive);
	void setSessionInteractive(String text);
	void setSessionAdviseAndWriting(String text);
	void setSessionWarnAndWriting(String text);
	void setSessionFinished();
	void setSessionWriting(String text);
	/**
	 * Takes a repetition count and a separator byte along with the text.
	 */
	void printRawString(String text,short repetitions,byte separator);
}
