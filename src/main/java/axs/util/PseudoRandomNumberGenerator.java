/*
 * Produces a repeatable sequence of non-negative ints from a linear congruential step over a
 * 64-bit seed. The seed comes from a number, the sum of a string's character codes, or the current
 * time.
 */
package axs.util;

public class PseudoRandomNumberGenerator{
	
	/**
	 * Current state of the generator; each call to random() advances it.
	 */
	private long seed=0;
	
	private void setSeed(long s){
		seed=s;
	}
		
	// linear congruential step
	private long randomCore(long seed){
		return seed*1103515245L+12345L;
	}
	
	/**
	 * The 64-bit product wraps on overflow. The result is reduced modulo 2147483647, made
	 * non-negative and then taken modulo max, which must be positive. From seed 0, the first seed
	 * is 12345, and random(128) returns 57.
	 */
	public int random(int max){
		seed=randomCore(seed);
		int result=(int)(seed%2147483647);
		if (result<0) result=-result;
		result=(result%max);
		return result;
	}
	
	public int random(){
		return random(32768);
	}
	private static long sumChars(String s){
		long total=0;
		for (int i=0;i<s.length();i++){
			total+=s.charAt(i);
		}
		return total;
	}
	
	public PseudoRandomNumberGenerator(long l){
		super();
		setSeed(l);
	}

	/**
	 * Strings with the same characters in any order give the same seed.
	 */
	public PseudoRandomNumberGenerator(String s){
		this(sumChars(s));
	}

	public PseudoRandomNumberGenerator(){
		this(System.currentTimeMillis());
	}
	
	public static void main(String[] args) {
		PseudoRandomNumberGenerator prng=new PseudoRandomNumberGenerator("transaction.dat");
		
		int tries=8192;
		int modulus=128;
		byte values[]=new byte[modulus];
		int expectedAverage=tries/values.length;
		
		System.out.println("Executing test, please wait...");
		
		for (int i=0;i<tries;i++){
			values[prng.random(values.length)]++;	
		}
		
		for (int i=0;i<values.length;i++){
			values[i]-=expectedAverage;
		}
		
		System.out.println(TextUtils.toString(values));
		System.out.println("Average is:"+expectedAverage);
	}
	
}
