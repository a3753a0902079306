/*
 * Draws entry progress as a 32-character string. A position outside 0..len-1 gives null. When len
 * exceeds 14 the result is a plain row of pos stars. Otherwise it is a bracketed field of len
 * cells, centred in the first 16 characters.
 */
package axs.field.objects.physical.support;

public class DisplayCodeFeedBack
{
	
	public static String format(int pos,int len)
	{
		String fb = null;
		if((pos<0) || (len<0) || (pos>(len-1)))
		{
			return fb;
		}
		else if(14<len)
		{
			return simpleFormat(pos);
		}
		//
		// len <= 14
		//
		return bracketFormat(pos,len);
	}

	private static String simpleFormat(int pos)
	{
		char[] ca = new char[32];
		for(int i=0;i<ca.length;i++)
		{
			ca[i] = ((i < pos) ? '*' : ' ');
		}
		return new String(ca);
	}
	
	private static String bracketFormat(int pos,int len)
	{
		final int space = 16;
		// For len 4, left is 6, '(' goes at 5 and ')' at 10, so pos 2 puts stars in cells 6 and 7
		// and blanks in 8 and 9.
		final int left = ((space-len)>>1);
		final int lpos = (left-1);
		final int rpos = (left+len);		
		char[] ca = new char[32];
		for(int i=0;i<ca.length;i++)
		{
			if(space <= i)
			{
				ca[i] = ' ';
			}
			else if((i < lpos) || (i > rpos))
			{
				ca[i] = ' ';
			}
			else if((i > lpos) && (i < rpos))
			{
				ca[i] = (i > (pos+lpos)) ? ' ' : '*';
			}
			else if (i == lpos)
			{
				ca[i]='(';
			}
			else if(i == rpos)
			{
				ca[i]=')';
			}
		}
		return new String(ca);
	}
}
