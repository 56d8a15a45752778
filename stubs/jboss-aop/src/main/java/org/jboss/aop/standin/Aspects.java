package org.jboss.aop.standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jboss.aop.Bind;
import org.jboss.aop.PointcutDef;

/**
 * Stand-in for JBoss AOP (not served by any registry): reads the aspect classes named in the
 * resource META-INF/jboss-aop.aspects (one class name a line, '#' starts a comment) and their
 * @Bind advice. An advice's pointcut is an expression, or "Class.field" of a @PointcutDef field.
 */
public final class Aspects {

    public static final String RESOURCE = "META-INF/jboss-aop.aspects";

    private Aspects() {
    }

    static List<Advice> load(ClassLoader loader, boolean instantiate) throws Exception {
        // A class named twice, or in a resource seen twice on the class path, is one aspect.
        Set<String> names = new LinkedHashSet<>();
        Enumeration<URL> urls = loader.getResources(RESOURCE);
        while (urls.hasMoreElements()) {
            try (BufferedReader r = new BufferedReader(
                    new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = r.readLine()) != null) {
                    String name = line.replaceAll("#.*", "").trim();
                    if (!name.isEmpty()) {
                        names.add(name);
                    }
                }
            }
        }
        List<Advice> advices = new ArrayList<>();
        for (String name : names) {
            addAspect(Class.forName(name, instantiate, loader), loader, instantiate, advices);
        }
        return advices;
    }

    private static void addAspect(Class<?> type, ClassLoader loader, boolean instantiate,
            List<Advice> advices) throws Exception {
        // Every aspect is per VM: one instance serves all join points.
        Object aspect = instantiate ? type.getDeclaredConstructor().newInstance() : null;
        for (Method m : type.getDeclaredMethods()) {
            Bind bind = m.getAnnotation(Bind.class);
            if (bind != null) {
                advices.add(new Advice(aspect, m, PointcutExpression.parse(expression(bind.pointcut(), loader))));
            }
        }
    }

    private static String expression(String pointcut, ClassLoader loader) throws Exception {
        if (pointcut.contains("(")) {
            return pointcut;
        }
        int dot = pointcut.lastIndexOf('.');
        Class<?> owner = Class.forName(pointcut.substring(0, dot), false, loader);
        return owner.getDeclaredField(pointcut.substring(dot + 1)).getAnnotation(PointcutDef.class).value();
    }
}
