package org.jboss.aop.standin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jboss.aop.joinpoint.ConstructorCalledByConstructorInvocation;
import org.jboss.aop.joinpoint.ConstructorCalledByMethodInvocation;
import org.jboss.aop.joinpoint.ConstructorInvocation;
import org.jboss.aop.joinpoint.Invocation;
import org.jboss.aop.joinpoint.MethodCalledByConstructorInvocation;
import org.jboss.aop.joinpoint.MethodCalledByMethodInvocation;
import org.jboss.aop.joinpoint.MethodInvocation;

/**
 * Stand-in for JBoss AOP (not served by any registry): the woven join points call in here. It
 * builds the Invocation of the join point's kind with the advice whose pointcut names it, and the
 * original call or execution runs when the last advice proceeds.
 */
public final class Dispatcher {

    /** Suffix of the method that keeps the original body of a method whose execution is woven. */
    public static final String BODY = "$aop";

    private static List<Advice> advices;
    private static final Map<Member, List<Advice>> calls = new ConcurrentHashMap<>();
    private static final Map<Member, List<Advice>> executions = new ConcurrentHashMap<>();

    private Dispatcher() {
    }

    /**
     * The body of a method whose execution a pointcut names; the original body is in name$aop.
     */
    public static Object execute(Class<?> type, String name, Class<?>[] sig, Object self, Object[] args)
            throws Throwable {
        Method m = type.getDeclaredMethod(name, sig);
        Method body = type.getDeclaredMethod(name + BODY, sig);
        return new MethodInvocation(bound(executions, false, m), self, m, () -> invoke(body, self, args))
                .invokeNext();
    }

    /**
     * A method call; static calls pass a null target, calls before super() a null caller.
     */
    public static Object call(String type, String name, Class<?>[] sig, Object target, Object[] args,
            Class<?> callerType, String callerName, String callerDesc, Object caller) throws Throwable {
        Method m = Class.forName(type, false, callerType.getClassLoader()).getDeclaredMethod(name, sig);
        List<Advice> a = bound(calls, true, m);
        Proceed original = () -> invoke(m, target, args);
        Executable calling = behaviour(callerType, callerName, callerDesc);
        Invocation inv = calling instanceof Constructor
                ? new MethodCalledByConstructorInvocation(a, target, (Constructor<?>) calling, caller, original)
                : new MethodCalledByMethodInvocation(a, target, (Method) calling, caller, original);
        return inv.invokeNext();
    }

    /**
     * A "new". The execution of a constructor spans the constructors it chains to through
     * super(...) or this(...), given in chain as "class#descriptor" entries separated by ';':
     * each one a pointcut names is entered, outermost first, before the object is built.
     */
    public static Object create(String type, Class<?>[] sig, Object[] args, String chain,
            Class<?> callerType, String callerName, String callerDesc, Object caller) throws Throwable {
        ClassLoader loader = callerType.getClassLoader();
        Constructor<?> c = Class.forName(type, false, loader).getDeclaredConstructor(sig);
        List<Constructor<?>> run = new ArrayList<>();
        run.add(c);
        for (String link : chain.split(";")) {
            if (!link.isEmpty()) {
                String[] k = link.split("#");
                run.add((Constructor<?>) behaviour(Class.forName(k[0], false, loader), "<init>", k[1]));
            }
        }
        List<Advice> a = bound(calls, true, c);
        Proceed original = () -> construct(run, 0, c, args);
        Executable calling = behaviour(callerType, callerName, callerDesc);
        Invocation inv = calling instanceof Constructor
                ? new ConstructorCalledByConstructorInvocation(a, (Constructor<?>) calling, caller, original)
                : new ConstructorCalledByMethodInvocation(a, (Method) calling, caller, original);
        return inv.invokeNext();
    }

    private static Object construct(List<Constructor<?>> run, int i, Constructor<?> c, Object[] args)
            throws Throwable {
        if (i == run.size()) {
            c.setAccessible(true);
            try {
                return c.newInstance(args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        Constructor<?> k = run.get(i);
        return new ConstructorInvocation(bound(executions, false, k), k, () -> construct(run, i + 1, c, args))
                .invokeNext();
    }

    private static Object invoke(Method m, Object target, Object[] args) throws Throwable {
        m.setAccessible(true);
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static List<Advice> bound(Map<Member, List<Advice>> cache, boolean call, Member m) {
        return cache.computeIfAbsent(m, k -> {
            List<Advice> r = new ArrayList<>();
            for (Advice a : advices(k.getDeclaringClass().getClassLoader())) {
                if (a.matches(call, k instanceof Constructor, k.getDeclaringClass().getName(), k.getName())) {
                    r.add(a);
                }
            }
            return r;
        });
    }

    private static synchronized List<Advice> advices(ClassLoader loader) {
        if (advices == null) {
            try {
                advices = Aspects.load(loader, true);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot load the aspects named in " + Aspects.RESOURCE, e);
            }
        }
        return advices;
    }

    static Executable behaviour(Class<?> type, String name, String descriptor) {
        Executable[] all = name.equals("<init>") ? type.getDeclaredConstructors() : type.getDeclaredMethods();
        for (Executable e : all) {
            if ((e instanceof Constructor || e.getName().equals(name)) && descriptor(e).equals(descriptor)) {
                return e;
            }
        }
        throw new IllegalStateException("No " + name + descriptor + " in " + type.getName());
    }

    private static String descriptor(Executable e) {
        StringBuilder b = new StringBuilder("(");
        for (Class<?> p : e.getParameterTypes()) {
            b.append(p.descriptorString());
        }
        b.append(')');
        return b.append(e instanceof Method ? ((Method) e).getReturnType().descriptorString() : "V").toString();
    }
}
