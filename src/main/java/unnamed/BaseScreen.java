package unnamed;

/**
 * Base for screens with a two-label header strip: title on the left, optional subtitle on the
 * right.
 */
public abstract class BaseScreen extends AlertBase implements MessageListener, CommandHandler {
	
	private Panel commandList = new Panel(false, Config.BASE_PANEL_STYLE);
	
	private TextItem leftCommand = new TextItem(null, null, Config.TITLE_TEXT_STYLE);
	
	private TextItem rightCommand;

	public BaseScreen() {
		this(null);
	}
	
	public BaseScreen(AttributeMap attr) {
		super(null, attr);
		
		commandList.add(leftCommand);
		
		rightCommand = new TextItem(null, null, Config.TITLE_TEXT_STYLE);
		
    	commandList.add(rightCommand);
    	
    	setContent(commandList);
    	setCommandListener(this);
	}
	
    public abstract String getTitle();
    
    public String getSubtitle() {
        return null;
    }
    
    /**
     * Labels are set before the superclass shows the screen so the first paint already has them.
     */
    public void onShow() {
        setTitle(getTitle());
        setRightLabel(getSubtitle());
        super.onShow();
    }
	
	public void setTitle(String text) {
		if(leftCommand != null) leftCommand.setText(text);
	}
	
	public void setRightLabel(String text) {
		if(rightCommand != null) rightCommand.setText(text);
	}
	
	public void onMessage(Message message) {
	}
	
	/**
	 * Back and Cancel both close the screen by posting it; other commands are ignored here.
	 */
	public void onCommand(LabeledCommand command, CommandScreen screen) {
        if(Commands.BACK == command || command == Commands.CANCEL) {
        	MessageHub.post(998881, this);
        }
    }

}
