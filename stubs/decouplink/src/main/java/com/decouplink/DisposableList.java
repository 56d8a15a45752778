package com.decouplink;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for com.decouplink (not served by any registry): disposes everything it holds.
 */
public class DisposableList implements Disposable {
    private final List<Disposable> disposables = new ArrayList<>();

    public DisposableList(Disposable... disposables) {
        this.disposables.addAll(Arrays.asList(disposables));
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }
}
