package unnamed;

public class ReadingState {
    private Integer page = new Integer(1);
    private ReadingPlanCollection plans;
    private String title;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public ReadingPlanCollection getPlans() {
        return plans;
    }

    public void setPlans(ReadingPlanCollection plans) {
        this.plans = plans;

        // The title is kept only when categories exist; otherwise the old title stays. A null
        // collection throws.
        if (plans.getCategories() != null) {
            title = plans.getCategories().getCategory();
        }
    }

    public String getTitle() {
        return title;
    }

    public void clear() {
        title = null;
        plans = null;
    }
}
