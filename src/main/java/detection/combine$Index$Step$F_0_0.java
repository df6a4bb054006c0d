/*
 * Rewrites a chain of path steps so that the two abbreviated index steps at its innermost end
 * merge into one, whose index is their sum. The strategy descends through an APath wrapper and
 * down the second argument of right-nested Step terms. It rebuilds each level around the recursive
 * result. The sum is applied only at the deepest Step whose two arguments are both AbbrIndexStep,
 * and the strategy fails, returning null, when no such pair is found.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("combineIndexStepF_0_0");
    // Kept so each alternative below can restart from the untouched input after a failed attempt.
    IStrategoTerm term76 = term;
    // Null for non-application terms, so neither constructor test below matches them and the
    // strategy fails.
    IStrategoConstructor cons23 = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null);
    if(cons23 == detect._consAPath_1)
    {
      IStrategoTerm c_89 = null;
      c_89 = term.getSubterm(0);
      // For APath(x) the result is APath of the rewritten x; if x cannot be rewritten the whole
      // call fails, because the later branches need a Step.
      term = this.invoke(context, c_89);
      if(term != null)
      {
        term = factory.makeAppl(detect._consAPath_1, new IStrategoTerm[]{term});
        context.popOnSuccess();
        return term;
      }
      term = term76;
    }
    if(cons23 == detect._consStep_2)
    {
      IStrategoTerm u_88 = null;
      IStrategoTerm x_88 = null;
      IStrategoTerm z_88 = null;
      u_88 = term.getSubterm(0);
      IStrategoTerm arg79 = term.getSubterm(1);
      // Recursion is tried before the base case, so Step(a, Step(AbbrIndexStep(1),
      // AbbrIndexStep(2))) merges the inner pair and gives Step(a, AbbrIndexStep(3)) with a kept.
      if(arg79.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)arg79).getConstructor())
      {
        x_88 = arg79.getSubterm(0);
        z_88 = arg79.getSubterm(1);
        term = factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{x_88, z_88});
        term = this.invoke(context, term);
        if(term != null)
        {
          term = factory.makeAppl(detect._consStep_2, new IStrategoTerm[]{u_88, term});
          context.popOnSuccess();
          return term;
        }
      }
      // If the nested step could not be merged, control falls through to the base case on this
      // outer Step, which needs both of its arguments to be AbbrIndexStep.
      term = term76;
    }
    if(cons23 != detect._consStep_2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm q_88 = null;
    IStrategoTerm r_88 = null;
    IStrategoTerm arg80 = term.getSubterm(0);
    if(arg80.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)arg80).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    q_88 = arg80.getSubterm(0);
    IStrategoTerm arg81 = term.getSubterm(1);
    if(arg81.getTermType() != IStrategoTerm.APPL || detect._consAbbrIndexStep_1 != ((IStrategoAppl)arg81).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    r_88 = arg81.getSubterm(0);
    // add_0_0 sums the pair, so indices 1 and 2 give 3; if add_0_0 fails, so does this call.
    term = factory.makeTuple(new IStrategoTerm[]{q_88, r_88});
    term = add_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeAppl(detect._consAbbrIndexStep_1, new IStrategoTerm[]{term});
    context.popOnSuccess();
    return term;
  }
}
