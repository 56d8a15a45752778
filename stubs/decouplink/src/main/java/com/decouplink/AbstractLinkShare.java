package com.decouplink;

/**
 * Stand-in for com.decouplink (not served by any registry): creates its link once and hands that
 * one out to every caller.
 */
public abstract class AbstractLinkShare<T> {
    private Link<T> link;

    protected abstract Link<T> createObject();

    public synchronized Link<T> getLink() {
        if (link == null) {
            link = createObject();
        }
        return link;
    }
}
