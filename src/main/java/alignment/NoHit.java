/*
 * Estimate meaning no elevation hit; NONE carries NaN and kind 0, reported as kind 4.
 */
package alignment;

public final class NoHit extends Estimate
  { public static final NoHit NONE=new NoHit(Double.NaN, 0);

  public final int kind;
  public NoHit(double d, int k)
    { super(d); kind=k; }

  @Override public final int kind()
    { switch(kind)
        { case 0: return 4;
        default: return 2;
        }
    }

  }
