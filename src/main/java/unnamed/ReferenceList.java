package unnamed;

import java.util.Vector;

/**
 * Represents a collection of references.
 */
public class ReferenceList
{
	private Vector references;

	public ReferenceList()
	{
		references = new Vector();
	}

	public Reference get(int i)
	{
		return (Reference)references.elementAt(i);
	}

	public int size()
	{
		return references.size();
	}
	
	public void add(Reference reference)
	{
		references.addElement(reference);
	}

	/** Adds all items in the collection to this list */
	public void addAll(ReferenceList refs)
	{
		for (int i = 0; i < refs.size(); ++i) {
			this.add(refs.get(i));
		}
	}

	public void removeAt(int i)
	{
		references.removeElementAt(i);
	}
	
	/**
	 * Matches on overlap rather than equality, so a reference that only partly covers another
	 * still counts as contained.
	 */
	public boolean contains(Reference ref)
	{
		for (int i = 0; i < references.size(); ++i) {
			if (this.get(i).overlaps(ref)) {
				return true;
			}
		}
		return false;
	}

	/** @return A joined collection of reference ids, separated with the plus sign. */
	public String joinedIds()
	{
		// An empty list returns an empty string, which also keeps the trim below from producing a
		// negative length.
		if (references.size() == 0) {
			return "";
		} else {
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < references.size(); ++i) {
				buf.append(this.get(i).getId());
				buf.append("+");
			}
			// Every id is followed by a plus sign; for ids a and b the buffer holds "a+b+", which
			// this trims to "a+b".
			buf.setLength(buf.length() - 1); // Remove the last plus sign
			return buf.toString();
		}
	}

	public static ReferenceList fromJson(JsonArray json)
	{
		try {
			ReferenceList refs = new ReferenceList();
			for (int i = 0; i < json.size(); ++i) {
				refs.add(Reference.fromJson(json.getObject(i)));
			}
			return refs;
		} catch (Throwable e) {
			// Any element that fails discards the whole list and returns an empty one, so a
			// partial parse is never returned.
			return new ReferenceList();
		}
	}
}
