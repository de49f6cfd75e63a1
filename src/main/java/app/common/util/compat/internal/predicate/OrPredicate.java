/*
 * Tests an object against two predicates and passes when either one does. The combinators wrap
 * this object through PredicateUtils instead of altering it.
 */
package app.common.util.compat.internal.predicate;

import androidx.core.util.Predicate;

public final class OrPredicate implements Predicate
{

    public final Predicate first;
    public final Predicate second;

    public OrPredicate(Predicate first, Predicate second)
    {
        super();
        this.first = first;
        this.second = second;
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

    @Override
    public final boolean test(Object obj)
    {
        return PredicateUtils.testEither(this.first, this.second, obj);
    }
}
