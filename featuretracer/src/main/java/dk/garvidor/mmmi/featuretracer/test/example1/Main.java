/*
 * Runs the annotated methods of ReentrantFeature, saves every tracer's model under "ex1", then
 * asserts that the recorded models match the calls made. entry1 runs twice and entry2 once, so
 * feature f1 should hold two ReentrantFeature executions and one Dest.doIt execution invoked three
 * times. Each assertTrue increments testCount and throws on failure, so the closing line prints
 * only when every check passes.
 */
package dk.garvidor.mmmi.featuretracer.test.example1;

import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ExecutionTracerManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ModelLogger;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Execution;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.FeatureTraceModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.PersistenceManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Type;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

/**
 * UNIT TEST.
 * Expected model:
 *   f1 calls   Dest.doIt() 3 times, from two different 
 *   	methods in ReentrantFeature 
 */
public class Main {

	public static void main(String[] args) throws FileNotFoundException,
			IOException {
		// Execute
		ReentrantFeature f = new ReentrantFeature();
		f.entry1();
		f.entry2();
		// hashCode is not an annotated entry point; the tests still expect only entry1 and entry2
		// as ReentrantFeature executions in f1.
		f.hashCode();
		
		// The second call raises entry1's invocation count to 2 and doIt's to 3.
		f.entry1(); // call twice
		f.statics();
		
		// Saving happens before any assertion, so the files are written even if a later check
		// fails.
		PersistenceManager.saveAllToDir(ExecutionTracerManager.getTracers().values(), "ex1");
		
		// Test
		tests(ExecutionTracerManager.getTracers());

		testsStatics(ExecutionTracerManager.getTracers());

		System.out.println("All "+testCount+" tests ran successfully.");
	}
	
	private static void tests(Map<String, ModelLogger> featureTraces) 
	{
		// Two features are expected, f1 and statics, matching the annotation values in
		// ReentrantFeature.
		assertTrue("Feature count" + featureTraces.size(), featureTraces.size()==2);
		FeatureTraceModel f1 = featureTraces.get("f1").getTraceModel();
		assertTrue("Type count" + f1.getTypes(), f1.getTypes().size()==2);
		
		Type dest = f1.getTypeByName(Dest.class.getName());
		assertTrue("Static methods", dest!=null);
		assertTrue("Execution count", dest.getExecutions().size()==1);
		Type rf = f1.getTypeByName(ReentrantFeature.class.getName());
		assertTrue("Execution count", rf.getExecutions().size()==2);

		// DEPENDENCIES
		Execution e1 = rf.getExecutionByNamePart("entry1");
		Execution e2 = rf.getExecutionByNamePart("entry2");
		assertTrue("Entry count 1", e1.getInvocationCount()==2);
		assertTrue("Entry count 2", e2.getInvocationCount()==1);
		// Three doIt calls give only two invocation edges, entry1 to doIt and entry2 to doIt, so
		// repeated calls are counted but not duplicated.
		assertTrue("Dependency count" + f1.getInvocations().size(), f1.getInvocations().size()==2);

		Execution doIt = dest.getExecutionByNamePart("doIt");
		// 3 execs. e1.1,e1.2,e2.1 
		assertTrue("Entry count doIt"+ doIt.getInvocationCount(), doIt.getInvocationCount()==3);
	}

	private static void testsStatics(
			Map<String, ModelLogger> featureTraces) {
		// The chain statics to forward to forwarded spans ReentrantFeature and Dest, giving two
		// types and two invocations.
		FeatureTraceModel statics = featureTraces.get("statics").getTraceModel();
		assertTrue("Type counts", statics.getTypes().size()==2);
		assertTrue("Dependency count" + statics.getInvocations().size(), statics.getInvocations().size()==2);
	}

	private static int testCount=0;
	public static void assertTrue(String desc,boolean c)
	{ 
		testCount++;
		if (!c) throw new RuntimeException("Bug in " + desc);}
}
