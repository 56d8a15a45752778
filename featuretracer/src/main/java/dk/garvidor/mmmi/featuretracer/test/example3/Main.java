/*
 * Runs a thread-spawning feature and a constructor-chain feature, then checks the recorded models.
 * The main thread waits one second so the spawned thread can finish run before the models are
 * read. The superConstr checks accept either of two counts, and callers are classified by
 * substrings of their signatures.
 */
package dk.garvidor.mmmi.featuretracer.test.example3;

import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ExecutionTracerManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ModelLogger;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.FeatureTraceModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Invocation;

import java.util.Map;
import java.util.Set;

/**
 * UNIT TEST.
 */
public class Main {
	

	
	public static void main(String... args)
			throws InterruptedException {
		Spawner s = new Spawner();

		s.doMultiThreading();
		
		// Without this pause, run on the spawned thread may not yet have called aMethod2 when the
		// counts are read.
		Thread.sleep(1000);
		
		SubClass.construct();
		
		
		tests(ExecutionTracerManager.getTracers());		
	}
	
	static int testCount=0;
	
	private static void tests(Map<String, ModelLogger> featureTraces) {
		
		// Three features are expected: threads, other and superConstr.
		assertTrue("Feature count" + featureTraces.size(), featureTraces.size()==3);
		FeatureTraceModel threadsModel = featureTraces.get("threads").getTraceModel();
		FeatureTraceModel otherModel = featureTraces.get("other").getTraceModel();
		assertTrue("Types count"+threadsModel.getTypes(), threadsModel.getTypes().size()==2);
		
		assertTrue("Dep count"+threadsModel.getInvocations(), threadsModel.getInvocations().size()==2);
		assertTrue("Types count 2", otherModel.getTypes().size()==2);
		// For feature other, run calls aMethod2, giving one invocation across myThread and
		// Spawner.
		assertTrue("Dep count 2", otherModel.getInvocations().size()==1);
		
		FeatureTraceModel superModel = featureTraces.get("superConstr").getTraceModel();
		Set<Invocation> invs = superModel.getInvocations();
		assertTrue("Inv count"+invs, invs.size()==5||invs.size()==7);
		int fromSuperConstr = 0;
		int fromPreBase = 0;
		int fromBase = 0;
		for (Invocation i : invs) {
			// Callers are grouped by signature text. The leading dot in ".Base()" keeps PreBase()
			// callers out of fromBase: "PreBase()" contains "Base()" but not ".Base()".
			if (i.getCaller().getSignature().contains("construct()"))
				fromSuperConstr++;
			if (i.getCaller().getSignature().contains("PreBase()"))
				fromPreBase++;
			if (i.getCaller().getSignature().contains(".Base()"))
				fromBase++;
		}
		// Prints the invocation set before the per-caller counts are checked.
		System.out.println("-------\n All " + testCount
				+ " tests ran successfully." + invs);
		
		assertTrue("ConstrInvs from superConstr()" + fromSuperConstr, 
				fromSuperConstr == 2||fromSuperConstr == 4);
		assertTrue("ConstrInvs from preBase()" + fromPreBase, 
				fromPreBase == 1||fromPreBase == 2);
		// Base() makes exactly one call, to bar.
		assertTrue("ConstrInvs from Base()" + fromBase, fromBase == 1);

		System.out.println("-------\n All " + testCount
				+ " tests ran successfully." + invs);
		
		
		
	}
	
	public static void assertTrue(String desc,boolean c)
	{ 
		testCount++;
		if (!c) throw new RuntimeException("Bug in " + desc);}

}
