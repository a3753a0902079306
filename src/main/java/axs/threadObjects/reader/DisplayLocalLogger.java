/*
 * IMPLEMENTS THE DISPLAY INTERFACE WITH NO HARDWARE. MOST STATUS AND SESSION CALLS BECOME A SHORT
 * TEXT. display() DRAWS THAT TEXT INSIDE A 2-LINE BY 16-COLUMN ASCII BOX AND HANDS IT TO THE
 * DEBUGGER, IF THERE IS ONE. THE FORCED-ENTRY AND FORCED-EXIT FLAGS OVERRIDE swipeConversion IN
 * isEntry(), isExit() AND makeLeds(). THE ACCESS-GRANTED AND SCREEN CALLS ALL FILL ONE CACHED
 * LAYOUT.
 */
package axs.threadObjects.reader;

import axs.db.types.AlarmUtils;
import axs.field.bridge.TextFormatter;
import axs.interfaces.Debugger;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.util.Result;
import axs.util.TextUtils;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.strings.StringBuilder;
import axs.utilities.strings.layout.LayoutUtils;

/**
 * DISPLAY THAT ONLY PRINTS ITS CONTENTS TO A DEBUGGER.
 */
public class DisplayLocalLogger implements DisplayLocal
{
private final Debugger debugger;
/**
 * 1 MAKES isExit() FALSE AND 2 MAKES isEntry() FALSE. ANY OTHER VALUE LEAVES BOTH TRUE, UNLESS A
 * FORCED FLAG IS SET.
 */
private byte swipeConversion;
private boolean forcedEntry;
private boolean forcedExit;
//
// CACHED STATES.
private final LayoutDLB AXESS_LAYOUT = new LayoutDLB("",(byte)0,(byte)0,(byte)1,(byte)1,(byte)3);
//
private static final int LINES = 2;
private static final int COLUM = 16;
private final TextFormatter formatter = new TextFormatter(LINES,true);

/**
 * NO DEBUGGER, SO print() DROPS ALL OUTPUT. swipeConversion 0 LEAVES BOTH DIRECTIONS TRUE.
 */
public DisplayLocalLogger(){this((byte)0,null);}
public DisplayLocalLogger(byte swipeConversion,Debugger debugger)
	{
	this.swipeConversion = swipeConversion;
	this.debugger = debugger;
	}

/**
 * A NULL SCREEN IS IGNORED. ONLY THE TEXT IS DRAWN; THE LED AND BUZZER VALUES ARE NOT RENDERED.
 */
@Override public void setDisplayLedBuzzer(LayoutDLB screen)
	{
	if(screen != null) display(screen.getText());
	}
@Override public void setIdleDisplayLedBuzzer(LayoutDLB screen)
	{
	if(screen != null) display(screen.getText());
	}

public boolean isForcedEntry(){return forcedEntry;}
public boolean isForcedExit(){return forcedExit;}
/**
 * THE FORCED FLAGS WIN. EXAMPLE: swipeConversion 2 WITH forcedEntry SET GIVES TRUE, AND WITH NO
 * FLAG SET IT GIVES FALSE.
 */
@Override public boolean isEntry(){return forcedEntry ? true : forcedExit ? false: swipeConversion != 2;}
@Override public boolean isExit(){return forcedExit ? true: forcedEntry ? false : swipeConversion != 1;}
@Override public void setStatusNormal(){display("NORMAL");}
@Override public void setStatusEmergency(boolean emergency){display("EMERGENCY");}
@Override public void setStatusLock(boolean lock){display("LOCK: "+lock);}
@Override public void setStatusLockEntry(boolean lock){display("LOCK ENTRY: "+lock);}
@Override public void setStatusLockExit(boolean lock){display("LOCK EXIT: "+lock);}
@Override public void setStatusOpen(boolean open){display("OPEN: "+open);}
@Override public void setStatusOpenEntry(boolean open){display("OPEN ENTRY: "+open);}
@Override public void setStatusOpenExit(boolean open){display("OPEN EXIT: "+open);}
@Override public void setStatusManualOperation(boolean manual){display("MANUAL: "+manual);}
@Override public void setStatusCardAllowed(boolean allowed){display("CARD ALLOW: "+allowed);}
@Override public void setStatusDisabled(boolean disabled){display("DISABLED: "+disabled);}
@Override public void setStatusReady(boolean ready){display("READY: "+ready);}
@Override public void setStatusOutOfOrder(boolean outoforder){display("OUT OF ORDER: "+outoforder);}
@Override public void setStatusUserSelected(boolean userselected){display("USER SELECTED: "+userselected);}
/**
 * EACH OF THESE THREE CALLS SETS BOTH FLAGS, SO AT MOST ONE OF forcedEntry AND forcedExit IS EVER
 * TRUE.
 */
@Override public void setStatusForcedEntryOperation(){forcedEntry = true; forcedExit = false; display("FORCED ENTRY OPERATION");}
@Override public void setStatusForcedExitOperation(){forcedEntry = false; forcedExit = true; display("FORCED EXIT OPERATION");}
@Override public void setStatusNotForcedOperation(){forcedEntry = false; forcedExit = false; display("NOT FORCED OPERATION");}
@Override public void setActive(int timeActive, boolean active){display("ACTIVE("+timeActive+","+active+")");}
@Override public void doPriority(){display("DO PRIORITY()");}
@Override public void setSessionAlarm(boolean alarm){display("ALARM("+alarm+")");}
@Override public void printRawString(String text, short size, byte type){}
@Override public void setSessionBusy(boolean busy){display("BUSY("+busy+")");}
@Override public void setSessionAccessDenied(short msgId){display(AlarmUtils.getAlarmString(msgId));}
@Override public void setSessionAccessDenied(String specific){display(specific);}
@Override public void setSessionMandatoryFunction(){display("MANDATORY");}
@Override public void setSessionPulseEffraction(){display("PULSE EFFRACTION");}
/**
 * THE USER NAME IS IGNORED. BUNDLE SENTENCE 53 IS SHOWN INSTEAD.
 */
@Override public void setSessionPersonalApps(String sessionUserName){setSessionAdviseAndWriting(SentencesForDisplay.getText(53));}
@Override public void setSessionInteractive(boolean interactive){display("INTERACTION("+interactive+")");}
@Override public void setSessionInteractive(String sentence){display(sentence);}
@Override public void setSessionWriting(String sentence){display(sentence);}
@Override public void setSessionAdviseAndWriting(String sentence){display(sentence);}
@Override public void setSessionWarnAndWriting(String sentence){display(sentence);}
@Override public void setSessionFinished(){display("FINISHED");}

@Override
public void setSessionAccessGranted(boolean ledValue, boolean useLineFeed, boolean needTextTime, byte textTime, long credit, String companyName, Result result, int flags, ITransaction txn)
    {
    // THE TEXT IS THE SHORT NAME FOLLOWED BY THE TEXT MADE FROM credit. useLineFeed, result AND
    // flags DO NOT AFFECT THIS DISPLAY.
    StringBuilder sb = new StringBuilder(32);
    sb.append(LayoutUtils.makeShortName(companyName,txn));
    sb.append(LayoutUtils.makeDateTime(credit));
    AXESS_LAYOUT.setText(sb.toString());
    AXESS_LAYOUT.setLedBuzzer(makeLeds(ledValue));
    AXESS_LAYOUT.setTextTime(needTextTime?textTime:(byte)0);
    setDisplayLedBuzzer(AXESS_LAYOUT);
    }

@Override
public void setSessionScreenShow(String contents,boolean ledValue,boolean useLineFeed,boolean needTextTime,byte textTime,long credit,String companyName,Result result,int flags,ITransaction txn)
    {
    // contents IS DROPPED, SO THE SCREEN LOOKS JUST LIKE AN ACCESS-GRANTED ONE. THE HTML VARIANT
    // BELOW WORKS THE SAME WAY.
    setSessionAccessGranted(ledValue,useLineFeed,needTextTime,textTime,credit,companyName,result,flags,txn);
    }

@Override
public void setSessionScreenHtmlShow(String screenHtml,boolean ledValue,boolean useLineFeed,boolean needTextTime,byte textTime,long credit,String companyName,Result result,int flags,ITransaction txn)
    {
    setSessionAccessGranted(ledValue,useLineFeed,needTextTime,textTime,credit,companyName,result,flags,txn);
    }

//
// PRIVATE
// -------
// LED BITS FOR THE CURRENT DIRECTION MODE:
private byte makeLeds(boolean ledValue)
    {
    int base = 16;
    // FORCED ENTRY MAPS TO 1 AND FORCED EXIT TO 2, AND BOTH FALL TO default. ONLY AN UNFORCED
    // swipeConversion OF 3 OR 4 LETS ledValue CHOOSE THE BITS.
    switch(forcedEntry?(byte)1:forcedExit?(byte)2:swipeConversion)
        {
        case 3:
        case 4:
            // EXAMPLE: ledValue TRUE GIVES 16|2 = 18 (0x12), AND FALSE GIVES 16|8 = 24 (0x18).
            return (byte)(base|(ledValue?2:8));
        default:
            // 0xA SETS BOTH THE 2 AND 8 BITS, SO THE RESULT IS 16|10 = 26 (0x1A) WHATEVER ledValue
            // IS.
            return (byte)(base|0xa);
        }
    }

private final void display(String msg)
	{
	if(msg == null) return;
	StringBuilder sb = new StringBuilder(5*COLUM*LINES);
	sb.append(TextUtils.getCRLF());
	sb.append("+"+TextUtils.getChars('-',COLUM)+"+");
	sb.append(TextUtils.getCRLF());
	// A MESSAGE OF EXACTLY LINES*COLUM = 32 CHARACTERS IS CUT STRAIGHT INTO TWO 16-CHARACTER ROWS,
	// WITHOUT THE FORMATTER.
	if(msg.length() == COLUM*LINES)
		{
		for(int i=0;i<LINES;i++)
			{
			sb.append("|"+msg.substring(i*COLUM,i*COLUM+COLUM)+"|");
			sb.append(TextUtils.getCRLF());
			}
		}
	else
		{
		// ANY OTHER LENGTH GOES THROUGH THE FORMATTER, AND ITS OUTPUT IS SLICED INTO ROWS OF 16
		// CHARACTERS.
		String lines = formatter.format(msg,COLUM,COLUM);
		for(int i=0;i<lines.length();i+=COLUM)
			{
			try
				{
				// WHEN FEWER THAN 16 CHARACTERS ARE LEFT, substring THROWS. THE CATCH THEN BUILDS
				// THE ROW FROM TextUtils.center(lines,COLUM).
				sb.append("|"+lines.substring(i,i+COLUM)+"|");
				}
			catch(IndexOutOfBoundsException ioobe){sb.append("|"+TextUtils.center(lines,COLUM)+"|");}
			sb.append(TextUtils.getCRLF());
			}
		}
	sb.append("+"+TextUtils.getChars('-',COLUM)+"+");
	sb.append(TextUtils.getCRLF());
	print(sb.toString());
	}

private final void print(String msg)
	{
	// WITH NO DEBUGGER, THE BOXED TEXT IS BUILT BUT DISCARDED.
	if(debugger == null || msg == null) return;
	debugger.debug(msg);
	}
}
