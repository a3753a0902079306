/*
 * Counter whose current and total values are read from Iks on construction and written back after
 * every increase.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.j.comps.custom.Iks;

public class PersistentCounter {
	
	private int level=0;
	private int totalLevel=0;
	/**
	 * Read once per instance; level cycles through 0 up to and including this value.
	 */
	private final int MAX_VALUE = Iks.getCounterTop();
	
	public PersistentCounter () {
		
		loadLevel ();
	}
	private void setLevel (int num){
		
		level = num;
	}
	private void setTotalLevel (int num){
		
		totalLevel = num;
	}
	
	public void increaseLevel (){
		
		// At the top it wraps, e.g. with a top of 3 the sequence runs 2, 3, 0.
		if (level >= MAX_VALUE) level = 0;
		else level++;
		
		if (totalLevel >= Integer.MAX_VALUE) totalLevel = 0;
		else totalLevel++;
		
		saveLevel ();
	}
	
	public int getLevel() {
		return level;
	}
	
	private int getTotalLevel (){
		return totalLevel;
	}
	
	private void loadLevel (){
		
		setLevel (Iks.getCounterValue());
		setTotalLevel(Iks.getCounterTotalValue());
	}
	
	private void saveLevel (){
		
		Iks.setCounterValue(getLevel());
		Iks.setCounterTotalValue(getTotalLevel());
	}

}
