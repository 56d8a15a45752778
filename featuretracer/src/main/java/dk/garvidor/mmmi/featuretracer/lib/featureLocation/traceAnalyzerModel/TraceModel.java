/*
 * Models one execution trace as the classes it touched, keyed by class name, plus the instance ids
 * it created. A trace is either built alone and filled through addClass and addCreatedInstance, or
 * combined from sub-traces whose classes are merged into fresh copies. The query methods compare
 * two traces: whether same-named classes share instances, how many group classes both contain, and
 * whether one trace uses instances another created. The counting methods sum per class, or, for
 * created instances in a combined trace, per sub-trace.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureLocation.traceAnalyzerModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class TraceModel implements Comparable<TraceModel>, Serializable {

    private static final long serialVersionUID = -2543522661210488210L;
    private String name;
    private HashMap<String, ClassModel> classes;
    /**
     * Set only by the sub-trace constructor and cleared by removeSubTraces; while true,
     * getNrOfCreatedInstances sums over the sub-traces.
     */
    private boolean hasSubTraces = false;
    /**
     * Set on each sub-trace when a combined trace is built from it, and cleared again by
     * removeSubTraces.
     */
    private boolean isSubTrace = false;
    /**
     * Stays null for traces made with the name-only constructor.
     */
    private ArrayList<TraceModel> subTraces;
    private HashMap<String, String> createdInstances;

    public TraceModel(String name) {
        this.name = name;
        classes = new HashMap<String, ClassModel>();
        createdInstances = new HashMap<String, String>();
    }

    /**
     * Merges every sub-trace's classes through addClass and its created instances into this
     * trace's set, and flags each sub-trace. getNrOfCreatedInstances still sums the sub-traces'
     * counts.
     */
    public TraceModel(String name, ArrayList<TraceModel> subTraces) {
        this(name);
        for (TraceModel traceModel : subTraces) {
            traceModel.isSubTrace = true;
            for (ClassModel classModel : traceModel.getClassList()) {
                addClass(classModel);
            }
            createdInstances.putAll(traceModel.createdInstances);
        }
        this.subTraces = subTraces;
        hasSubTraces = true;
    }

    public String getName() {
        return name;
    }

    public void addCreatedInstance(String instanceId) {
        if (!createdInstances.containsKey(instanceId)) {
            createdInstances.put(instanceId, instanceId);
        }
    }

    public void addCreatedInstances(Set<String> instances) {
        for(String i:instances)
            addCreatedInstance(i);
    }

    public boolean hasCreated(String instanceId) {
        return (createdInstances.containsKey(instanceId));
    }

    public void addClass(ClassModel classModel) {
        // Class names containing '$', the form Java gives nested and anonymous classes, are
        // dropped entirely.
        if ((!classModel.getName().contains("$"))) {
            if (classes.containsKey(classModel.getName())) {
                // Later merges go into this trace's own copy, so the model passed first, in a
                // combined trace a sub-trace's, stays as it was.
                classes.get(classModel.getName()).addInstances(classModel.getInstances());
                classes.get(classModel.getName()).addMethods(classModel.getMethods());
            } else {
                ClassModel copy = new ClassModel(classModel.getName());
                copy.addInstances(classModel.getInstances());
                copy.addMethods(classModel.getMethods());
                classes.put(classModel.getName(), copy);
            }
        }
    }

    public HashMap<String, ClassModel> getClasses() {
        return classes;
    }

    public Collection<ClassModel> getClassList() {
        ArrayList<ClassModel> classList = new ArrayList<ClassModel>();
        classList.addAll(classes.values());
        Collections.sort(classList);
        return classList;
    }
    
    public int getNrOfMethods() {
        int nrOfMethods = 0;
        for (ClassModel classModel : classes.values()) {
            nrOfMethods += classModel.getMethods().size();
        }
        return nrOfMethods;
    }

    /**
     * For a combined trace the sum runs over each sub-trace's own set, so an id created in two
     * sub-traces counts twice: sub-traces that created {a, b} and {b} give 3, while the merged set
     * holds 2. After removeSubTraces the merged set's size is returned instead.
     */
    public int getNrOfCreatedInstances() {
        if (!hasSubTraces) {
            return createdInstances.size();
        } else {
            int nrOfCreatedInstances = 0;
            for (TraceModel traceModel : subTraces) {
                nrOfCreatedInstances += traceModel.createdInstances.size();
            }
            return nrOfCreatedInstances;
        }
    }

    /**
     * Sums per class, so an id recorded under two classes counts twice; getAllInstances removes
     * such duplicates.
     */
    public int getNrOfInstances() {
        int nrOfInstances = 0;
        for (ClassModel classModel : classes.values()) {
            nrOfInstances += classModel.getInstances().size();
        }
        return nrOfInstances;
    }

    public boolean hasClass(ClassModel classModel) {
        return classes.containsKey(classModel.getName());
    }
    
    public ClassModel getClass(String className) {
        return classes.get(className);
    }
    
    /**
     * Only classes present by name in both traces are compared, and the result is true once any
     * such pair shares an instance id; traces with no common class give false.
     */
    public boolean shareObjects(TraceModel traceModel) {
        for (ClassModel classModel : traceModel.getClassList()) {
            if (classes.containsKey(classModel.getName())) {
                if (classModel.hasSameInstance(classes.get(classModel.getName()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts each group class found by name in both this trace and the given one; a class listed
     * twice in groupClasses is counted twice.
     */
    public int getNrOfSharedGroupClasses(TraceModel traceModel, ArrayList<ClassModel> groupClasses) {
        int nrOfSharedGroupClasses = 0;
        for (ClassModel classModel : groupClasses) {
            if (classes.containsKey(classModel.getName())) {
                if (traceModel.classes.containsKey(classModel.getName())) {
                    nrOfSharedGroupClasses++;
                }
            }
        }
        return nrOfSharedGroupClasses;
    }

    /**
     * True if any instance seen in this trace's classes was created by the given trace, so the
     * direction matters: a.depandsOn(b) can differ from b.depandsOn(a).
     */
    public boolean depandsOn(TraceModel traceModel) {
        for (String instance : getAllInstances()) {
            if (traceModel.hasCreated(instance)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Merges all classes' instance maps into one, so an id found under several classes appears
     * once.
     */
    public Collection<String> getAllInstances() {
        HashMap<String, String> allInstances = new HashMap<String, String>();
        for (ClassModel classModel : getClassList()) {
            allInstances.putAll(classModel.getInstances());
        }
        return allInstances.values();
    }

    public boolean isSubTrace() {
        return isSubTrace;
    }

    public boolean hasSubTraces() {
        return hasSubTraces;
    }

    public ArrayList<TraceModel> getSubTraces() {
        return subTraces;
    }

    /**
     * Needs a trace built from sub-traces, since subTraces is otherwise null. The list and the
     * merged classes and created instances are kept; only the flags change.
     */
    public void removeSubTraces() {
        for (TraceModel traceModel : subTraces) {
            traceModel.isSubTrace = false;
        }
        hasSubTraces = false;
    }

    @Override
    public int compareTo(TraceModel model) {
        return (name.compareTo(model.name));
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TraceModel) {
            TraceModel model = (TraceModel) o;
            return (name.equals(model.name));
        }
        return super.equals(o);
    }
}
