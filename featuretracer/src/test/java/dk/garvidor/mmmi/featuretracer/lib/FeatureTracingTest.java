/*
 * Runs the woven feature examples and checks what tracing, feature awareness, coverage,
 * persistence and trace analysis report. The logger registry, tracers and feature awareness are
 * static state shared across tests. Each test therefore starts by re-registering the single tracer
 * before running an example and inspecting the results.
 */
package dk.garvidor.mmmi.featuretracer.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.garvidor.mmmi.featuretracer.lib.featureCoverage.FeatureCoverage;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ExecutionTracerManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.FeatureTraceModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.PersistenceManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Type;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.traceAnalyzerModel.TraceModel;
import dk.garvidor.mmmi.featuretracer.lib.featureawareness.api.FeatureAwareness;
import dk.garvidor.mmmi.featuretracer.lib.featureawareness.api.FeatureListener;
import dk.garvidor.mmmi.featuretracer.test.TestMain;
import dk.garvidor.mmmi.featuretracer.test.example1.Dest;
import dk.garvidor.mmmi.featuretracer.test.example1.ReentrantFeature;
import dk.garvidor.mmmi.featuretracer.test.example2.Runner;
import dk.garvidor.mmmi.featuretracer.test.example3.Spawner;
import dk.garvidor.mmmi.featuretracer.test.example5.FeatureReentry;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the woven example classes, so the aspect reports to FeatureLoggerManager as in TestMain.
 * The working directory is target/, where the examples save their traces.
 */
class FeatureTracingTest {

    /**
     * One tracer for the whole class, registered again before each test.
     */
    private static final ExecutionTracerManager TRACER = new ExecutionTracerManager();

    @BeforeEach
    void onlyTheTracerListens() {
        // setupRFA drops every logger, so each test starts again from the tracer alone.
        FeatureLoggerManager.getInstance().removeAllLoggers();
        // Loggers are removed before the tracer is added, so any logger a test registers comes on
        // top of the tracer alone.
        FeatureLoggerManager.getInstance().register(TRACER);
        ExecutionTracerManager.resetTracers();
    }

    @Test
    void testMainRunsEveryExampleAndItsChecks() throws Exception {
        // Runs every example, which saves example 1's traces under ex1 in the working directory.
        TestMain.main();

        List<FeatureTraceModel> ex1 = PersistenceManager.loadAllFromDir("ex1");
        // Example 1 yields two feature traces, f1 and one other.
        assertEquals(2, ex1.size());
    }

    @Test
    void listenersHearAReenteredFeatureOnceAtItsOutermostRun() {
        List<String> heard = new ArrayList<String>();
        FeatureListener listener = new FeatureListener() {
            public void featureActivated(String f) {
                // Records the feature and the features listed as running at the moment of each
                // event.
                heard.add("+" + f + FeatureAwareness.getInstance().getCurrentlyExecutingFeatures());
            }

            public void featureDeactivated(String f) {
                heard.add("-" + f + FeatureAwareness.getInstance().getCurrentlyExecutingFeatures());
            }
        };
        FeatureAwareness.setupRFA();
        FeatureAwareness.getInstance().addFeatureListener(listener);
        try {
            // entry1 runs f1, which enters f1 again through entry2 and then statics.
            new FeatureReentry().entry1();
        } finally {
            // Removed in finally so later tests get no events, even if entry1 throws.
            FeatureAwareness.getInstance().removeFeatureListener(listener);
        }

        // f1 is heard once, and the set is still empty at its activation and again at its
        // deactivation. statics starts while f1 is listed twice, once per entry. The inner
        // re-entry of f1 raises no event.
        assertEquals(List.of("+f1[]", "+statics[f1, f1]", "-statics[f1, f1]", "-f1[]"), heard);
        // Every feature entry has been left by now.
        assertTrue(FeatureAwareness.getInstance().getCurrentlyExecutingFeatures().isEmpty());
    }

    @Test
    void anEntryPointCalledFromUntracedCodeHasNoCallerAndItsHashCodeRunsUntraced() {
        List<Class> callers = new ArrayList<Class>();
        FeatureLoggerManager.getInstance().register(new FeatureLogger() {
            public void enterExecution(Class caller, Integer callerID, String callerM, Class callee, Integer calleeID,
                    String calleeMSign, String fepTo, Boolean isConstructor, Context context) {
                // Keeps the caller class of every traced entry.
                callers.add(caller);
            }

            public void leaveExecution(Class callee, Integer calleeID, String calleeMSign, String fepTo,
                    Boolean isConstructor, Context context) {
            }
        });
        // buyJuice calls new Juice(), a traced call on this thread.
        new Runner().buyJuice();
        // Drops the Runner entries so only the Spawner call is checked.
        callers.clear();
        // Identifying this Spawner runs its hashCode, which runs aMethod2 again.
        new Spawner() {
            @Override
            public int hashCode() {
                aMethod2();
                return 7;
            }
        }.aMethod2();

        // A single entry with a null caller: the outer aMethod2 is called from untraced test code,
        // and the run inside hashCode is not recorded.
        assertEquals(Collections.singletonList(null), callers);
        Type spawner = ExecutionTracerManager.getTracers().get("threads").getTraceModel().getTypeByName(Spawner.class.getName());
        // The instance id comes from the overridden hashCode.
        assertEquals(Set.of("7"), spawner.getInstancesUsed());
        assertEquals(1, spawner.getExecutionByNamePart("aMethod2").getInvocationCount());
    }

    @Test
    void coverageReportsEachNewFeatureWithTheShareUsed() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush sends each println to the buffer at once. The finally block restores the
        // console even if an example throws.
        System.setOut(new PrintStream(out, true));
        try {
            // Registered after the tracer, so both see the runs below.
            FeatureLoggerManager.getInstance().register(new FeatureCoverage());
            ReentrantFeature f = new ReentrantFeature();
            f.entry1();
            f.entry2();
            f.statics();
        } finally {
            System.setOut(console);
        }
        String s = out.toString();

        assertTrue(s.contains("FeatureTracer: Found 14 features: [buying, constrEntry, drink, drinking, "
                + "eating meat, f1, foo, fun, other, statics, study, superConstr, teaching, threads]"), s);
        // split with -1 keeps trailing empty parts, so length - 1 counts the occurrences. f1 is
        // reached through entry1 and entry2 but announced once.
        assertEquals(1, s.split("You have used a new feature: \"f1\"", -1).length - 1, s);
        // f1 and statics make 2 of 14 features, about 14.29%.
        assertTrue(s.contains("Your feature coverage is " + (2.0 / 14 * 100) + "%."), s);
        assertTrue(s.contains("There are 2 that you've tried, and 12 features left to try: [buying, "), s);
    }

    @Test
    void savedTracesLoadBackEqual(@TempDir Path dir) throws Exception {
        // Example 1 fills the tracers with its two features.
        dk.garvidor.mmmi.featuretracer.test.example1.Main.main(new String[0]);
        FeatureTraceModel traced = ExecutionTracerManager.getTracers().get("f1").getTraceModel();
        // A file that is not a trace, so loading must skip it and still find only two models.
        Files.writeString(dir.resolve("notes.txt"), "not a trace");

        PersistenceManager.saveAllToDir(ExecutionTracerManager.getTracers().values(), dir.toString());
        List<FeatureTraceModel> loaded = PersistenceManager.loadAllFromDir(dir.toString());

        assertEquals(2, loaded.size());
        // Load order is not relied on, so f1 is picked by its id.
        FeatureTraceModel f1 = loaded.get(0).getFeatureID().equals("f1") ? loaded.get(0) : loaded.get(1);
        assertEquals(traced.getTypes(), f1.getTypes());
        assertEquals(traced.getInvocations(), f1.getInvocations());
        // The invocation count of doIt, 3, survives saving and loading.
        assertEquals(3, f1.getTypeByName(Dest.class.getName()).getExecutionByNamePart("doIt").getInvocationCount());
    }

    @Test
    void traceModelsAnswerFromTheTracedRun() throws Exception {
        dk.garvidor.mmmi.featuretracer.test.example4.Main.main();
        TraceModel study = ExecutionTracerManager.getTracers().get("study").getAsTraceAnalyzerModel();
        TraceModel fun = ExecutionTracerManager.getTracers().get("fun").getAsTraceAnalyzerModel();
        TraceModel teaching = ExecutionTracerManager.getTracers().get("teaching").getAsTraceAnalyzerModel();
        TraceModel drink = ExecutionTracerManager.getTracers().get("drink").getAsTraceAnalyzerModel();

        // study and fun run on the same Student; teaching and fun have no class in common.
        assertTrue(study.shareObjects(fun));
        assertFalse(teaching.shareObjects(fun));
        // drink creates nothing, teaching creates the Lemonade that study uses.
        assertFalse(study.depandsOn(drink));
        assertTrue(study.depandsOn(teaching));
        // haveFun, Pub(), enter and stayTooLong; the nested Blackboard is left out of study.
        assertEquals(4, fun.getNrOfMethods());
        assertEquals(6, study.getClassList().size());
    }
}
