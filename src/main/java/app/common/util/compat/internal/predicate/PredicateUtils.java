/*
 * Static helpers that build and evaluate this package's composite predicates. The wrapper classes
 * call back here both to test (testBoth, testEither, testNot, isEqual, isNull) and to combine
 * (and, or, notOf). A built predicate keeps references to its parts and evaluates them again on
 * each test, so a.and(b).negate() becomes a NegatePredicate around an AndPredicate of a and b.
 */
package app.common.util.compat.internal.predicate;

import androidx.core.util.Predicate;

import java.util.Objects;

public abstract class PredicateUtils
{

    public static Predicate and(Predicate predicate, Predicate other)
    {
        // Only the added predicate is null-checked; the first argument is stored as given.
        Objects.requireNonNull(other);
        return new AndPredicate(predicate, other);
    }

    public static boolean isEqual(Object object, Object object2)
    {
        return object.equals(object2);
    }

    public static boolean isNull(Object object)
    {
        return Objects.isNull(object);
    }

    public static Predicate negate(Predicate predicate)
    {
        // For the classes in this package, negate() goes through notOf, so the result is a new
        // NegatePredicate.
        Objects.requireNonNull(predicate);
        return predicate.negate();
    }

    public static Predicate notOf(Predicate predicate)
    {
        return new NegatePredicate(predicate);
    }

    public static Predicate or(Predicate predicate, Predicate other)
    {
        Objects.requireNonNull(other);
        return new OrPredicate(predicate, other);
    }

    public static boolean testBoth(Predicate predicate, Predicate other, Object object)
    {
        return predicate.test(object) && other.test(object);
    }

    public static boolean testEither(Predicate predicate, Predicate other, Object object)
    {
        return predicate.test(object) || other.test(object);
    }

    public static boolean testNot(Predicate predicate, Object object)
    {
        return !predicate.test(object);
    }

    public static Predicate isEqualTo(Object target)
    {
        // A null target cannot go through isEqual, which calls equals on its first argument, so
        // null gets its own predicate.
        if (target == null)
        {
            return new NullPredicate();
        }
        return new IsEqualPredicate(target);
    }
}
