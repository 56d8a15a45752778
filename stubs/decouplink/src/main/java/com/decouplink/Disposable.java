package com.decouplink;

/**
 * Stand-in for com.decouplink (not served by any registry): something that can be released.
 */
public interface Disposable {
    void dispose();
}
