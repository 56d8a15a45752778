/*
 * Runs the buying and drinking features on one Runner, saves every tracer's model under "ex2",
 * then checks the buying model. That model should hold Runner.buyJuice calling the Juice
 * constructor: two types, one execution each and one invocation. buyingTests runs twice, before
 * and after saving the model on its own to "testDir", so saving must leave what the model reports
 * unchanged.
 */
package dk.garvidor.mmmi.featuretracer.test.example2;

import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ExecutionTracerManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ModelLogger;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Execution;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.FeatureTraceModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Invocation;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.PersistenceManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * UNIT TEST.
 */
public class Main {

	public static void main(String... args)
			throws FileNotFoundException, IOException {
		
		Runner r = new Runner();
		// buyJuice must run before drink, because drink dereferences the juice field that buyJuice
		// sets.
		r.buyJuice();
		r.drink();
		
		PersistenceManager.saveAllToDir(ExecutionTracerManager.getTracers().values(), "ex2");
		
		
		tests(ExecutionTracerManager.getTracers());
	}

	
	static int testCount=0;
	
	private static void tests(Map<String, ModelLogger> featureTraces) {
		// Three features are expected: buying, drinking and constrEntry, the last coming from the
		// annotations in Juice.
		assertTrue("Feature count" + featureTraces.size(), featureTraces.size()==3);
		FeatureTraceModel buyingModel = featureTraces.get("buying").getTraceModel();
		buyingTests(buyingModel);
		
		try {
			List<FeatureTraceModel> fl = new ArrayList<FeatureTraceModel>();
			fl.add(buyingModel);
			PersistenceManager.saveAllToDir(fl, "testDir");
			
			buyingTests(buyingModel);
		} catch (IOException e) {
			e.printStackTrace();
		}

		System.out.println("-------\n All "+testCount+" tests ran successfully.");
	}


	private static void buyingTests(FeatureTraceModel buyingModel) {
		assertTrue("Type count"+buyingModel.getTypes().size(), buyingModel.getTypes().size()==2);
		assertTrue("Method count", buyingModel.getTypeByName(Juice.class.getName()).getExecutions().size()==1);
		assertTrue("Method count2", buyingModel.getTypeByName(Runner.class.getName()).getExecutions().size()==1);
		assertTrue("Deps count "+ buyingModel.getInvocations().size(), buyingModel.getInvocations().size()==1);
		// The invocation set is copied to a list to take its only element, whose caller must be an
		// execution of Runner.
		assertTrue("Dep caller ", buyingModel.getTypeByName(Runner.class.getName()).getExecutions().contains(new ArrayList<Invocation>(buyingModel.getInvocations()).get(0).getCaller()));
		Execution juiceConstr = new ArrayList<Invocation>(buyingModel.getInvocations()).get(0).getCalled();
		Execution runnerbuy = new ArrayList<Execution>(buyingModel.getTypeByName(Runner.class.getName()).getExecutions()).get(0);
		assertTrue("Dep called", buyingModel.getTypeByName(Juice.class.getName()).getExecutions().contains(juiceConstr));
		
		assertTrue("Constructor 1",juiceConstr.isConstructor()); 
		assertTrue("Constructor 2",!runnerbuy.isConstructor());
		// The Juice constructor carries @FeatureEntryPoint("constrEntry"), yet inside the buying
		// model it must not be flagged as an entry point.
		assertTrue("Fep 1",!juiceConstr.isFeatureEntryPoint()); 
	}
	
	public static void assertTrue(String desc,boolean c)
	{ 
		testCount++;
		if (!c) throw new RuntimeException("Bug in " + desc);}


}
