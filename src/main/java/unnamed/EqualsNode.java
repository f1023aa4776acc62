/*
 * One chain entry holding a key, its cached hashCode, a replaceable value and the next link.
 */
package unnamed;

final class EqualsNode {
	public final Object key;
	public final int hash;
	public Object value;
	public EqualsNode next;

	public EqualsNode(final int hash, final Object key, final Object value) {
		this.hash = hash;
		this.key = key;
		this.value = value;
	}
}
