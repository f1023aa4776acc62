/*
 * Stores key-value pairs in an array of singly linked chains and matches keys by equals. put, get
 * and remove each pick a bucket from the key's hash with the sign bit cleared, then walk that
 * bucket's chain. The bucket is chosen by bit mask when the table length is a power of two and by
 * modulo otherwise. put grows the table before inserting once the fill percentage passes the load
 * factor. put rejects null keys and values, so a null result from get or remove means the key is
 * absent.
 */
package unnamed;

public class EqualsHashMap {

	/**
	 * Bucket heads; each chain holds the nodes whose cleared hash maps to that index for the
	 * current array length.
	 */
	EqualsNode[] buckets;
	
	/**
	 * Count of stored entries, raised by put for new keys, lowered by remove and reset by clear.
	 */
	int size;
	private final boolean powerOfTwo;
	/**
	 * A percentage, not a fraction: put resizes when size * 100 / bucket count exceeds it.
	 */
	private final int loadFactor;

	public EqualsHashMap(){
		this(16, 75);
	}
	
	public EqualsHashMap(int initialSize, int loadFactor) {
		if(initialSize <= 0){throw new IllegalArgumentException();}
		// Scales the requested capacity by 100 / loadFactor: the defaults 16 and 75 give 1600 / 75
		// = 21 buckets.
		int tableSize = (initialSize*100) / loadFactor;
		int pow = 1;
		// Finds the smallest power of two not below tableSize; mask indexing is used only when the
		// two are equal, e.g. 12 with load 75 gives 16, but 21 gives 32 and uses modulo.
		while (tableSize > pow) {
			pow <<= 1;
		}
		powerOfTwo = (pow == tableSize);
		buckets = new EqualsNode[tableSize];
		this.loadFactor = loadFactor;
	}

	public Object put( final Object key, final Object value) {
		if(key == null || value == null){throw new IllegalArgumentException(
			"HashMap cannot accept null key [" + key + "] or value [" + value + "].");}
		// Checked before the lookup, so replacing an existing key can also trigger growth; with 21
		// buckets and load 75, a put while size is 16 gives 1600 / 21 = 76 and resizes.
		if( (size * 100 / buckets.length) > loadFactor){resize();}
		
		final int hash = key.hashCode();
		// Clearing bit 31 keeps the index non-negative for negative hash codes, which modulo alone
		// would not.
		final int index = powerOfTwo?
				(hash & 0x7FFFFFFF) & (buckets.length-1) : (hash & 0x7FFFFFFF) % buckets.length;
		EqualsNode current = buckets[index];

		if(current == null){
			current = new EqualsNode(hash, key, value);
			buckets[index] = current;
			size++;
			return null;
		}
		
		EqualsNode last = current;
		do{
			if(current.key.equals(key)){
				Object oldValue = current.value;
				current.value = value;
				return oldValue;
			}
			last = current;
			current = current.next;
		}while(current != null);
		
		// The loop has already confirmed that no equal key exists, so the new node is appended at
		// the chain tail.
		last.next = new EqualsNode(hash, key, value);
		size++;
		return null;
	}

	public Object get(final Object key) {
		
		if(key==null ){throw new IllegalArgumentException();} 

		final EqualsNode[] b = buckets;
		final int index = powerOfTwo ? 
				((key.hashCode() & 0x7FFFFFFF) & (b.length-1)) : 
				((key.hashCode() & 0x7FFFFFFF) % b.length) ;

		EqualsNode current = b[index];
		if(current == null){return null;}
		do{
			if(current.key.equals(key)){
				return current.value;
			}
			current = current.next;
		} while(current !=null);
		return null;
	}

	public Object remove(Object key) {
	
		if(key == null){throw new IllegalArgumentException();} 
		
		final int index = 
			powerOfTwo ?
				(key.hashCode() & 0x7FFFFFFF) & (buckets.length-1) :
				(key.hashCode() & 0x7FFFFFFF) % buckets.length;
		
		EqualsNode head = buckets[index];
		if(head == null){return null;} 
		EqualsNode current = head;
		EqualsNode last =  null;
		
		do{
			if(current.key.equals(key)){
				// Removing the head must reset the bucket slot; for a later node the predecessor
				// skips over the match instead.
				if(last == null){ buckets[index] = current.next; }
				else{ last.next = current.next;	}
				--size;
				return current.value;
			}
			last = current;
			current = current.next;
		} while(current !=null);
		
		return null;
	}
	
	public int size() {
		return size;
	}

	public boolean containsKey(final Object key) {
		// Relies on put rejecting null values, so a null from get can only mean the key is absent.
		return get(key)!=null;
	}

	public void clear() {
		
		// Empties every slot but keeps the current bucket array length.
		for(int i = 0; i < buckets.length; i++){
			buckets[i] = null;
		}
		size = 0;
	}

	public Object[] values() {
		return copyValues(new Object[size]);
	}

	/**
	 * ret needs at least size slots or the write past its end throws; entries come out in bucket
	 * order and then chain order, the same order copyKeys uses, so equal indexes of both arrays
	 * form one pair.
	 */
	public Object[] copyValues(Object[] ret) {
		
		int iValue = 0;
		for(int i = 0;i < buckets.length;++i){
			EqualsNode current = buckets[i];
			while(current != null){
				ret[iValue++] = current.value;
				current = current.next;			
			}
		}
		
		return ret;
	}

	public Object[] keys() {
		return copyKeys(new Object[size]);
	}

	public Object[] copyKeys( Object[] ret) {

		int iKey = 0;
		for(int i = 0;i < buckets.length;++i){
			EqualsNode current = buckets[i];
			while(current != null){
				ret[iKey++] = current.key;
				current = current.next;
			}
		}
		
		return ret;
	}
	
	public String toString(){
		StringBuffer b = new StringBuffer(size * 23); // about 23 characters per value
		b.append(super.toString()).append( "{\n");
		Object[] vals = values();
		for(int i = 0; i < vals.length; ++i){ 
			b.append(vals[i]).append('\n');
		}
		b.append('}');
		return b.toString();
	}

	/**
	 * Roughly doubles the number of buckets and rehashes all entries.
	 */
	private void resize() {
		int newSize;
		// Doubling keeps a power of two; other lengths become 2n - 1, which stays odd and above 1
		// (21 becomes 41), so the final powerOfTwo flag stays correct.
		if(powerOfTwo) {
			newSize = buckets.length << 1;
		}else {
			newSize = (buckets.length << 1) - 1;
		} 
		EqualsNode[] newBuckets = new EqualsNode[newSize];

		for(int oldBucket = 0; oldBucket < buckets.length; ++oldBucket) {
			EqualsNode current = buckets[oldBucket];
			while(current !=null) {
				// Uses the hash cached in the node, so hashCode is not called again during
				// rehashing.
				final int newIndex = powerOfTwo?
						(current.hash & 0x7FFFFFFF) & (newSize-1) : (current.hash & 0x7FFFFFFF) % newSize;
				EqualsNode currentNewBucket = newBuckets[newIndex];
				if(currentNewBucket == null) {
					newBuckets[newIndex] = current;
				} else {
					// Appending at the tail keeps nodes that share a new bucket in their old
					// relative order.
					while(currentNewBucket.next != null){currentNewBucket = currentNewBucket.next;}
					currentNewBucket.next = current;					
				} 
				// current must advance before next is cleared: clearing first would lose the rest
				// of the old chain, and not clearing would drag that chain into the new bucket.
				EqualsNode toUnlink = current;
				current = current.next;
				toUnlink.next = null;
			}
		}
		buckets = newBuckets;
	}
}
