/*
 * Adapts a java.util.function.Predicate over ClipData.Item to the androidx core Predicate, casting
 * each tested object and building and, or and negate through PredicateUtils with this adapter as
 * an operand.
 */
package app.core.android.support.compat.api;

import app.common.util.compat.internal.predicate.PredicateUtils;

import android.content.ClipData;

import androidx.core.util.Predicate;

/**
 * Wraps a {@link java.util.function.Predicate} on {@link ClipData.Item} as a core {@link Predicate}.
 */
public final class PredicateAdapter implements Predicate {

    public final java.util.function.Predicate delegate;

    public PredicateAdapter(java.util.function.Predicate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.notOf(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        // A non-ClipData.Item argument throws ClassCastException here, while null passes the cast
        // and reaches the delegate.
        return delegate.test((ClipData.Item) o);
    }

}
