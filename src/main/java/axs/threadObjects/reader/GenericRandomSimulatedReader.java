/*
 * SIMULATED READER WHOSE NAME AND SLEEP TIME FOLLOW ITS READER BEAN. WHEN BOTH DIRECTIONS ARE
 * ALLOWED, IT PICKS ONE AT RANDOM. STATIC HELPERS BUILD A RANDOM CARD CODE FOR A FORMAT AND PICK A
 * DIRECTION FROM A CODE.
 */
package axs.threadObjects.reader;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.utilities.strings.StringBuilder;

public class GenericRandomSimulatedReader extends SimulatedReader
{
private final String constantName;

public GenericRandomSimulatedReader(String n)
	{
	super(n);
	this.constantName = n;
	}

@Override protected void onBeanChange()
	{
	super.onBeanChange();
	ReaderBean rdr = getReaderBean();
	byte serialAddr = rdr.getSerialAddress();
	//
	setSleepTime(rdr.getSwipeFilterTime()*1000);
	// EXAMPLE: NAME "SIM", ID 7 AND ADDRESS 2 GIVE "SIM.7@2". constantName KEEPS THE BASE NAME, SO
	// REPEATED BEAN CHANGES DO NOT STACK SUFFIXES.
	setName(constantName+"."+rdr.getId()+"@"+serialAddr);
	}

@Override protected boolean isSwipeEntry()
	{
	if(!super.isEntry()) return false;
	if(!super.isExit()) return true;
	// AMBOS:
	return Math.random() < 0.5000;
	}

public static String getRangedSwipe(Debugger debugger, byte formatId)
	{
	try
		{
		CardFormat cf = (CardFormat)Database.get().cardformat().get(new Byte(formatId));
		// DECIMALS:
		int ciphers = cf.getCardCodeCiphers();
		StringBuilder sb = new StringBuilder(ciphers);
		for(int i=0;i<ciphers;i++)
			sb.append(""+(int)(10*Math.random()));
		String decimals = sb.toString();
		// FACILITY:
		ciphers = cf.getCardEditionCiphers();
		// THE EDITION IS ALL ZEROS, OR NULL WHEN THE FORMAT HAS NO EDITION CIPHERS. ANY FAILURE IS
		// LOGGED AND GIVES NULL.
		String edition = ciphers <= 0 ? null : TextUtils.getChars('0',ciphers);
		return cf.getRawCode(decimals,edition,'0','F');
		}
	catch(Throwable t){ProxyDebugger.instance(debugger).error(t);}
	return null;
	}

public static boolean isSwipeEntry(byte direction)
	{
	if(direction == 1) return true;
	if(direction == 2) return false;
	// AMBOS:
	return Math.random() < 0.5000;
	}
}
