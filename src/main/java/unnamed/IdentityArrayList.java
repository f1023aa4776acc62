package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Array list that compares elements by identity (==), not equals, and rejects null in add, insert,
 * contains, indexOf and remove.
 */
public class IdentityArrayList implements Streamable{
  //the array buffer into which the elements are stored
  private Object[] elements;
  //how big to increase when expanding
  private int growthPercent;
  //the number of items in the list
  private int count;
  
  public IdentityArrayList(){
    // Starts with room for 10 and grows by 75%, so the eleventh add enlarges the backing array to
    // 17.
    this(10,75);
  }

  /**
   * Initializes a new instance of the IdentityArrayList class with the given
   * initial capacity and growth percentage.
   * 
   */
  public IdentityArrayList(int initialSize, int growPercent){
    // A zero size or zero percent is allowed; grow still adds at least one slot.
    elements = new Object[initialSize];
    growthPercent = growPercent;
  }

  /**
   * Gets the number of elements contained in the IdentityArrayList.
   * 
   */
  public int getCount(){
    return this.count;
  }

  /**
   * Determines whether an element is in the IdentityArrayList.
   */
  public boolean contains(Object item){
    if(item == null){
      throw new IllegalArgumentException("IdentityArrayList cannot contain a null element.");
    }
    // The fields are copied to locals for the loop.
    int count = this.count;
    Object[] elements = this.elements;
    for(int i = 0; i < count; i++){
      // Identity match: an equal but distinct object is not found.
      if(elements[i] == item){
        return true;
      }
    }
    return false;        
  }

  /**
   * Gets the index of an element in the IdentityArrayList, or -1.
   */
  public int indexOf(Object item){
    if(item == null){
      throw new IllegalArgumentException("IdentityArrayList cannot contain a null element.");
    }
    int count = this.count;
    Object[] elements = this.elements;
    for(int i = 0; i < count; i++){
      if(elements[i] == item){
        return i;
      }
    }
    return -1;        
  }

  /**
   * Gets the element at the specified index.
   * 
   */
  public Object get(int index){
    if(index >= 0 && index < this.count) {
      return elements[index];
    }
    throw new IndexOutOfBoundsException("the index ["+index+"]"+" is not valid for this list with the size ["+this.count+"].");
  }

  /**
   * Removes the ArrayList element at a specified index.
   * 
   */
  public Object removeAt(int index){
    int count = this.count;
    if(index < 0 || index >= count) {
      throw new IndexOutOfBoundsException();
    }
    // The removed element is read before the shift overwrites its slot.
    Object removed = elements[index];
    Object[] elements = this.elements;
    for(int i = index + 1; i < count; i++){
      elements[i-1] = elements[i];
    }        
    // The vacated last slot is nulled so the array does not keep the removed reference.
    this.count--;
    this.elements[this.count] = null;      
    return removed;
  }

  /**
   * Removes the first occurrence of a specific object from the ArrayList.
   * 
   */
  public boolean remove(Object item){
    if(item == null){
      throw new IllegalArgumentException("IdentityArrayList cannot contain null.");
    }
    int index = -1;
    // The same identity scan as indexOf.
    for(int i = 0, count = this.count; i < count; i++){
      if(elements[i] == item){
        index = i;
        break;
      }
    }
    if(index == -1){
      return false;
    }
    //do the repositioning of the elements
    Object[] elements = this.elements;
    int i = index + 1;
    for(int count = this.count; i < count; i++){
      elements[i-1] = elements[i];
    }        
    this.count--;
    this.elements[this.count] = null;
    return true;
  }

  /**
   * Removes all elements from the ArrayList.
   * 
   */
  public void clear(){
    // Only used slots are nulled; capacity is kept.
    for(int i = 0, count = this.count; i < count; i++){
      elements[i] = null;//dont remove this else GC will not collect
    }
    count = 0;
  }

  /**
   * Adds an object to the end of the ArrayList.
   */
  public void add(Object element){
    if(element == null){
      throw new IllegalArgumentException("ArrayList cannot contain null.");
    }
    // One grow per add is enough, since grow always adds at least one slot.
    if (count >= elements.length) {
      grow();
    };
    elements[count] = element;
    count++;
  }


  /**
   * Inserts an element into the ArrayList at the specified index.
   */
  public void insert(int index, Object item){
    if(item == null){
      throw new IllegalArgumentException("ArrayList cannot contain null.");
    }
    // An index equal to the count is allowed and appends.
    if(index < 0 || index > count) {
      throw new IndexOutOfBoundsException("the index ["+index+"]"+" is not valid for this list with the size ["+count+"].");
    }        

    // Ensures a free slot at count before the shift.
    if (count >= elements.length) grow();
    //do the repositioning of the elements
    Object[] elements = this.elements;
    // Shifts from the end toward index so no element is overwritten before it moves.
    int i = count;
    while(i > index){
      elements[i] = elements[i-1];
      i--;
    }        
    this.elements[index] = item;
    count++;
  }

  /**
   * Sets the element at the specified index and returns the previous one.
   * 
   */
  public Object set(int index, Object element){
    // Unlike add and insert, set does not check for null.
    int count = this.count;
    if(index < 0 || index >= count) {
      throw new IndexOutOfBoundsException("the index ["+index+"]"+" is not valid for this list with the size ["+count+"].");
    }
    Object obj = elements[index];
    elements[index] = element;
    return obj;
  }

  /**
   * assumes a 23 character toString of elements
   */
  public String toString(){
    // Only a starting capacity; longer element strings still fit.
    StringBuffer b = new StringBuffer(count*23);
    b.append(super.toString()).append("{\n");
    for(int i = 0; i < count; i++){
      b.append(elements[i]);
      b.append('\n');
    }
    b.append('}');
    return b.toString();
  }

  /**
   * Result must hold at least getCount() slots; its slots past the count are left as they were.
   */
  public Object[] toArray(Object[] result){
    System.arraycopy(elements,0,result,0,count);
    return result;
  }

  private void grow(){
    int capacity = elements.length;
    // Integer math: 10 at 75% becomes 17; a capacity of 1 or 0 gives no growth, so it is bumped by
    // one.
    int newLength = capacity + (capacity * growthPercent/100);
    if(newLength == capacity){
      newLength++;//make sure that a list of unit length actually grows
    }
    Object[] newBacking = new Object[newLength];
    System.arraycopy(this.elements,0,newBacking,0,count);
    this.elements = newBacking; 
  }

  // returns the backing array
  public Object[] getElements(){
    // The live array; slots from getCount() on are null.
    return elements;
  }
  public void readFrom(DataInputStream in) throws IOException {
    // Reads count, growth percent, then the elements, the same order writeTo writes them.
    int itemCount = in.readInt();  
    int growthP = in.readInt();  
    // The backing array is sized exactly to the stored count and replaces the current contents, so
    // the next add grows it.
    Object[] elements = new Object[itemCount];
    for(int i = 0 ; i < elements.length ; i++){
      elements[i] = Serializer.readObject(in);
    }
    this.elements = elements;
    this.count = itemCount;
    this.growthPercent = growthP;
  }
  public void writeTo(DataOutputStream out) throws IOException {
    out.writeInt(count);
    out.writeInt(growthPercent);        
    for(int i = 0 ; i < count ; i++){
      Serializer.writeObject(elements[i], out);
    }
  }
}
