/*
 * LinkedList whose add and offer refuse a new element once the current size is above the limit,
 * logging a warning and returning false instead of inserting. Only these two methods apply the
 * check.
 */
package com.igaworks.adbrix.internal.json;

import com.igaworks.adbrix.Adbrix;

import java.util.LinkedList;

public final class LimitedLinkedList extends LinkedList {
    /**
     * Set to 100 by the only constructor and never changed.
     */
    public final int limit;

    public LimitedLinkedList() {
        super();
        this.limit = 100;
    }

    @Override
    public final boolean add(Object object) {
        // The check uses the size before this element is inserted.
        if (size() > this.limit) {
            Adbrix.getInstance().getLogger().w("ArrayListHasLimit", "The allowable number has been exceeded. This element is not inserted.", false);
            return false;
        }
        return super.add(object);
    }

    @Override
    public final boolean offer(Object o) {
        if (size() > this.limit) {
            Adbrix.getInstance().getLogger().w("ArrayListHasLimit", "The allowable number has been exceeded. This element is not inserted.", false);
            return false;
        }
        return super.offer(o);
    }
}
