package com.decouplink;

/**
 * Stand-in for com.decouplink (not served by any registry): a link to one object.
 */
public interface Link<T> {
    T getDestination();
}
