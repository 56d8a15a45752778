package org.jboss.aop.standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtBehavior;
import javassist.CtClass;
import javassist.CtConstructor;
import javassist.CtField;
import javassist.CtMethod;
import javassist.CtNewMethod;
import javassist.LoaderClassPath;
import javassist.Modifier;
import javassist.NotFoundException;
import javassist.bytecode.AccessFlag;
import javassist.bytecode.AnnotationsAttribute;
import javassist.bytecode.ParameterAnnotationsAttribute;
import javassist.expr.ConstructorCall;
import javassist.expr.ExprEditor;
import javassist.expr.MethodCall;
import javassist.expr.NewExpr;

/**
 * Stand-in for JBoss AOP (not served by any registry): weaves a compiled classes folder in place,
 * after compilation, for the aspects its META-INF/jboss-aop.aspects names. The bytecode work is
 * javassist's. A call site that a call pointcut names, or a "new" of a constructor that an
 * execution pointcut names, is routed through the Dispatcher, except in a static initialiser; a
 * method whose execution is named keeps its body in name$aop and hands its own body to the
 * Dispatcher. Woven classes get a marker field, so a second run leaves them alone.
 *
 * Usage: Weaver classesFolder
 */
public final class Weaver {

    private static final String MARKER = "$aop$woven";
    private static final String DISPATCHER = Dispatcher.class.getName();

    private final List<Advice> advices;
    /** "class#descriptor" of each constructor to the one its super(...) or this(...) runs. */
    private final Map<String, String> chained = new HashMap<>();

    private Weaver(List<Advice> advices) {
        this.advices = advices;
    }

    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        ClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL()},
                Thread.currentThread().getContextClassLoader());
        Weaver w = new Weaver(Aspects.load(loader, false));
        Set<String> aspects = w.advices.stream().map(a -> a.getAspectClass().getName()).collect(Collectors.toSet());

        ClassPool pool = new ClassPool(true);
        pool.insertClassPath(dir.getPath());
        pool.appendClassPath(new LoaderClassPath(loader));
        List<CtClass> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(dir.toPath())) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = dir.toPath().relativize(p).toString().replace(File.separatorChar, '.');
                classes.add(pool.get(name.substring(0, name.length() - ".class".length())));
            }
        }
        for (CtClass cc : classes) {
            w.readChains(cc);
        }
        int woven = 0;
        for (CtClass cc : classes) {
            // Aspect classes, interfaces and classes already carrying the marker field are never
            // woven, and a class whose weave changed nothing is not written back to disk.
            if (!aspects.contains(cc.getName()) && !cc.isInterface() && !isWoven(cc) && w.weave(cc)) {
                cc.addField(new CtField(CtClass.booleanType, MARKER, cc));
                cc.writeFile(dir.getPath());
                woven++;
            }
        }
        System.out.println("[jboss-aop stand-in] " + w.advices.size() + " advice bound, " + woven
                + " classes woven in " + dir);
    }

    private static boolean isWoven(CtClass cc) {
        try {
            cc.getDeclaredField(MARKER);
            return true;
        } catch (NotFoundException e) {
            return false;
        }
    }

    private static String key(CtBehavior b) {
        return b.getDeclaringClass().getName() + "#" + b.getSignature();
    }

    private void readChains(CtClass cc) throws CannotCompileException {
        for (CtConstructor k : cc.getDeclaredConstructors()) {
            k.instrument(new ExprEditor() {
                @Override
                public void edit(ConstructorCall c) {
                    try {
                        // Only the first super(...) or this(...) call found in a constructor's
                        // body is kept as its link.
                        chained.putIfAbsent(key(k), key(c.getConstructor()));
                    } catch (NotFoundException e) {
                        // a constructor outside the class path ends the chain
                    }
                }
            });
        }
    }

    private boolean matches(boolean call, boolean constructor, String className, String name) {
        for (Advice a : advices) {
            if (a.matches(call, constructor, className, name)) {
                return true;
            }
        }
        return false;
    }

    private boolean weave(CtClass cc) throws CannotCompileException {
        boolean[] changed = {false};
        for (CtBehavior b : cc.getDeclaredBehaviors()) {
            if (!b.getMethodInfo().isStaticInitializer()) {
                b.instrument(new CallSites(cc, b, changed));
            }
        }
        for (CtMethod m : cc.getDeclaredMethods()) {
            if (!Modifier.isAbstract(m.getModifiers()) && !Modifier.isNative(m.getModifiers())
                    && matches(false, false, cc.getName(), m.getName())) {
                wrapExecution(cc, m);
                changed[0] = true;
            }
        }
        return changed[0];
    }

    private void wrapExecution(CtClass cc, CtMethod m) throws CannotCompileException {
        CtMethod body = CtNewMethod.copy(m, m.getName() + Dispatcher.BODY, cc, null);
        body.getMethodInfo().removeAttribute(AnnotationsAttribute.visibleTag);
        body.getMethodInfo().removeAttribute(ParameterAnnotationsAttribute.visibleTag);
        // The copy is private and synthetic, keeps only the static and varargs flags of the
        // original, and drops its visible method and parameter annotations.
        body.getMethodInfo().setAccessFlags(AccessFlag.PRIVATE | AccessFlag.SYNTHETIC
                | (m.getMethodInfo().getAccessFlags() & (AccessFlag.STATIC | AccessFlag.VARARGS)));
        cc.addMethod(body);
        String self = Modifier.isStatic(m.getModifiers()) ? "null" : "this";
        m.setBody("{ return ($r) " + DISPATCHER + ".execute($class, \"" + m.getName() + "\", $sig, " + self
                + ", $args); }");
    }

    /**
     * Routes the call sites of one method or constructor. A constructor's own object is handed on
     * as the caller only after its super(...) or this(...) has run.
     */
    private final class CallSites extends ExprEditor {
        private final CtClass cc;
        private final CtBehavior caller;
        private final boolean[] changed;
        private boolean built;

        CallSites(CtClass cc, CtBehavior caller, boolean[] changed) {
            this.cc = cc;
            this.caller = caller;
            this.changed = changed;
            this.built = !(caller instanceof CtConstructor);
        }

        private String callerArgs() {
            String name = caller instanceof CtConstructor ? "<init>" : caller.getName();
            String self = Modifier.isStatic(caller.getModifiers()) || !built ? "null" : "this";
            return cc.getName() + ".class, \"" + name + "\", \"" + caller.getSignature() + "\", " + self;
        }

        @Override
        public void edit(ConstructorCall c) {
            built = true;
        }

        @Override
        public void edit(MethodCall c) throws CannotCompileException {
            // super.method() calls are never routed, and a call whose method javassist cannot
            // resolve is left as compiled.
            if (c.isSuper()) {
                return;
            }
            CtMethod m;
            try {
                m = c.getMethod();
            } catch (NotFoundException e) {
                return;
            }
            String owner = m.getDeclaringClass().getName();
            if (!matches(true, false, owner, m.getName())) {
                return;
            }
            String target = Modifier.isStatic(m.getModifiers()) ? "null" : "$0";
            c.replace("$_ = ($r) " + DISPATCHER + ".call(\"" + owner + "\", \"" + m.getName() + "\", $sig, "
                    + target + ", $args, " + callerArgs() + ");");
            changed[0] = true;
        }

        @Override
        public void edit(NewExpr e) throws CannotCompileException {
            CtConstructor k;
            try {
                k = e.getConstructor();
            } catch (NotFoundException x) {
                return;
            }
            boolean named = matches(true, true, e.getClassName(), "new")
                    || matches(false, true, e.getClassName(), "new");
            StringBuilder chain = new StringBuilder();
            Set<String> seen = new HashSet<>();
            // A link is added only if it has an entry of its own in chained; seen ends a cycle.
            // Example: with C() calling B() and B() calling Object(), chained holds C→B and
            // B→Object, so the chain is just B's entry, since Object has no entry and ends the
            // walk.
            for (String link = chained.get(key(k)); link != null && chained.containsKey(link) && seen.add(link); link = chained.get(link)) {
                named |= matches(false, true, link.substring(0, link.indexOf('#')), "new");
                chain.append(chain.length() > 0 ? ";" : "").append(link);
            }
            if (!named) {
                return;
            }
            e.replace("$_ = ($r) " + DISPATCHER + ".create(\"" + e.getClassName() + "\", $sig, $args, \"" + chain
                    + "\", " + callerArgs() + ");");
            changed[0] = true;
        }
    }
}
