/*
 * SIMULATED READER THAT CYCLES THROUGH A FIXED TABLE OF SWIPE STRINGS. EACH STRING IS PAIRED WITH
 * THE FORMAT ID AT THE SAME INDEX. EACH swipe() ADVANCES THE SHARED pointer AND REPORTS THE
 * STRING. WHEN THE SUPERVISOR IS A TerminalLocal, IT ALSO BUILDS A Swipe WITH ITS PAYLOAD AND
 * QUEUES IT IF checkAcceptedSwipe PASSES. getFormatId() READS THE SAME pointer, SO IT MATCHES THE
 * STRING ONLY AFTER THE ADVANCE HAS HAPPENED.
 */
package axs.threadObjects.reader;

import axs.interfaces.local.TerminalLocal;
import axs.interfaces.remote.TerminalRemote;
import axs.util.ExtDbType;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.message.SwipeUtils;

/**
CLASS TO TEST SETS OF SWIPES.
*/
public class AnotherSimulatedReader extends SimulatedReader
{
private String setOfSwipes[] =
	{
	"123456789012345678901234567890123456789",
	"12345678901234567890123456789012345678901",
	"1234567890123456789012345678901FF3FF2FFF",
	"12345678901234567890123456789012F3FF2FFF",
	"1234567890123456789012345678901234567890",
	"1234567890123456EEEE12345678901234567890",
	"1234567890123456000012345678901234567890",
	"0000000000009008EEEE12345678901234567890",
	"0000000000009008EEEE12345678901234567890",
	"0000000000009008000012345678901234567890",
	"0000000000009008000000345678901234567890",
	"0000000000009009EEEE00345678901234567890",
	"0000000000010008000000345678901234567890",
	"0000000000010508000000345678901234567890",
	"0000000000010508000020345678901234567890",
	"0000000000010508000014345678901234567890",
	"0000000000010708000000345678901234567890",
	"0000000000010808000000345678901234567890",
	"0000000000010908000000345678901234567890",
	"0000000000018008000000345678901234567890",
	"0000000000019008000000345678901234567890",
	"0000000000016008000000345678901234567890",
	"0000000000017008000000345678901234567890",
	"0000000000015008000000345678901234567890"
	};
/**
 * MUST HAVE ONE ENTRY FOR EACH SWIPE STRING (24 EACH), BECAUSE BOTH ARRAYS ARE INDEXED BY pointer.
 */
private byte setOfFormatIds[] =
	{10,10,10,10,1,1,0,1,0,0,0,1,0,0,0,0,0,0,0,0,0,0,0,0};
private int pointer=0;

public AnotherSimulatedReader()
	{
	super("AnotherSimulatedReader",50000,true);
	}

@Override protected String swipe()
	{
	// CHOOSE METHOD:
	String swipeString = swipeChooseMethod();
	report(getName() + ".swipe():GENERATED \"ANOTHER\" SWIPE --> " + swipeString);
	TerminalRemote tr = getRemoteSupervisor();
	if(tr != null && (tr instanceof TerminalLocal))
		{
		ExtDbType types[] = SwipeUtils.getPayload(logger,swipeString,getReaderBean().isCamera(),getReaderBean().getCameraControllableId());
		// getFormatId() HERE READS THE ENTRY FOR THE STRING JUST CHOSEN, BECAUSE
		// swipeChooseMethod() ALREADY MOVED pointer.
		Swipe swipe = new Swipe(swipeString,isEntry(),isVersusRightLeft(),getFormatId(),types);
		if(checkAcceptedSwipe(swipe))
			((TerminalLocal)tr).enque(new SwipeMessage(this,swipe));
		}
	return swipeString;
	}

private String swipeChooseMethod()
	{
	// ADVANCES BEFORE READING, SO THE FIRST SWIPE USES INDEX 1 AND INDEX 0 COMES ONLY AFTER THE
	// WRAP. EXAMPLE: AT pointer 23 THE NEXT CALL SETS 0 AND RETURNS THE FIRST STRING.
	if(pointer < setOfSwipes.length-1) pointer++;
	else pointer=0;
	return setOfSwipes[pointer];
	}

@Override public byte getFormatId()
	{
	return setOfFormatIds[pointer];
	}
}
