/*
 * Base for the parts that lay out and paint an Input. attach links a ViewItem to its owning Input,
 * copies the owner's view size and calls layout, and applyStyle turns a style's type flags into
 * the fullSize and wrapped modes before calling updateView. Subclasses supply layout and paint and
 * may override the pointer, hit-test and lifecycle hooks, which do nothing here. writeTo and
 * readFrom save and restore the geometry and mode fields but not the owner.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public abstract class ViewItem implements Streamable {
	
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected int viewWidth;
    protected int viewHeight;
    
    protected int flags;
	protected boolean fullSize;
	protected boolean wrapped;
	
	/**
	 * Must be set through attach before any method that reaches the owner, such as insertItem,
	 * getScreen or update.
	 */
	protected transient Input owner;
	
	protected boolean focused;
	
	protected void insertItem(AttributeMap style, int type) {
		owner.insertItem(style, type);
	}
	
	protected void removeItem(AttributeMap style, int type) {
		owner.removeItem(style, type);
	}
	
	protected void attach(Input owner, int x, int width, int height) {
			// The owner is stored before layout so that layout and later calls can reach it.
			this.owner = owner;
		this.width = width;
		this.height = height;
		this.viewHeight = owner.viewHeight;
        this.viewWidth = owner.viewWidth;
		layout(owner, x, width, height);
	}
	
	protected abstract void layout(Input owner, int x, int width, int height);
	
	protected abstract void paint(Input owner, int x, int y, int width, int height, Graphics g);

	public void onFocus(AttributeMap style, int index) {
		focused = true;
		if(style != null) applyStyle(style);
	}
	
	protected void onBlur(AttributeMap style) {
		focused = false;
		if(style != null) applyStyle(style);
	}
	
	protected void applyStyle(AttributeMap style) {
        if(owner != null) {
        	viewHeight = owner.viewHeight;
        	viewWidth = owner.viewWidth;
        }
        // Flag values 1 and 2 both set mean full size, as with 3 or 7; only 2 set, as with 2 or 6,
        // means wrapped; otherwise neither. style must not be null.
        flags = style.type;
    	if((flags & 3) == 3) {
    		fullSize = true;
    		wrapped = false;
    	} else {
    		fullSize = false;
        	if((flags & 2) == 2) wrapped = true;
        	else wrapped = false;
    	}
    	updateView(style, true);
	}
	
	protected void updateView(AttributeMap style, boolean rebuild) {
		// With rebuild false the view size is refreshed from the owner; with true this base method
		// changes nothing.
		if(!rebuild && owner != null) {
			this.viewHeight = owner.viewHeight;
        	this.viewWidth = owner.viewWidth;
		}
	}
	
	protected Shape takeShape(Input owner) {
		// Hands the owner's shape to the caller and clears it on the owner, so only one side holds
		// it; setWidgetAndShape puts widget and shape back.
		Shape shape = owner.shape;
		owner.shape = null;
		return shape;
	}
	
	protected Widget takeWidget(Input owner) {
		Widget widget = owner.widget;
		owner.widget = null;
		return widget;
	}
	
	protected void setWidgetAndShape(Input owner, Widget widget, Shape shape) {
        owner.widget = widget;
		owner.shape = shape;
	}
	
	public void update(long time, Context context) {
        // needsUpdate returns false here, so only subclasses that override it set the context
        // bounds.
        if(this.needsUpdate()) {
            applyBounds(owner, context);
        }
    }
    
    protected void applyBounds(Input view, Context context) {
        context.setBounds(view.getX(), view.getY(), view.width, view.height);
    }
	
	public boolean needsUpdate() {
		return false;
	}
	
	public void onShow() {
	}
	
	public void onHide() {
	}
	
	protected CanvasScreen getScreen() {
		return owner.getScreen();
	}
    
    public boolean onPointerPressed(int x, int y) {
        return false;
    }
    
    public boolean onPointerReleased(int x, int y) {
        return false;
    }
    
    public boolean onPointerDragged(int x, int y) {
        return false;
    }
    
    public boolean onPointerMoved(int x, int y) {
        return false;
    }
    
    public boolean handleTouch(int x, int y, Context context) {
    	if(hitTest(x, y)) {
    		// A hit passes the context to the owner; the base hitTest never reports a hit.
    		owner.applyContext(context);
    		return true;
    	} else return false;
    }
    
    public boolean hitTest(int x, int y) {
    	return false;
    }
	
	protected boolean canAccept(Input input, AttributeMap style) {
        return true;
	}
	
	public void paintWidget(Widget widget, int x, int y, int width, int height, Graphics g) {
		widget.paint(x, y, width, height, g);
	}
	
	public void paintShape(Shape shape, int x, int y, int width, int height, Graphics g) {
		shape.paint(x, y, width, height, g);
	}
	
	protected void setX(int x) {
		this.x = x;
	}
	
	protected void setY(int y) {
		this.y = y;
	}

	protected void onResize(int width, int height) {
	}
	
	public void readFrom(DataInputStream in) throws IOException {
		// Fields are read in exactly the order writeTo writes them, height first; changing one
		// order without the other shifts every later field.
		height = in.readInt();
		width = in.readInt();
		y = in.readInt();
		x = in.readInt();
		focused = in.readBoolean();
		fullSize = in.readBoolean();
		wrapped = in.readBoolean();
		flags = in.readInt();
		viewHeight = in.readInt();
		viewWidth = in.readInt();
	}
	
	public void writeTo(DataOutputStream out) throws IOException {
		out.writeInt(height);
		out.writeInt(width);
		out.writeInt(y);
		out.writeInt(x);
		out.writeBoolean(focused);
		out.writeBoolean(fullSize);
		out.writeBoolean(wrapped);
		out.writeInt(flags);
		out.writeInt(viewHeight);
		out.writeInt(viewWidth);
	}
	
}
