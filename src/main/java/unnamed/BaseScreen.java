/*
 * Base screen whose content is a header strip holding a left title label and a right subtitle
 * label. onShow copies getTitle and getSubtitle into those labels each time the screen appears,
 * and Back or Cancel posts message 998881 with the screen.
 */
package unnamed;

public abstract class BaseScreen extends CanvasScreen implements MessageListener, CommandHandler {
	
	private Panel headerStrip = new Panel(false, Config.BASE_PANEL_STYLE);
	
	private TextItem leftLabel = new TextItem(null, null, Config.TITLE_TEXT_STYLE);
	
	private TextItem rightLabel;

	public BaseScreen() {
		this(null);
	}
	
	public BaseScreen(AttributeMap attr) {
		super(null, attr);
		
		headerStrip.add(leftLabel);
		
		rightLabel = new TextItem(null, null, Config.TITLE_TEXT_STYLE);
		
    	headerStrip.add(rightLabel);
    	
    	setContent(headerStrip);
    	setCommandListener(this);
	}
	
    public abstract String getTitle();
    
    public String getSubtitle() {
        return null;
    }
    
    public void onShow() {
        setTitle(getTitle());
        setRightLabel(getSubtitle());
        super.onShow();
    }
	
	public void setTitle(String text) {
		// The label fields are assigned only after the CanvasScreen constructor returns, so calls
		// made during it find them null and are skipped.
		if(leftLabel != null) leftLabel.setText(text);
	}
	
	public void setRightLabel(String text) {
		if(rightLabel != null) rightLabel.setText(text);
	}
	
	public void onMessage(Message message) {
	}
	
	public void onCommand(LabeledCommand command, CommandScreen screen) {
        if(Commands.BACK == command || command == Commands.CANCEL) {
        	MessageHub.post(998881, this);
        }
    }

}
