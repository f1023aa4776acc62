/*
 * Maps keys to values in chained buckets, but a key matches only the very same object (==), not an
 * equal copy. The bucket still comes from key.hashCode with the sign bit cleared, using a mask or
 * modulo as the table length allows. As a result, two distinct but equal strings land in the same
 * chain yet are stored as two entries. put rejects null keys and values. It also grows the table
 * before an insert once the fill percentage passes the load factor.
 */
package unnamed;

public final class IdentityHashMap {

	IdentityNode[] buckets;
	int size;
	private final boolean powerOfTwo;
	private final int loadFactor;

	public IdentityHashMap(){
		this(16, 75);
	}

	public IdentityHashMap(int initialSize, int loadFactor) {
		// Table length is initialSize * 100 / loadFactor, e.g. 16 and 75 give 21 buckets, which is
		// not a power of two and so uses modulo indexing.
		int tableSize = (initialSize*100) / loadFactor;
		int pow = 1;
		while (tableSize > pow) {
			pow <<= 1;
		}
		powerOfTwo = (pow == tableSize);
		buckets = new IdentityNode[tableSize];
		this.loadFactor = loadFactor;
	}

	public Object put( final Object key, final Object value) {
		if(key == null || value == null){throw new IllegalArgumentException(
		"HashMap cannot accept null key [" + key + "] or value [" + value + "].");}
		// Runs before the key search, so overwriting a present key can still grow the table.
		if( (size * 100 / buckets.length) > loadFactor){resize();}

		final int hash = key.hashCode();
		final int index = powerOfTwo?
				(hash & 0x7FFFFFFF) & (buckets.length-1) : (hash & 0x7FFFFFFF) % buckets.length;
				IdentityNode current = buckets[index];

		if(current == null){
			current = new IdentityNode(hash, key, value);
			buckets[index] = current;
			size++;
			return null;
		}

		IdentityNode last = current;
		do{
			// Reference comparison: putting an equal but distinct key appends a new node instead
			// of replacing the value.
			if(current.key == key){
				Object oldValue = current.value;
				current.value = value;
				return oldValue;
			}
			last = current;
			current = current.next;
		}while(current != null);

		last.next = new IdentityNode(hash, key, value);
		size++;
		return null;
	}

	public Object get(final Object key) {

		if(key==null ){throw new IllegalArgumentException();} 

		final IdentityNode[] b = buckets;
		final int index = powerOfTwo ? 
				((key.hashCode() & 0x7FFFFFFF) & (b.length-1)) : 
					((key.hashCode() & 0x7FFFFFFF) % b.length) ;

				IdentityNode current = b[index];
				if(current == null){return null;}
				do{
					// The same reference test as put; an equal copy of a stored key finds nothing
					// and returns null.
					if(current.key == key){
						return current.value;
					}
					current = current.next;
				} while(current !=null);
				return null;
	}

	public int size() {
		return size;
	}

	public Object[] values() {
		return copyValues(new Object[size]);
	}

	/**
	 * ret needs at least size slots; the walk order matches copyKeys, so equal indexes of the two
	 * arrays belong to one entry.
	 */
	public Object[] copyValues(Object[] ret) {

		int iValue = 0;
		for(int i = 0;i < buckets.length;++i){
			IdentityNode current = buckets[i];
			while(current != null){
				ret[iValue++] = current.value;
				current = current.next;			
			}
		}

		return ret;
	}

	public Object[] copyKeys(Object[] ret) {

		int iKey = 0;
		for(int i = 0;i < buckets.length;++i){
			IdentityNode current = buckets[i];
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
		// Doubling keeps a power of two, while 2n - 1 keeps other lengths odd, e.g. 21 becomes 41.
		if(powerOfTwo) {
			newSize = buckets.length << 1;
		}else {
			newSize = (buckets.length << 1) - 1;
		} 
		IdentityNode[] newBuckets = new IdentityNode[newSize];

		for(int oldBucket = 0; oldBucket < buckets.length; ++oldBucket) {
			IdentityNode current = buckets[oldBucket];
			while(current !=null) {
				// Rehashes from the cached node hash without calling hashCode again, and appends
				// at the tail to keep chain order.
				final int newIndex = powerOfTwo?
						(current.hash & 0x7FFFFFFF) & (newSize-1) : (current.hash & 0x7FFFFFFF) % newSize;
						IdentityNode currentNewBucket = newBuckets[newIndex];
						if(currentNewBucket == null) {
							newBuckets[newIndex] = current;
						} else {
							while(currentNewBucket.next != null){currentNewBucket = currentNewBucket.next;}
							currentNewBucket.next = current;					
						} 
						// Advances before clearing next, so the rest of the old chain is still
						// reachable and is not carried into the new bucket.
						IdentityNode toUnlink = current;
						current = current.next;
						toUnlink.next = null;
			}
		}
		buckets = newBuckets;
	}
}
