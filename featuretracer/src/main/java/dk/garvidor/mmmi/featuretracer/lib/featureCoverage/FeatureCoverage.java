/*
 * Logger that tracks which known features have been used, printing progress to standard output the
 * first time each entry point is entered. The known set comes from FeatureInfo at construction. A
 * name that is entered but not in that set is still recorded as visited.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureCoverage;

import dk.garvidor.mmmi.featuretracer.lib.Context;
import dk.garvidor.mmmi.featuretracer.lib.FeatureLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FeatureCoverage implements FeatureLogger {

	private final Set<String> visitedFeatures = new HashSet<String>();
	private Set<String> featuresToVisit = new HashSet<String>();
	public FeatureCoverage() {
		FeatureInfo ei = new FeatureInfo();
		setFeatureSet(ei.getFeatures());
	}
	
	private void setFeatureSet(Set<String> features) {
        this.featuresToVisit = new HashSet<String>(features);
        visitedFeatures.clear();
    }
    
    private void visitFeature(String f) {
    	// indicate if changes has been made to the feature set
        if(visitedFeatures.add(f) | featuresToVisit.remove(f)) {
        	// a change has been made - print status
    		System.out.println("\nFeatureTracer: You have used a new feature: \"" + f + "\"! ");
    		// Coverage is visited divided by visited plus remaining, so 3 visited and 1 left
    		// prints 75.0%. The line is skipped once nothing is left.
    		if(featuresToVisit.size() != 0) {
	    		System.out.println("FeatureTracer: Your feature coverage is " + 
	    	    (((double) visitedFeatures.size() / (visitedFeatures.size() + featuresToVisit.size())) * 100.0) + "%.");         
    		}
    		
    		List<String> featsToVisit = new ArrayList<String>(featuresToVisit);
            Collections.sort(featsToVisit);
    		System.out.println("FeatureTracer: There are " + visitedFeatures.size() + " that you've tried, and " + featsToVisit.size() +
    				" features left to try: " +featsToVisit+"\n");
        }
    }

    @Override
    public void enterExecution(Class caller, Integer callerID, String callerMethod, Class callee, Integer calleeID, String calleeM, String fepTo, Boolean constructor, Context context) { 
		// Only entering an entry point counts as using a feature. Leaving needs no action.
		if (fepTo==null) return;
		visitFeature(fepTo);
	}

	@Override
	public void leaveExecution(Class callee, Integer calleeID, String calleeM, String fepTo, Boolean constructor, Context context) {
		
	}
}
