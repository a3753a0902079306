package gardetec;

import zcs.mdw.RfidTagListener;

// classe per inserire dati completi letti
public class Gardetec_map {
	// enum dellla direzione..
	
	public enum Direction {
    	/**
    	 * Every entry starts as DIR_UNKNWON until enough reads confirm the direction.
    	 */
    	DIR_UNKNWON, 
    	DIR_ENTRY, 
    	DIR_EXIT
  	};

	// creatore 
	public Gardetec_map(RfidTagListener.Report rep, Direction dr, int minRead) {
		this.rssi = rep.getPeakRSSI();
		this.timestamp = System.currentTimeMillis();
		this.direction = Direction.DIR_UNKNWON;
		this.dirTemp = dr;
		this.media = this.rssi;
		this.tag = rep.getEpc();
		this.nread = 1;
		this.mRead = minRead;
		this.init_flag = true;
	}

	//stringa formattata
	@Override
	public String toString() {
		String toStrForm;
		toStrForm = "TAG=" + tag + " " + media + "db timestamp=" + timestamp + " num.lett=" + nread + " dir=" + direction.toString() + " trans=" + has_passed ;
		return toStrForm ;
	}

	// getter e setter
	public long getTimestamp() {
		return timestamp;
	}

	public Direction GetDirection(){
		return direction;
	}

	public void SetDirection(Direction dir){
		direction = dir;
	}

	public int getNread(){
		return nread;
	}
	public int getMedia(){
		return media;
	}
	public void setPassed(){
		has_passed = true;
	}
	public boolean getPassed(){
		return has_passed;
	}

	// metodo per l'aggiunta del valore nella media

	public void add_rssi(int rs, long t, int rssi_min){
		// Only reads above the RSSI threshold refresh the timestamp and count; e.g. with min -65,
		// a -70 read does neither.
		if(rs > rssi_min){
			timestamp = t;
			nread += 1;
		}
		// la direzione si assegna dopo mRead letture
		if(init_flag && nread >= mRead) {
			direction = dirTemp;			
			init_flag = false;
		}

		// media mobile su nmedia campioni
		int dc = media/nmedia.intValue();
		media -= dc;
		media += rs/nmedia.intValue();
		
		// NUOVA VERSIONE PER ASSEGNATAZIONE DIRETTA...
		media = rs;
		
	}

	// variabili della classe
	private int nread = 1;
	private Integer rssi;
	private Integer nmedia = 16;
	private int media = 0;
	private long timestamp = System.currentTimeMillis();
	private Direction direction;
	private Direction dirTemp;
	private boolean has_passed = false;
	private String tag;
	private boolean init_flag = true;
	private int mRead = 0;

}
