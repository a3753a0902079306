package ro.mc.util;

/**
 * Synchronized FIFO queue.
 */

public class SyncQueue {

  private final static int defaultCapacity=50;

  /** space where is istored the queue */
  protected Object[] storage;
  
  /** curent poz for extragere */
  protected int currentPop;
  
  /** curent poz for push */
  protected int currentPush;
  
  /** number of objects in the queue */
  protected int size;

  public SyncQueue(){
    this(defaultCapacity);
  }

  public SyncQueue(int dim){
    // A capacity of 0 would break push, because doubling 0 stays 0.
    storage=new Object[dim];
    size=0;
    currentPush=0;
    currentPop=0;
  }

  /** push object in queue */
  public synchronized void push(Object obj){

    //check for overflow 
    if(currentPush==storage.length){
      // increase size twice when more than half is in use, else keep the same size
      Object[] temp=new Object[ (size << 1) > storage.length ? storage.length << 1 : storage.length];
      // Runs only when the push index hits the end; the live objects move to the start, so slots
      // before currentPop that pop emptied are reused.
      System.arraycopy(storage,currentPop,temp,0,size);
      storage=temp;
      currentPop=0;
      currentPush=size;
    }

    // Doubles the capacity when more than half full. Example: 50 grows to 100 and the live objects start at slot 0.
    storage[currentPush++]=obj;
    size++;

  }

  /** extract from the start */
  public synchronized Object pop(){
    // nothing in queue
    if(size==0)
      return null;

    Object obj=storage[currentPop];
    // reduce size ;)
    storage[currentPop++]=null;
    size--;

    // Once the queue is empty both indexes go back to 0, so storage is reused from the start.
    if(size==0){
      // reset positions
      currentPush=0;
      currentPop=0;
    }
    
    return obj;

  }

  /** looks at start vallue */
  public synchronized Object peek(){
    // nothing in queue
    if(size==0)
      return null;

    return storage[currentPop];
  }

  /** is empty */
  public synchronized boolean isEmpty(){
    return (size==0);
  }

  /** get length */
  public synchronized int getLength(){
    return size;
  }

  // deletes all 
  public synchronized void clear(){

    // Clears only the live slots, currentPop up to currentPop+size-1.
    while(size>0){
      storage[currentPop++]=null;
      size--;
    }

    currentPush=0;
    currentPop=0;
  }

  
  
}
