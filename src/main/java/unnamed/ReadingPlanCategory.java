/*
 * Models one node of the reading plan category filter tree, which fromJson builds from an object
 * with optional "parent", "current" and "children" entries. The parent and the children are
 * shallow nodes that hold only a category and labels, and children of children are never read. A
 * node with no current category counts as top level.
 */
package unnamed;

import java.util.Vector;

/**
 * Provides a category for reading plan filtering.
 */
public class ReadingPlanCategory
{
	private String category = null;
	private String labels = null;
	private ReadingPlanCategory parent = null;
	/**
	 * Stays null until the first addChild, so getChildren returns null, not an empty Vector, when
	 * there are no children.
	 */
	private Vector children = null;

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public String getLabels()
	{
		return labels;
	}

	public void setLabels(String labels)
	{
		this.labels = labels;
	}

	public ReadingPlanCategory getParent()
	{
		return parent;
	}

	public Vector getChildren()
	{
		return children;
	}

	public void addChild(ReadingPlanCategory child)
	{
		if (children == null) {
			children = new Vector();
		}
		children.addElement(child);
	}	

	public boolean isTopLevel()
	{
		return (category == null);
	}

	public static ReadingPlanCategory fromJson(JsonObject json)
	{
		ReadingPlanCategory rpc = new ReadingPlanCategory();

		// The category has an optional parent.
		JsonObject parent = JsonFields.getObject(json, "parent");
		// A null result from JsonFields.getObject leaves the node without a parent.
		if (parent != null) {
			rpc.parent = new ReadingPlanCategory();
			rpc.parent.setCategory(parent.getString("category"));
			rpc.parent.setLabels(JsonFields.getString(parent, "labels"));
		} else {
			rpc.parent = null;
		}

		// The current category is returned next.
		JsonObject current = JsonFields.getObject(json, "current");
		// Without a "current" object the category stays null, which makes isTopLevel return true.
		if (current != null) {
			rpc.setCategory(current.getString("category"));
			rpc.setLabels(JsonFields.getString(current, "labels"));
		}

		// It could have some number of children as well.
		JsonArray childlist = JsonFields.getArray(json, "children");
		if (childlist != null) {
			for (int i=0; i<childlist.size(); ++i) {
				JsonObject child = childlist.getObject(i);
				ReadingPlanCategory rpcChild = new ReadingPlanCategory();
				rpcChild.setCategory(child.getString("category"));
				rpcChild.setLabels(JsonFields.getString(child, "labels"));
				rpc.addChild(rpcChild);
			}
		}

		return rpc;
	}
}
