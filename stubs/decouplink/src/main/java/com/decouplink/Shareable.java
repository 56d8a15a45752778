package com.decouplink;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for com.decouplink (not served by any registry): marks a type that is shared through a
 * context.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Shareable {
}
