/*
 * Records, for one class found in a trace, the instance ids and method names seen for it, each
 * kept in a map whose key and value are the same string so that the map acts as a set. Ordering,
 * equality and hashing use the name alone, so two models with the same name but different contents
 * count as equal. TraceModel copies and merges these models by name.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureLocation.traceAnalyzerModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public class ClassModel implements Comparable<ClassModel>, Serializable {

    private static final long serialVersionUID = -2543522661210488210L;
    private String name;
    private HashMap<String, String> instances;
    private HashMap<String, String> methods;

    public ClassModel(String name) {
        this.name = name;
        instances = new HashMap<String, String>();
        methods = new HashMap<String, String>();
    }

    /**
     * Returns true as soon as one of the other model's instance ids is a key here; an other model
     * with no instances gives false.
     */
    public boolean hasSameInstance(ClassModel classModel) {
        for (String instanceId : classModel.getInstanceList()) {
            if (instances.containsKey(instanceId)) {
                return true;
            }
        }
        return false;
    }

    public String getName() {
        return name;
    }

    public HashMap<String, String> getInstances() {
        return instances;
    }

    /**
     * This is the map's values view, unsorted, so later additions show through it.
     */
    public Collection<String> getInstanceList() {
        return instances.values();
    }

    public void addInstance(String instanceId) {
        if (!instances.containsKey(instanceId)) {
            instances.put(instanceId, instanceId);
        }
    }

    /**
     * putAll may replace existing entries, but because each key equals its value the set of ids
     * stays the same.
     */
    public void addInstances(HashMap<String, String> newInstances) {
        instances.putAll(newInstances);
    }
    
    public void addInstances(Set<String> newInstances) {
        for(String i:newInstances)
            addInstance(i);
    }

    public void addMethods(Set<String> methods) {
        for(String i:methods)
            addMethod(i);
    }

    public void addMethod(String method) {
        if (!methods.containsKey(method)) {
            methods.put(method, method);
        }
    }

    /**
     * Builds a new sorted list on each call, so callers may change it without touching the model.
     */
    public Collection<String> getMethodList() {
        ArrayList<String> methodList = new ArrayList<String>();
        methodList.addAll(methods.values());
        Collections.sort(methodList);
        return methodList;
    }

    public HashMap<String, String> getMethods() {
        return methods;
    }

    public void addMethods(HashMap<String, String> newMethods) {
        methods.putAll(newMethods);
    }

    @Override
    public int compareTo(ClassModel model) {
        return (name.compareTo(model.name));
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ClassModel) {
            ClassModel model = (ClassModel) o;
            return name.equals(model.name);
        }
        // Arguments that are not a ClassModel fall back to identity comparison.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
