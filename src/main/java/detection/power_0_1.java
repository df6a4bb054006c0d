/*
 * Raises a base term to an exponent by recursion, using library arithmetic on tuples. When the
 * exponent equals detect.const2, the result is detect.const0. An odd exponent recurses after
 * subtracting detect.const0 and multiplies the result by the base. An even exponent recurses after
 * dividing by detect.const11 and multiplies the result by itself. Any failed arithmetic step or
 * recursive call makes the whole strategy fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 
  public static power_0_1 instance = new power_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm exponent)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("power_0_1");
    IStrategoTerm base = null;
    base = term;
    IStrategoTerm term2 = term;
    IStrategoTerm input = null;
    input = term;
    // eq_0_0 succeeds only when both tuple elements are equal, so this tests for the base case; on
    // failure term becomes null and is restored from term2.
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.const2, exponent});
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
      {
        term = term2;
        IStrategoTerm current = null;
        current = term;
        term = is$Even_0_0.instance.invoke(context, exponent);
        if(term == null)
          {
            // odd exponent: base * base^(exponent - 1)
            IStrategoTerm oddBase = null;
            oddBase = base;
            term = termFactory.makeTuple(new IStrategoTerm[]{exponent, detect.const0});
            term = subt_0_0.instance.invoke(context, term);
            if(term == null)
              {
                context.popOnFailure();
                return null;/*fail*/
              }
            // The recursion uses the saved base, not term, because term now holds the reduced
            // exponent.
            term = this.invoke(context, oddBase, term);
            if(term == null)
              {
                context.popOnFailure();
                return null;/*fail*/
              }
            term = termFactory.makeTuple(new IStrategoTerm[]{base, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term == null)
              {
                context.popOnFailure();
                return null;/*fail*/
              }
          }
        else
          {
            // even exponent: square the result for half the exponent
            term = current;
            IStrategoTerm evenBase = null;
            IStrategoTerm half = null;
            IStrategoTerm halfCopy = null;
            evenBase = base;
            term = termFactory.makeTuple(new IStrategoTerm[]{exponent, detect.const11});
            term = div_0_0.instance.invoke(context, term);
            if(term == null)
              {
                context.popOnFailure();
                return null;/*fail*/
              }
            term = this.invoke(context, evenBase, term);
            if(term == null)
              {
                context.popOnFailure();
                return null;/*fail*/
              }
            halfCopy = term;
            half = term;
            term = halfCopy;
            // Multiplying the half-exponent result by itself gives the full power, so each even
            // step halves the exponent instead of reducing it by one.
            term = termFactory.makeTuple(new IStrategoTerm[]{half, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term == null)
              {
                context.popOnFailure();
                return null;/*fail*/
              }
          }
      }
    else
      {
        term = input;
        // In the base case the input is ignored and the constant detect.const0 is returned
        // whatever the base is.
        term = detect.const0;
      }
    // Every exit pops the frame pushed at entry, with popOnSuccess here and popOnFailure on each
    // failing return.
    context.popOnSuccess();
    return term;
  }
}
