// Stands in for the Facebook SDK's suggested-events ViewOnClickListener (its activity name).
package app.suggestions;

public class SuggestedEventListener {
    public String activityName;
}
