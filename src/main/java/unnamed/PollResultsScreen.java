/*
 * Shows results for the poll item in the ContentState payload: the question, then for each
 * response in the PollResult a line from format 1 followed by an Indicator. The payload must be a
 * LiveEventItemPoll, or the cast fails during construction.
 */
package unnamed;

import java.util.Vector;

public class PollResultsScreen extends BaseScreen {
	
	private LiveEvent source;
	private PollResult pollResult;
	private LiveEventItemPoll pollItem;
	
	public PollResultsScreen() {
		this(null);
	}

	public String getTitle() {
        return source.getTitle();
    }
	
	public PollResultsScreen(AttributeMap attr) {
		super(attr);
		ContentState state = ContentState.getInstance();
		source = state.getLiveEvent();
		pollResult = state.getPollResult();
		pollItem = (LiveEventItemPoll)state.getPayload();
		LiveEventItemPanel itemPanel = new LiveEventItemPanel(pollItem.getTypeId(), pollItem.getTitle());
	    Panel body = itemPanel.getBody();
	    
	    TextItem question = new TextItem(null, pollItem.getPollQuestion(), Config.TEXT_STYLE);
	    body.add(question);
	    Vector responseList = pollResult.getResponses();
	    for(int i=0; i < responseList.size(); i++) {
	    	PollResponse resultItem = (PollResponse)responseList.elementAt(i);
		    String resultText = resultItem.getResponse();
	    	// The percentage is truncated, so 66.7 becomes 66, and that same value is passed to
	    	// both the text line and the Indicator.
	    	int percentage = (int)resultItem.getPercentage();
	    	String resultTextFormatted = Strings.format(1, new String[]{resultText, Integer.toString(percentage)});
		    TextItem response = new TextItem(null, resultTextFormatted, Config.TEXT_STYLE);
		    body.add(response);
		    Indicator indicator = new Indicator(null, false, 100, percentage, Config.PROGRESS_STYLE);
		    body.add(indicator);
	    }
	    append(itemPanel);
		addCommand(Commands.BACK);
	}
}
