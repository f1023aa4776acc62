package unnamed;

public class ReadingState {
    private Integer position = new Integer(1);
    private ReadingPlanCollection location;
    private String title;

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public ReadingPlanCollection getLocation() {
        return location;
    }

    public void setLocation(ReadingPlanCollection location) {
        this.location = location;

        // The title is kept only when categories exist; otherwise the old title stays. A null
        // location throws.
        if (location.getCategories() != null) {
            title = location.getCategories().getCategory();
        }
    }

    public String getTitle() {
        return title;
    }

    public void clear() {
        title = null;
        location = null;
    }
}
