/*
 * Tests whether an object equals a fixed target by calling target.equals(obj), so the target's own
 * equals decides. PredicateUtils.isEqualTo builds this only for a non-null target and hands null
 * to NullPredicate instead.
 */
package app.common.util.compat.internal.predicate;

import androidx.core.util.Predicate;

public final class IsEqualPredicate implements Predicate
{

    public final Object target;

    public IsEqualPredicate(Object target)
    {
        super();
        this.target = target;
    }

    @Override
    public final boolean test(Object obj)
    {
        return PredicateUtils.isEqual(this.target, obj);
    }

    @Override
    public Predicate and(Predicate predicate)
    {
        return PredicateUtils.and(this, predicate);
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
