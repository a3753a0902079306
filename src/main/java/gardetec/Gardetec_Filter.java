/*
 * Holds one millisecond timestamp, set at construction or by setTimestamp; testTimestamp(to) is
 * true only once strictly more than to milliseconds have passed.
 */
package gardetec;

// classe per gestione del filtraggio del transito
public class Gardetec_Filter {
		private long timestamp;
		
		public Gardetec_Filter(){
			timestamp = System.currentTimeMillis();
		}
		public long getTimestamp(){
			return timestamp;
		}
		public boolean testTimestamp(long to){
			long time_now = System.currentTimeMillis();
			long time_pre = timestamp;
			if(time_now - time_pre > to){
				return true;
			}
			return false;
		}
		public void setTimestamp(){
			timestamp = System.currentTimeMillis();
		}
	}
