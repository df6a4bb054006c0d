package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the pair (l, r) when both are constructor applications with the same constructor:
 * such pairs are derived argument by argument, not replaced whole. Fails otherwise, which allows
 * the substitution (leaves and changed constructors).
 */
public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("substitutionDenied_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm l = term.getSubterm(0);
      IStrategoTerm r = term.getSubterm(1);
      if(l.getTermType() == IStrategoTerm.APPL && r.getTermType() == IStrategoTerm.APPL
            && ((IStrategoAppl)l).getConstructor() == ((IStrategoAppl)r).getConstructor())
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
