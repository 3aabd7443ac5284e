/*
 * Abstract base whose four fields play different roles depending on the method. As an iterator
 * over a SparseTagArray held in expectedCount, cursor is the next slot, lastReturned the slot to
 * remove or -1, and modCount the snapshot checked for concurrent change. readShort treats
 * expectedCount as a ByteBuffer, with lastReturned as base offset and modCount as a bound.
 * setAccessibilityTag treats it as the tag's Class, with cursor as the view tag key, lastReturned
 * as an SDK level and modCount as flags.
 */
package app.view.tags;

import app.lookup.EnumLookup;

import android.os.Build;
import android.view.View;

import app.sparse.SparseTagArray;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import app.accessibility.AccessibilityCompat;
import app.accessibility.DelegateCompat;
import app.accessibility.DelegateWrapper;

public abstract class TagIterator {
    public int cursor;
    public int lastReturned;
    public int modCount;
    public Object expectedCount;

    public TagIterator() {
        // Creates the shared EnumLookup cache on first use; the int constructor leaves it
        // untouched.
        if (EnumLookup.cache == null) {
            EnumLookup.cache = new EnumLookup(4);
        }
    }

    public abstract Object getTagValue(View view);

    public boolean hasNext() {
        return this.cursor < ((SparseTagArray) this.expectedCount).size;
    }

    public int readShort(int i) {
        if (i < this.modCount) {
            // Out-of-range indices give 0 rather than an exception, so with a bound of 4
            // readShort(4) returns 0.
            return ((ByteBuffer) this.expectedCount).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        SparseTagArray set = (SparseTagArray) this.expectedCount;
        // Resetting lastReturned to -1 makes a second remove throw, and copying the set's modCount
        // keeps this iterator's own removal from tripping checkForComodification.
        set.ensureMutable();
        set.removeAt(this.lastReturned);
        this.lastReturned = -1;
        this.modCount = set.modCount;
    }

    public abstract void setTagValue(View view, Object obj);

    public abstract boolean shouldUpdate(Object obj, Object obj2);

    public void checkForComodification() {
        if (((SparseTagArray) this.expectedCount).modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToValid() {
        while (this.cursor < ((SparseTagArray) this.expectedCount).size && ((SparseTagArray) this.expectedCount).keys[this.cursor] < 0) {
            this.cursor++;
        }
    }

    public void setAccessibilityTag(View view, Object obj) {
        // At or above that SDK level the subclass's setTagValue does the work; below it, the
        // stored value is read back from the view tag and dropped if it is not an instance of the
        // expected class.
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setTagValue(view, obj);
            return;
        }
        Object tagValue;
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            tagValue = getTagValue(view);
        } else {
            tagValue = view.getTag(this.cursor);
            if (!((Class) this.expectedCount).isInstance(tagValue)) {
                tagValue = null;
            }
        }
        // Writes only when shouldUpdate reports a change. Before writing, the view gets an
        // accessibility delegate: the wrapped compat is reused, a plain existing delegate is
        // wrapped, or a fresh one is created.
        if (shouldUpdate(tagValue, obj)) {
            View.AccessibilityDelegate delegate = AccessibilityCompat.getDelegate(view);
            DelegateCompat delegateCompat;
            if (delegate == null) {
                delegateCompat = null;
            } else if (delegate instanceof DelegateWrapper) {
                delegateCompat = ((DelegateWrapper) delegate).compat;
            } else {
                delegateCompat = new DelegateCompat(delegate);
            }
            AccessibilityCompat.setDelegate(view, delegateCompat == null ? new DelegateCompat() : delegateCompat);
            view.setTag(this.cursor, obj);
            AccessibilityCompat.applyFlags(view, this.modCount);
        }
    }

    public TagIterator(int i) {
    }
}
