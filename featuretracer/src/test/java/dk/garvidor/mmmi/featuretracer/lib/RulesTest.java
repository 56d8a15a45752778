/*
 * Checks with hand-built inputs how Context unwinds nested executions, how AspectJ signatures are
 * shortened, what a feature trace model records for a call, how trace models merge into a combined
 * one and how loading rejects its input. The tests share no state. The trace helper gives each
 * trace the class p.X with one used instance and any number of created ones.
 */
package dk.garvidor.mmmi.featuretracer.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Execution;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.FeatureTraceModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.PersistenceManager;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Type;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.traceAnalyzerModel.ClassModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.traceAnalyzerModel.TraceModel;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the tracing jobs rest on, without weaving.
 */
class RulesTest {

    @Test
    void contextUnwindsTheInnermostRunAndKeepsFeaturesBesideTheirEntryPoints() {
        // Enters a, b, a again and c, then leaves c and the inner a. Only the entries made by the
        // inner a and by c are dropped, so the outer a and b remain.
        Context c = new Context();
        c.enterExecution("a", "F");
        c.enterExecution("b", null);
        c.enterExecution("a", "F");
        c.enterExecution("c", "G");
        c.leaveExecution("c", "G");
        c.leaveExecution("a", "F");

        assertEquals(List.of("a", "b"), c.getExecutions());
        // F appears once: the inner a's F went with it, G went with c, and b, entered with a null
        // feature, added none.
        assertEquals(List.of("F"), c.getFeatures());
        // getFeps holds only a, the execution entered with the surviving F.
        assertEquals(List.of("a"), c.getFeps());
        // c is no longer on the stack, so leaving it again must throw rather than be ignored.
        assertThrows(RuntimeException.class, () -> c.leaveExecution("c", null));
    }

    @Test
    void aspectJSignaturesLoseModifiersReturnTypeAndNesting() {
        // The modifiers and the return type are dropped, the nested-class $ becomes a dot and the
        // spaces after commas go.
        assertEquals("a.B.C.m(int,int)", Execution.getSignFromAspectJSign("public void a.B$C.m(int, int)"));
        // A constructor has no return type, so only public is removed.
        assertEquals("a.B(java.lang.String,int)", Execution.getSignFromAspectJSign("public a.B(java.lang.String, int)"));
        // A qualified return type such as java.lang.String is removed too and is not taken for the
        // class.
        assertEquals("a.B.m(int)", Execution.getSignFromAspectJSign("public java.lang.String a.B.m(int)"));
    }

    @Test
    void aCallWithoutACalleeClassRecordsOnlyItsCaller() {
        FeatureTraceModel m = new FeatureTraceModel("F");
        // The callee type argument is null, so the types hold only the caller p.A, compared by
        // equality with a fresh Type.
        m.addOrUpdateExecution(new Type("p.A", "p", null), "1", "a()", null, "2", "b()", null, false, new Context());
        assertEquals(Set.of(new Type("p.A", "p", null)), m.getTypes());
    }

    @Test
    void combinedTraceMergesClassesAndSumsCreatedInstances() {
        // a uses instance 1 of p.X and created 1 and 2; b uses 3 of p.X, created 2 and also has
        // the nested class p.X$Inner.
        TraceModel a = trace("a", "1", "1", "2");
        TraceModel b = trace("b", "3", "2");
        b.addClass(new ClassModel("p.X$Inner"));

        // Building the combined trace marks a and b as its sub-traces.
        TraceModel ab = new TraceModel("ab", new ArrayList<TraceModel>(List.of(a, b)));

        assertTrue(ab.hasSubTraces() && a.isSubTrace() && b.isSubTrace());
        // p.X from both traces and p.X$Inner end up as a single class.
        assertEquals(1, ab.getClassList().size());
        // Used instances 1 and 3 give 2; created ones are summed, 2 from a plus 1 from b giving 3,
        // so the shared 2 counts twice.
        assertEquals(2, ab.getNrOfInstances());
        assertEquals(3, ab.getNrOfCreatedInstances());
        // Merging leaves a's own count at 1.
        assertEquals(1, a.getNrOfInstances());
        assertTrue(ab.shareObjects(b));
        TraceModel user = trace("user", "2");
        // user uses 2, which a created, so it depends on a. a uses 1, which user never created, so
        // not the other way. ab created 2 as well.
        assertTrue(user.depandsOn(a) && !a.depandsOn(user) && user.depandsOn(ab));

        // Afterwards a is no longer a sub-trace and the created count falls from 3 to 2.
        ab.removeSubTraces();
        assertFalse(a.isSubTrace());
        assertEquals(2, ab.getNrOfCreatedInstances());
    }

    /**
     * Gives p.X the one instance used and records each created id; with no created ids the trace
     * creates nothing.
     */
    private static TraceModel trace(String name, String used, String... created) {
        TraceModel t = new TraceModel(name);
        ClassModel x = new ClassModel("p.X");
        x.addInstance(used);
        t.addClass(x);
        for (String c : created) {
            t.addCreatedInstance(c);
        }
        return t;
    }

    @Test
    void loadingRefusesAMissingDirectoryAndAnotherFormat(@TempDir Path dir) {
        // A directory that does not exist fails with a message instead of giving an empty result.
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> PersistenceManager.loadAllFromDir(dir.resolve("none").toString()));
        assertEquals("Directory not found.", missing.getMessage());
        // trace.txt is never written, yet the expected error is Bad format., not a missing-file
        // one.
        RuntimeException format = assertThrows(RuntimeException.class,
                () -> PersistenceManager.load(dir.resolve("trace.txt").toString()));
        assertEquals("Bad format.", format.getMessage());
    }
}
