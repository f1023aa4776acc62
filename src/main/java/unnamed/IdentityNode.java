/*
 * One chain entry: an identity-matched key, its cached hashCode, a replaceable value and a next
 * link.
 */
package unnamed;

final class IdentityNode {
	public final Object key;
	public final int hash;
	public Object value;
	public IdentityNode next;

	public IdentityNode(final int hash, final Object key, final Object value) {
		this.hash = hash;
		this.key = key;
		this.value = value;
	}
}
