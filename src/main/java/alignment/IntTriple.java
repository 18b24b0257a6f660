/*
 * Mutable bag of three public int fields, all zero until assigned.
 */
package alignment;

public final class IntTriple
{
    public int first, second, third;
}
