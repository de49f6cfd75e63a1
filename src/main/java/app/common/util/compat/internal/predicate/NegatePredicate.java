/*
 * Wraps one predicate and reports the opposite of its result through PredicateUtils.testNot.
 * Negating it again wraps this object in another NegatePredicate rather than unwrapping it, so two
 * negations form a two-level chain that tests the same as the inner predicate.
 */
package app.common.util.compat.internal.predicate;

import androidx.core.util.Predicate;

public final class NegatePredicate implements Predicate
{

    public final Predicate predicate;

    public NegatePredicate(Predicate predicate)
    {
        super();
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj)
    {
        return PredicateUtils.testNot(this.predicate, obj);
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
