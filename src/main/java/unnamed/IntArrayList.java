package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An implementation of an ArrayList who's values are integers.
 */
public class IntArrayList implements Streamable{
  
  //the array buffer into which the elements are stored
  private int[] elements;
  //how big to increase when expanding
  private int growthPercent;
  //the number of items in the list
  private int count;

  public IntArrayList(){
  // Room for 10 values, growing by 75% (10 to 17) when full.
  this(10,75);
  }

  /**
   * Initializes a new instance of the list with the given initial capacity
   * and growth percentage.
   * 
   */
  public IntArrayList(int initialSize, int growPercent){
    elements = new int[initialSize];
    this.growthPercent = growPercent;
  }

  /**
   * Gets the number of elements contained in the list.
   * 
   */
  public int getCount(){
    return this.count;
  }

  /**
   * Gets the element at the specified index.
   * 
   */
  public int get(int index){
    if(index >= 0 && index < this.count) {
      return elements[index];
    }
    throw new IndexOutOfBoundsException("the index ["+index+"]"+" is not valid for this list with the size ["+this.count+"].");
  }

  /**
   * Removes the ArrayList element at a specified index.
   * 
   */
  public int removeAt(int index){
    int count = this.count;
    if(index < 0 || index >= count) {
      throw new IndexOutOfBoundsException("the index ["+index+"]"+" is not valid for this list with the size ["+this.count+"].");
    }
    int removed = elements[index];
    int[] elements = this.elements;
    // Shifts later values left by one; the old last value stays in the backing array beyond the
    // count.
    for(int i = index + 1; i < count; i++){
      elements[i-1] = elements[i];
    }        
    this.count--;
    return removed;
  }

  /**
   * Removes all elements from the ArrayList.
   * 
   */
  public void clear(){
    // Only the count is reset; stored values and capacity remain.
    count = 0;
  }


  /**
   * Adds an object to the end of the ArrayList.
   */
  public void add(int element){
    if (count >= elements.length) {
      grow();
    };
    elements[count] = element;
    count++;
  }

  /**
   * Sets the element at the specified index and returns the previous one.
   * 
   */
  public int set(int index, int element){
    int count = this.count;
    if(index < 0 || index >= count) {
      throw new IndexOutOfBoundsException("the index ["+index+"]"+" is not valid for this list with the size ["+count+"].");
    }
    int obj = elements[index];
    elements[index] = element;
    return obj;
  }

  /**
   * assumes a 2 character toString of elements
   */
  public String toString(){
    StringBuffer b = new StringBuffer(count*2);
    b.append(super.toString()).append("{\n");
    for(int i = 0; i < count; i++){
      b.append(elements[i]);
      b.append('\n');
    }
    b.append('}');
    return b.toString();
  }

  private void grow(){
    int capacity = elements.length;
    // Integer math: capacity 4 at 75% gives 7; capacities 0 and 1 gain nothing, so they grow by
    // one.
    int newLength = capacity + (capacity * growthPercent/100);
    if(newLength == capacity){
      newLength++;//make sure that a list of unit length actually grows
    }
    int[] newBacking = new int[newLength];
    System.arraycopy(this.elements,0,newBacking,0,count);
    this.elements = newBacking; 
  }

  // returns the backing array
  public int[] getElements(){
    // Length is the capacity; only the first getCount() values belong to the list.
    return elements;
  }
  
  public void readFrom(DataInputStream in) throws IOException {
    int itemCount = in.readInt();  
    int growthP = in.readInt();  
    // Replaces the current contents with an array sized exactly to the stored count.
    int[] elements = new int[itemCount];
    for(int i = 0 ; i < elements.length ; i++){
      elements[i] = in.readInt();
    }
    this.elements = elements;
    this.count = itemCount;
    this.growthPercent = growthP;
  }
  public void writeTo(DataOutputStream out) throws IOException {
    // Layout is count, growth percent, then each value; readFrom reads the same order.
    out.writeInt(count);
    out.writeInt(growthPercent);        
    for(int i = 0 ; i < count ; i++){
      out.writeInt(elements[i]);
    }
  }
}
