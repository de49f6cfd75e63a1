/*
 * Passes only null inputs, checked with Objects.isNull. PredicateUtils.isEqualTo returns it for a
 * null target, so equality with null never calls equals on a null reference.
 */
package app.common.util.compat.internal.predicate;

import androidx.core.util.Predicate;

public final class NullPredicate implements Predicate
{

    @Override
    public Predicate and(Predicate predicate)
    {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public final boolean test(Object obj)
    {
        return PredicateUtils.isNull(obj);
    }

    @Override
    public Predicate negate()
    {
        return PredicateUtils.notOf(this);
    }

    @Override
    public Predicate or(Predicate predicate)
    {
        return PredicateUtils.or(this, predicate);
    }
}
